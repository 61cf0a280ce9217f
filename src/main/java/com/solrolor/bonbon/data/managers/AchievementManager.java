/*
 * Keeps the user's achievement list in memory and refreshes it over the event bus. fetchData sends
 * a getAchievements request with the profile token and a language. The GetAchievementsResponse
 * comes back as a bus event and is passed to the inherited onResultEvent. The processResult
 * override then replaces the cached list, posts UIDownloadAchievementListCompleted and saves an
 * availability flag in shared preferences. Reload events and successful reward collections both
 * start a new fetch. Lookup methods read only the cached list, which is null until the first
 * result is processed.
 */
package com.solrolor.bonbon.data.managers;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.common.Application;
import com.solrolor.bonbon.common.R;
import com.solrolor.bonbon.utils.LangUtils;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.UIDownloadAchievementListCompleted;
import com.solrolor.sdk.v2.AchievementType;
import com.solrolor.sdk.v2.UserAchievement;
import com.squareup.otto.Subscribe;

import java.util.List;

public class AchievementManager extends RetriableManager<ThriftConnector.GetAchievementsResponse> {

    /**
     * getMedalColorRes cycles through these four color resources by achievement type value.
     */
    private static final int[] colorList = {R.color.achievement_color_green, R.color.achievement_color_purple, R.color.achievement_color_orange, R.color.achievement_color_red};

    /**
     * Bus event that asks for a reload in the given language. A null language makes the handler do
     * nothing.
     */
    public static class ReloadAchievementListEvent {
        private String lang;

        public ReloadAchievementListEvent(String lang) {
            this.lang = lang;
        }

        public String getLang() {
            return lang;
        }
    }
    /**
     * Replaced as a whole by each processed response, and null before the first one.
     */
    private List<UserAchievement> achievementList;

    private ThriftConnector thriftConnector;
    private ProfileManager profileManager;


    public AchievementManager(BusProvider busProvider, ThriftConnector thriftConnector, ProfileManager profileManager) {
        super(busProvider);
        this.thriftConnector = thriftConnector;
        this.profileManager = profileManager;
        // Registration is what lets the three @Subscribe handlers below receive events. Without it
        // no response or reload event would reach this manager.
        this.busProvider.register(this);
    }

    /**
     * Linear scan that returns the first entry whose type value matches. It returns null when the
     * list is not loaded, is empty or has no match.
     */
    public UserAchievement getAchievementByType(int type) {
        if (getAchievementList() != null && getAchievementList().size() > 0) {
            for (int i = 0; i < getAchievementList().size(); i++) {
                UserAchievement achievement = getAchievementList().get(i);
                if (achievement.type != null && achievement.type.getValue() == type) {
                    return achievement;
                }
            }
        }
        return null;
    }

    public List<UserAchievement> getAchievementList() {
        return achievementList;
    }

    public int getReadyToCollectAchievementCount() {
        int count = 0;
        if (getAchievementList() != null && getAchievementList().size() > 0) {
            for (int i = 0; i < getAchievementList().size(); i++) {
                UserAchievement achievement = getAchievementList().get(i);
                // An entry counts when award equals toCollect or toCollect is positive. For
                // example, award 0 with toCollect 0 counts, award 5 with toCollect 0 does not, and
                // award 5 with toCollect 3 counts. Entries with no type are skipped.
                if (achievement.type != null && (achievement.award.equals(achievement.toCollect) || achievement.toCollect > 0)) {
                    count++;
                }
            }
        }
        return count;
    }

    @Subscribe
    public void onGetAchievementsResponse(ThriftConnector.GetAchievementsResponse response) {
        super.onResultEvent(response);
    }

    @Subscribe
    public void onReloadAchievementListEvent(ReloadAchievementListEvent event) {
        if (event.getLang() != null) {
            fetchData(event.getLang());
        }
    }

    @Subscribe
    public void onCollectRewardResponse(ThriftConnector.CollectRewardResponse response) {
        // After a successful collection, the list is refetched in the saved language so the cached
        // amounts reflect the reward just taken.
        if (response.isSuccessful() && response.achievementType != null) {
            String lang = SharedPreferenceUtils.getLanguage(Application.getContext());
            fetchData(lang);
        }
    }

    @Override
    public void fetchData(Object... params) {
        String lang;
        // Only a String first argument starts a request. With no arguments or any other type the
        // call silently does nothing.
        if (params != null && params.length > 0 && params[0] instanceof String) {
            lang = (String) params[0];
            thriftConnector.getAchievements(profileManager.getToken(), LangUtils.stringToLang(lang));
        }
    }

    @Override
    protected void processResult(ThriftConnector.GetAchievementsResponse response) {
        this.achievementList = response.achievementList;
        busProvider.post(new UIDownloadAchievementListCompleted());

        // The flag is false for both a null and an empty list.
        boolean hasAchievements = achievementList != null && !achievementList.isEmpty();
        SharedPreferenceUtils.saveBooleanValue(Application.getContext(), "achievements_available", hasAchievements);
    }

    public int getMedalColorRes(AchievementType achievementType) {
        return getMedalColorRes(achievementType.getValue());
    }

    public int getMedalColorRes(int achievementTypeValue) {
        // Type values of zero or below map to 0, meaning no color resource.
        if (achievementTypeValue <= 0) {
            return 0;
        } else {
            // Worked example: value 1 gives index 0 (green), value 4 gives index 3 (red), and
            // value 5 wraps back to index 0 (green).
            return colorList[(achievementTypeValue - 1) % 4];
        }
    }

    /**
     * True for exactly three badge types, and false for every other type value.
     */
    public static boolean isProfileRatingReward(int achievementType) {
        AchievementType type = AchievementType.findByValue(achievementType);
        return type == AchievementType.SOCIALITE_BADGE || type == AchievementType.STARLETTE_BADGE || type == AchievementType.SUPERSTAR_BADGE;
    }
}

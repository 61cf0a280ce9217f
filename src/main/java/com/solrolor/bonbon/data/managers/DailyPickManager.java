/*
 * Fetches the server's daily pick and that user's full profile, optionally waits for a configured
 * animation, then tells one listener the pick is ready. loadDailyPick checks a once-per-day gate
 * stored in shared preferences and returns early when everything is already in memory. Otherwise
 * it chains two blocking server calls on the io scheduler. Readiness needs both the pick pair and
 * the animation flag; when an animation URL is configured, onDynamicAnimationLoaded completes the
 * sequence. Callers record display with saveDailyPickShownTime, which blocks further loads until
 * the next day.
 */
package com.solrolor.bonbon.data.managers;

import android.text.TextUtils;
import android.util.Pair;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.common.Application;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.sdk.v2.DailyPickInfo;
import com.solrolor.sdk.v2.FullUserProfile;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class DailyPickManager implements DynamicAnimationsManager.OnDynamicAnimationLoadedListener{

    private final ThriftConnector thriftConnector;
    private final ProfileManager profileManager;
    private final DynamicAnimationsManager dynamicAnimationsManager;

    public interface OnDailyPickLoadedListener {
        void onDailyPickLoaded();
    }

    private OnDailyPickLoadedListener onDailyPickLoadedListener;
    /**
     * Pick info paired with the picked user's full profile; written once both server calls succeed
     * and kept for the manager's lifetime.
     */
    private Pair<DailyPickInfo, FullUserProfile> dailyPick;
    private String dailyPickAnimationUrl;
    /**
     * Image list from config, split on commas in the constructor, so "a.png,b.png" gives two
     * entries; null when the config value is empty.
     */
    private String[] dailyPickAnimationImages;
    /**
     * True once no animation is needed or the animation loader has reported back.
     */
    private boolean isAnimationLoaded;

    public DailyPickManager(ProfileManager profileManager, ThriftConnector thriftConnector, ConfigManager configManager, DynamicAnimationsManager dynamicAnimationsManager) {
        this.profileManager = profileManager;
        this.thriftConnector = thriftConnector;
        this.dynamicAnimationsManager = dynamicAnimationsManager;

        dailyPickAnimationUrl = configManager.getDailyPickAnimation();
        String dailyPickAnimationImagesProxy = configManager.getDailyPickAnimationImages();
        if(!TextUtils.isEmpty(dailyPickAnimationImagesProxy)){
            dailyPickAnimationImages = dailyPickAnimationImagesProxy.split(",");
        }
    }


    public void loadDailyPick (final OnDailyPickLoadedListener onDailyPickLoadedListener){
        // Replaces any earlier listener, so only the latest caller is notified, including for a
        // load still in flight.
        this.onDailyPickLoadedListener = onDailyPickLoadedListener;

        // Once a pick has been shown today, the listener is never called.
        if(isDailyPickShownForToday()){
            return; // user already seen daily pick for today
        }

        if(isDailyPickAlreadyLoaded()){
            // Data already in memory notifies synchronously on the caller's thread.
            if(onDailyPickLoadedListener != null){
                onDailyPickLoadedListener.onDailyPickLoaded();
            }
            return;
        }

        Observable.fromCallable(new Callable<DailyPickInfo>() {
            @Override
            public DailyPickInfo call() throws Exception {
                return thriftConnector.getDailyPick(profileManager.getToken());
            }
        }).flatMap(new Function<DailyPickInfo, ObservableSource<Pair<DailyPickInfo, FullUserProfile>>>() {
            @Override
            public ObservableSource<Pair<DailyPickInfo, FullUserProfile>> apply(final DailyPickInfo dailyPickInfo) throws Exception {
                return Observable.fromCallable(new Callable<Pair<DailyPickInfo, FullUserProfile>>() {
                    @Override
                    public Pair<DailyPickInfo, FullUserProfile> call() throws Exception {
                        // The second call uses the userId from the first result, so it cannot
                        // start until getDailyPick returns.
                        return new Pair<DailyPickInfo, FullUserProfile>(dailyPickInfo, thriftConnector.getFullUserProfile(profileManager.getToken(), dailyPickInfo.userId.intValue()));
                    }
                });

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Pair<DailyPickInfo, FullUserProfile>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Pair<DailyPickInfo, FullUserProfile> dailyPickInfoFullUserProfilePair) {
                        // Runs on an io thread because of observeOn, so the listener is also
                        // called off the main thread here.
                        dailyPick = dailyPickInfoFullUserProfilePair;

                        if(TextUtils.isEmpty(dailyPickAnimationUrl)){
                            isAnimationLoaded = true;
                            if(DailyPickManager.this.onDailyPickLoadedListener != null){
                                DailyPickManager.this.onDailyPickLoadedListener.onDailyPickLoaded();
                            }
                        }else{
                            dynamicAnimationsManager.loadAnimation(dailyPickAnimationUrl, dailyPickAnimationImages, DailyPickManager.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure in either server call is only printed; the listener is not
                        // notified and nothing is cached, so the next loadDailyPick tries again.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
        });
    }

    private boolean isDailyPickAlreadyLoaded(){
        return isAnimationLoaded && dailyPick != null && dailyPick.first != null && dailyPick.second != null;
    }

    public DailyPickInfo getDailyPickInfo(){
        return dailyPick != null ? dailyPick.first : null;
    }

    public FullUserProfile getDailyPickProfile(){
        return dailyPick != null ? dailyPick.second : null;
    }

    public String getDailyPickAnimationUrl(){
        return  dailyPickAnimationUrl;
    }

    public void saveDailyPickShownTime(long time){
        SharedPreferenceUtils.saveLongValue(Application.getContext(), "recent_daily_pick_shown_time", time);
    }

    private long getDailyPickShownTime(){
        return SharedPreferenceUtils.getLongValue(Application.getContext(), "recent_daily_pick_shown_time");
    }

    // compares day numbers since epoch (milliseconds per day)
    private boolean isDailyPickShownForToday(){
        long dailyPickShownTime = getDailyPickShownTime();
        long currentTime = System.currentTimeMillis();

        // Days are whole UTC days: 5 × 86400000 + 3600000 and 5 × 86400000 + 82800000 both give
        // day 5 and count as the same day, while the next UTC midnight starts day 6.
        return dailyPickShownTime / 86400000L == currentTime / 86400000L;
    }

    @Override
    public void onDynamicAnimationLoaded(boolean success) {
        // The animation counts as loaded even when success is false, so a failed download does not
        // hold back the pick.
        isAnimationLoaded = true;
        if(onDailyPickLoadedListener != null && isDailyPickAlreadyLoaded()){
            onDailyPickLoadedListener.onDailyPickLoaded();
        }
    }
}

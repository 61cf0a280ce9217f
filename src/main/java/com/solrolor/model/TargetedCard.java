/*
 * Holds the data every promotional card shares, set once by subclasses through the protected
 * constructor. Only showAlertOnDislike can change afterwards. isTargeted always returns true here,
 * which is how the card stack tells these cards apart from profiles. The getters return the stored
 * values unchanged, so null or empty URLs and a null reward type reach callers exactly as they
 * were given.
 */
package com.solrolor.model;

import com.solrolor.sdk.v2.CardType;
import com.solrolor.sdk.v2.RewardType;

/**
 * A promotional card in the home stack, built by TargetedCardsManager from a stored card and the
 * options of its user object. Liking it opens actionUrl (web page or deep link) or claims its
 * reward; disliking it may first ask for confirmation.
 */
public abstract class TargetedCard implements IBaseAdapterModel {

    private final int id;
    private final CardType cardType;
    private final String title;
    private final String desc;
    private final String mainImage;
    private final String actionUrl;
    private final String animationUrl;
    private final RewardType rewardType;
    private final int delayToClaimReward;
    /**
     * The one mutable field: it is not final so that setShowAlertOnDislike can turn the
     * confirmation off for a card that is already in the stack.
     */
    private boolean showAlertOnDislike;
    private final boolean showSpinWin;

    /**
     * @param id                 the stored card's id; -1 for a card not kept in the database
     * @param rewardType         reward claimed when the card is liked, or null
     * @param delayToClaimReward seconds the reward page must be open before the reward is claimed
     * @param showAlertOnDislike whether a dislike first asks "are you sure"
     * @param showSpinWin        whether the card is a slot-machine (spin and win) card
     */
    protected TargetedCard(int id, CardType cardType, String title, String desc, String mainImage,
                           String actionUrl, String animationUrl, RewardType rewardType,
                           int delayToClaimReward, boolean showAlertOnDislike, boolean showSpinWin) {
        this.id = id;
        this.cardType = cardType;
        this.title = title;
        this.desc = desc;
        this.mainImage = mainImage;
        this.actionUrl = actionUrl;
        this.animationUrl = animationUrl;
        this.rewardType = rewardType;
        // Stored as given with no range check; the reward timing that uses it lives with the
        // caller.
        this.delayToClaimReward = delayToClaimReward;
        this.showAlertOnDislike = showAlertOnDislike;
        this.showSpinWin = showSpinWin;
    }

    @Override
    public boolean isTargeted() {
        return true;
    }

    public int getId() {
        return id;
    }

    public CardType getCardType() {
        return cardType;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getMainImage() {
        return mainImage;
    }

    /** Web URL or deep link opened on a like; null or empty when there is none. */
    public String getActionUrl() {
        return actionUrl;
    }

    /** Lottie animation played while the card is on top; null when there is none. */
    public String getAnimationUrl() {
        return animationUrl;
    }

    public RewardType getRewardType() {
        return rewardType;
    }

    public int getDelayToClaimReward() {
        return delayToClaimReward;
    }

    public boolean shouldShowAlertOnDislike() {
        return showAlertOnDislike;
    }

    /** Turned off when the card's own layout closes it, so that the dislike is not questioned. */
    public void setShowAlertOnDislike(boolean showAlertOnDislike) {
        this.showAlertOnDislike = showAlertOnDislike;
    }

    public boolean shouldShowSpinWin() {
        return showSpinWin;
    }
}

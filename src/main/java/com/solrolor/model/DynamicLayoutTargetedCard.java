/*
 * Adds one field to the targeted card, the URL of the layout used as the card's face. Every other
 * value is passed straight to the TargetedCard constructor, and the URL is only stored and
 * returned.
 */
package com.solrolor.model;

import com.solrolor.sdk.v2.CardType;
import com.solrolor.sdk.v2.RewardType;

/**
 * A targeted card whose face is a web layout loaded from layoutUrl.
 */
public class DynamicLayoutTargetedCard extends TargetedCard {

    private final String layoutUrl;

    public DynamicLayoutTargetedCard(int id, CardType cardType, String title, String desc, String mainImage,
                                     String layoutUrl, String actionUrl, String animationUrl,
                                     RewardType rewardType, int delayToClaimReward,
                                     boolean showAlertOnDislike, boolean showSpinWin) {
        super(id, cardType, title, desc, mainImage, actionUrl, animationUrl, rewardType,
                delayToClaimReward, showAlertOnDislike, showSpinWin);
        this.layoutUrl = layoutUrl;
    }

    public String getLayoutUrl() {
        return layoutUrl;
    }
}

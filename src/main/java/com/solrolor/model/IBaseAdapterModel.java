package com.solrolor.model;

/**
 * An item of the home card stack: a profile (MatchItem), a targeted card or a profile-fill card.
 */
public interface IBaseAdapterModel {

    /**
     * True for promotional (targeted) cards, which are liked and disliked through
     * TargetedCardsManager instead of the match list.
     */
    boolean isTargeted();
}

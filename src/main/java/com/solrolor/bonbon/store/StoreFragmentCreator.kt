/*
 * Builds the subscription store screens, all with StoreType.SUBSCRIPTION. The full store comes
 * back as a StorePagerFragment on ScreenType.STORE, and each popup factory returns a StoreFragment
 * on its own ScreenType. Every public factory funnels into one of two private helpers that forward
 * to the fragment's own newInstance, so callers never choose the store type or screen type
 * themselves.
 */
package com.solrolor.bonbon.store

import com.solrolor.bonbon.store.Constants.ScreenType
import com.solrolor.bonbon.store.Constants.StoreType

object StoreFragmentCreator {

    @JvmStatic
    fun subscriptionStore(): StorePagerFragment {
        return newStorePagerInstance(StoreType.SUBSCRIPTION, ScreenType.STORE)
    }

    @JvmStatic
    fun subscriptionPopupPointsExplained(): StoreFragment {
        return newInstance(StoreType.SUBSCRIPTION, ScreenType.POPUP_POINTS_EXPLAINED)
    }

    @JvmStatic
    fun subscriptionPopupSendingGiftAskingQuestionExplained(): StoreFragment {
        return newInstance(StoreType.SUBSCRIPTION, ScreenType.POPUP_SENDING_GIFT_ASKING_QUESTION_EXPLAINED)
    }

    @JvmStatic
    fun subscriptionPopupFiltersExplained(): StoreFragment {
        return newInstance(StoreType.SUBSCRIPTION, ScreenType.POPUP_FILTERS_EXPLAINED)
    }

    @JvmStatic
    fun subscriptionPopupInterestExplained(): StoreFragment {
        return newInstance(StoreType.SUBSCRIPTION, ScreenType.POPUP_INTEREST_SCREEN_EXPLAINED)
    }

    @JvmStatic
    fun subscriptionPopupBoostExplained(): StoreFragment {
        return newInstance(StoreType.SUBSCRIPTION, ScreenType.POPUP_BOOST_EXPLAINED)
    }

    @JvmStatic
    fun subscriptionPopupSeePeopleLiked(): StoreFragment {
        return newInstance(StoreType.SUBSCRIPTION, ScreenType.POPUP_SEE_PEOPLE_LIKED)
    }

    /**
     * The reveal-avatar and limit-likes popups are the only ones that carry a matchUserId; every
     * other popup passes null through the helper's default.
     */
    @JvmStatic
    fun subscriptionPopupRevealAvatar(matchUserId: String): StoreFragment {
        return newInstance(StoreType.SUBSCRIPTION, ScreenType.POPUP_REVEAL_AVATAR, matchUserId)
    }

    @JvmStatic
    fun subscriptionPopupLimitLikes(matchUserId: String): StoreFragment {
        return newInstance(StoreType.SUBSCRIPTION, ScreenType.POPUP_LIMIT_LIKE, matchUserId)
    }

    @JvmStatic
    fun subscriptionPopupLimitChat(): StoreFragment {
        return newInstance(StoreType.SUBSCRIPTION, ScreenType.POPUP_LIMIT_CHAT)
    }

    @JvmStatic
    fun subscriptionPopupReviveChatsThatHaveEnded(): StoreFragment {
        return newInstance(StoreType.SUBSCRIPTION, ScreenType.POPUP_REVEAL_CHAT_THAT_HAVE_ENDED)
    }

    private fun newInstance(storeType: StoreType, screenType: ScreenType, matchUserId: String? = null): StoreFragment {
        return StoreFragment.newInstance(storeType, screenType, matchUserId)
    }

    /**
     * Only subscriptionStore uses this pager helper and it never supplies matchUserId, so the
     * pager always receives null here.
     */
    private fun newStorePagerInstance(storeType: StoreType, screenType: ScreenType, matchUserId: String? = null): StorePagerFragment {
        return StorePagerFragment.newInstance(storeType, screenType, matchUserId)
    }
}

/*
 * Holds app-wide strings for the store screens, along with enums naming screen and store types.
 * The strings are a custom scheme, page URLs containing placeholder tags, the tags themselves and
 * language codes. Each string is a var with a private setter that its object's init block fills
 * once.
 */
package com.solrolor.bonbon.store

object Constants {

    var CUSTOM_SCHEME_COMMON = ""
        private set

    var LOCAL_SUBSCRIPTION_STORE_URL = ""
        private set
    var LOCAL_SUBSCRIPTION_POPUP_URL = ""
        private set
    var LOCAL_POINT_STORE_URL = ""
        private set
    var LOCAL_POINT_POPUP_URL = ""
        private set

    init {
        CUSTOM_SCHEME_COMMON = "bonbon://"
        LOCAL_POINT_POPUP_URL = "https://cdn.app-static.example/28/index.html"
        LOCAL_POINT_STORE_URL = "https://cdn.app-static.example/28/index.html"
        // The <language> and <page> tags match TAG.LANGUAGE and TAG.PAGE and are meant to be
        // replaced later; month stays fixed at 12.
        LOCAL_SUBSCRIPTION_POPUP_URL ="https://cdn.app-static.example/payment/current/popup/index.html?language=<language>&version=<page>&month=12"
        LOCAL_SUBSCRIPTION_STORE_URL ="https://static.app-store.example/payment/current/store/index.html?language=<language>"
    }

    /**
     * Values skip numbers, so value and ordinal differ: POPUP_LIMIT_LIKE has ordinal 9 but value
     * 10, and POPUP_LIMIT_CHAT has ordinal 10 but value 16.
     */
    enum class ScreenType constructor(val value: Int) {
        STORE(0),
        POPUP_POINTS_EXPLAINED(1),
        POPUP_SENDING_GIFT_ASKING_QUESTION_EXPLAINED(2),
        POPUP_FILTERS_EXPLAINED(3),
        POPUP_INTEREST_SCREEN_EXPLAINED(4),
        POPUP_BOOST_EXPLAINED(5),
        POPUP_SEE_PEOPLE_LIKED(6),
        POPUP_REVEAL_AVATAR(7),
        POPUP_REVEAL_CHAT_THAT_HAVE_ENDED(8),
        POPUP_LIMIT_LIKE(10),
        POPUP_LIMIT_CHAT(16)
    }

    /**
     * Unlike ScreenType, value here is only a constructor parameter, not a property, so it cannot
     * be read afterwards.
     */
    enum class StoreType constructor(value: Int) {
        SUBSCRIPTION(0),
        POINTS(1)
    }

    // Placeholder tags replaced inside the store URLs
    object TAG {
        var LANGUAGE = ""
            private set
        var PAGE = ""
            private set
        var VERSION = ""
            private set

        init {
            PAGE = "<page>"
            LANGUAGE = "<language>"
            VERSION = "<version>"
        }

    }

    object LANGUAGE {
        var EN = ""
            private set
        var KO = ""
            private set
        var MY = ""
            private set
        var ID = ""
            private set
        var CN = ""
            private set
        var TW = ""
            private set
        var DEFAULT = ""
            private set

        init {
            EN = "en"
            KO = "ko"
            MY = "my"
            ID = "id"
            CN = "cn"
            TW = "tw"
            // DEFAULT holds the same code as EN.
            DEFAULT = "en"
        }
    }
}

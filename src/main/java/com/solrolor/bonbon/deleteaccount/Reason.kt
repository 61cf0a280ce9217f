/*
 * Reason pairs an optional Category with an optional Type, and four enums implement Type, one for
 * each category except OTHER_REASONS. Each of those enums has a create method that turns a stored
 * int back into its constant by searching values() for a matching value. In every enum the values
 * run from 0 in declaration order, ending with OTHER_REASONS.
 */
package com.solrolor.bonbon.deleteaccount

/**
 * Both fields default to null, so Reason() means nothing has been picked yet. As a data class, two
 * Reasons are equal only when both category and type match.
 */
data class Reason(val category: Category? = null, val type: Type? = null) {

    enum class Category(value: Int) {
        NOT_HAPPY_WITH_THE_APP(0),
        QUALITY_OF_MATCHES(1),
        BUGS_ERRORS(2),
        I_FOUND_MY_SPECIAL_SOMEONE(3),
        OTHER_REASONS(4)
    }

    /**
     * Type lets the single type field hold a constant from any of the four detail enums, and value
     * gives back its int code.
     */
    interface Type {
        val value: Int
    }

    enum class NotHappyWithTheApp(override val value: Int) : Type {
        THIS_APP_IS_HARD_TO_USE(0),
        I_CANNOT_CHANGE_MY_PERSONAL_INFO(1),
        I_GET_TOO_MANY_NOTIFICATIONS(2),
        PREMIUM_IS_TOO_EXPENSIVE(3),
        OTHER_APPS_ARE_BETTER(4),
        OTHER_REASONS(5);

        companion object {
            /**
             * first throws NoSuchElementException when no constant matches. For example, create(3)
             * returns PREMIUM_IS_TOO_EXPENSIVE, but create(6) throws because this enum's values
             * stop at 5.
             */
            fun create(value: Int): NotHappyWithTheApp {
                return values().first {
                    it.value == value
                }
            }
        }
    }

    enum class QualityOfMatches(override val value: Int) : Type {
        I_DIDNT_GET_ANY_MATCHES(0),
        I_CANT_FIND_MY_TYPE(1),
        I_DIDNT_GET_REPLY_FROM_MY_MATCHES(2),
        I_DIDNT_GET_ENOUGH_INFORMATION_ABOUT_OTHER_USERS(3),
        I_DIDNT_GET_A_DATE(4),
        THERE_ARE_TOO_MANY_SPAM_FAKE_PROFILES(5),
        OTHER_REASONS(6);

        companion object {
            /**
             * This enum's values run 0..6, so create(6) returns OTHER_REASONS here, while the same
             * number would throw in NotHappyWithTheApp.
             */
            fun create(value: Int): QualityOfMatches {
                return values().first {
                    it.value == value
                }
            }
        }
    }

    enum class BugsErrors(override val value: Int) : Type {
        THE_APP_IS_LAGGY_AND_FREEZES_OFTEN(0),
        LOADING_PROFILES_ARE_SLOW(1),
        MY_FILTERS_ARE_NOT_WORKING(2),
        MY_MATCHES_DISAPPEARED(3),
        MY_CHAT_MESSAGES_DISAPPEARED(4),
        OTHER_REASONS(5);

        companion object {
            fun create(value: Int): BugsErrors {
                return values().first {
                    it.value == value
                }
            }
        }
    }

    enum class IFoundMySpecialSomeone(override val value: Int) : Type {
        WE_MET_ON_SOLROLOR(0),
        WE_MET_ON_ANOTHER_DATING_APP(1),
        WE_MET_SOMEWHERE_ELSE(2),
        OTHER_REASONS(3);

        companion object {
            fun create(value: Int): IFoundMySpecialSomeone {
                // This is the smallest range, 0..3, so any stored value above 3 throws here.
                return values().first {
                    it.value == value
                }
            }
        }
    }
}

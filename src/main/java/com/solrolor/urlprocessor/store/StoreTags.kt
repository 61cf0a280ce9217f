/*
 * Defines the string markers for store tags and helpers that sort a store tag into the
 * subscription or points group. REGEX finds tags that open with START_PURCHASE or
 * START_SUBSCRIPTION and close with '#'. Text between the prefix and the closing '#' is built from
 * a SUBSCRIPTION or POINT constant, as in "#SUBSCRIPTION3_MONTH#". Every Helper check is a plain
 * substring test, so it works on the bare suffix or on the whole tag.
 */
package com.solrolor.urlprocessor.store

object StoreTags {

    val TOC = "_TOC#"
    val PRICE = "_PRICE#"
    val TEXT = "_TEXT#"
    val LINK = "_LINK#"
    val OFFER_TITLE = "_OFFER_TITLE#"
    val PREVIOUS_PRICE = "_PREVIOUS_PRICE#"
    val INTRODUCTORY_PRICE = "_INTRODUCTORY_PRICE#"
    val DISCOUNT = "_DISCOUNT#"
    val END_OFFER = "_END_OFFER#"

    //Replace the tag by next char until character '#'
    val START_PURCHASE = "#PURCHASE"
    val START_SUBSCRIPTION = "#SUBSCRIPTION"
    /**
     * The body allows only digits, capitals and underscores, so "#PURCHASE1000_POINTS#" matches
     * but a lowercase body or a missing closing '#' does not.
     */
    val REGEX =  "#PURCHASE[0-9A-Z_]+#|#SUBSCRIPTION[0-9A-Z_]+#"

    object SUBSCRIPTION {
        val BASE = "MONTH"

        val SUBSCRIPTION_MONTH_1 = "1_" + BASE  // #SUBSCRIPTION1_MONTH
        val SUBSCRIPTION_MONTH_3 = "3_" + BASE  // #SUBSCRIPTION3_MONTH
        val SUBSCRIPTION_MONTH_6 = "6_" + BASE  // #SUBSCRIPTION6_MONTH
        val SUBSCRIPTION_MONTH_12 = "12_" + BASE // #SUBSCRIPTION12_MONTH
    }

    object POINT {
        val BASE = "POINTS"

        val POINTS_1000 = "1000_" + BASE    // #PURCHASE1000_POINTS
        val POINTS_3000 = "3000_" + BASE    // #PURCHASE3000_POINTS
        val POINTS_6000 = "6000_" + BASE    // #PURCHASE6000_POINTS
        val POINTS_10000 = "10000_" + BASE   // #PURCHASE10000_POINTS
    }

    object Helper {
        val SUBSCRIPTION_FILTER = arrayOf(
            ".premium.1m",
            ".premium.3m",
            ".premium.6m",
            ".premium.1y",
            ".premium.12m",
            ".premium.intro.1m"
        )

        /**
         * These are the numeric prefixes of the POINT constants, without the "_POINTS" suffix.
         */
        val POINTS_FILTER = arrayOf(
            "1000",
            "3000",
            "6000",
            "10000"
        )

        fun isSubscription1Month(tag: String) = tag.contains(SUBSCRIPTION.SUBSCRIPTION_MONTH_1)

        fun isSubscription3Months(tag: String) = tag.contains(SUBSCRIPTION.SUBSCRIPTION_MONTH_3)

        fun isSubscription6Months(tag: String) = tag.contains(SUBSCRIPTION.SUBSCRIPTION_MONTH_6)

        fun isSubscription12Months(tag: String) = tag.contains(SUBSCRIPTION.SUBSCRIPTION_MONTH_12)

        /**
         * "#PURCHASE10000_POINTS" gives false here, because "1000_" needs an underscore straight
         * after the third zero.
         */
        fun is1000Points(tag: String) = tag.contains(POINT.POINTS_1000)

        fun is3000Points(tag: String) = tag.contains(POINT.POINTS_3000)

        fun is6000Points(tag: String) = tag.contains(POINT.POINTS_6000)

        fun is10000Points(tag: String) = tag.contains(POINT.POINTS_10000)

        /**
         * This is true for any tag that holds "MONTH", whatever its prefix.
         */
        fun isSubscription(tag: String) = tag.contains(SUBSCRIPTION.BASE)

        fun isPoints(tag: String) = tag.contains(POINT.BASE)
    }

}

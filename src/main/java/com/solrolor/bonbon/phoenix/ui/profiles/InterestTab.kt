/*
 * Names the two interest tabs, each paired with an integer.
 */
package com.solrolor.bonbon.phoenix.ui.profiles

enum class InterestTab(value: Int) {
    WHO_LIKES_YOU(0),
    YOUR_LIKES(1);

    companion object
}

/*
 * Maps app bar string settings to button types, matching without regard to case and falling back
 * to a default for unknown values.
 */
package com.solrolor.bonbon.web.model

class WebAppbar {

    class Parser {
        fun parseLeftButtonType(value: String): LeftButtonType {
            return when {
                // Only "hidden" removes the left button; any other value gives BACK, so this
                // parser never produces CLOSE.
                value.toLowerCase() == VALUE.HIDDEN.toLowerCase() -> LeftButtonType.NONE
                else -> LeftButtonType.BACK
            }
        }

        fun parseRightButtonType(value: String): RightButtonType {
            // Only "done" in any casing, such as "DONE", shows the right button; anything else
            // yields NONE.
            return when (value.toLowerCase()) {
                VALUE.DONE.toLowerCase() -> RightButtonType.DONE
                else -> RightButtonType.NONE
            }
        }
    }

    enum class LeftButtonType {
        CLOSE, BACK, NONE
    }

    enum class RightButtonType {
        DONE, NONE
    }

    object VALUE {
        val HIDDEN = "hidden"
        val DONE = "done"
    }
}

/*
 * Holds the state and message types for the chat screen: a ViewState of visibility flags and
 * texts, three LiveMessage variants, the click and swipe interactions, and the ChatType and
 * ChatScreenType enums. The classes get value semantics by hand, since equals, hashCode and
 * toString each cover every field, private ones included. Two states or messages therefore compare
 * equal exactly when all their fields match. Fields can be read publicly but set only within their
 * own class.
 */
package com.solrolor.bonbon.videochat.chat

class Chat {
    /**
     * Fields are grouped as the inline comments mark. chatType, the two matched avatars and
     * chatScreenType are private, so within this class they only feed equals, hashCode and
     * toString.
     */
    class ViewState {
        // general
        private var chatType: ChatType? = null
        var previewPhotoMatch: String? = null
            private set
        var appbarMatchAvatar: String? = null
            private set
        var appbarMatchName: String? = null
            private set
        var showPreviewPhotoMatch: Boolean = false
            private set
        var showBlurredPreviewPhotoMatch: Boolean = false
            private set
        var showBackButton: Boolean = false
            private set
        // appbar
        var showAppbarAvatar: Boolean = false
            private set
        var showAppbarName: Boolean = false
            private set
        var showReportButton: Boolean = false
            private set
        // buttons
        var showEnableAudioButton: Boolean = false
            private set
        var showDisableAudioButton: Boolean = false
            private set
        var showLikeButton: Boolean = false
            private set
        // loading text
        var loadingTextPrimary: String? = null
            private set
        var showLoadingText: Boolean = false
            private set
        // profile avatar
        private var matchedMatchAvatar: String? = null
        private var matchedProfileAvatar: String? = null
        private var chatScreenType: ChatScreenType? = null

        /**
         * Compares every field, private ones included, so two states that differ only in
         * chatScreenType are unequal even though a caller cannot read that field. The smart cast
         * after "other is ViewState" gives access to the other state's private fields.
         */
        override fun equals(other: Any?): Boolean {
            return this === other ||
                    other is ViewState &&
                    chatType == other.chatType &&
                    previewPhotoMatch == other.previewPhotoMatch &&
                    appbarMatchAvatar == other.appbarMatchAvatar &&
                    appbarMatchName == other.appbarMatchName &&
                    showPreviewPhotoMatch == other.showPreviewPhotoMatch &&
                    showBlurredPreviewPhotoMatch == other.showBlurredPreviewPhotoMatch &&
                    showBackButton == other.showBackButton &&
                    // appbar
                    showAppbarAvatar == other.showAppbarAvatar &&
                    showAppbarName == other.showAppbarName &&
                    showReportButton == other.showReportButton &&
                    // buttons
                    showEnableAudioButton == other.showEnableAudioButton &&
                    showDisableAudioButton == other.showDisableAudioButton &&
                    showLikeButton == other.showLikeButton &&
                    // loading text
                    loadingTextPrimary == other.loadingTextPrimary &&
                    showLoadingText == other.showLoadingText &&
                    // profile avatar
                    matchedMatchAvatar == other.matchedMatchAvatar &&
                    matchedProfileAvatar == other.matchedProfileAvatar &&
                    chatScreenType == other.chatScreenType
        }

        override fun hashCode(): Int {
            // Uses Kotlin's nullable hashCode, which gives 0 for null, maps each Boolean to 1 or
            // 0, and folds the fields in the same order as equals. With every field at its
            // default, each step is 31 * 0 + 0, so the result is 0. With only chatScreenType set,
            // the result equals that enum's hashCode.
            var result = chatType.hashCode()
            result = 31 * result + previewPhotoMatch.hashCode()
            result = 31 * result + appbarMatchAvatar.hashCode()
            result = 31 * result + appbarMatchName.hashCode()
            result = 31 * result + (if (showPreviewPhotoMatch) 1 else 0)
            result = 31 * result + (if (showBlurredPreviewPhotoMatch) 1 else 0)
            result = 31 * result + (if (showBackButton) 1 else 0)
            // appbar
            result = 31 * result + (if (showAppbarAvatar) 1 else 0)
            result = 31 * result + (if (showAppbarName) 1 else 0)
            result = 31 * result + (if (showReportButton) 1 else 0)
            // buttons
            result = 31 * result + (if (showEnableAudioButton) 1 else 0)
            result = 31 * result + (if (showDisableAudioButton) 1 else 0)
            result = 31 * result + (if (showLikeButton) 1 else 0)
            // loading text
            result = 31 * result + loadingTextPrimary.hashCode()
            result = 31 * result + (if (showLoadingText) 1 else 0)
            // profile avatar
            result = 31 * result + matchedMatchAvatar.hashCode()
            result = 31 * result + matchedProfileAvatar.hashCode()
            result = 31 * result + chatScreenType.hashCode()
            return result
        }

        override fun toString(): String {
            // Lists every field, private ones too, so logs show the full state.
            return "ViewState(chatType=$chatType, previewPhotoMatch=$previewPhotoMatch, appbarMatchAvatar=$appbarMatchAvatar, appbarMatchName=$appbarMatchName, showPreviewPhotoMatch=$showPreviewPhotoMatch, showBlurredPreviewPhotoMatch=$showBlurredPreviewPhotoMatch, showBackButton=$showBackButton, showAppbarAvatar=$showAppbarAvatar, showAppbarName=$showAppbarName, showReportButton=$showReportButton, showEnableAudioButton=$showEnableAudioButton, showDisableAudioButton=$showDisableAudioButton, showLikeButton=$showLikeButton, loadingTextPrimary=$loadingTextPrimary, showLoadingText=$showLoadingText, matchedMatchAvatar=$matchedMatchAvatar, matchedProfileAvatar=$matchedProfileAvatar, chatScreenType=$chatScreenType)"
        }
    }

    /**
     * Each variant carries its texts with private setters. Like and Matched have the same three
     * fields but stay distinct types, so a Like never equals a Matched holding the same texts.
     */
    sealed class LiveMessage {
        class Similarity protected constructor() : LiveMessage() {
            var text: String? = null
                private set

            override fun equals(other: Any?): Boolean {
                return this === other ||
                        other is Similarity &&
                        text == other.text
            }

            override fun hashCode(): Int {
                // Null text hashes to 0.
                return text.hashCode()
            }

            override fun toString(): String {
                return "Similarity(text=$text)"
            }
        }

        class Like protected constructor() : LiveMessage() {
            var primaryText: String? = null
                private set
            var secondaryText: CharSequence? = null
                private set
            var showSecondaryText: Boolean = false
                private set

            /**
             * secondaryText is compared with the CharSequence's own equals, so the same characters
             * held in different CharSequence classes, such as a String and a spanned text, may not
             * match.
             */
            override fun equals(other: Any?): Boolean {
                return this === other ||
                        other is Like &&
                        primaryText == other.primaryText &&
                        secondaryText == other.secondaryText &&
                        showSecondaryText == other.showSecondaryText
            }

            override fun hashCode(): Int {
                // Worked example: primaryText "a" with the other fields at their defaults gives
                // 97, then 31 * 97 + 0 = 3007, then 31 * 3007 + 0 = 93217.
                var result = primaryText.hashCode()
                result = 31 * result + secondaryText.hashCode()
                result = 31 * result + (if (showSecondaryText) 1 else 0)
                return result
            }

            override fun toString(): String {
                return "Like(primaryText=$primaryText, secondaryText=$secondaryText, showSecondaryText=$showSecondaryText)"
            }
        }

        class Matched protected constructor() : LiveMessage() {
            var primaryText: String? = null
                private set
            var secondaryText: CharSequence? = null
                private set
            var showSecondaryText: Boolean = false
                private set

            /**
             * Mirrors Like.equals field for field, so a change to one keeps the two consistent
             * only if it is made to both.
             */
            override fun equals(other: Any?): Boolean {
                return this === other ||
                        other is Matched &&
                        primaryText == other.primaryText &&
                        secondaryText == other.secondaryText &&
                        showSecondaryText == other.showSecondaryText
            }

            override fun hashCode(): Int {
                var result = primaryText.hashCode()
                result = 31 * result + secondaryText.hashCode()
                result = 31 * result + (if (showSecondaryText) 1 else 0)
                return result
            }

            override fun toString(): String {
                return "Matched(primaryText=$primaryText, secondaryText=$secondaryText, showSecondaryText=$showSecondaryText)"
            }
        }
    }

    /**
     * Each interaction is a singleton object that carries no data, so a when over Interaction can
     * match it with "is" or by identity.
     */
    sealed class Interaction {
        object BackClick : Interaction()
        object ReportClick : Interaction()
        object LikeClick : Interaction()
        object DisableAudioClick : Interaction()
        object EnableAudioClick : Interaction()
        object ProfileSwipe : Interaction()
    }

    /**
     * Held privately in ViewState, where it only feeds equals, hashCode and toString.
     */
    enum class ChatType {
        BACKGROUND,
        ACTIVE
    }

    /**
     * Used the same way as ChatType, through the private ViewState.chatScreenType, and has five
     * values.
     */
    enum class ChatScreenType {
        PROFILE_IMAGE,
        PROFILE_STREAM,
        CHAT_LOADING,
        CHAT_NO_FACE,
        CHAT_VISIBLE
    }
}

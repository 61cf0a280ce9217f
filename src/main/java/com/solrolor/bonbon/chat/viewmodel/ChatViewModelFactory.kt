/*
 * Supplies ChatViewModel instances to the AndroidX ViewModelProvider by holding every dependency
 * the view model needs and passing them through on request. The caller builds the factory once
 * with a user id, an optional type, an optional gift to send, and the managers, loggers, mappers
 * and use cases of the chat screen. The provider then calls create when it needs a view model, and
 * the factory forwards all held values, unchanged, into a new ChatViewModel. The factory keeps no
 * state of its own between calls.
 */
package com.solrolor.bonbon.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.chat.ChatMetricsReporter
import com.solrolor.bonbon.chat.ChatNotificationInfoProcessor
import com.solrolor.bonbon.chat.logger.ChatLogger
import com.solrolor.bonbon.chat.mapper.ChatFadingViewStateMapper
import com.solrolor.bonbon.chat.mapper.ChatViewStateMapper
import com.solrolor.bonbon.chat.provider.ChatUrlProvider
import com.solrolor.bonbon.chat.pubnub.PubnubHelper
import com.solrolor.bonbon.chat.usecase.AcceptChatRequestUseCase
import com.solrolor.bonbon.chat.usecase.ChangeProfileTypingStatusUseCase
import com.solrolor.bonbon.chat.usecase.ClearAllNotificationsUseCase
import com.solrolor.bonbon.chat.usecase.DeleteChatMessageUseCase
import com.solrolor.bonbon.chat.usecase.GetBitmapFromGiftUseCase
import com.solrolor.bonbon.chat.usecase.GetChatFadingTimerUseCase
import com.solrolor.bonbon.chat.usecase.GetChatStateUseCase
import com.solrolor.bonbon.chat.usecase.GetCurrentUserProfileUseCase
import com.solrolor.bonbon.chat.usecase.GetFullProfileUseCase
import com.solrolor.bonbon.chat.usecase.IncrementAdMessageCountUseCase
import com.solrolor.bonbon.chat.usecase.ReviveChatUseCase
import com.solrolor.bonbon.chat.usecase.SendChatMessageUseCase
import com.solrolor.bonbon.chat.usecase.SendChatVideoUseCase
import com.solrolor.bonbon.chat.usecase.SendGiftUseCase
import com.solrolor.bonbon.chat.usecase.SetReadAllMessagesFromContactUseCase
import com.solrolor.bonbon.chat.usecase.StartChatSessionUseCase
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.data.managers.FlirtsManager

/**
 * Every constructor value is stored as given and shared by each ChatViewModel this factory
 * creates, so two views made by one factory receive the same manager and use case instances rather
 * than fresh ones.
 */
class ChatViewModelFactory(
    private val userId: String,
    private val type: String?,
    private val giftToSend: String?,
    private val flirtsManager: FlirtsManager,
    private val chatLogger: ChatLogger,
    private val chatUrlProvider: ChatUrlProvider,
    private val chatMetricsReporter: ChatMetricsReporter,
    private val chatNotificationInfoProcessor: ChatNotificationInfoProcessor,
    private val pubnubHelper: PubnubHelper,
    private val chatViewStateMapper: ChatViewStateMapper,
    private val chatFadingViewStateMapper: ChatFadingViewStateMapper,
    private val getChatStateUseCase: GetChatStateUseCase,
    private val getFullProfileUseCase: GetFullProfileUseCase,
    private val changeProfileTypingStatusUseCase: ChangeProfileTypingStatusUseCase,
    private val sendChatMessageUseCase: SendChatMessageUseCase,
    private val sendGiftUseCase: SendGiftUseCase,
    private val sendChatVideoUseCase: SendChatVideoUseCase,
    private val incrementAdMessageCountUseCase: IncrementAdMessageCountUseCase,
    private val deleteChatMessageUseCase: DeleteChatMessageUseCase,
    private val getChatFadingTimerUseCase: GetChatFadingTimerUseCase,
    private val reviveChatUseCase: ReviveChatUseCase,
    private val acceptChatRequestUseCase: AcceptChatRequestUseCase,
    private val getBitmapFromGiftUseCase: GetBitmapFromGiftUseCase,
    private val setReadAllMessagesFromContactUseCase: SetReadAllMessagesFromContactUseCase,
    private val clearAllNotificationsUseCase: ClearAllNotificationsUseCase,
    private val startChatSessionUseCase: StartChatSessionUseCase,
    private val currentUserProfileUseCase: GetCurrentUserProfileUseCase,
    private val configManager: ConfigManager
) : ViewModelProvider.Factory {

    // T is erased at runtime, so the cast from ChatViewModel to T below cannot be checked here.
    // The suppression only hides that warning; a mismatched type would surface later, where the
    // caller uses the result.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The modelClass argument is not read, so every call builds a new ChatViewModel whatever
        // class is asked for. Arguments are positional and must follow ChatViewModel's constructor
        // order exactly. userId, type and giftToSend are all strings, so swapping any two of them
        // would still compile while passing wrong values.
        return ChatViewModel(
            userId,
            type,
            giftToSend,
            flirtsManager,
            chatLogger,
            chatUrlProvider,
            chatMetricsReporter,
            chatNotificationInfoProcessor,
            pubnubHelper,
            chatViewStateMapper,
            chatFadingViewStateMapper,
            getChatStateUseCase,
            getFullProfileUseCase,
            changeProfileTypingStatusUseCase,
            sendChatMessageUseCase,
            sendGiftUseCase,
            sendChatVideoUseCase,
            incrementAdMessageCountUseCase,
            deleteChatMessageUseCase,
            getChatFadingTimerUseCase,
            reviveChatUseCase,
            acceptChatRequestUseCase,
            getBitmapFromGiftUseCase,
            setReadAllMessagesFromContactUseCase,
            clearAllNotificationsUseCase,
            startChatSessionUseCase,
            currentUserProfileUseCase,
            configManager
        ) as T
    }
}

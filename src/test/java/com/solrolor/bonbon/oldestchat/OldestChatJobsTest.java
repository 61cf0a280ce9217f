/*
 * Exercises activity.ChatActivity against the chat stub servers that ChatHarness starts, with a
 * second user's XMPP client playing the other side. Each test signs a user in, starts the shell so
 * the chat has an activity behind it, and builds ChatActivity from an intent that carries the
 * other party's user id as a string. Messages are checked at both ends: the peer's listener
 * collects what arrives, and the chat's ListView is polled for what the app shows. Conscrypt is
 * switched off for the whole class.
 */
package com.solrolor.bonbon.oldestchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.activity.ChatActivity;
import com.solrolor.bonbon.activity.StoreActivity;
import com.solrolor.bonbon.chat.ChatHarness;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.fcm.SolrolorFirebaseMessagingService;
import com.solrolor.objects.chat.ChatItemObject;
import com.solrolor.sdk.v2.FullUserProfile;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.stubserver.Backend;

import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The oldest chat (activity.ChatActivity + fragments.ChatFragment), opened by its intent for a match. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OldestChatJobsTest {

    @BeforeClass
    public static void servers() {
        ChatHarness.servers();
    }

    /** Job 54: a message typed and sent in the oldest chat reaches the match over XMPP, and her answer shows there. */
    @Test
    public void messageSentInOldestChatReachesMatch() throws Exception {
        ProfileManager me = ChatHarness.signIn("tok-pn-a", "Piet", Gender.MALE);
        FullUserProfile pia = ChatHarness.register("tok-pn-b", "Pia", Gender.FEMALE);
        Backend backend = ChatHarness.servers().backend();
        // Likes in both directions make the two users a match; without them the chat treats the
        // other user as no contact and closes, as the last test shows.
        backend.addLike(pia.userId, (int) me.getUserId());
        backend.addLike((int) me.getUserId(), pia.userId);
        // Both lists are filled by the XMPP client's listener while the test thread polls them, so
        // copy-on-write lists keep the reads consistent.
        List<String> received = new CopyOnWriteArrayList<>();
        List<Chat> fromPiet = new CopyOnWriteArrayList<>();
        // The listener keeps each incoming Chat so the answer can go back on the same
        // conversation, addressed to whoever wrote.
        ChatManager.getInstanceFor(ChatHarness.chatClient(pia)).addIncomingListener((from, message, c) -> {
            received.add(message.getBody());
            fromPiet.add(c);
        });
        AppHarness.startShell();

        Intent intent = new Intent(AppHarness.app(), ChatActivity.class).putExtra("user_id", "" + pia.userId);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        AppHarness.idleUntil(() -> chat.findViewById(R.id.chat_input_layout) != null);
        EditText input = chat.findViewById(R.id.chat_input_layout).findViewById(R.id.chat_input_edit_text);
        input.setText("Hallo Pia");
        chat.findViewById(R.id.send_button).performClick();
        // Polling on the peer side proves the typed message reached the other user over the XMPP
        // server.
        AppHarness.idleUntil(() -> received.contains("Hallo Pia"));

        // Her answer (with a receipt request, as the app sends) shows in the chat's list.
        Message answer = new Message(null, Message.Type.chat);
        answer.setBody("Hallo Piet");
        answer.addExtension(new DeliveryReceiptRequest());
        // The list of chats holds at least one entry by now, because a message was received above
        // and the listener adds a body and a chat together.
        fromPiet.get(0).send(answer);
        ListView list = chat.findViewById(R.id.list_chat);
        AppHarness.idleUntil(() -> {
            // The adapter's items are checked rather than child views, so the answer counts even
            // when it is scrolled out of sight.
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if ("Hallo Piet".equals(((ChatItemObject) list.getAdapter().getItem(i)).message)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** An admin message with a promo code, tapped in the oldest chat, opens the store with the whole code. */
    @Test
    public void adminPromoCodeTappedOpensStoreWithWholeCode() throws Exception {
        ChatHarness.signIn("tok-pn-e", "Pavel", Gender.MALE);
        AppHarness.startShell();
        Bundle push = new Bundle();
        push.putString("type", "promocode");
        push.putString("from_id", "admin");
        push.putString("alert", "Your gift: <WELCOME50>");
        // The service is created through Robolectric and handed the push directly, as the
        // messaging system would deliver it.
        Robolectric.setupService(SolrolorFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));

        Intent intent = new Intent(AppHarness.app(), ChatActivity.class).putExtra("user_id", "1");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // A one-element array lets the lambda keep the found view; a plain local variable could
        // not be assigned inside the lambda.
        TextView[] message = new TextView[1];
        AppHarness.idleUntil(() -> {
            ListView list = chat.findViewById(R.id.list_chat);
            // The list may not exist yet while the chat is being built, so its null check is part
            // of the loop condition.
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.chat_item_view);
                if (text != null && text.getText().toString().contains("<WELCOME50>")) {
                    message[0] = text;
                }
            }
            return message[0] != null;
        });
        message[0].performClick();
        Intent store = shadowOf(chat).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        // The extra must hold the code without the angle brackets that mark it in the alert.
        assertEquals("WELCOME50", store.getStringExtra("PromoCode"));
    }

    /** A chat for someone who is no contact (no match) does not open: it closes, back to the shell behind it. */
    @Test
    public void chatWithNonContactClosesToShell() throws Exception {
        ChatHarness.signIn("tok-pn-c", "Paul", Gender.MALE);
        FullUserProfile stranger = ChatHarness.register("tok-pn-d", "Petra", Gender.FEMALE);
        AppHarness.startShell();
        Intent intent = new Intent(AppHarness.app(), ChatActivity.class).putExtra("user_id", "" + stranger.userId);
        // setup still returns the activity even though it finishes during creation.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertTrue(chat.isFinishing());
        // No chat fragment is placed in the content frame when the other user is no contact.
        assertNull(chat.getSupportFragmentManager().findFragmentById(R.id.content_frame));
    }
}

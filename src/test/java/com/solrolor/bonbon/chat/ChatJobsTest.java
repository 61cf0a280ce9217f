/*
 * Robolectric tests drive the app's chat features end to end, with a second XMPP client playing
 * the friend Bea and the app's shell activity showing Adam's side. Each test sets up its users
 * through pair or friends, which fill the shared fields me, bea, client, shell and adam; close
 * tears the shell and client down after every test. The servers and the main looper work
 * asynchronously, so most checks poll through AppHarness.idleUntil rather than asserting at once.
 * text finds a shown TextView by its exact text, and swipe calls the list's swipe callback
 * directly.
 */
package com.solrolor.bonbon.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pridalio.ToastMaker;
import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.receivers.LocalNotificationReceiver;
import com.solrolor.bonbon.receivers.ResetFlirtSentTimeReceiver;
import com.solrolor.bonbon.receivers.ResetSubscriptionAddonTimesReceiver;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.views.bottomsheet.menu.BottomSheetMenu;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.SolrolorBuildConfigHelper;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.chat.ChatService;
import com.solrolor.bonbon.chat.ConnectionStatus;
import com.solrolor.bonbon.data.ThriftModule;
import com.solrolor.bonbon.fcm.SolrolorFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.sdk.v2.AllPurchaseDescriptors;
import com.solrolor.sdk.v2.DirectRequestPurchase;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.FullUserProfile;
import com.solrolor.sdk.v2.Gender;

import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.receipts.DeliveryReceipt;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // Conscrypt's TLS on the JVM does not complete Vysper's STARTTLS
public class ChatJobsTest {

    private ProfileManager me;
    private FullUserProfile bea;
    private XMPPTCPConnection client;
    /**
     * A copy-on-write list, because Smack's async listener adds to it on its own thread while the
     * test thread streams over it inside idleUntil conditions.
     */
    private final List<Message> received = new CopyOnWriteArrayList<>();
    private ActivityController<BonbonActivity> shellController;
    private BonbonActivity shell;
    /**
     * Adam's bare JID on the XMPP host. Bea sends to it, and her roster watches its presence.
     */
    private EntityBareJid adam;

    @BeforeClass
    public static void servers() {
        ChatHarness.servers();
    }

    /** The app's user and a friend (matched on the server) with her own chat client; the app opened. */
    private void friends(String tag) throws Exception {
        // pair must run first, because the chat client logs in as bea and the JID below needs me.
        pair(tag);
        client = ChatHarness.chatClient(bea);
        // The filter admits only Message stanzas, so the cast cannot fail. Receipts and replies
        // from the app all land in received.
        client.addAsyncStanzaListener(stanza -> received.add((Message) stanza), stanza -> stanza instanceof Message);
        shellController = AppHarness.startShell();
        shell = shellController.get();
        // The JID is built as the user id, "@", then the XMPP host; for example, id 7 on host h
        // gives 7@h.
        adam = JidCreate.entityBareFrom(me.getUserId() + "@" + ChatHarness.servers().xmppHost());
        Roster roster = Roster.getInstanceFor(client);
        ChatService chat = ChatHarness.chatService();
        // Waits until Bea's roster shows Adam available and the app's ChatService is
        // AUTHENTICATED, so each test starts with both sides online.
        AppHarness.idleUntil(() -> roster.getPresence(adam).isAvailable() && chat.getConnectionState() == ConnectionStatus.AUTHENTICATED);
    }

    /** The app signed in as Adam, matched on the server with Bea. */
    private void pair(String tag) throws Exception {
        // Each tag gives distinct tokens, so every test gets fresh users. Adam is registered
        // before the likes and only then signed in as the app's user.
        FullUserProfile adamProfile = ChatHarness.register("tok-a-" + tag, "Adam", Gender.MALE);
        bea = ChatHarness.register("tok-b-" + tag, "Bea", Gender.FEMALE);
        // Likes in both directions make Adam and Bea a match on the server.
        ChatHarness.servers().backend().addLike(bea.userId, adamProfile.userId);
        ChatHarness.servers().backend().addLike(adamProfile.userId, bea.userId);
        me = ChatHarness.signIn("tok-a-" + tag, "Adam", Gender.MALE);
    }

    /** The shell is closed after each test, so that it takes no part in the next test's events. */
    @After
    public void close() {
        // Both checks are needed because some tests never start a shell or a chat client.
        if (shellController != null) {
            shellController.pause().stop().destroy();
        }
        if (client != null) {
            client.disconnect();
        }
    }

    private String beaSays(String body) throws Exception {
        Message message = new Message(adam, Message.Type.chat);
        message.setBody(body);
        // Asks the app for a delivery receipt. The stanza id returned below is what that receipt
        // must echo.
        DeliveryReceiptRequest.addTo(message);
        ChatManager.getInstanceFor(client).chatWith(adam).send(message);
        return message.getStanzaId();
    }

    private View screen() {
        return shell.getWindow().getDecorView();
    }

    /** Bea's row in the chats list, or null. */
    private RecyclerView.ViewHolder beasRow() {
        return row("Bea");
    }

    private RecyclerView.ViewHolder row(String who) {
        TextView name = text(screen(), who);
        // Maps the found name label to the list row holding it. If no shown label has that exact
        // text, the result is null.
        return name == null ? null : ((RecyclerView) shell.findViewById(R.id.recycler_view)).findContainingViewHolder(name);
    }

    private void openChatsTab() {
        shell.findViewById(R.id.main_tab_chats).performClick();
        // The list fills asynchronously, so the tab counts as open only once Bea's name shows.
        AppHarness.idleUntil(() -> text(screen(), "Bea") != null);
    }

    @Test
    public void transportSignsInAndAcknowledgesAFriendsMessage() throws Exception {
        friends("transport");
        String id = beaSays("Hi Adam");
        // Passes only for a message from Adam's bare JID whose own stanza id and whose receipt id
        // both equal the id Bea sent.
        AppHarness.idleUntil(() -> received.stream().anyMatch(m -> {
            DeliveryReceipt receipt = m.getExtension(DeliveryReceipt.ELEMENT, DeliveryReceipt.NAMESPACE);
            return receipt != null && id.equals(receipt.getId()) && id.equals(m.getStanzaId()) && m.getFrom().asBareJid().equals(adam);
        }));
    }

    @Test
    public void chatsTabListsTheConversationWithUnreadCountOpensAndDeletesIt() throws Exception {
        friends("chats");
        beaSays("Hi Adam");
        openChatsTab();
        AppHarness.idleUntil(() -> text(screen(), "Hi Adam") != null);
        RecyclerView.ViewHolder row = beasRow();
        assertEquals("Hi Adam", ((TextView) row.itemView.findViewById(R.id.secondary_text_view)).getText().toString());
        // One unread message from Bea gives the badge "1".
        assertEquals("1", ((TextView) row.itemView.findViewById(R.id.badge_text_view)).getText().toString());

        row.itemView.performClick();
        AppHarness.idleUntil(() -> shell.findViewById(R.id.send_button) != null && shell.findViewById(R.id.send_button).isShown());
        shell.onBackPressed();
        // Opening the chat and coming back marks the message read, which hides the badge.
        AppHarness.idleUntil(() -> beasRow() != null && beasRow().itemView.findViewById(R.id.badge_container).getVisibility() != View.VISIBLE);

        RecyclerView list = shell.findViewById(R.id.recycler_view);
        List<Integer> redrawn = new CopyOnWriteArrayList<>();
        // Records the start position of every item-change notification, so the test can see that
        // the cancelled swipe rebinds Bea's row.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                redrawn.add(positionStart);
            }
        });
        // This local shadows the bea field. It holds her row's adapter position, compared against
        // the recorded positions below.
        int bea = beasRow().getBindingAdapterPosition();
        swipe(list, beasRow());
        // The negative button cancels the delete that the swipe asked to confirm.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the cancelled swipe redraws Bea's row on the shown list", redrawn.contains(bea));

        swipe(list, beasRow());
        // The positive button confirms the delete this time.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list animates the removed row out, so the clock has to run for it to leave.
        AppHarness.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return text(screen(), "Bea") == null;
        });
        // The server no longer lists Bea among Adam's matches.
        assertTrue(ChatHarness.matches("tok-a-chats").isEmpty());
    }

    @Test
    public void chatSendsTextToTheFriendAndShowsHerReply() throws Exception {
        friends("chat");
        beaSays("Hi Adam");
        openChatsTab();
        beasRow().itemView.performClick();
        AppHarness.idleUntil(() -> text(screen(), "Hi Adam") != null);
        EditText input = shell.findViewById(R.id.edit_text);
        View send = shell.findViewById(R.id.send_button);
        // With empty input the send button starts disabled.
        assertFalse("nothing to send", send.isEnabled());

        input.setText("Hello Bea");
        // Typing enables it, possibly after a pass of the looper, hence the wait.
        AppHarness.idleUntil(send::isEnabled);
        send.performClick();
        // First Bea's client must get the text, then the app must clear the input and show the
        // sent message.
        AppHarness.idleUntil(() -> received.stream().anyMatch(m -> "Hello Bea".equals(m.getBody())));
        AppHarness.idleUntil(() -> input.getText().length() == 0 && text(screen(), "Hello Bea") != null);
        Message hello = received.stream().filter(m -> "Hello Bea".equals(m.getBody())).findFirst().get();
        // Bea acknowledges Adam's message with a receipt carrying its stanza id, sent back to the
        // JID it came from.
        Message seen = new Message(hello.getFrom(), Message.Type.chat);
        seen.addExtension(new DeliveryReceipt(hello.getStanzaId()));
        client.sendStanza(seen);
        ImageView status = shell.findViewById(R.id.status_image_view);
        // The receipt must switch the message's status icon to the viewed drawable.
        AppHarness.idleUntil(() -> shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.vc_ic_chat_message_status_viewed);

        beaSays("How are you?");
        AppHarness.idleUntil(() -> text(screen(), "How are you?") != null);
    }

    @Test
    public void chatMenuUnfriendsAndLeavesTheChat() throws Exception {
        friends("unfriend");
        beaSays("Hi Adam");
        openChatsTab();
        beasRow().itemView.performClick();
        AppHarness.idleUntil(() -> text(screen(), "Hi Adam") != null);
        // The report button opens the bottom-sheet menu.
        shell.findViewById(R.id.report_button).performClick();
        AppHarness.idleUntil(() -> shell.getSupportFragmentManager().findFragmentByTag(BottomSheetMenu.Companion.getTAG()) != null);
        // The sheet lives in its own dialog window, so it is searched apart from screen().
        View sheet = ((DialogFragment) shell.getSupportFragmentManager().findFragmentByTag(BottomSheetMenu.Companion.getTAG()))
                .getDialog().getWindow().getDecorView();
        AppHarness.idleUntil(() -> text(sheet, "Unfriend") != null);
        ((View) text(sheet, "Unfriend").getParent()).performClick();
        AppHarness.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Confirms the unfriend in the alert that follows.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ok_text_view).performClick();
        // Leaving the chat shows as the send button being gone or hidden.
        AppHarness.idleUntil(() -> shell.findViewById(R.id.send_button) == null || !shell.findViewById(R.id.send_button).isShown());
        assertTrue(ChatHarness.matches("tok-a-unfriend").isEmpty());
    }

    /** Job 21: an accepted friend request becomes a friend's row in the Chats tab, a declined one leaves it. */
    @Test
    public void chatAcceptsAFriendRequestAndDeclinesAnother() throws Exception {
        // Adam is registered but not yet signed in, so Cleo and Dora can send requests to his user
        // id first.
        FullUserProfile adamProfile = ChatHarness.register("tok-a-request", "Adam", Gender.MALE);
        sendFriendRequest("tok-c-request", "Cleo", adamProfile.userId);
        sendFriendRequest("tok-d-request", "Dora", adamProfile.userId);
        me = ChatHarness.signIn("tok-a-request", "Adam", Gender.MALE);
        shellController = AppHarness.startShell();
        shell = shellController.get();
        shell.findViewById(R.id.main_tab_chats).performClick();
        AppHarness.idleUntil(() -> row("Cleo") != null && row("Dora") != null);
        row("Cleo").itemView.performClick();
        AppHarness.idleUntil(() -> shell.findViewById(R.id.accept_friend_request_text_view) != null
                && shell.findViewById(R.id.accept_friend_request_text_view).isShown());
        shell.findViewById(R.id.accept_friend_request_text_view).performClick();
        // ChatHarness.matches throws a checked exception, which the condition lambda cannot throw,
        // so it is wrapped.
        AppHarness.idleUntil(() -> {
            try {
                return !ChatHarness.matches("tok-a-request").isEmpty();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Back returns to the Chats tab, where Dora's request row waits.
        shell.onBackPressed();
        AppHarness.idleUntil(() -> row("Dora") != null);
        row("Dora").itemView.performClick();
        AppHarness.idleUntil(() -> shell.findViewById(R.id.decline_friend_request_text_view) != null
                && shell.findViewById(R.id.decline_friend_request_text_view).isShown());
        shell.findViewById(R.id.decline_friend_request_text_view).performClick();
        // After the decline, Dora's row leaves while Cleo's stays.
        AppHarness.idleUntil(() -> row("Cleo") != null && row("Dora") == null);
        // Cleo's row shows the online indicator, marking her as a friend.
        assertTrue("Cleo is a friend", row("Cleo").itemView.findViewById(R.id.online_image_view).isShown());
    }

    /** A user registered on the server who pays for a friend request to the user with that id. */
    private static void sendFriendRequest(String token, String name, int toUserId) throws Exception {
        FullUserProfile from = ChatHarness.register(token, name, Gender.FEMALE);
        // The sender is credited first so the paid direct request can be bought.
        ChatHarness.servers().backend().credit(from.userId, 100);
        AllPurchaseDescriptors request = new AllPurchaseDescriptors();
        request.directRequest = new DirectRequestPurchase();
        request.directRequest.type = PurchaseType.DIRECT_REQUEST_V2;
        request.directRequest.toUserId = toUserId;
        request.directRequest.messageToUser = "Hello, stranger";
        // Builds the same payment service client the app's ThriftModule provides and buys the
        // request with the sender's token.
        new ThriftModule().providesPaymentInternalService(new OkHttpClient(), new SolrolorBuildConfigHelper())
                .purchase(token, request, "dr-100");
    }

    @Test
    public void pushedMessageIsStoredNotifiedAndItsTapOpensTheChat() throws Exception {
        pair("push");
        // The app takes "Bea: " off a pushed message only once it stores her as a contact.
        ContactsManager contacts = (ContactsManager) AppHarness.userGraphSingleton("provideContactsManagerProvider");
        AppHarness.idleUntil(() -> contacts.getContactForUserId(bea.userId) != null);
        // The push carries only data keys, as the messaging service reads them.
        Bundle push = new Bundle();
        push.putString("type", "new_message");
        push.putString("from_id", String.valueOf(bea.userId));
        push.putString("alert", "Bea: See you at 8");
        push.putString("id", "push-1");
        push.putString("time", String.valueOf(System.currentTimeMillis()));
        // setupService creates the service, and the push is then delivered straight to
        // onMessageReceived.
        Robolectric.setupService(SolrolorFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));

        NotificationManager notifications = AppHarness.app().getSystemService(NotificationManager.class);
        // Exactly one notification must appear, with the alert as its text.
        AppHarness.idleUntil(() -> shadowOf(notifications).size() == 1);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Bea: See you at 8", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Firing the content intent and idling the looper lets it start the activity recorded
        // below.
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(AppHarness.app()).getNextStartedActivity();
        assertEquals(BonbonActivity.class.getName(), open.getComponent().getClassName());
        // The shell is built from that very intent, so the chat it opens comes from the
        // notification.
        shellController = Robolectric.buildActivity(BonbonActivity.class, open).setup();
        shell = shellController.get();
        AppHarness.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The clock runs a second per poll so delayed work can finish. The match is exact,
            // leading space included.
            return text(screen(), " See you at 8") != null;
        });
        assertTrue(shell.findViewById(R.id.send_button).isShown());
    }

    @Test
    public void reminderAlarmsNotifyAndResetTheirCounters() throws Exception {
        pair("reminder");
        Application app = AppHarness.app();
        // The reminder receiver gets its title as an extra.
        app.sendBroadcast(new Intent(app, LocalNotificationReceiver.class).putExtra("title", "Likes are back"));
        shadowOf(Looper.getMainLooper()).idle();
        // The reminder is looked up by the notification id under which the receiver posts it.
        Notification reminder = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(11);
        assertEquals("Likes are back", reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        reminder.contentIntent.send();
        // Tapping the reminder starts the shell activity.
        assertEquals(BonbonActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The counters are moved off zero first, so the zero checks below show the two reset
        // receivers cleared them.
        SharedPreferenceUtils.increaseSwipeCount(app, true);
        SharedPreferenceUtils.increaseSwipeCount(app, false);
        SharedPreferenceUtils.saveFlirtSentTime(app, 1000L);
        app.sendBroadcast(new Intent(app, ResetSubscriptionAddonTimesReceiver.class));
        app.sendBroadcast(new Intent(app, ResetFlirtSentTimeReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Likes and dislikes are checked as a sum, so both must be zero.
        assertEquals(0, SharedPreferenceUtils.getLikesCount(app) + SharedPreferenceUtils.getDislikesCount(app));
        assertEquals(0L, SharedPreferenceUtils.getFlirtSentTime(app));
    }

    @Test
    public void toastShowsItsMessage() throws Exception {
        pair("toast");
        shellController = AppHarness.startShell();
        shell = shellController.get();
        // The shell is the context for the toast, which is made with a long duration.
        ToastMaker.makeToast(shell, "Saved", true, ToastMaker.DURATION.LONG);
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("Saved", ((TextView) toast.getView().findViewById(R.id.text_message)).getText().toString());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        // The close button stays invisible, which the true argument to makeToast may control.
        assertEquals(View.INVISIBLE, toast.getView().findViewById(R.id.btn_close).getVisibility());
    }

    /** A completed left swipe of a row, as the list's ItemTouchHelper reports it to its callback. */
    private static void swipe(RecyclerView list, RecyclerView.ViewHolder row) throws Exception {
        // ItemTouchHelper attaches itself to the list as an item decoration, so the decorations
        // are searched to find it.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                // mCallback is private, so reflection reaches it. Calling onSwiped directly stands
                // for a finished left swipe with no touch gesture.
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(i))).onSwiped(row, ItemTouchHelper.LEFT);
                return;
            }
        }
        // A list without an ItemTouchHelper fails the test here.
        throw new AssertionError("the list has no swipe");
    }

    /**
     * Searches depth-first in child order and returns the first match. Views that are not shown
     * never match, and neither does text that differs at all, spaces included.
     */
    static TextView text(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Drives the older chat screen through the app's own entry points: a promo-code broadcast starts
 * the legacy store, mutual likes plus a new-match push show the match popup there, and its send
 * button starts ChatActivity. Each test gets a fresh signed-in male user and female match from its
 * own token pair. Messages typed in the chat are checked on the match's XMPP client, which appends
 * bodies to the per-test received list. The gift tests read the intent the chat starts, or the
 * server balance after the Thrift queue drains. A separate test runs DateConverter round trips
 * from eight threads at once.
 */
package com.solrolor.bonbon.oldchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.solrolor.bonbon.AppHarness;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.activity.StoreActivity;
import com.solrolor.bonbon.activity.SubscriptionDialogActivity;
import com.solrolor.bonbon.chat.ChatHarness;
import com.solrolor.bonbon.chat.ui.ChatActivity;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.fcm.SolrolorFirebaseMessagingService;
import com.solrolor.bonbon.receivers.NotificationProcessor;
import com.solrolor.bonbon.room.converters.DateConverter;
import com.solrolor.bonbon.views.MyEditText;
import com.solrolor.bonbon.views.SubscriptionListPurchaseLayout;
import com.solrolor.multithreading.MultithreadingManager;
import com.solrolor.sdk.v2.FullUserProfile;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.stubserver.Backend;

import org.jivesoftware.smack.chat2.ChatManager;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;


/**
 * The older chat (chat/ui through ChatLauncher) and the purchase dialog it opens, reached the way
 * the program reaches them: a promo-code push opens the legacy store, a new-match push there pops
 * the match dialog, whose "send message" opens the older chat. Conscrypt is off so that the XMPP
 * client and the stub XMPP server in this JVM can agree on TLS.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OldChatJobsTest {

    @BeforeClass
    public static void servers() {
        // Stub servers are shared by every test in the class; later calls to ChatHarness.servers()
        // reach the same backend.
        ChatHarness.servers();
    }

    /** Job 54: a new match while the legacy store is open pops the match dialog; its chat button
     *  opens the older chat, and a message typed there reaches the match over XMPP. */
    @Test
    public void matchPopupOpensOlderChatAndMessageReachesMatch() throws Exception {
        // Every test signs in its own pair of tokens, so users left on the shared servers by other
        // tests are not mixed in.
        ChatActivity chat = openOlderChatFromMatchPopup("tok-oc-a", "tok-oc-b");
        send(chat, "Hello Olga");
        // Delivery over XMPP happens on another thread, so the test polls the received list
        // instead of asserting once.
        AppHarness.idleUntil(() -> received.contains("Hello Olga"));
    }

    /** Job 56: past the free messages a male user's next one opens the go-premium dialog
     *  (HandleSubscription); a plan bought there is answered unpaid and grants nothing. */
    @Test
    public void chatLimitOpensGoPremiumDialogAndUnpaidPurchaseGrantsNothing() throws Exception {
        ChatActivity chat = openOlderChatFromMatchPopup("tok-oc-c", "tok-oc-d");
        for (int i = 1; i <= 3; i++) {
            send(chat, "Hi " + i);
        }
        // All three must reach the match before the fourth send, or the final count of three would
        // prove nothing about holding back.
        AppHarness.idleUntil(() -> received.size() == 3);
        // The limit counts the sent messages that the chat shows.
        RecyclerView list = chat.findViewById(R.id.chat_recycler_view);
        // Waiting for the adapter ensures the chat already shows three sent messages when the
        // fourth is tried.
        AppHarness.idleUntil(() -> list.getAdapter().getItemCount() >= 3);
        send(chat, "Hi 4");
        // Plan prices are awaited before the dialog is built from the intent the chat started.
        AppHarness.awaitPlanPrices();
        SubscriptionDialogActivity premium = Robolectric.buildActivity(SubscriptionDialogActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        SubscriptionListPurchaseLayout plans = premium.findViewById(R.id.layout_subscription_list);
        // A tag on the one-month price view is the sign that its plan is loaded and can be
        // clicked.
        AppHarness.idleUntil(() -> plans.getSubscriptionPriceView1m().getTag() != null);
        plans.getSubscriptionPriceView1m().getClickableLayout().performClick();
        // Nothing observable happens on an unpaid purchase, so the test idles the looper for a
        // fixed 1.5 seconds to give a granted subscription time to appear.
        long end = System.currentTimeMillis() + 1500;
        AppHarness.idleUntil(() -> System.currentTimeMillis() > end);
        // Unpaid: no subscription arrives, so the dialog stays, and the fourth message was held back.
        assertFalse(premium.isFinishing());
        assertEquals(3, received.size());
    }

    /** A gift priced above the user's points is not sent: the older chat opens the go-premium
     *  dialog on its gifts page (HandleInsufficientPoints, no subscription). */
    @Test
    public void giftBeyondPointsOpensGoPremiumOnGiftsPage() throws Exception {
        ChatActivity chat = openOlderChatFromMatchPopup("tok-oc-e", "tok-oc-f");
        chat.findViewById(R.id.show_gifts_button).performClick();
        AppHarness.idleUntil(() -> chat.findViewById(R.id.gift_image_layout) != null);
        chat.findViewById(R.id.gift_image_layout).performClick();
        // Peeking leaves the intent in place; the next line then takes it off the queue to
        // inspect.
        AppHarness.idleUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent dialog = shadowOf(chat).getNextStartedActivity();
        assertEquals(SubscriptionDialogActivity.class.getName(), dialog.getComponent().getClassName());
        // Landing page 1 with this screen name is how the chat asks the dialog to open on its
        // gifts page.
        assertEquals(1, dialog.getIntExtra("extra_landing_page", -1));
        assertEquals("SEND_GIFT_GO_PREMIUM", dialog.getStringExtra("extra_screen_name"));
    }

    /** A gift priced above the points the app knows opens go-premium and nothing else: points that
     *  reached the server since the app read them are not spent on it. */
    @Test
    public void giftBeyondPointsIsNotSentToServer() throws Exception {
        ChatActivity chat = openOlderChatFromMatchPopup("tok-oc-g", "tok-oc-h");
        Backend backend = ChatHarness.servers().backend();
        int me = backend.userIdOf("tok-oc-g");
        // The credit is made only on the server after the chat is open, so the app's known points
        // stay below the gift price while the server holds 200 more.
        backend.credit(me, 200);
        chat.findViewById(R.id.show_gifts_button).performClick();
        AppHarness.idleUntil(() -> chat.findViewById(R.id.gift_image_layout) != null);
        chat.findViewById(R.id.gift_image_layout).performClick();
        AppHarness.idleUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        // A send would be queued before the dialog opens; the Thrift queue runs its requests in order.
        MultithreadingManager.MANAGER.getThriftQueueService().submit(() -> null).get();
        // An unchanged balance of exactly the credited 200 shows that no gift was charged.
        assertEquals(200, backend.balance(me));
    }

    /** Job 54 rests on it: Room's threads convert message dates at once, and each gets its own date back. */
    @Test
    public void datesConvertRightFromManyThreadsAtOnce() throws Exception {
        ExecutorService threads = Executors.newFixedThreadPool(8);
        // The barrier holds all eight tasks until each has arrived, so their converter calls
        // overlap instead of running one after another.
        CyclicBarrier together = new CyclicBarrier(8);
        List<Future<Boolean>> results = new ArrayList<>();
        for (int t = 0; t < 8; t++) {
            // Each thread gets a different date, one day plus 123 ms apart; for example t = 2
            // gives 1_600_000_000_000 + 172_800_246 ms, so a mix-up between threads also shows in
            // the milliseconds.
            Date date = new Date(1_600_000_000_000L + t * 86_400_123L);
            results.add(threads.submit(() -> {
                together.await();
                boolean right = true;
                for (int i = 0; i < 500; i++) {
                    // The &= keeps looping after a mismatch but remembers it, so one wrong round
                    // trip out of 500 fails the thread.
                    right &= date.equals(DateConverter.toDate(DateConverter.toString(date)));
                }
                return right;
            }));
        }
        for (Future<Boolean> result : results) {
            // get() also rethrows anything a task threw, such as a broken barrier, which fails the
            // test.
            assertTrue(result.get());
        }
        // Shutdown is reached only when every assert passed.
        threads.shutdown();
    }

    /**
     * JUnit builds a new instance for each test, so this list starts empty every time. It is
     * copy-on-write because the XMPP listener thread adds to it while the test thread reads it.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();

    /** Signs a male user in with a match-to-be, opens the shell, the legacy store (promo-code push
     *  tapped), gets the new-match push and taps "send message" in the match popup. */
    private ChatActivity openOlderChatFromMatchPopup(String token, String otherToken) throws Exception {
        ProfileManager me = ChatHarness.signIn(token, "Olaf", Gender.MALE);
        FullUserProfile olga = ChatHarness.register(otherToken, "Olga", Gender.FEMALE);
        // The listener sits on the match's own XMPP client, so only messages that actually reached
        // the match are recorded.
        ChatManager.getInstanceFor(ChatHarness.chatClient(olga))
                .addIncomingListener((from, message, c) -> received.add(message.getBody()));
        AppHarness.startShell();

        new NotificationProcessor().onReceive(AppHarness.app(), new Intent("com.solrolor.bonbon.action.new.promo.code"));
        // The broadcast makes the app start the store, and the started intent is taken from the
        // application's shadow to build the activity.
        Intent storeIntent = shadowOf(AppHarness.app()).getNextStartedActivity();
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, storeIntent).setup().get();

        Backend backend = ChatHarness.servers().backend();
        // Likes in both directions make the match exist on the server before the push about it
        // arrives.
        backend.addLike(olga.userId, (int) me.getUserId());
        backend.addLike((int) me.getUserId(), olga.userId);
        Bundle push = new Bundle();
        push.putString("type", "new_match");
        // from_id goes into the push as a string, like other push data fields.
        push.putString("from_id", "" + olga.userId);
        push.putString("alert", "You have a new match");
        new SolrolorFirebaseMessagingService().onMessageReceived(new RemoteMessage(push));
        // The fragment is added before its dialog is shown, so the code waits first for the tag
        // and then for a showing dialog.
        AppHarness.idleUntil(() -> store.getSupportFragmentManager().findFragmentByTag("popup_just_match") != null);
        DialogFragment popup = (DialogFragment) store.getSupportFragmentManager().findFragmentByTag("popup_just_match");
        AppHarness.idleUntil(() -> popup.getDialog() != null && popup.getDialog().isShowing());
        popup.getDialog().findViewById(R.id.sendMessage).performClick();
        AppHarness.idleUntil(() -> shadowOf(store).peekNextStartedActivity() != null);
        // The chat activity is built from the intent that the popup's send button made the store
        // start.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        // The input field is looked up by id until it exists, which marks the chat as ready for
        // send().
        AppHarness.idleUntil(() -> chat.findViewById(R.id.chat_input_edit_text) != null);
        return chat;
    }

    private static void send(ChatActivity chat, String text) {
        ((MyEditText) chat.findViewById(R.id.chat_input_edit_text)).setText(text);
        chat.findViewById(R.id.send_button).performClick();
        // Idling the main looper runs the work posted by the click before the caller sends again
        // or checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

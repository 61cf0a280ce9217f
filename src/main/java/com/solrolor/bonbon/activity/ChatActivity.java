/*
 * Hosts a single chat conversation. onCreate reads the target user from the launch intent,
 * resolves a contact through ContactsManager or the Room database, and adds a ChatFragment; when
 * no fragment can be built, it finishes back to BonbonActivity instead. The activity registers for
 * application background and foreground callbacks, so ChatClient is paused and resumed with the
 * app as well as in this activity's own onResume. Bus subscriber methods forward cross-answer
 * responses and settings clicks. Back presses are offered to visible fragments before the activity
 * closes.
 */
package com.solrolor.bonbon.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.chat.ChatClient;
import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.bonbon.controller.HandleSettingButtonClickedEvents;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.bonbon.data.managers.model.SolrolorContact;
import com.solrolor.bonbon.fragments.BaseFragment;
import com.solrolor.bonbon.fragments.ChatFragment;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.utils.FullScreenBackgroundLoader;
import com.solrolor.bus.NewMatchPnEvent;
import com.solrolor.bus.SettingsButtonClickEvent;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.solrolor.sdk.v2.CrossAnswer;
import com.squareup.otto.Subscribe;

import java.util.List;

public class ChatActivity extends BaseActivity implements Application.ApplicationLifecycleCallbacks {

    /**
     * These fields are package-private so ChatActivity_MembersInjector can assign them. onCreate
     * dereferences chatClient, contactsManager, commonOrmService and metricsReporter, so injection
     * has to happen before it runs.
     */
    ChatClient chatClient;
    ProfileManager profileManager;
    ContactsManager contactsManager;
    MetricsReporter metricsReporter;
    CommonOrmService commonOrmService;
    BuildConfigHelper buildConfigHelper;
    ThriftConnector thriftConnector;
    ConfigManager configManager;

    /**
     * Resolved in onCreate and then replaced by the fragment's own contact. It stays null when the
     * intent has no user_id extra.
     */
    private SolrolorContact contact;
    /**
     * Stays 0 when the intent carries no parsable user_id. onResume still uses it for the
     * cross-answer request.
     */
    private long userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Slides in from the right; onBackPressed plays the mirror animation pair when leaving.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        setContentView(R.layout.content_frame);
        FullScreenBackgroundLoader.loadFullScreenBackground(getWindow(), getResources(), R.drawable.chat_screen_bg);

        // re-establish the chat session for this screen
        chatClient.relogin();

        ((Application) getApplication()).addApplicationLifecycleCallbacks(this);

        // Without a user_id extra, nothing is added to content_frame and the activity shows only
        // its background.
        if (getIntent() != null && getIntent().hasExtra("user_id")) {
            try {
                // The id arrives as a string extra. A missing or non-numeric value throws inside
                // the try, so no fragment is added and the screen stays open and empty.
                userId = Long.parseLong(getIntent().getStringExtra("user_id"));

                // Contact lookup falls through three sources: by id and type when a type extra
                // exists, by id alone otherwise, and finally the database row via
                // getContactFromDb.
                String type = getIntent().getStringExtra("type");
                if (type == null) {
                    contact = contactsManager.getContactForUserId(userId);
                } else {
                    contact = contactsManager.getContactForUserId(userId, type);
                }
                if (contact == null) {
                    contact = getContactFromDb(userId);
                }

                // The gift is read once and stripped from the intent, so later reads of this
                // intent see no GiftToSend.
                String giftToSend = getIntent().getStringExtra("GiftToSend");
                getIntent().removeExtra("GiftToSend");
                ChatFragment chatFragment = ChatFragment.chatFragmentForUser(userId, giftToSend, contact, commonOrmService);
                // A null fragment means no chat can be shown for this user. The activity then
                // closes, first opening BonbonActivity if the main activity has not been launched.
                if (chatFragment != null) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.add(R.id.content_frame, chatFragment, ChatFragment.class.getName());
                    fragmentTransaction.commit();
                    // The fragment's contact replaces the one looked up above.
                    contact = chatFragment.getContact();
                } else {
                    if (!Application.isMainActivityLaunched()) {
                        startActivity(new Intent(this, BonbonActivity.class));
                    }
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // report show screen event
        metricsReporter.reportShowScreen(EventScreen.CHAT);
    }

    /**
     * Wraps the Room entity in the manager-level SolrolorContact; returns null when the database has
     * no row for the user.
     */
    private SolrolorContact getContactFromDb(long userId) {
        com.solrolor.bonbon.room.entity.SolrolorContact solrolorContact = commonOrmService.getContactForUserId(userId);
        if (solrolorContact == null) {
            return null;
        }

        SolrolorContact contact = new SolrolorContact();
        contact.setSolrolorData(solrolorContact);
        return contact;
    }

    /**
     * Called through the Application lifecycle callbacks registered in onCreate, independently of
     * this activity's own pause and resume.
     */
    @Override
    public void onApplicationEnteringBackground() {
        if (chatClient != null)
            chatClient.pause();
    }

    @Override
    public void onApplicationEnteringForeground() {
        if (chatClient != null) {
            // goOnline is only called when the system config's always_on flag is false; resume is
            // called either way.
            if (!profileManager.getSysConfig().always_on) {
                chatClient.goOnline();
            }

            chatClient.resume();
        }
    }

    /**
     * Pairs with the show-screen report at the end of onCreate.
     */
    @Override
    protected void onStop() {
        super.onStop();

        // report leave screen event
        metricsReporter.reportLeaveScreen(EventScreen.CHAT);
    }

    @Override
    protected boolean isHideKeyBoardWhenTouchOutsideEditText() {
        return false;
    }


    /**
     * Repeats the foreground logic, so returning to this activity brings the chat client online
     * and resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!profileManager.getSysConfig().always_on) {
            chatClient.goOnline();
        }
        chatClient.resume();

        // Cross answers are requested for every userId except 1, and only while questions are
        // enabled. The reply arrives on the bus in onGetCrossAnswersResponse.
        if (userId != 1 && configManager.getEnableQuestions()) {
            thriftConnector.getCrossAnswers(profileManager.getToken(), userId);
        }
    }

    /**
     * Walks the fragments from the last added to the first and stops at the first visible one that
     * reacts.
     */
    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            Fragment fragment;
            for (int i = fragments.size() - 1; i >= 0; i--) {
                fragment = fragments.get(i);
                if (fragment != null && fragment.isVisible()) {
                    // A visible BaseFragment that returns true from processBackPressed consumes
                    // the press, while one that returns false lets the loop continue to earlier
                    // fragments. A visible fragment of any other type gets the framework's default
                    // back handling.
                    if (fragment instanceof BaseFragment) {
                        BaseFragment baseFragment = (BaseFragment) fragment;
                        if (baseFragment.processBackPressed()) {
                            return;
                        }
                    } else {
                        super.onBackPressed();
                        return;
                    }
                }
            }
        }

        // Reached when no fragment consumed the press. As in onCreate's null-fragment branch,
        // BonbonActivity is opened only when the main activity hasn't been launched, and the
        // activity then closes with the reverse slide.
        if (!Application.isMainActivityLaunched()) {
            startActivity(new Intent(this, BonbonActivity.class));
        }
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }


    /**
     * Every attached fragment receives the result regardless of request code, so each fragment
     * must ignore codes it did not issue.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Failed responses are dropped. Successful answers are re-posted on the bus as a
     * QuestionsAndGuessesManager.DownloadedCrossAnswersEvent.
     */
    @Subscribe
    public void onGetCrossAnswersResponse(ThriftConnector.CrossAnswerResponse result) {
        if (!result.isSuccessful()) {
            return;
        }
        List<CrossAnswer> answers = result.answers;
        bus.post(new QuestionsAndGuessesManager.DownloadedCrossAnswersEvent(answers));
    }


    /**
     * Only delegates to the base handler; the annotation here marks it as a bus subscriber on this
     * class.
     */
    @Subscribe
    @Override
    public void onNewMatchPnEvent(NewMatchPnEvent event) {
        super.onNewMatchPnEvent(event);
    }

    /**
     * Each click builds a new HandleSettingButtonClickedEvents and passes it this activity and its
     * injected services.
     */
    @Subscribe
    public void onSettingButtonClicked(SettingsButtonClickEvent e) {
        new HandleSettingButtonClickedEvents().onSettingButtonClicked(e, this, chatClient, profileManager,
                commonOrmService, buildConfigHelper, thriftConnector, configManager);
    }


}

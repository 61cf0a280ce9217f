/*
 * Routes a settings button click to an action picked by the event's integer type. Type 0 opens the
 * help page in the in-app web screen, 2 logs out, 3 starts account deletion, 4 shows the language
 * chooser with the profile token, and 6 opens the configured events page. Any other type does
 * nothing. Logout is the only branch that does work in the background: it clears user data on a
 * pool thread, then closes the current activity and restarts at login in a fresh task.
 */
package com.solrolor.bonbon.controller;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.activity.MainActivity;
import com.solrolor.bonbon.activity.WebActivity;
import com.solrolor.bonbon.chat.ChatClient;
import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.deleteaccount.DeleteAccountLauncher;
import com.solrolor.bonbon.login.NewLoginActivity;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.bonbon.utils.ShowPopupManager;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bus.SettingsButtonClickEvent;

public class HandleSettingButtonClickedEvents {


    /**
     * All collaborators are passed in on each call and none are kept as fields. A given argument
     * matters only to the branch that uses it.
     */
    public void onSettingButtonClicked(SettingsButtonClickEvent settingsButtonClickEvent,
                                       FragmentActivity activity,
                                       ChatClient chatClient,
                                       ProfileManager profileManager,
                                       CommonOrmService commonOrmService,
                                       BuildConfigHelper buildConfigHelper,
                                       ThriftConnector thriftConnector,
                                       ConfigManager configManager) {
        if (settingsButtonClickEvent.getType() == 0) {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("key_url", activity.getString(R.string.help_url));
            activity.startActivity(intent);
        } else if (settingsButtonClickEvent.getType() == 2) {
            // The dialog is shown before the background task starts, so it stays up for the whole
            // clearing step.
            ProgressDialog progressDialog = Utils.showProgressDialog(activity, activity.getString(R.string.menu_logout));
            // Runs on the shared thread pool instead of AsyncTask's default serial executor, so
            // the clearing does not wait behind other serial tasks.
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    Utils.clearAllUserData(activity, chatClient, commonOrmService);
                    return null;
                }

                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);

                    try {
                        // The dialog is dismissed only while it is still showing and the activity
                        // is not finishing. Any exception thrown here is ignored, so the
                        // navigation below still happens.
                        if (progressDialog != null && progressDialog.isShowing() && ActivityUtils.isNotFinishing(activity)) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception ex) {
                    } finally {
                        // Because this is in finally, finishing the activity and jumping to login
                        // happen whether or not the dismiss succeeded.
                        activity.finish();

                        Intent intent = new Intent(activity, NewLoginActivity.class);
                        // CLEAR_TASK together with NEW_TASK makes the login screen the root of a
                        // new task, so Back cannot return to screens from the cleared session.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                    }

                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (settingsButtonClickEvent.getType() == 3) {
            new DeleteAccountLauncher().launch(activity, MainActivity.REQUEST_HIDE_PROFILE);
        } else if (settingsButtonClickEvent.getType() == 4) {
            ShowPopupManager.showPopupChooseLanguage(activity, thriftConnector, profileManager.getToken(), true);
        } else if (settingsButtonClickEvent.getType() == 6) {

            // A null or empty configured location skips this branch, so type 6 does nothing until
            // the config supplies a URL.
            String eventsShowLocation = configManager.getEventsShowLocation();
            if (!TextUtils.isEmpty(eventsShowLocation)) {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("key_url", eventsShowLocation);
                activity.startActivity(intent);
            }
        }
    }
}

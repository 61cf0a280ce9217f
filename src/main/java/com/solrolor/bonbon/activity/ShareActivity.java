/*
 * Shows a dialog of apps that accept a plain-text send and, after the user picks one, asks
 * HandleShareProfile for a share link and passes that link to the picked app. In mode 0 (a profile
 * share, which needs a user id) the photo URL first goes through one HTTP redirect lookup on a
 * background task, and then shareProfile runs. Any other mode calls shareInvite at once with the
 * current user's id. A BranchCreateListener made on each tap receives the link callback. Because
 * it is also a Handler, it runs a 30 second timeout that cancels and finishes the activity.
 */
package com.solrolor.bonbon.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.controller.HandleShareProfile;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.report.MetricsReporter;
import com.pridalio.ToastMaker;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ShareActivity extends Activity {

    /**
     * Package-private so ShareActivity_MembersInjector can assign them; they are filled by the
     * inject call at the start of onCreate.
     */
    ProfileManager profileManager;
    MetricsReporter metricsReporter;

    private String mId;
    private String mPhotoUrl;
    private String mName;
    /**
     * Listener for the latest tap. It is set to null on back and on destroy, and a null value
     * sends a later redirect result into the error branch of onUrlRetrieved.
     */
    private BranchCreateListener mListener;
    private ProgressBar mWaitBar;
    private Dialog shareDialog;
    /**
     * 0 means a profile share and needs extra_user_id; any other value sends an invite for the
     * current user.
     */
    private int mMode;

    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Must run before anything reads profileManager or metricsReporter, which are only used
        // once the user taps an app.
        Application.get(this)
                .inject(this);

        if (getIntent() == null) {
            Timber.d("no intent return back");
            finish();
        }

        try {
            // extra_mode defaults to 0, so an intent without it counts as a profile share and is
            // finished at once unless it carries extra_user_id.
            mMode = getIntent().getIntExtra("extra_mode", 0);
            mId = getIntent().getStringExtra("extra_user_id");


            if (mMode == 0 && mId == null) {
                Timber.d("user id to share is null");
                finish();
                return;
            }

            mPhotoUrl = getIntent().getStringExtra("extra_photo_url");

            mName = getIntent().getStringExtra("extra_name");

            // An absent name becomes an empty string, so shareProfile always gets a non-null name.
            if (mName == null) {
                mName = "";
            }

        } catch (NumberFormatException e) {
            Timber.d(e);
            finish();
            return;
        }

        // The activity's own layout only supplies the wait bar that is shown after a choice; the
        // choice itself happens in the dialog built below.
        setContentView(R.layout.activity_share);
        mWaitBar = (ProgressBar) findViewById(R.id.waitBar);

        showShareDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing the listener here means a redirect lookup still running will hit the error
        // branch instead of starting a share.
        mListener = null;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mListener = null;
    }

    /**
     * Display share dialog
     */
    private void showShareDialog() {
        // The query uses the same action and type that shareWithClient later sends, so every
        // listed entry can receive the final message.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        final List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // One package is dropped by name. The filtered entries are written back into list, which
        // is the list the adapter is given.
        List<ResolveInfo> copy = new ArrayList<>();
        for (ResolveInfo info : list) {
            if (!info.activityInfo.packageName.equals("com.facebook.orca")) {
                    copy.add(info);
            }
        }
        list.clear();
        list.addAll(copy);

        View v = LayoutInflater.from(this).inflate(R.layout.share_dialog, null, false);
        TextView title = ((TextView) v.findViewById(R.id.title));
        title.setText(getString(R.string.invitation_title, getString(R.string.app_name)));
        GridView gridView = (GridView) v.findViewById(R.id.share_list);
        gridView.setAdapter(new ShareAdapter(list, this));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only cells built by ShareAdapter carry their ResolveInfo as the tag; taps on
                // anything else are ignored.
                if (view.getTag() == null || !(view.getTag() instanceof ResolveInfo))
                    return;

                final ResolveInfo info = (ResolveInfo) view.getTag();

                // A new listener for each tap carries the chosen app and the mode to the link
                // callback and to shareWithClient.
                ShareActivity.this.mListener = new BranchCreateListener(ShareActivity.this, metricsReporter, info, ShareActivity.this.mMode);

                if(ShareActivity.this.mMode == 0) {
                    new PublicUrlRetriever(new PublicUrlRetriever.OnUrlRetrieverListener() {
                        @Override
                        public void onUrlRetrieved(String publicUrl, ResolveInfo info) {
                            // publicUrl is null when mPhotoUrl was null, because new URL(null)
                            // fails and the retriever returns its input unchanged.
                            if(publicUrl != null && ShareActivity.this.mListener != null){
                                // The app's visible label is the channel: it is stored on the
                                // listener for the sent-event metric and also passed to the share
                                // call.
                                String channel = info.loadLabel(getPackageManager()).toString();
                                ShareActivity.this.mListener.channel = channel;
                                new HandleShareProfile().shareProfile(ShareActivity.this, mId, publicUrl, mName, ShareActivity.this.mListener, channel);
                            }else{
                                ToastMaker.makeToast((Activity) ShareActivity.this, getString(R.string.toast_error), ToastMaker.DURATION.LONG);
                                ShareActivity.this.finish();
                            }
                        }
                    }, info).execute(mPhotoUrl);
                } else
                {
                    String channel = info.loadLabel(getPackageManager()).toString();
                    ShareActivity.this.mListener.channel = channel;
                    // The numeric user id is turned into a string by concatenating it with an
                    // empty string.
                    new HandleShareProfile().shareInvite(ShareActivity.this, profileManager.getSolrolorProfile().getUserId() + "", ShareActivity.this.mListener, channel);
                }

                // Arms a timeout of 30 * 1000 ms. onLinkCreate removes it; if no link arrives
                // first, handleMessage cancels and finishes. In mode 0 the timer also covers the
                // redirect lookup, because this line runs right after the retriever starts.
                ShareActivity.this.mListener.sendEmptyMessageDelayed(0, 30 * 1000);
                mWaitBar.setVisibility(View.VISIBLE);
                // dismiss does not call the cancel listener, so the activity stays open with only
                // the wait bar showing.
                if (shareDialog.isShowing()){
                    shareDialog.dismiss();
                }
            }
        });

        shareDialog = new Dialog(this);
        shareDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Cancelling with back or an outside touch finishes the activity, since nothing else is
        // shown.
        shareDialog.setOnCancelListener(dialogInterface -> finish());
        shareDialog.setCancelable(true);
        shareDialog.setContentView(v);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.show();
    }

    /**
     * Lists the filtered send targets with label and icon. The position is the item id, and each
     * cell is tagged with its ResolveInfo.
     */
    private class ShareAdapter extends BaseAdapter {

        private List<ResolveInfo> list;
        private Context context;

        ShareAdapter(List<ResolveInfo> list, Context context) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public ResolveInfo getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Reuses a recycled cell when one is given and only inflates share_item otherwise.
            if (view == null) {
                view = View.inflate(this.context, R.layout.share_item, null);
            }

            ResolveInfo info = getItem(i);
            ImageView image = (ImageView) view.findViewById(R.id.app_icon);
            TextView name = (TextView) view.findViewById(R.id.app_name);
            name.setText(info.loadLabel(context.getPackageManager()).toString());
            image.setImageDrawable(info.loadIcon(context.getPackageManager()));
            // onItemClick reads this tag back to know which app was chosen.
            view.setTag(info);
            return view;
        }
    }

    /**
     * Follows at most one redirect hop off the main thread. onPostExecute hands the result and the
     * chosen ResolveInfo to the listener on the main thread.
     */
    private static class PublicUrlRetriever extends AsyncTask<String, Integer, String> {

        public OnUrlRetrieverListener listener;
        public ResolveInfo info;


        PublicUrlRetriever(OnUrlRetrieverListener listener, ResolveInfo info) {
            this.listener = listener;
            this.info = info;
        }

        @Override
        protected String doInBackground(String... strings) {
            String url = strings[0];
            String redirectUrl = url;
            try {
                URL redirectedURL = new URL(url);
                HttpURLConnection con = (HttpURLConnection) redirectedURL.openConnection();
                // With redirects turned off, the first response's Location header can be read
                // instead of being followed.
                con.setInstanceFollowRedirects(false);
                // If the header is missing, new URL(null) throws a MalformedURLException. That and
                // any other IOException leave redirectUrl equal to the input, so a URL without a
                // redirect comes back unchanged.
                redirectUrl = new URL(con.getHeaderField("Location")).toString();
            } catch (IOException e) {
                Timber.e(e);
            }

            return redirectUrl;
        }

        @Override
        protected void onPostExecute(String s) {
            listener.onUrlRetrieved(s, info);
        }

        interface OnUrlRetrieverListener {
            void onUrlRetrieved(String publicUrl, ResolveInfo info);
        }
    }

    /**
     * Serves both as the link-created callback and as the timeout Handler. It holds the activity
     * only through a WeakReference, so a queued timeout does not keep a destroyed activity alive.
     */
    private static class BranchCreateListener extends Handler implements Branch.BranchLinkCreateListener {
        private final WeakReference<ShareActivity> mActivity;
        private MetricsReporter metricsReporter;
        private ResolveInfo info;
        private int mode = 0;
        /**
         * Set by the activity before the share call; reported with the sent-event metric.
         */
        String channel;
        BranchCreateListener(ShareActivity activity, MetricsReporter metricsReporter, ResolveInfo succesfulInfo, int mMode){
            this.mActivity = new WeakReference<>(activity);
            this.metricsReporter = metricsReporter;
            this.info = succesfulInfo;
            this.mode = mMode;
        }

        @Override
        public void onLinkCreate(String url, BranchError error) {

            // Removes the pending timeout first, so a link that arrives in time does not also
            // trigger the cancel path.
            this.removeCallbacksAndMessages(null);

            // If the activity is gone, neither branch runs: nothing is shared and no metric is
            // sent.
            if(error == null && mActivity.get() != null){
                Timber.i("got  Branch link to share: %s", url);
                shareWithClient(this.info, url);
                // The second argument is 1 for a sent invitation; the error branch reports 0 for
                // the same channel.
                metricsReporter.reportInvitationSentEvent(channel, 1);
                mActivity.get().finish();
            }else if(error != null && mActivity.get() != null){
                Timber.e(error.getMessage());
                ToastMaker.makeToast(mActivity.get(), mActivity.get().getString(R.string.toast_error), ToastMaker.DURATION.LONG);
                metricsReporter.reportInvitationSentEvent(channel, 0);
                mActivity.get().setResult(Activity.RESULT_CANCELED);
                mActivity.get().finish();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            ShareActivity activity = mActivity.get();
            if(activity != null) {
                Timber.d("timed out");
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            }
        }

        private void shareWithClient(ResolveInfo info, String url) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");

            // Limits the send to the chosen app's package, the same entry the user tapped in the
            // dialog.
            intent.setPackage(info.activityInfo.packageName);

            // Mode 0 sends the invitation message, a newline and the URL. Other modes send the
            // invite-friends message, " - " and the URL, and record "already_invited_friends" as
            // true.
            if(mode == 0) {
                intent.putExtra(Intent.EXTRA_TEXT, mActivity.get().getString(R.string.invitation_message, mActivity.get().getString(R.string.app_name)) + "\n" + url);
                intent.putExtra(Intent.EXTRA_SUBJECT, mActivity.get().getString(R.string.invitation_message, mActivity.get().getString(R.string.app_name)));
            } else {
                intent.putExtra(Intent.EXTRA_TEXT, mActivity.get().getString(R.string.invite_friends_message, mActivity.get().getString(R.string.app_name)) + " - " + url);
                intent.putExtra(Intent.EXTRA_SUBJECT, mActivity.get().getString(R.string.invite_friends_title, mActivity.get().getString(R.string.app_name)));
                SharedPreferenceUtils.saveBooleanValue(mActivity.get(), "already_invited_friends", true);
            }

            mActivity.get().startActivityForResult(intent, 170001);
        }
    }

}

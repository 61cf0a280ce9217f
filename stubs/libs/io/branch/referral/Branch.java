// Plain stand-in for the hosted service Branch (referrals and deep links, not served here); it does no
// network work. Links are made on this machine (see BranchUniversalObject) and carry their data: a
// session opened by such a link (marked +clicked_branch_link) gets its query parameters as the
// referring data, any other session none (an empty JSONObject and no error). The identity and logout
// calls have nothing to tell. Callbacks arrive on the main looper.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {

    /** The query parameter that marks a link made by this stand-in. */
    public static final String CLICKED_BRANCH_LINK = "+clicked_branch_link";

    private static final Branch INSTANCE = new Branch();

    private Branch() {
    }

    public static Branch getAutoInstance(Context context) {
        return INSTANCE;
    }

    public static Branch getInstance(Context context) {
        return INSTANCE;
    }

    public static Branch getInstance() {
        return INSTANCE;
    }

    public void setIdentity(String userIdentity) {
    }

    public void logout() {
    }

    public boolean initSession(final BranchReferralInitListener callback, Uri data, Activity activity) {
        // For an ordinary open, the library's referring data still holds keys such as
        // +clicked_branch_link set to false and +is_first_session. Here a session not opened by a
        // marked link gets no keys at all.
        final JSONObject referringParams = new JSONObject();
        if (data != null && data.isHierarchical() && data.getQueryParameter(CLICKED_BRANCH_LINK) != null) {
            try {
                for (String name : data.getQueryParameterNames()) {
                    referringParams.put(name, data.getQueryParameter(name));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onInitFinished(referringParams, null);
            }
        });
        return true;
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public interface BranchLinkCreateListener {
        void onLinkCreate(String url, BranchError error);
    }
}

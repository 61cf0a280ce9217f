/*
 * Builds Branch universal objects that describe either a user's profile card or a referral invite,
 * then asks Branch for a short link, which is handed to the caller's listener. Each path puts the
 * same action name both in the metadata and in an iOS deep-link path. The given social network
 * name becomes the link's tag and channel. The two private formatters build those deep-link paths
 * from a numeric user id.
 */
package com.solrolor.bonbon.controller;

import android.content.Context;

import com.solrolor.bonbon.R;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.util.LinkProperties;

public class HandleShareProfile {

    private String formatDeeplinkUrlForShare(final long currentUserId) {
        return "screen?action=profileCardOnTopOfHomeScreen&id=" + currentUserId;
    }

    private String formatDeeplinkUrlForInvite(final long currentUserId) {
        return "screen?action=referral&inviter=" + currentUserId;
    }

    /**
     * userId must be a decimal long. It is parsed for the deep-link path, so a non-numeric id
     * throws NumberFormatException before any link is requested. For id "42" the path is
     * screen?action=profileCardOnTopOfHomeScreen&id=42 and the canonical identifier is profile/42.
     */
    public void shareProfile(final Context context, final String userId, final String imageUrl,final String description, final Branch.BranchLinkCreateListener callback, final String social) {
        BranchUniversalObject buo = new BranchUniversalObject();
        buo.setTitle(context.getString(R.string.invitation_message, context.getString(R.string.app_name)));
        buo.setContentDescription(description);
        buo.setContentImageUrl(imageUrl);
        buo.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
        buo.addContentMetadata("id", userId);
        buo.addContentMetadata("action", "profileCardOnTopOfHomeScreen");
        buo.addContentMetadata("$ios_deeplink_path", formatDeeplinkUrlForShare(Long.parseLong(userId)));
        buo.setCanonicalIdentifier(String.format("profile/%1$s", userId));

        // The social value serves as both tag and channel. The feature "share" tells these links
        // apart from invites.
        LinkProperties lp = new LinkProperties()
                .addTag(social)
                .setChannel(social)
                .setFeature("share");

        buo.generateShortUrl(context, lp, callback);

    }

    /**
     * As in shareProfile, userId must parse as a long: id 42 yields
     * screen?action=referral&inviter=42. No canonical identifier is set, and the image is a fixed
     * logo instead of a user picture.
     */
    public void shareInvite(final Context context, final String userId, final Branch.BranchLinkCreateListener callback, final String social) {
        BranchUniversalObject buo = new BranchUniversalObject();
        buo.setTitle(context.getString(R.string.invite_friends_message, context.getString(R.string.app_name)));
        buo.setContentImageUrl("http://cdn.example/img/logo.png");
        buo.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
        buo.addContentMetadata("inviter", userId);
        buo.addContentMetadata("action", "referral");
        buo.addContentMetadata("$ios_deeplink_path", formatDeeplinkUrlForInvite(Long.parseLong(userId)));
        buo.addContentMetadata("source", "Android");

        LinkProperties lp = new LinkProperties()
                .addTag(social)
                .setChannel(social)
                .setFeature("invite");

        buo.generateShortUrl(context, lp, callback);

    }

}

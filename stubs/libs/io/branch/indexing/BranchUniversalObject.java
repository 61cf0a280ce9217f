// Plain stand-in for the hosted service Branch (not served here); it does no network work. Branch's
// link service can't be had, so generateShortUrl makes the link on this machine: the app's own link
// scheme (bonbon://open, the one Branch's dashboard holds for this app) carrying the object's content
// metadata and the link properties (~channel, ~feature, ~tags) as query parameters, marked
// +clicked_branch_link; Branch.initSession hands them back as the referring data when the app is
// opened by such a link. The answer arrives on the main looper. Title, description, image and
// indexing mode only describe the link's preview, which nothing shows here, so they are not kept.
package io.branch.indexing;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.branch.referral.Branch;
import io.branch.referral.util.LinkProperties;

import java.util.LinkedHashMap;
import java.util.Map;

public class BranchUniversalObject {

    private final Map<String, String> metadata = new LinkedHashMap<>();

    public enum CONTENT_INDEX_MODE {
        PUBLIC
    }

    public BranchUniversalObject setTitle(String title) {
        return this;
    }

    public BranchUniversalObject setContentDescription(String description) {
        return this;
    }

    public BranchUniversalObject setContentImageUrl(String imageUrl) {
        return this;
    }

    public BranchUniversalObject setContentIndexingMode(CONTENT_INDEX_MODE indexMode) {
        return this;
    }

    public BranchUniversalObject addContentMetadata(String key, String value) {
        metadata.put(key, value);
        return this;
    }

    public BranchUniversalObject setCanonicalIdentifier(String canonicalIdentifier) {
        return this;
    }

    public void generateShortUrl(Context context, LinkProperties linkProperties,
                                 final Branch.BranchLinkCreateListener callback) {
        Uri.Builder link = new Uri.Builder().scheme("bonbon").authority("open");
        for (Map.Entry<String, String> entry : metadata.entrySet()) {
            link.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        if (linkProperties.getChannel() != null) link.appendQueryParameter("~channel", linkProperties.getChannel());
        if (linkProperties.getFeature() != null) link.appendQueryParameter("~feature", linkProperties.getFeature());
        if (!linkProperties.getTags().isEmpty()) link.appendQueryParameter("~tags", String.join(",", linkProperties.getTags()));
        final String url = link.appendQueryParameter(Branch.CLICKED_BRANCH_LINK, "true").build().toString();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The error is always null here, whereas the library passes a BranchError when
                // making the link fails.
                callback.onLinkCreate(url, null);
            }
        });
    }
}

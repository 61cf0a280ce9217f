/*
 * Builds a bare FrameLayout, places the own-profile screen in it as a child fragment, and
 * implements that child's Callback so that a preview request opens ProfileDetailFragment in the
 * activity. The child is added once; after recreation the child fragment manager brings it back
 * under its tag. The preview depends on profileManager for the user's id.
 */
package com.solrolor.bonbon.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.ProfileCompletionManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.model.MatchItem;
import com.solrolor.bonbon.myprofile.ui.MyProfileFragment;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.tutorial.TutorialHelper;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.helper.ResponsiveHelper;
import com.solrolor.ig.IGManager;
import com.solrolor.ig.IGSettings;
import com.solrolor.report.MetricsReporter;
import com.solrolor.sdk.v2.FullUserProfile;

/**
 * The page of ProfileFragment's pager: the user's own profile, shown by the current My profile
 * page (myprofile.ui.MyProfileFragment) as a child. Its preview opens the read-only profile
 * over MainActivity's content, as the Me tab does.
 */
public class MyProfileFragmentV3 extends BaseFragment implements MyProfileFragment.Callback {
    /**
     * Lookup tag that finds the restored child after recreation, so no second copy is added.
     */
    private static final String TAG_MY_PROFILE = "my_profile_v3";

    /**
     * showFullProfile returns early while this is null, so no preview opens before it is set.
     */
    ProfileManager profileManager;
    SubscriptionManager subscriptionManager;
    ThriftConnector thriftConnector;
    MetricsReporter metricsReporter;
    GiftsManager giftsManager;
    ConfigManager configManager;
    QuestionsAndGuessesManager questionsAndGuessesManager;
    CommonOrmService commonOrmService;
    IGManager igManager;
    IGSettings igSettings;
    ResponsiveHelper responsiveHelper;
    TutorialHelper tutorialHelper;
    ProfileCompletionManager completionManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(inflater.getContext());
        // Gives the child transaction in onViewCreated a container id to add into.
        content.setId(R.id.content_frame);
        return content;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skipping the add when the tag is found keeps a restored child from getting a duplicate
        // stacked on top of it.
        if (getChildFragmentManager().findFragmentByTag(TAG_MY_PROFILE) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.content_frame, new MyProfileFragment(), TAG_MY_PROFILE)
                    .commit();
        }
    }

    @Override
    public void showFullProfile(@NonNull FullUserProfile fullUserProfile) {
        FragmentActivity activity = getActivity();
        // Stops unless ActivityUtils.isNotFinishing accepts the activity and the own profile is
        // loaded, since the user id below comes from it.
        if (!ActivityUtils.isNotFinishing(activity) || profileManager == null || profileManager.getSolrolorProfile() == null) {
            return;
        }
        ProfileDetailFragment profileFragment = new ProfileDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean("ShowActionButtons", false);
        // Stored as a Serializable, so the MatchItem and everything it holds must serialize, or
        // writing the saved state throws.
        args.putSerializable("EXTRA_MATCH_ITEM", new MatchItem(fullUserProfile));
        args.putLong("UserId", profileManager.getSolrolorProfile().getUserId());
        args.putBoolean("extra_from_connect_list", true);
        args.putBoolean("HideLastActive", true);
        profileFragment.setArguments(args);
        // Added to the activity's manager with no back stack entry. Committing with state loss
        // allowed lets it open even after state was saved, at the risk of being lost on
        // recreation.
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_from_bottom_short, R.anim.slide_out_to_bottom_short)
                .add(R.id.content_frame, profileFragment, "MyProfilePreview")
                .commitAllowingStateLoss();
    }
}

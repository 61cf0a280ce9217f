/*
 * Runs the connect screen, which lists likes and matches, recent messages, a tip and a banner, all
 * driven by a ConnectViewModel. Dependencies are injected in onCreate, and the view model is built
 * in onCreateView. The real layout stays in a ViewStub until lazyLoad inflates it, wires search,
 * pull-to-refresh and the list, and starts loading. After that the view model reaches the screen
 * in two ways: a LiveData view state that renderViewState copies onto the widgets, and an Rx
 * stream of one-off message events that processMessageEvent turns into navigation, popups and
 * animations. User actions from the adapter, the search box and row swipes go back to the view
 * model as method calls.
 */
package com.solrolor.bonbon.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.activity.ChatActivity;
import com.solrolor.bonbon.activity.MainActivity;
import com.solrolor.bonbon.chat.ChatClient;
import com.solrolor.bonbon.chat.ChatLauncher;
import com.solrolor.bonbon.connect.BannerType;
import com.solrolor.bonbon.connect.ConnectDividerItemDecoration;
import com.solrolor.bonbon.connect.SacrificeSwipeCallback;
import com.solrolor.bonbon.connect.adapter.ConnectAdapter;
import com.solrolor.bonbon.connect.di.ConnectModule;
import com.solrolor.bonbon.connect.model.item.Contact;
import com.solrolor.bonbon.connect.model.item.LikesItem;
import com.solrolor.bonbon.connect.model.messageevent.CancelSacrificeMessageEvent;
import com.solrolor.bonbon.connect.model.messageevent.GoPremiumMessageEvent;
import com.solrolor.bonbon.connect.model.messageevent.MessageEvent;
import com.solrolor.bonbon.connect.model.messageevent.SacrificeContactMessageEvent;
import com.solrolor.bonbon.connect.viewmodel.ConnectViewModel;
import com.solrolor.bonbon.connect.viewmodel.ConnectViewModelFactory;
import com.solrolor.bonbon.controller.HandleInsufficientPoints;
import com.solrolor.bonbon.controller.HandleSubscription;
import com.solrolor.bonbon.controller.OnBackPressedListener;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.model.SolrolorContact;
import com.solrolor.bonbon.likes.LikesActivity;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.tutorial.TutorialHelper;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.utils.ShowPopupManager;
import com.solrolor.bonbon.utils.TutorialStatusUtils;
import com.solrolor.bonbon.utils.ViewUtils;
import com.solrolor.bonbon.views.toastview.ToastView;
import com.solrolor.bus.ReloadImageEvent;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.solrolor.view.newswipe.utils.TutorialToastUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

/**
 * Lazy loading comes from the superclass chain, which calls lazyLoad and declares the isLoaded,
 * isFragmentHidden and bus members used below.
 */
public class ConnectFragment extends TutorialEnabledLazyLoadingFragment implements OnBackPressedListener {

    @Inject
    ContactsManager contactsManager;
    @Inject
    ConfigManager configManager;
    @Inject
    MetricsReporter metricsReporter;
    @Inject
    ThriftConnector thriftConnector;
    @Inject
    ProfileManager profileManager;
    @Inject
    FirebaseDBConfigManager firebaseDBConfigManager;
    @Inject
    ChatClient chatClient;
    @Inject
    CommonOrmService commonOrmService;
    @Inject
    GAManager gaManager;
    @Inject
    DirectRequestManager directRequestManager;
    @Inject
    SubscriptionManager subscriptionManager;
    @Inject
    FlirtsManager flirtsManager;
    /**
     * Read only in initViewModel, to build the ConnectViewModel scoped to this fragment.
     */
    @Inject
    ConnectViewModelFactory viewModelFactory;
    /**
     * One adapter instance for the fragment's lifetime; initRecyclerView sets its listeners and
     * attaches it each time the list is created.
     */
    @Inject
    ConnectAdapter adapter;
    @Inject
    TutorialHelper tutorialHelper;

    /**
     * Also handed to ConnectModule, so the connect component can add to it. onDestroyView clears
     * it rather than disposing it, and RxJava lets a cleared CompositeDisposable accept new
     * subscriptions when the view is inflated again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * True only from the stub inflation in initializeViews until onDestroyView; onResume and
     * updateViewState skip their work while it is false.
     */
    private boolean isUIReady;
    private ProgressDialog progressDialog;

    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private EditText searchEditText;
    private ImageView cancelSearchImageButton;
    private RecyclerView recyclerView;
    private View layoutBoost;

    private ConnectViewModel viewModel;

    /**
     * Last scroll state seen by the new-matches row; the initial 0 equals
     * RecyclerView.SCROLL_STATE_IDLE.
     */
    private int prevScrollState = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields are already set when any later
        // lifecycle code reads them.
        inject();
        super.onCreate(savedInstanceState);

        // Sends a profile request with the user's token and 0; nothing in this class reads the
        // result.
        thriftConnector.privateProfileInformation(profileManager.getToken(), 0);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ADJUST_NOTHING stops the window from resizing or panning when the search box brings up
        // the keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // The dialog is built so it cannot be dismissed by touching outside it or by pressing
        // back.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(getString(R.string.starting_game));

        // Built here, before lazyLoad, so the view model exists by the time initializeViews
        // observes it and calls load.
        initViewModel();

        return view;
    }

    @Override
    protected void lazyLoad() {
        // The heavy content is inflated only in this lazy-load callback, not in onCreateView.
        initializeViews(getView());
    }

    private void inject() {
        doNotInject();
        // The module gets the host activity and this fragment's disposables, and the resulting
        // component fills every @Inject field.
        Application.getUserComponent().plusConnectComponent(new ConnectModule(getActivity(), disposables)).inject(this);
    }

    private void initializeViews(View view) {
        // A ViewStub leaves the hierarchy once it is inflated, so a null stub means this view was
        // already set up, and returning avoids wiring listeners twice.
        ViewStub stub = view.findViewById(R.id.connect_fragment_stub);
        if (stub == null) {
            return;
        }

        View inflated = stub.inflate();
        recyclerView = inflated.findViewById(R.id.recycler_view);
        swipeRefreshLayout = inflated.findViewById(R.id.swipe_refresh_layout);
        appBarLayout = inflated.findViewById(R.id.app_bar_layout);
        collapsingToolbarLayout = inflated.findViewById(R.id.collapsing_toolbar_layout);
        searchEditText = inflated.findViewById(R.id.searchBox);
        cancelSearchImageButton = inflated.findViewById(R.id.magnifyingGlass);
        layoutBoost = inflated.findViewById(R.id.layout_boost);

        // Set before the init calls, because updateViewState returns early while it is false.
        isUIReady = true;

        initSearch();
        initSwipeRefreshLayout();
        initRecyclerView();
        updateViewState();
        // Observers are attached before load, so the first state and events produced by loading
        // reach the widgets.
        observeEvents();
        viewModel.load();
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ConnectViewModel.class);
    }

    private void initSearch() {

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextUtils.isEmpty also accepts null, so the view model always gets a non-null
                // query; every keystroke triggers a search.
                String search = TextUtils.isEmpty(s) ? "" : s.toString();
                viewModel.search(search);
            }

            @Override
            public void afterTextChanged(Editable s) {
                //do nothing
            }
        });

        // The magnifying-glass icon doubles as the clear button; renderViewState swaps its image
        // and makes it clickable only while cancel is visible.
        cancelSearchImageButton.setOnClickListener(view -> viewModel.cancelSearch());
    }

    private void initSwipeRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.pull_to_refresh_spinner_colors));
        swipeRefreshLayout.setOnRefreshListener(() -> viewModel.refresh());
    }

    private void initRecyclerView() {

        Context context = getContext();
        // Without a context nothing is set up and the list is left with no adapter.
        if (context == null) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ConnectDividerItemDecoration(getContext()));
        // The list starts with no item animator; setRecyclerViewAnimationEnabled may add one later
        // from the view state.
        recyclerView.setItemAnimator(null);

        adapter.setOnContactListener(new ConnectAdapter.OnContactListener() {
            @Override
            public void onContactClick(Contact contact) {
                viewModel.onContactClicked(contact);
            }

            @Override
            public void onChatRequestResult(final Contact contact, boolean isAccepted) {
                // When the preference asks for it, a decline first shows a confirmation popup, and
                // the view model hears the decline only if the popup's button callback runs.
                // Accepts, and declines without the popup, go straight through.
                if (!isAccepted && SharedPreferenceUtils.shouldShowDeclineChatRequestDialog(getActivity())) {
                    ShowPopupManager.showPopupDeclineChatRequest(getActivity(), contact.getContact().getFirstName(), (dialog, which) -> {
                        viewModel.onChatRequestResult(contact, false);
                    });
                } else {
                    viewModel.onChatRequestResult(contact, isAccepted);
                }
            }
        });

        adapter.setOnLikesListener(new ConnectAdapter.OnLikesListener() {
            @Override
            public void onLikesClick(LikesItem likesItem) {
                viewModel.onLikeClicked(likesItem);
            }

            @Override
            public void onDismissTipClick() {
                viewModel.onDismissResponsiveTip();
            }
        });

        adapter.setOnBannerListener(new ConnectAdapter.OnBannerListener() {
            @Override
            public void onClick() {
                viewModel.onBannerClicked();
            }
        });

        adapter.setOnNewMatchesScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires once per drag start: only a change into SCROLL_STATE_DRAGGING from another
                // state counts. For example, IDLE to DRAGGING reports, and later SETTLING or IDLE
                // updates only record the state.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && newState != prevScrollState) {
                    viewModel.onNewLikesAndMatchesScroll();
                }

                prevScrollState = newState;
            }
        });

        recyclerView.setAdapter(adapter);

        // Swiping a row passes the recent-message item at that adapter position to the view model;
        // a later CANCEL_SACRIFICE event asks the adapter to refresh a position.
        new ItemTouchHelper(new SacrificeSwipeCallback((viewHolder, position) -> {
            viewModel.sacrifice(adapter.getRecentMessageItem(position));
        })).attachToRecyclerView(recyclerView);
    }

    private void observeEvents() {
        observeViewState();
        observeMessageEvents();
    }

    private void observeViewState() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed; null states
        // are ignored.
        viewModel.getViewState().observe(this, viewState -> {
            if (viewState != null) {
                renderViewState(viewState);
            }
        });
    }

    private void renderViewState(ConnectViewModel.ViewState viewState) {

        // The spinner is touched only when its state differs from the view state.
        if (swipeRefreshLayout.isRefreshing() != viewState.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(viewState.isRefreshing());
        }

        String query = viewState.getQuery();
        // The text is replaced only when it differs, because setText fires the TextWatcher, which
        // would call search again on every render. After replacing, the cursor is moved to the end
        // of the new text.
        if (!query.equals(searchEditText.getText().toString())) {
            searchEditText.setText(query);
            searchEditText.setSelection(searchEditText.getText().length());
        }
        boolean isCancelVisible = viewState.isCancelVisible();
        int resId = isCancelVisible ? R.drawable.contactlist_search_clear : R.drawable.contactlist_search_magnifying_glass;
        cancelSearchImageButton.setImageResource(resId);
        cancelSearchImageButton.setClickable(isCancelVisible);

        setRecyclerViewAnimationEnabled(viewState.getAnimateChanges());

        adapter.setCanLoadImages(viewState.getCanLoadImages());
        // Read before setData, so the delayed check can tell whether this render is the one that
        // made the banner appear.
        boolean bannerWasVisible = adapter.isBannerVisible();
        adapter.setData(viewState.getLikesAndMatches(), viewState.getRecentMessages(), viewState.getResponsiveTip(), viewState.getBannerText());

        // scroll back to the top to reveal a newly shown banner
        new Handler().postDelayed(() -> {
            // Runs 400 ms later, once setData has had time to lay out. The list jumps to the top
            // only if the activity is still alive, the first fully visible row is index 1, a
            // banner type is set, and the banner was hidden before this render. The cast relies on
            // the LinearLayoutManager set in initRecyclerView.
            if (ActivityUtils.isNotFinishing(getActivity()) && ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 1 && viewState.getBannerType() != BannerType.NONE && !bannerWasVisible) {
                recyclerView.scrollToPosition(0);
            }
        }, 400);

        // Shows or hides the active-boost layout from the view state.
        ViewUtils.setVisible(viewState.getShowActiveBoost(), layoutBoost);
    }

    private void setRecyclerViewAnimationEnabled(boolean animationEnabled) {

        // Both early returns mean that once a SlideInLeftAnimator is in place it stays, whatever
        // animationEnabled says. A new animator is created only when going from none to enabled.
        if (recyclerView.getItemAnimator() == null && !animationEnabled) {
            // animations are already off, no point in setting it again
            return;
        }

        if (recyclerView.getItemAnimator() instanceof SlideInLeftAnimator) {
            // the animator is already set
            return;
        }

        recyclerView.setItemAnimator(animationEnabled ? new SlideInLeftAnimator() : null);
    }

    private void observeMessageEvents() {
        // The subscription lives in disposables and is cleared in onDestroyView. Events are
        // delivered on the main thread because processMessageEvent touches views and starts
        // activities.
        disposables.add(
                viewModel.messageEvent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(messageEvent -> processMessageEvent(messageEvent)));
    }

    private void processMessageEvent(MessageEvent messageEvent) {
        // Each type carries its own payload in getData(), cast here to the matching Params class,
        // to SolrolorContact, or unboxed to int. A payload of the wrong type throws
        // ClassCastException.
        switch (messageEvent.getType()) {
            case NAVIGATE_TO_CONTACT:
                navigateTo((SolrolorContact) messageEvent.getData());
                break;
            case SACRIFICE_CONTACT:
                SacrificeContactMessageEvent.Params data = (SacrificeContactMessageEvent.Params) messageEvent.getData();
                showSacrificeContact(data.getContact(), data.getRewardPoints());
                break;
            case CANCEL_SACRIFICE:
                CancelSacrificeMessageEvent.Params cancelSacrificeParams = (CancelSacrificeMessageEvent.Params) messageEvent.getData();
                cancelSacrifice(cancelSacrificeParams.getPosition());
                break;
            case GO_PREMIUM:
                GoPremiumMessageEvent.Params goPremiumParams = (GoPremiumMessageEvent.Params) messageEvent.getData();
                showGoPremium(goPremiumParams.getId(), goPremiumParams.getFirstName(), goPremiumParams.getAvatar());
                break;
            case COLLECT_REWARD:
                int collectReward = (int) messageEvent.getData();
                showCollectReward(collectReward);
                break;
            case NAVIGATE_TO_LIKES:
                navigateToLikes();
                break;
            case SHOW_STORE_POPUP:
                showStorePopup();
            default:
                break;
        }
    }

    private void navigateTo(SolrolorContact contact) {
        Intent intent = new Intent(getContext(), ChatActivity.class);
        intent.putExtra("user_id", "" + contact.getUserId());
        intent.putExtra("type", "" + contact.getClass().getName());
        Context ctx = getContext();
        if (ctx != null && !ActivityUtils.isFinishing(getActivity())) {
            // Opens the chat with request code 6, which onActivityResult routes to
            // handleResultChat. Nothing launches once the context is gone or the activity is
            // finishing.
            new ChatLauncher(ctx).launchChat(this, String.valueOf(contact.getUserId()), null, null,
                    false, 6);
        }
    }

    private void showStorePopup() {
        // Without an activity there is nowhere to show the store popup.
        if ((getActivity()) == null) {
            return;
        }

        // Hands the insufficient-points case for opening likes to HandleInsufficientPoints,
        // together with the subscription and config managers.
        new HandleInsufficientPoints().handleInsufficientPointsForOpeningLikes(subscriptionManager, configManager, getActivity());
    }

    private void navigateToLikes() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // The intent comes from LikesActivity's own factory, so callers need no knowledge of its
        // extras.
        startActivity(LikesActivity.Companion.startIntent(context));
    }

    private void showSacrificeContact(SolrolorContact solrolorContact, int rewardPoints) {
        // The confirm action calls sacrificeConfirm; the other two callbacks both call
        // sacrificeCancel for the same contact.
        ShowPopupManager.showPopupSacrificeContact(getContext(), contactsManager, gaManager, bus, solrolorContact, rewardPoints,
                () -> viewModel.sacrificeConfirm(solrolorContact),
                () -> viewModel.sacrificeCancel(solrolorContact),
                () -> viewModel.sacrificeCancel(solrolorContact));
    }

    private void cancelSacrifice(int metaType) {
        // metaType receives the position carried by the CANCEL_SACRIFICE event.
        adapter.refreshPosition(metaType);
    }

    private void showGoPremium(String id, String firstName, String avatar) {
        // The dialog shows the contact's avatar and a message built from their first name, and is
        // tagged with the REVEAL_WINK_PHOTO_GO_PREMIUM screen.
        new HandleSubscription().openSubscriptionDialogWithAvatar(
                getActivity(),
                id,
                firstName,
                getString(R.string.unlock_wink_info, firstName),
                avatar,
                EventScreen.REVEAL_WINK_PHOTO_GO_PREMIUM
        );
    }

    private void showCollectReward(int collectRewardPoints) {
        playRewardAnimation(collectRewardPoints);
    }

    /**
     * The cast ties this to hosting by MainActivity; any other host throws ClassCastException
     * here.
     */
    private void playRewardAnimation(int rewardPoints) {
        ((MainActivity) getActivity()).playRewardAnimation(rewardPoints);
    }

    @Override
    protected int getLayoutResId() {
        // This layout holds the ViewStub that initializeViews inflates.
        return R.layout.stub_fragment_connect;
    }

    public void updateViewState() {
        if (getView() == null || !isUIReady) {
            return;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On show, it reports the screen and sends the adapter's item count as an analytics event.
        // It then posts an image reload tagged CONNECT on the bus, and, unless an overlay tutorial
        // took over, may show the sacrifice tutorial toast.
        if (!hidden) {
            metricsReporter.reportShowScreen(EventScreen.MATCHES);
            gaManager.sendEvent("Misc Errors", "Connect screen", "Count", (long) adapter.getItemCount());

            updateViewState();
            bus.post(new ReloadImageEvent(true, "CONNECT"));
            if (showHtmlOverlayTutorialIfApplicable()) {
                return;
            }

            // The toast needs the tutorial flag and more than 3 matches; with exactly 3 it is not
            // shown.
            if (TutorialStatusUtils.isShouldShowTutorial(getActivity(), "TUTORIAL_SACRIFICE")
                    && contactsManager.getMatches().size() > 3) {
                TutorialToastUtils.makeTutorialToast(getActivity(), R.string.sacrifice_tutorial_1, ToastView.Duration.LONG, false).show();
                // Clearing the flag, both locally and in Firebase, keeps the toast from appearing
                // again.
                TutorialStatusUtils.setShouldShowTutorialAndUpdateInFirebase(getActivity(), firebaseDBConfigManager, "TUTORIAL_SACRIFICE", false);
            }
        } else {
            // On hide, any connect tutorial is dismissed and leaving the screen is reported.
            tutorialHelper.dismissConnectTutorial();
            metricsReporter.reportLeaveScreen(EventScreen.MATCHES);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing happens until the stub is inflated. After that, every resume refreshes the view
        // model, even while the fragment is hidden.
        if (!isUIReady) {
            return;
        }
        if (!isFragmentHidden) {
            updateViewState();
        }
        viewModel.refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isUIReady) {
            return;
        }
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cleared before the view goes. isUIReady and isLoaded are both reset,
        // so the next view starts unloaded and is set up from a fresh stub.
        disposables.clear();
        super.onDestroyView();

        isUIReady = false;
        isLoaded = false;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    private boolean showHtmlOverlayTutorialIfApplicable() {
        if (canShowTutorial()) {
        }

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 6: chat screen, 120: offline screen
        switch (requestCode) {
            // 6 is the request code navigateTo passes to ChatLauncher; codes other than 6 and 120
            // are ignored.
            case 6:
                handleResultChat();
                break;
            case 120:
                handleResultOffline();
                break;
        }
    }

    private void handleResultChat() {
        viewModel.onChatClosed();
    }

    private void handleResultOffline() {
        viewModel.onOfflineClosed();
    }

}

/*
 * Backs the edit-profile screen: it fills the tagline, height, name, gender and age views from
 * ProfileManager's cached profile, then rewrites name, gender and age from a full profile
 * delivered over the event bus. Height and tagline edits stay in local fields and are read back
 * through getAdditionalProfileInfo. Gender and birthday changes go through use cases whose
 * completion reloads the profile and refills the views. When the validators block a change, a
 * bottom sheet offers a contact request, and its result returns through onActivityResult with code
 * 333. An outside listener is told which profile progress items are filled, and a one-shot timer
 * asks for work and school when both fields are blank on resume.
 */
package com.solrolor.bonbon.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.contactus.ContactUsLauncher;
import com.solrolor.bonbon.contactus.ContactUsResultHandler;
import com.solrolor.bonbon.controller.HandleHeightSelection;
import com.solrolor.bonbon.controller.OnProfileUpdatedListener;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.LocationTrackingManager;
import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.WorkAndEducationManager;
import com.solrolor.bonbon.data.managers.firebasestorage.FirebaseStorageManager;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.data.managers.model.Preferences;
import com.solrolor.bonbon.editmyprofile.ui.ChangeBirthdayDialog;
import com.solrolor.bonbon.editmyprofile.ui.ChangeGenderDialog;
import com.solrolor.bonbon.editmyprofile.usecase.ChangeAgeUseCase;
import com.solrolor.bonbon.editmyprofile.usecase.ChangeGenderUseCase;
import com.solrolor.bonbon.editmyprofile.validator.CanChangeBirthdayValidator;
import com.solrolor.bonbon.editmyprofile.validator.CanChangeGenderValidator;
import com.solrolor.bonbon.me.mapper.RequiredProfileInfoMapper;
import com.solrolor.bonbon.me.usecase.UpdateRequiredInfoUseCase;
import com.solrolor.bonbon.snackbar.SolrolorSnackbar;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.bonbon.utils.ShowPopupManager;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bonbon.views.ProfileProgressInfo;
import com.solrolor.bonbon.views.RippleButton;
import com.solrolor.bonbon.views.TitledTextView;
import com.solrolor.bonbon.views.bottomsheet.SimpleBottomSheetDialog;
import com.solrolor.bonbon.zendesk.ZendeskTicketCreator;
import com.solrolor.bus.RequestAdditionalFacebookPermission;
import com.solrolor.bus.SelfQuestionnaireCompleted;
import com.solrolor.profileinfolabel.ProfileInfoLabelManager;
import com.solrolor.remotesettings.RemoteSettingsManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.sdk.v2.AdditionalProfileInfo;
import com.solrolor.sdk.v2.FullUserProfile;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.userlabels.ThriftUserLabelsRepository;
import com.solrolor.view.newswipe.voicetagline.VoiceTaglineMeLayout;
import com.squareup.otto.Subscribe;
import com.pridalio.ToastMaker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * The fragment is its own bottom-sheet listener, so onConfirm can route by the request code each
 * SimpleBottomSheetDialog.show call passes in.
 */
public class EditMyProfileFragmentV2 extends BaseFragment implements SimpleBottomSheetDialog.OnBottomSheetClickListener {

    /**
     * Set through setOnProfileUpdatedListener and may be null; the tagline watcher and fillUI skip
     * notification when it is.
     */
    private OnProfileUpdatedListener onProfileUpdatedListener;
    private ProgressDialog facebookDataRetrieveDialog;
    /**
     * Full profile taken from the bus. It is null until the first successful
     * MyFullUserProfileResponse, and setNameGenderAndAge does nothing while it is null.
     */
    private FullUserProfile fullUserProfile;

    /**
     * Written only through setHeight, where 0 means unset and shows the in_cm hint. It seeds the
     * height picker and is copied into getAdditionalProfileInfo.
     */
    private int selectedUserHeight;

    private int redColour;

    private int lightGrey;

    private CallbackManager callbackManager;

    /**
     * Both flags and taglineCharLimit are read from ConfigManager in onCreate and do not change
     * for the rest of the fragment's life.
     */
    private boolean isQuestionsEnabled = false;
    private boolean enableVoiceTagline = false;

    private View answerLayout;
    private RippleButton btnAnswer;
    private TextView tvCharLimit;
    /**
     * Holds -1 until onCreate. Any value of 0 or less turns off the length filter, the
     * remaining-characters counter and the tagline modified tracking.
     */
    private int taglineCharLimit = -1;
    /**
     * Length of the tagline that setTagline last wrote. The text watcher compares the current
     * length against it to decide whether the user edited the tagline.
     */
    private int lastTaglineLength = 0;
    /**
     * Only ever set to true, never cleared here. While a limit is active, getAdditionalProfileInfo
     * sends the edited text only once this is set.
     */
    private boolean tagLineModified = false;

    /**
     * Holds the use-case, reload and upload subscriptions, and is cleared in onDestroyView.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    ZendeskTicketCreator zendeskTicketCreator;
    @Inject
    MetricsReporter metricsReporter;
    @Inject
    ProfileManager profileManager;
    @Inject
    RemoteSettingsManager remoteSettingsManager;
    @Inject
    ConfigManager configManager;
    @Inject
    StoreManager storeManager;
    @Inject
    QuestionsAndGuessesManager questionsAndGuessesManager;
    @Inject
    SubscriptionManager subscriptionManager;
    @Inject
    MatchListManager matchListManager;
    @Inject
    LocationTrackingManager locationManager;
    @Inject
    ContactsManager contactsManager;
    @Inject
    FirebaseStorageManager firebaseStorageManager;
    @Inject
    PreferencesManager preferencesManager;
    @Inject
    WorkAndEducationManager workAndEducationManager;
    @Inject
    ProfileInfoLabelManager profileInfoLabelManager;
    @Inject
    ThriftUserLabelsRepository thriftUserLabelsRepository;
    @Inject
    SchedulerProvider schedulerProvider;
    @Inject
    ThriftConnector thriftConnector;

    /**
     * Parsed with Integer.parseInt in getAdditionalProfileInfo. A null or non-numeric value leaves
     * the matching payload field unset.
     */
    private String selectedJobId;
    private String selectedEduId;

    TitledTextView mTitledTextHeight;
    TitledTextView mTitledTextCompany;
    TitledTextView mTitledTextSchool;
    private EditText mEditTagline;
    TitledTextView mTitledTextName;
    TitledTextView mTitledTextGender;
    TitledTextView mTitledTextAge;

    TextView tvMoreAboutMyself;

    VoiceTaglineMeLayout voiceTaglineMeLayout;

    /**
     * One-shot timer created by startTimer on each resume that needs it and cancelled in onPause.
     */
    private Timer timer;

    /**
     * Both validators are built in onCreate from RemoteSettingsManager. They decide whether age
     * and gender can be changed in-app or must go through a contact request.
     */
    CanChangeBirthdayValidator canChangeBirthdayValidator;

    CanChangeGenderValidator canChangeGenderValidator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before any view exists, because setupUI uses taglineCharLimit to decide whether to
        // install the filter and the counter.
        isQuestionsEnabled = configManager.getEnableQuestions();
        taglineCharLimit = configManager.getTaglineCharLimit();
        enableVoiceTagline = configManager.getEnableVoiceTagline();

        // Cached for the colour switch in the tagline watcher, which runs on every keystroke.
        redColour = getResources().getColor(R.color.red);
        lightGrey = getResources().getColor(R.color.light_grey);

        facebookDataRetrieveDialog = new ProgressDialog(getActivity());
        facebookDataRetrieveDialog.setIndeterminate(true);
        facebookDataRetrieveDialog.setCanceledOnTouchOutside(false);
        facebookDataRetrieveDialog.setCancelable(true);
        facebookDataRetrieveDialog.setMessage(getString(R.string.loading_from_facebook));

        // The same validator instances also drive the enabled look of the age and gender fields in
        // setAge and setGender.
        canChangeBirthdayValidator = new CanChangeBirthdayValidator(remoteSettingsManager);

        canChangeGenderValidator = new CanChangeGenderValidator(remoteSettingsManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keep the keyboard hidden when the screen opens
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        final View view = inflater.inflate(R.layout.fragment_edit_my_profile_v2, container, false);
        // setupUI binds the views and also fills them from the cached profile, so the view is
        // populated before it is returned.
        setupUI(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Relies on voiceTaglineMeLayout having been bound in onCreateView and on the flag read in
        // onCreate.
        voiceTaglineMeLayout.setVisibility(enableVoiceTagline ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();

        // The answers layout is set from the manager's current state before load() asks for fresh
        // data; a later SelfQuestionnaireCompleted event refreshes it again.
        updateMyOwnAnswersLayout();
        loadAnswers();

        // if school/work is empty, fetch from the server
        if(TextUtils.isEmpty(mTitledTextSchool.getText()) && TextUtils.isEmpty(mTitledTextCompany.getText())) {
            // The fetch runs two seconds later; onPause cancels it if the user leaves first.
            startTimer();
        }
        // Refresh name, gender and age from the last downloaded profile
        setNameGenderAndAge();
    }

    @Override
    public void onConfirm(int requestCode) {
        // Codes 111, 112 and 113 come from the name, gender and age bottom sheets, and all three
        // lead to the same contact request.
        switch (requestCode) {
            case 111:
            case 112:
            case 113:
                handleSendEmail();
                break;
        }
    }

    @Override
    public void onCancel(int requestCode) {
        // nop
    }


    /**
     * Binds the views, sets up the tagline length rules and the tap handlers for height, name,
     * gender and age, then fills the views from the cached profile. answerLayout and btnAnswer are
     * bound after fillUI, which does not use them.
     */
    private void setupUI(View view) {

        mEditTagline = view.findViewById(R.id.edit_about);
        tvCharLimit = view.findViewById(R.id.tvCharRemaining);
        mTitledTextHeight = view.findViewById(R.id.titled_text_height);
        mTitledTextCompany = view.findViewById(R.id.titled_text_company);
        mTitledTextSchool = view.findViewById(R.id.titled_text_school);
        mTitledTextName = view.findViewById(R.id.titled_text_name);
        mTitledTextGender = view.findViewById(R.id.titled_text_gender);
        mTitledTextAge = view.findViewById(R.id.titled_text_age);
        tvMoreAboutMyself = view.findViewById(R.id.tv_more_about_myself);
        voiceTaglineMeLayout = view.findViewById(R.id.voice_tagline_me_layout);

        // The length filter stops typed and pasted text at the limit, and the key listener
        // consumes Enter key events so the tagline gets no line breaks.
        if (taglineCharLimit > 0) {
            tvCharLimit.setVisibility(View.VISIBLE);
            mEditTagline.setFilters(new InputFilter[]
                    {new InputFilter.LengthFilter(taglineCharLimit)});
            mEditTagline.setOnKeyListener(new View.OnKeyListener() {
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        return true;
                    }
                    return false;
                }
            });
        }
        mEditTagline.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the characters remaining. With a limit of 150, 140 characters
                // shows 10 in red because 140 is above 130, and 100 characters shows 50 in light
                // grey. A length above the limit is counted as 0, so the counter then shows the
                // full 150.
                if (taglineCharLimit > 0) {
                    if(s.length()>taglineCharLimit){
                        count = 0;
                    }else{
                        count = s.length();
                    }
                    tvCharLimit.setText(String.valueOf(taglineCharLimit - count));
                    if (count > (taglineCharLimit - 20)) {
                        tvCharLimit.setTextColor(redColour);
                    } else {
                        tvCharLimit.setTextColor(lightGrey);
                    }

                    // Only a change in length counts as an edit. Replacing text with text of the
                    // same length leaves tagLineModified unchanged.
                    if (lastTaglineLength != s.length()) {
                        tagLineModified = true;
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Reports ABOUT as filled whenever the tagline holds any non-whitespace character.
            // This also fires when setTagline writes text from code, which is how the initial
            // state reaches the listener.
            public void afterTextChanged(Editable s) {
                if (onProfileUpdatedListener == null) {
                    return;
                }
                if (s == null || s.toString().trim().equals("")) {
                    onProfileUpdatedListener.onProfileUpdated(ProfileProgressInfo.ABOUT, false);
                } else {
                    onProfileUpdatedListener.onProfileUpdated(ProfileProgressInfo.ABOUT, true);
                }
            }
        });
        mTitledTextHeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupHeightSelection();
            }
        });
        mTitledTextName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name has no in-app editor. The bottom sheet offers a contact request, and
                // confirming it reaches onConfirm with code 111.
                SimpleBottomSheetDialog.show(
                        EditMyProfileFragmentV2.this,
                        getFragmentManager(),
                        com.solrolor.bonbon.R.string.change_info_title,
                        com.solrolor.bonbon.R.string.contact_us,
                        com.solrolor.bonbon.R.string.cancel,
                        111);
            }
        });
        mTitledTextGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionChangeGender();
            }
        });
        mTitledTextAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionChangeAge();
            }
        });

        answerLayout = view.findViewById(R.id.layout_questions);
        btnAnswer = view.findViewById(R.id.btnAnswer);

        fillUI();
    }

    /**
     * Opens the picker at the currently held height. The chosen value is stored through setHeight,
     * and HEIGHT is then reported as filled.
     */
    public void showPopupHeightSelection() {
        ShowPopupManager.showPopupHeightSelection(getActivity(), selectedUserHeight, new HandleHeightSelection.OnHeightSelectedListener() {
            @Override
            public void onHeightSelected(int height) {
                setHeight(height);
                onProfileUpdatedListener.onProfileUpdated(ProfileProgressInfo.HEIGHT, true);
            }
        });
    }

    /**
     * Does nothing when the activity is gone or finishing. The request starts with code 333 so
     * that onActivityResult can pass its result to handleContactUsResult.
     */
    private void handleSendEmail() {
        FragmentActivity activity = getActivity();
        if (ActivityUtils.isNotFinishing(activity)) {
            ContactUsLauncher contactUsLauncher = new ContactUsLauncher(zendeskTicketCreator);
            contactUsLauncher.launchRequestChangeNameAgeBirthday(activity, 333);
        }
    }

    /**
     * Builds the payload from local state: the parsed education and job ids, the tagline and the
     * held height. With a limit active, the edited text is used only after a length change;
     * otherwise the cached profile tagline, or an empty string, is used. With no limit, the edit
     * box text is used whenever the view exists.
     */
    public AdditionalProfileInfo getAdditionalProfileInfo() {
        AdditionalProfileInfo additionalProfileInfo = new AdditionalProfileInfo();
        try {
            // left unset when no education id is selected
            additionalProfileInfo.education = Integer.parseInt(selectedEduId);
        } catch (NumberFormatException ignored) { }
        try {
            // left unset when no job id is selected
            additionalProfileInfo.job = Integer.parseInt(selectedJobId);
        } catch (NumberFormatException ignored) { }
        if (taglineCharLimit > 0) {
            if (tagLineModified && mEditTagline != null) {
                additionalProfileInfo.tagline = mEditTagline.getText().toString();
            } else {
                // A tagline shortened by setTagline reaches the payload only if the user edits it.
                // Otherwise this branch sends the full tagline from the cached profile.
                additionalProfileInfo.tagline = (profileManager.getSolrolorProfile().getTagline() != null) ? profileManager.getSolrolorProfile().getTagline() : "";
            }
        } else if (mEditTagline != null) {
            additionalProfileInfo.tagline = mEditTagline.getText().toString();
        } else {
            additionalProfileInfo.tagline = (profileManager.getSolrolorProfile().getTagline() != null) ? profileManager.getSolrolorProfile().getTagline() : "";
        }
        additionalProfileInfo.height = selectedUserHeight;
        return additionalProfileInfo;
    }


    /**
     * Fills the views from ProfileManager's cached profile. It is called from setupUI, on a
     * successful ProfileUpdated event and after reloadProfile completes. The gender field keeps
     * its text when the cached profile has no gender.
     */
    private void fillUI() {
        SolrolorProfile solrolorProfile = profileManager.getSolrolorProfile();
        setTagline(solrolorProfile.getTagline());
        setHeight(solrolorProfile.getHeight());
        setName(solrolorProfile.getFirstName());
        if (solrolorProfile.getGender() != null) {
            setGender(solrolorProfile.getGender());
        }
        // For a country code accepted by Utils.isUserKorean, the age is derived from the birthday
        // through Utils.getKoreanManipulatedAge instead of the stored age.
        if (Utils.isUserKorean(profileManager.getSolrolorProfile().getCountryCode())) {
            setAge(Utils.getKoreanManipulatedAge(profileManager.getSolrolorProfile().getBirthday()));
        } else {
            setAge(solrolorProfile.getAge());
        }

        // HEIGHT is reported here only when a height exists. The ABOUT item is reported by the
        // tagline watcher when setTagline writes the text.
        if (solrolorProfile.getHeight() != 0 && onProfileUpdatedListener != null) {
            onProfileUpdatedListener.onProfileUpdated(ProfileProgressInfo.HEIGHT, true);
        }

        tvMoreAboutMyself.setText(getString(R.string.more_about_me, solrolorProfile.getFirstName()));
    }

    /**
     * The field's enabled look follows the same birthday check that actionChangeAge uses to choose
     * between the dialog and the contact request.
     */
    private void setAge(int age) {
        mTitledTextAge.setTextEnabled(canChangeBirthdayValidator.canChangeBirthday());
        mTitledTextAge.setText(String.valueOf(age));
    }

    /**
     * The enabled look follows the gender validator. Any value other than MALE is shown as female.
     */
    private void setGender(SolrolorProfile.Gender gender) {
        mTitledTextGender.setTextEnabled(canChangeGenderValidator.canChangeGender());

        if (gender.equals(SolrolorProfile.Gender.MALE)) {
            mTitledTextGender.setText(R.string.male);
        } else {
            mTitledTextGender.setText(R.string.female);
        }
    }

    private void setName(String name) {
        mTitledTextName.setText(name);
    }

    /**
     * The value is stored before the text is updated, so the picker and getAdditionalProfileInfo
     * see the height that is displayed. For example, 175 is formatted through distance_cm, while 0
     * shows the in_cm hint.
     */
    private void setHeight(int selectedUserHeight) {
        this.selectedUserHeight = selectedUserHeight;
        if (selectedUserHeight == 0) {
            mTitledTextHeight.setText(getContext().getString(R.string.in_cm));
        } else {
            mTitledTextHeight.setText(getContext().getString(R.string.distance_cm, selectedUserHeight));
        }
    }

    /**
     * Null becomes an empty string. Text over the limit is shortened with Utils.getMaskedTagLine.
     * lastTaglineLength is set before setText, so the watcher that fires on setText sees an equal
     * length and does not mark the tagline modified.
     */
    private void setTagline(String tagline) {
        if(tagline == null) {
            tagline = "";
        }

        if (taglineCharLimit > 0) {
            if (tagline.length() > taglineCharLimit) {
                tagline = Utils.getMaskedTagLine(tagline, taglineCharLimit);
            }
            lastTaglineLength = tagline.length();
        }
        mEditTagline.setText(tagline);
    }

    public void setOnProfileUpdatedListener(OnProfileUpdatedListener onProfileUpdatedListener) {
        this.onProfileUpdatedListener = onProfileUpdatedListener;
    }

    /**
     * Bus subscriber. A failed response leaves the previous full profile and the views as they
     * were.
     */
    @Subscribe
    public void onProfileDownloaded(ThriftConnector.MyFullUserProfileResponse response) {
        if (response.isSuccessful()) {
            fullUserProfile = response.fullUserProfile;
            setNameGenderAndAge();
        }
    }

    /**
     * Bus subscriber. On success the views are refilled from the updated cached profile, which
     * also resets the tagline text and lastTaglineLength through setTagline.
     */
    @Subscribe
    public void onProfileUpdated(ProfileManager.ProfileUpdated profileUpdated) {
        if (profileUpdated.success) {
            fillUI();
        }
    }

    /**
     * Rewrites the name, gender and age set by fillUI with values from the full profile. The
     * gender text is set directly here, so the enabled state set earlier by setGender stays as it
     * was.
     */
    public void setNameGenderAndAge() {
        if (fullUserProfile != null) {
            setName(fullUserProfile.firstName);
            Gender gender = fullUserProfile.gender;
            if (gender != null) {
                if (gender.equals(Gender.MALE)) {
                    mTitledTextGender.setText(R.string.male);
                } else {
                    mTitledTextGender.setText(R.string.female);
                }
            }
            if (Utils.isUserKorean(fullUserProfile.countryCode)) {
                setAge(Utils.getKoreanManipulatedAge(fullUserProfile.birthday));
            } else {
                setAge(fullUserProfile.age);
            }
        }
    }

    private void loadAnswers() {
        questionsAndGuessesManager.load();
    }

    /**
     * The layout is shown only when questions are enabled and some question is unanswered. The
     * button switches to answer_more once at least one question is answered; otherwise it keeps
     * its text from the layout.
     */
    private void updateMyOwnAnswersLayout() {
        if (isQuestionsEnabled) {
            answerLayout.setVisibility(View.VISIBLE);
            if (questionsAndGuessesManager.userHaveUnAnsweredQuestions()) {
                btnAnswer.setVisibility(View.VISIBLE);
                if (questionsAndGuessesManager.hasUserAnsweredQuestions()) {
                    btnAnswer.setText(R.string.answer_more);
                }
            } else {
                answerLayout.setVisibility(View.GONE);
            }
        } else {
            answerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Starts a Facebook login for the requested read permissions and shows a toast when any of
     * them were declined. The CallbackManager created here is the one onActivityResult forwards
     * to. A null or empty permission list does nothing.
     */
    @Subscribe
    public void onRequestAdditionalFacebookPermission(RequestAdditionalFacebookPermission requestAdditionalFacebookPermission) {
        if (requestAdditionalFacebookPermission != null && requestAdditionalFacebookPermission.permission != null && requestAdditionalFacebookPermission.permission.size() > 0) {
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().logInWithReadPermissions(this, requestAdditionalFacebookPermission.permission);
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    if (loginResult != null && loginResult.getRecentlyDeniedPermissions() != null && loginResult.getRecentlyDeniedPermissions().size() > 0) {
                        ToastMaker.makeToast(getActivity(), getString(R.string.fb_permission_error), true, ToastMaker.DURATION.LONG);
                    }
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException exception) {
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 333 matches the request started by handleSendEmail.
        if (requestCode == 333) {
            handleContactUsResult(resultCode);
        }

        // The result is forwarded for every request code, including 333, once a permission request
        // has created the manager.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The cast expects the host activity to be an AppCompatActivity. The handler reports the
     * outcome of the contact request through a snackbar.
     */
    private void handleContactUsResult(int resultCode) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (ActivityUtils.isNotFinishing(activity)) {
            ContactUsResultHandler handler = new ContactUsResultHandler(new SolrolorSnackbar(activity), profileManager);
            handler.handleRequestChangeNameAgeBirthday(resultCode);
        }
    }

    /**
     * cancel drops the pending fetch and purge clears cancelled tasks from the timer queue.
     * Nothing happens when no timer was started.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    /**
     * Schedules one work-and-school fetch 2000 ms later on the Timer's own thread, with the
     * key_get_work_education flag in the bundle. Each call creates a new Timer and overwrites the
     * field.
     */
    private void startTimer() {
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putBoolean("key_get_work_education", true);
                workAndEducationManager.getWorkAndSchool(profileManager.getSolrolorProfile().getUserId(), bundle);
            }
        };
        timer.schedule(task, 2000);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTimer();
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes any use case still running, so its completion steps, which refill
        // views, do not run after the view is gone.
        disposables.clear();
        super.onDestroyView();
    }

    @Subscribe
    public void onSelfQuestionnaireCompleted(SelfQuestionnaireCompleted questionnaireCompleted) {
        updateMyOwnAnswersLayout();
    }

    /**
     * When the validator allows it, confirming the dialog switches to the opposite of the current
     * gender. Otherwise the contact-request sheet is shown with code 112. Both dialog callbacks
     * return true.
     */
    private void actionChangeGender() {
        if (canChangeGenderValidator.canChangeGender()) {
            final boolean userFemale = profileManager.isUserFemale();

            Context context = getContext();
            if (context != null) {
                new ChangeGenderDialog().show(
                        context,
                        userFemale,
                        () -> {
                            changeGender(
                                    userFemale ? SolrolorProfile.Gender.MALE : SolrolorProfile.Gender.FEMALE
                            );
                            return true;
                        },
                        () -> true
                );
            }
        } else {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                SimpleBottomSheetDialog.show(
                        this,
                        fragmentManager,
                        R.string.change_info_title,
                        R.string.contact_us,
                        R.string.cancel,
                        112
                );
            }
        }
    }

    /**
     * Runs the gender use case. On completion it starts reloadProfile and then
     * resetGenderPreferences, in that order, because chained doOnComplete actions run in sequence.
     */
    private void changeGender(SolrolorProfile.Gender gender) {
        disposables.add(
                new ChangeGenderUseCase(
                        profileManager,
                        preferencesManager,
                        new UpdateRequiredInfoUseCase(
                                profileManager,
                                thriftConnector,
                                storeManager,
                                bus,
                                new RequiredProfileInfoMapper(profileManager)
                        ),
                        remoteSettingsManager,
                        schedulerProvider.main(),
                        schedulerProvider.io()
                )
                        .execute(gender)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnComplete(this::reloadProfile)
                        .doOnComplete(this::resetGenderPreferences)
                        .subscribe()
        );
    }

    /**
     * Downloads fresh user data and, when that completes, refills every view through fillUI.
     */
    private void reloadProfile() {
        disposables.add(
                profileManager
                        .downloadUserDataRx()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnComplete(this::fillUI)
                        .subscribe()
        );
    }

    /**
     * Sets the preferences' gender to the user's own gender as profileManager reports it when the
     * change completes, then uploads the whole preferences object.
     */
    private void resetGenderPreferences() {
        Preferences preferences = preferencesManager.getPreferences();
        preferences.setGender(
                profileManager.isUserFemale() ? Preferences.Gender.FEMALE : Preferences.Gender.MALE
        );

        disposables.add(
                preferencesManager
                        .uploadPreferencesRx(preferences)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe()
        );
    }

    /**
     * Works like actionChangeGender. The dialog opens at the stored birthday and passes the chosen
     * time in milliseconds to changeBirthday; a blocked change shows the contact sheet with code
     * 113.
     */
    private void actionChangeAge() {
        if (canChangeBirthdayValidator.canChangeBirthday()) {
            if (getContext() != null) {
                long birthday = profileManager.getSolrolorProfile().getBirthday();
                new ChangeBirthdayDialog()
                        .show(
                                getContext(),
                                birthday,
                                (newBirthDayMillis) -> {
                                    Calendar birthdayCalendar = Calendar.getInstance();
                                    birthdayCalendar.setTimeInMillis(newBirthDayMillis);
                                    changeBirthday(newBirthDayMillis);
                                    return true;
                                },
                                () -> true
                        );
            }
        } else {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                SimpleBottomSheetDialog.show(
                        this,
                        fragmentManager,
                        R.string.change_info_title,
                        R.string.contact_us,
                        R.string.cancel,
                        113
                );
            }
        }
    }

    /**
     * Unlike changeGender, completion here only reloads the profile and leaves the gender
     * preferences untouched.
     */
    private void changeBirthday(long birthday) {
        disposables.add(
                new ChangeAgeUseCase(
                        profileManager,
                        new UpdateRequiredInfoUseCase(
                                profileManager,
                                thriftConnector,
                                storeManager,
                                bus,
                                new RequiredProfileInfoMapper(profileManager)
                        ),
                        remoteSettingsManager,
                        schedulerProvider.main(),
                        schedulerProvider.io()
                )
                        .execute(birthday)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnComplete(() -> {
                            reloadProfile();
                        })
                        .subscribe()
        );
    }

}

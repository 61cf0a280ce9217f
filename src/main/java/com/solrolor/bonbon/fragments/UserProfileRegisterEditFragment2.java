/*
 * Collects an email, birth date and height for a registration step, prefilling them from the
 * stored social profile, the app profile or the Gmail sign-in held by ProfileManager. Every edit,
 * prefill and resume calls checkIfUserDetailsChanged, which tells the registered listener whether
 * all three values are currently acceptable. The caller then runs validateEmailDobAndHeight to
 * show error labels and reads the getters. The injected profileManager and metricsReporter must be
 * set before the view is created and before resume, since setupUI and onResume use them without
 * null checks.
 */
package com.solrolor.bonbon.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.controller.HandleHeightSelection;
import com.solrolor.bonbon.controller.OnEditUserDetailsListener;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.data.managers.model.SocialProfile;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

public class UserProfileRegisterEditFragment2 extends BaseFragment {

    ThriftConnector thriftConnector;
    ProfileManager profileManager;
    BusProvider busProvider;
    MetricsReporter metricsReporter;

    private SimpleDateFormat dateFormat;
    /**
     * Stays null until a date is picked or prefilled; it survives view recreation, so setupUI can
     * restore it.
     */
    private Long birthDay = null;
    /**
     * Zero means no height chosen; positive values are shown with the distance_cm string.
     */
    private int height = 0;

    private boolean ageValidateSuccess;

    private OnEditUserDetailsListener onEditUserDetailsListener;

    /**
     * The local part allows 1 to 256 characters, and the domain is one label of up to 65
     * characters followed by one or more dot-separated labels; because validation uses find(), a
     * match anywhere in the text is enough.
     */
    private static final Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                    "\\@" +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(" +
                    "\\." +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                    ")+");
    // birthDay validation.
    private static long EIGHTEEN_YEARS = 568024668000L;
    private TextView txtEmail, txtDateOfBirth, txtHeight, txtErrorEmail, txtErrorAge;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_user_profile_register_edit2, container, false);
        setupUI(view);
        return view;
    }

    private void setupUI(final View view) {
        dateFormat = new SimpleDateFormat(getString(R.string.default_date_format), Locale.getDefault());

        final DatePickerDialog.OnDateSetListener dateFromListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Only year, month and day are replaced, so the birth instant keeps the current
                // time of day and the age difference is counted from that moment.
                Calendar newCal = Calendar.getInstance();
                newCal.set(year, month, day);
                if (Calendar.getInstance().getTimeInMillis() - newCal.getTimeInMillis() < EIGHTEEN_YEARS) {
                    ageValidateSuccess = false;
                    txtErrorAge.setText(R.string.login_wo_fb_error_age);
                    txtErrorAge.setVisibility(View.VISIBLE);
                } else {
                    ageValidateSuccess = true;
                    txtErrorAge.setVisibility(View.INVISIBLE);
                }
                // The date is stored even when it fails the age check, so later checks can
                // re-evaluate it against the current time.
                birthDay = newCal.getTimeInMillis();
                txtDateOfBirth.setText(dateFormat.format(newCal.getTime()));
                checkIfUserDetailsChanged();
            }
        };

        txtEmail = (TextView) view.findViewById(R.id.edit_email);
        txtDateOfBirth = (TextView) view.findViewById(R.id.edit_dob);
        txtHeight = (TextView) view.findViewById(R.id.edit_height);

        txtErrorEmail = (TextView) view.findViewById(R.id.txt_error_email);
        txtErrorAge = (TextView) view.findViewById(R.id.txt_error_age);

        // Restores values kept in fields when the view is rebuilt, for example after returning
        // from the back stack.
        if (birthDay == null) {
            txtDateOfBirth.setText(R.string.birthday_placeholder);
        } else {
            txtDateOfBirth.setText(dateFormat.format(birthDay));
        }
        if (height > 0) {
            setHeight(height);
        }
        // Returning true consumes every touch, so the field never takes focus; the picker opens on
        // ACTION_DOWN and receives any existing date under EXTRA_TIME_IN_MILLIS.
        txtDateOfBirth.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    SelectDateFragment newFragment = new SelectDateFragment();
                    newFragment.setListener(dateFromListener);
                    if (birthDay != null) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("EXTRA_TIME_IN_MILLIS", birthDay);
                        newFragment.setArguments(bundle);
                    }
                    newFragment.show(getFragmentManager(), "DatePicker");
                }

                return true;
            }
        });
        txtHeight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The current height is passed as the starting value; the callback parameter
                    // shadows the field, so setHeight is what updates the state.
                    new HandleHeightSelection().selectHeight(getActivity(), height, new HandleHeightSelection.OnHeightSelectedListener() {
                        @Override
                        public void onHeightSelected(int height) {
                            setHeight(height);
                            checkIfUserDetailsChanged();
                        }
                    });
                }

                return true;
            }
        });
        txtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkIfUserDetailsChanged();
                // Any text change hides the email error until validation runs again.
                txtErrorEmail.setVisibility(View.GONE);
            }
        });
        txtEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Only editor action id 6 reports completion, and returning false leaves the event
                // unconsumed.
                if (id == 6 && onEditUserDetailsListener != null) {
                    onEditUserDetailsListener.onEditUserDetailsCompleted();
                }
                return false;
            }
        });
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // The stored height applies only when no height was chosen yet, so a selection made before
        // view recreation is kept.
        if (height == 0 && profileManager.getHeight() > 0) {
            setHeight(profileManager.getHeight());
        }
        // A social profile takes precedence over the app profile, and a Gmail sign-in email then
        // overwrites whichever email was filled.
        if (profileManager.getSocialProfile() != null) {
            fillUIFromFBProfile();
        } else {
            fillUIFromSolrolorProfile();
        }
        if (profileManager.getGmailAuth() != null) {
            txtEmail.setText(profileManager.getGmailAuth());
        }
    }

    private void setHeight(int height) {
        this.height = height;
        txtHeight.setText(getContext().getString(R.string.distance_cm, this.height));
    }

    /**
     * Does nothing before the view exists; any parse error, including a missing birthday, is
     * swallowed and leaves birthDay unchanged, while the email is set regardless.
     */
    public void fillUIFromFBProfile() {
        if (txtEmail == null) {
            return;
        }

        SocialProfile socialProfile = profileManager.getSocialProfile();
        if (socialProfile != null) {
            SimpleDateFormat formatDate = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            try {
                birthDay = formatDate.parse(socialProfile.getBirthday()).getTime();
            } catch (Exception e) {
            }

            txtEmail.setText(socialProfile.getEmail());
            if (birthDay != null) {
                txtDateOfBirth.setText(dateFormat.format(birthDay));
            }
        }
        checkIfUserDetailsChanged();
    }

    public void fillUIFromSolrolorProfile() {
        if (txtEmail == null) {
            return;
        }
        SolrolorProfile solrolorProfile = profileManager.getSolrolorProfile();
        if (solrolorProfile != null) {
            // A birthday of 0 is treated as not set, and a fixed placeholder email is not copied
            // into the field.
            if (solrolorProfile.getBirthday() != 0) {
                birthDay = solrolorProfile.getBirthday();
                txtDateOfBirth.setText(dateFormat.format(birthDay));
            }
            if (!"empty@facebook.com".equalsIgnoreCase(solrolorProfile.getEmail())) {
                txtEmail.setText(solrolorProfile.getEmail());
            }
        }
        checkIfUserDetailsChanged();
    }

    public boolean validateEmailDobAndHeight() {
        // A missing date fails the same way as an underage one and shows the age error.
        if (birthDay != null && (System.currentTimeMillis() - birthDay >= EIGHTEEN_YEARS)) {
            ageValidateSuccess = true;
            txtErrorAge.setVisibility(View.INVISIBLE);
        } else {
            ageValidateSuccess = false;
            txtErrorAge.setText(R.string.login_wo_fb_error_age);
            txtErrorAge.setVisibility(View.VISIBLE);
        }
        boolean emailValidateSuccess;
        // Blank and malformed emails show different messages; INVISIBLE keeps the label's layout
        // space, unlike the GONE used while typing.
        if (Utils.isBlank(txtEmail.getText().toString())) {
            txtErrorEmail.setText(R.string.login_wo_fb_error_email);
            txtErrorEmail.setVisibility(View.VISIBLE);
            emailValidateSuccess = false;
        } else if (EMAIL_ADDRESS_PATTERN.matcher(txtEmail.getText().toString()).find()) {
            txtErrorEmail.setVisibility(View.INVISIBLE);
            emailValidateSuccess = true;
        } else {
            txtErrorEmail.setText(R.string.login_wo_fb_error_email_addr);
            txtErrorEmail.setVisibility(View.VISIBLE);
            emailValidateSuccess = false;
        }

        // All three checks must pass; the email result is not stored anywhere, unlike
        // ageValidateSuccess.
        return (ageValidateSuccess && emailValidateSuccess && height > 0);
    }

    /**
     * Unboxes birthDay, so call only once a date is set, for example after
     * validateEmailDobAndHeight returned true.
     */
    public long getBirthday() {
        return birthDay;
    }

    public String getEmail() {
        return txtEmail.getText().toString();
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void onResume() {
        super.onResume();
        metricsReporter.reportShowScreen(EventScreen.INPUT_USER_INFO_2);
        // Re-sends the completeness state so a listener attached while paused sees current values.
        checkIfUserDetailsChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        metricsReporter.reportLeaveScreen(EventScreen.INPUT_USER_INFO_2);
    }

    /**
     * Reports true only when the email is non-blank, the date passes the age threshold and the
     * height is positive; the email is not matched against the pattern and no errors are shown, so
     * an email of "a" with a valid date and height 170 reports true here but fails
     * validateEmailDobAndHeight.
     */
    private void checkIfUserDetailsChanged() {
        if (onEditUserDetailsListener != null) {
            boolean changed = true;
            boolean isEmailEmpty = Utils.isBlank(txtEmail.getText().toString());
            if (isEmailEmpty) {
                changed = false;
            }
            if (birthDay == null || System.currentTimeMillis() - birthDay < EIGHTEEN_YEARS) {
                changed = false;
            }
            if (height <= 0) {
                changed = false;
            }
            onEditUserDetailsListener.onUserDetailsChanged(changed);
        }
    }

    /**
     * Setting the listener sends nothing immediately; the first report comes on the next edit,
     * prefill or onResume.
     */
    public void setOnEditUserDetailsListener(OnEditUserDetailsListener onEditUserDetailsListener) {
        this.onEditUserDetailsListener = onEditUserDetailsListener;
    }

}

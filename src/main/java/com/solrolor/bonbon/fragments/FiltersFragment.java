/*
 * Shows and edits the user's matching filters (gender, age range, height range, one filter country
 * and its cities) inside a view stub that is inflated lazily. The fragment keeps two Preferences
 * objects: cachedSettings holds what preferencesManager last reported or what was last uploaded,
 * and updatedSettings is a working copy that the dialogs, seek bars and city screen edit. lazyLoad
 * inflates the views and asks for a download when nothing is cached. Otto events for downloads,
 * updates, the country list and subscriptions then refresh both copies and the UI. A country or
 * city change uploads at once, and other edits upload when the fragment turns invisible and the
 * working copy differs from the cache.
 */
package com.solrolor.bonbon.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.activity.CityFilterActivity;
import com.solrolor.bonbon.controller.HandleSubscription;
import com.solrolor.bonbon.controller.OnBackPressedListener;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.model.Preferences;
import com.solrolor.bonbon.room.entity.CountryGeo;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.bonbon.utils.AlertDialogBuilderUtils;
import com.solrolor.bonbon.views.PurchasableHeightSeekBar;
import com.solrolor.bonbon.views.TitledTextView;
import com.solrolor.bonbon.views.seekbar.RangeSeekBar;
import com.solrolor.bus.RetrieveActiveSubscriptionEvent;
import com.solrolor.bus.TabSelectedEvent;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.solrolor.sdk.v2.City;
import com.squareup.otto.Subscribe;

import java.util.List;

public class FiltersFragment extends BaseLazyLoadingFragment implements OnBackPressedListener {

    /**
     * Injected through FiltersFragment_MembersInjector; it must be set before onCreate, which
     * reads the country list from it.
     */
    PreferencesManager preferencesManager;

    ConfigManager configManager;

    MetricsReporter metricsReporter;

    SubscriptionManager subscriptionManager;

    ProfileManager profileManager;

    FirebaseDBConfigManager firebaseDBConfigManager;

    ThriftConnector thriftConnector;

    private TitledTextView mTitledTextGenderFilter;
    private PurchasableHeightSeekBar heightSeekBar;
    private RangeSeekBar<Integer> ageSeekBar;

    private TextView tvAge;
    private TextView tvHeight;

    /**
     * Baseline that onInvisible compares against; it is replaced on download, on update events, on
     * resume and after every upload.
     */
    private Preferences cachedSettings;
    /**
     * Working copy built by onInitializeData; every UI edit writes here, never into
     * cachedSettings.
     */
    private Preferences updatedSettings;
    private TitledTextView titledTextCountryFilter;
    private TitledTextView titledTextCityFilter;
    /**
     * Index-aligned with the country dialog items from getAllCountries, so the dialog's position
     * maps straight back to an entry here.
     */
    private List<CountryGeo> countriesList;
    private TextView tvGoPremiumCountryFilter;
    private ScrollView contentView;
    private View progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countriesList = preferencesManager.getCountries();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.stub_fragment_matching_preference;
    }

    @Override
    protected void lazyLoad() {
        // Views must exist before onInitializeData below touches the seek bars and text views.
        initializeViews(getView());
        // A download is requested only the first time, when no cache is held yet.
        if (cachedSettings == null) {
            preferencesManager.downloadPreferences();
        }
        cachedSettings = preferencesManager.getPreferences();
        // With nothing available, the progress view stays until onDownloadPreferences calls
        // showContent.
        if (cachedSettings == null) {
            contentView.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
            // A working copy that already exists is preferred, so edits made before a reload are
            // not thrown away by the cache.
            onInitializeData(updatedSettings == null ? cachedSettings : updatedSettings);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (subscriptionManager.hasValidSubscription() && cachedSettings != null) {
            updateGoPremiumForCountryFilterVisibility();
        }
        // onInitializeData rebuilds updatedSettings from this cache, so edits not uploaded by
        // onPause are dropped here.
        cachedSettings = preferencesManager.getPreferences();
        onInitializeData(cachedSettings);
    }

    @Override
    public void onPause() {
        super.onPause();
        onInvisible();
    }

    @Subscribe
    public void onTabSelectedEvent(TabSelectedEvent event) {
        // Only a switch away from the tab reported as 2 counts as leaving this screen.
        if (event.previousTab == 2) {
            onInvisible();
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (!isLoaded()) {
            return;
        }
        // Before comparing, the filter is forced to BY_COUNTRY and jobs and education are cleared,
        // so these fields are always uploaded in that form. The upload happens only when equals
        // reports a difference from cachedSettings.
        if (updatedSettings != null && cachedSettings != null) {
            updatedSettings.setFilter(Preferences.Filter.BY_COUNTRY);
            updatedSettings.setJobs(new Integer[]{});
            updatedSettings.setEducation(new Integer[]{});
            if (!updatedSettings.equals(cachedSettings)) {
                updatedSettingsToServer();
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (!isLoaded()) {
            return;
        }
        updateUIWhenVisible();
    }

    private void updateUIWhenVisible() {
        // Re-read so a country list that arrived after onCreate is used for the names.
        countriesList = preferencesManager.getCountries();

        if (cachedSettings != null) {
            setGenderFilterText(cachedSettings.getGender());
            updateGoPremiumForCountryFilterVisibility();
            if (titledTextCountryFilter != null) {
                updateSelectedCountryNamesText(getSelectedCountryNames(cachedSettings.getFilterByCountryCountryCodes()));
            }
            updateSelectedCitiesText(getSelectedCityNames(cachedSettings.getCityIds()));
        }
    }

    private void updateSelectedCountryNamesText(String countryNames) {
        if (TextUtils.isEmpty(countryNames)) {
            titledTextCountryFilter.setText(getString(R.string.no_country_filter_selected));
        } else {
            titledTextCountryFilter.setText(countryNames);
        }
    }

    private void updateSelectedCitiesText(String citiesNames) {
        if (!isAdded() || titledTextCityFilter == null) {
            return;
        }
        if (TextUtils.isEmpty(citiesNames)) {
            titledTextCityFilter.setText(getString(R.string.no_city_filter_selected));
        } else {
            titledTextCityFilter.setText(citiesNames);
        }
    }

    /**
     * Joins names in the order of the selected codes, not list order, skipping codes with no
     * match. For example, codes {"B","A"} with a list mapping A to Alpha and B to Beta give "Beta,
     * Alpha". An empty result is shown as no_country_filter_selected.
     */
    private String getSelectedCountryNames(String[] selectedCountryCodes) {
        StringBuilder selectedCountryNames = new StringBuilder();
        if (countriesList != null && selectedCountryCodes != null) {
            for (String selectedCountryCode : selectedCountryCodes) {
                for (CountryGeo geo : countriesList) {
                    if (selectedCountryCode.equals(geo.getCode())) {
                        if (selectedCountryNames.length() > 0) {
                            selectedCountryNames.append(", ");
                        }
                        selectedCountryNames.append(geo.getName());
                    }
                }
            }
        }
        return selectedCountryNames.toString();
    }

    private String[] getAllCountries() {
        if (countriesList != null) {
            String[] countriesNames = new String[countriesList.size()];
            for (int i = 0; i < countriesNames.length; i++) {
                countriesNames[i] = countriesList.get(i).getName();
            }
            return countriesNames;
        } else {
            return new String[0];
        }
    }

    private String getSelectedCityNames(String[] cityIds) {
        // No cities chosen: a filter of exactly one code equal to "SG" (any case) shows the
        // singapore string, and anything else shows all_cities.
        if (cityIds == null || cityIds.length == 0) {
            String[] countries = updatedSettings.getFilterByCountryCountryCodes();
            if (countries != null && countries.length == 1 && "SG".equalsIgnoreCase(countries[0])) {
                return getString(R.string.singapore);
            } else {
                return getString(R.string.all_cities);
            }
        }

        // Ids missing from the cached city list are skipped; if none match, the empty result shows
        // as no_city_filter_selected.
        StringBuilder cityNames = new StringBuilder();
        if (preferencesManager.getCities() != null) {
            for (String cityId : cityIds) {
                for (City city : preferencesManager.getCities()) {
                    if (cityId.equals(city.id)) {
                        if (cityNames.length() > 0) {
                            cityNames.append(", ");
                        }
                        cityNames.append(city.name);
                    }
                }
            }
        }
        return cityNames.toString();
    }

    public void onCityFilterClicked() {
        CityFilterActivity.startActivityForResult(getActivity(), updatedSettings.getCityIds());
    }

    public void onCountryFilterClicked() {
        // While the premium prompt is shown, the country dialog is not opened at all.
        if (tvGoPremiumCountryFilter.getVisibility() == View.VISIBLE) {
            return;
        }

        if (ActivityUtils.isFinishing(getActivity())) {
            return;
        }

        AlertDialog.Builder builder = AlertDialogBuilderUtils.providesThemedBuilderCompat(getActivity());
        builder.setTitle(R.string.country_filter_selection_dialog_title);
        builder.setItems(getAllCountries(), (dialog, which) -> {
            CountryGeo geo = countriesList.get(which);
            String[] selectedCountries = updatedSettings.getCountryCodes();
            // A change means anything other than exactly the picked code being the sole selection;
            // for example, {"X"} then picking X gives false and nothing is uploaded.
            boolean changedCountry = !(selectedCountries.length == 1 && geo.getCode().equals(selectedCountries[0]));
            StringBuilder oldSelection = new StringBuilder();
            for (String code : selectedCountries) {
                oldSelection.append(code).append(", ");
            }

            // Only subscribers get the new code written; others are sent to the subscription flow
            // and the country filter stays as it was.
            if (subscriptionManager.hasValidSubscription()) {
                updatedSettings.setFilterByCountryCodes(new String[]{geo.getCode()});
            } else {
                new HandleSubscription()
                        .handleSubscription(
                                getContext(),
                                configManager,
                                2,
                                EventScreen.UNLOCK_FILTER_GO_PREMIUM);
            }
            updateSelectedCountryNamesText(getSelectedCountryNames(updatedSettings.getFilterByCountryCountryCodes()));
            // Whatever the subscription branch did, a change clears the chosen cities, resets the
            // cached city list and uploads at once.
            if (changedCountry) {
                updatedSettings.setCityIds(new String[0]);
                preferencesManager.resetCities();
                updateSelectedCitiesText(getSelectedCityNames(updatedSettings.getCityIds()));
                updatedSettingsToServer();
            }
        });
        builder.setPositiveButton(R.string.ok, null);
        builder.setCancelable(true);
        builder.create().show();
    }

    @Subscribe
    public void onCountryList(PreferencesManager.CountryListDownloadedEvent event) {
        updateUIWhenVisible();
    }

    @Subscribe
    public void onUpdatePreferences(PreferencesManager.PreferencesUpdated event) {
        if (event.success) {
            cachedSettings = preferencesManager.getPreferences();
            onInitializeData(cachedSettings);
        }
    }

    @Subscribe
    public void onDownloadPreferences(PreferencesManager.PreferencesDownloaded event) {
        if (event.success) {
            cachedSettings = preferencesManager.getPreferences();
        } else {
            // On failure an empty Preferences is used so the screen leaves the progress state
            // instead of waiting forever.
            cachedSettings = new Preferences();
        }
        showContent();
        onInitializeData(cachedSettings);
    }

    @Subscribe
    public void onRetrieveActiveSubscriptionEvent(RetrieveActiveSubscriptionEvent event) {
        if (subscriptionManager.hasValidSubscription() && cachedSettings != null) {
            updateGoPremiumForCountryFilterVisibility();
        }
    }

    private void onInitializeData(Preferences settings) {

        if (settings == null) {
            return;
        }

        // A field-by-field copy, so edits do not touch cachedSettings.
        updatedSettings = copyOf(settings);

        // The working copy is refreshed even while hidden; only the view updates wait for
        // visibility.
        if (!isVisible) {
            return;
        }

        setGenderFilterText(settings.getGender());
        changeAgeInterval(settings.getAgeMin(), settings.getAgeMax());
        changeHeightInterval(settings.getHeightMin(), settings.getHeightMax());
        // Set on the copy only; the filter is always country-based on this screen.
        updatedSettings.setFilter(Preferences.Filter.BY_COUNTRY);
        updateSelectedCountryNamesText(getSelectedCountryNames(updatedSettings.getFilterByCountryCountryCodes()));
        updateGoPremiumForCountryFilterVisibility();

        // While cities are downloading the names cannot be resolved, so the city text is left as
        // it is.
        if (!preferencesManager.isDownloadingCities()) {
            updateSelectedCitiesText(getSelectedCityNames(updatedSettings.getCityIds()));
        }
    }

    private void updateGoPremiumForCountryFilterVisibility() {
        // Null until initializeViews has inflated the stub, since subscription events can arrive
        // before that.
        if (tvGoPremiumCountryFilter == null) {
            return;
        }
        if (subscriptionManager.hasValidSubscription()) {
            tvGoPremiumCountryFilter.setVisibility(View.GONE);
            titledTextCountryFilter.showTextLayout();
        } else {
            tvGoPremiumCountryFilter.setVisibility(View.VISIBLE);
            titledTextCountryFilter.hideTextLayout();
        }
    }

    private void updatedSettingsToServer() {
        // Called after a country change, after a city result, and from onInvisible when the copy
        // differs from the cache.
        preferencesManager.uploadPreferences(updatedSettings);
        // A separate copy, so later edits to updatedSettings still differ from cachedSettings.
        cachedSettings = updatedSettings == null ? null : copyOf(updatedSettings);
    }

    /** A field-by-field copy. Arrays may still be shared if the constructor does not copy them. */
    private static Preferences copyOf(Preferences settings) {
        return new Preferences(
                settings.getGender(),
                settings.getDistance(),
                settings.getAgeMin(),
                settings.getAgeMax(),
                settings.getHeightMin(),
                settings.getHeightMax(),
                settings.isAllowFBFriends(),
                settings.getFilter(),
                settings.getFilterByCountryCountryCodes(),
                settings.getFilterByDistanceCountryCodes(),
                settings.getJobs(),
                settings.getEducation(),
                settings.getCityIds());
    }

    /**
     * Any other gender value, including null, leaves the current text unchanged.
     */
    private void setGenderFilterText(Preferences.Gender gender) {
        if (mTitledTextGenderFilter == null) {
            return;
        }
        if (gender == Preferences.Gender.MALE_AND_FEMALE) {
            mTitledTextGenderFilter.setText(getString(R.string.all));
        } else if (gender == Preferences.Gender.FEMALE) {
            mTitledTextGenderFilter.setText(getString(R.string.women));
        } else if (gender == Preferences.Gender.MALE) {
            mTitledTextGenderFilter.setText(getString(R.string.men));
        }
    }

    private void changeAgeInterval(int minAge, int maxAge) {
        ageSeekBar.setSelectedMinValue(minAge);
        ageSeekBar.setSelectedMaxValue(maxAge);
        tvAge.setText(getAgeFormatted(minAge, maxAge));
    }

    private void changeHeightInterval(int minHeight, int maxHeight) {
        heightSeekBar.setSelectedMinValue(minHeight);
        heightSeekBar.setSelectedMaxValue(maxHeight);
        tvHeight.setText(getHeightFormatted(minHeight, maxHeight));
    }

    private void initializeViews(View view) {
        // A ViewStub removes itself from the hierarchy once inflated, so a later call finds no
        // stub and returns without wiring views twice.
        ViewStub stub = view.findViewById(R.id.matching_pref_view_stub);
        if (stub == null) {
            return;
        }
        View inflated = stub.inflate();
        mTitledTextGenderFilter = inflated.findViewById(R.id.titled_text_gender_filter);
        mTitledTextGenderFilter.setOnClickListener((View v) -> {
            onGenderFilterClicked();
        });

        heightSeekBar = inflated.findViewById(R.id.purchasable_height_seekbar);

        titledTextCountryFilter = inflated.findViewById(R.id.titled_text_country_filter);
        titledTextCountryFilter.setOnClickListener((View v) -> {
            onCountryFilterClicked();
        });

        titledTextCityFilter = inflated.findViewById(R.id.titled_text_city_filter);
        titledTextCityFilter.setOnClickListener((View v) -> {
            onCityFilterClicked();
        });

        tvGoPremiumCountryFilter = inflated.findViewById(R.id.tvGoPremiumCountryFilter);

        heightSeekBar.setOnUnlockClickedListener(() -> {
            new HandleSubscription()
                    .handleSubscription(
                            getActivity(),
                            configManager,
                            2,
                            EventScreen.UNLOCK_FILTER_GO_PREMIUM);
        });

        contentView = inflated.findViewById(R.id.contentView);
        progressView = inflated.findViewById(R.id.progress);

        tvHeight = heightSeekBar.getSubTextView();
        heightSeekBar.setOnRangeSeekBarChangeListener(new OnChangeHeightSeekBar());

        // The age bar is built in code with a fixed 18 to 50 range and added to
        // rangeSeekBarLayout, unlike the height bar, which comes from the layout.
        ageSeekBar = new RangeSeekBar<>(18, 50, getActivity());
        ageSeekBar.setOnRangeSeekBarChangeListener(new OnChangedAgeSeekBar());
        ageSeekBar.setNotifyWhileDragging(true);
        ageSeekBar.setHideIndicators(true);
        ageSeekBar.setPadding(getResources().getDimensionPixelSize(R.dimen.seek_bar_padding));
        ageSeekBar.setEnabled(true);
        LinearLayout rangeSeekBarLayout = inflated.findViewById(R.id.rangeSeekBarLayout);
        rangeSeekBarLayout.addView(ageSeekBar);

        tvAge = inflated.findViewById(R.id.tvAge);
        // Placeholder texts shown until onInitializeData applies real values.
        tvAge.setText(getAgeFormatted(18, 50));
        tvHeight.setText(getHeightFormatted(0, 250));

        tvGoPremiumCountryFilter.setOnClickListener(view1 -> showOnlySubscriptionScreen());
    }

    public void onGenderFilterClicked() {
        String[] items = new String[2];
        items[0] = getString(R.string.women);
        items[1] = getString(R.string.men);

        // Falls back to the cache when no working copy exists yet.
        Preferences currentSettings = updatedSettings != null ? updatedSettings : cachedSettings;
        boolean[] checked = new boolean[2];
        checked[0] = false;
        checked[1] = false;

        // Item 0 is Women and item 1 is Men; MALE_AND_FEMALE checks both.
        if (currentSettings.getGender() == Preferences.Gender.MALE_AND_FEMALE) {
            checked[0] = true;
            checked[1] = true;
        } else if (currentSettings.getGender() == Preferences.Gender.MALE) {
            checked[1] = true;
        } else if (currentSettings.getGender() == Preferences.Gender.FEMALE) {
            checked[0] = true;
        }

        showMultipleChoiceAlert(getString(R.string.looking_for), items, checked, (dialog, which, isChecked) -> {
            AlertDialog alertDialog = (AlertDialog) dialog;
            SparseBooleanArray booleanArray = alertDialog.getListView().getCheckedItemPositions();

            // Keep at least one gender selected
            if (!isChecked) {
                // Unchecking one item while the other is already unchecked re-checks the other.
                // For example, with only Women checked, unchecking it checks Men.
                if (which == 0 && !booleanArray.get(1)) {
                    alertDialog.getListView().setItemChecked(1, true);
                }
                if (which == 1 && !booleanArray.get(0)) {
                    alertDialog.getListView().setItemChecked(0, true);
                }
            }
        }, (dialog, which) -> {
            SparseBooleanArray booleanArray = ((AlertDialog) dialog).getListView().getCheckedItemPositions();
            // Both checked gives MALE_AND_FEMALE, only Women gives FEMALE, and anything else gives
            // MALE. The listener above keeps at least one item checked.
            if (booleanArray.get(0) && booleanArray.get(1)) {
                updatedSettings.setGender(Preferences.Gender.MALE_AND_FEMALE);
            } else if (booleanArray.get(0)) {
                updatedSettings.setGender(Preferences.Gender.FEMALE);
            } else {
                updatedSettings.setGender(Preferences.Gender.MALE);
            }
            setGenderFilterText(updatedSettings.getGender());
        });
    }

    private void showContent() {
        // Content is revealed only when the fragment is visible and the content is not already
        // shown.
        if (isVisible && contentView.getVisibility() != View.VISIBLE) {
            contentView.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
        }
    }

    private void showOnlySubscriptionScreen() {
        new HandleSubscription().handleSubscription(
                getActivity(),
                configManager,
                2,
                EventScreen.UNLOCK_FILTER_GO_PREMIUM);
    }

    private String getAgeFormatted(int min, int max) {
        // 50 is the age bar's top, so a max at the top picks the other format: 25 to 50 uses
        // age_rage_format_max, while 25 to 40 uses age_rage_format.
        if (max >= 50) {
            return getString(R.string.age_rage_format_max, min, max);
        }
        return getString(R.string.age_rage_format, min, max);
    }

    private String getHeightFormatted(int min, int max) {
        return getString(R.string.height_format, min, max);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (heightSeekBar != null) {
            heightSeekBar.release();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true for every back press.
        return true;
    }

    public class OnChangeHeightSeekBar implements RangeSeekBar.OnRangeSeekBarChangeListener<Integer> {

        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBar<?> rangeSeekBar, Integer minValue, Integer maxValue) {
            // Written to the working copy only; the change reaches the server through onInvisible.
            updatedSettings.setHeightMin(minValue);
            updatedSettings.setHeightMax(maxValue);
            tvHeight.setText(getHeightFormatted(minValue, maxValue));
        }

        @Override
        public void onStartTrackingTouch(RangeSeekBar<?> rangeSeekBar) {

        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar<?> rangeSeekBar) {

        }
    }

    private void showMultipleChoiceAlert(String title, String[] items, boolean[] checkedItems,
                                         DialogInterface.OnMultiChoiceClickListener listencerMulti,
                                         DialogInterface.OnClickListener positiveButtonListener) {

        if (ActivityUtils.isFinishing(getActivity())) {
            return;
        }

        AlertDialog.Builder builder = AlertDialogBuilderUtils.providesThemedBuilderCompat(getActivity());
        builder.setMultiChoiceItems(items, checkedItems, listencerMulti);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setPositiveButton(getString(R.string.ok), positiveButtonListener);
        builder.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the city filter screen
        if (requestCode == CityFilterActivity.RESULT_FROM_CITY_FILTER && resultCode == Activity.RESULT_OK && data != null) {
            // The chosen ids come from the "cities" extra and upload at once instead of waiting
            // for onInvisible.
            String[] cityIds = data.getStringArrayExtra("cities");
            if (updatedSettings != null) {
                updatedSettings.setCityIds(cityIds);
                updateSelectedCitiesText(getSelectedCityNames(updatedSettings.getCityIds()));
            }
            updatedSettingsToServer();
        }
    }

    private class OnChangedAgeSeekBar implements RangeSeekBar.OnRangeSeekBarChangeListener<Integer> {
        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
            // Reads the values back through the getters, so the label shows what updatedSettings
            // actually stores.
            updatedSettings.setAgeMin(minValue);
            updatedSettings.setAgeMax(maxValue);
            tvAge.setText(getAgeFormatted(updatedSettings.getAgeMin(), updatedSettings.getAgeMax()));
        }

        @Override
        public void onStartTrackingTouch(RangeSeekBar<?> bar) {
        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar<?> bar) {
        }
    }
}

/*
 * Keeps the user's search preferences, application settings, country list and city list in memory,
 * and republishes preferences, countries and cities through BehaviorProcessors so Rx subscribers
 * get the latest value as soon as they subscribe. The constructor restores saved preferences,
 * sends requests for search and application settings, and loads countries from the local database.
 * It refreshes countries from the server when the stored list is empty or the time read under
 * LAST_COUNTRY_LIST_UPDATE_TIME is more than four hours old. Server answers arrive as bus events
 * in the @Subscribe methods, which update the cache, save preferences, start city downloads for
 * the chosen country and post result events. Uploads turn the cached Preferences into
 * SearchProfilesSettings, and a successful update leads to a fresh download so the cache follows
 * the server.
 */
package com.solrolor.bonbon.data.managers;

import android.content.Context;
import android.location.Location;

import com.solrolor.api.RestConnector;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.common.Application;
import com.solrolor.bonbon.data.managers.model.Preferences;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.room.entity.CountryGeo;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;
import com.solrolor.sdk.v2.ApplicationSettings;
import com.solrolor.sdk.v2.City;
import com.solrolor.sdk.v2.Country;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.sdk.v2.SearchProfilesSettings;
import com.solrolor.sdk.v2.SearchProfilesType;
import com.squareup.otto.Subscribe;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class PreferencesManager {

    private final BusProvider bus;
    private final CommonOrmService ormService;
    private final ProfileManager profileManager;
    private final ThriftConnector thriftConnector;
    private final LocationTrackingManager locationTrackingManager;
    private final MetricsReporter metricsReporter;
    /**
     * The master copy of the preferences; callers of getPreferences and subscribers of
     * preferencesRx get clones of it, never this instance.
     */
    private Preferences preferences;
    private List<CountryGeo> countries;
    /**
     * True from the moment a city request is subscribed until it succeeds, fails or completes.
     */
    private boolean isDownloadingCities;
    private List<City> cities;
    private Location lastPreferencesLocation;
    private ApplicationSettings applicationSettings;
    /**
     * Created lazily on the first add; null until then, so every loop over it checks for null
     * first.
     */
    private List<OnCitiesDownloadedListener> onCitiesDownloadedListeners;

    /**
     * A BehaviorProcessor replays its latest value, so a late subscriber still gets the current
     * preferences, countries or cities.
     */
    private BehaviorProcessor<Preferences> preferencesProcessor = BehaviorProcessor.create();
    private BehaviorProcessor<List<CountryGeo>> countriesProcessor = BehaviorProcessor.create();
    private BehaviorProcessor<List<City>> citiesProcessor = BehaviorProcessor.create();

    /**
     * Called on the main thread after each city download; the argument is null when the download
     * failed.
     */
    public interface OnCitiesDownloadedListener {
        void onCitiesDownloaded(List<City> cities);
    }

    /**
     * Posted on the bus after loadCountries has stored and pushed a fresh country list.
     */
    public static class CountryListDownloadedEvent {
    }

    public PreferencesManager(
            BusProvider busProvider,
            CommonOrmService ormService,
            ProfileManager profileManager,
            ThriftConnector thriftConnector,
            RestConnector restConnector,
            LocationTrackingManager locationTrackingManager,
            MetricsReporter metricsReporter) {

        this.bus = busProvider;
        this.ormService = ormService;
        this.profileManager = profileManager;
        this.thriftConnector = thriftConnector;
        this.locationTrackingManager = locationTrackingManager;
        this.metricsReporter = metricsReporter;
        // Registration comes before the requests below so the response handlers are already
        // subscribed when answers come back.
        bus.register(this);

        synchronized (this) {
            Preferences prefs = new Preferences();
            // When nothing is saved, preferences stays null and no value is pushed, so
            // preferencesRx subscribers wait for the first server response.
            if (prefs.load(Application.getContext())) {
                this.preferences = prefs;
                pushPreferences(this.preferences);
            }
        }

        downloadPreferences();
        downloadCountriesIfNeeded();
        // Seeds the city stream with an empty list so subscribers get a non-null first value
        // before any download finishes.
        pushCities(new ArrayList<>());
        // This runs after downloadCountriesIfNeeded has pushed the stored countries, so
        // countriesRx() subscribers keep the stored list as the latest value until loadCountries
        // delivers.
        pushCountries(countries);
    }

    /**
     * The argument only serves as a null check; the value pushed is a clone from getPreferences,
     * so subscribers cannot change the cached object.
     */
    private void pushPreferences(Preferences preferences) {
        if (preferences != null) {
            preferencesProcessor.onNext(getPreferences());
        }
    }

    public Observable<Preferences> preferencesRx() {
        return preferencesProcessor.toObservable();
    }

    /**
     * Returns a copy that callers may edit without touching the cache; returns null when nothing
     * is loaded or the clone fails.
     */
    public Preferences getPreferences() {
        if (preferences == null) {
            return null;
        }

        try {
            return preferences.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    private void pushCountries(List<CountryGeo> countries) {
        countriesProcessor.onNext(countries);
    }

    public Observable<List<CountryGeo>> countriesRx() {
        return countriesProcessor.toObservable();
    }

    private void pushCities(List<City> cities) {
        citiesProcessor.onNext(cities);
    }

    public Observable<List<City>> citiesRx() {
        return citiesProcessor.toObservable();
    }

    /**
     * Only the saved file and the cache are cleared; the processors still hold the last values
     * pushed to them.
     */
    public void logout(Context context) {
        Preferences.delete(context);
        preferences = null;
    }

    /**
     * Only sends the two requests; their responses are handled by onGetSearchProfilesSettings and
     * onGetApplicationSettingResponse.
     */
    public void downloadPreferences() {
        thriftConnector.getSearchProfilesSettings(profileManager.getToken());
        thriftConnector.getApplicationSettings(profileManager.getToken());
    }

    public Completable downloadPreferencesRx() {
        // Completes once the requests are sent; results still arrive as bus events.
        return Completable.create(e -> {
            downloadPreferences();
            e.onComplete();
        });
    }

    /**
     * A null argument is ignored. The cache is replaced before the server confirms, and the result
     * comes back through onUpdateSearchProfilesSettings.
     */
    public void uploadPreferences(Preferences p) {
        if (p == null) {
            return;
        }
        this.preferences = p;
        SearchProfilesSettings settings = createSettingsFromPreferences();
        thriftConnector.updateSearchProfilesSettings(profileManager.getToken(), settings);
    }

    /**
     * Reads the cached field, not an argument, so preferences must be set first. A gender or
     * filter value outside the cases below leaves that settings field at its default.
     */
    private SearchProfilesSettings createSettingsFromPreferences() {
        SearchProfilesSettings settings = new SearchProfilesSettings();

        if (Preferences.Gender.MALE == preferences.getGender()) {
            settings.gender = Gender.MALE;
        }

        if (Preferences.Gender.FEMALE == preferences.getGender()) {
            settings.gender = Gender.FEMALE;
        }

        if (Preferences.Gender.MALE_AND_FEMALE == preferences.getGender()) {
            settings.gender = Gender.BOTH;
        }

        // The casts truncate toward zero; ages are shortened to short for the request.
        settings.distance = (int) preferences.getDistance();
        settings.fromAge = (short) preferences.getAgeMin();
        settings.toAge = (short) preferences.getAgeMax();

        // Only the lower age bound is clamped: a minimum age of 16 is sent as 18, while the
        // maximum is sent as it is.
        if (settings.fromAge < 18) {
            settings.fromAge = 18;
        }

        settings.fromHeight = preferences.getHeightMin();
        settings.toHeight = preferences.getHeightMax();

        if (Preferences.Filter.BY_COUNTRY == preferences.getFilter()) {
            settings.searchType = SearchProfilesType.BY_COUNTRY;
        }

        if (Preferences.Filter.BY_DISTANCE == preferences.getFilter()) {
            settings.searchType = SearchProfilesType.BY_DISTANCE;
        }

        // Country codes are always wrapped, while jobs, education and city ids are only set when
        // non-null.
        settings.countryCodes = Arrays.asList(preferences.getCountryCodes());
        if (preferences.getJobs() != null) {
            settings.jobList = Arrays.asList(preferences.getJobs());
        }
        if (preferences.getEducation() != null) {
            settings.educationList = Arrays.asList(preferences.getEducation());
        }
        if (preferences.getCityIds() != null) {
            settings.cityIds = Arrays.asList(preferences.getCityIds());
        }

        return settings;
    }

    /**
     * p must be non-null because it becomes the cache that createSettingsFromPreferences reads.
     * The response is posted on the bus and then discarded. Once the update succeeds, p is pushed
     * to subscribers and downloadPreferencesRx sends fresh download requests; an error skips the
     * push and the download.
     */
    public Completable uploadPreferencesRx(Preferences p) {
        this.preferences = p;
        SearchProfilesSettings settings = createSettingsFromPreferences();
        return thriftConnector.updateSearchProfilesSettingsRx(profileManager.getToken(), settings)
                .doOnSuccess(bus::post)
                .flatMapCompletable(response -> Completable.complete())
                .doOnComplete(() -> pushPreferences(p))
                .andThen(downloadPreferencesRx());
    }

    private void downloadCountriesIfNeeded() {
        synchronized (this) {
            // The database is read under the lock, and the result is pushed at once so subscribers
            // see the stored list before any network call.
            countries = ormService.getAllCountries();
            pushCountries(countries);
        }

        // 1000 * 60 * 60 * 4 = 14,400,000 ms, which is four hours; an empty table also forces a
        // download.
        if (countries.size() == 0 || SharedPreferenceUtils.getLongValue(Application.getContext(), "LAST_COUNTRY_LIST_UPDATE_TIME") < (System.currentTimeMillis() - (1000 * 60 * 60 * 4))) {
            loadCountries();
        }
    }

    /**
     * Sends only when nothing is cached yet or one of the three notification flags differs. The
     * cache itself is replaced later, in onSetApplicationSettingsResponse.
     */
    public void updateAppSettings(ApplicationSettings updatedSettings) {
        if (applicationSettings == null || (applicationSettings.likedViewedNotification != updatedSettings.likedViewedNotification || applicationSettings.giftMatchNotification != updatedSettings.giftMatchNotification || applicationSettings.incomingWinkNotification != updatedSettings.incomingWinkNotification)) {
            thriftConnector.setApplicationSettings(profileManager.getToken(), updatedSettings);
        }
    }

    private void loadCountries() {
        // The request, the mapping and the database write run on the io scheduler; the result is
        // delivered on the main thread.
        thriftConnector.countryList(profileManager.getToken())
                .flatMapObservable(response -> Observable.just(response.countries))
                .map(new Function<List<Country>, List<CountryGeo>>() {
                    @Override
                    public List<CountryGeo> apply(List<Country> countryList) throws Exception {
                        List<CountryGeo> countries = new ArrayList<>();
                        for (Country c : countryList) {
                            CountryGeo countryGeo = new CountryGeo();
                            // The server's order value is used both as the row id and as the
                            // order.
                            countryGeo.setId(c.order);
                            countryGeo.setCode(c.code);
                            countryGeo.setName(c.name);
                            countryGeo.setEncryptPolygon(c.encryptPolygon);
                            countryGeo.setOrder(c.order);
                            countries.add(countryGeo);
                        }

                        // Writes first and then rereads, so the list emitted is what the database
                        // holds, not the raw server list.
                        ormService.updateCountries(countries);
                        return ormService.getAllCountries();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CountryGeo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CountryGeo> countryGeos) {
                        countries = countryGeos;
                        pushCountries(countries);
                        bus.post(new CountryListDownloadedEvent());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void loadCities(String countryCode) {
        thriftConnector.cityList(profileManager.getToken(), countryCode)
                .flatMapObservable(response -> Observable.just(response.cities))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<City>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Cleared when the request is subscribed, so getCities returns null and
                        // isDownloadingCities returns true while a download runs.
                        cities = null;
                        isDownloadingCities = true;
                    }

                    @Override
                    public void onNext(List<City> cityList) {
                        cities = cityList;
                        pushCities(cities);
                        // The flag is cleared before the listeners run, so they see
                        // isDownloadingCities as false.
                        isDownloadingCities = false;

                        if (onCitiesDownloadedListeners != null) {
                            for (OnCitiesDownloadedListener l: onCitiesDownloadedListeners) {
                                if (l != null) {
                                    l.onCitiesDownloaded(cityList);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // cities stays null from onSubscribe, citiesRx gets no new value and the
                        // listeners receive null.
                        isDownloadingCities = false;
                        if (onCitiesDownloadedListeners != null) {
                            for (OnCitiesDownloadedListener l: onCitiesDownloadedListeners) {
                                if (l != null) {
                                    l.onCitiesDownloaded(null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        isDownloadingCities = false;
                    }
                });
    }

    @Subscribe
    public void onSetApplicationSettingsResponse(ThriftConnector.SetApplicationSettingsResponse response) {
        if (response.isSuccessful()) {
            // a language-only update refreshes the country list
            if (response.isJustLanguageUpdate) {
                // In this branch applicationSettings is not replaced, so the metrics call below
                // reports the settings already cached, which may be null.
                loadCountries();
            } else {
                applicationSettings = response.settings;
            }

            metricsReporter.reportAppSettingsEvent(applicationSettings);
        }
    }

    public List<CountryGeo> getCountries() {
        return countries;
    }

    public List<City> getCities() {
        return cities;
    }

    public void resetCities() {
        // getCities returns null afterwards, while citiesRx subscribers receive an empty list.
        cities = null;
        pushCities(new ArrayList<>());
    }

    @Subscribe
    public void onGetSearchProfilesSettings(ThriftConnector.GetSearchProfilesSettingsResponse response) {
        if (response.isSuccessful() && response.settings != null) {
            if (preferences == null) {
                preferences = new Preferences();
            }
            // This must run before updatePreferences, because it compares the new country code
            // with the old one still held in preferences.
            loadCitiesIfNeeded(preferences, response.settings);
            preferences.updatePreferences(response.settings);
            preferences.save(Application.getContext());
            pushPreferences(preferences);
            bus.post(new PreferencesDownloaded(true, null));
        } else {
            // A failed response with no error object reports an empty message.
            bus.post(new PreferencesDownloaded(false, response.error != null ? response.error.getMessage() : ""));
        }
    }

    /**
     * Compares only the first country code. For example, old codes ["DE"] and new ["DE"] with
     * cities cached do nothing, while new ["FR"] loads cities if FR is in the known country list.
     * With no new codes or no countries loaded, it falls back to the profile's country code.
     */
    private void loadCitiesIfNeeded(Preferences oldPreferences, SearchProfilesSettings newProfileSettings) {
        if (newProfileSettings.countryCodes != null && !newProfileSettings.countryCodes.isEmpty() && countries != null && !countries.isEmpty()) {
            String[] oldCountryCodes = oldPreferences.getFilterByCountryCountryCodes();
            String oldCountryCode = null;

            if (oldCountryCodes != null && oldCountryCodes.length > 0) {
                oldCountryCode = oldCountryCodes[0];
            }

            String newCountryCode = newProfileSettings.countryCodes.get(0);

            // A null cities list forces a reload even when the code is unchanged, as after
            // resetCities or a failed download.
            if (!newCountryCode.equals(oldCountryCode) || cities == null) {
                for (CountryGeo cg: countries) {
                    if (cg.getCode().equals(newCountryCode)) {
                        loadCities(newCountryCode);
                    }
                }
            }
        } else {
            String userCountryCode = profileManager.getCountryCode();

            if (userCountryCode != null && !userCountryCode.isEmpty()) {
                loadCities(profileManager.getCountryCode());
            }
        }
    }

    @Subscribe
    public void onUpdateSearchProfilesSettings(ThriftConnector.UpdateSearchProfilesSettingsResponse response) {
        if (response.isSuccessful()) {
            // On success the settings are downloaded again, so the cache and preferencesRx reflect
            // what the server stored.
            downloadPreferences();
            bus.post(new PreferencesUpdated(true,null));
        } else {
            bus.post(new PreferencesUpdated(false,response.error.getMessage()));
        }
    }

    @Subscribe
    public void onLocationChange(LocationTrackingManager.LocationUpdated locationUpdated) {
        if (locationUpdated.success) {
            if (lastPreferencesLocation == null || lastPreferencesLocation.distanceTo(locationTrackingManager.getLastLocation()) >= (1000 * 10)) {
                if (preferences != null && preferences.getFilter() == Preferences.Filter.BY_DISTANCE) {
                    Timber.w("not implemented");
                }
            }
        }
    }

    @Subscribe
    public void onGetApplicationSettingResponse(ThriftConnector.GetApplicationSettingResponse response) {
        if (response.isSuccessful() && response.setting != null) {
            // Caches the settings and copies the four flags into shared preferences for code that
            // reads them there.
            applicationSettings = response.setting;

            SharedPreferenceUtils.setShowNotificationLikedYou(Application.getContext(), response.setting.likedViewedNotification);
            SharedPreferenceUtils.setShowNotificationMatchReceivedGift(Application.getContext(), response.setting.giftMatchNotification);
            SharedPreferenceUtils.setShowNotificationWinks(Application.getContext(), response.setting.incomingWinkNotification);
            SharedPreferenceUtils.setpubnubSupport(Application.getContext(), response.setting.pubnubSupport);

            boolean showNotificationsForGift = response.setting.giftMatchNotification;
            boolean showNotificationsForLikedYou = response.setting.likedViewedNotification;
            boolean showNotificationsForIncomingWinks = response.setting.incomingWinkNotification;
            boolean pubnubSupport = response.setting.pubnubSupport;
        }
    }

    public boolean isDownloadingCities() {
        return this.isDownloadingCities;
    }

    /**
     * Null is ignored. Duplicates are allowed, so a listener added twice is called twice per
     * download.
     */
    public void addOnCitiesDownloadedListener(OnCitiesDownloadedListener listener) {
        if (listener == null) {
            return;
        }

        if (onCitiesDownloadedListeners == null) {
            onCitiesDownloadedListeners = new ArrayList<>();
        }

        onCitiesDownloadedListeners.add(listener);
    }

    /**
     * ArrayList.remove drops a single occurrence, so a listener added twice must be removed twice.
     */
    public void removeOnCitiesDownloadedListener(OnCitiesDownloadedListener listener) {
        if (listener == null) {
            return;
        }

        if (onCitiesDownloadedListeners != null) {
            onCitiesDownloadedListeners.remove(listener);
        }
    }

    /**
     * Posted on the bus by onGetSearchProfilesSettings; success is true only when settings arrived
     * and were saved.
     */
    public class PreferencesDownloaded {

        public boolean success;

        public PreferencesDownloaded(boolean isSuccess, String msg) {
            this.success = isSuccess;
        }
    }

    /**
     * Posted on the bus by onUpdateSearchProfilesSettings with the outcome of a settings upload.
     */
    public class PreferencesUpdated {
        public boolean success;

        public PreferencesUpdated(boolean isSuccess, String msg) {
            this.success = isSuccess;
        }
    }
}

/*
 * Keeps the device's country code current by reverse-geocoding location fixes and sending the
 * result to the server, shared preferences and the event bus. The bus delivers LocationUpdated
 * events to onLocationChange, which hands the work to an AsyncTask. That task reads the tracking
 * manager's last location, geocodes it only after a move of 10 km or more, sends the location
 * update, then stores the new code in the fields. Metrics are reported after each geocode pass and
 * again when a full user profile arrives; the second report uses the server's country code rather
 * than the cached one.
 */
package com.solrolor.bonbon.data.managers;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.LocationSettingsManager;
import com.solrolor.bonbon.common.Application;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.CountryCodeUpdatedEvent;
import com.solrolor.model.geocode.LocalGeoCoder;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class CountryGeocodingManager {

    private final GAManager gaManager;
    private final BusProvider bus;
    private final ProfileManager profileManager;
    private final ThriftConnector thriftConnector;
    private final LocationTrackingManager locationTrackingManager;

    /**
     * Last country code and name that geocoded to a non-empty value; both stay null until the
     * first such result. The background task writes them and getCountryCode reads them.
     */
    private String countryCode;
    private String countryName;
    private boolean isLocationLoaded;
    /**
     * Point the stored country code was geocoded at; the 10 km skip test measures from here, and
     * it only moves when geocoding yields a non-empty code.
     */
    private Location lastCountryLocation;


    private final MetricsReporter metricsReporter;
    private final LocationSettingsManager locationSettingsManager;

    public CountryGeocodingManager(BusProvider bus, ProfileManager profileManager, LocationTrackingManager locationTrackingManager, GAManager gaManager, ThriftConnector thriftConnector, MetricsReporter metricsReporter, LocationSettingsManager locationSettingsManager) {
        this.bus = bus;
        this.profileManager = profileManager;
        this.gaManager = gaManager;
        this.thriftConnector = thriftConnector;
        this.locationTrackingManager = locationTrackingManager;
        // Registering here lets the bus call onLocationChange and onProfileDownloaded from now on.
        bus.register(this);
        this.metricsReporter = metricsReporter;
        this.locationSettingsManager = locationSettingsManager;
    }

    public String getCountryCode() {
        // Lower-cases with the default locale, so a stored "DE" reads back as "de"; null stays
        // null.
        return countryCode != null ? countryCode.toLowerCase() : countryCode;
    }


    @Subscribe
    public void onLocationChange(LocationTrackingManager.LocationUpdated event) {
        Timber.e("gei, location.onLocationChange 1");
        // A failed location update is only logged; no geocoding or server update follows.
        if (event.success) {

            Timber.e("gei, location.onLocationChange 2");
            executeInBackground(new BackgroundTask() {
                @Override
                public void execute() {
                    // The location comes from the tracking manager when the task runs, not from
                    // the event, so each task acts on whatever fix is newest at that moment.
                    final Location profileLocation = CountryGeocodingManager.this.locationTrackingManager.getLastLocation();
                    Timber.e("gei, location.onLocationChange 3");
                    if (profileLocation != null) {
                        Timber.e("gei, location.onLocationChange 4");
                        final String lastCountryCode = CountryGeocodingManager.this.countryCode;
                        final Location lasLocation = CountryGeocodingManager.this.lastCountryLocation;
                        // Geocodes only on the first fix or after moving at least 10000 metres
                        // from the last geocoded point; a fix 3 km away is ignored entirely (no
                        // server update, no metrics), while one 12 km away goes through.
                        if (lasLocation == null || lasLocation.distanceTo(profileLocation) >= 10000) {
                            Timber.e("gei, location.onLocationChange 5");
                            String countryCode = null;
                            String countryName = null;
                            try {
                                Timber.e("gei, location.onLocationChange 6");
                                final Geocoder geocoder = new Geocoder(Application.getContext(), Locale.getDefault());

                                // Asks the platform geocoder for at most one address; an empty
                                // list makes get(0) throw, which lands in the catch just like an
                                // I/O failure.
                                List<Address> addresses = geocoder.getFromLocation(profileLocation.getLatitude(), profileLocation.getLongitude(), 1);
                                countryCode = addresses.get(0).getCountryCode();
                                countryName = addresses.get(0).getCountryName();
                            } catch (Exception e) {
                                Timber.e(e, "gei, location.onLocationChange 7: %s", e);
                                Timber.e(e, "unable to get country code");
                                gaManager.sendEvent("Google Geocoder Errors", "Failed to get Country code using Android Geocoder", e.toString() + " LatLng : " + profileLocation.getLatitude() + ":" + profileLocation.getLongitude(), null);
                                try {
                                    Timber.e("gei, location.onLocationChange 8");
                                    // Fallback lookup once the platform geocoder fails; if it also
                                    // fails, code and name stay null, and each failure is sent as
                                    // an analytics event with the coordinates.
                                    List<Address> addressesFallback = LocalGeoCoder.getStringFromLocation(profileLocation.getLatitude(), profileLocation.getLongitude());
                                    countryCode = addressesFallback.get(0).getCountryCode();
                                    countryName = addressesFallback.get(0).getCountryName();


                                } catch (Exception anotherException) {
                                    Timber.e(anotherException, "gei, location.onLocationChange 9: %s", anotherException);

                                    Timber.e(anotherException);
                                    gaManager.sendEvent("Google Geocoder Errors", "Failed to get Country code using Google Geocoder", anotherException.toString() + " LatLng : " + profileLocation.getLatitude() + ":" + profileLocation.getLongitude(), null);
                                }
                            }

                            Timber.e("gei, location.onLocationChange 10");
                            Timber.e("gei, profileLocation -> lat: %s, lng: %s, countryCode: %s, last: %s", profileLocation.getLatitude(), profileLocation.getLongitude(), countryCode, lastCountryCode);

                            // With a location override on, the server gets the override country
                            // code and the fixed coordinates 181, 181 instead of the real fix.
                            if(locationSettingsManager.overrideLocation()){
                                Timber.e("gei, profileLocation override countrCode: %s", locationSettingsManager.getOverrideCountryCode());
                                thriftConnector.updateLocation(profileManager.getToken(), 181, 181, locationSettingsManager.getOverrideCountryCode());
                            } else {
                                Timber.e("gei, profileLocation normal countrCode: %s", countryCode != null ? countryCode : lastCountryCode);
                                // A failed lookup sends the previous country code instead, so the
                                // server keeps the last known country; on the very first fix that
                                // is still null.
                                thriftConnector.updateLocation(profileManager.getToken(), profileLocation.getLatitude(), profileLocation.getLongitude(), countryCode != null ? countryCode : lastCountryCode);
                            }

                            Timber.e("gei, location.onLocationChange 11");
                            // Any non-null code, an empty one included, is saved to preferences
                            // and posted to bus subscribers.
                            if (countryCode != null) {
                                Timber.e("gei, location.onLocationChange 12");
                                SharedPreferenceUtils.saveCountryCode(Application.getContext(), countryCode);

                                bus.post(new CountryCodeUpdatedEvent(countryCode));
                            }

                            synchronized (this) {
                                // An empty code is treated like null here, keeping the last good
                                // country, name and geocoded point, so the next fix geocodes again.
                                if ( !TextUtils.isEmpty(countryCode)) {
                                    lastCountryLocation = profileLocation;
                                    CountryGeocodingManager.this.countryCode = countryCode;
                                    CountryGeocodingManager.this.countryName = countryName;
                                }
                                // Set after every geocode pass, whether or not a country was
                                // found.
                                isLocationLoaded = true;
                            }

                            // Runs after the fields are updated, so the report carries the newly
                            // stored country code.
                            reportLocation();
                        }
                    }
                }
            });
        }else {
            Timber.e("gei, location.onLocationChange 2 else");
        }
    }

    private void reportLocation() {
        reportLocation(countryCode);
    }

    /**
     * Reports nothing until the tracking manager has a fix. The source label is "OFF" with neither
     * provider enabled, "GPS" for GPS only, " GSM" (with a leading space) for network only, or
     * "GPS GSM" with both.
     */
    private void reportLocation(final String countryCode){
        Location lastKnownLocation = locationTrackingManager.getLastLocation();
        if(lastKnownLocation == null) return;

        final boolean gpsEnabled = locationTrackingManager.isGpsProviderEnabled();
        final boolean netwEnabled = locationTrackingManager.isNetWorkProviderEnabled();
        StringBuilder locationSource = new StringBuilder();
        if(!gpsEnabled && !netwEnabled){
            locationSource.append("OFF");
        }
        if(gpsEnabled){
            locationSource.append("GPS");
        }
        if(netwEnabled){
            locationSource.append(" GSM");
        }

        if(metricsReporter != null) {
            metricsReporter.reportLocationChange(countryCode, locationSource.toString(), lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
        }
    }

    /**
     * Moves the task off the calling thread through AsyncTask.execute, which queues it on
     * AsyncTask's default executor.
     */
    private <T extends BackgroundTask> void executeInBackground(final T bgTask) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                bgTask.execute();
                return null;
            }
        }.execute();
    }

    @Subscribe
    public void onProfileDownloaded(final ThriftConnector.MyFullUserProfileResponse response) {
        // On a successful profile download, metrics get the server-side country code from the
        // profile instead of the locally geocoded one.
        if(response.isSuccessful()) {
            reportLocation(response.fullUserProfile.countryCode);
        }
    }


    /**
     * Unit of work run by executeInBackground.
     */
    private interface BackgroundTask {
        void execute();
    }
}

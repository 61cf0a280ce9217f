/*
 * Tracks the device location through the platform LocationManager and, when Play Services is
 * available, the fused provider. The platform side uses the network provider, or GPS when network
 * is unusable. Every fix from any source, including cached last-known fixes read by a timer, goes
 * through onHandleNewLocation. That method keeps a fix as lastLocation only if it is the first or
 * lies at least 50 m from the stored one, then posts LocationUpdated on the bus.
 * startTrackLocation begins everything, pauseTrackLocation stops updates and timers but keeps the
 * last fix, and stopTrackLocation also forgets it. Missing providers or services are reported as
 * analytics events rather than errors.
 */
package com.solrolor.bonbon.data.managers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.solrolor.bonbon.common.Application;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.GAManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class LocationTrackingManager implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Bus event posted whenever lastLocation is replaced; the handler here always posts it with
     * success true.
     */
    public static class LocationUpdated {
        public boolean success;

        public LocationUpdated(boolean success, String errorMessage) {
            this.success = success;
        }
    }

    /**
     * Bus event posted when GPS is the only enabled provider and no fix has arrived about 10
     * seconds after tracking started.
     */
    public static class GpsStrugglesToGetLocation {
    }

    /**
     * Read and written from listener callbacks and from Timer background threads; volatile makes
     * each write visible to the other threads. Null means no fix yet.
     */
    private volatile Location lastLocation;
    LocationManager lm;
    /**
     * Provider states sampled by the last startTrackLocation call; they keep their previous values
     * if the check throws.
     */
    boolean gps_enabled = false;
    boolean network_enabled = false;
    /**
     * One-shot timers, created anew on each start because a cancelled Timer cannot schedule again.
     */
    Timer timerLastLocation, timerGpsLocation;
    GAManager gaManager;
    BusProvider busProvider;
    private boolean isGpsTakingTooLong;

    public LocationTrackingManager(GAManager gaManager, BusProvider busProvider) {
        this.gaManager = gaManager;
        this.busProvider = busProvider;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Returns true when GPS or network is enabled, even if no listener was registered for lack of
     * permission.
     */
    public boolean startTrackLocation() {
        if (lm == null) {
            lm = (LocationManager) Application.getContext().getSystemService(Context.LOCATION_SERVICE);
        }
        // exceptions will be thrown if provider is not permitted.
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            Timber.w(ex, "GPS_PROVIDER is not available");
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            Timber.w(ex, "NETWORK_PROVIDER is not available");
        }

        // don't start listeners if no provider is enabled. this assumes using either GPS or network. Not using "passive"
        if (isCoarseLocationPermissionGranted() && network_enabled) {
            lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 900000L, 50.0F, locationListenerNetwork);
        } else {
            gaManager.sendEvent("Location Manager", "Network provider not available", "Network Provider is not available", null);
            if (isFineLocationPermissionGranted() && gps_enabled) {
                lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 900000L, 50.0F, locationListenerGps);
            } else {
                gaManager.sendEvent("Location Manager", "Both location provider not available", "Both location Providers are not available", null);
            }
        }

        // The fused client is built anew on each call; its callbacks arrive in onConnected,
        // onConnectionSuspended or onConnectionFailed.
        try {
            int result = GooglePlayServicesUtil.isGooglePlayServicesAvailable(Application.getContext());
            if (result == ConnectionResult.SUCCESS) {
                GoogleApiClient.Builder gacBuilder = new GoogleApiClient.Builder(Application.getContext());
                gacBuilder.addApi(LocationServices.API);
                gacBuilder.addConnectionCallbacks(this);
                gacBuilder.addOnConnectionFailedListener(this);
                mGoogleApiClient = gacBuilder.build();
                mGoogleApiClient.connect();
            } else {
                gaManager.sendEvent("Location Manager", "Google Play Services not available", "Google Play Services is not available", null);
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        // Without a stored fix, cached fixes are checked after 1 second. When GPS alone is on, a
        // 10-second watchdog also checks whether any fix arrived.
        if (lastLocation == null) {
            timerLastLocation = new Timer();
            timerLastLocation.schedule(new GetCachedLocation(), 1000L);
            if (gps_enabled && !network_enabled) {
                timerGpsLocation = new Timer();
                timerGpsLocation.schedule(new CheckGpsLocation(), 10000);
            }
        }

        return gps_enabled || network_enabled;
    }

    /**
     * Unlike startTrackLocation, this does not catch exceptions from the provider check.
     */
    public boolean isNetWorkProviderEnabled() {
        if (lm == null) {
            lm = (LocationManager) Application.getContext().getSystemService(Context.LOCATION_SERVICE);
        }
        return lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public boolean isGpsProviderEnabled() {
        if (lm == null) {
            lm = (LocationManager) Application.getContext().getSystemService(Context.LOCATION_SERVICE);
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Cancels both timers; every incoming location calls this, so the cached lookup and the GPS
     * watchdog are dropped once a fix comes in.
     */
    private void cancelTimerLastLocation() {
        if (timerLastLocation != null) {
            timerLastLocation.cancel();
        }
        if (timerGpsLocation != null) {
            timerGpsLocation.cancel();
        }
    }

    /**
     * Removal errors are swallowed one by one so each later step still runs; lastLocation is kept
     * for the next start.
     */
    public void pauseTrackLocation() {
        cancelTimerLastLocation();
        if (lm == null) {
            // location is not tracked yet when this method was called
            return;
        }

        try {
            if (locationListenerGps != null) {
                lm.removeUpdates(locationListenerGps);
            }
        } catch (Exception ex) {
        }

        try {
            if (locationListenerNetwork != null) {
                lm.removeUpdates(locationListenerNetwork);
            }
        } catch (Exception ex) {
        }

        try {
            if (mGoogleApiClient != null) {
                mGoogleApiClient.disconnect();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clearing lastLocation makes the next startTrackLocation schedule the cached lookup again and
     * accept its first fix regardless of distance.
     */
    public void stopTrackLocation() {
        pauseTrackLocation();
        lastLocation = null;
    }

    LocationListener locationListenerGps = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onHandleNewLocation(LocationManager.GPS_PROVIDER, location);
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    LocationListener locationListenerNetwork = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onHandleNewLocation(LocationManager.NETWORK_PROVIDER, location);
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    /**
     * Timers are cancelled before the null check, so even a null fix stops the cached lookup and
     * the watchdog. Example: with a stored fix at A, a fix 30 m away gives distance 30 < 50 and is
     * dropped while lastLocation stays A; a later fix 60 m from A is accepted. Distance is
     * measured from lastLocation, the last accepted fix, not the last received one.
     */
    public void onHandleNewLocation(String provider, Location location) {
        Timber.e("gei, location.onHandleNewLocation 1");
        cancelTimerLastLocation();
        if (location == null) {
            Timber.e("gei, location.onHandleNewLocation 2");
            return;
        }

        Timber.e("gei, location.onHandleNewLocation 3");

        float distance = 0;
        if (lastLocation != null) {
            Timber.e("gei, location.onHandleNewLocation 4");
            distance = lastLocation.distanceTo(location);
        }

        // always update the location if lastLocation is null (it is updated for the first time)
        Timber.e("gei, location.onHandleNewLocation 5");
        if (lastLocation == null || distance >= 50.0F) {
            Timber.e("gei, location.onHandleNewLocation 6");
            Timber.i("On updated location from %s with distance=%s", provider, distance);
            lastLocation = location;

            busProvider.post(new LocationUpdated(true, null));
        } else {
            Timber.e("gei, location.onHandleNewLocation 6 ELSE");
        }
    }


    /**
     * Below Android 6.0 (API 23) permissions are granted at install, so the runtime check is
     * skipped and treated as granted.
     */
    private boolean isCoarseLocationPermissionGranted() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(Application.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isFineLocationPermissionGranted() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(Application.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Overrides the stored fix directly, without the distance rule or a LocationUpdated event.
     */
    public void setLastLocation(Location location) {
        this.lastLocation = location;
    }

    public void setLastLocation(double latitude, double longitude) {
        Location lastLoc = new Location("");
        lastLoc.setLatitude(latitude);
        lastLoc.setLongitude(longitude);
        setLastLocation(lastLoc);
    }

    /**
     * Runs on the Timer's own thread, so onHandleNewLocation and the bus post happen off the main
     * thread here.
     */
    class GetCachedLocation extends TimerTask {
        public void run() {
            ArrayList<Location> listLocation = new ArrayList<Location>();

            if (isFineLocationPermissionGranted() && lm.getLastKnownLocation(LocationManager.GPS_PROVIDER) != null) {
                listLocation.add(lm.getLastKnownLocation(LocationManager.GPS_PROVIDER));
            }
            if (isCoarseLocationPermissionGranted() && lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) != null) {
                listLocation.add(lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
            }
            if (isFineLocationPermissionGranted() && lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER) != null) {
                listLocation.add(lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER));
            }

            if (lastLocation != null) {
                listLocation.add(lastLocation);
            }

            // Picks the newest fix by timestamp. On equal times the earlier one in the list wins,
            // so GPS beats network, network beats passive, and all beat the stored fix.
            Location currentBestLocation = null;
            for (Location tmpLocation : listLocation) {
                if (tmpLocation == null) {
                    continue;
                }

                if (currentBestLocation == null) {
                    currentBestLocation = tmpLocation;
                } else if (tmpLocation.getTime() > currentBestLocation.getTime()) {
                    currentBestLocation = tmpLocation;
                }
            }

            // If the newest is the stored fix itself, distance is 0 and onHandleNewLocation posts
            // nothing.
            if (currentBestLocation != null) {
                onHandleNewLocation(currentBestLocation.getProvider(), currentBestLocation);
            } else {
                gaManager.sendEvent("Location Manager", "No last known location", "Cannot get last known location", null);
            }
        }
    }

    /**
     * Only scheduled when GPS is the sole enabled provider, and cancelled as soon as any fix
     * arrives.
     */
    class CheckGpsLocation extends TimerTask {

        public void run() {
            if (lastLocation == null) {
                isGpsTakingTooLong = true;
                busProvider.post(new GpsStrugglesToGetLocation());
            }
        }
    }

    //==============================
    // Google Play Service
    //==============================
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest locationRequest;
    /**
     * Fused updates go through the same distance rule; their provider name is taken from the fix
     * itself.
     */
    private com.google.android.gms.location.LocationListener locationListenerFused = new com.google.android.gms.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                onHandleNewLocation(location.getProvider(), location);
            }
        }
    };

    @Override
    public void onConnected(Bundle bundle) {
        Timber.e("gei, location onConnected");

        if (locationRequest == null) {
            locationRequest = LocationRequest.create();
            locationRequest.setInterval(900000L);
            locationRequest.setFastestInterval(900000L);
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            Timber.e("gei, location onConnected 1");
        } else {
            Timber.e("gei, location onConnected 2");
        }

        try {
            // Either permission suffices for the fused provider; with neither, no fused updates
            // are requested.
            if (isFineLocationPermissionGranted() || isCoarseLocationPermissionGranted()) {
                Timber.e("gei, location onConnected 3");
                // The fused last fix seeds the location only when no source has supplied one yet.
                if (lastLocation == null) {
                    Timber.e("gei, location onConnected 4");
                    Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                    if (mLastLocation != null) {
                        Timber.e("gei, location onConnected 5");
                        onHandleNewLocation(mLastLocation.getProvider(), mLastLocation);
                    } else {
                        Timber.e("gei, location onConnected 5 ELSE");
                    }
                } else {
                    Timber.e("gei, location onConnected 4 ELSE");
                }

                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, locationListenerFused);

            } else {
                Timber.e("gei, location onConnected 3 error");
            }

        } catch (Exception exp) {
            // Failures are logged and sent to analytics with the exception message instead of
            // being thrown.
            Timber.e(exp, "gei, location onConnected error: %s", exp);
            Timber.e(exp);
            gaManager.sendEvent("Location Manager", "Exception in LocationManager.onConnected()", exp.getMessage(), null);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        Timber.e("gei, location onConnectionSuspended");
        try {
            if (mGoogleApiClient != null) {
                mGoogleApiClient.connect();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Timber.e("gei, location onConnectionFailed -> errorCode: %s, errorMessage: %s", result.getErrorCode(), result.getErrorMessage());
        gaManager.sendEvent("Location Manager", "Connection Failed", "Google Play Services connection failed", null);
    }
}

/*
 * Builds a single Address for a coordinate without the platform Geocoder. getStringFromLocation
 * checks the range, reads the stored country table with readStoredCountries, and gathers candidate
 * codes with candidateCountryCodes and addCandidate. pickCountryCode then chooses one, preferring
 * a code that is in the table. The name comes from the table or, failing that, from the locale's
 * display name. Every source is optional: a missing database, telephony service or preference only
 * removes candidates. Only a bad coordinate, a missing context or an empty candidate list makes
 * the call throw IOException.
 */
package com.solrolor.model.geocode;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.solrolor.bonbon.common.Application;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Fallback country lookup for when the platform Geocoder fails (no service, no network).
 *
 * <p>Note on the data: the server's country list (com.solrolor.sdk.v2.Country, stored in the
 * CountryGeo table) carries each country's code, name and an "encryptPolygon" outline. Nothing in
 * the app tells how that outline is encoded, so it is not decoded here and no point-in-polygon test
 * is made. The country is instead taken from what the device and the app do give: the country of
 * the mobile network the phone is on, then the SIM's country, then the country code saved from the
 * last successful geocoding, then the default locale's country. A candidate that appears in the
 * stored country list is preferred, and the list also gives the country's name; otherwise the name
 * comes from the locale data. The coordinates are only checked for range and copied into the
 * result.
 */
public final class LocalGeoCoder {

    /** Room database file of the app, which holds the CountryGeo table. */
    static final String DATABASE_NAME = "local_data.db";

    /**
     * No instances are made; all members are static.
     */
    private LocalGeoCoder() {
    }

    /**
     * Returns a one-element list with an Address carrying the country code (upper case, as the
     * platform Geocoder gives it), the country name and the given coordinates. Throws IOException
     * when the coordinates are out of range, there is no application context, or no country can be
     * determined.
     */
    public static List<Address> getStringFromLocation(double latitude, double longitude) throws IOException {
        // NaN compares false with every bound, so it needs its own check or it would pass the
        // range test.
        if (Double.isNaN(latitude) || Double.isNaN(longitude)
                || latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180) {
            throw new IOException("Location out of range: " + latitude + ", " + longitude);
        }
        Context context = Application.getContext();
        if (context == null) {
            throw new IOException("No application context");
        }

        Map<String, String> storedCountries = readStoredCountries(context);
        String countryCode = pickCountryCode(candidateCountryCodes(context), storedCountries);
        if (countryCode == null) {
            throw new IOException("No country known for " + latitude + ", " + longitude);
        }

        String countryName = storedCountries.get(countryCode);
        if (TextUtils.isEmpty(countryName)) {
            // Example: the code "FR" missing from the table gives the locale's display name,
            // "France" when the default locale is English.
            countryName = new Locale("", countryCode).getDisplayCountry(Locale.getDefault());
        }

        // The Address uses the default locale, the same one the display name was built with.
        Address address = new Address(Locale.getDefault());
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setCountryCode(countryCode);
        address.setCountryName(countryName);

        List<Address> addresses = new ArrayList<>(1);
        addresses.add(address);
        return addresses;
    }

    /**
     * The first candidate found in the stored country list, or else the first candidate at all;
     * null when there is no candidate.
     */
    static String pickCountryCode(List<String> candidates, Map<String, String> storedCountries) {
        if (candidates.isEmpty()) {
            return null;
        }
        for (String candidate : candidates) {
            if (storedCountries.containsKey(candidate)) {
                return candidate;
            }
        }
        // Example: candidates [JP, US] with only US in the table give US; with an empty table they
        // give JP.
        return candidates.get(0);
    }

    /** Distinct two-letter upper-case codes, most reliable first. */
    static List<String> candidateCountryCodes(Context context) {
        List<String> candidates = new ArrayList<>();
        try {
            // getSystemService may return null on devices without telephony, and the getters may
            // throw there, so both cases are handled.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                // The network country comes first because it follows where the phone currently is,
                // while the SIM country stays that of the issuing carrier.
                addCandidate(candidates, telephonyManager.getNetworkCountryIso());
                addCandidate(candidates, telephonyManager.getSimCountryIso());
            }
        } catch (RuntimeException ignored) {
            // No telephony on this device, or no access to it.
        }
        try {
            addCandidate(candidates, SharedPreferenceUtils.getCountryCode(context));
        } catch (RuntimeException ignored) {
            // Preferences unreadable: go on with the other sources.
        }
        // This is the last resort and reflects the locale setting rather than the position; it may
        // also be empty, which addCandidate drops.
        addCandidate(candidates, Locale.getDefault().getCountry());
        return candidates;
    }

    static void addCandidate(List<String> candidates, String code) {
        if (code == null) {
            return;
        }
        // Locale.US keeps upper-casing independent of the device language. For example, " us "
        // becomes "US" and is added, while "usa", "" and "1A" are dropped, as is a second "US".
        String normalized = code.trim().toUpperCase(Locale.US);
        if (normalized.length() == 2 && Character.isLetter(normalized.charAt(0))
                && Character.isLetter(normalized.charAt(1)) && !candidates.contains(normalized)) {
            candidates.add(normalized);
        }
    }

    /**
     * Upper-case code to name of the countries stored from the server's list; empty when the list
     * has not been downloaded yet or cannot be read. Only the code and name columns are read.
     */
    static Map<String, String> readStoredCountries(Context context) {
        Map<String, String> countries = new LinkedHashMap<>();
        File databaseFile = context.getDatabasePath(DATABASE_NAME);
        if (databaseFile == null || !databaseFile.exists()) {
            return countries;
        }
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            // Opened read-only; the cursor and database are closed in finally even when the query
            // fails, for example because the table does not exist yet.
            database = SQLiteDatabase.openDatabase(databaseFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            // Rows come in the table's order column, and the LinkedHashMap keeps that order.
            cursor = database.rawQuery("SELECT `code`, `name` FROM `CountryGeo` ORDER BY `order` ASC", null);
            while (cursor.moveToNext()) {
                String code = cursor.isNull(0) ? null : cursor.getString(0);
                String name = cursor.isNull(1) ? null : cursor.getString(1);
                // Blank codes are skipped, and codes are trimmed and upper-cased so they match the
                // candidates from addCandidate; a later duplicate code overwrites the earlier
                // name.
                if (code != null && !TextUtils.isEmpty(code.trim())) {
                    countries.put(code.trim().toUpperCase(Locale.US), name);
                }
            }
        } catch (RuntimeException e) {
            // A partial read is thrown away, so callers get either the whole table or an empty
            // map.
            countries.clear();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (database != null) {
                database.close();
            }
        }
        return countries;
    }
}

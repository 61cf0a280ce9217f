package com.solrolor.bonbon.utils;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import timber.log.Timber;

@SuppressWarnings("unused")
public class GcmUtility {
      /**
       * Check the device to make sure it has the Google Play Services APK.
       * If it doesn't, display a dialog that allows users to download the APK
       * from the Google Play Store or enable it in the device's system settings.
       */
      public static boolean checkPlayServices(final Activity context) {
          // Returns true only when Play Services report SUCCESS.
          final int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
          if (resultCode != ConnectionResult.SUCCESS) {
              // A recoverable error shows the Play Services dialog on the UI thread with request
              // code 9000; the result still comes back false at once.
              if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                  context.runOnUiThread(new Runnable() {
                      @Override
                      public void run() {
                          GooglePlayServicesUtil.getErrorDialog(resultCode, context,
                                  9000).show();
                      }
                  });
              } else {
                  // An unrecoverable error is only logged.
                  Timber.e("device is not supported: %s", GooglePlayServicesUtil.getErrorString(resultCode));
              }
              return false;
          }
          return true;
      }
}

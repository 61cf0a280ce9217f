/*
 * Downloads the interrupt configuration text on the AsyncTask background thread and parses it into
 * an InterruptConfigModel, which is delivered as the task result. An IOException or JSONException
 * is printed and yields null, so whatever consumes the result must handle a null model.
 */
package com.solrolor.bonbon.interrupt;

import android.os.AsyncTask;

import com.solrolor.bonbon.common.utils.NetworkUtils;

import java.io.IOException;

import org.json.JSONException;

public class InterruptConfigReadTask extends AsyncTask<Void, Void, InterruptConfigModel> {

    @Override
    protected InterruptConfigModel doInBackground(Void... params) {
        InterruptConfigModel result = null;
        String jsonString = null;
        try {
            // The whole response body must be a single JSON object, because the model's
            // constructor parses it as one.
            jsonString = NetworkUtils.getStringFromInputStream("https://config.example/interrupt/config_android.conf");
            result = new InterruptConfigModel(jsonString);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }
}

/*
 * Sends REST calls through the given RestApi and turns every outcome into an event posted on the
 * BusProvider instead of returning values. Each public method starts an asynchronous call with
 * enqueue and hands it a Callback that knows the response class to post. On success the parsed
 * body is posted. On an empty response or a transport failure, a new instance of that class is
 * built by reflection, marked with errorCode -1 and posted instead. Subscribers therefore get
 * exactly one event of the expected type per call, carrying any userData Bundle the caller
 * supplied.
 */
package com.solrolor.api;

import android.os.Bundle;

import com.solrolor.bonbon.common.api.RestApi;
import com.solrolor.bonbon.common.api.json.response.DeletePhotoResponse;
import com.solrolor.bonbon.common.api.json.response.IncrementCountOfReadMessagesResponse;
import com.solrolor.bonbon.common.api.json.response.SolrolorResponse;
import com.solrolor.bonbon.common.api.json.response.UpdateImageResponse;
import com.solrolor.bus.BusProvider;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class RestConnector {


    private final BusProvider busProvider;

    private RestApi restApi;

    public RestConnector(BusProvider busProvider, RestApi restApi) {
        this.busProvider = busProvider;
        this.restApi = restApi;
    }

    public RestApi getRestApi() {
        return restApi;
    }


    public void incrementCountOfReadMessages(String token, String device) {
        restApi.incrementCountOfReadMessages(token, device).enqueue(new Callback<>(IncrementCountOfReadMessagesResponse.class, busProvider));
    }

    public void deletePhoto(String userId, String token, String tag, Bundle userData) {
        // The caller's Bundle travels with the request and is attached to whichever result gets
        // posted, so a subscriber can tell which deletion the event belongs to.
        restApi.deletePhoto(userId, token, tag).enqueue(new Callback<>(DeletePhotoResponse.class, busProvider, userData));
    }

    /**
     * Builds three request parts: the image file sent as image/jpg, and the two string values sent
     * as text/plain.
     */
    public void updateImage(String userId, String token, File image) {
        MediaType MEDIATYPE_IMAGE = MediaType.parse("image/jpg");
        MediaType MEDIATYPE_TEXT = MediaType.parse("text/plain");

        RequestBody photoFile = RequestBody.create(MEDIATYPE_IMAGE, image);
        RequestBody userIdBody = RequestBody.create(MEDIATYPE_TEXT, userId);
        RequestBody tokenBody = RequestBody.create(MEDIATYPE_TEXT, token);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("user_id", userIdBody);
        map.put("type", tokenBody);
        // The key carries quote characters and a filename fragment after the word image, so it
        // reads as more than a plain part name; the other two keys are bare names.
        map.put("image\"; filename=\"image.jpg\" ", photoFile);
        restApi.updateImage(map).enqueue(new Callback<>(UpdateImageResponse.class, busProvider));
    }


    /**
     * Shared callback for all calls. resultClass must have an accessible no-argument constructor,
     * because both error paths create the result with newInstance.
     */
    private static class Callback<T extends SolrolorResponse> implements retrofit2.Callback<T> {
        final Class<T> resultClass;
        final BusProvider busProvider;
        final Bundle userData;

        public Callback(Class<T> resultClass, BusProvider busProvider) {
            this.resultClass = resultClass;
            this.busProvider = busProvider;
            this.userData = null;
        }

        public Callback(Class<T> resultClass, BusProvider busProvider, Bundle userData) {
            this.resultClass = resultClass;
            this.busProvider = busProvider;
            this.userData = userData;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // A null body (for example, when the server response has no parsed content) takes the
            // else branch, so it still produces an event rather than nothing.
            if (response != null && response.body() != null) {
                response.body().setUserData(userData);
                busProvider.post(response.body());
            } else {
                try {
                    T result = resultClass.newInstance();
                    result.errorCode = -1;
                    result.setUserData(userData);
                    busProvider.post(result);
                } catch (Exception e) {
                    // Reflection failures are rethrown unchecked, so in that case no event is
                    // posted at all.
                    throw new RuntimeException(e);
                }
            }
        }


        @Override
        public void onFailure(Call<T> call, Throwable t) {
            try {
                T result = resultClass.newInstance();
                result.errorMessage = t.getMessage();
                result.errorCode = -1;
                result.setUserData(userData);
                busProvider.post(result);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }


}

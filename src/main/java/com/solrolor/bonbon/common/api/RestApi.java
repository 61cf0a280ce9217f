package com.solrolor.bonbon.common.api;

import com.solrolor.bonbon.common.api.json.response.DeletePhotoResponse;
import com.solrolor.bonbon.common.api.json.response.IncrementCountOfReadMessagesResponse;
import com.solrolor.bonbon.common.api.json.response.UpdateImageResponse;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * The REST calls of the app, relative to BuildConfigHelper.getApiUrl(). RestConnector enqueues
 * each call and posts the parsed response to the bus. No call adapter is registered, so every
 * method returns a plain Retrofit Call.
 */
public interface RestApi {

    /** Counts one more read message for the user of the token on the given device. */
    @FormUrlEncoded
    @POST("incrementCountOfReadMessages")
    Call<IncrementCountOfReadMessagesResponse> incrementCountOfReadMessages(@Field("token") String token,
                                                                         @Field("device") String device);

    /** Deletes the user's photo identified by tag. */
    @FormUrlEncoded
    @POST("deletePhoto")
    Call<DeletePhotoResponse> deletePhoto(@Field("user_id") String userId,
                                          @Field("token") String token,
                                          @Field("tag") String tag);

    /**
     * Uploads a photo as multipart form data; RestConnector builds the parts (user_id, type and
     * the image file part).
     */
    @Multipart
    @POST("updateImage")
    Call<UpdateImageResponse> updateImage(@PartMap Map<String, RequestBody> parts);
}

/*
 * Holds one user's social-login profile and moves it between memory, device storage and Graph API
 * responses. load reads the shared-preferences copy first, falls back to the cached file, copies
 * the result into this instance and, when the file was used, writes it back to preferences through
 * save. updateProfile takes a list whose first response carries basic user fields and whose second
 * carries an album list, then makes one more blocking Graph request per profile album to pick an
 * avatar and up to four photo URLs. Fields change there only when every step succeeds;
 * refreshAccessToken and the setters update single values, and delete clears both stores on a
 * background thread.
 */
package com.solrolor.bonbon.data.managers.model;

import android.content.Context;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.google.gson.annotations.SerializedName;
import com.solrolor.bonbon.utils.PersistenceUtils;
import com.solrolor.report.GAManager;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SocialProfile implements Serializable {

    /**
     * File fallback that load reads when preferences hold nothing and that delete removes; save
     * never writes it, so after one successful fallback load the profile is served from
     * preferences.
     */
    private static final String CACHED_FILE = "socialProfile.dat";
    /**
     * Preference store used by load, save and delete; within it the profile sits under the key
     * "SocialProfile".
     */
    private static final String PREFERENCE_NAME = "SocialProfilePreferences";

    private static final String TAG = "SocialProfile";

    /**
     * The SerializedName keys repeat the field names, so renaming a field leaves its JSON key
     * unchanged.
     */
    @SerializedName("socialAccessToken")
    private String socialAccessToken;
    @SerializedName("socialId")
    private String socialId;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("gender")
    private String gender;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("email")
    private String email;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("photos")
    private String[] photos;
    @SerializedName("friendCount")
    private int friendCount;

    public SocialProfile() {
    }

    /**
     * Runs both removals on a new thread and returns at once, so a load called right after may
     * still find the old data; the Context is held until that thread finishes.
     */
    public static void delete(final Context context) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                PersistenceUtils.deletePreference(context, PREFERENCE_NAME);
                PersistenceUtils.deleteFile(context, CACHED_FILE);
            }
        }).start();

    }

    public String getSocialAccessToken() {
        return socialAccessToken;
    }

    public String getSocialId() {
        return socialId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String[]  getPhotos() {
        return photos;
    }

    public int getFriendCount() {
        return friendCount;
    }

    /**
     * Returns true and overwrites this instance's fields when a SocialProfile is found, and
     * returns false with the fields untouched otherwise. Example: empty preferences but a valid
     * file means the file copy is used, needPersist is true and save stores it, so the next call
     * is answered from preferences.
     */
    public boolean load(Context context) {

        boolean result = true;

        // first try from the shared preferences
        Object obj = PersistenceUtils.loadObjectFromPreferences(context, PREFERENCE_NAME, "SocialProfile", SocialProfile.class);
        boolean needPersist = false;
        if (obj == null) {
            // if not try from cache
            obj = PersistenceUtils.loadObjectFromFile(context, CACHED_FILE);
            // need save profile to shared preferences when this happens
            needPersist = true;
        }

        // instanceof is false for null too, so anything that is not a SocialProfile, from either
        // store, counts as not found.
        if ((obj == null) || !(obj instanceof SocialProfile)) {
            result = false;
        } else {
            SocialProfile temp = (SocialProfile) obj;

            // Fields are copied one by one because load fills the existing object rather than
            // handing back the loaded one.
            socialAccessToken = temp.socialAccessToken;
            socialId = temp.socialId;
            firstName = temp.firstName;
            lastName = temp.lastName;
            gender = temp.gender;
            birthday = temp.birthday;
            email = temp.email;
            avatar = temp.avatar;
            photos = temp.photos;

            // save runs only after the copy above, so it persists the loaded values rather than
            // the previous ones.
            if (needPersist) {
                save(context);
            }

        }

        return result;
    }

    /**
     * Writes the whole object, access token included, under the key "SocialProfile"; the cached
     * file is not touched.
     */
    public void save(Context context) {
        PersistenceUtils.writeObject2Preferences(context, PREFERENCE_NAME, "SocialProfile", this);
    }

    /**
     * Returns false without touching any field when fewer than two responses are given. Parsed
     * values go into locals and are assigned only at the end while result is still true, so a
     * failure in either step leaves the previous profile intact; socialAccessToken and friendCount
     * are never changed here. The nested photo request blocks the calling thread.
     */
    public boolean updateProfile(List<GraphResponse> responses, GAManager gaManager) {

        boolean result = true;

        if (responses.size() > 1) {

            String tokenId = null;
            String firstName = null;
            String lastName = null;
            String gender = null;
            String email = null;
            String birthday = null;
            String avatar = null;
            String[] myphotos = null;

            // get basic info
            GraphResponse response = responses.get(0);
            // Counts as a failure only when an error with a non-negative code comes with no JSON
            // body; a response that has both an error and a body is still parsed.
            if ((response.getError() != null && response.getError().getErrorCode() >= 0) && response.getJSONObject() == null) {
                result = false;
                Timber.e(response.getError().toString());
                gaManager.sendEvent("Facebook login", "User data", response.getError().toString(), null);
            } else {

                JSONObject json = null;
                try {
                    json = response.getJSONObject();

                    // id is the one required field: when it is missing getString throws, the catch
                    // sets result to false and nothing is stored. Missing names become empty
                    // strings, while missing gender and birthday stay null.
                    tokenId = json.getString("id");
                    firstName = json.has("first_name") ? json.getString("first_name") : "";
                    lastName = json.has("last_name") ? json.getString("last_name") : "";
                    gender = json.has("gender") ? json.getString("gender") : null;
                    if (json.has("email")) {
                        email = json.getString("email");
                    } else {
                        email = "";
                        // A missing email is reported but is not a failure; email becomes the
                        // empty string.
                        gaManager.sendEvent("Facebook login", "No email", "user doesn't have email", null);
                    }
                    birthday = json.has("birthday") ? json.getString("birthday") : null;

                } catch (JSONException e) {
                    Timber.e(e);
                    result = false;
                    gaManager.sendEvent("Facebook login", "User data", e.toString(), null);
                }
            }

            if (result) {
                // get photo info
                response = responses.get(1);
                if ((response.getError() != null && response.getError().getErrorCode() >= 0) && response.getJSONObject() == null) {
                    result = false;
                    Timber.e(response.getError().toString());
                    gaManager.sendEvent("Facebook login", "Photos", response.getError().toString(), null);
                } else {
                    JSONObject json = null;
                    try {
                        json = response.getJSONObject();

                        // getJSONArray throws when "data" is absent, which fails the whole update
                        // through the catch below.
                        JSONArray data = json.getJSONArray("data");
                        JSONObject picData = null;
                        if (data != null) {
                            for (int i = 0; i < data.length(); i++) {
                                picData = data.getJSONObject(i);
                                // Each album whose type matches "profile", ignoring case, triggers
                                // its own request; when several match, a later one's avatar and
                                // photos replace earlier ones wherever its lookup finds entries.
                                if ((picData != null) &&
                                        picData.has("type") &&
                                        picData.getString("type").equalsIgnoreCase("profile")) {
                                    // found profile info
                                    Bundle pb = new Bundle();
                                    // Asks for at most five photos: the first becomes the avatar
                                    // and the rest, up to four, fill photos.
                                    pb.putString("fields", "link, source, url");
                                    pb.putString("limit", "5");

                                    String graphPath = String.format("/%s/photos", picData.getString("id"));
                                    // Uses the SDK's current access token, not socialAccessToken,
                                    // and overwrites response with the album's photo list.
                                    response = new GraphRequest(
                                            AccessToken.getCurrentAccessToken(),
                                            graphPath,
                                            pb,
                                            HttpMethod.GET).executeAndWait();

                                    // A missing body or data array is skipped without failing,
                                    // leaving avatar and photos null unless an earlier album set
                                    // them.
                                    if (response != null && response.getJSONObject() != null && response.getJSONObject().has("data")) {
                                        JSONArray profileData = response.getJSONObject().getJSONArray("data");


                                        if ((profileData != null) && (profileData.length() > 0)) {
                                            // source is preferred over url; if the first photo has
                                            // neither, avatar keeps its earlier value.
                                            if (profileData.getJSONObject(0).has("source")) {
                                                avatar = profileData.getJSONObject(0).getString("source");
                                            } else if (profileData.getJSONObject(0).has("url")) {
                                                avatar = profileData.getJSONObject(0).getString("url");
                                            }
                                        }


                                        if ((profileData != null) && (profileData.length() > 1)) {
                                            // The first entry already went to the avatar, so
                                            // photos take entries from index 1 on, capped at four.
                                            // Example: five entries give count 4 and indices 1 to
                                            // 4; two entries give count 1 and only index 1.
                                            int count = Math.min(profileData.length() - 1, 4);
                                            myphotos = new String[count];
                                            for (int j = 0; j < count; j++) {
                                                String url = null;
                                                JSONObject theuserPhoto = profileData.getJSONObject(j + 1);
                                                if (theuserPhoto.has("source")) {
                                                    url = theuserPhoto.getString("source");
                                                } else if (theuserPhoto.has("url")) {
                                                    url = theuserPhoto.getString("url");
                                                }
                                                // An entry with neither key leaves a null slot in
                                                // the array.
                                                if (url != null) {
                                                    myphotos[j] = url;
                                                }
                                            }
                                        }

                                    }

                                }
                            }

                        } // data != null

                    } catch (JSONException e) {
                        // Also catches parse errors from the nested request, so any of them fails
                        // the whole update.
                        Timber.e(e);
                        result = false;
                        gaManager.sendEvent("Facebook login", "Photos", e.toString(), null);
                    }
                }
            }

            if (result) {
                this.socialId = tokenId;
                this.firstName = firstName;
                this.lastName = lastName;
                this.gender = gender;
                this.email = email;
                this.birthday = birthday;
                this.avatar = avatar;
                this.photos = myphotos;
            }
        } else {
            result = false;
        }

        return result;
    }

    // take the token of the current Facebook access token and persist it
    public void refreshAccessToken(Context context) {
        // With no current SDK token the old socialAccessToken is kept, yet save still runs.
        if (AccessToken.getCurrentAccessToken() != null) {
            socialAccessToken = AccessToken.getCurrentAccessToken().getToken();
        }
        save(context);
    }

    public boolean isUserMale() {
        // A missing gender counts as male; otherwise the match ignores case, so "Male" gives true
        // and "female" false.
        if (getGender() == null) {
            return true;
        }
        return (getGender().equalsIgnoreCase("male"));
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhotos(String[] photos) {
        this.photos = photos;
    }

    public void setSocialAccessToken(String socialAccessToken) {
        this.socialAccessToken = socialAccessToken;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    @Override
    public String toString() {
        // Leaves out the access token, birthday, avatar, photos and friend count.
        return "SocialProfile{" +
                "socialId='" + socialId + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", gender='" + gender + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}

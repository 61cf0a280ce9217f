/*
 * Reads a user's work and education record once from the Firebase Realtime Database node
 * work_education/<userId> and reports the current job title and school. getWorkAndSchool fills a
 * RetrieveWorkAndEducation result and delivers it to the given listener, or posts it on the bus
 * when no listener is passed; exactly one of the two happens per read. deleteWorkAndSchool removes
 * the same node.
 */
package com.solrolor.bonbon.data.managers;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.solrolor.bus.BusProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class WorkAndEducationManager {

    /**
     * Root reference for work_education. Each user's data is a child keyed by the user id as a
     * decimal string.
     */
    private final DatabaseReference databaseReference;
    private final BusProvider busProvider;

    public WorkAndEducationManager(BusProvider busProvider){
        databaseReference = FirebaseDatabase.getInstance().getReference("work_education");
        this.busProvider = busProvider;
        this.busProvider.register(this);
    }
    public interface OnRetrievedWorkAndEducationListener{
         void onRetrievedWorkAndEducation(String work, String school, Object userdata);
    }

    /**
     * Without a listener, the result is always posted on the bus.
     */
    public void getWorkAndSchool(final long userId, final Object userdata) {
        getWorkAndSchool(userId, userdata, null);
    }
    /**
     * Registers a one-shot listener, so the callback runs once with the data as it is at that
     * moment, and no updates follow.
     */
    public void getWorkAndSchool(final long userId, final Object userdata, final OnRetrievedWorkAndEducationListener listener) {
        databaseReference.child(String.valueOf(userId)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                RetrieveWorkAndEducation retrieveWorkAndEducation = new RetrieveWorkAndEducation();

                // A missing node counts as a failure, and the listener receives work and school
                // still at their initial values.
                if (dataSnapshot == null || !dataSnapshot.exists()){
                    retrieveWorkAndEducation.isSuccess = false;
                    retrieveWorkAndEducation.userId = userId;
                    retrieveWorkAndEducation.userData = userdata;
                    if (listener == null) {
                        busProvider.post(retrieveWorkAndEducation);
                    } else {
                        listener.onRetrievedWorkAndEducation(
                                retrieveWorkAndEducation.work,
                                retrieveWorkAndEducation.school,
                                retrieveWorkAndEducation.userData);
                    }
                    return;
                }

                retrieveWorkAndEducation.isSuccess = true;
                retrieveWorkAndEducation.userId = userId;

                Object object = dataSnapshot.getValue();
                // The expected shape is that work and education each map entry keys to maps
                // holding title and current. Other top-level keys are ignored, and a value that is
                // not a map leaves work and school unset while still reporting success.
                if(object instanceof Map) {
                    HashMap<String, Object> map = (HashMap<String, Object>) object;
                    Set<String> keys = map.keySet();

                    for (String key : keys){
                        if (key.equals("work")){
                            HashMap<String, Object> work = (HashMap<String, Object>) map.get(key);
                            for (Object k : work.keySet()){
                                HashMap<String,Object> update = (HashMap<String, Object>) work.get(k);
                                boolean isCurrent = false;
                                if (update.get("current") != null){
                                    isCurrent = (Boolean) update.get("current");
                                }
                                // Only entries with current set to true count. When several are
                                // current, the one iterated last wins, and HashMap iteration order
                                // is not defined.
                                if (isCurrent) {
                                    if (update.get("title") != null) {
                                        retrieveWorkAndEducation.work = (String) update.get("title");
                                    }
                                    Long.parseLong((String) k);
                                }
                            }
                        }
                        else if (key.equals("education")){
                            HashMap<String, Object> school = (HashMap<String, Object>) map.get(key);
                            for (Object k : school.keySet()){
                                HashMap<String,Object> update = (HashMap<String, Object>) school.get(k);
                                boolean isCurrent = false;
                                if (update.get("current") != null){
                                    isCurrent = (Boolean) update.get("current");
                                }
                                if (isCurrent) {
                                    if (update.get("title") != null) {
                                        retrieveWorkAndEducation.school = (String) update.get("title");
                                    }
                                    Long.parseLong((String) k);
                                }

                            }
                        }
                    }
                }
                // userData is passed back untouched, so the caller can match the answer to its
                // request.
                retrieveWorkAndEducation.userData = userdata;
                if (listener == null) {
                    busProvider.post(retrieveWorkAndEducation);
                } else {
                    listener.onRetrievedWorkAndEducation(
                            retrieveWorkAndEducation.work,
                            retrieveWorkAndEducation.school,
                            retrieveWorkAndEducation.userData);
                }
            }

            // On a cancelled read, the listener gets explicit nulls for work and school, and bus
            // subscribers get isSuccess false.
            @Override
            public void onCancelled(DatabaseError databaseError) {
                RetrieveWorkAndEducation retrieveWorkAndEducation = new RetrieveWorkAndEducation();
                retrieveWorkAndEducation.isSuccess = false;
                retrieveWorkAndEducation.userId = userId;
                retrieveWorkAndEducation.userData = userdata;

                if (listener == null) {
                    busProvider.post(retrieveWorkAndEducation);
                } else {
                    listener.onRetrievedWorkAndEducation(
                            null,
                            null,
                            retrieveWorkAndEducation.userData
                    );
                }
            }
        });
    }

    /**
     * The result of removeValue is not observed, so the caller is not told whether the deletion
     * succeeded.
     */
    public void deleteWorkAndSchool(final long userId) {
        databaseReference.child(String.valueOf(userId)).removeValue();
    }
}

/*
 * Deletes the user's account on the server through a Thrift UserService call in doInBackground,
 * then reports the outcome through a callback. Errors are not thrown: doInBackground stores any
 * exception in a field, and onPostExecute reads that field to choose between onSuccess and
 * onFailure. On success it also deletes the locally stored work and school data for the current
 * profile, but only when both managers have been injected.
 */
package com.solrolor.bonbon.service;

import com.meituan.firefly.Thrift;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.WorkAndEducationManager;
import com.solrolor.multithreading.ConcurrentAsyncTask;
import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.UserService;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.THttpClient;
import org.apache.thrift.transport.TTransportException;

public class DeleteAccountTask extends ConcurrentAsyncTask<Void, Void, Void> {

    /**
     * Filled by DeleteAccountTask_MembersInjector after construction, not by the constructor; if
     * either manager stays null, local cleanup is skipped.
     */
    ProfileManager profileManager;
    WorkAndEducationManager workAndEducationManager;

    private CallBack callBack;
    /**
     * Written in doInBackground and read in onPostExecute; null means deleteUser returned without
     * throwing.
     */
    private Exception exception;
    private String token;
    private String apiUrl;

    public interface CallBack {
        void onSuccess();
        void onFailure(Exception e);
    }

    public DeleteAccountTask(String token, String apiUrl, CallBack callBack) {
        this.token = token;
        this.apiUrl = apiUrl;
        this.callBack = callBack;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // apiUrl is joined to the path as is, so it must end with a slash; a base ending in
            // "/x/" gives "/x/v2/users".
            final THttpClient transport = new THttpClient(apiUrl + "v2/users");
            // The protocol factory wraps the single HTTP transport made above in a binary protocol
            // each time it is asked.
            UserService userService = Thrift.instance.create(UserService.class, new Thrift.SimpleTProtocolFactory() {
                @Override
                public TProtocol get() {
                    return new TBinaryProtocol(transport);
                }
            });
            userService.deleteUser(token);
        } catch (TTransportException e) {
            exception = e;
        } catch (AuthorizationException e) {
            exception = e;
        } catch (Exception e) {
            exception = e;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (exception == null) {
            // A userId of zero or less is taken as no valid profile, and the local delete is then
            // skipped.
            if (profileManager != null && workAndEducationManager != null
                    && profileManager.getSolrolorProfile().getUserId() > 0) {
                workAndEducationManager.deleteWorkAndSchool(profileManager.getSolrolorProfile().getUserId());
            }

            callBack.onSuccess();
        } else {
            callBack.onFailure(exception);
        }
    }


}

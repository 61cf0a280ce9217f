/*
 * Part of a small working replacement for the app's back end, which can't be had: the settings
 * service (endpoint v2/settings): application settings and the client information of the device.
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.ActiveDevice;
import com.solrolor.sdk.v2.ApplicationSettings;
import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.PubnubSettings;
import com.solrolor.sdk.v2.ServerSettings;
import com.solrolor.sdk.v2.SettingsService;

import org.apache.thrift.TException;

/** The language setting and the device (client type, version, push token) of each user. */
final class SettingsServiceImpl implements SettingsService {

    private final Backend backend;

    SettingsServiceImpl(Backend backend) {
        this.backend = backend;
    }

    @Override
    public void setApplicationSettings(String token, ApplicationSettings settings) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            if (settings != null && settings.language != null) {
                me.language = settings.language;
            }
        }
    }

    @Override
    public ApplicationSettings getApplicationSettings(String token) throws AuthorizationException, TException {
        synchronized (backend) {
            ApplicationSettings settings = new ApplicationSettings();
            settings.language = backend.user(token).language;
            return settings;
        }
    }

    @Override
    public void setActiveDevice(String token, ActiveDevice device) throws AuthorizationException, TException {
        synchronized (backend) {
            backend.user(token).device = device;
        }
    }

    // Not called by the app (the PubNub settings serve only the unused PubNub chat path) //////

    @Override
    public PubnubSettings getPubnubSettings(String token) throws TException {
        throw Calls.unknown("getPubnubSettings");
    }

    @Override
    public ServerSettings getServerSettings(String token) throws TException {
        throw Calls.unknown("getServerSettings");
    }
}

/*
 * Part of a small working replacement for the app's back end, which can't be had: the profile label
 * service (endpoint v2/labels).
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.LabelValue;
import com.solrolor.sdk.v2.UserContext;
import com.solrolor.sdk.v2.UserLabelsService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

/** Named labels on the caller's profile (such as a nickname); hidden ones only on request. */
final class UserLabelsServiceImpl implements UserLabelsService {

    private final Backend backend;

    UserLabelsServiceImpl(Backend backend) {
        this.backend = backend;
    }

    @Override
    public Map<String, LabelValue> getProfileLabels(UserContext context, Boolean includeHidden) throws AuthorizationException, TException {
        synchronized (backend) {
            Map<String, LabelValue> labels = new LinkedHashMap<>();
            for (Map.Entry<String, LabelValue> label : backend.user(context).labels.entrySet()) {
                boolean hidden = label.getValue().hidden != null && label.getValue().hidden;
                if (!hidden || (includeHidden != null && includeHidden)) {
                    labels.put(label.getKey(), label.getValue());
                }
            }
            return labels;
        }
    }

    /** Sets a label; a missing value removes it. */
    @Override
    public void setProfileLabel(UserContext context, String label, LabelValue value) throws AuthorizationException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(context);
            if (label == null || label.isEmpty()) {
                throw Calls.failure("A label needs a name");
            }
            if (value == null) {
                me.labels.remove(label);
            } else {
                me.labels.put(label, value);
            }
        }
    }

    // Not called by the app ////////////////////////////////////////////////

    @Override
    public Map<String, LabelValue> getProfileLabelsFor(UserContext context, List<String> labels) throws TException {
        throw Calls.unknown("getProfileLabelsFor");
    }

    @Override
    public void removeProfileLabel(UserContext context, String label) throws TException {
        throw Calls.unknown("removeProfileLabel");
    }
}

/*
 * Thrift service for profile labels, keyed by string and valued by LabelValue. getProfileLabels
 * returns labels under an includeHidden flag, and getProfileLabelsFor returns only the listed
 * names. setProfileLabel and removeProfileLabel change one label each. Every call passes a
 * UserContext as field 1, although the parameter is named token.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

public interface UserLabelsService {

    @Func(value = @Field(id = 1, name = "e", required = false), oneway = false)
    Map<String, LabelValue> getProfileLabels(@Field(id = 1, name = "token", required = false) UserContext token, @Field(id = 2, name = "includeHidden", required = false) Boolean includeHidden) throws AuthorizationException, TException;

    @Func(value = @Field(id = 1, name = "e", required = false), oneway = false)
    Map<String, LabelValue> getProfileLabelsFor(@Field(id = 1, name = "token", required = false) UserContext token, @Field(id = 2, name = "labels", required = false) List<String> labels) throws AuthorizationException, TException;

    @Func(value = @Field(id = 1, name = "e", required = false), oneway = false)
    void removeProfileLabel(@Field(id = 1, name = "token", required = false) UserContext token, @Field(id = 2, name = "label", required = false) String label) throws AuthorizationException, TException;

    /**
     * The label name is field 2 and its new value field 3; both are optional on the wire, so null
     * may be sent.
     */
    @Func(value = @Field(id = 1, name = "e", required = false), oneway = false)
    void setProfileLabel(@Field(id = 1, name = "token", required = false) UserContext token, @Field(id = 2, name = "label", required = false) String label, @Field(id = 3, name = "value", required = false) LabelValue value) throws AuthorizationException, TException;
}

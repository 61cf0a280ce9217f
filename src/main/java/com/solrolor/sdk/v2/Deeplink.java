/*
 * Holds four optional strings giving a screen action and screen type and an overlay URL and
 * overlay action; each may be null on its own.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class Deeplink
        implements Serializable
{

    @Field(id = 1, name = "screenAction", required = false)
    public String screenAction;

    @Field(id = 2, name = "screenType", required = false)
    public String screenType;

    @Field(id = 3, name = "overlayURL", required = false)
    public String overlayURL;

    @Field(id = 4, name = "overlayAction", required = false)
    public String overlayAction;
}

/*
 * Gives, for one card type, an optional display frequency and a required hidden flag;
 * CardService.cardTypes returns a list of these.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;

public class CardTypeDescriptor
        implements Serializable
{

    @Field(id = 1, name = "type", required = false)
    public CardType type;

    @Field(id = 2, name = "frequencyDisplayOnClient", required = false)
    public Integer frequencyDisplayOnClient;

    @Field(id = 3, name = "hidden", required = true)
    public Boolean hidden;
}

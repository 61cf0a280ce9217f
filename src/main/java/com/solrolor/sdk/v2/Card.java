/*
 * Carries one card as a Thrift struct: its id, author, type, text, images, layout URL, attached
 * binaries and notification payload. Only title, updated and frequencyDisplayOnClient are flagged
 * required; every other field may be null.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;

import java.io.Serializable;
import java.util.List;

public class Card
        implements Serializable
{

    @Field(id = 1, name = "id", required = false)
    public Integer id;

    @Field(id = 2, name = "authorId", required = false)
    public Integer authorId;

    @Field(id = 3, name = "type", required = false)
    public CardType type;

    @Field(id = 4, name = "title", required = true)
    public String title;

    @Field(id = 5, name = "desc", required = false)
    public String desc;

    @Field(id = 6, name = "tags", required = false)
    public String tags;

    @Field(id = 7, name = "updated", required = true)
    public Long updated;

    /**
     * Field ids jump from 7 to 10 here; each field's id, not its position, names it on the wire,
     * so existing ids must stay unchanged for both sides to agree.
     */
    @Field(id = 10, name = "mainImage", required = false)
    public Photo mainImage;

    @Field(id = 11, name = "extraImages", required = false)
    public List<Photo> extraImages;

    @Field(id = 12, name = "userObject", required = false)
    public String userObject;

    @Field(id = 13, name = "layoutUrl", required = false)
    public String layoutUrl;

    @Field(id = 14, name = "frequencyDisplayOnClient", required = true)
    public Integer frequencyDisplayOnClient;

    @Field(id = 15, name = "parentId", required = false)
    public Integer parentId;

    @Field(id = 16, name = "pushNotificationUserObject", required = false)
    public PushNotificationUserObject pushNotificationUserObject;

    @Field(id = 17, name = "binaryObjects", required = false)
    public List<BinaryObjectView> binaryObjects;

    @Field(id = 18, name = "solidSequence", required = false)
    public Boolean solidSequence;
}

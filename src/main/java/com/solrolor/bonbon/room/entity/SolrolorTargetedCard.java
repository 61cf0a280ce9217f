/*
 * Flattens an SDK Card into a serializable object of public primitive, enum and String fields.
 * Photo objects become their URLs, and missing author and parent ids get default values. toString
 * prints every field.
 */
package com.solrolor.bonbon.room.entity;

import com.solrolor.sdk.v2.Card;
import com.solrolor.sdk.v2.CardType;
import com.solrolor.sdk.v2.Photo;

import java.io.Serializable;
import java.util.Arrays;

public class SolrolorTargetedCard implements Serializable {
    public static final String ID = "id";
    public static final String AUTHOR_ID = "authorId";
    public static final String TYPE = "type";
    public static final String TITLE = "title";
    public static final String DESC = "desc";
    public static final String TAGS = "tags";
    public static final String UPDATED = "updated";
    public static final String MAIN_IMAGE = "mainImage";
    public static final String EXTRA_IMAGES = "extraImages";
    public static final String USER_OBJECT = "userObject";
    public static final String LAYOUT_URL = "layoutUrl";
    public static final String FREQUENCY_DISPLAY_ON_CLIENT = "frequencyDisplayOnClient";
    public static final String PARENT_ID = "parentId";

    public int id;
    public int authorId;
    public CardType type;
    public String title;
    public String desc;
    public String tags;
    public long updated;
    public String mainImage;
    /**
     * URLs of the card's extra photos, in list order. The field is null when the card has no list,
     * rather than an empty array.
     */
    public String[] extraImages;
    public String userObject;
    public String layoutUrl;
    public int frequencyDisplayOnClient;
    public int parentId;

    public SolrolorTargetedCard() {}

    public SolrolorTargetedCard(Card card) {
        this.id = card.id;
        // A null authorId falls back to 1.
        this.authorId = card.authorId == null ? 1 : card.authorId;
        this.type = card.type;
        this.title = card.title;
        this.desc = card.desc;
        this.tags = card.tags;
        this.updated = card.updated;
        // Only the main image URL is kept; with no main image the field stays null.
        if (card.mainImage != null) {
            this.mainImage = card.mainImage.url;
        }
        if (card.extraImages != null) {
            // Fills an array sized to the list with one URL per photo. Two photos with URLs a and
            // b give {a, b}, and an empty list gives a zero-length array.
            int i = 0;
            this.extraImages = new String[card.extraImages.size()];
            for (Photo photo : card.extraImages) {
                this.extraImages[i] = photo.url;
                i = 1 + i;
            }
        }
        this.userObject = card.userObject;
        this.layoutUrl = card.layoutUrl;
        this.frequencyDisplayOnClient = card.frequencyDisplayOnClient;
        // A null parentId falls back to 0, since the int field cannot hold null.
        this.parentId = card.parentId != null ? card.parentId : 0;
    }

    @Override
    public String toString() {
        // extraImages goes through Arrays.toString so the URLs print instead of the array's
        // identity; a null array prints as null.
        return "SolrolorTargetedCard{" +
                "id=" + id +
                ", authorId=" + authorId +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", tags='" + tags + '\'' +
                ", updated=" + updated +
                "', mainImage='" + mainImage + '\'' +
                ", extraImages=" + Arrays.toString(extraImages) +
                ", userObject='" + userObject + '\'' +
                ", layoutUrl='" + layoutUrl + '\'' +
                ", frequencyDisplayOnClient='" + frequencyDisplayOnClient + '\'' +
                ", parentId='" + parentId + '\'' +
                '}';
    }
}

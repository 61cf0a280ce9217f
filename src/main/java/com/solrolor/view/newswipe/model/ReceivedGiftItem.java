/*
 * Describes a received gift (id, name, image URL, price, count and the people who sent it) and
 * makes it Parcelable along with its nested Sender type. writeToParcel and the Parcel constructor
 * must stay in lockstep: id, name, a presence byte, the sender list, image URL, price, then count.
 * A null sender list comes back as null, while an empty list comes back as an empty list.
 */
package com.solrolor.view.newswipe.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ReceivedGiftItem implements Parcelable {

    public static final Parcelable.Creator<ReceivedGiftItem> CREATOR = new Parcelable.Creator<ReceivedGiftItem>() {
        @Override
        public ReceivedGiftItem createFromParcel(Parcel source) {
            return new ReceivedGiftItem(source);
        }

        @Override
        public ReceivedGiftItem[] newArray(int size) {
            return new ReceivedGiftItem[size];
        }
    };

    public String id;
    public String name;
    public List<Sender> senderList = new ArrayList<>();
    public int price;
    public String imageUrl;
    /**
     * The public constructor never sets this, so it stays 0 until assigned directly.
     */
    public int numOfGifts;

    public ReceivedGiftItem(String id, String name, String imageUrl, int price){
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // A marker byte records whether a list follows, so the reading side can tell null apart
        // from a real list: 0 means null, 1 means writeList output comes next.
        if (senderList == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.senderList);
        }
        dest.writeString(this.imageUrl);
        dest.writeInt(this.price);
        dest.writeInt(this.numOfGifts);
    }

    protected ReceivedGiftItem(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // Only the exact byte 1 rebuilds a list. Sender's class loader lets readList recreate
        // Sender objects from the parcel.
        if (in.readByte() == 1) {
            this.senderList = new ArrayList<>();
            in.readList(senderList, Sender.class.getClassLoader());
        } else {
            senderList = null;
        }
        this.imageUrl = in.readString();
        this.price = in.readInt();
        this.numOfGifts = in.readInt();
    }

    /**
     * One person who sent the gift, flattened as id, name, then profile URL, in the same order on
     * write and read.
     */
    public static class Sender implements Parcelable {

        public static final Parcelable.Creator<Sender> CREATOR = new Parcelable.Creator<Sender>() {
            @Override
            public Sender createFromParcel(Parcel source) {
                return new Sender(source);
            }

            @Override
            public Sender[] newArray(int size) {
                return new Sender[size];
            }
        };

        public int id;
        public String name;
        public String profileUrl;


        public Sender(int id, String name, String profileUrl){
            this.id = id;
            this.name = name;
            this.profileUrl = profileUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.profileUrl);
        }

        protected Sender(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.profileUrl = in.readString();
        }
    }
}

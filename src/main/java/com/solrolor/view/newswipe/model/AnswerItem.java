/*
 * Holds one answer option (a correct flag, display text and a point value) and makes it Parcelable
 * so it can travel between Android components. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them: flag, text, points.
 */
package com.solrolor.view.newswipe.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerItem implements Parcelable {

    public static final Parcelable.Creator<AnswerItem> CREATOR = new Parcelable.Creator<AnswerItem>() {
        @Override
        public AnswerItem createFromParcel(Parcel source) {
            return new AnswerItem(source);
        }

        @Override
        public AnswerItem[] newArray(int size) {
            return new AnswerItem[size];
        }
    };
    public boolean correct;
    public String text;
    public int points;

    public AnswerItem() {
    }

    @Override
    public String toString() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag travels as one byte, 1 for true and 0 for false; the reading constructor treats
        // any nonzero byte as true.
        dest.writeByte(this.correct ? (byte) 1 : (byte) 0);
        dest.writeString(this.text);
        dest.writeInt(this.points);
    }

    protected AnswerItem(Parcel in) {
        this.correct = in.readByte() != 0;
        this.text = in.readString();
        this.points = in.readInt();
    }
}

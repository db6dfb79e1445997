/*
 * A Parcelable wrapper of one string, so a list of picks can travel in an Intent extra;
 * writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package com.solvevia.app.privatediary.secretdiarylock.PrivateDiarymultipleimageselect.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image picked in the album picker: the path of its file.
 */
public class Image implements Parcelable {
    public String path;

    public Image(String path) {
        this.path = path;
    }

    protected Image(Parcel in) {
        path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds Image from a Parcel through this public static field, which must be named
     * CREATOR.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}

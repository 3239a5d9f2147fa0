/*
 * Holds a phoneme with its learn and play counts, and lets it travel between Android components as
 * a Parcelable. The parcel carries the string and then the two ints, and the Parcel constructor
 * reads them back in that same order, which both sides must keep. The setters return this so calls
 * can be chained.
 */
package com.quadatia.database;

import android.os.Parcel;
import android.os.Parcelable;

public class PhonemeCount implements Parcelable {

    private String phoneme;
    private int learnCount;
    private int playCount;

    /**
     * Defaults to an empty phoneme rather than null, so a fresh object parcels an empty string.
     */
    public PhonemeCount() {
        this.phoneme = "";
        this.learnCount = 0;
        this.playCount = 0;
    }

    protected PhonemeCount(Parcel in) {
        phoneme = in.readString();
        learnCount = in.readInt();
        playCount = in.readInt();
    }

    public static final Creator<PhonemeCount> CREATOR = new Creator<PhonemeCount>() {
        @Override
        public PhonemeCount createFromParcel(Parcel in) {
            return new PhonemeCount(in);
        }

        @Override
        public PhonemeCount[] newArray(int size) {
            return new PhonemeCount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int i) {
        p.writeString(phoneme);
        p.writeInt(learnCount);
        p.writeInt(playCount);
    }

    public String getPhoneme() {
        return phoneme;
    }

    public PhonemeCount setPhoneme(String phoneme) {
        this.phoneme = phoneme;
        return this;
    }

    public int getLearnCount() {
        return learnCount;
    }

    public PhonemeCount setLearnCount(int learnCount) {
        this.learnCount = learnCount;
        return this;
    }

    public int getPlayCount() {
        return playCount;
    }

    public PhonemeCount setPlayCount(int playCount) {
        this.playCount = playCount;
        return this;
    }
}

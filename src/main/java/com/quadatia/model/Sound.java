/*
 * A Parcelable value for one sound in a module: its code, phoneme, word, library index, session
 * and cell limits, per-cell and per-fill session counts, and a supported flag. writeToParcel and
 * the Parcel constructor must handle all eleven fields in the same order.
 */
package com.quadatia.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Sound implements Parcelable {
    public static final Creator<Sound> CREATOR = new Creator<Sound>() {
        @Override
        public Sound createFromParcel(Parcel source) {
            return new Sound(source);
        }

        @Override
        public Sound[] newArray(int size) {
            return new Sound[size];
        }
    };
    private int moduleNo;
    private String soundCode;
    private String phoneme;
    private String word;
    /**
     * These limits are plain ints. Nothing in this class checks that minSession is at most
     * maxSession or that any value is positive.
     */
    private int minSession;
    private int maxSession;
    private int maxCell;
    private boolean isSupported;
    private int libIndex;

    private int learnSessionPerCell;
    private int playSessionPerFill;

    public Sound() {
    }

    /**
     * libIndex is the fifth argument, before the session limits. This matches the parcel order,
     * unlike the field declaration order.
     */
    public Sound(int moduleNo, String soundCode, String phoneme, String word, int libIndex, int minSession, int maxSession, int maxCell, int learnSessionPerCell, int playSessionPerFill, boolean isSupported) {
        this.moduleNo = moduleNo;
        this.soundCode = soundCode;
        this.phoneme = phoneme;
        this.word = word;
        this.libIndex = libIndex;
        this.minSession = minSession;
        this.maxSession = maxSession;
        this.maxCell = maxCell;
        this.learnSessionPerCell = learnSessionPerCell;
        this.playSessionPerFill = playSessionPerFill;
        this.isSupported = isSupported;
    }

    /**
     * Reads in exactly the order writeToParcel writes: moduleNo, soundCode, phoneme, word,
     * libIndex, minSession, maxSession, maxCell, learnSessionPerCell, playSessionPerFill, then a
     * byte for isSupported. Adding a field requires the same change on both sides.
     */
    protected Sound(Parcel in) {
        this.moduleNo = in.readInt();
        this.soundCode = in.readString();
        this.phoneme = in.readString();
        this.word = in.readString();
        this.libIndex = in.readInt();
        this.minSession = in.readInt();
        this.maxSession = in.readInt();
        this.maxCell = in.readInt();
        this.learnSessionPerCell = in.readInt();
        this.playSessionPerFill = in.readInt();
        // The boolean is stored as a byte, and any nonzero value reads back as supported.
        this.isSupported = in.readByte() != 0;
    }

    public int getModuleNo() {
        return moduleNo;
    }

    public Sound setModuleNo(int moduleNo) {
        this.moduleNo = moduleNo;
        return this;
    }

    public String getSoundCode() {
        return soundCode;
    }

    public Sound setSoundCode(String soundCode) {
        this.soundCode = soundCode;
        return this;
    }

    public String getPhoneme() {
        return phoneme;
    }

    public Sound setPhoneme(String phoneme) {
        this.phoneme = phoneme;
        return this;
    }

    public String getWord() {
        return word;
    }

    public Sound setWord(String word) {
        this.word = word;
        return this;
    }

    public int getMinSession() {
        return minSession;
    }

    public Sound setMinSession(int minSession) {
        this.minSession = minSession;
        return this;
    }

    public int getMaxSession() {
        return maxSession;
    }

    public Sound setMaxSession(int maxSession) {
        this.maxSession = maxSession;
        return this;
    }

    public int getMaxCell() {
        return maxCell;
    }

    public Sound setMaxCell(int maxCell) {
        this.maxCell = maxCell;
        return this;
    }

    public boolean isSupported() {
        return isSupported;
    }

    public Sound setSupported(boolean supported) {
        isSupported = supported;
        return this;
    }

    public int getLibIndex() {
        return libIndex;
    }

    public Sound setLibIndex(int libIndex) {
        this.libIndex = libIndex;
        return this;
    }

    public int getLearnSessionPerCell() {
        return learnSessionPerCell;
    }

    /**
     * This setter and setPlaySessionPerFill return void, unlike the others, so they cannot be
     * chained.
     */
    public void setLearnSessionPerCell(int learnSessionPerCell) {
        this.learnSessionPerCell = learnSessionPerCell;
    }

    public int getPlaySessionPerFill() {
        return playSessionPerFill;
    }

    public void setPlaySessionPerFill(int playSessionPerFill) {
        this.playSessionPerFill = playSessionPerFill;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.moduleNo);
        dest.writeString(this.soundCode);
        dest.writeString(this.phoneme);
        dest.writeString(this.word);
        dest.writeInt(this.libIndex);
        dest.writeInt(this.minSession);
        dest.writeInt(this.maxSession);
        dest.writeInt(this.maxCell);
        dest.writeInt(this.learnSessionPerCell);
        dest.writeInt(this.playSessionPerFill);
        dest.writeByte(this.isSupported ? (byte) 1 : (byte) 0);
    }
}

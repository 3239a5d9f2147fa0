/*
 * A Parcelable value for a numbered label with a name, a description and a locked flag, so it can
 * be passed between Android components. writeToParcel and the Parcel constructor must handle the
 * fields in the same order.
 */
package com.quadatia.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Label implements Parcelable {
    public static final Parcelable.Creator<Label> CREATOR = new Parcelable.Creator<Label>() {
        @Override
        public Label createFromParcel(Parcel source) {
            return new Label(source);
        }

        @Override
        public Label[] newArray(int size) {
            return new Label[size];
        }
    };
    private int no;
    private String name;
    private boolean isLocked;
    private String desc;

    public Label() {
    }

    /**
     * Reads in the exact order writeToParcel writes: int, string, byte, string. Changing one side
     * without the other would shift every later field.
     */
    protected Label(Parcel in) {
        this.no = in.readInt();
        this.name = in.readString();
        // The boolean is stored as a byte, and any nonzero value reads back as locked.
        this.isLocked = in.readByte() != 0;
        this.desc = in.readString();
    }

    public int getNo() {
        return no;
    }

    public Label setNo(int no) {
        this.no = no;
        return this;
    }

    public String getName() {
        return name;
    }

    public Label setName(String name) {
        this.name = name;
        return this;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public Label setLocked(boolean locked) {
        isLocked = locked;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public Label setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.no);
        dest.writeString(this.name);
        dest.writeByte(this.isLocked ? (byte) 1 : (byte) 0);
        dest.writeString(this.desc);
    }
}

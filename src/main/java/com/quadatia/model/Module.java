/*
 * A Parcelable value for a numbered module with a name, a SKU and a description, so it can be
 * passed between Android components. Each setter returns this for chaining.
 */
package com.quadatia.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Module implements Parcelable {
    public static final Parcelable.Creator<Module> CREATOR = new Parcelable.Creator<Module>() {
        @Override
        public Module createFromParcel(Parcel source) {
            return new Module(source);
        }

        @Override
        public Module[] newArray(int size) {
            return new Module[size];
        }
    };
    private int no;
    private String name;
    private String sku;
    private String desc;

    public Module() {
    }

    /**
     * The read order is no, name, desc, sku. It matches writeToParcel, not the four-argument
     * constructor, which takes sku before desc.
     */
    protected Module(Parcel in) {
        this.no = in.readInt();
        this.name = in.readString();
        this.desc = in.readString();
        this.sku = in.readString();
    }

    /**
     * The parameter order here (sku before desc) differs from the parcel order, so arguments must
     * be placed by name, not copied from the parcel code.
     */
    public Module(int no, String name, String sku, String desc) {
        this.no = no;
        this.name = name;
        this.sku = sku;
        this.desc = desc;
    }

    public int getNo() {
        return no;
    }

    public Module setNo(int no) {
        this.no = no;
        return this;
    }

    public String getName() {
        return name;
    }

    public Module setName(String name) {
        this.name = name;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public Module setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public String getSku() {
        return sku;
    }

    public Module setSku(String sku) {
        this.sku = sku;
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
        dest.writeString(this.desc);
        dest.writeString(this.sku);
    }
}

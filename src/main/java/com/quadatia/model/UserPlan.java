/*
 * Holds a purchased plan record read from a JSON response, and lets it be passed between Android
 * components as a Parcelable. The JSON constructor fills absent keys with 0, "" or "0.0".
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order to rebuild the object.
 */
package com.quadatia.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPlan implements Parcelable {
    private int upId;
    private String planName;
    private String planSku;
    private String currency;
    private int userId;
    private int levelNumber;
    private int levelId;
    private String purchaseDate;
    private String status;
    /**
     * Kept as text rather than a number, and set to "0.0" instead of "" when the JSON has no
     * "amount_paid" key.
     */
    private String amountPaid;
    private String comments;
    private String createdBy;
    private String createdAt;

    /**
     * Leaves every String field null. Parcel.writeString and readString carry a null through, so
     * such an instance still survives a round trip through a Parcel.
     */
    public UserPlan() {
    }

    /**
     * Absent keys give 0 for the int fields, "0.0" for amountPaid and "" for the other text
     * fields. A present "up_id", "user_id", "level_number" or "level_id" whose value getInt cannot
     * convert throws JSONException.
     */
    public UserPlan(JSONObject o) throws JSONException {
        this.upId = o.has("up_id") ? o.getInt("up_id") : 0;
        this.planName = o.has("plan_name") ? o.getString("plan_name") : "";
        this.planSku = o.has("plan_sku") ? o.getString("plan_sku") : "";
        this.currency = o.has("currency") ? o.getString("currency") : "";
        this.userId = o.has("user_id") ? o.getInt("user_id") : 0;
        this.levelNumber = o.has("level_number") ? o.getInt("level_number") : 0;
        this.levelId = o.has("level_id") ? o.getInt("level_id") : 0;
        this.purchaseDate = o.has("purchase_date") ? o.getString("purchase_date") : "";
        this.status = o.has("status") ? o.getString("status") : "";
        this.amountPaid = o.has("amount_paid") ? o.getString("amount_paid") : "0.0";
        this.comments = o.has("comments") ? o.getString("comments") : "";
        this.createdBy = o.has("created_by") ? o.getString("created_by") : "";
        this.createdAt = o.has("created_at") ? o.getString("created_at") : "";
    }

    public int getUpId() {
        return upId;
    }

    /**
     * Setters return this, so for example new UserPlan().setUpId(5).setStatus(s) chains both
     * assignments on one object.
     */
    public UserPlan setUpId(int upId) {
        this.upId = upId;
        return this;
    }

    public String getPlanName() {
        return planName;
    }

    public UserPlan setPlanName(String planName) {
        this.planName = planName;
        return this;
    }

    public String getPlanSku() {
        return planSku;
    }

    public UserPlan setPlanSku(String planSku) {
        this.planSku = planSku;
        return this;
    }

    public String getCurrency() {
        return currency;
    }

    public UserPlan setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public int getUserId() {
        return userId;
    }

    public UserPlan setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public int getLevelNumber() {
        return levelNumber;
    }

    public UserPlan setLevelNumber(int levelNumber) {
        this.levelNumber = levelNumber;
        return this;
    }

    public int getLevelId() {
        return levelId;
    }

    public UserPlan setLevelId(int levelId) {
        this.levelId = levelId;
        return this;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public UserPlan setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public UserPlan setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public UserPlan setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
        return this;
    }

    public String getComments() {
        return comments;
    }

    public UserPlan setComments(String comments) {
        this.comments = comments;
        return this;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public UserPlan setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
        return this;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public UserPlan setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    /**
     * Returns 0 because no field is a file descriptor needing special handling by the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ints and Strings are written interleaved in field order: upId, three Strings, three ints,
     * then six Strings. A Parcel stores values only by position, so any added or moved field must
     * also change the Parcel constructor at the same place. Otherwise each later value is read
     * into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.upId);
        dest.writeString(this.planName);
        dest.writeString(this.planSku);
        dest.writeString(this.currency);
        dest.writeInt(this.userId);
        dest.writeInt(this.levelNumber);
        dest.writeInt(this.levelId);
        dest.writeString(this.purchaseDate);
        dest.writeString(this.status);
        dest.writeString(this.amountPaid);
        dest.writeString(this.comments);
        dest.writeString(this.createdBy);
        dest.writeString(this.createdAt);
    }

    /**
     * Must read exactly the sequence writeToParcel wrote. For example, reading levelId before
     * levelNumber would swap those two values on every unparcelled plan.
     */
    protected UserPlan(Parcel in) {
        this.upId = in.readInt();
        this.planName = in.readString();
        this.planSku = in.readString();
        this.currency = in.readString();
        this.userId = in.readInt();
        this.levelNumber = in.readInt();
        this.levelId = in.readInt();
        this.purchaseDate = in.readString();
        this.status = in.readString();
        this.amountPaid = in.readString();
        this.comments = in.readString();
        this.createdBy = in.readString();
        this.createdAt = in.readString();
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances from a Parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<UserPlan> CREATOR = new Creator<UserPlan>() {
        @Override
        public UserPlan createFromParcel(Parcel source) {
            return new UserPlan(source);
        }

        @Override
        public UserPlan[] newArray(int size) {
            return new UserPlan[size];
        }
    };
}

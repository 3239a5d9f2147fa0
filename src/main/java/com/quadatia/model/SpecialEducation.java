/*
 * Holds one record read from a JSON response, copying each snake_case key into a field and using 0
 * or an empty string when a key is absent. Records can also be built by hand with the no-arg
 * constructor and setters, which return the same instance so calls can be chained.
 */
package com.quadatia.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to store parent data from response.
 * <p>
 * (sp_edu_id).
 * <p>
 * (user_id).
 * <p>
 * (organisation).
 * <p>
 * (parent_name).
 * <p>
 * (parent_email).
 * <p>
 * (parent_mobile).
 * <p>
 * (created_at).
 * <p>
 * (updated_at).
 * <p>
 * (created_by).
 * <p>
 * (updated_by).
 * <p>
 */

public class SpecialEducation {
    private int spEduId;
    private int userId;
    /**
     * Filled from the "organisation" key, not from a key named after the field.
     */
    private String orgName;
    /**
     * The name, email and mobile fields are read from the "parent_name", "parent_email" and
     * "parent_mobile" keys.
     */
    private String spEduName;
    private String spEduEmail;
    private String spEduMobile;
    private String createdAt;
    private String updatedAt;
    private String createdBy;
    private String updatedBy;

    /**
     * Leaves the int fields at 0 and every String field null, unlike the JSON constructor, which
     * stores "" for absent text keys.
     */
    public SpecialEducation() {
    }

    /**
     * Each key is tested with has() before it is read, so a missing key gives a default instead of
     * an exception. A key that is present but whose value getInt cannot convert, such as "abc"
     * under "sp_edu_id", makes this constructor throw JSONException.
     */
    public SpecialEducation(JSONObject o) throws JSONException {
        this.spEduId = o.has("sp_edu_id") ? o.getInt("sp_edu_id") : 0;
        this.userId = o.has("user_id") ? o.getInt("user_id") : 0;
        this.orgName = o.has("organisation") ? o.getString("organisation") : "";
        this.spEduName = o.has("parent_name") ? o.getString("parent_name") : "";
        this.spEduEmail = o.has("parent_email") ? o.getString("parent_email") : "";
        this.spEduMobile = o.has("parent_mobile") ? o
                .getString("parent_mobile") : "";
        this.createdAt = o.has("created_at") ? o.getString("created_at") : "";
        this.updatedAt = o.has("updated_at") ? o.getString("updated_at") : "";
        this.createdBy = o.has("created_by") ? o.getString("created_by") : "";
        this.updatedBy = o.has("updated_by") ? o.getString("updated_by") : "";
    }

    public int getSpEduId() {
        return spEduId;
    }

    /**
     * Every setter returns this, so for example new SpecialEducation().setSpEduId(3).setUserId(7)
     * yields one object with both values set.
     */
    public SpecialEducation setSpEduId(int spEduId) {
        this.spEduId = spEduId;
        return this;
    }

    public int getUserId() {
        return userId;
    }

    public SpecialEducation setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public String getOrgName() {
        return orgName;
    }

    public SpecialEducation setOrgName(String orgName) {
        this.orgName = orgName;
        return this;
    }

    public String getSpEduName() {
        return spEduName;
    }

    public SpecialEducation setSpEduName(String spEduName) {
        this.spEduName = spEduName;
        return this;
    }

    public String getSpEduEmail() {
        return spEduEmail;
    }

    public SpecialEducation setSpEduEmail(String spEduEmail) {
        this.spEduEmail = spEduEmail;
        return this;
    }

    public String getSpEduMobile() {
        return spEduMobile;
    }

    public SpecialEducation setSpEduMobile(String spEduMobile) {
        this.spEduMobile = spEduMobile;
        return this;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public SpecialEducation setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public SpecialEducation setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public SpecialEducation setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
        return this;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public SpecialEducation setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
        return this;
    }
}

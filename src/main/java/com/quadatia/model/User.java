/*
 * Holds one user's profile as plain fields with no validation. The JSON constructor copies each
 * key into its field, with a default for absent keys. The empty constructor plus the chained
 * setters build a record from other sources. Getters return exactly what was stored, so a setter
 * given null makes its getter return null. A JSON-built record never has a null string field,
 * because getString either returns text or throws.
 */
package com.quadatia.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user record built from the server's "user" JSON object or read back from DBUser. userId and
 * orgId are ints; every other field is a string (dob as "dd-MM-yyyy", status as the server sends
 * it).
 */
public class User {
    /**
     * 0 stands for no id, whether the record came from the JSON constructor or the empty one.
     */
    private int userId;
    private int orgId;
    private String firstName;
    private String lastName;
    private String email;
    private String mobile;
    private String userType;
    private String status;
    private String blobKey;
    private String gender;
    private String dob;
    private String levelOfEducation;
    private String language;
    private String country;
    private String state;
    private String city;
    private String address1;
    private String address2;
    private String zip;
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;

    /**
     * Leaves every string null and the ids 0. The setters return this, so they can be chained.
     */
    public User() {
    }

    /**
     * Every key is optional. A missing or null user_id/org_id becomes 0 and any other missing key
     * becomes "". An id that getInt cannot read as an int throws JSONException.
     */
    public User(JSONObject jsonObject) throws JSONException {
        // isNull is true both for a missing key and for a JSON null, so either case gives 0.
        // getInt also accepts a numeric string, e.g. "42" gives 42.
        userId = jsonObject.isNull("user_id") ? 0 : jsonObject.getInt("user_id");
        // Same rule as user_id: an org_id that is absent or null gives 0.
        orgId = jsonObject.isNull("org_id") ? 0 : jsonObject.getInt("org_id");
        // has() stays true for a key holding JSON null, and getString turns that into the text
        // "null", not "". A number or boolean value becomes its text, e.g. 5 becomes "5".
        firstName = jsonObject.has("first_name") ? jsonObject.getString("first_name") : "";
        lastName = jsonObject.has("last_name") ? jsonObject.getString("last_name") : "";
        email = jsonObject.has("email") ? jsonObject.getString("email") : "";
        mobile = jsonObject.has("mobile") ? jsonObject.getString("mobile") : "";
        userType = jsonObject.has("user_type") ? jsonObject.getString("user_type") : "";
        status = jsonObject.has("status") ? jsonObject.getString("status") : "";
        blobKey = jsonObject.has("blob_key") ? jsonObject.getString("blob_key") : "";
        gender = jsonObject.has("gender") ? jsonObject.getString("gender") : "";
        dob = jsonObject.has("dob") ? jsonObject.getString("dob") : "";
        levelOfEducation = jsonObject.has("level_of_education") ? jsonObject.getString("level_of_education") : "";
        language = jsonObject.has("language") ? jsonObject.getString("language") : "";
        country = jsonObject.has("country") ? jsonObject.getString("country") : "";
        state = jsonObject.has("state") ? jsonObject.getString("state") : "";
        city = jsonObject.has("city") ? jsonObject.getString("city") : "";
        // The keys address_line1 and address_line2 map to address1 and address2. Every other key
        // is its field's name in snake_case.
        address1 = jsonObject.has("address_line1") ? jsonObject.getString("address_line1") : "";
        address2 = jsonObject.has("address_line2") ? jsonObject.getString("address_line2") : "";
        zip = jsonObject.has("zip") ? jsonObject.getString("zip") : "";
        // The audit fields are copied as plain text; nothing here parses them as dates.
        createdAt = jsonObject.has("created_at") ? jsonObject.getString("created_at") : "";
        createdBy = jsonObject.has("created_by") ? jsonObject.getString("created_by") : "";
        updatedAt = jsonObject.has("updated_at") ? jsonObject.getString("updated_at") : "";
        updatedBy = jsonObject.has("updated_by") ? jsonObject.getString("updated_by") : "";
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Each setter assigns its value without checks and returns this, e.g. new
     * User().setUserId(7).setOrgId(3).
     */
    public User setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public int getOrgId() {
        return orgId;
    }

    public User setOrgId(int orgId) {
        this.orgId = orgId;
        return this;
    }

    /**
     * Returns "" rather than null for a user built from JSON that has no first_name key.
     */
    public String getFirstName() {
        return firstName;
    }

    public User setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public User setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public User setEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * PhoneUtils.parseMobileNumber and parseCountryCode can split this value when it is in E.164
     * form, e.g. "+919876543210" into "9876543210" and "91".
     */
    public String getMobile() {
        return mobile;
    }

    public User setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getUserType() {
        return userType;
    }

    public User setUserType(String userType) {
        this.userType = userType;
        return this;
    }

    /**
     * Kept as sent, case included. Preference.isActive compares its own stored status with
     * STATUS_ACTIVE, ignoring case.
     */
    public String getStatus() {
        return status;
    }

    public User setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getBlobKey() {
        return blobKey;
    }

    public User setBlobKey(String blobKey) {
        this.blobKey = blobKey;
        return this;
    }

    public String getGender() {
        return gender;
    }

    public User setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public String getDob() {
        return dob;
    }

    public User setDob(String dob) {
        this.dob = dob;
        return this;
    }

    public String getLevelOfEducation() {
        return levelOfEducation;
    }

    public User setLevelOfEducation(String levelOfEducation) {
        this.levelOfEducation = levelOfEducation;
        return this;
    }

    /**
     * Separate from the app language kept by Preference.getLanguage; setting one does not change
     * the other.
     */
    public String getLanguage() {
        return language;
    }

    public User setLanguage(String language) {
        this.language = language;
        return this;
    }

    public String getCountry() {
        return country;
    }

    public User setCountry(String country) {
        this.country = country;
        return this;
    }

    public String getState() {
        return state;
    }

    public User setState(String state) {
        this.state = state;
        return this;
    }

    public String getCity() {
        return city;
    }

    public User setCity(String city) {
        this.city = city;
        return this;
    }

    public String getAddress1() {
        return address1;
    }

    public User setAddress1(String address1) {
        this.address1 = address1;
        return this;
    }

    public String getAddress2() {
        return address2;
    }

    public User setAddress2(String address2) {
        this.address2 = address2;
        return this;
    }

    public String getZip() {
        return zip;
    }

    public User setZip(String zip) {
        this.zip = zip;
        return this;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public User setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public User setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
        return this;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Like the other setters, it accepts null, which getUpdatedAt then returns as is.
     */
    public User setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    /**
     * The order of the chained setters does not matter, since each one touches only its own field.
     */
    public User setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
        return this;
    }
}

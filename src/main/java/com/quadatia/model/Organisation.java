/*
 * Holds an organisation's profile parsed from a server JSON object: id, name, contact details,
 * type, status, address and audit fields. Every field except the numeric id is kept as a string.
 * VerifyTask builds one from the "org" object and reads its id, status and mobile into
 * preferences.
 */
package com.quadatia.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Organisation {
    private int orgId;
    private String orgName;
    private String email;
    private String mobile;
    private String orgType;
    /**
     * The status is kept as text, as the server sends it, and is passed as is to
     * Preference.saveOrgId.
     */
    private String status;
    private String country;
    private String state;
    private String city;
    private String address1;
    private String address2;
    private String zip;
    private String createdAt;
    private String updatedAt;
    private String createdBy;
    private String updatedBy;

    public Organisation() {
    }

    /**
     * Each missing key gives 0 for the id and "" for the other fields. A present "org_id" that
     * cannot be read as an int throws JSONException. For example, {"org_id":7,"type":"individual"}
     * gives orgId 7, orgType "individual" and "" everywhere else.
     */
    public Organisation(JSONObject jsonObject) throws JSONException {
        orgId = jsonObject.has("org_id") ? jsonObject.getInt("org_id") : 0;
        orgName = jsonObject.has("org_name") ? jsonObject.getString("org_name") : "";
        email = jsonObject.has("email") ? jsonObject.getString("email") : "";
        mobile = jsonObject.has("mobile") ? jsonObject.getString("mobile") : "";
        // The JSON key is "type", stored in orgType.
        orgType = jsonObject.has("type") ? jsonObject.getString("type") : "";
        status = jsonObject.has("status") ? jsonObject.getString("status") : "";
        country = jsonObject.has("country") ? jsonObject.getString("country") : "";
        state = jsonObject.has("state") ? jsonObject.getString("state") : "";
        city = jsonObject.has("city") ? jsonObject.getString("city") : "";
        // The two address lines come from "address_line1" and "address_line2".
        address1 = jsonObject.has("address_line1") ? jsonObject.getString("address_line1") : "";
        address2 = jsonObject.has("address_line2") ? jsonObject.getString("address_line2") : "";
        zip = jsonObject.has("zip") ? jsonObject.getString("zip") : "";
        // The audit timestamps and the creator and updater values are stored as raw strings, with
        // no date parsing.
        createdAt = jsonObject.has("created_at") ? jsonObject.getString("created_at") : "";
        updatedAt = jsonObject.has("updated_at") ? jsonObject.getString("updated_at") : "";
        createdBy = jsonObject.has("created_by") ? jsonObject.getString("created_by") : "";
        updatedBy = jsonObject.has("updated_by") ? jsonObject.getString("updated_by") : "";
    }

    public int getOrgId() {
        return orgId;
    }

    public Organisation setOrgId(int orgId) {
        this.orgId = orgId;
        return this;
    }

    public String getOrgName() {
        return orgName;
    }

    public Organisation setOrgName(String orgName) {
        this.orgName = orgName;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public Organisation setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public Organisation setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getOrgType() {
        return orgType;
    }

    public Organisation setOrgType(String orgType) {
        this.orgType = orgType;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public Organisation setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getCountry() {
        return country;
    }

    public Organisation setCountry(String country) {
        this.country = country;
        return this;
    }

    public String getState() {
        return state;
    }

    public Organisation setState(String state) {
        this.state = state;
        return this;
    }

    public String getCity() {
        return city;
    }

    public Organisation setCity(String city) {
        this.city = city;
        return this;
    }

    public String getAddress1() {
        return address1;
    }

    public Organisation setAddress1(String address1) {
        this.address1 = address1;
        return this;
    }

    public String getAddress2() {
        return address2;
    }

    public Organisation setAddress2(String address2) {
        this.address2 = address2;
        return this;
    }

    public String getZip() {
        return zip;
    }

    public Organisation setZip(String zip) {
        this.zip = zip;
        return this;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Organisation setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Organisation setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Organisation setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
        return this;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public Organisation setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
        return this;
    }

    /**
     * The orgType field stays a plain String, and nothing in this class converts between it and
     * these enum values.
     */
    public enum Type {enterprise, individual}
}

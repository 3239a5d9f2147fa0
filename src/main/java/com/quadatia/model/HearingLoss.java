/*
 * Holds one hearing-loss record for a user: a related person's name, relation, email and mobile,
 * plus answers on severity, age of onset, hearing aids, cochlear implant and sign language. It is
 * built either empty or from a server JSON object. Each setter returns this so calls can be
 * chained.
 */
package com.quadatia.model;

import org.json.JSONException;
import org.json.JSONObject;

public class HearingLoss {

    /**
     * Both ids are 0 when built empty or when the JSON lacks the key.
     */
    private int hearingLossId;
    private int userId;
    private String relation;
    private String severity;
    private String ageOfOnset;
    private String hearingAids;
    private String hearingAidsAge;
    private String cochlearImplant;
    private String cochlearImplantAge;
    private String signLanguage;
    /**
     * These three fields hold the relation's contact details. They are read from the
     * "relation_name", "relation_email" and "relation_mobile" keys and exposed through the
     * getRelation… accessors.
     */
    private String name;
    private String email;
    private String mobile;

    public HearingLoss() {
    }

    /**
     * Every missing key gives 0 or "" instead of failing. A present key whose value cannot be read
     * as the wanted type throws JSONException. For example, {"user_id":5,"severity":"mild"} gives
     * userId 5, severity "mild", hearingLossId 0 and "" for everything else.
     */
    public HearingLoss(JSONObject jsonObject) throws JSONException {
        hearingLossId = jsonObject.has("hearingLoss_id") ? jsonObject.getInt("hearingLoss_id") : 0;
        userId = jsonObject.has("user_id") ? jsonObject.getInt("user_id") : 0;
        name = jsonObject.has("relation_name") ? jsonObject.getString("relation_name") : "";
        relation = jsonObject.has("relation") ? jsonObject.getString("relation") : "";
        email = jsonObject.has("relation_email") ? jsonObject.getString("relation_email") : "";
        mobile = jsonObject.has("relation_mobile") ? jsonObject.getString("relation_mobile") : "";
        severity = jsonObject.has("severity") ? jsonObject.getString("severity") : "";
        ageOfOnset = jsonObject.has("age_of_onset") ? jsonObject.getString("age_of_onset") : "";
        // The hearing aid and implant answers and their ages are kept as raw strings. Nothing here
        // parses them into yes/no values or numbers.
        hearingAids = jsonObject.has("hearing_aids") ? jsonObject.getString("hearing_aids") : "";
        hearingAidsAge = jsonObject.has("hearing_aids_age") ? jsonObject.getString("hearing_aids_age") : "";
        cochlearImplant = jsonObject.has("cochlear_implant") ? jsonObject.getString("cochlear_implant") : "";
        cochlearImplantAge = jsonObject.has("cochlear_implant_age") ? jsonObject.getString("cochlear_implant_age") : "";
        signLanguage = jsonObject.has("sign_language") ? jsonObject.getString("sign_language") : "";
    }

    public int getHearingLossId() {
        return hearingLossId;
    }

    public HearingLoss setHearingLossId(int hearingLossId) {
        this.hearingLossId = hearingLossId;
        return this;
    }

    public int getUserId() {
        return userId;
    }

    public HearingLoss setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public String getRelation() {
        return relation;
    }

    public HearingLoss setRelation(String relation) {
        this.relation = relation;
        return this;
    }

    /**
     * Returns the field name, which was filled from "relation_name".
     */
    public String getRelationName() {
        return name;
    }

    public HearingLoss setRelationName(String name) {
        this.name = name;
        return this;
    }

    public String getRelationEmail() {
        return email;
    }

    public HearingLoss setRelationEmail(String email) {
        this.email = email;
        return this;
    }

    public String getRelationMobile() {
        return mobile;
    }

    public HearingLoss setRelationMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getSeverity() {
        return severity;
    }

    public HearingLoss setSeverity(String severity) {
        this.severity = severity;
        return this;
    }

    public String getAgeOfOnset() {
        return ageOfOnset;
    }

    public HearingLoss setAgeOfOnset(String ageOfOnset) {
        this.ageOfOnset = ageOfOnset;
        return this;
    }

    public String getHearingAids() {
        return hearingAids;
    }

    public HearingLoss setHearingAids(String hearingAids) {
        this.hearingAids = hearingAids;
        return this;
    }

    public String getHearingAidsAge() {
        return hearingAidsAge;
    }

    public HearingLoss setHearingAidsAge(String hearingAidsAge) {
        this.hearingAidsAge = hearingAidsAge;
        return this;
    }

    public String getCochlearImplant() {
        return cochlearImplant;
    }

    public HearingLoss setCochlearImplant(String cochlearImplant) {
        this.cochlearImplant = cochlearImplant;
        return this;
    }

    public String getCochlearImplantAge() {
        return cochlearImplantAge;
    }

    public HearingLoss setCochlearImplantAge(String cochlearImplantAge) {
        this.cochlearImplantAge = cochlearImplantAge;
        return this;
    }

    public String getSignLanguage() {
        return signLanguage;
    }

    public HearingLoss setSignLanguage(String signLanguage) {
        this.signLanguage = signLanguage;
        return this;
    }
}

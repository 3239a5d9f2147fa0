package com.appspot.wired_effect_254309.seesoundbee;

import com.appspot.wired_effect_254309.seesoundbee.model.JsonMap;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

/**
 * Service definition for Seesoundbee (v1).
 *
 * <p>
 * This service uses {@link SeesoundbeeRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
public class Seesoundbee extends AbstractGoogleJsonClient {

  static {
    // Runs once when the class loads. Any google-api-client outside 1.15 to 1.x fails here: 1.14
    // fails, 1.30 passes, 2.0 fails. The failure is an IllegalStateException from checkState,
    // which the JVM wraps in an ExceptionInInitializerError the first time this class is touched,
    // so no client can be built at all.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the seesoundbee library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://app-backend.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "seesoundbee/v1/";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * The default encoded batch path of the service.
   */
  public static final String DEFAULT_BATCH_PATH = "batch";

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer
   */
  public Seesoundbee(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Goes through Builder so that a client made this way gets the same default root URL, service
    // path and batch path as one made with Builder.build().
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Seesoundbee(Builder builder) {
    // All settings come from the builder. This constructor is package-private, so outside callers
    // reach it only through Builder.build() or the public constructor.
    super(builder);
  }

  /**
   * Kept as the single hook every request passes through; the factory methods below call it right
   * after construction. Per-request setup added here applies to all endpoints at once.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    // The super call runs the client request initializer from the builder, if one was set.
    // Dropping it would silently skip that initializer, for example an API key set through
    // SeesoundbeeRequestInitializer.
    super.initialize(httpClientRequest);
  }

  /**
   * Login
   *
   * Create a request for the method "login".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link Login#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public Login login() throws java.io.IOException {
    Login result = new Login();
    // Must come right after the constructor and before the caller sees the request, so client-wide
    // settings are in place before any setter runs. A request built with new Login() directly
    // would miss them. Every factory method below repeats this construct, initialize, return order
    // for the same reason.
    initialize(result);
    return result;
  }

  /**
   * Calls the "login" method. It carries mobile, reg_id, password, device_type and device_id, each
   * as a string; fields left null are not sent.
   */
  public class Login extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "login";

    /**
     * Login
     *
     * Create a request for the method "login".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link Login#execute()} method to invoke the remote
     * operation. <p> {@link Login#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected Login() {
      // Null content means the request has no body, so every parameter travels through the @Key
      // fields below. The reply is parsed into JsonMap, and all endpoints here are POST.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    /**
     * Each standard-parameter override only narrows the return type, so chained calls keep access
     * to Login's own setters. The same pattern repeats in every request class below.
     */
    @Override
    public Login setAlt(java.lang.String alt) {
      return (Login) super.setAlt(alt);
    }

    @Override
    public Login setFields(java.lang.String fields) {
      return (Login) super.setFields(fields);
    }

    @Override
    public Login setKey(java.lang.String key) {
      return (Login) super.setKey(key);
    }

    @Override
    public Login setOauthToken(java.lang.String oauthToken) {
      return (Login) super.setOauthToken(oauthToken);
    }

    @Override
    public Login setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Login) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Login setQuotaUser(java.lang.String quotaUser) {
      return (Login) super.setQuotaUser(quotaUser);
    }

    @Override
    public Login setUserIp(java.lang.String userIp) {
      return (Login) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public Login setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @com.google.api.client.util.Key("reg_id")
    private java.lang.String regId;

    public java.lang.String getRegId() {
      return regId;
    }

    public Login setRegId(java.lang.String regId) {
      this.regId = regId;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String password;

    public java.lang.String getPassword() {
      return password;
    }

    public Login setPassword(java.lang.String password) {
      this.password = password;
      return this;
    }

    @com.google.api.client.util.Key("device_type")
    private java.lang.String deviceType;

    public java.lang.String getDeviceType() {
      return deviceType;
    }

    public Login setDeviceType(java.lang.String deviceType) {
      this.deviceType = deviceType;
      return this;
    }

    @com.google.api.client.util.Key("device_id")
    private java.lang.String deviceId;

    public java.lang.String getDeviceId() {
      return deviceId;
    }

    public Login setDeviceId(java.lang.String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    @Override
    public Login set(String parameterName, Object value) {
      return (Login) super.set(parameterName, value);
    }
  }

  /**
   * RefreshStats
   *
   * Create a request for the method "refreshStats".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link RefreshStats#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public RefreshStats refreshStats() throws java.io.IOException {
    // Same construct, initialize, return order as login(); skipping initialize would bypass the
    // client-wide request initializer.
    RefreshStats result = new RefreshStats();
    initialize(result);
    return result;
  }

  /**
   * Calls "refreshStats". It carries mobile, user_id and session_key. user_id is the only Integer
   * parameter here; the others are strings.
   */
  public class RefreshStats extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "refreshStats";

    /**
     * RefreshStats
     *
     * Create a request for the method "refreshStats".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link RefreshStats#execute()} method to invoke the remote
     * operation. <p> {@link RefreshStats#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected RefreshStats() {
      // No body; the three fields below are the whole request.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public RefreshStats setAlt(java.lang.String alt) {
      return (RefreshStats) super.setAlt(alt);
    }

    @Override
    public RefreshStats setFields(java.lang.String fields) {
      return (RefreshStats) super.setFields(fields);
    }

    @Override
    public RefreshStats setKey(java.lang.String key) {
      return (RefreshStats) super.setKey(key);
    }

    @Override
    public RefreshStats setOauthToken(java.lang.String oauthToken) {
      return (RefreshStats) super.setOauthToken(oauthToken);
    }

    @Override
    public RefreshStats setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (RefreshStats) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public RefreshStats setQuotaUser(java.lang.String quotaUser) {
      return (RefreshStats) super.setQuotaUser(quotaUser);
    }

    @Override
    public RefreshStats setUserIp(java.lang.String userIp) {
      return (RefreshStats) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public RefreshStats setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    /**
     * Boxed Integer rather than int, so null means "not set" and the parameter is left out instead
     * of being sent as 0.
     */
    @com.google.api.client.util.Key("user_id")
    private java.lang.Integer userId;

    public java.lang.Integer getUserId() {
      return userId;
    }

    public RefreshStats setUserId(java.lang.Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Wire name is session_key. Most endpoints from here on send it alongside mobile; Login,
     * RequestOTP, RequestVerificationCode, ResetPassword, SignUp and VerifyMobile do not.
     */
    @com.google.api.client.util.Key("session_key")
    private java.lang.String sessionKey;

    public java.lang.String getSessionKey() {
      return sessionKey;
    }

    public RefreshStats setSessionKey(java.lang.String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    @Override
    public RefreshStats set(String parameterName, Object value) {
      return (RefreshStats) super.set(parameterName, value);
    }
  }

  /**
   * RequestOTP
   *
   * Create a request for the method "requestOTP".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link RequestOTP#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public RequestOTP requestOTP() throws java.io.IOException {
    // Same construct, initialize, return order as login().
    RequestOTP result = new RequestOTP();
    initialize(result);
    return result;
  }

  /**
   * Calls "requestOTP". Its only parameter is mobile.
   */
  public class RequestOTP extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "requestOTP";

    /**
     * RequestOTP
     *
     * Create a request for the method "requestOTP".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link RequestOTP#execute()} method to invoke the remote
     * operation. <p> {@link RequestOTP#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected RequestOTP() {
      // No body; mobile is the only parameter.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public RequestOTP setAlt(java.lang.String alt) {
      return (RequestOTP) super.setAlt(alt);
    }

    @Override
    public RequestOTP setFields(java.lang.String fields) {
      return (RequestOTP) super.setFields(fields);
    }

    @Override
    public RequestOTP setKey(java.lang.String key) {
      return (RequestOTP) super.setKey(key);
    }

    @Override
    public RequestOTP setOauthToken(java.lang.String oauthToken) {
      return (RequestOTP) super.setOauthToken(oauthToken);
    }

    @Override
    public RequestOTP setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (RequestOTP) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public RequestOTP setQuotaUser(java.lang.String quotaUser) {
      return (RequestOTP) super.setQuotaUser(quotaUser);
    }

    @Override
    public RequestOTP setUserIp(java.lang.String userIp) {
      return (RequestOTP) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public RequestOTP setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @Override
    public RequestOTP set(String parameterName, Object value) {
      return (RequestOTP) super.set(parameterName, value);
    }
  }

  /**
   * RequestVerificationCode
   *
   * Create a request for the method "requestVerificationCode".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link RequestVerificationCode#execute()} method to invoke the
   * remote operation.
   *
   * @return the request
   */
  public RequestVerificationCode requestVerificationCode() throws java.io.IOException {
    // Same construct, initialize, return order as login().
    RequestVerificationCode result = new RequestVerificationCode();
    initialize(result);
    return result;
  }

  /**
   * Calls "requestVerificationCode". It carries mobile only, just like RequestOTP; the two differ
   * only in REST path.
   */
  public class RequestVerificationCode extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "requestVerificationCode";

    /**
     * RequestVerificationCode
     *
     * Create a request for the method "requestVerificationCode".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link RequestVerificationCode#execute()} method to invoke the
     * remote operation. <p> {@link RequestVerificationCode#initialize(com.google.api.client
     * .googleapis.services.AbstractGoogleClientRequest)} must be called to initialize this instance
     * immediately after invoking the constructor. </p>
     */
    protected RequestVerificationCode() {
      // No body; the REST path is the only thing that tells this request apart from RequestOTP.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public RequestVerificationCode setAlt(java.lang.String alt) {
      return (RequestVerificationCode) super.setAlt(alt);
    }

    @Override
    public RequestVerificationCode setFields(java.lang.String fields) {
      return (RequestVerificationCode) super.setFields(fields);
    }

    @Override
    public RequestVerificationCode setKey(java.lang.String key) {
      return (RequestVerificationCode) super.setKey(key);
    }

    @Override
    public RequestVerificationCode setOauthToken(java.lang.String oauthToken) {
      return (RequestVerificationCode) super.setOauthToken(oauthToken);
    }

    @Override
    public RequestVerificationCode setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (RequestVerificationCode) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public RequestVerificationCode setQuotaUser(java.lang.String quotaUser) {
      return (RequestVerificationCode) super.setQuotaUser(quotaUser);
    }

    @Override
    public RequestVerificationCode setUserIp(java.lang.String userIp) {
      return (RequestVerificationCode) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public RequestVerificationCode setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @Override
    public RequestVerificationCode set(String parameterName, Object value) {
      return (RequestVerificationCode) super.set(parameterName, value);
    }
  }

  /**
   * ResetPassword
   *
   * Create a request for the method "resetPassword".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link ResetPassword#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public ResetPassword resetPassword() throws java.io.IOException {
    // Same construct, initialize, return order as login().
    ResetPassword result = new ResetPassword();
    initialize(result);
    return result;
  }

  public class ResetPassword extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "resetPassword";

    /**
     * ResetPassword
     *
     * Create a request for the method "resetPassword".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link ResetPassword#execute()} method to invoke the remote
     * operation. <p> {@link ResetPassword#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected ResetPassword() {
      // No body; mobile, password and otp are all sent as @Key parameters.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public ResetPassword setAlt(java.lang.String alt) {
      return (ResetPassword) super.setAlt(alt);
    }

    @Override
    public ResetPassword setFields(java.lang.String fields) {
      return (ResetPassword) super.setFields(fields);
    }

    @Override
    public ResetPassword setKey(java.lang.String key) {
      return (ResetPassword) super.setKey(key);
    }

    @Override
    public ResetPassword setOauthToken(java.lang.String oauthToken) {
      return (ResetPassword) super.setOauthToken(oauthToken);
    }

    @Override
    public ResetPassword setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (ResetPassword) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ResetPassword setQuotaUser(java.lang.String quotaUser) {
      return (ResetPassword) super.setQuotaUser(quotaUser);
    }

    @Override
    public ResetPassword setUserIp(java.lang.String userIp) {
      return (ResetPassword) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public ResetPassword setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String password;

    public java.lang.String getPassword() {
      return password;
    }

    public ResetPassword setPassword(java.lang.String password) {
      this.password = password;
      return this;
    }

    /**
     * The wire name is "otp", the field name as it stands; VerifyMobile uses the same name.
     */
    @com.google.api.client.util.Key
    private java.lang.String otp;

    public java.lang.String getOtp() {
      return otp;
    }

    public ResetPassword setOtp(java.lang.String otp) {
      this.otp = otp;
      return this;
    }

    @Override
    public ResetPassword set(String parameterName, Object value) {
      return (ResetPassword) super.set(parameterName, value);
    }
  }

  /**
   * SaveUserProfile
   *
   * Create a request for the method "saveUserProfile".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link SaveUserProfile#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public SaveUserProfile saveUserProfile() throws java.io.IOException {
    // Same construct, initialize, return order as login().
    SaveUserProfile result = new SaveUserProfile();
    initialize(result);
    return result;
  }

  /**
   * Calls "saveUserProfile", which has the most parameters of any endpoint. Every one is a String,
   * including the age-like ones, so no numeric conversion or range check happens on the client.
   */
  public class SaveUserProfile extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "saveUserProfile";

    /**
     * SaveUserProfile
     *
     * Create a request for the method "saveUserProfile".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link SaveUserProfile#execute()} method to invoke the remote
     * operation. <p> {@link SaveUserProfile#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected SaveUserProfile() {
      // No body; all thirteen fields travel as @Key parameters.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public SaveUserProfile setAlt(java.lang.String alt) {
      return (SaveUserProfile) super.setAlt(alt);
    }

    @Override
    public SaveUserProfile setFields(java.lang.String fields) {
      return (SaveUserProfile) super.setFields(fields);
    }

    @Override
    public SaveUserProfile setKey(java.lang.String key) {
      return (SaveUserProfile) super.setKey(key);
    }

    @Override
    public SaveUserProfile setOauthToken(java.lang.String oauthToken) {
      return (SaveUserProfile) super.setOauthToken(oauthToken);
    }

    @Override
    public SaveUserProfile setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SaveUserProfile) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SaveUserProfile setQuotaUser(java.lang.String quotaUser) {
      return (SaveUserProfile) super.setQuotaUser(quotaUser);
    }

    @Override
    public SaveUserProfile setUserIp(java.lang.String userIp) {
      return (SaveUserProfile) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String severity;

    public java.lang.String getSeverity() {
      return severity;
    }

    public SaveUserProfile setSeverity(java.lang.String severity) {
      this.severity = severity;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public SaveUserProfile setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    /**
     * Wire name age_of_onset. It is a String, so any text passes through unchanged.
     */
    @com.google.api.client.util.Key("age_of_onset")
    private java.lang.String ageOfOnset;

    public java.lang.String getAgeOfOnset() {
      return ageOfOnset;
    }

    public SaveUserProfile setAgeOfOnset(java.lang.String ageOfOnset) {
      this.ageOfOnset = ageOfOnset;
      return this;
    }

    @com.google.api.client.util.Key("hearing_aids")
    private java.lang.String hearingAids;

    public java.lang.String getHearingAids() {
      return hearingAids;
    }

    public SaveUserProfile setHearingAids(java.lang.String hearingAids) {
      this.hearingAids = hearingAids;
      return this;
    }

    @com.google.api.client.util.Key("relation_email")
    private java.lang.String relationEmail;

    public java.lang.String getRelationEmail() {
      return relationEmail;
    }

    public SaveUserProfile setRelationEmail(java.lang.String relationEmail) {
      this.relationEmail = relationEmail;
      return this;
    }

    @com.google.api.client.util.Key("relation_name")
    private java.lang.String relationName;

    public java.lang.String getRelationName() {
      return relationName;
    }

    public SaveUserProfile setRelationName(java.lang.String relationName) {
      this.relationName = relationName;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String relation;

    public java.lang.String getRelation() {
      return relation;
    }

    public SaveUserProfile setRelation(java.lang.String relation) {
      this.relation = relation;
      return this;
    }

    @com.google.api.client.util.Key("sign_language")
    private java.lang.String signLanguage;

    public java.lang.String getSignLanguage() {
      return signLanguage;
    }

    public SaveUserProfile setSignLanguage(java.lang.String signLanguage) {
      this.signLanguage = signLanguage;
      return this;
    }

    /**
     * Wire name cochlear_implant_age, kept distinct from cochlear_implant below; the two are set
     * independently.
     */
    @com.google.api.client.util.Key("cochlear_implant_age")
    private java.lang.String cochlearImplantAge;

    public java.lang.String getCochlearImplantAge() {
      return cochlearImplantAge;
    }

    public SaveUserProfile setCochlearImplantAge(java.lang.String cochlearImplantAge) {
      this.cochlearImplantAge = cochlearImplantAge;
      return this;
    }

    @com.google.api.client.util.Key("relation_mobile")
    private java.lang.String relationMobile;

    public java.lang.String getRelationMobile() {
      return relationMobile;
    }

    public SaveUserProfile setRelationMobile(java.lang.String relationMobile) {
      this.relationMobile = relationMobile;
      return this;
    }

    @com.google.api.client.util.Key("session_key")
    private java.lang.String sessionKey;

    public java.lang.String getSessionKey() {
      return sessionKey;
    }

    public SaveUserProfile setSessionKey(java.lang.String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    /**
     * Wire name hearing_aids_age, separate from hearing_aids above.
     */
    @com.google.api.client.util.Key("hearing_aids_age")
    private java.lang.String hearingAidsAge;

    public java.lang.String getHearingAidsAge() {
      return hearingAidsAge;
    }

    public SaveUserProfile setHearingAidsAge(java.lang.String hearingAidsAge) {
      this.hearingAidsAge = hearingAidsAge;
      return this;
    }

    @com.google.api.client.util.Key("cochlear_implant")
    private java.lang.String cochlearImplant;

    public java.lang.String getCochlearImplant() {
      return cochlearImplant;
    }

    public SaveUserProfile setCochlearImplant(java.lang.String cochlearImplant) {
      this.cochlearImplant = cochlearImplant;
      return this;
    }

    @Override
    public SaveUserProfile set(String parameterName, Object value) {
      return (SaveUserProfile) super.set(parameterName, value);
    }
  }

  /**
   * SetLanguage
   *
   * Create a request for the method "setLanguage".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link SetLanguage#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public SetLanguage setLanguage() throws java.io.IOException {
    // Same construct, initialize, return order as login().
    SetLanguage result = new SetLanguage();
    initialize(result);
    return result;
  }

  /**
   * Calls "setLanguage". It carries mobile, language and session_key.
   */
  public class SetLanguage extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "setLanguage";

    /**
     * SetLanguage
     *
     * Create a request for the method "setLanguage".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link SetLanguage#execute()} method to invoke the remote
     * operation. <p> {@link SetLanguage#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected SetLanguage() {
      // No body; the three fields below make up the request.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public SetLanguage setAlt(java.lang.String alt) {
      return (SetLanguage) super.setAlt(alt);
    }

    @Override
    public SetLanguage setFields(java.lang.String fields) {
      return (SetLanguage) super.setFields(fields);
    }

    @Override
    public SetLanguage setKey(java.lang.String key) {
      return (SetLanguage) super.setKey(key);
    }

    @Override
    public SetLanguage setOauthToken(java.lang.String oauthToken) {
      return (SetLanguage) super.setOauthToken(oauthToken);
    }

    @Override
    public SetLanguage setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SetLanguage) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SetLanguage setQuotaUser(java.lang.String quotaUser) {
      return (SetLanguage) super.setQuotaUser(quotaUser);
    }

    @Override
    public SetLanguage setUserIp(java.lang.String userIp) {
      return (SetLanguage) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public SetLanguage setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String language;

    public java.lang.String getLanguage() {
      return language;
    }

    /**
     * This setter fills the "language" parameter. It is not the client's setLanguage() factory
     * method, which builds a new request.
     */
    public SetLanguage setLanguage(java.lang.String language) {
      this.language = language;
      return this;
    }

    @com.google.api.client.util.Key("session_key")
    private java.lang.String sessionKey;

    public java.lang.String getSessionKey() {
      return sessionKey;
    }

    public SetLanguage setSessionKey(java.lang.String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    @Override
    public SetLanguage set(String parameterName, Object value) {
      return (SetLanguage) super.set(parameterName, value);
    }
  }

  /**
   * SignUp
   *
   * Create a request for the method "signUp".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link SignUp#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public SignUp signUp() throws java.io.IOException {
    // Same construct, initialize, return order as login().
    SignUp result = new SignUp();
    initialize(result);
    return result;
  }

  /**
   * Calls "signUp". It carries org_name, first_name, last_name, language, mobile, country,
   * user_type, reg_id, device_type, password and email. It has no session_key and no device_id,
   * unlike Login.
   */
  public class SignUp extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "signUp";

    /**
     * SignUp
     *
     * Create a request for the method "signUp".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link SignUp#execute()} method to invoke the remote operation.
     * <p> {@link SignUp#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected SignUp() {
      // No body; all eleven fields are @Key parameters.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public SignUp setAlt(java.lang.String alt) {
      return (SignUp) super.setAlt(alt);
    }

    @Override
    public SignUp setFields(java.lang.String fields) {
      return (SignUp) super.setFields(fields);
    }

    @Override
    public SignUp setKey(java.lang.String key) {
      return (SignUp) super.setKey(key);
    }

    @Override
    public SignUp setOauthToken(java.lang.String oauthToken) {
      return (SignUp) super.setOauthToken(oauthToken);
    }

    @Override
    public SignUp setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SignUp) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SignUp setQuotaUser(java.lang.String quotaUser) {
      return (SignUp) super.setQuotaUser(quotaUser);
    }

    @Override
    public SignUp setUserIp(java.lang.String userIp) {
      return (SignUp) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key("org_name")
    private java.lang.String orgName;

    public java.lang.String getOrgName() {
      return orgName;
    }

    public SignUp setOrgName(java.lang.String orgName) {
      this.orgName = orgName;
      return this;
    }

    @com.google.api.client.util.Key("first_name")
    private java.lang.String firstName;

    public java.lang.String getFirstName() {
      return firstName;
    }

    public SignUp setFirstName(java.lang.String firstName) {
      this.firstName = firstName;
      return this;
    }

    @com.google.api.client.util.Key("last_name")
    private java.lang.String lastName;

    public java.lang.String getLastName() {
      return lastName;
    }

    public SignUp setLastName(java.lang.String lastName) {
      this.lastName = lastName;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String language;

    public java.lang.String getLanguage() {
      return language;
    }

    public SignUp setLanguage(java.lang.String language) {
      this.language = language;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public SignUp setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String country;

    public java.lang.String getCountry() {
      return country;
    }

    public SignUp setCountry(java.lang.String country) {
      this.country = country;
      return this;
    }

    @com.google.api.client.util.Key("user_type")
    private java.lang.String userType;

    public java.lang.String getUserType() {
      return userType;
    }

    public SignUp setUserType(java.lang.String userType) {
      this.userType = userType;
      return this;
    }

    /**
     * Same wire name, reg_id, as in Login, so the server gets this value under one name from both
     * endpoints.
     */
    @com.google.api.client.util.Key("reg_id")
    private java.lang.String regId;

    public java.lang.String getRegId() {
      return regId;
    }

    public SignUp setRegId(java.lang.String regId) {
      this.regId = regId;
      return this;
    }

    @com.google.api.client.util.Key("device_type")
    private java.lang.String deviceType;

    public java.lang.String getDeviceType() {
      return deviceType;
    }

    public SignUp setDeviceType(java.lang.String deviceType) {
      this.deviceType = deviceType;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String password;

    public java.lang.String getPassword() {
      return password;
    }

    public SignUp setPassword(java.lang.String password) {
      this.password = password;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String email;

    public java.lang.String getEmail() {
      return email;
    }

    public SignUp setEmail(java.lang.String email) {
      this.email = email;
      return this;
    }

    @Override
    public SignUp set(String parameterName, Object value) {
      return (SignUp) super.set(parameterName, value);
    }
  }

  /**
   * sslAcademyUpdate
   *
   * Create a request for the method "sslAcademyUpdate".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link SslAcademyUpdate#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public SslAcademyUpdate sslAcademyUpdate() throws java.io.IOException {
    // Same construct, initialize, return order as login().
    SslAcademyUpdate result = new SslAcademyUpdate();
    initialize(result);
    return result;
  }

  /**
   * Calls "sslAcademyUpdate". It carries org_name, address_line1, address_line2, zip, city,
   * mobile, country, state, session_key, type and email.
   */
  public class SslAcademyUpdate extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "sslAcademyUpdate";

    /**
     * sslAcademyUpdate
     *
     * Create a request for the method "sslAcademyUpdate".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link SslAcademyUpdate#execute()} method to invoke the remote
     * operation. <p> {@link SslAcademyUpdate#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected SslAcademyUpdate() {
      // No body; every value goes through the @Key fields.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public SslAcademyUpdate setAlt(java.lang.String alt) {
      return (SslAcademyUpdate) super.setAlt(alt);
    }

    @Override
    public SslAcademyUpdate setFields(java.lang.String fields) {
      return (SslAcademyUpdate) super.setFields(fields);
    }

    @Override
    public SslAcademyUpdate setKey(java.lang.String key) {
      return (SslAcademyUpdate) super.setKey(key);
    }

    @Override
    public SslAcademyUpdate setOauthToken(java.lang.String oauthToken) {
      return (SslAcademyUpdate) super.setOauthToken(oauthToken);
    }

    @Override
    public SslAcademyUpdate setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SslAcademyUpdate) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SslAcademyUpdate setQuotaUser(java.lang.String quotaUser) {
      return (SslAcademyUpdate) super.setQuotaUser(quotaUser);
    }

    @Override
    public SslAcademyUpdate setUserIp(java.lang.String userIp) {
      return (SslAcademyUpdate) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key("org_name")
    private java.lang.String orgName;

    public java.lang.String getOrgName() {
      return orgName;
    }

    public SslAcademyUpdate setOrgName(java.lang.String orgName) {
      this.orgName = orgName;
      return this;
    }

    /**
     * The wire names address_line1 and address_line2 are distinct, so swapping the two setters
     * swaps the lines on the server.
     */
    @com.google.api.client.util.Key("address_line2")
    private java.lang.String addressLine2;

    public java.lang.String getAddressLine2() {
      return addressLine2;
    }

    public SslAcademyUpdate setAddressLine2(java.lang.String addressLine2) {
      this.addressLine2 = addressLine2;
      return this;
    }

    @com.google.api.client.util.Key("address_line1")
    private java.lang.String addressLine1;

    public java.lang.String getAddressLine1() {
      return addressLine1;
    }

    public SslAcademyUpdate setAddressLine1(java.lang.String addressLine1) {
      this.addressLine1 = addressLine1;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String zip;

    public java.lang.String getZip() {
      return zip;
    }

    public SslAcademyUpdate setZip(java.lang.String zip) {
      this.zip = zip;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String city;

    public java.lang.String getCity() {
      return city;
    }

    public SslAcademyUpdate setCity(java.lang.String city) {
      this.city = city;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public SslAcademyUpdate setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String country;

    public java.lang.String getCountry() {
      return country;
    }

    public SslAcademyUpdate setCountry(java.lang.String country) {
      this.country = country;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String state;

    public java.lang.String getState() {
      return state;
    }

    public SslAcademyUpdate setState(java.lang.String state) {
      this.state = state;
      return this;
    }

    @com.google.api.client.util.Key("session_key")
    private java.lang.String sessionKey;

    public java.lang.String getSessionKey() {
      return sessionKey;
    }

    public SslAcademyUpdate setSessionKey(java.lang.String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    /**
     * Wire name "type". The field is a plain String, so no fixed set of values is enforced here.
     */
    @com.google.api.client.util.Key
    private java.lang.String type;

    public java.lang.String getType() {
      return type;
    }

    public SslAcademyUpdate setType(java.lang.String type) {
      this.type = type;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String email;

    public java.lang.String getEmail() {
      return email;
    }

    public SslAcademyUpdate setEmail(java.lang.String email) {
      this.email = email;
      return this;
    }

    @Override
    public SslAcademyUpdate set(String parameterName, Object value) {
      return (SslAcademyUpdate) super.set(parameterName, value);
    }
  }

  /**
   * sslFetchPlanDetails
   *
   * Create a request for the method "sslFetchPlanDetails".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link SslFetchPlanDetails#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public SslFetchPlanDetails sslFetchPlanDetails() throws java.io.IOException {
    // Same construct, initialize, return order as login().
    SslFetchPlanDetails result = new SslFetchPlanDetails();
    initialize(result);
    return result;
  }

  /**
   * Calls "sslFetchPlanDetails". It carries mobile, level_number, session_key and plan_sku.
   */
  public class SslFetchPlanDetails extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "sslFetchPlanDetails";

    /**
     * sslFetchPlanDetails
     *
     * Create a request for the method "sslFetchPlanDetails".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link SslFetchPlanDetails#execute()} method to invoke the remote
     * operation. <p> {@link SslFetchPlanDetails#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected SslFetchPlanDetails() {
      // No body; the four fields below are the whole request.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public SslFetchPlanDetails setAlt(java.lang.String alt) {
      return (SslFetchPlanDetails) super.setAlt(alt);
    }

    @Override
    public SslFetchPlanDetails setFields(java.lang.String fields) {
      return (SslFetchPlanDetails) super.setFields(fields);
    }

    @Override
    public SslFetchPlanDetails setKey(java.lang.String key) {
      return (SslFetchPlanDetails) super.setKey(key);
    }

    @Override
    public SslFetchPlanDetails setOauthToken(java.lang.String oauthToken) {
      return (SslFetchPlanDetails) super.setOauthToken(oauthToken);
    }

    @Override
    public SslFetchPlanDetails setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SslFetchPlanDetails) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SslFetchPlanDetails setQuotaUser(java.lang.String quotaUser) {
      return (SslFetchPlanDetails) super.setQuotaUser(quotaUser);
    }

    @Override
    public SslFetchPlanDetails setUserIp(java.lang.String userIp) {
      return (SslFetchPlanDetails) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public SslFetchPlanDetails setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    /**
     * Sent as a String even though the wire name says number. A value like "3" is passed through
     * unchanged and is not parsed on the client.
     */
    @com.google.api.client.util.Key("level_number")
    private java.lang.String levelNumber;

    public java.lang.String getLevelNumber() {
      return levelNumber;
    }

    public SslFetchPlanDetails setLevelNumber(java.lang.String levelNumber) {
      this.levelNumber = levelNumber;
      return this;
    }

    @com.google.api.client.util.Key("session_key")
    private java.lang.String sessionKey;

    public java.lang.String getSessionKey() {
      return sessionKey;
    }

    public SslFetchPlanDetails setSessionKey(java.lang.String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    @com.google.api.client.util.Key("plan_sku")
    private java.lang.String planSku;

    public java.lang.String getPlanSku() {
      return planSku;
    }

    public SslFetchPlanDetails setPlanSku(java.lang.String planSku) {
      this.planSku = planSku;
      return this;
    }

    @Override
    public SslFetchPlanDetails set(String parameterName, Object value) {
      return (SslFetchPlanDetails) super.set(parameterName, value);
    }
  }

  /**
   * sslFetchUserPlans
   *
   * Create a request for the method "sslFetchUserPlans".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link SslFetchUserPlans#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public SslFetchUserPlans sslFetchUserPlans() throws java.io.IOException {
    // Same construct, initialize, return order as login().
    SslFetchUserPlans result = new SslFetchUserPlans();
    initialize(result);
    return result;
  }

  /**
   * Calls "sslFetchUserPlans". It carries mobile and session_key only.
   */
  public class SslFetchUserPlans extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "sslFetchUserPlans";

    /**
     * sslFetchUserPlans
     *
     * Create a request for the method "sslFetchUserPlans".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link SslFetchUserPlans#execute()} method to invoke the remote
     * operation. <p> {@link SslFetchUserPlans#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected SslFetchUserPlans() {
      // No body; only mobile and session_key are sent.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public SslFetchUserPlans setAlt(java.lang.String alt) {
      return (SslFetchUserPlans) super.setAlt(alt);
    }

    @Override
    public SslFetchUserPlans setFields(java.lang.String fields) {
      return (SslFetchUserPlans) super.setFields(fields);
    }

    @Override
    public SslFetchUserPlans setKey(java.lang.String key) {
      return (SslFetchUserPlans) super.setKey(key);
    }

    @Override
    public SslFetchUserPlans setOauthToken(java.lang.String oauthToken) {
      return (SslFetchUserPlans) super.setOauthToken(oauthToken);
    }

    @Override
    public SslFetchUserPlans setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SslFetchUserPlans) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SslFetchUserPlans setQuotaUser(java.lang.String quotaUser) {
      return (SslFetchUserPlans) super.setQuotaUser(quotaUser);
    }

    @Override
    public SslFetchUserPlans setUserIp(java.lang.String userIp) {
      return (SslFetchUserPlans) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public SslFetchUserPlans setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @com.google.api.client.util.Key("session_key")
    private java.lang.String sessionKey;

    public java.lang.String getSessionKey() {
      return sessionKey;
    }

    public SslFetchUserPlans setSessionKey(java.lang.String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    @Override
    public SslFetchUserPlans set(String parameterName, Object value) {
      return (SslFetchUserPlans) super.set(parameterName, value);
    }
  }

  /**
   * sslInitiateOrder
   *
   * Create a request for the method "sslInitiateOrder".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link SslInitiateOrder#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.appspot.wired_effect_254309.seesoundbee.model.OrderListContainer}
   * @return the request
   */
  public SslInitiateOrder sslInitiateOrder(com.appspot.wired_effect_254309.seesoundbee.model.OrderListContainer content) throws java.io.IOException {
    // The content object is handed straight to the request, which makes this one of three
    // endpoints that send a body.
    SslInitiateOrder result = new SslInitiateOrder(content);
    initialize(result);
    return result;
  }

  /**
   * Calls "sslInitiateOrder". It sends an OrderListContainer as the body plus mobile and
   * session_key as parameters. SslUpdateOrder takes the same body type and differs only in REST
   * path.
   */
  public class SslInitiateOrder extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "sslInitiateOrder";

    /**
     * sslInitiateOrder
     *
     * Create a request for the method "sslInitiateOrder".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link SslInitiateOrder#execute()} method to invoke the remote
     * operation. <p> {@link SslInitiateOrder#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     *
     * @param content the {@link com.appspot.wired_effect_254309.seesoundbee.model.OrderListContainer}
     */
    protected SslInitiateOrder(com.appspot.wired_effect_254309.seesoundbee.model.OrderListContainer content) {
      // Unlike most requests here, content is passed instead of null, so the OrderListContainer is
      // serialized as the JSON body. mobile and session_key still go through their @Key fields,
      // not the body.
      super(Seesoundbee.this, "POST", REST_PATH, content, JsonMap.class);
    }

    @Override
    public SslInitiateOrder setAlt(java.lang.String alt) {
      return (SslInitiateOrder) super.setAlt(alt);
    }

    @Override
    public SslInitiateOrder setFields(java.lang.String fields) {
      return (SslInitiateOrder) super.setFields(fields);
    }

    @Override
    public SslInitiateOrder setKey(java.lang.String key) {
      return (SslInitiateOrder) super.setKey(key);
    }

    @Override
    public SslInitiateOrder setOauthToken(java.lang.String oauthToken) {
      return (SslInitiateOrder) super.setOauthToken(oauthToken);
    }

    @Override
    public SslInitiateOrder setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SslInitiateOrder) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SslInitiateOrder setQuotaUser(java.lang.String quotaUser) {
      return (SslInitiateOrder) super.setQuotaUser(quotaUser);
    }

    @Override
    public SslInitiateOrder setUserIp(java.lang.String userIp) {
      return (SslInitiateOrder) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public SslInitiateOrder setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @com.google.api.client.util.Key("session_key")
    private java.lang.String sessionKey;

    public java.lang.String getSessionKey() {
      return sessionKey;
    }

    public SslInitiateOrder setSessionKey(java.lang.String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    @Override
    public SslInitiateOrder set(String parameterName, Object value) {
      return (SslInitiateOrder) super.set(parameterName, value);
    }
  }

  /**
   * sslOrganisationList
   *
   * Create a request for the method "sslOrganisationList".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link SslOrganisationList#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public SslOrganisationList sslOrganisationList() throws java.io.IOException {
    // Same construct, initialize, return order as login().
    SslOrganisationList result = new SslOrganisationList();
    initialize(result);
    return result;
  }

  /**
   * Calls "sslOrganisationList". It carries mobile, session_key and page_no.
   */
  public class SslOrganisationList extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "sslOrganisationList";

    /**
     * sslOrganisationList
     *
     * Create a request for the method "sslOrganisationList".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link SslOrganisationList#execute()} method to invoke the remote
     * operation. <p> {@link SslOrganisationList#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected SslOrganisationList() {
      // No body; page_no and the other fields travel as @Key parameters.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public SslOrganisationList setAlt(java.lang.String alt) {
      return (SslOrganisationList) super.setAlt(alt);
    }

    @Override
    public SslOrganisationList setFields(java.lang.String fields) {
      return (SslOrganisationList) super.setFields(fields);
    }

    @Override
    public SslOrganisationList setKey(java.lang.String key) {
      return (SslOrganisationList) super.setKey(key);
    }

    @Override
    public SslOrganisationList setOauthToken(java.lang.String oauthToken) {
      return (SslOrganisationList) super.setOauthToken(oauthToken);
    }

    @Override
    public SslOrganisationList setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SslOrganisationList) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SslOrganisationList setQuotaUser(java.lang.String quotaUser) {
      return (SslOrganisationList) super.setQuotaUser(quotaUser);
    }

    @Override
    public SslOrganisationList setUserIp(java.lang.String userIp) {
      return (SslOrganisationList) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public SslOrganisationList setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @com.google.api.client.util.Key("session_key")
    private java.lang.String sessionKey;

    public java.lang.String getSessionKey() {
      return sessionKey;
    }

    public SslOrganisationList setSessionKey(java.lang.String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    /**
     * A boxed Integer, so leaving it null omits page_no rather than sending 0. The code applies no
     * lower or upper bound.
     */
    @com.google.api.client.util.Key("page_no")
    private java.lang.Integer pageNo;

    public java.lang.Integer getPageNo() {
      return pageNo;
    }

    public SslOrganisationList setPageNo(java.lang.Integer pageNo) {
      this.pageNo = pageNo;
      return this;
    }

    @Override
    public SslOrganisationList set(String parameterName, Object value) {
      return (SslOrganisationList) super.set(parameterName, value);
    }
  }

  /**
   * sslPendingRows
   *
   * Create a request for the method "sslPendingRows".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link SslPendingRows#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.appspot.wired_effect_254309.seesoundbee.model.PendingRowsListContainer}
   * @return the request
   */
  public SslPendingRows sslPendingRows(com.appspot.wired_effect_254309.seesoundbee.model.PendingRowsListContainer content) throws java.io.IOException {
    // The content object is handed straight to the request, which sends it as the body.
    SslPendingRows result = new SslPendingRows(content);
    initialize(result);
    return result;
  }

  /**
   * Calls "sslPendingRows". It sends a PendingRowsListContainer as the body, plus mobile and
   * session_key as parameters.
   */
  public class SslPendingRows extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "sslPendingRows";

    /**
     * sslPendingRows
     *
     * Create a request for the method "sslPendingRows".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link SslPendingRows#execute()} method to invoke the remote
     * operation. <p> {@link SslPendingRows#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     *
     * @param content the {@link com.appspot.wired_effect_254309.seesoundbee.model.PendingRowsListContainer}
     */
    protected SslPendingRows(com.appspot.wired_effect_254309.seesoundbee.model.PendingRowsListContainer content) {
      // Content is passed here, so the PendingRowsListContainer becomes the JSON body while mobile
      // and session_key stay @Key parameters.
      super(Seesoundbee.this, "POST", REST_PATH, content, JsonMap.class);
    }

    @Override
    public SslPendingRows setAlt(java.lang.String alt) {
      return (SslPendingRows) super.setAlt(alt);
    }

    @Override
    public SslPendingRows setFields(java.lang.String fields) {
      return (SslPendingRows) super.setFields(fields);
    }

    @Override
    public SslPendingRows setKey(java.lang.String key) {
      return (SslPendingRows) super.setKey(key);
    }

    @Override
    public SslPendingRows setOauthToken(java.lang.String oauthToken) {
      return (SslPendingRows) super.setOauthToken(oauthToken);
    }

    @Override
    public SslPendingRows setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SslPendingRows) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SslPendingRows setQuotaUser(java.lang.String quotaUser) {
      return (SslPendingRows) super.setQuotaUser(quotaUser);
    }

    @Override
    public SslPendingRows setUserIp(java.lang.String userIp) {
      return (SslPendingRows) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public SslPendingRows setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @com.google.api.client.util.Key("session_key")
    private java.lang.String sessionKey;

    public java.lang.String getSessionKey() {
      return sessionKey;
    }

    public SslPendingRows setSessionKey(java.lang.String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    @Override
    public SslPendingRows set(String parameterName, Object value) {
      return (SslPendingRows) super.set(parameterName, value);
    }
  }

  /**
   * sslReferral
   *
   * Create a request for the method "sslReferral".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link SslReferral#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public SslReferral sslReferral() throws java.io.IOException {
    // Same construct, initialize, return order as login().
    SslReferral result = new SslReferral();
    initialize(result);
    return result;
  }

  /**
   * Calls "sslReferral". It carries mobile, session_key, referral_mobile, name and email. mobile
   * and referral_mobile are separate parameters.
   */
  public class SslReferral extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "sslReferral";

    /**
     * sslReferral
     *
     * Create a request for the method "sslReferral".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link SslReferral#execute()} method to invoke the remote
     * operation. <p> {@link SslReferral#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected SslReferral() {
      // No body; all five fields are @Key parameters.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public SslReferral setAlt(java.lang.String alt) {
      return (SslReferral) super.setAlt(alt);
    }

    @Override
    public SslReferral setFields(java.lang.String fields) {
      return (SslReferral) super.setFields(fields);
    }

    @Override
    public SslReferral setKey(java.lang.String key) {
      return (SslReferral) super.setKey(key);
    }

    @Override
    public SslReferral setOauthToken(java.lang.String oauthToken) {
      return (SslReferral) super.setOauthToken(oauthToken);
    }

    @Override
    public SslReferral setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SslReferral) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SslReferral setQuotaUser(java.lang.String quotaUser) {
      return (SslReferral) super.setQuotaUser(quotaUser);
    }

    @Override
    public SslReferral setUserIp(java.lang.String userIp) {
      return (SslReferral) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public SslReferral setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @com.google.api.client.util.Key("session_key")
    private java.lang.String sessionKey;

    public java.lang.String getSessionKey() {
      return sessionKey;
    }

    public SslReferral setSessionKey(java.lang.String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    /**
     * Wire name referral_mobile. It is independent of mobile above, which every endpoint sends.
     */
    @com.google.api.client.util.Key("referral_mobile")
    private java.lang.String referralMobile;

    public java.lang.String getReferralMobile() {
      return referralMobile;
    }

    public SslReferral setReferralMobile(java.lang.String referralMobile) {
      this.referralMobile = referralMobile;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String name;

    public java.lang.String getName() {
      return name;
    }

    public SslReferral setName(java.lang.String name) {
      this.name = name;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String email;

    public java.lang.String getEmail() {
      return email;
    }

    public SslReferral setEmail(java.lang.String email) {
      this.email = email;
      return this;
    }

    @Override
    public SslReferral set(String parameterName, Object value) {
      return (SslReferral) super.set(parameterName, value);
    }
  }

  /**
   * sslSpecialEducation
   *
   * Create a request for the method "sslSpecialEducation".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link SslSpecialEducation#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public SslSpecialEducation sslSpecialEducation() throws java.io.IOException {
    // Same construct, initialize, return order as login().
    SslSpecialEducation result = new SslSpecialEducation();
    initialize(result);
    return result;
  }

  /**
   * Calls "sslSpecialEducation". It carries parent_name, mobile, parent_email, organisation,
   * parent_mobile and session_key.
   */
  public class SslSpecialEducation extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "sslSpecialEducation";

    /**
     * sslSpecialEducation
     *
     * Create a request for the method "sslSpecialEducation".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link SslSpecialEducation#execute()} method to invoke the remote
     * operation. <p> {@link SslSpecialEducation#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected SslSpecialEducation() {
      // No body; the six fields below make up the request.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public SslSpecialEducation setAlt(java.lang.String alt) {
      return (SslSpecialEducation) super.setAlt(alt);
    }

    @Override
    public SslSpecialEducation setFields(java.lang.String fields) {
      return (SslSpecialEducation) super.setFields(fields);
    }

    @Override
    public SslSpecialEducation setKey(java.lang.String key) {
      return (SslSpecialEducation) super.setKey(key);
    }

    @Override
    public SslSpecialEducation setOauthToken(java.lang.String oauthToken) {
      return (SslSpecialEducation) super.setOauthToken(oauthToken);
    }

    @Override
    public SslSpecialEducation setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SslSpecialEducation) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SslSpecialEducation setQuotaUser(java.lang.String quotaUser) {
      return (SslSpecialEducation) super.setQuotaUser(quotaUser);
    }

    @Override
    public SslSpecialEducation setUserIp(java.lang.String userIp) {
      return (SslSpecialEducation) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key("parent_name")
    private java.lang.String parentName;

    public java.lang.String getParentName() {
      return parentName;
    }

    public SslSpecialEducation setParentName(java.lang.String parentName) {
      this.parentName = parentName;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public SslSpecialEducation setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @com.google.api.client.util.Key("parent_email")
    private java.lang.String parentEmail;

    public java.lang.String getParentEmail() {
      return parentEmail;
    }

    public SslSpecialEducation setParentEmail(java.lang.String parentEmail) {
      this.parentEmail = parentEmail;
      return this;
    }

    /**
     * The wire name uses the spelling "organisation"; changing it to another spelling changes the
     * parameter the server reads.
     */
    @com.google.api.client.util.Key
    private java.lang.String organisation;

    public java.lang.String getOrganisation() {
      return organisation;
    }

    public SslSpecialEducation setOrganisation(java.lang.String organisation) {
      this.organisation = organisation;
      return this;
    }

    /**
     * parent_mobile is sent alongside mobile; the two are separate parameters.
     */
    @com.google.api.client.util.Key("parent_mobile")
    private java.lang.String parentMobile;

    public java.lang.String getParentMobile() {
      return parentMobile;
    }

    public SslSpecialEducation setParentMobile(java.lang.String parentMobile) {
      this.parentMobile = parentMobile;
      return this;
    }

    @com.google.api.client.util.Key("session_key")
    private java.lang.String sessionKey;

    public java.lang.String getSessionKey() {
      return sessionKey;
    }

    public SslSpecialEducation setSessionKey(java.lang.String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    @Override
    public SslSpecialEducation set(String parameterName, Object value) {
      return (SslSpecialEducation) super.set(parameterName, value);
    }
  }

  /**
   * sslSupport
   *
   * Create a request for the method "sslSupport".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link SslSupport#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public SslSupport sslSupport() throws java.io.IOException {
    // Same construct, initialize, return order as login().
    SslSupport result = new SslSupport();
    initialize(result);
    return result;
  }

  /**
   * Calls "sslSupport". It carries mobile, message, session_key and title, all as strings.
   */
  public class SslSupport extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "sslSupport";

    /**
     * sslSupport
     *
     * Create a request for the method "sslSupport".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link SslSupport#execute()} method to invoke the remote
     * operation. <p> {@link SslSupport#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected SslSupport() {
      // No body; message and title travel as @Key parameters like the rest.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public SslSupport setAlt(java.lang.String alt) {
      return (SslSupport) super.setAlt(alt);
    }

    @Override
    public SslSupport setFields(java.lang.String fields) {
      return (SslSupport) super.setFields(fields);
    }

    @Override
    public SslSupport setKey(java.lang.String key) {
      return (SslSupport) super.setKey(key);
    }

    @Override
    public SslSupport setOauthToken(java.lang.String oauthToken) {
      return (SslSupport) super.setOauthToken(oauthToken);
    }

    @Override
    public SslSupport setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SslSupport) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SslSupport setQuotaUser(java.lang.String quotaUser) {
      return (SslSupport) super.setQuotaUser(quotaUser);
    }

    @Override
    public SslSupport setUserIp(java.lang.String userIp) {
      return (SslSupport) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public SslSupport setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String message;

    public java.lang.String getMessage() {
      return message;
    }

    public SslSupport setMessage(java.lang.String message) {
      this.message = message;
      return this;
    }

    @com.google.api.client.util.Key("session_key")
    private java.lang.String sessionKey;

    public java.lang.String getSessionKey() {
      return sessionKey;
    }

    public SslSupport setSessionKey(java.lang.String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String title;

    public java.lang.String getTitle() {
      return title;
    }

    public SslSupport setTitle(java.lang.String title) {
      this.title = title;
      return this;
    }

    @Override
    public SslSupport set(String parameterName, Object value) {
      return (SslSupport) super.set(parameterName, value);
    }
  }

  /**
   * SslUpdateOrder
   *
   * Create a request for the method "sslUpdateOrder".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link SslUpdateOrder#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.appspot.wired_effect_254309.seesoundbee.model.OrderListContainer}
   * @return the request
   */
  public SslUpdateOrder sslUpdateOrder(com.appspot.wired_effect_254309.seesoundbee.model.OrderListContainer content) throws java.io.IOException {
    // The content object is handed straight to the request, which sends it as the body.
    SslUpdateOrder result = new SslUpdateOrder(content);
    initialize(result);
    return result;
  }

  /**
   * Calls "sslUpdateOrder". Its body type and parameters match SslInitiateOrder; only the REST
   * path differs.
   */
  public class SslUpdateOrder extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "sslUpdateOrder";

    /**
     * Create a request for the method "sslUpdateOrder".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link SslUpdateOrder#execute()} method to invoke the remote
     * operation. <p> {@link SslUpdateOrder#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     *
     * @param content the {@link com.appspot.wired_effect_254309.seesoundbee.model.OrderListContainer}
     */
    protected SslUpdateOrder(com.appspot.wired_effect_254309.seesoundbee.model.OrderListContainer content) {
      // Content becomes the JSON body; mobile and session_key remain @Key parameters.
      super(Seesoundbee.this, "POST", REST_PATH, content, JsonMap.class);
    }

    @Override
    public SslUpdateOrder setAlt(java.lang.String alt) {
      return (SslUpdateOrder) super.setAlt(alt);
    }

    @Override
    public SslUpdateOrder setFields(java.lang.String fields) {
      return (SslUpdateOrder) super.setFields(fields);
    }

    @Override
    public SslUpdateOrder setKey(java.lang.String key) {
      return (SslUpdateOrder) super.setKey(key);
    }

    @Override
    public SslUpdateOrder setOauthToken(java.lang.String oauthToken) {
      return (SslUpdateOrder) super.setOauthToken(oauthToken);
    }

    @Override
    public SslUpdateOrder setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SslUpdateOrder) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SslUpdateOrder setQuotaUser(java.lang.String quotaUser) {
      return (SslUpdateOrder) super.setQuotaUser(quotaUser);
    }

    @Override
    public SslUpdateOrder setUserIp(java.lang.String userIp) {
      return (SslUpdateOrder) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public SslUpdateOrder setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @com.google.api.client.util.Key("session_key")
    private java.lang.String sessionKey;

    public java.lang.String getSessionKey() {
      return sessionKey;
    }

    public SslUpdateOrder setSessionKey(java.lang.String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    @Override
    public SslUpdateOrder set(String parameterName, Object value) {
      return (SslUpdateOrder) super.set(parameterName, value);
    }
  }

  /**
   * SslUpdateProfile
   *
   * Create a request for the method "sslUpdateProfile".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link SslUpdateProfile#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public SslUpdateProfile sslUpdateProfile() throws java.io.IOException {
    // Same construct, initialize, return order as login().
    SslUpdateProfile result = new SslUpdateProfile();
    initialize(result);
    return result;
  }

  /**
   * Calls "sslUpdateProfile". It carries address_line1, address_line2, city, first_name,
   * last_name, zip, dob, gender, mobile, state, blob_key, country, session_key and
   * level_of_education.
   */
  public class SslUpdateProfile extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "sslUpdateProfile";

    /**
     * Create a request for the method "sslUpdateProfile".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link SslUpdateProfile#execute()} method to invoke the remote
     * operation. <p> {@link SslUpdateProfile#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected SslUpdateProfile() {
      // No body; all fourteen fields are @Key parameters.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public SslUpdateProfile setAlt(java.lang.String alt) {
      return (SslUpdateProfile) super.setAlt(alt);
    }

    @Override
    public SslUpdateProfile setFields(java.lang.String fields) {
      return (SslUpdateProfile) super.setFields(fields);
    }

    @Override
    public SslUpdateProfile setKey(java.lang.String key) {
      return (SslUpdateProfile) super.setKey(key);
    }

    @Override
    public SslUpdateProfile setOauthToken(java.lang.String oauthToken) {
      return (SslUpdateProfile) super.setOauthToken(oauthToken);
    }

    @Override
    public SslUpdateProfile setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SslUpdateProfile) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SslUpdateProfile setQuotaUser(java.lang.String quotaUser) {
      return (SslUpdateProfile) super.setQuotaUser(quotaUser);
    }

    @Override
    public SslUpdateProfile setUserIp(java.lang.String userIp) {
      return (SslUpdateProfile) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key("address_line2")
    private java.lang.String addressLine2;

    public java.lang.String getAddressLine2() {
      return addressLine2;
    }

    public SslUpdateProfile setAddressLine2(java.lang.String addressLine2) {
      this.addressLine2 = addressLine2;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String city;

    public java.lang.String getCity() {
      return city;
    }

    public SslUpdateProfile setCity(java.lang.String city) {
      this.city = city;
      return this;
    }

    @com.google.api.client.util.Key("first_name")
    private java.lang.String firstName;

    public java.lang.String getFirstName() {
      return firstName;
    }

    public SslUpdateProfile setFirstName(java.lang.String firstName) {
      this.firstName = firstName;
      return this;
    }

    @com.google.api.client.util.Key("last_name")
    private java.lang.String lastName;

    public java.lang.String getLastName() {
      return lastName;
    }

    public SslUpdateProfile setLastName(java.lang.String lastName) {
      this.lastName = lastName;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String zip;

    public java.lang.String getZip() {
      return zip;
    }

    public SslUpdateProfile setZip(java.lang.String zip) {
      this.zip = zip;
      return this;
    }

    /**
     * dob is a plain String, so no date format is checked or converted on the client.
     */
    @com.google.api.client.util.Key
    private java.lang.String dob;

    public java.lang.String getDob() {
      return dob;
    }

    public SslUpdateProfile setDob(java.lang.String dob) {
      this.dob = dob;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String gender;

    public java.lang.String getGender() {
      return gender;
    }

    public SslUpdateProfile setGender(java.lang.String gender) {
      this.gender = gender;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public SslUpdateProfile setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String state;

    public java.lang.String getState() {
      return state;
    }

    public SslUpdateProfile setState(java.lang.String state) {
      this.state = state;
      return this;
    }

    @com.google.api.client.util.Key("address_line1")
    private java.lang.String addressLine1;

    public java.lang.String getAddressLine1() {
      return addressLine1;
    }

    public SslUpdateProfile setAddressLine1(java.lang.String addressLine1) {
      this.addressLine1 = addressLine1;
      return this;
    }

    /**
     * Wire name blob_key, sent as an opaque String.
     */
    @com.google.api.client.util.Key("blob_key")
    private java.lang.String blobKey;

    public java.lang.String getBlobKey() {
      return blobKey;
    }

    public SslUpdateProfile setBlobKey(java.lang.String blobKey) {
      this.blobKey = blobKey;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String country;

    public java.lang.String getCountry() {
      return country;
    }

    public SslUpdateProfile setCountry(java.lang.String country) {
      this.country = country;
      return this;
    }

    @com.google.api.client.util.Key("session_key")
    private java.lang.String sessionKey;

    public java.lang.String getSessionKey() {
      return sessionKey;
    }

    public SslUpdateProfile setSessionKey(java.lang.String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    @com.google.api.client.util.Key("level_of_education")
    private java.lang.String levelOfEducation;

    public java.lang.String getLevelOfEducation() {
      return levelOfEducation;
    }

    public SslUpdateProfile setLevelOfEducation(java.lang.String levelOfEducation) {
      this.levelOfEducation = levelOfEducation;
      return this;
    }

    @Override
    public SslUpdateProfile set(String parameterName, Object value) {
      return (SslUpdateProfile) super.set(parameterName, value);
    }
  }

  /**
   * SslValidateCoupon
   *
   * Create a request for the method "sslValidateCoupon".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link SslValidateCoupon#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public SslValidateCoupon sslValidateCoupon() throws java.io.IOException {
    // Same construct, initialize, return order as login().
    SslValidateCoupon result = new SslValidateCoupon();
    initialize(result);
    return result;
  }

  /**
   * Calls "sslValidateCoupon". It carries mobile, promo_coupon and session_key.
   */
  public class SslValidateCoupon extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "sslValidateCoupon";

    /**
     * Create a request for the method "sslValidateCoupon".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link SslValidateCoupon#execute()} method to invoke the remote
     * operation. <p> {@link SslValidateCoupon#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected SslValidateCoupon() {
      // No body; the coupon travels as the promo_coupon parameter.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public SslValidateCoupon setAlt(java.lang.String alt) {
      return (SslValidateCoupon) super.setAlt(alt);
    }

    @Override
    public SslValidateCoupon setFields(java.lang.String fields) {
      return (SslValidateCoupon) super.setFields(fields);
    }

    @Override
    public SslValidateCoupon setKey(java.lang.String key) {
      return (SslValidateCoupon) super.setKey(key);
    }

    @Override
    public SslValidateCoupon setOauthToken(java.lang.String oauthToken) {
      return (SslValidateCoupon) super.setOauthToken(oauthToken);
    }

    @Override
    public SslValidateCoupon setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SslValidateCoupon) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SslValidateCoupon setQuotaUser(java.lang.String quotaUser) {
      return (SslValidateCoupon) super.setQuotaUser(quotaUser);
    }

    @Override
    public SslValidateCoupon setUserIp(java.lang.String userIp) {
      return (SslValidateCoupon) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public SslValidateCoupon setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @com.google.api.client.util.Key("promo_coupon")
    private java.lang.String promoCoupon;

    public java.lang.String getPromoCoupon() {
      return promoCoupon;
    }

    public SslValidateCoupon setPromoCoupon(java.lang.String promoCoupon) {
      this.promoCoupon = promoCoupon;
      return this;
    }

    @com.google.api.client.util.Key("session_key")
    private java.lang.String sessionKey;

    public java.lang.String getSessionKey() {
      return sessionKey;
    }

    public SslValidateCoupon setSessionKey(java.lang.String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    @Override
    public SslValidateCoupon set(String parameterName, Object value) {
      return (SslValidateCoupon) super.set(parameterName, value);
    }
  }

  /**
   * StdLookup
   *
   * Create a request for the method "stdLookup".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link StdLookup#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public StdLookup stdLookup() throws java.io.IOException {
    // Same construct, initialize, return order as login().
    StdLookup result = new StdLookup();
    initialize(result);
    return result;
  }

  /**
   * Calls "stdLookup". It carries mobile, session_key and search_name.
   */
  public class StdLookup extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "stdLookup";

    /**
     * StdLookup
     *
     * Create a request for the method "stdLookup".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link StdLookup#execute()} method to invoke the remote
     * operation. <p> {@link StdLookup#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected StdLookup() {
      // No body; search_name is sent as a @Key parameter.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public StdLookup setAlt(java.lang.String alt) {
      return (StdLookup) super.setAlt(alt);
    }

    @Override
    public StdLookup setFields(java.lang.String fields) {
      return (StdLookup) super.setFields(fields);
    }

    @Override
    public StdLookup setKey(java.lang.String key) {
      return (StdLookup) super.setKey(key);
    }

    @Override
    public StdLookup setOauthToken(java.lang.String oauthToken) {
      return (StdLookup) super.setOauthToken(oauthToken);
    }

    @Override
    public StdLookup setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (StdLookup) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public StdLookup setQuotaUser(java.lang.String quotaUser) {
      return (StdLookup) super.setQuotaUser(quotaUser);
    }

    @Override
    public StdLookup setUserIp(java.lang.String userIp) {
      return (StdLookup) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public StdLookup setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @com.google.api.client.util.Key("session_key")
    private java.lang.String sessionKey;

    public java.lang.String getSessionKey() {
      return sessionKey;
    }

    public StdLookup setSessionKey(java.lang.String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    @com.google.api.client.util.Key("search_name")
    private java.lang.String searchName;

    public java.lang.String getSearchName() {
      return searchName;
    }

    public StdLookup setSearchName(java.lang.String searchName) {
      this.searchName = searchName;
      return this;
    }

    @Override
    public StdLookup set(String parameterName, Object value) {
      return (StdLookup) super.set(parameterName, value);
    }
  }

  /**
   * TestPerformance
   *
   * Create a request for the method "testPerformance".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link TestPerformance#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public TestPerformance testPerformance() throws java.io.IOException {
    // Same construct, initialize, return order as login().
    TestPerformance result = new TestPerformance();
    initialize(result);
    return result;
  }

  /**
   * Calls "testPerformance". It carries mobile and session_key only.
   */
  public class TestPerformance extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "testPerformance";

    /**
     * TestPerformance
     *
     * Create a request for the method "testPerformance".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link TestPerformance#execute()} method to invoke the remote
     * operation. <p> {@link TestPerformance#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected TestPerformance() {
      // No body; only mobile and session_key are sent.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public TestPerformance setAlt(java.lang.String alt) {
      return (TestPerformance) super.setAlt(alt);
    }

    @Override
    public TestPerformance setFields(java.lang.String fields) {
      return (TestPerformance) super.setFields(fields);
    }

    @Override
    public TestPerformance setKey(java.lang.String key) {
      return (TestPerformance) super.setKey(key);
    }

    @Override
    public TestPerformance setOauthToken(java.lang.String oauthToken) {
      return (TestPerformance) super.setOauthToken(oauthToken);
    }

    @Override
    public TestPerformance setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (TestPerformance) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public TestPerformance setQuotaUser(java.lang.String quotaUser) {
      return (TestPerformance) super.setQuotaUser(quotaUser);
    }

    @Override
    public TestPerformance setUserIp(java.lang.String userIp) {
      return (TestPerformance) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public TestPerformance setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @com.google.api.client.util.Key("session_key")
    private java.lang.String sessionKey;

    public java.lang.String getSessionKey() {
      return sessionKey;
    }

    public TestPerformance setSessionKey(java.lang.String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    @Override
    public TestPerformance set(String parameterName, Object value) {
      return (TestPerformance) super.set(parameterName, value);
    }
  }

  /**
   * UploadFileURL
   *
   * Create a request for the method "uploadFileURL".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link UploadFileURL#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public UploadFileURL uploadFileURL() throws java.io.IOException {
    // Same construct, initialize, return order as login().
    UploadFileURL result = new UploadFileURL();
    initialize(result);
    return result;
  }

  /**
   * Calls "uploadFileURL". It carries mobile, source and session_key, and no file content; the
   * request itself has no body.
   */
  public class UploadFileURL extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "uploadFileURL";

    /**
     * Create a request for the method "uploadFileURL".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link UploadFileURL#execute()} method to invoke the remote
     * operation. <p> {@link UploadFileURL#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected UploadFileURL() {
      // Content is null, so no file bytes travel with this request; only the three string
      // parameters are sent.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public UploadFileURL setAlt(java.lang.String alt) {
      return (UploadFileURL) super.setAlt(alt);
    }

    @Override
    public UploadFileURL setFields(java.lang.String fields) {
      return (UploadFileURL) super.setFields(fields);
    }

    @Override
    public UploadFileURL setKey(java.lang.String key) {
      return (UploadFileURL) super.setKey(key);
    }

    @Override
    public UploadFileURL setOauthToken(java.lang.String oauthToken) {
      return (UploadFileURL) super.setOauthToken(oauthToken);
    }

    @Override
    public UploadFileURL setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (UploadFileURL) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UploadFileURL setQuotaUser(java.lang.String quotaUser) {
      return (UploadFileURL) super.setQuotaUser(quotaUser);
    }

    @Override
    public UploadFileURL setUserIp(java.lang.String userIp) {
      return (UploadFileURL) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public UploadFileURL setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String source;

    public java.lang.String getSource() {
      return source;
    }

    public UploadFileURL setSource(java.lang.String source) {
      this.source = source;
      return this;
    }

    @com.google.api.client.util.Key("session_key")
    private java.lang.String sessionKey;

    public java.lang.String getSessionKey() {
      return sessionKey;
    }

    public UploadFileURL setSessionKey(java.lang.String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    @Override
    public UploadFileURL set(String parameterName, Object value) {
      return (UploadFileURL) super.set(parameterName, value);
    }
  }

  /**
   * VerifyMobile
   *
   * Create a request for the method "verifyMobile".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link VerifyMobile#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public VerifyMobile verifyMobile() throws java.io.IOException {
    // Same construct, initialize, return order as login().
    VerifyMobile result = new VerifyMobile();
    initialize(result);
    return result;
  }

  /**
   * Calls "verifyMobile". It carries mobile and otp, and no session_key.
   */
  public class VerifyMobile extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "verifyMobile";

    /**
     * Create a request for the method "verifyMobile".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link VerifyMobile#execute()} method to invoke the remote
     * operation. <p> {@link VerifyMobile#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected VerifyMobile() {
      // No body; mobile and otp are the whole request.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public VerifyMobile setAlt(java.lang.String alt) {
      return (VerifyMobile) super.setAlt(alt);
    }

    @Override
    public VerifyMobile setFields(java.lang.String fields) {
      return (VerifyMobile) super.setFields(fields);
    }

    @Override
    public VerifyMobile setKey(java.lang.String key) {
      return (VerifyMobile) super.setKey(key);
    }

    @Override
    public VerifyMobile setOauthToken(java.lang.String oauthToken) {
      return (VerifyMobile) super.setOauthToken(oauthToken);
    }

    @Override
    public VerifyMobile setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (VerifyMobile) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public VerifyMobile setQuotaUser(java.lang.String quotaUser) {
      return (VerifyMobile) super.setQuotaUser(quotaUser);
    }

    @Override
    public VerifyMobile setUserIp(java.lang.String userIp) {
      return (VerifyMobile) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public VerifyMobile setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String otp;

    public java.lang.String getOtp() {
      return otp;
    }

    public VerifyMobile setOtp(java.lang.String otp) {
      this.otp = otp;
      return this;
    }

    @Override
    public VerifyMobile set(String parameterName, Object value) {
      return (VerifyMobile) super.set(parameterName, value);
    }
  }

  /**
   * WeeklyStats
   *
   * Create a request for the method "weeklyStats".
   *
   * This request holds the parameters needed by the seesoundbee server.  After setting any
   * optional parameters, call the {@link WeeklyStats#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public WeeklyStats weeklyStats() throws java.io.IOException {
    // Same construct, initialize, return order as login().
    WeeklyStats result = new WeeklyStats();
    initialize(result);
    return result;
  }

  /**
   * Calls "weeklyStats". It carries mobile and session_key only; RefreshStats adds user_id to the
   * same pair.
   */
  public class WeeklyStats extends SeesoundbeeRequest<JsonMap> {

    private static final String REST_PATH = "weeklyStats";

    /**
     * Create a request for the method "weeklyStats".
     *
     * This request holds the parameters needed by the the seesoundbee server.  After setting any
     * optional parameters, call the {@link WeeklyStats#execute()} method to invoke the remote
     * operation. <p> {@link WeeklyStats#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     */
    protected WeeklyStats() {
      // No body; the two fields below are the whole request.
      super(Seesoundbee.this, "POST", REST_PATH, null, JsonMap.class);
    }

    @Override
    public WeeklyStats setAlt(java.lang.String alt) {
      return (WeeklyStats) super.setAlt(alt);
    }

    @Override
    public WeeklyStats setFields(java.lang.String fields) {
      return (WeeklyStats) super.setFields(fields);
    }

    @Override
    public WeeklyStats setKey(java.lang.String key) {
      return (WeeklyStats) super.setKey(key);
    }

    @Override
    public WeeklyStats setOauthToken(java.lang.String oauthToken) {
      return (WeeklyStats) super.setOauthToken(oauthToken);
    }

    @Override
    public WeeklyStats setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (WeeklyStats) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public WeeklyStats setQuotaUser(java.lang.String quotaUser) {
      return (WeeklyStats) super.setQuotaUser(quotaUser);
    }

    @Override
    public WeeklyStats setUserIp(java.lang.String userIp) {
      return (WeeklyStats) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String mobile;

    public java.lang.String getMobile() {
      return mobile;
    }

    public WeeklyStats setMobile(java.lang.String mobile) {
      this.mobile = mobile;
      return this;
    }

    @com.google.api.client.util.Key("session_key")
    private java.lang.String sessionKey;

    public java.lang.String getSessionKey() {
      return sessionKey;
    }

    public WeeklyStats setSessionKey(java.lang.String sessionKey) {
      this.sessionKey = sessionKey;
      return this;
    }

    @Override
    public WeeklyStats set(String parameterName, Object value) {
      return (WeeklyStats) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link Seesoundbee}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The last argument is the builder's legacyDataWrapper flag. With false, responses are
      // parsed as sent, without looking for a "data" envelope. Request URLs are the root URL, then
      // the service path, then each request's REST path; for Login that gives the root followed by
      // seesoundbee/v1/login.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // Set here, after the super constructor, so every builder starts with the batch path "batch"
      // under the root URL. A later setBatchPath call on the builder still overrides it.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link Seesoundbee}. */
    @Override
    public Seesoundbee build() {
      // Each call makes a new client from the builder's current settings. Changing the builder
      // afterwards and building again gives a second, separately configured client.
      return new Seesoundbee(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // The library adds a trailing slash to a root URL that lacks one. The request URL is still
      // root plus service path plus REST path, so the service path must stay relative.
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      // Replaces seesoundbee/v1/. Every request class's REST path is appended to whatever is set
      // here.
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setBatchPath(String batchPath) {
      // Only batch requests use this path; single requests go to the root URL plus service path.
      return (Builder) super.setBatchPath(batchPath);
    }

    @Override
    public Builder setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // Narrowing cast only; it keeps chained calls typed as this Builder.
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      // Narrowing cast only; it keeps chained calls typed as this Builder.
      return (Builder) super.setApplicationName(applicationName);
    }

    /**
     * Narrowed to Builder so the suppress options chain with the Seesoundbee-specific setters.
     */
    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      // Turns off both the pattern checks and the required-parameter checks in one call.
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link SeesoundbeeRequestInitializer}.
     */
    public Builder setSeesoundbeeRequestInitializer(
        SeesoundbeeRequestInitializer seesoundbeeRequestInitializer) {
      // This writes to the same slot as setGoogleClientRequestInitializer, so whichever of the two
      // is called last wins. Calling one never adds to the other.
      return (Builder) super.setGoogleClientRequestInitializer(seesoundbeeRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      // Replaces any initializer set through setSeesoundbeeRequestInitializer, because both write
      // the same slot. Passing null leaves requests with no initializer.
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}

// Stand-in for the app's server (the real one cannot be had): its endpoints and the state they keep.
package seesoundbee.stub;

import static seesoundbee.stub.Json.obj;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Every reply is computed from the request and the state held here (kept in memory while the
 * server runs). Status codes are the app's (com.quadatia.Utils.StatusCode).
 */
final class Api {
    static final int ERROR = 0, OK = 1, NO_ACCOUNT = 2, WRONG_PASSWORD = 3, MOBILE_TAKEN = 13,
            INVALID_SESSION = 5, NOT_VERIFIED = 6, BAD_REQUEST = 11, WRONG_CODE = 14, CODE_EXPIRED = 14,
            INVALID_COUPON = 23, INVALID_TRANSACTION = 24;
    static final String ACTIVE = "active", INACTIVE = "inactive";
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000;

    record Plan(String sku, String name, String description, int level, int levelId, double inr, double usd) {}

    /** Plans on sale, keyed by plan_sku (the demo modules are free in the app and need none). */
    static final Map<String, Plan> PLANS = Map.of(
            "SSL_L1_EN", new Plan("SSL_L1_EN", "Level 1 (English)", "Modules 2 to 6 in English", 1, 1, 999.0, 14.99),
            "SSL_L1_HIN", new Plan("SSL_L1_HIN", "Level 1 (Hindi)", "Modules 2 to 6 in Hindi", 1, 2, 999.0, 14.99));
    /** Coupon code -> percent off; none covers a whole price. */
    static final Map<String, Integer> COUPONS = Map.of("SAVE10", 10, "SAVE25", 25);

    static final class Account {
        String salt, hash;
        boolean verified;
        final Map<String, Object> user = new LinkedHashMap<>();
        Map<String, Object> org, hearingLoss, specialEducation;
        final Set<String> sessions = new HashSet<>();
        final List<Map<String, Object>> plans = new ArrayList<>();

        int id() { return (Integer) user.get("user_id"); }
        String mobile() { return (String) user.get("mobile"); }
    }

    record Code(String value, long expires) {}
    record Blob(String contentType, byte[] data) {}
    record Upload(Account owner, String source) {}
    record Row(int id, int userId, String phoneme, String scores, String source, String language,
               String filename, String pracDate, LocalDate day, String blobKey) {}

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DOB = DateTimeFormatter.ofPattern("dd-MM-uuuu").withResolverStyle(ResolverStyle.STRICT);
    private static final Set<String> OPEN_CALLS = Set.of("signUp", "requestVerificationCode", "verifyMobile", "login", "requestOTP", "resetPassword");
    private static final Set<String> SESSION_CALLS = Set.of("saveUserProfile", "sslSpecialEducation", "sslReferral",
            "sslAcademyUpdate", "sslSupport", "sslUpdateProfile", "uploadFileURL", "testPerformance", "weeklyStats",
            "refreshStats", "sslFetchUserPlans", "sslFetchPlanDetails", "sslValidateCoupon", "sslInitiateOrder", "sslUpdateOrder");

    private final PrintStream out;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Code> verifyCodes = new HashMap<>(), resetCodes = new HashMap<>();
    private final Map<String, Blob> blobs = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final List<Row> rows = new ArrayList<>();
    private final List<Map<String, Object>> referrals = new ArrayList<>(), supportMessages = new ArrayList<>();
    private final Map<Integer, Map<String, Object>> orders = new HashMap<>();
    private int nextId = 1;

    Api(PrintStream out) { this.out = out; }

    /** The reply to one call, or null for a method this server does not have. */
    synchronized Map<String, Object> call(String name, Map<String, String> q, byte[] body, String base) {
        if (OPEN_CALLS.contains(name)) {
            switch (name) {
                case "signUp": return signUp(q);
                case "requestVerificationCode": return sendCode(q, verifyCodes, "verification");
                case "verifyMobile": return verifyMobile(q);
                case "login": return login(q);
                case "requestOTP": return sendCode(q, resetCodes, "password reset");
                default: return resetPassword(q);
            }
        }
        if (!SESSION_CALLS.contains(name)) return null;
        Account a = accounts.get(q.get("mobile"));
        if (a == null || !a.sessions.contains(q.getOrDefault("session_key", ""))) return status(INVALID_SESSION);
        switch (name) {
            case "saveUserProfile":
                a.hearingLoss = record(a, a.hearingLoss, "hearingLoss_id", q, "relation", "relation_name", "relation_mobile",
                        "relation_email", "age_of_onset", "severity", "hearing_aids", "hearing_aids_age",
                        "cochlear_implant", "cochlear_implant_age", "sign_language");
                return ok("user_profile", a.hearingLoss);
            case "sslSpecialEducation":
                a.specialEducation = record(a, a.specialEducation, "sp_edu_id", q, "parent_name", "organisation",
                        "parent_mobile", "parent_email");
                return ok("special_education", a.specialEducation);
            case "sslReferral":
                if (blank(q.get("referral_mobile"))) return status(BAD_REQUEST);
                referrals.add(record(a, null, "referral_id", q, "name", "referral_mobile", "email"));
                return status(OK);
            case "sslSupport":
                if (blank(q.get("message"))) return status(BAD_REQUEST);
                Map<String, Object> msg = record(a, null, "support_id", q, "title", "message");
                supportMessages.add(msg);
                out.println("SUPPORT #" + msg.get("support_id") + " from " + a.mobile() + ": " + q.get("message"));
                return ok("support_id", msg.get("support_id"));
            case "sslAcademyUpdate": return academyUpdate(a, q);
            case "sslUpdateProfile": return updateProfile(a, q);
            case "uploadFileURL": {
                if (blank(q.get("source"))) return status(BAD_REQUEST);
                String token = token(24);
                uploads.put(token, new Upload(a, q.get("source")));
                return ok("upload_url", base + "upload/" + token);
            }
            case "testPerformance": {
                List<Object> tests = new ArrayList<>();
                for (int i = rows.size() - 1; i >= 0; i--) {
                    Row r = rows.get(i);
                    if (r.userId() == a.id() && "TEST".equals(r.source()))
                        tests.add(obj("id", r.id(), "phoneme", r.phoneme(), "practice_date", r.pracDate()));
                }
                return ok("test_performance", tests);
            }
            case "weeklyStats": {
                List<Object> days = new ArrayList<>();
                LocalDate today = LocalDate.now();
                for (int back = 7; back >= 1; back--) days.add(countRows(a, today.minusDays(back)));
                return ok("weekely_stats", days);
            }
            case "refreshStats": return refreshStats(a);
            case "sslFetchUserPlans": return ok("user_plans", a.plans);
            case "sslFetchPlanDetails": {
                Plan p = PLANS.get(q.get("plan_sku"));
                String level = q.get("level_number");
                if (p == null || (!blank(level) && !level.trim().equals(String.valueOf(p.level())))) return status(BAD_REQUEST);
                return ok("ssl_plans", obj("planName", p.name(), "planSku", p.sku(), "description", p.description(),
                        "levelNumber", p.level(), "price", p.inr(), "priceUsd", p.usd()));
            }
            case "sslValidateCoupon": {
                Integer pct = COUPONS.get(q.getOrDefault("promo_coupon", "").trim().toUpperCase(Locale.ROOT));
                return pct == null ? status(INVALID_COUPON) : ok("percent_discount", String.valueOf(pct));
            }
            case "sslInitiateOrder": return initiateOrder(a, orderList(body));
            default: return updateOrder(a, orderList(body));
        }
    }

    // ---- accounts, codes, sessions

    private Map<String, Object> signUp(Map<String, String> q) {
        String mobile = q.get("mobile");
        if (blank(mobile) || !mobile.matches("\\+[1-9][0-9]{5,14}") || blank(q.get("password"))) return status(BAD_REQUEST);
        if (accounts.containsKey(mobile)) return status(MOBILE_TAKEN);
        Account a = new Account();
        setPassword(a, q.get("password"));
        String now = now();
        a.user.putAll(obj("user_id", nextId++, "org_id", 0, "first_name", "", "last_name", "", "email", "", "mobile", mobile,
                "country", "", "state", "", "city", "", "zip", "", "address_line1", "", "address_line2", "",
                "user_type", "", "language", "", "gender", "", "dob", "", "level_of_education", "", "blob_key", "",
                "status", INACTIVE, "created_at", now, "updated_at", now, "created_by", mobile, "updated_by", mobile));
        copy(q, a.user, "first_name", "last_name", "email", "country", "user_type", "language");
        a.user.put("first_name", q.getOrDefault("first_name", "").trim());
        a.user.put("last_name", q.getOrDefault("last_name", "").trim());
        if ("enterprise".equalsIgnoreCase(q.get("user_type"))) {
            String orgName = blank(q.get("org_name")) ? (a.user.get("first_name") + " " + a.user.get("last_name")).trim() : q.get("org_name");
            a.org = newOrg(a, orgName);
            a.org.put("type", "enterprise");
            a.org.put("country", a.user.get("country"));
        }
        accounts.put(mobile, a);
        issueCode(mobile, verifyCodes, "verification");
        Map<String, Object> reply = ok("user", a.user);
        if (a.org != null) reply.put("org", a.org);
        return reply;
    }

    private Map<String, Object> sendCode(Map<String, String> q, Map<String, Code> codes, String kind) {
        if (!accounts.containsKey(q.get("mobile"))) return status(NO_ACCOUNT);
        issueCode(q.get("mobile"), codes, kind);
        return status(OK);
    }

    /** A new 6-digit code for the mobile, replacing any earlier one, printed as an SMS gateway would. */
    private void issueCode(String mobile, Map<String, Code> codes, String kind) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, new Code(code, System.currentTimeMillis() + CODE_LIFETIME_MS));
        out.println("SMS " + mobile + " " + kind + " code " + code);
        out.flush();
    }

    /** OK and the code is used up, or WRONG_CODE / CODE_EXPIRED. */
    private int useCode(Map<String, Code> codes, String mobile, String given) {
        Code c = codes.get(mobile);
        if (c == null || given == null || !c.value().equals(given.trim())) return WRONG_CODE;
        codes.remove(mobile);
        return System.currentTimeMillis() > c.expires() ? CODE_EXPIRED : OK;
    }

    private Map<String, Object> verifyMobile(Map<String, String> q) {
        Account a = accounts.get(q.get("mobile"));
        if (a == null) return status(NO_ACCOUNT);
        int s = useCode(verifyCodes, a.mobile(), q.get("otp"));
        if (s != OK) return status(s);
        activate(a);
        return session(a, false);
    }

    private Map<String, Object> login(Map<String, String> q) {
        Account a = accounts.get(q.get("mobile"));
        if (a == null) return status(NO_ACCOUNT);
        if (!a.hash.equals(hash(a.salt, q.getOrDefault("password", "")))) return status(WRONG_PASSWORD);
        if (!a.verified) return status(NOT_VERIFIED);
        return session(a, true);
    }

    private Map<String, Object> resetPassword(Map<String, String> q) {
        Account a = accounts.get(q.get("mobile"));
        if (a == null) return status(NO_ACCOUNT);
        if (blank(q.get("password"))) return status(BAD_REQUEST);
        int s = useCode(resetCodes, a.mobile(), q.get("otp"));
        if (s != OK) return status(s);
        setPassword(a, q.get("password"));
        a.sessions.clear();
        activate(a); // the code reached this mobile, so it is verified too
        return status(OK);
    }

    private void activate(Account a) {
        a.verified = true;
        a.user.put("status", ACTIVE);
        if (a.org != null) a.org.put("status", ACTIVE);
    }

    /** A new session key and everything the app stores at login. */
    private Map<String, Object> session(Account a, boolean withProfile) {
        String key = token(32);
        a.sessions.add(key);
        Map<String, Object> reply = ok("session_key", key);
        reply.put("user", a.user);
        if (a.org != null) reply.put("org", a.org);
        reply.put("user_activity_stats", activityStats(a));
        reply.put("user_plans", a.plans);
        if (withProfile && a.hearingLoss != null) reply.put("user_profile", a.hearingLoss);
        return reply;
    }

    private void setPassword(Account a, String password) {
        a.salt = token(16);
        a.hash = hash(a.salt, password);
    }

    // ---- profile records

    /** Creates (existing == null) or updates a record of the user: id key, user_id, the given fields, times. */
    private Map<String, Object> record(Account a, Map<String, Object> existing, String idKey, Map<String, String> q, String... keys) {
        Map<String, Object> m = existing;
        if (m == null) {
            m = obj(idKey, nextId++, "user_id", a.id(), "created_at", now(), "created_by", a.mobile());
            for (String k : keys) m.put(k, "");
        }
        copy(q, m, keys);
        m.put("updated_at", now());
        m.put("updated_by", a.mobile());
        return m;
    }

    private Map<String, Object> newOrg(Account a, String name) {
        String now = now();
        Map<String, Object> org = obj("org_id", nextId++, "org_name", name, "email", a.user.get("email"), "mobile", a.mobile(),
                "type", "", "status", a.verified ? ACTIVE : INACTIVE, "country", "", "state", "", "city", "",
                "address_line1", "", "address_line2", "", "zip", "", "created_at", now, "updated_at", now,
                "created_by", a.mobile(), "updated_by", a.mobile());
        a.user.put("org_id", org.get("org_id"));
        return org;
    }

    private Map<String, Object> academyUpdate(Account a, Map<String, String> q) {
        if (blank(q.get("org_name"))) return status(BAD_REQUEST);
        if (a.org == null) a.org = newOrg(a, q.get("org_name"));
        copy(q, a.org, "org_name", "type", "email", "address_line1", "address_line2", "country", "state", "city", "zip");
        a.org.put("updated_at", now());
        return ok("org", a.org);
    }

    private Map<String, Object> updateProfile(Account a, Map<String, String> q) {
        String dob = q.get("dob"), blob = q.get("blob_key");
        if (!blank(dob)) {
            try {
                LocalDate.parse(dob.trim(), DOB);
            } catch (RuntimeException e) {
                return status(BAD_REQUEST);
            }
        }
        if (!blank(blob) && !blobs.containsKey(blob)) return status(BAD_REQUEST);
        copy(q, a.user, "first_name", "last_name", "gender", "dob", "address_line1", "address_line2", "country",
                "state", "city", "zip", "level_of_education", "blob_key");
        for (String k : new String[]{"first_name", "last_name", "dob"}) a.user.put(k, ((String) a.user.get(k)).trim());
        a.user.put("updated_at", now());
        return ok("user", a.user);
    }

    // ---- uploads and practice rows

    /** The multipart upload at an upload URL; null when the URL is unknown or already used. */
    synchronized Map<String, Object> upload(String token, Map<String, String> fields, Blob file) {
        Upload u = uploads.remove(token);
        if (u == null) return null;
        if (file == null || file.data().length == 0) return status(BAD_REQUEST);
        boolean practice = !"PROFILE".equals(u.source());
        if (practice && blank(fields.get("phoneme"))) return status(BAD_REQUEST);
        String key = token(24);
        blobs.put(key, file);
        Map<String, Object> reply = ok("blobKey", key);
        if (practice) {
            String date = fields.getOrDefault("prac_date", "");
            LocalDate day;
            try {
                day = LocalDate.parse(date.length() >= 10 ? date.substring(0, 10) : date);
            } catch (RuntimeException e) {
                day = LocalDate.now();
            }
            // A row sent again (a retried sync) replaces the earlier copy.
            String filename = fields.getOrDefault("filename", "");
            rows.removeIf(r -> r.userId() == u.owner().id() && r.filename().equals(filename) && r.pracDate().equals(date)
                    && r.phoneme().equals(fields.get("phoneme")));
            Row row = new Row(nextId++, u.owner().id(), fields.get("phoneme"), fields.getOrDefault("scores", ""),
                    u.source(), fields.getOrDefault("language", ""), filename, date, day, key);
            rows.add(row);
            reply.put("id", row.id());
        }
        return reply;
    }

    synchronized Blob blob(String key) { return key == null ? null : blobs.get(key); }

    private int countRows(Account a, LocalDate day) {
        int n = 0;
        for (Row r : rows) if (r.userId() == a.id() && r.day().equals(day)) n++;
        return n;
    }

    /** Per phoneme: all uploaded rows (learn_sessions) and those of this week (play_sessions), as DBCount keeps them. */
    private List<Object> activityStats(Account a) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, int[]> e : perPhoneme(a).entrySet())
            list.add(obj("phoneme", e.getKey(), "learn_sessions", String.valueOf(e.getValue()[0]),
                    "play_sessions", String.valueOf(e.getValue()[1])));
        return list;
    }

    private Map<String, Object> refreshStats(Account a) {
        List<Object> list = new ArrayList<>();
        int total = 0, month = 0;
        for (Map.Entry<String, int[]> e : perPhoneme(a).entrySet()) {
            list.add(obj("phoneme", e.getKey(), "phoneme_sessions_total", e.getValue()[0], "phoneme_sessions_week", e.getValue()[1]));
            total += e.getValue()[0];
            month += e.getValue()[2];
        }
        Map<String, Object> reply = ok("phoneme_sessions", list);
        reply.put("total_sessions", total);
        reply.put("month_sessions", month);
        return reply;
    }

    /** phoneme -> {all rows, rows this week, rows this month}. */
    private Map<String, int[]> perPhoneme(Account a) {
        Map<String, int[]> counts = new TreeMap<>();
        LocalDate today = LocalDate.now();
        WeekFields wf = WeekFields.of(Locale.getDefault());
        for (Row r : rows) {
            if (r.userId() != a.id()) continue;
            int[] c = counts.computeIfAbsent(r.phoneme(), k -> new int[3]);
            c[0]++;
            if (r.day().getYear() == today.getYear() && r.day().get(wf.weekOfWeekBasedYear()) == today.get(wf.weekOfWeekBasedYear())) c[1]++;
            if (YearMonth.from(r.day()).equals(YearMonth.from(today))) c[2]++;
        }
        return counts;
    }

    // ---- plans and orders

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> orderList(byte[] body) {
        try {
            Object list = ((Map<String, Object>) Json.read(new String(body, StandardCharsets.UTF_8))).get("orderList");
            return list == null ? List.of() : (List<Map<String, Object>>) list;
        } catch (RuntimeException e) {
            return List.of();
        }
    }

    private static Map<String, Object> ofType(List<Map<String, Object>> list, String type) {
        for (Map<String, Object> o : list) if (type.equals(o.get("type"))) return o;
        return null;
    }

    /** The server prices the order itself; the amounts the app sends must agree with it. */
    private Map<String, Object> initiateOrder(Account a, List<Map<String, Object>> list) {
        Map<String, Object> pay = ofType(list, "OTP"), coupon = ofType(list, "COUPON");
        Plan p = pay == null ? null : PLANS.get(str(pay.get("planSku")));
        String currency = pay == null ? "" : str(pay.get("currency"));
        if (p == null || !(currency.equals("INR") || currency.equals("USD"))) return status(BAD_REQUEST);
        double price = currency.equals("INR") ? p.inr() : p.usd();
        String code = coupon == null ? "" : str(coupon.get("couponCode")).trim().toUpperCase(Locale.ROOT);
        Integer pct = code.isEmpty() ? Integer.valueOf(0) : COUPONS.get(code);
        if (pct == null) return status(INVALID_COUPON);
        double discount = round2(price * pct / 100), payable = round2(price - discount);
        if (payable <= 0 || !near(num(pay.get("amount")), price) || !near(num(pay.get("amountPaid")), payable)
                || (coupon != null && !near(num(coupon.get("amountPaid")), discount))) return status(INVALID_TRANSACTION);
        String rzp = "order_" + token(14);
        Map<String, Object> reply = ok("coupon_order_id", coupon == null ? "0" : String.valueOf(newOrder(a, p, currency, "COUPON", price, discount, code, rzp)));
        reply.put("otp_order_id", String.valueOf(newOrder(a, p, currency, "OTP", price, payable, "", rzp)));
        reply.put("rzp_order_id", rzp);
        return reply;
    }

    private int newOrder(Account a, Plan p, String currency, String type, double amount, double share, String code, String rzp) {
        int id = nextId++;
        orders.put(id, obj("order_id", id, "user_id", a.id(), "type", type, "plan_sku", p.sku(), "currency", currency,
                "amount", amount, "amount_paid", share, "coupon_code", code, "rzp_order_id", rzp, "status", "CREATED",
                "payment_id", "", "created_at", now(), "updated_at", now()));
        return id;
    }

    /** Records the payment result; a plan is granted only for a payment the gateway has confirmed. */
    private Map<String, Object> updateOrder(Account a, List<Map<String, Object>> list) {
        Map<String, Object> pay = ofType(list, "OTP");
        Map<String, Object> order = pay == null ? null : orders.get((int) num(pay.get("orderId")));
        if (order == null || !order.get("user_id").equals(a.id())) return status(INVALID_TRANSACTION);
        String paymentId = str(pay.get("trackingId"));
        order.put("payment_id", paymentId);
        order.put("updated_at", now());
        if (!verifiedWithGateway(paymentId)) {
            order.put("status", "UNVERIFIED");
            out.println("PAYMENT order " + order.get("order_id") + " payment_id '" + paymentId
                    + "' not verified (the payment gateway cannot be reached): no plan granted");
            return status(INVALID_TRANSACTION);
        }
        order.put("status", "PAID");
        Plan p = PLANS.get((String) order.get("plan_sku"));
        a.plans.add(obj("up_id", nextId++, "user_id", a.id(), "plan_name", p.name(), "plan_sku", p.sku(),
                "currency", order.get("currency"), "level_number", p.level(), "level_id", p.levelId(),
                "purchase_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")),
                "status", ACTIVE, "amount_paid", String.valueOf(order.get("amount_paid")), "comments", "",
                "created_by", a.mobile(), "created_at", now()));
        return ok("user_plans", a.plans);
    }

    /** The gateway cannot be reached from here, so no payment can be confirmed. */
    private boolean verifiedWithGateway(String paymentId) {
        return false;
    }

    // ---- helpers

    private static Map<String, Object> status(int s) { return obj("status", s); }

    private static Map<String, Object> ok(String key, Object value) { return obj("status", OK, key, value); }

    /** Copies the parameters that were sent (absent ones leave the old value). */
    private static void copy(Map<String, String> q, Map<String, Object> m, String... keys) {
        for (String k : keys) if (q.containsKey(k)) m.put(k, q.get(k));
    }

    private static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    private static String str(Object o) { return o == null ? "" : o.toString(); }

    private static double num(Object o) {
        try {
            return o instanceof Number n ? n.doubleValue() : Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static double round2(double v) { return Math.round(v * 100) / 100.0; }

    private static boolean near(double a, double b) { return Math.abs(a - b) <= 0.011; }

    private static String now() { return LocalDateTime.now().format(STAMP); }

    private String token(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(md.digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

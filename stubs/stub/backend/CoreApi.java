/*
 * Part of the backend stand-in (see LocalBackend): OTP log-in and registration, sessions, member
 * profiles and accounts, partner profiles, Rentalio Pocket (pockets and their activities) and
 * promo codes, the calls under /api/authOtp and /rntlcoresvc/api.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import static stub.backend.LocalBackend.*;

final class CoreApi {

    private static final String CORE = "/rntlcoresvc/api";
    /** id token -> user login. */
    private static final Map<String, String> SESSIONS = new HashMap<>();
    /** user login -> the OTP last sent. */
    private static final Map<String, String> OTPS = new HashMap<>();

    private CoreApi() {
    }

    static void routes() {
        open("POST", CORE + "/create-reg-otp", CoreApi::register);
        open("POST", CORE + "/create-login-otp", r -> {
            JsonObject user = user(str(r.json("emailOrPhoneNo"), "emailOrPhoneNo"));
            if (user == null) {
                throw fail(404, "This phone number or e-mail is not registered");
            }
            sendOtp(user);
            return userId(user);
        });
        open("POST", "/api/authOtp", r -> {
            JsonObject body = r.json("username", "password");
            JsonObject user = user(str(body, "username"));
            if (user == null) {
                throw fail(401, "Unknown user");
            }
            JsonObject o = new JsonObject();
            o.addProperty("idToken", session(str(user, "login"), str(body, "password")));
            return o;
        });

        // members and their accounts
        on("GET", CORE + "/member-profiles/memberId/{memberId}", r -> t("members").get("memberId", r.p("memberId")));
        on("GET", CORE + "/member-profiles/email/{email}", r -> {
            JsonObject user = t("users").find("login", r.p("email"));
            return user != null ? t("members").get("memberId", str(user, "memberId"))
                    : t("members").get("email", r.p("email"));
        });
        on("PUT", CORE + "/member-profiles", r -> {
            JsonObject body = r.json("id");
            JsonObject old = t("members").get(str(body, "id"));
            if (!body.has("accProfile") || body.get("accProfile").isJsonNull()) {
                body.add("accProfile", old.get("accProfile"));
            }
            return t("members").replace(body);
        });
        on("PUT", CORE + "/member-accounts", r -> {
            JsonObject body = r.json("id");
            JsonObject member = null;
            for (JsonObject m : t("members").rows) {
                if (str(body, "id").equals(str(m.getAsJsonObject("accProfile"), "id"))) {
                    member = m;
                }
            }
            if (member == null) {
                throw fail(404, "No member account " + str(body, "id"));
            }
            member.add("accProfile", body);
            return body;
        });

        // partner profiles
        on("GET", CORE + "/partner-profiles-by-memberid/{memberId}", r -> t("partners").get("memberId", r.p("memberId")));
        on("GET", CORE + "/partner-profiles-by-provinceId-without-partner-unit-less/{provinceId}", r -> page(t("partners").where(p -> {
            JsonObject city = t("cities").find("id", str(p, "cityId"));
            return city != null && r.p("provinceId").equals(str(city, "provinceId"))
                    && !t("vehicles").where(v -> str(p, "memberId").equals(str(v, "memberId")) && bool(v, "enabled")).isEmpty();
        }), r));
        on("GET", CORE + "/partner-profiles", r -> page(t("partners").rows, r));
        on("POST", CORE + "/partner-profiles", r -> {
            JsonObject body = r.json("memberId", "garageName");
            t("members").get("memberId", str(body, "memberId"));
            if (t("partners").find("memberId", str(body, "memberId")) != null) {
                throw fail(400, "This member is a partner already");
            }
            body.remove("id");
            return created(t("partners").insert(body));
        });
        on("PUT", CORE + "/partner-profiles", r -> t("partners").replace(r.json("id")));

        // Rentalio Pocket
        on("GET", CORE + "/rentalio-pockets-by-memberId/{memberId}", r -> t("pockets").get("memberId", r.p("memberId")));
        on("PUT", CORE + "/rentalio-pockets", r -> t("pockets").replace(r.json("id")));
        on("GET", CORE + "/rentalio-pocket-activities-by-memberId/{memberId}", r -> page(t("activities").where("memberId", r.p("memberId")), r));
        on("GET", CORE + "/rentalio-pocket-activities/countBy-PocketNoAndTransDate/{pocketNo}/{transDate}", r ->
                t("activities").where(a -> r.p("pocketNo").equals(str(a, "pocketNo"))
                        && str(a, "transDate") != null && str(a, "transDate").startsWith(r.p("transDate"))).size());
        on("POST", CORE + "/rentalio-pocket-activities", r -> {
            JsonObject body = r.json("pocketNo", "memberId");
            t("pockets").get("pocketNo", str(body, "pocketNo"));
            body.remove("id");
            return created(t("activities").insert(body));
        });
        on("PUT", CORE + "/rentalio-pocket-activities", r -> t("activities").replace(r.json("id")));
        on("DELETE", CORE + "/rentalio-pocket-activities/{id}", r -> {
            t("activities").delete(r.p("id"));
            return null;
        });

        // promo codes, valid from validDateStart to validDateEnd
        on("GET", CORE + "/promotion-codes/promoCode/{promoCode}", r -> {
            JsonObject promo = t("promoCodes").get("promoCode", r.p("promoCode"));
            long now = nowMillis();
            if (time(str(promo, "validDateStart")) > now || time(str(promo, "validDateEnd")) < now) {
                throw fail(404, "Promo code " + r.p("promoCode") + " is not valid today");
            }
            return promo;
        });
    }

    /** Registration: a new member with account, user and pocket, and an OTP to the phone. */
    private static Object register(Req r) {
        JsonObject body = r.json("userId", "emails", "phoneNo");
        String email = str(body, "emails");
        String phone = str(body, "phoneNo");
        if (user(email) != null || user(phone) != null) {
            throw fail(400, "This e-mail or phone number is registered already");
        }
        Table members = t("members");
        String memberId = "RID" + today("yyMMdd") + String.format("%04d", members.next);
        JsonObject account = new JsonObject();
        account.addProperty("memberId", memberId);
        account.addProperty("memberCode", "MB" + memberId.substring(3));
        account.addProperty("memberSince", now());
        account.addProperty("memberStatus", 0);
        long accountId = 1;
        for (JsonObject m : members.rows) {
            accountId = Math.max(accountId, num(m.getAsJsonObject("accProfile"), "id").longValue() + 1);
        }
        account.addProperty("id", accountId);
        JsonObject member = new JsonObject();
        member.addProperty("memberId", memberId);
        member.addProperty("memberName", str(body, "userId"));
        member.addProperty("email", email);
        member.addProperty("mobilePhone", phone);
        member.addProperty("submitDate", now());
        member.addProperty("rating", 0);
        member.add("accProfile", account);
        members.insert(member);
        JsonObject pocket = new JsonObject();
        pocket.addProperty("pocketNo", "RP" + memberId.substring(3));
        pocket.addProperty("memberId", memberId);
        pocket.addProperty("cashBalance", 0);
        pocket.addProperty("cashTrans", 0);
        pocket.addProperty("withdrawBalance", 0);
        pocket.addProperty("pocketPin", "");
        t("pockets").insert(pocket);
        JsonObject user = newUser(member);
        sendOtp(user);
        return created(userId(user));
    }

    /** After the seed is read: every seeded member gets the user its e-mail logs in with. */
    static void loaded() {
        for (JsonObject m : t("members").rows) {
            if (t("users").find("memberId", str(m, "memberId")) == null) {
                newUser(m);
            }
        }
    }

    private static JsonObject newUser(JsonObject member) {
        JsonObject user = new JsonObject();
        user.addProperty("login", str(member, "email"));
        user.addProperty("email", str(member, "email"));
        user.addProperty("phone", str(member, "mobilePhone"));
        user.addProperty("memberId", str(member, "memberId"));
        return t("users").insert(user);
    }

    private static JsonObject userId(JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", str(user, "login"));
        return o;
    }

    /** The user with this login, e-mail or phone number, or null. */
    static JsonObject user(String who) {
        for (JsonObject u : t("users").rows) {
            if (who != null && (who.equals(str(u, "login")) || who.equals(str(u, "email")) || who.equals(str(u, "phone")))) {
                return u;
            }
        }
        return null;
    }

    /** Makes an OTP and "sends" it: the log line stands in for the SMS. */
    static String sendOtp(JsonObject user) {
        String code = digits(4);
        OTPS.put(str(user, "login"), code);
        log("OTP phone=" + str(user, "phone") + " email=" + str(user, "email") + " code=" + code);
        return code;
    }

    /** Checks the OTP (used once) and opens a session: the id token, or 401. */
    static String session(String login, String otp) {
        if (otp == null || !otp.equals(OTPS.get(login))) {
            throw fail(401, "Wrong or used OTP");
        }
        OTPS.remove(login);
        String token = "rtk." + Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        SESSIONS.put(token, login);
        return token;
    }

    /** The login behind "Bearer <idToken>", or 401. */
    static String authorized(String header) {
        String login = header != null && header.startsWith("Bearer ") ? SESSIONS.get(header.substring(7).trim()) : null;
        if (login == null) {
            throw fail(401, "Unauthorized");
        }
        return login;
    }
}

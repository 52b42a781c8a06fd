// Stand-in for the app's own server (account calls of unnamed.UserApi and unnamed.MessageApi):
// login by telephone or email, the OAuth token of the ms client, third-party login, sign-up,
// verification codes (kept in "verificationCodes", as an SMS would carry them), password reset and
// change, contact and profile changes, passport and avatar uploads, the referrer, logout, the
// agreement, a user by id, the user's statistics and messages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

public class UserRoutes {

    public static void register(Router router, Data data) {

        // UserApi.loginByTelephone: telephone or email, password -> UserModel with apiKey
        router.open("POST v1/auth/login", req -> {
            String telephone = req.form("telephone");
            JsonObject user = data.userByLogin(telephone != null && !telephone.isEmpty() ? telephone : req.form("email"));
            if (user == null || !passwordMatches(user, req.form("password"))) {
                throw new HttpError(401, "wrong account or password");
            }
            data.activateApiKey(user);
            return Data.publicUser(user, true);
        });

        // UserApi.loginWithAccount / refreshToken -> MsLoginModel
        router.open("POST uaa/oauth/token", req -> {
            String grant = req.form("grant_type");
            if ("password".equals(grant)) {
                JsonObject user = data.userByLogin(req.form("username"));
                // the app sends the password's MD5 (hex) here
                if (user == null || !(passwordMatches(user, req.form("password"))
                        || md5(Data.str(user, "password")).equalsIgnoreCase(String.valueOf(req.form("password"))))) {
                    throw new HttpError(401, "bad credentials");
                }
                return data.issueToken(user);
            }
            if ("refresh_token".equals(grant)) {
                JsonObject token = data.refresh(req.form("refresh_token"));
                if (token == null) throw new HttpError(401, "invalid refresh token");
                return token;
            }
            throw new HttpError(400, "unsupported grant_type: " + grant);
        });

        // UserApi.getUser
        router.user("GET v1/users/{userId}", req -> {
            long userId = req.pathLong("userId");
            JsonObject user = data.user(userId);
            if (user == null) throw new HttpError(404, "no user " + userId);
            return Data.publicUser(user, userId == req.userId());
        });

        // UserApi.getStatistics -> StatisticsMessageModel of the current user
        router.user("GET v2/users/statistics", req -> statistics(data, req.userId()));

        // UserApi.getVerificationCode: a new code for the number, sent to it (kept in verificationCodes)
        router.open("GET v1/auth/verificationCode/{telephone}", req -> {
            String telephone = req.path("telephone");
            if (telephone.length() < 5) throw new HttpError(400, "bad telephone number");
            JsonObject sent = new JsonObject();
            sent.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            sent.addProperty("verified", false);
            data.map("verificationCodes").add(telephone, sent);
            return new JsonObject();
        });

        // UserApi.checkVerificationCode: 200 when the code is the one last sent, else 400
        router.open("POST v1/auth/verificationCode/{telephone}", req -> {
            JsonObject sent = data.map("verificationCodes").getAsJsonObject(req.path("telephone"));
            String code = req.form("verificationCode");
            if (sent == null || code == null || !code.equals(Data.str(sent, "code"))) {
                throw new HttpError(400, "wrong verification code");
            }
            sent.addProperty("verified", true);
            return null;
        });

        // UserApi.signUpByTelephone / signUpByEmail: a telephone must have passed its code;
        // an account that exists already answers 406
        router.open("POST v1/auth/signUp", req -> {
            String telephone = req.form("telephone");
            String email = req.form("email");
            String password = req.form("password");
            String login = telephone != null ? telephone : email;
            if (login == null || login.isEmpty() || password == null || password.isEmpty()) {
                throw new HttpError(400, "account and password are required");
            }
            if (data.userByLogin(login) != null) throw new HttpError(406, "account already registered");
            if (telephone != null) useVerifiedCode(data, telephone);
            JsonObject user = new JsonObject();
            user.addProperty("userId", data.nextId("users", "userId"));
            if (telephone != null) user.addProperty("telephone", telephone);
            if (email != null) user.addProperty("email", email);
            user.addProperty("password", password);
            user.addProperty("guide", false);
            user.addProperty("firstBlood", true);
            user.addProperty("telephoneVerified", telephone != null);
            user.addProperty("emailVerified", false);
            data.list("users").add(user);
            data.activateApiKey(user);
            return Data.publicUser(user, true);
        });

        // UserApi.resetPasswordByTelephone: after the number's code was checked
        router.open("PUT v1/auth/resetPassByTelephone", req -> {
            String telephone = req.form("telephone");
            JsonObject user = data.userByLogin(telephone);
            if (user == null) throw new HttpError(404, "no account for " + telephone);
            String password = req.form("password");
            if (password == null || password.isEmpty()) throw new HttpError(400, "password is required");
            useVerifiedCode(data, telephone);
            user.addProperty("password", password);
            data.activateApiKey(user);
            return Data.publicUser(user, true);
        });

        // UserApi.resetPasswordByEmail: a reset mail (kept in "mails")
        router.open("POST v1/auth/resetPassByEmail", req -> {
            String email = req.form("email");
            if (email == null || data.find("users", "email", email) == null) {
                throw new HttpError(404, "no account for " + email);
            }
            JsonObject mail = new JsonObject();
            mail.addProperty("to", email);
            mail.addProperty("subject", "password reset");
            data.list("mails").add(mail);
            return null;
        });

        // UserApi.loginWithThirdParty: the account bound to the third-party id, made on first use
        router.open("POST v1/auth/thirdPartyLogin", req -> {
            String openId = req.form("openID");
            String token = req.form("accessToken");
            if (openId == null || openId.isEmpty() || ((token == null || token.isEmpty()) && req.form("code") == null)) {
                throw new HttpError(401, "third-party authorization refused");
            }
            String thirdPartyId = req.form("source") + ":" + openId;
            JsonObject user = data.find("users", "thirdPartyId", thirdPartyId);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("userId", data.nextId("users", "userId"));
                user.addProperty("thirdPartyId", thirdPartyId);
                user.addProperty("guide", false);
                user.addProperty("firstBlood", true);
                data.list("users").add(user);
            } else {
                user.addProperty("firstBlood", false);
            }
            data.activateApiKey(user);
            return Data.publicUser(user, true);
        });

        // UserApi.logout: the apiKey stops working
        router.user("GET v1/auth/logout", req -> {
            req.user.remove("apiKey");
            req.user.addProperty("isApiKeyActive", false);
            return Data.publicUser(req.user, true);
        });

        // UserApi.updatePassword: the old password must match
        router.user("PUT v1/users/{userId}/password", req -> {
            JsonObject user = own(req);
            if (!passwordMatches(user, req.form("oldPassword"))) throw new HttpError(400, "wrong old password");
            String password = req.form("password");
            if (password == null || password.isEmpty()) throw new HttpError(400, "password is required");
            user.addProperty("password", password);
            return Data.publicUser(user, true);
        });

        // UserApi.updateTelephone: the new number must have passed its code
        router.user("PUT v1/users/{userId}/telephone", req -> {
            JsonObject user = own(req);
            String telephone = req.form("telephone");
            JsonObject other = data.userByLogin(telephone);
            if (other != null && other != user) throw new HttpError(406, "telephone already in use");
            useVerifiedCode(data, telephone);
            user.addProperty("telephone", telephone);
            user.addProperty("telephoneVerified", true);
            return Data.publicUser(user, true);
        });

        // UserApi.updateEmail: the address is kept unverified and a verification mail is sent
        router.user("PUT v1/users/{userId}/email", req -> {
            JsonObject user = own(req);
            String email = req.form("email");
            if (email == null || !email.contains("@")) throw new HttpError(400, "bad e-mail address");
            JsonObject other = data.userByLogin(email);
            if (other != null && other != user) throw new HttpError(406, "e-mail already in use");
            user.addProperty("email", email);
            user.addProperty("emailVerified", false);
            JsonObject mail = new JsonObject();
            mail.addProperty("to", email);
            mail.addProperty("subject", "verify your e-mail");
            data.list("mails").add(mail);
            return Data.publicUser(user, true);
        });

        // UserApi.updateProfile: the fields sent replace the kept ones
        router.user("PUT v1/users/{userId}/profile", req -> {
            JsonObject user = own(req);
            for (String f : new String[]{"firstname", "lastname", "chinesename", "chineseLastname", "address"}) {
                if (req.form(f) != null) user.addProperty(f, req.form(f));
            }
            if (req.form("passport") != null) user.addProperty("passID", req.form("passport"));
            return Data.publicUser(user, true);
        });

        // UserApi.getReferenceUser / updateReferenceUser: the referrer, found by id, telephone or e-mail
        router.user("GET v1/users/{userId}/referenceUser", req -> {
            JsonObject user = own(req);
            JsonObject ref = data.find("users", "userId", Data.str(user, "referenceUserId"));
            if (ref == null) throw new HttpError(404, "no reference user");
            return Data.publicUser(ref, false);
        });
        router.user("PUT v1/users/{userId}/referenceUser", req -> {
            JsonObject user = own(req);
            JsonObject ref = data.find("users", "userId", req.form("refUserId"));
            if (ref == null) ref = data.userByLogin(req.form("telephone"));
            if (ref == null) ref = data.userByLogin(req.form("email"));
            if (ref == null || ref == user) throw new HttpError(404, "no such reference user");
            user.addProperty("referenceUserId", Data.str(ref, "userId"));
            return Data.publicUser(ref, false);
        });

        // UserApi.uploadPassport / getPassports: the passport image waits for review
        router.user("POST v1/users/{userId}/passports", req -> {
            JsonObject user = own(req);
            Request.Part file = anyFile(req);
            JsonObject image = new JsonObject();
            image.addProperty("url", keepFile(data, req, file));
            image.addProperty("status", "notViewed");
            data.map("passports").add(Data.str(user, "userId"), image);
            return image;
        });
        router.user("GET v1/users/{userId}/passports", req -> {
            JsonObject image = data.map("passports").getAsJsonObject(Data.str(own(req), "userId"));
            if (image == null) throw new HttpError(404, "no passport uploaded");
            return image;
        });

        // UserApi.uploadProfileImage / uploadProfileWithImage: the avatar (and profile fields)
        router.user("PUT v1/users/{userId}/profileImage", req -> {
            JsonObject user = own(req);
            user.addProperty("profileURL", keepFile(data, req, anyFile(req)));
            return Data.publicUser(user, true);
        });
        router.user("POST v1/users/{userId}/profileWithImage", req -> {
            JsonObject user = own(req);
            for (String f : new String[]{"firstname", "lastname", "chinesename", "chineseLastname", "address"}) {
                if (req.form(f) != null) user.addProperty(f, req.form(f));
            }
            JsonObject image = new JsonObject();
            image.addProperty("url", keepFile(data, req, anyFile(req)));
            image.addProperty("status", "notViewed");
            data.map("passports").add(Data.str(user, "userId"), image);
            return Data.publicUser(user, true);
        });

        // an uploaded file, as its url gives it
        router.open("GET files/{id}", req -> {
            JsonObject file = data.map("files").getAsJsonObject(req.path("id"));
            if (file == null) throw new HttpError(404, "no file");
            return new Reply(200, Data.str(file, "contentType"), java.util.Base64.getDecoder().decode(Data.str(file, "bytes")));
        });

        // UserApi.submitGdpr: the agreement signed, answered in the BaseResp envelope (code 0)
        router.user("POST v3/user/gdpr", req -> {
            JsonElement body = req.json();
            boolean sign = body == null || !body.isJsonObject() || !body.getAsJsonObject().has("signGdpr")
                    || body.getAsJsonObject().get("signGdpr").getAsBoolean();
            req.user.addProperty("signGdpr", sign);
            JsonObject resp = new JsonObject();
            resp.addProperty("code", 0);
            resp.addProperty("message", "ok");
            resp.add("content", Data.publicUser(req.user, true));
            return resp;
        });

        // UserApi.setTaxFormAttachGuide: the signed-in guide takes a form, by id or identifier
        router.user("PUT v2/taxForms/attachGuide/{formId}", req -> {
            if (!req.user.has("guide") || !req.user.get("guide").getAsBoolean()) throw new HttpError(403, "guides only");
            String id = req.path("formId");
            boolean byIdentifier = "true".equals(req.form("isIdentifier"));
            JsonObject form = data.find("forms", byIdentifier ? "identifier" : "formId", id);
            if (form == null) throw new HttpError(404, "no tax form " + id);
            JsonObject guide = new JsonObject();
            guide.addProperty("userId", req.userId());
            form.add("guide", guide);
            JsonObject bean = new JsonObject();
            bean.addProperty("formId", Data.str(form, "formId"));
            bean.addProperty("success", true);
            return bean;
        });

        // MessageApi.getMessages: the user's messages; listing them marks them read
        router.user("GET v1/messages", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : data.list("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (Data.num(m, "userId") != req.userId()) continue;
                JsonObject copy = m.deepCopy();
                copy.remove("userId");
                out.add(copy);
                m.addProperty("read", true);
            }
            return out;
        });
    }

    private static final Random RANDOM = new Random();

    /** The code sent to {@code telephone} must have been checked; it is used up here. */
    static void useVerifiedCode(Data data, String telephone) {
        JsonObject sent = telephone == null ? null : data.map("verificationCodes").getAsJsonObject(telephone);
        if (sent == null || !sent.get("verified").getAsBoolean()) {
            throw new HttpError(403, "telephone not verified");
        }
        data.map("verificationCodes").remove(telephone);
    }

    /** The user of the path, who must be the signed-in one. */
    static JsonObject own(Request req) {
        if (req.pathLong("userId") != req.userId()) throw new HttpError(403, "not your account");
        return req.user;
    }

    static Request.Part anyFile(Request req) {
        for (java.util.List<Request.Part> list : req.parts.values()) {
            for (Request.Part p : list) if (p.filename != null) return p;
        }
        throw new HttpError(400, "no file sent");
    }

    /** Keeps an uploaded file in "files" and gives the url it is served at. */
    static String keepFile(Data data, Request req, Request.Part part) {
        String id = String.valueOf(data.map("files").size() + 1);
        JsonObject file = new JsonObject();
        file.addProperty("contentType", part.contentType == null ? "application/octet-stream" : part.contentType);
        file.addProperty("bytes", java.util.Base64.getEncoder().encodeToString(part.bytes));
        data.map("files").add(id, file);
        return "http://" + req.header("Host") + "/rest/files/" + id;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean passwordMatches(JsonObject user, String password) {
        return password != null && password.equals(Data.str(user, "password"));
    }

    /**
     * The account figures kept in seed "statistics" (extraRefund, fromUpgrade, totalCommission as a
     * rate, totalStoreCommission, availableCommission), with the counts and refund sums taken from
     * the forms: the tourist's own forms (form.user.userId) and those the guide assisted
     * (form.guide.userId).
     */
    static JsonObject statistics(Data data, long userId) {
        JsonObject kept = data.map("statistics").getAsJsonObject(String.valueOf(userId));
        JsonObject s = kept == null ? new JsonObject() : kept.deepCopy();
        long active = 0, unfinished = 0, assisted = 0;
        double refunded = 0, staged = 0;
        for (JsonElement e : data.list("forms")) {
            JsonObject form = e.getAsJsonObject();
            String status = Data.str(form, "status");
            if (ownerId(form, "user") == userId) {
                active++;
                if (!"complete".equals(status)) unfinished++;
                if ("complete".equals(status)) refunded += Data.dec(form, "refund");
                if ("handling".equals(status)) staged += Data.dec(form, "refund");
            }
            if (ownerId(form, "guide") == userId) assisted++;
        }
        s.addProperty("totalActiveForms", active);
        s.addProperty("toBeFinishedForms", unfinished);
        s.addProperty("totalAssistedForms", assisted);
        s.addProperty("totalRefund", refunded);
        s.addProperty("totalStagedRefund", staged);
        return s;
    }

    private static long ownerId(JsonObject form, String field) {
        JsonElement owner = form.get(field);
        return owner != null && owner.isJsonObject() ? Data.num(owner.getAsJsonObject(), "userId") : -1;
    }
}

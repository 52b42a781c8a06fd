// Stand-in for the app's own server (account calls of unnamed.UserApi): login by telephone or
// email, the OAuth token of the ms client, a user by id and the user's statistics.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
                if (user == null || !passwordMatches(user, req.form("password"))) {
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

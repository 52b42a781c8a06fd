// Stand-in for the app's own server (other calls): feedback sent from the feedback screen
// (CityApi.submitFeedback, multipart) and the app-update information the update check reads.
package backend;

import com.google.gson.JsonObject;

public class OthersRoutes {

    public static void register(Router router, Data data) {

        // CityApi.submitFeedback: parts comment, userEmail, osVersion, serviceEmail and an optional
        // image "img"; kept in "feedbacks". A feedback without text is refused.
        router.open("POST v1/feedBacks", req -> {
            String comment = req.form("comment");
            if (comment == null || comment.trim().isEmpty()) {
                throw new HttpError(400, "comment is empty");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("feedbackId", data.nextId("feedbacks", "feedbackId"));
            if (req.user != null) feedback.addProperty("userId", req.userId());
            feedback.addProperty("comment", comment);
            feedback.addProperty("userEmail", req.form("userEmail"));
            feedback.addProperty("osVersion", req.form("osVersion"));
            feedback.addProperty("serviceEmail", req.form("serviceEmail"));
            Request.Part img = req.part("img");
            if (img != null) {
                JsonObject image = new JsonObject();
                image.addProperty("filename", img.filename);
                image.addProperty("size", img.bytes.length);
                feedback.add("image", image);
            }
            data.list("feedbacks").add(feedback);
            return Reply.json(201, feedback);
        });

        // The update check: the latest Android version, its note and whether it is mandatory
        // (ApplicationInfoModel), from seed "applicationInfo".
        router.open("GET v1/applicationInfo", req -> data.map("applicationInfo"));

        // The APK a newer version offers (apkUrl of "applicationInfo"): bytes from the seed, not a
        // package signed like the app, so the app refuses to install it.
        router.open("GET downloads/{name}", req -> {
            JsonObject info = data.map("applicationInfo");
            if (!("downloads/" + req.path("name")).equals(Data.str(info, "apkPath"))) {
                throw new HttpError(404, "no file " + req.path("name"));
            }
            return new Reply(200, "application/vnd.android.package-archive",
                    Data.str(info, "apkContent").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }
}

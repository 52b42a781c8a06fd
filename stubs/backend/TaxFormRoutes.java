// Stand-in for the app's own server (tax-form calls of unnamed.TaxFormApi): the signed-in user's
// forms by status (whole or paged), all his forms paged in the {code, message, content} envelope,
// the activation of a scanned form, the receipt photos of a form, and the request for blank forms
// by e-mail. Forms are seed "forms" records (TaxFreeFormModel fields; owner in user.userId);
// activation failures answer plain text, as the hub shows the raw body.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class TaxFormRoutes {

    public static void register(Router router, Data data) {

        // TaxFormApi.getTaxForms(status[, page, size]): the page-th run of size forms, or all
        router.user("GET v2/taxForms", req -> {
            JsonArray forms = userForms(data, req.userId(), req.query("status"));
            if (req.query("page") == null) return forms;
            return page(forms, Integer.parseInt(req.query("page")), Integer.parseInt(req.query("size")));
        });

        // TaxFormApi.getAllTaxForms(page, size) -> BaseResp<List<TaxFreeFormModel>>
        router.user("GET v2/taxForms/all", req -> {
            JsonObject resp = new JsonObject();
            resp.addProperty("code", 0);
            resp.add("content", page(userForms(data, req.userId(), null),
                    Integer.parseInt(req.query("page")), Integer.parseInt(req.query("size"))));
            return resp;
        });

        // TaxFormApi.activateTaxForm: the scanned id is the formId, or the printed identifier
        router.user("PUT v2/taxForms/activate/{formId}", req -> {
            String id = req.path("formId");
            JsonObject form = "true".equals(req.form("isIdentifier"))
                    ? data.find("forms", "identifier", id) : data.find("forms", "formId", id);
            if (form == null) return text(404, "Form not found");
            if (form.has("user")) return text(409, "Form already activated");
            JsonObject owner = new JsonObject();
            owner.addProperty("userId", req.userId());
            form.add("user", owner);
            form.addProperty("status", "raw");
            form.addProperty("statusV2", form.has("image") ? "rawApproved" : "rawVerifying");
            form.addProperty("activeDate", System.currentTimeMillis());
            return form;
        });

        // TaxFormApi.requestGuideForms / requestTouristForms: blank forms sent to an e-mail
        router.user("POST v2/taxForms/request/guide", req -> requestForms(data, req, "guide", req.form("count")));
        router.user("POST v2/taxForms/request/tourist", req -> requestForms(data, req, "tourist", req.form("countList")));

        // TaxFormApi.getReceipts -> ImageModel of the form; 404 while none was uploaded
        router.user("GET v2/taxForms/{formId}/receipts", req -> {
            JsonObject form = ownForm(data, req);
            if (!form.has("image")) throw new HttpError(404, "no receipt");
            return form.get("image");
        });

        // TaxFormApi.uploadReceipts: the "imgs" parts become the form's receipt, to be reviewed
        router.user("POST v2/taxForms/{formId}/receipts", req -> {
            JsonObject form = ownForm(data, req);
            List<Request.Part> parts = req.parts.get("imgs");
            if (parts == null || parts.isEmpty()) throw new HttpError(400, "no images");
            JsonArray urls = new JsonArray();
            for (Request.Part part : parts) {
                JsonObject file = new JsonObject();
                file.addProperty("formId", Data.num(form, "formId"));
                file.addProperty("name", part.filename);
                file.addProperty("size", part.bytes.length);
                data.list("receiptFiles").add(file);
                urls.add("receipts/" + Data.num(form, "formId") + "/" + data.list("receiptFiles").size() + ".jpg");
            }
            JsonObject image = new JsonObject();
            image.addProperty("url", urls.get(0).getAsString());
            image.add("multipleURLs", urls);
            image.addProperty("status", "notViewed");
            form.add("image", image);
            if ("blocked".equals(Data.str(form, "status"))) form.addProperty("status", "raw");
            form.addProperty("statusV2", "rawVerifying");
            return image;
        });
    }

    /** The user's forms, newest first as the seed lists them, of one status (any when null). */
    static JsonArray userForms(Data data, long userId, String status) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.list("forms")) {
            JsonObject form = e.getAsJsonObject();
            JsonElement user = form.get("user");
            if (user == null || Data.num(user.getAsJsonObject(), "userId") != userId) continue;
            if (status == null || status.equals(Data.str(form, "status"))) out.add(form);
        }
        return out;
    }

    /** Page {@code page} (from 0) of {@code size} items; empty past the end. */
    static JsonArray page(JsonArray all, int page, int size) {
        if (page < 0 || size < 1) throw new HttpError(400, "bad page or size");
        JsonArray out = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) out.add(all.get(i));
        return out;
    }

    private static JsonObject ownForm(Data data, Request req) {
        JsonObject form = data.find("forms", "formId", req.pathLong("formId"));
        JsonElement user = form == null ? null : form.get("user");
        if (user == null || Data.num(user.getAsJsonObject(), "userId") != req.userId()) {
            throw new HttpError(404, "no form " + req.path("formId"));
        }
        return form;
    }

    private static Object requestForms(Data data, Request req, String type, String count) {
        String email = req.form("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return text(406, "Invalid e-mail address");
        int n = count == null ? 0 : Integer.parseInt(count);
        if (n < 1) return text(406, "At least one form");
        JsonObject request = new JsonObject();
        request.addProperty("type", type);
        request.addProperty("email", email);
        request.addProperty("count", n);
        request.addProperty("userId", req.userId());
        request.addProperty("country", req.form("country"));
        data.list("formRequests").add(request);
        return null;
    }

    private static Reply text(int status, String body) {
        return new Reply(status, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }
}

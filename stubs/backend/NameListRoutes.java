// Stand-in for the app's own server (the guide's name lists of unnamed.NameListApi and the
// banners of unnamed.BannerApi): name-list templates (create, edit, list, status, upload by
// photo), sending a template to stores (kept as sent name lists), print requests for tax forms,
// pending and settled commissions, banners. Records carry the app's model property names.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.UUID;

public class NameListRoutes {

    /** Longest total of tax forms one print request may ask for. */
    static final int MAX_PRINT = 500;

    public static void register(Router router, Data data) {

        // NameListApi.createNameListTemplate: JSON {guideId, from, to, touristNames}
        router.user("POST v1/nameListTemplates", req -> {
            JsonObject body = body(req);
            JsonObject t = new JsonObject();
            t.addProperty("nameListTemplateId", data.nextId("nameListTemplates", "nameListTemplateId"));
            t.addProperty("uuid", UUID.randomUUID().toString());
            t.addProperty("status", "valid");
            t.add("guide", guideOf(req));
            fill(t, body);
            data.list("nameListTemplates").add(t);
            return t;
        });

        // NameListApi.updateNameListTemplate: the edit of a template
        router.user("PUT v1/nameListTemplates/{uuid}", req -> {
            JsonObject t = ownTemplate(data, req);
            fill(t, body(req));
            return t;
        });

        // NameListApi.listNameListTemplates: the guide's valid templates, newest first
        router.user("GET v1/nameListTemplates", req -> {
            JsonArray out = new JsonArray();
            JsonArray all = data.list("nameListTemplates");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject t = all.get(i).getAsJsonObject();
                if (guideId(t) == req.userId() && "valid".equals(Data.str(t, "status"))) out.add(t);
            }
            return out;
        });

        // NameListApi.updateNameListTemplateStatus: sets the status ("invalid" deletes it from the list)
        router.user("PUT v1/nameListTemplates/{uuid}/status", req -> {
            JsonObject t = ownTemplate(data, req);
            String status = req.form("status");
            if (!"valid".equals(status) && !"invalid".equals(status)) {
                throw new HttpError(400, "bad status: " + status);
            }
            t.addProperty("status", status);
            return t;
        });

        // NameListApi.uploadNameListTemplate: from, to and photos "files" of the list
        router.user("POST v1/nameListTemplates/upload", req -> {
            java.util.List<Request.Part> files = req.parts.get("files");
            if (files == null || files.isEmpty()) throw new HttpError(400, "no photo of the name list");
            String uuid = UUID.randomUUID().toString();
            JsonObject t = new JsonObject();
            t.addProperty("nameListTemplateId", data.nextId("nameListTemplates", "nameListTemplateId"));
            t.addProperty("uuid", uuid);
            t.addProperty("status", "valid");
            t.add("guide", guideOf(req));
            JsonObject range = new JsonObject();
            range.addProperty("from", req.form("from"));
            range.addProperty("to", req.form("to"));
            range.add("touristNames", new JsonArray());
            setRange(t, range);
            t.addProperty("uploadDate", System.currentTimeMillis());
            t.addProperty("size", 0);
            t.add("touristNames", new JsonArray());
            JsonArray urls = new JsonArray();
            for (int i = 0; i < files.size(); i++) {
                urls.add("uploads/" + uuid + "/" + i + "-" + files.get(i).filename + "?bytes=" + files.get(i).bytes.length);
            }
            t.add("multipleURLs", urls);
            data.list("nameListTemplates").add(t);
            return t;
        });

        // NameListApi.sendNameListTemplateToStores: sends the template to the stores "storeIds" (comma-joined);
        // each store gets a name list of its own
        router.user("POST v1/nameListTemplates/{uuid}/stores", req -> {
            JsonObject t = ownTemplate(data, req);
            String ids = req.form("storeIds");
            if (ids == null || ids.trim().isEmpty()) throw new HttpError(400, "no store chosen");
            for (String id : ids.split(",")) {
                JsonObject store = data.find("stores", "storeId", id.trim());
                if (store == null) {
                    store = new JsonObject();
                    store.addProperty("storeId", Long.parseLong(id.trim()));
                }
                JsonObject n = new JsonObject();
                n.addProperty("nameListId", data.nextId("nameLists", "nameListId"));
                n.addProperty("uuid", UUID.randomUUID().toString());
                n.addProperty("templateUuid", Data.str(t, "uuid"));
                for (String k : new String[]{"validFrom", "validTo", "size", "status"}) n.add(k, t.get(k));
                n.addProperty("uploadDate", System.currentTimeMillis());
                n.add("guide", t.get("guide"));
                n.add("store", store.deepCopy());
                n.add("touristNames", t.get("touristNames").deepCopy());
                data.list("nameLists").add(n);
            }
            return null;
        });

        // NameListApi.requestPrintTaxForms: print tax forms for the template's tourists, one count each
        // (comma-joined, in the order of the names), sent to the e-mail
        router.user("POST v1/nameListTemplates/{uuid}/printTaxForms", req -> {
            JsonObject t = ownTemplate(data, req);
            String email = req.form("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError(400, "bad email");
            String nums = req.form("taxFormNums");
            String[] counts = nums == null || nums.isEmpty() ? new String[0] : nums.split(",");
            if (counts.length != t.getAsJsonArray("touristNames").size()) {
                throw new HttpError(400, "one count per tourist expected");
            }
            int total = 0;
            JsonArray list = new JsonArray();
            for (String c : counts) {
                int n = Integer.parseInt(c.trim());
                if (n < 0) throw new HttpError(400, "negative count");
                total += n;
                list.add(n);
            }
            if (total > MAX_PRINT) throw new HttpError(400, "at most " + MAX_PRINT + " tax forms");
            JsonObject p = new JsonObject();
            p.addProperty("templateUuid", Data.str(t, "uuid"));
            p.addProperty("email", email);
            p.addProperty("country", req.form("country"));
            p.add("taxFormNums", list);
            p.addProperty("total", total);
            data.list("printRequests").add(p);
            return null;
        });

        // NameListApi.getNameLists: the name lists the guide sent to stores
        router.user("GET v1/nameLists", req -> ofGuide(data.list("nameLists"), req.userId()));

        // NameListApi.getCommissionHistory: settled commissions
        router.user("GET v1/commissions/history", req -> ofGuide(data.list("commissionHistory"), req.userId()));

        // NameListApi.getPendingCommissions: pending commissions per store, in the envelope
        router.user("GET v1/commissions/pending", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : data.list("pendingCommissions")) {
                JsonObject o = e.getAsJsonObject();
                if (Data.num(o, "guideId") == req.userId()) out.add(o);
            }
            return envelope(out);
        });

        // BannerApi.getBannersByType (getBanners is served with the wallet's routes)
        router.open("GET v1/banners/banners/{type}", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : data.list("banners")) {
                if (req.path("type").equals(Data.str(e.getAsJsonObject(), "bannerType"))) out.add(e);
            }
            return envelope(out);
        });
    }

    /** BaseResp: code 0 with the content. */
    static JsonObject envelope(JsonElement content) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "ok");
        o.add("content", content);
        return o;
    }

    static JsonObject body(Request req) {
        JsonElement e = req.json();
        if (e == null || !e.isJsonObject()) throw new HttpError(400, "JSON body expected");
        return e.getAsJsonObject();
    }

    static JsonObject guideOf(Request req) {
        JsonObject g = new JsonObject();
        g.addProperty("userId", req.userId());
        g.addProperty("firstname", Data.str(req.user, "firstname"));
        g.addProperty("lastname", Data.str(req.user, "lastname"));
        return g;
    }

    static long guideId(JsonObject o) {
        JsonElement g = o.get("guide");
        return g != null && g.isJsonObject() ? Data.num(g.getAsJsonObject(), "userId") : -1;
    }

    static JsonArray ofGuide(JsonArray all, long userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) if (guideId(e.getAsJsonObject()) == userId) out.add(e);
        return out;
    }

    /** The current guide's template {uuid}; 404 when there is none. */
    static JsonObject ownTemplate(Data data, Request req) {
        JsonObject t = data.find("nameListTemplates", "uuid", req.path("uuid"));
        if (t == null || guideId(t) != req.userId()) throw new HttpError(404, "no name list " + req.path("uuid"));
        return t;
    }

    /** Dates and names of a create or edit: a valid range, at least one "LAST FIRST,PASSPORT". */
    static void fill(JsonObject t, JsonObject body) {
        setRange(t, body);
        JsonArray names = body.has("touristNames") && body.get("touristNames").isJsonArray()
                ? body.getAsJsonArray("touristNames") : new JsonArray();
        if (names.size() == 0) throw new HttpError(400, "the name list is empty");
        for (JsonElement n : names) {
            String[] parts = n.getAsString().split(",");
            if (parts.length != 2 || parts[0].trim().isEmpty() || parts[1].trim().isEmpty()) {
                throw new HttpError(400, "bad entry: " + n.getAsString());
            }
        }
        t.add("touristNames", names.deepCopy());
        t.addProperty("size", names.size());
        t.addProperty("uploadDate", System.currentTimeMillis());
    }

    static void setRange(JsonObject t, JsonObject body) {
        long from = day(Data.str(body, "from"));
        long to = day(Data.str(body, "to"));
        if (to < from) throw new HttpError(400, "valid-to is before valid-from");
        t.addProperty("validFrom", from);
        t.addProperty("validTo", to);
    }

    /** "yyyy-MM-dd" as UTC midnight in millis. */
    static long day(String s) {
        try {
            return LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        } catch (DateTimeParseException | NullPointerException e) {
            throw new HttpError(400, "bad date: " + s);
        }
    }
}

// Stand-in for the app's own server (store and city calls of unnamed.ApiService, unnamed.CityApi and
// unnamed.CountryApi): cities and hot cities, the city of a position, a country's states and
// cities, tags, stores by city / tag / keyword (paged, nearest first when a position is sent),
// commission stores in three modes, similar stores, favourites and the coordinate conversion.
// Seed keys: "cities", "tags", "stores", "likes" (userId -> store ids), "collectedInfos".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class StoreRoutes {

    /** How near a position must be to a city's centre to be in it, in km. */
    static final double CITY_RADIUS_KM = 40;

    public static void register(Router router, Data data) {

        // ApiService.getCityList: all cities, or with type "hot" those with a hot degree
        router.open("GET backendv2/rest/city/listAll", req -> {
            JsonArray out = new JsonArray();
            boolean hot = "hot".equals(req.query("type"));
            for (JsonObject city : objects(data.list("cities"))) {
                if (!hot || Data.num(city, "hotDegree") > 0) out.add(cityBean(city));
            }
            return envelope(out);
        });

        // CityApi.fetchCityByLatLng: the city around the position; hasStore when it has stores
        router.open("GET backendv2/rest/city/latlng", req -> {
            double lat = number(req.query("lat")), lng = number(req.query("lng"));
            JsonObject nearest = null;
            double best = CITY_RADIUS_KM;
            for (JsonObject city : objects(data.list("cities"))) {
                double d = km(lat, lng, Data.dec(city, "lat"), Data.dec(city, "lng"));
                if (d <= best) {
                    best = d;
                    nearest = city;
                }
            }
            JsonObject resp = envelope(nearest == null ? null : cityBean(nearest));
            resp.addProperty("hasStore", nearest != null && !storesIn(data, Data.str(nearest, "uuid")).isEmpty());
            return resp;
        });

        // CityApi.submitCollectedInfo: kept as it came
        router.open("POST v1/collectedInfos", req -> {
            JsonObject info = new JsonObject();
            for (String k : new String[]{"userId", "device", "os", "longitude", "latitude"}) {
                info.addProperty(k, req.form(k));
            }
            data.list("collectedInfos").add(info);
            return null;
        });

        // CountryApi.getCountry: the country's states, each with its cities
        router.open("GET v1/countries/{country}", req -> {
            String country = req.path("country");
            JsonObject states = new JsonObject();
            for (JsonObject city : objects(data.list("cities"))) {
                if (!country.equalsIgnoreCase(Data.str(city, "country"))) continue;
                String state = String.valueOf(Data.str(city, "state"));
                if (!states.has(state)) {
                    JsonObject s = new JsonObject();
                    s.add("cities", new JsonArray());
                    states.add(state, s);
                }
                JsonObject c = new JsonObject();
                c.add("translate", translate(city));
                JsonArray coord = new JsonArray();
                coord.add(Data.dec(city, "lat"));
                coord.add(Data.dec(city, "lng"));
                c.add("coord", coord);
                states.getAsJsonObject(state).getAsJsonArray("cities").add(c);
            }
            if (states.size() == 0) throw new HttpError(404, "no country " + country);
            JsonObject out = new JsonObject();
            JsonArray list = new JsonArray();
            for (String k : states.keySet()) list.add(states.get(k));
            out.add("states", list);
            return out;
        });

        // ApiService.getCitiesTranslate: the cities that have stores of the type, paged
        router.open("GET v2/shopTypeCity/getCitiesTranslate", req -> {
            String type = req.query("shopType");
            List<JsonObject> cities = new ArrayList<>();
            for (JsonObject city : objects(data.list("cities"))) {
                for (JsonObject s : storesIn(data, Data.str(city, "uuid"))) {
                    if (ofType(s, type)) {
                        cities.add(cityModel(city));
                        break;
                    }
                }
            }
            return envelope(page(cities, req.query("page"), req.query("pageSize")));
        });

        // ApiService.getShops: commission stores of a city, all ("" or "commission"), recommended
        // or multi-mode, with an optional keyword, paged
        router.open("GET v2/shopTypeCity/getShops", req -> {
            JsonObject city = city(data, req.query("city"));
            List<JsonObject> out = new ArrayList<>();
            if (city != null) {
                for (JsonObject s : storesIn(data, Data.str(city, "uuid"))) {
                    if (s.has("commissionStore") && s.get("commissionStore").getAsBoolean()
                            && ofType(s, req.query("shopType")) && matches(s, req.query("searchKey"))) {
                        out.add(storeModel(data, s, null, null));
                    }
                }
            }
            return envelope(page(out, req.query("page"), req.query("pageSize")));
        });

        // ApiService.searchStores: stores of a city by keyword, tag names ("a,b") and coupons,
        // nearest first when lat and lng come
        router.open("GET v2/store/searchStores", req -> {
            JsonObject city = city(data, req.query("cityName"));
            Double lat = optNumber(req.query("lat")), lng = optNumber(req.query("lng"));
            List<String> tags = split(req.query("tags"));
            boolean coupons = optNumber(req.query("hasCoupons")) != null && optNumber(req.query("hasCoupons")) != 0; // the app sends 2 for its coupons tab
            List<JsonObject> found = new ArrayList<>();
            if (city != null) {
                for (JsonObject s : storesIn(data, Data.str(city, "uuid"))) {
                    if (matches(s, req.query("searchKey")) && hasTags(data, s, tags, true) && (!coupons || hasCoupons(s))) {
                        found.add(s);
                    }
                }
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : byDistance(found, lat, lng)) out.add(storeModel(data, s, lat, lng));
            return envelope(page(out, req.query("page"), req.query("pageSize")));
        });

        // ApiService.postSearchStores: {page, pageSize, cityUuid, tagUuids, hasCoupons, searchKey, lat, lng}
        router.open("POST backendv2/rest/store/search", req -> {
            JsonObject q = req.json() == null ? new JsonObject() : req.json().getAsJsonObject();
            List<String> tags = new ArrayList<>();
            if (q.has("tagUuids") && q.get("tagUuids").isJsonArray()) {
                for (JsonElement e : q.getAsJsonArray("tagUuids")) tags.add(e.getAsString());
            }
            Double lat = q.has("lat") ? q.get("lat").getAsDouble() : null;
            Double lng = q.has("lng") ? q.get("lng").getAsDouble() : null;
            boolean coupons = q.has("hasCoupons") && q.get("hasCoupons").getAsInt() != 0; // the app sends 2 for its coupons tab
            String cityUuid = Data.str(q, "cityUuid");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject s : objects(data.list("stores"))) {
                if ((cityUuid == null || cityUuid.equals(Data.str(s, "cityUuid")))
                        && matches(s, Data.str(q, "searchKey")) && hasTags(data, s, tags, false)
                        && (!coupons || hasCoupons(s))) {
                    found.add(s);
                }
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : byDistance(found, lat, lng)) out.add(storeBean(data, s, lat, lng));
            return envelope(page(out, Data.str(q, "page"), Data.str(q, "pageSize")));
        });

        // ApiService.getRecommendStores: other stores of the same city sharing a tag, paged
        router.open("GET backendv2/rest/store/recommend", req -> {
            JsonObject store = data.find("stores", "storeId", req.query("storeId"));
            if (store == null) throw new HttpError(404, "no store " + req.query("storeId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : storesIn(data, Data.str(store, "cityUuid"))) {
                if (Data.num(s, "storeId") != Data.num(store, "storeId") && shareTag(s, store)) {
                    // distance from the store shown, which the "you may like" rows always print
                    JsonObject at = store.getAsJsonObject("location");
                    out.add(storeBean(data, s, at.get("latitude").getAsDouble(), at.get("longitude").getAsDouble()));
                }
            }
            return envelope(page(out, req.query("page"), req.query("pageSize")));
        });

        // ApiService.getTags (a bare list)
        router.open("GET v1/tags", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : objects(data.list("tags"))) out.add(t.deepCopy());
            return out;
        });

        // ApiService.getStoresByQuery: q (keyword), country, latitude, longitude, page, pageSize;
        // nearest first (a bare list)
        router.open("GET v1/stores", req -> {
            Double lat = optNumber(req.query("latitude")), lng = optNumber(req.query("longitude"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject s : objects(data.list("stores"))) {
                JsonObject city = data.find("cities", "uuid", Data.str(s, "cityUuid"));
                String country = req.query("country");
                if (matches(s, req.query("q")) && (country == null || country.isEmpty()
                        || (city != null && country.equalsIgnoreCase(Data.str(city, "country"))))) {
                    found.add(s);
                }
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : byDistance(found, lat, lng)) out.add(storeModel(data, s, lat, lng));
            JsonArray list = new JsonArray();
            for (JsonElement e : page(out, req.query("page"), req.query("pageSize"))) list.add(e);
            return list;
        });

        // ApiService.getLikeStatus
        router.user("GET v1/like/{storeId}", req -> envelope(likes(data, req).contains(
                new com.google.gson.JsonPrimitive(store(data, req.path("storeId"))))));

        // ApiService.setLike: like=true adds, like=false removes
        router.user("POST v1/like/{storeId}", req -> {
            long id = store(data, req.path("storeId"));
            setLike(likes(data, req), id, Boolean.parseBoolean(req.form("like")));
            return envelope(null);
        });

        // ApiService.postLikeBatch: {storeIds: [..], like: bool}
        router.user("POST v1/like/batch", req -> {
            JsonObject q = req.json() == null ? new JsonObject() : req.json().getAsJsonObject();
            if (!q.has("storeIds") || !q.get("storeIds").isJsonArray()) throw new HttpError(400, "storeIds missing");
            boolean like = q.has("like") && q.get("like").getAsBoolean();
            JsonArray mine = likes(data, req);
            for (JsonElement e : q.getAsJsonArray("storeIds")) setLike(mine, store(data, e.getAsString()), like);
            return envelope(null);
        });

        // ApiService.getLikes: the user's favourites, latest first, paged
        router.user("GET v1/like", req -> {
            JsonArray mine = likes(data, req);
            List<JsonObject> out = new ArrayList<>();
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject s = data.find("stores", "storeId", mine.get(i).getAsLong());
                if (s != null) out.add(storeBean(data, s, null, null));
            }
            return envelope(page(out, req.query("page"), req.query("pageSize")));
        });

        // StoreService2.convertCoordinates: a Baidu (bd09) "lng,lat" converted to the Amap (gcj02) system
        router.open("GET v3/assistant/coordinate/convert", req -> {
            // This stub reads exactly one "lng,lat" pair and always treats it as bd09, ignoring
            // any coordsys parameter. The Amap web service instead takes up to 40 pairs separated
            // by "|" and picks the source system from coordsys.
            String[] p = String.valueOf(req.query("locations")).split(",");
            // A bad locations value gets HTTP 400 here with only a message body. The Amap service
            // answers HTTP 200 with status "0" and an info text.
            if (p.length != 2) throw new HttpError(400, "locations must be lng,lat");
            double x = Double.parseDouble(p[0]) - 0.0065, y = Double.parseDouble(p[1]) - 0.006;
            double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
            double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
            JsonObject out = new JsonObject();
            // Only status and locations are set here; the Amap service also returns info and
            // infocode fields.
            out.addProperty("status", "1");
            out.addProperty("locations", String.format(Locale.ROOT, "%.6f,%.6f", z * Math.cos(theta), z * Math.sin(theta)));
            return out;
        });
    }

    // ---- records as the app's models ----

    static JsonObject envelope(Object content) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "success");
        o.add("content", content == null ? null : Router.GSON.toJsonTree(content));
        return o;
    }

    static JsonObject cityBean(JsonObject city) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"uuid", "name", "cnName", "hotDegree", "sort"}) o.add(k, city.get(k));
        JsonObject point = new JsonObject();
        point.addProperty("x", Data.dec(city, "lng"));
        point.addProperty("y", Data.dec(city, "lat"));
        JsonObject location = new JsonObject();
        location.add("point", point);
        o.add("location", location);
        return o;
    }

    static JsonObject cityModel(JsonObject city) {
        JsonObject o = new JsonObject();
        o.add("name", city.get("name"));
        o.addProperty("lat", Data.dec(city, "lat"));
        o.addProperty("lon", Data.dec(city, "lng"));
        o.add("hotDegree", city.get("hotDegree"));
        o.add("sort", city.get("sort"));
        o.add("translate", translate(city));
        return o;
    }

    static JsonObject translate(JsonObject city) {
        JsonObject t = new JsonObject();
        t.add("de", city.get("name"));
        t.add("en", city.get("name"));
        t.add("cn", city.get("cnName"));
        t.add("py", city.get("py"));
        return t;
    }

    /** StoreModel: tags as Tag objects, distance in km when a position came. */
    static JsonObject storeModel(Data data, JsonObject s, Double lat, Double lng) {
        JsonObject o = common(s);
        for (String k : new String[]{"description", "recommended", "commissionStore", "commissionRate", "evaluation"}) {
            if (s.has(k)) o.add(k, s.get(k));
        }
        JsonArray tags = new JsonArray();
        for (JsonObject t : tagsOf(data, s)) tags.add(t.deepCopy());
        o.add("tags", tags);
        if (lat != null && lng != null) o.addProperty("distance", distance(s, lat, lng));
        return o;
    }

    /** StoreBean: tags as {tagName}, distanceBetween in km when a position came. */
    static JsonObject storeBean(Data data, JsonObject s, Double lat, Double lng) {
        JsonObject o = common(s);
        for (String k : new String[]{"couponsImg", "brands", "featureList"}) {
            if (s.has(k)) o.add(k, s.get(k));
        }
        JsonArray tags = new JsonArray();
        for (JsonObject t : tagsOf(data, s)) {
            JsonObject n = new JsonObject();
            n.add("tagName", t.get("tagName"));
            tags.add(n);
        }
        o.add("tags", tags);
        if (lat != null && lng != null) o.addProperty("distanceBetween", distance(s, lat, lng));
        if (s.has("openTime")) o.addProperty("openTime", openHours(Data.str(s, "openTime")));
        return o;
    }

    /** A StoreBean's opening hours: [{"day":"Mo-Sa","time":"10:00-20:00"}] as {"Mon":"10:00-20:00",...,"Sun":""}. */
    static String openHours(String text) {
        List<String> days = java.util.Arrays.asList("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun");
        JsonObject hours = new JsonObject();
        for (String d : days) hours.addProperty(d, "");
        for (JsonElement e : com.google.gson.JsonParser.parseString(text).getAsJsonArray()) {
            String[] range = Data.str(e.getAsJsonObject(), "day").split("-");
            int from = -1, to = -1;
            for (int k = 0; k < days.size(); k++) {
                if (days.get(k).startsWith(range[0])) from = k;
                if (days.get(k).startsWith(range[range.length - 1])) to = k;
            }
            for (int k = from; k >= 0 && k <= to; k++) hours.addProperty(days.get(k), Data.str(e.getAsJsonObject(), "time"));
        }
        return hours.toString();
    }

    static JsonObject common(JsonObject s) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"storeId", "storeName", "descriptionForUser", "telephone", "openTime",
                "backgroundImg", "imgUrlList", "coupons", "location"}) {
            if (s.has(k)) o.add(k, s.get(k).deepCopy());
        }
        return o;
    }

    // ---- queries ----

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    /** A city by uuid, German name or Chinese name. */
    static JsonObject city(Data data, String key) {
        if (key == null || key.isEmpty()) return null;
        for (JsonObject c : objects(data.list("cities"))) {
            if (key.equals(Data.str(c, "uuid")) || key.equalsIgnoreCase(Data.str(c, "name")) || key.equals(Data.str(c, "cnName"))) {
                return c;
            }
        }
        return null;
    }

    static List<JsonObject> storesIn(Data data, String cityUuid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : objects(data.list("stores"))) {
            if (cityUuid != null && cityUuid.equals(Data.str(s, "cityUuid"))) l.add(s);
        }
        return l;
    }

    /** "" or "commission": every store; "recommended" / "multiMode": those flagged so. */
    static boolean ofType(JsonObject s, String type) {
        if (type == null || type.isEmpty() || "commission".equals(type)) return true;
        return s.has(type) && s.get(type).getAsBoolean();
    }

    /** No keyword matches all; else the name, description or address contains it (any case). */
    static boolean matches(JsonObject s, String key) {
        if (key == null || key.trim().isEmpty()) return true;
        String k = key.trim().toLowerCase(Locale.ROOT);
        JsonObject loc = s.has("location") ? s.getAsJsonObject("location") : null;
        for (String text : new String[]{Data.str(s, "storeName"), Data.str(s, "descriptionForUser"), Data.str(loc, "address")}) {
            if (text != null && text.toLowerCase(Locale.ROOT).contains(k)) return true;
        }
        return false;
    }

    static List<JsonObject> tagsOf(Data data, JsonObject s) {
        List<JsonObject> l = new ArrayList<>();
        if (!s.has("tagUuids")) return l;
        for (JsonElement e : s.getAsJsonArray("tagUuids")) {
            JsonObject t = data.find("tags", "uuid", e.getAsString());
            if (t != null) l.add(t);
        }
        return l;
    }

    /** The store carries every wanted tag, named by tag name or by uuid. */
    static boolean hasTags(Data data, JsonObject s, List<String> wanted, boolean byName) {
        List<String> have = new ArrayList<>();
        for (JsonObject t : tagsOf(data, s)) have.add(Data.str(t, byName ? "tagName" : "uuid"));
        return have.containsAll(wanted);
    }

    static boolean shareTag(JsonObject a, JsonObject b) {
        if (!a.has("tagUuids") || !b.has("tagUuids")) return false;
        for (JsonElement e : a.getAsJsonArray("tagUuids")) {
            if (b.getAsJsonArray("tagUuids").contains(e)) return true;
        }
        return false;
    }

    static boolean hasCoupons(JsonObject s) {
        String c = Data.str(s, "coupons");
        return c != null && !c.isEmpty();
    }

    static List<JsonObject> byDistance(List<JsonObject> stores, Double lat, Double lng) {
        if (lat == null || lng == null) return stores;
        List<JsonObject> l = new ArrayList<>(stores);
        l.sort(Comparator.comparingDouble(s -> distance(s, lat, lng)));
        return l;
    }

    static double distance(JsonObject s, double lat, double lng) {
        JsonObject loc = s.getAsJsonObject("location");
        return Math.round(km(lat, lng, Data.dec(loc, "latitude"), Data.dec(loc, "longitude")) * 1000) / 1000.0;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Page {@code page} (from 0) of {@code size} rows; no size gives everything. */
    static JsonArray page(List<JsonObject> rows, String page, String size) {
        int p = page == null || page.isEmpty() ? 0 : (int) Double.parseDouble(page);
        int n = size == null || size.isEmpty() ? rows.size() : (int) Double.parseDouble(size);
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, p) * n; i < rows.size() && i < (Math.max(0, p) + 1) * n; i++) out.add(rows.get(i));
        return out;
    }

    static List<String> split(String s) {
        List<String> l = new ArrayList<>();
        if (s == null) return l;
        for (String p : s.split(",")) if (!p.trim().isEmpty()) l.add(p.trim());
        return l;
    }

    static double number(String s) {
        if (s == null) throw new HttpError(400, "a position is needed");
        return Double.parseDouble(s);
    }

    static Double optNumber(String s) {
        return s == null || s.isEmpty() ? null : Double.valueOf(s);
    }

    /** The user's favourite store ids. */
    static JsonArray likes(Data data, Request req) {
        JsonObject all = data.map("likes");
        String key = String.valueOf(req.userId());
        if (!all.has(key)) all.add(key, new JsonArray());
        return all.getAsJsonArray(key);
    }

    static long store(Data data, String id) {
        if (data.find("stores", "storeId", id) == null) throw new HttpError(404, "no store " + id);
        return Long.parseLong(id);
    }

    static void setLike(JsonArray mine, long id, boolean like) {
        com.google.gson.JsonPrimitive p = new com.google.gson.JsonPrimitive(id);
        mine.remove(p);
        if (like) mine.add(p);
    }
}

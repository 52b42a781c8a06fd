// Stand-in for the app's own server (wallet and exchange shop: unnamed.FinanceService,
// unnamed.WalletService, unnamed.OrderApi and BannerApi.getBanners): balances that payouts, delayed
// withdrawals and orders lower and a revoke raises again, rates, the refund of an amount,
// transactions, delayed withdrawals with red envelopes, products, orders and banners.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class WalletRoutes {

    static final long DAY = 24L * 3600 * 1000;

    public static void register(Router router, Data data) {

        // ---- FinanceService (rest) ----

        router.user("GET v1/finance/balance", req -> {
            JsonObject w = wallet(data, req.userId());
            JsonObject o = new JsonObject();
            o.addProperty("balance", Data.dec(w, "balance"));
            o.addProperty("blockedBalance", Data.dec(w, "blockedBalance"));
            return o;
        });

        router.user("GET v1/finance/balanceTotal", req -> {
            JsonObject w = wallet(data, req.userId());
            double pending = 0;
            for (JsonElement e : data.list("delayWithdrawals")) {
                JsonObject d = e.getAsJsonObject();
                if (Data.num(d, "userId") == req.userId() && "started".equals(Data.str(d, "status"))) {
                    pending += Data.dec(d, "amount");
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("balance", Data.dec(w, "balance"));
            o.addProperty("blockedBalance", Data.dec(w, "blockedBalance"));
            o.addProperty("todayProfit", Data.dec(w, "todayProfit"));
            o.addProperty("totalProfit", Data.dec(w, "totalProfit"));
            o.addProperty("totalPendingBalance", round(pending));
            return ok(o);
        });

        // rate of a payout rail ("tonghui", "unionPay") for a currency pair ("EUR/CNY")
        router.user("GET v1/finance/rate", req -> {
            JsonObject rail = data.map("rates").getAsJsonObject(req.query("type"));
            String pair = req.query("pair");
            if (rail == null || pair == null || !rail.has(pair)) throw new HttpError(404, "no rate");
            JsonObject o = new JsonObject();
            o.addProperty("rate", rail.get(pair).getAsDouble());
            return o;
        });

        // the refund of a purchase: the VAT in the gross amount, times the share of the user's level
        router.user("GET v1/finance/convert", req -> {
            double amount = Double.parseDouble(req.query("amount"));
            int ranking = Integer.parseInt(req.query("ranking"));
            return ok(refund(data, req.query("country"), ranking, amount));
        });

        router.user("GET v1/finance/transactions", req -> {
            int page = Integer.parseInt(req.query("page"));
            int size = Integer.parseInt(req.query("pageSize"));
            JsonArray mine = new JsonArray();
            JsonArray all = data.list("transactions");
            for (int i = all.size() - 1; i >= 0; i--) {                  // newest first
                JsonObject t = all.get(i).getAsJsonObject();
                if (Data.num(t, "userId") == req.userId()) mine.add(t);
            }
            JsonArray out = new JsonArray();
            for (int i = page * size; i < Math.min(mine.size(), (page + 1) * size); i++) out.add(mine.get(i));
            return out;
        });

        // a payout by the chosen method (wechat, unionPay, unionPayRealTime, ...) to the account
        router.user("POST v1/finance/withdraw", req -> {
            double amount = Double.parseDouble(req.form("amount"));
            String method = req.form("paymentType");
            String account = req.form("mainAccount");
            if (method == null || method.isEmpty()) throw new HttpError(400, "no payment method");
            if (account == null || account.isEmpty()) throw new HttpError(400, "no account");
            JsonObject w = payOut(data, req.userId(), amount, "提现 " + method);
            JsonObject o = new JsonObject();
            o.addProperty("uuid", UUID.randomUUID().toString());
            o.addProperty("amount", amount);
            o.addProperty("method", method);
            record(data, "withdrawals", req.userId(), o, account);
            return o;
        });

        // ---- WalletService (ms) ----

        router.user("POST v1/wallet/withdraw/account", req -> {
            JsonObject body = req.json().getAsJsonObject();
            double amount = body.get("amount").getAsDouble();
            String account = Data.str(body, "account");
            if (account == null || account.isEmpty()) throw new HttpError(400, "no account");
            payOut(data, req.userId(), amount, "提现到账户");
            JsonObject o = new JsonObject();
            o.addProperty("uuid", UUID.randomUUID().toString());
            o.addProperty("amount", amount);
            o.addProperty("method", "account");
            record(data, "withdrawals", req.userId(), o, account);
            return ok(null);
        });

        router.user("POST v1/wallet/withdraw/alipay", req -> {
            JsonObject body = req.json().getAsJsonObject();
            double amount = body.get("amount").getAsDouble();
            String phone = Data.str(body, "phoneNo");
            if (phone == null || phone.isEmpty()) throw new HttpError(400, "no phone number");
            payOut(data, req.userId(), amount, "提现到支付宝");
            JsonObject w = new JsonObject();
            w.addProperty("uuid", UUID.randomUUID().toString());
            w.addProperty("amount", amount);
            w.addProperty("method", "alipay");
            record(data, "withdrawals", req.userId(), w, phone);
            JsonObject o = new JsonObject();
            o.addProperty("is_success", "T");
            o.addProperty("refundOrderNo", Data.str(w, "uuid"));
            return ok(o);
        });

        router.user("GET v1/wallet/balanceInterest", req -> ok(data.map("balanceInterest")));

        // apply: the amount leaves the balance for the given days and earns the rate of those days
        router.user("POST v1/wallet/delayWithdraw", req -> {
            JsonObject body = req.json().getAsJsonObject();
            double amount = body.get("amount").getAsDouble();
            int days = body.get("days").getAsInt();
            JsonObject interest = data.map("balanceInterest");
            if (amount < Data.dec(interest, "minAmount")) throw new HttpError(400, "amount below the minimum");
            double rate = interestRate(interest, days);
            if (days < 15 || rate == 0) throw new HttpError(400, "no interest for " + days + " days");
            payOut(data, req.userId(), amount, "延迟提现");
            long now = System.currentTimeMillis();
            JsonObject d = new JsonObject();
            d.addProperty("uuid", UUID.randomUUID().toString());
            d.addProperty("userId", req.userId());
            d.addProperty("amount", round(amount));
            d.addProperty("days", days);
            d.addProperty("createDate", now);
            d.addProperty("modifyDate", now);
            d.addProperty("status", "started");
            d.addProperty("dailyProfit", round4(amount * rate / 365));
            d.addProperty("totalProfit", round(amount * rate * days / 365));
            d.addProperty("bonus", 0.0);
            d.addProperty("accountedDays", 0);
            d.addProperty("accountedProfit", 0.0);
            d.addProperty("terminateDate", date(now + days * DAY));
            data.list("delayWithdrawals").add(d);
            return ok(d);
        });

        router.user("POST v1/wallet/delayWithdraw/list", req -> {
            JsonObject body = req.json().getAsJsonObject();
            if (Data.num(body, "userId") != req.userId()) throw new HttpError(403, "not your list");
            JsonArray out = new JsonArray();
            for (JsonElement e : data.list("delayWithdrawals")) {
                if (Data.num(e.getAsJsonObject(), "userId") == req.userId()) out.add(e);
            }
            return ok(out);
        });

        router.user("GET v1/wallet/delayWithdraw/{uuid}", req -> ok(delayWithdrawal(data, req)));

        // early revoke: allowed from the 15th day on (the day of the apply counts as day 1); the
        // amount goes back to the balance, the profit is forfeited
        router.user("PUT v1/wallet/delayWithdraw/{uuid}/revoke", req -> {
            JsonObject d = delayWithdrawal(data, req);
            if (!"started".equals(Data.str(d, "status"))) throw new HttpError(400, "not running");
            long day = (System.currentTimeMillis() - Data.num(d, "createDate")) / DAY + 1;
            if (day < 15) throw new HttpError(400, "revoking is possible from day 15 on");
            d.addProperty("status", "earlyTerminated");
            d.addProperty("modifyDate", System.currentTimeMillis());
            d.addProperty("terminateDate", date(System.currentTimeMillis()));
            credit(data, req.userId(), Data.dec(d, "amount") + Data.dec(d, "bonus"), "延迟提现撤回");
            return ok(d);
        });

        // a red envelope for an apply: a share of the expected reward
        router.user("POST v1/wallet/redEnvelope", req -> {
            JsonObject body = req.json().getAsJsonObject();
            double base = body.get("baseAmount").getAsDouble();
            JsonObject r = new JsonObject();
            r.addProperty("uuid", UUID.randomUUID().toString());
            r.addProperty("amount", round(base * Data.dec(data.map("balanceInterest"), "redEnvelopeShare")));
            r.addProperty("userId", req.userId());
            r.addProperty("redEnvelopeType", Data.str(body, "redEnvelopeType"));
            data.list("redEnvelopes").add(r);
            return ok(r);
        });

        // opening it adds its amount to the delayed withdrawal's bonus
        router.user("POST v1/wallet/redEnvelope/open", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject r = data.find("redEnvelopes", "uuid", Data.str(body, "redEnvelopeUuid"));
            JsonObject d = data.find("delayWithdrawals", "uuid", Data.str(body, "bindUuid"));
            if (r == null || d == null || Data.num(r, "userId") != req.userId()
                    || Data.num(d, "userId") != req.userId()) throw new HttpError(404, "no red envelope");
            if (r.has("bindUuid")) throw new HttpError(400, "already opened");
            r.addProperty("bindUuid", Data.str(d, "uuid"));
            d.addProperty("bonus", round(Data.dec(d, "bonus") + Data.dec(r, "amount")));
            return ok(r);
        });

        // ---- OrderApi and BannerApi.getBanners (rest) ----

        router.user("GET v1/shopping", req -> data.list("products"));

        router.user("POST v1/shopping/order", req -> {
            JsonObject product = data.find("products", "productId", req.form("productId"));
            if (product == null) throw new HttpError(404, "no product " + req.form("productId"));
            int num = Integer.parseInt(req.form("num"));
            if (num < 1) throw new HttpError(400, "bad number");
            for (String f : new String[]{"name", "address", "phoneNo", "idCard"}) {
                if (req.form(f) == null || req.form(f).isEmpty()) throw new HttpError(400, "no " + f);
            }
            double total = round(Data.dec(product, "price") * num);
            payOut(data, req.userId(), total, "兑换 " + Data.str(product, "productName"));
            JsonObject o = new JsonObject();
            o.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""));
            o.addProperty("userId", req.userId());
            o.addProperty("createTime", System.currentTimeMillis());
            for (String f : new String[]{"name", "address", "phoneNo", "idCard"}) o.addProperty(f, req.form(f));
            o.add("product", product.deepCopy());
            o.addProperty("num", num);
            o.addProperty("priceTotal", total);
            o.addProperty("expressNo", "");
            o.addProperty("expressCompany", "");
            data.list("orders").add(o);
            return o;
        });

        router.user("POST v1/shopping/orders", req -> {
            long userId = Long.parseLong(req.form("userId"));
            if (userId != req.userId()) throw new HttpError(403, "not your orders");
            JsonArray out = new JsonArray();
            for (JsonElement e : data.list("orders")) {
                if (Data.num(e.getAsJsonObject(), "userId") == userId) out.add(e);
            }
            return out;
        });

        router.open("GET v1/banners", req -> data.list("banners"));
    }

    /** The wallet of a user ("wallets" by user id), created empty when absent. */
    static JsonObject wallet(Data data, long userId) {
        JsonObject wallets = data.map("wallets");
        String key = String.valueOf(userId);
        if (!wallets.has(key)) wallets.add(key, new JsonObject());
        return wallets.getAsJsonObject(key);
    }

    /** Takes a positive amount not above the balance off the balance, as a transaction. */
    static JsonObject payOut(Data data, long userId, double amount, String title) {
        JsonObject w = wallet(data, userId);
        if (!(amount > 0)) throw new HttpError(400, "amount must be above 0");
        if (amount > Data.dec(w, "balance") + 1e-9) throw new HttpError(400, "amount above the balance");
        w.addProperty("balance", round(Data.dec(w, "balance") - amount));
        transaction(data, userId, -amount, title);
        return w;
    }

    static void credit(Data data, long userId, double amount, String title) {
        JsonObject w = wallet(data, userId);
        w.addProperty("balance", round(Data.dec(w, "balance") + amount));
        transaction(data, userId, amount, title);
    }

    static void transaction(Data data, long userId, double amount, String title) {
        JsonObject t = new JsonObject();
        t.addProperty("userId", userId);
        t.addProperty("amount", round(amount));
        t.addProperty("timestamp", System.currentTimeMillis());
        t.addProperty("title", title);
        data.list("transactions").add(t);
    }

    static void record(Data data, String list, long userId, JsonObject o, String account) {
        JsonObject r = o.deepCopy();
        r.addProperty("userId", userId);
        r.addProperty("account", account);
        data.list(list).add(r);
    }

    static JsonObject delayWithdrawal(Data data, Request req) {
        JsonObject d = data.find("delayWithdrawals", "uuid", req.path("uuid"));
        if (d == null || Data.num(d, "userId") != req.userId()) throw new HttpError(404, "no delayed withdrawal");
        return d;
    }

    /** The rate of the longest term in interestMap not above the days, 0 when none. */
    static double interestRate(JsonObject interest, int days) {
        double rate = 0;
        int best = -1;
        for (String key : interest.getAsJsonObject("interestMap").keySet()) {
            int d = Integer.parseInt(key);
            if (d <= days && d > best) {
                best = d;
                rate = interest.getAsJsonObject("interestMap").get(key).getAsDouble();
            }
        }
        return rate;
    }

    /** Seed "taxRefund": VAT rate by country, the user's share of the VAT by level (ranking). */
    static double refund(Data data, String country, int ranking, double amount) {
        JsonObject t = data.map("taxRefund");
        JsonObject vat = t.getAsJsonObject("vatRate");
        if (country == null || !vat.has(country)) throw new HttpError(400, "no VAT rate for " + country);
        JsonArray shares = t.getAsJsonArray("shareByRanking");
        double share = shares.get(Math.max(0, Math.min(ranking, shares.size() - 1))).getAsDouble();
        double rate = vat.get(country).getAsDouble();
        return round(amount * rate / (1 + rate) * share);
    }

    static JsonObject ok(Object content) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "ok");
        o.add("content", Router.GSON.toJsonTree(content));
        return o;
    }

    static double round(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static double round4(double v) {
        return new BigDecimal(v).setScale(4, RoundingMode.HALF_UP).doubleValue();
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }
}

/*
 * Part of the backend stand-in (see LocalBackend): the payment service under /rntlpaymentsvc/api,
 * and the two outside hosts, FCM's legacy send endpoint (/fcm/send) and the Facebook graph "me"
 * call. Billing is not rebuilt: a payment call records the payment (with its arap and gateway
 * records, keyed by the booking number or the top-up's transaction id) and answers a plain
 * stand-in of the gateway page, with the elements WalletHome reads: for a virtual account its
 * number, amount and invoice; for a card or wallet a form that posts to .../dokuResult, whose page
 * gives the status code (0000 when the card fields are filled). A top-up is credited to the
 * pocket when its result is 0000. Paying from the Rentalio Pocket debits the pocket at once.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import static stub.backend.LocalBackend.*;

final class PaymentApi {

    private static final String PAY = "/rntlpaymentsvc/api";
    private static final String[] VA_CHANNELS = {"29", "34", "41"};

    private PaymentApi() {
    }

    static void routes() {
        on("POST", PAY + "/payment", r -> gatewayPage(r, r.q("BOOKINGNO"), null));
        on("POST", PAY + "/payment-Topup", r -> {
            JsonObject pocket = t("pockets").get("pocketNo", need(r, "POCKETNO"));
            JsonObject a = new JsonObject();
            a.addProperty("transId", "TU" + today("yyyyMMddHHmmss") + digits(3));
            a.addProperty("transDate", now());
            a.addProperty("transType", 11);
            a.addProperty("status", isVa(need(r, "PAYMENTCHANNEL")) ? 9 : 8);
            a.addProperty("debitCredit", "D");
            a.addProperty("currency", "IDR");
            a.addProperty("amount", basket(r.q("BASKET"), "TopUp Amount", (int) amount(r)));
            a.addProperty("adminFee", basket(r.q("BASKET"), "Admin Fee", 0));
            a.addProperty("balance", num(pocket, "cashBalance"));
            a.addProperty("pocketNo", str(pocket, "pocketNo"));
            a.addProperty("memberId", str(pocket, "memberId"));
            a.addProperty("paymentChannel", r.q("PAYMENTCHANNEL"));
            a.addProperty("invoiceNumber", "");
            a.addProperty("vaNumber", "");
            t("activities").insert(a);
            return gatewayPage(r, str(a, "transId"), a);
        });
        on("POST", PAY + "/payment-ByRentalioPocket", r -> {
            JsonObject booking = t("bookings").get("bookingNo", need(r, "BOOKINGNO"));
            JsonObject pocket = t("pockets").get("pocketNo", need(r, "POCKETNO"));
            int amount = (int) amount(r);
            if (!str(pocket, "memberId").equals(need(r, "MEMBERID")) || num(pocket, "cashBalance").intValue() < amount) {
                throw fail(400, "The pocket can't pay " + amount);
            }
            pocket.addProperty("cashBalance", num(pocket, "cashBalance").intValue() - amount);
            JsonObject a = new JsonObject();
            a.addProperty("transId", str(booking, "bookingNo"));
            a.addProperty("transDate", now());
            a.addProperty("transType", 14);
            a.addProperty("status", 6);
            a.addProperty("debitCredit", "C");
            a.addProperty("currency", "IDR");
            a.addProperty("amount", amount);
            a.addProperty("adminFee", 0);
            a.addProperty("balance", num(pocket, "cashBalance"));
            a.addProperty("pocketNo", str(pocket, "pocketNo"));
            a.addProperty("memberId", str(pocket, "memberId"));
            a.addProperty("paymentChannel", "00");
            t("activities").insert(a);
            booking.addProperty("paymentChannel", "00");
            booking.addProperty("paymentDate", now());
            booking.addProperty("bookingStatus", 1);
            record(r, str(booking, "bookingNo"), "0000", null);
            return "0000";
        });
        open("POST", PAY + "/dokus/{transId}/dokuResult", r -> {
            Map<String, String> form = params(r.text());
            JsonObject doku = t("dokus").get("linkId", r.p("transId"));
            String card = form.getOrDefault("CCNUM", "").replace(" ", "").replace("-", "");
            String status = card.matches("\\d{12,19}") && !form.getOrDefault("CVV2", "").isEmpty()
                    || "04".equals(str(doku, "paymentChannel")) ? "0000" : "5511";
            for (String table : new String[]{"payments", "dokus"}) {
                t(table).get("linkId", r.p("transId")).addProperty("status", status);
            }
            JsonObject topUp = t("activities").find("transId", r.p("transId"));
            if ("0000".equals(status) && topUp != null && num(topUp, "status").intValue() != 6) {
                JsonObject pocket = t("pockets").get("pocketNo", str(topUp, "pocketNo"));
                pocket.addProperty("cashBalance", num(pocket, "cashBalance").intValue() + num(topUp, "amount").intValue());
                topUp.addProperty("status", 6);
                topUp.addProperty("balance", num(pocket, "cashBalance"));
                topUp.addProperty("invoiceNumber", str(doku, "invoiceNumber"));
            }
            return html("<html><head><title>Payment result</title></head><body>\n<h2>Status Code: " + status
                    + "</h2>\n<p>" + ("0000".equals(status) ? "Payment accepted." : "Payment refused.") + "</p>\n</body></html>");
        });
        on("DELETE", PAY + "/araps/transId/{transId}", r -> remove("araps", "transId", r.p("transId")));
        on("DELETE", PAY + "/dokus/linkId/{linkId}", r -> remove("dokus", "linkId", r.p("linkId")));
        on("DELETE", PAY + "/payments/linkId/{linkId}", r -> remove("payments", "linkId", r.p("linkId")));

        // FCM's legacy send endpoint: records the message and answers as FCM did
        open("POST", "/fcm/send", r -> {
            String key = r.header("Authorization");
            // Any value of the form "key=" followed by at least one character passes this check,
            // whereas FCM checks the server key against its project and answers 401 to a key it
            // does not know.
            if (key == null || !key.startsWith("key=") || key.length() < 5) {
                throw fail(401, "The server key is missing");
            }
            JsonObject message = r.json();
            String to = str(message, "to");
            // The message is only stored in the pushes table and logged. Unlike FCM, it never
            // reaches a device.
            t("pushes").insert(message);
            log("PUSH to=" + to + " data=" + message.get("data"));
            JsonObject reply = new JsonObject();
            reply.addProperty("multicast_id", RANDOM.nextLong() & Long.MAX_VALUE);
            // Any non-empty "to" counts as one success here, whereas FCM answers an error such as
            // InvalidRegistration or NotRegistered for a registration token it does not know.
            reply.addProperty("success", to == null || to.isEmpty() ? 0 : 1);
            reply.addProperty("failure", to == null || to.isEmpty() ? 1 : 0);
            reply.addProperty("canonical_ids", 0);
            JsonObject result = new JsonObject();
            if (to == null || to.isEmpty()) {
                result.addProperty("error", "MissingRegistration");
            } else {
                result.addProperty("message_id", "0:" + nowMillis() + "%" + digits(8));
            }
            JsonArray results = new JsonArray();
            results.add(result);
            reply.add("results", results);
            return reply;
        });

        // the Facebook graph "me" call: the seeded graph user of the access token, the asked fields
        Handler me = r -> {
            String token = r.q("access_token");
            String auth = r.header("Authorization");
            if (token == null && auth != null && auth.contains(" ")) {
                token = auth.substring(auth.indexOf(' ') + 1);
            }
            JsonObject user = t("graphUsers").find("access_token", token);
            if (user == null) {
                JsonObject error = new JsonObject();
                error.addProperty("message", "Invalid OAuth access token.");
                error.addProperty("type", "OAuthException");
                error.addProperty("code", 190);
                JsonObject o = new JsonObject();
                o.add("error", error);
                return Res.json(400, o);
            }
            String fields = r.q("fields") == null ? "id,name" : r.q("fields");
            JsonObject o = new JsonObject();
            for (String f : fields.split(",")) {
                if (user.has(f.trim()) && !f.trim().equals("access_token")) {
                    o.add(f.trim(), user.get(f.trim()));
                }
            }
            return o;
        };
        open("GET", "/me", me);
        // The version segment is ignored, so every Graph API version gets the same answer here.
        open("GET", "/{version}/me", me);
    }

    /** Records the payment and answers the gateway stand-in page for its channel. */
    private static Res gatewayPage(Req r, String transId, JsonObject topUp) {
        if (transId == null || transId.isEmpty()) {
            throw fail(400, "Missing BOOKINGNO");
        }
        if (topUp == null) {
            t("bookings").get("bookingNo", transId);
        }
        String channel = need(r, "PAYMENTCHANNEL");
        String invoice = "INV" + today("yyyyMMddHHmmss") + digits(3);
        String va = isVa(channel) ? vaPrefix(channel) + digits(12) : null;
        record(r, transId, null, invoice).addProperty("vaNumber", va);
        String amount = String.format("%,.0f", amount(r)).replace(',', '.');
        StringBuilder p = new StringBuilder("<html><head><title>Rentalio payment</title></head><body>\n")
                .append("<h3>Payment gateway (local stand-in)</h3>\n");
        if (va != null) {
            p.append("<div class=\"fright\">").append(invoice).append("</div>\n")
                    .append("<div class=\"numva\">").append(va).append("</div>\n")
                    .append("<div class=\"fright color-one\">IDR&nbsp;").append(amount).append("</div>\n");
        } else {
            p.append("<div class=\"id-invoice\">ID Invoice : ").append(invoice).append("</div>\n")
                    .append("<p>Amount IDR ").append(amount).append("</p>\n")
                    .append("<form id=\"formCreditCard\" method=\"post\" action=\"").append(base).append(PAY).append("/dokus/")
                    .append(transId).append("/dokuResult\">\n");
            for (String f : new String[]{"CCNUM", "CCEXP", "CVV2", "CC_NAME", "EMAIL", "MOBILEPHONE"}) {
                p.append("<input id=\"").append(f).append("\" name=\"").append(f).append("\">\n");
            }
            p.append("<button id=\"CC-PAY-LANG\" type=\"submit\">Pay</button>\n</form>\n");
        }
        return html(p.append("</body></html>").toString());
    }

    /** The payment, its gateway (doku) and its receivable (arap) records for one transaction. */
    private static JsonObject record(Req r, String transId, String status, String invoice) {
        for (String table : new String[]{"payments", "dokus", "araps"}) {
            t(table).rows.removeIf(o -> transId.equals(str(o, "linkId")) || transId.equals(str(o, "transId")));
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("linkId", transId);
        payment.addProperty("memberId", r.q("MEMBERID"));
        payment.addProperty("amount", amount(r));
        payment.addProperty("basket", r.q("BASKET"));
        payment.addProperty("currency", r.q("CURRENCY"));
        payment.addProperty("paymentChannel", r.q("PAYMENTCHANNEL"));
        payment.addProperty("pocketNo", r.q("POCKETNO"));
        payment.addProperty("invoiceNumber", invoice);
        payment.addProperty("paymentDate", now());
        payment.addProperty("status", status);
        JsonObject doku = payment.deepCopy();
        JsonObject arap = payment.deepCopy();
        arap.remove("linkId");
        arap.addProperty("transId", transId);
        t("payments").insert(payment);
        t("araps").insert(arap);
        return t("dokus").insert(doku);
    }

    private static Object remove(String table, String field, String value) {
        if (!t(table).rows.removeAll(t(table).where(field, value))) {
            throw fail(404, "No payment record " + value);
        }
        return null;
    }

    private static String need(Req r, String name) {
        String v = r.q(name);
        if (v == null || v.isEmpty()) {
            throw fail(400, "Missing " + name);
        }
        return v;
    }

    private static double amount(Req r) {
        try {
            return Double.parseDouble(need(r, "AMOUNT"));
        } catch (NumberFormatException e) {
            throw fail(400, "Bad AMOUNT");
        }
    }

    /** The total of one item of a basket ("name,price.00,qty,total.00,..."), or the default. */
    private static int basket(String basket, String item, int otherwise) {
        String[] parts = basket == null ? new String[0] : basket.split(",");
        for (int i = 0; i + 3 < parts.length; i += 4) {
            if (parts[i].trim().equals(item)) {
                return (int) Double.parseDouble(parts[i + 3]);
            }
        }
        return otherwise;
    }

    private static boolean isVa(String channel) {
        for (String c : VA_CHANNELS) {
            if (c.equals(channel)) {
                return true;
            }
        }
        return false;
    }

    private static String vaPrefix(String channel) {
        return "29".equals(channel) ? "3901" : "34".equals(channel) ? "8888" : "8889";
    }
}

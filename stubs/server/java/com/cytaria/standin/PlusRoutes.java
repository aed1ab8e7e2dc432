/*
 * The backend stand-in's endpoints for the plus subscription: plans, billing addresses (regions,
 * cities, areas), saved cards (masked), subscriptions and their status per user. The payment
 * gateway behind "subscribe" is a billing stand-in: a subscription stays unpaid, and so is not
 * granted, unless a test's own call sets its row's "paid" to true. The gateway's public key is the one
 * the orders' get_public_key serves (OrderRoutes.GATEWAY_KEY): the app encrypts a new card with it,
 * and a paid subscription keeps that card, masked, among the user's saved cards.
 */
package com.cytaria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.time.LocalDate;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;

import static com.cytaria.standin.Routes.message;
import static com.cytaria.standin.Routes.text;

final class PlusRoutes {

    private static final String API = "https://api.pharmacy.example/api/health-plus/v1/";

    private PlusRoutes() {
    }

    static void register(StandInServer server) {
        State state = server.state;

        // plans and the user's subscription (also the home screen's medistore-plus details call)
        server.route("GET", "subscription/details/(\\d+)", call -> details(state, call.part(1)));

        // billing address pickers: the app's regions path ends in a stray "}"
        server.route("GET", "billingAddress/regions/(?:%7D|\\})", call -> labels(state.table("plus_regions")));
        server.route("GET", "billingAddress/cities/(\\d+)", call -> labels(state.where("plus_cities", "regionId", call.part(1))));
        server.route("GET", "billingAddress/areas/(\\d+)", call -> labels(state.where("plus_areas", "cityId", call.part(1))));

        server.route("POST", "billingAddress/addNew", call -> {
            JsonObject request = call.json();
            JsonObject city = state.find("plus_cities", "id", text(request, "cityId"));
            JsonObject area = state.find("plus_areas", "id", text(request, "areaId"));
            if (text(request, "fullName").isBlank() || text(request, "address").isBlank() || city == null || area == null) {
                call.status(422);
                return message("Full name, address, city and area are required");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", text(request, "userId"));
            row.addProperty("name", text(request, "fullName"));
            row.addProperty("label", text(request, "label"));
            row.addProperty("address", text(request, "address"));
            row.addProperty("city", text(city, "label"));
            row.addProperty("area", text(area, "label"));
            return address(state.insert("plus_billing_addresses", row));
        });

        server.route("GET", "billingAddress/getAll/(\\d+)", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject row : state.where("plus_billing_addresses", "userId", call.part(1))) list.add(address(row));
            return list;
        });

        // saved cards: only masked numbers are kept
        server.route("GET", "subscription/getSavedCards/(\\d+)", call -> {
            JsonArray tokens = new JsonArray();
            for (JsonObject card : state.where("plus_cards", "userId", call.part(1))) {
                JsonObject token = new JsonObject();
                token.addProperty("id", text(card, "token"));
                token.addProperty("number", text(card, "number"));
                token.addProperty("expiry", text(card, "expiry"));
                token.addProperty("brand", text(card, "brand"));
                token.addProperty("issuer", text(card, "issuer"));
                token.addProperty("status", "active");
                token.addProperty("userId", Integer.parseInt(call.part(1)));
                tokens.add(token);
            }
            JsonObject data = new JsonObject();
            data.add("tokens", tokens);
            JsonObject reply = new JsonObject();
            reply.add("data", data);
            reply.addProperty("message", tokens.size() + " saved card(s)");
            reply.addProperty("status", "200");
            return reply;
        });

        // subscribing starts an unpaid subscription and sends the user to the 3-D Secure page
        server.route("POST", "subscription/subscribe", call -> {
            JsonObject request = call.json();
            String userId = text(request, "userId");
            JsonObject plan = state.find("plus_plans", "id", text(request, "subscriptionProductId"));
            JsonObject address = state.find("plus_billing_addresses", "id", text(request, "billingAddressId"));
            if (plan == null || address == null || !userId.equals(text(address, "userId"))) {
                call.status(422);
                return message(plan == null ? "Unknown plan" : "Unknown billing address");
            }
            JsonObject payment = request.has("paymentData") && request.get("paymentData").isJsonObject()
                    ? request.getAsJsonObject("paymentData") : new JsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("productId", text(plan, "id"));
            row.addProperty("fullName", text(request, "fullName"));
            row.addProperty("dateOfBirth", text(request, "dateOfBirth"));
            row.addProperty("gender", text(request, "gender"));
            row.add("existingConditions", request.has("existingConditions") ? request.get("existingConditions") : new JsonArray());
            row.addProperty("billingAddressId", text(address, "id"));
            row.addProperty("operation", text(payment, "operation"));
            row.addProperty("cardToken", text(payment, "token"));
            row.addProperty("status", "pending");
            row.addProperty("paid", false);
            state.insert("plus_subscriptions", row);
            JsonObject reply = new JsonObject();
            reply.addProperty("redirectURL", API + "subscription/securePayment/" + text(row, "id"));
            reply.addProperty("subscriptionId", Long.parseLong(text(row, "id")));
            return reply;
        });

        // the 3-D Secure page: it grants the subscription only when the payment is paid
        server.route("GET", "subscription/securePayment/(\\d+)", call -> {
            JsonObject row = state.find("plus_subscriptions", "id", call.part(1));
            String result;
            if (row == null) {
                result = "status=404&msg=Unknown+subscription";
            } else if (row.get("paid").getAsBoolean()) {
                for (JsonObject other : state.where("plus_subscriptions", "userId", text(row, "userId"))) {
                    if ("active".equals(text(other, "status"))) other.addProperty("status", "replaced");
                }
                row.addProperty("status", "active");
                // the next bill falls one billing period (the plan's priceDuration) after the grant
                JsonObject plan = state.find("plus_plans", "id", text(row, "productId"));
                boolean yearly = plan != null && "year".equals(plan.getAsJsonObject("description").get("priceDuration").getAsString());
                row.addProperty("nextBillingDate", (yearly ? LocalDate.now().plusYears(1) : LocalDate.now().plusMonths(1)).toString());
                if ("PAYMENT_AND_TOKENIZATION".equals(text(row, "operation"))) saveCard(state, OrderRoutes.GATEWAY_KEY.getPrivate(), row);
                result = "status=200&subscriptionId=" + text(row, "id");
            } else {
                result = "status=402&msg=Payment+not+received&subscriptionId=" + text(row, "id");
            }
            String next = "https://api.pharmacy.example/api/cytaria-plus/v1/subscription/paymentSuccess?" + result;
            return "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + next + "\"></head>"
                    + "<body><a href=\"" + next + "\">Continue</a></body></html>";
        });

        server.route("POST", "subscription/cancel/(\\d+)", call -> {
            JsonObject active = activeSubscription(state, call.part(1));
            if (active == null) {
                call.status(404);
                return message("No active subscription");
            }
            active.addProperty("status", "cancelled");
            JsonObject reply = new JsonObject();
            reply.addProperty("success", "Your subscription has been cancelled");
            return reply;
        });
    }

    /**
     * Keeps a paid new card, masked: the app encrypts the number's length (two digits), the CVV's
     * length, the number, the CVV, the expiry as MMYY and the name on the card.
     */
    private static void saveCard(State state, PrivateKey key, JsonObject subscription) {
        String details;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            details = new String(cipher.doFinal(Base64.getDecoder().decode(text(subscription, "cardToken"))), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return;
        }
        int numberLength = Integer.parseInt(details.substring(0, 2));
        int cvvLength = details.charAt(2) - '0';
        String number = details.substring(3, 3 + numberLength);
        String expiry = details.substring(3 + numberLength + cvvLength, 7 + numberLength + cvvLength);
        JsonObject card = new JsonObject();
        card.addProperty("userId", text(subscription, "userId"));
        card.addProperty("token", "tok-" + text(subscription, "userId") + "-" + state.nextId());
        card.addProperty("number", number.substring(0, 6) + "xxxxxx" + number.substring(number.length() - 4));
        card.addProperty("expiry", expiry.substring(0, 2) + "/" + expiry.substring(2));
        card.addProperty("brand", number.startsWith("4") ? "VISA" : "MASTERCARD");
        card.addProperty("issuer", "");
        state.insert("plus_cards", card);
    }

    private static JsonObject details(State state, String userId) {
        JsonObject active = activeSubscription(state, userId);
        JsonArray products = new JsonArray();
        JsonArray productIds = new JsonArray();
        for (JsonObject plan : state.table("plus_plans")) {
            products.add(plan);
            if (active != null && text(plan, "id").equals(text(active, "productId"))) {
                for (JsonElement id : plan.getAsJsonArray("doctorProductIds")) productIds.add(id);
            }
        }
        double saved = 0;
        for (JsonObject use : state.where("plus_usage", "userId", userId)) saved += use.get("saved").getAsDouble();
        JsonObject usage = new JsonObject();
        usage.addProperty("nextBillingDate", active == null ? "" : text(active, "nextBillingDate"));
        usage.addProperty("savedOnConsultation", sum(state, userId, "consultation"));
        usage.addProperty("savedOnLabTest", sum(state, userId, "lab"));
        usage.addProperty("savedOnMedicines", sum(state, userId, "medicines"));
        usage.addProperty("totalSavings", String.valueOf((long) saved));
        JsonObject diabetes = new JsonObject();
        diabetes.addProperty("isEnable", active != null);
        JsonObject packages = new JsonObject();
        packages.add("diabetes", diabetes);
        packages.add("productIds", productIds);
        JsonObject subscription = new JsonObject();
        subscription.add("products", products);
        subscription.addProperty("status", active != null);
        subscription.add("usage", usage);
        subscription.add("packages", packages);
        subscription.add("productIds", productIds);

        JsonObject account = state.find("users", "user_id", userId);
        JsonObject user = new JsonObject();
        user.addProperty("id", Integer.parseInt(userId));
        user.addProperty("name", account == null ? "" : (text(account, "first_name") + " " + text(account, "last_name")).trim());
        user.addProperty("email", account == null ? "" : text(account, "email"));
        user.addProperty("contact", account == null ? "" : text(account, "mobile_number"));
        user.addProperty("dateOfBirth", active == null ? "" : text(active, "dateOfBirth"));
        user.addProperty("gender", active == null ? "" : text(active, "gender"));

        JsonObject reply = new JsonObject();
        // Plus is on offer whenever there are plans; the subscription's own status tells if the user has one
        reply.addProperty("status", state.table("plus_plans").size() > 0);
        reply.add("subscription", subscription);
        reply.add("user", user);
        return reply;
    }

    private static JsonObject activeSubscription(State state, String userId) {
        for (JsonObject row : state.where("plus_subscriptions", "userId", userId)) {
            if ("active".equals(text(row, "status"))) return row;
        }
        return null;
    }

    private static String sum(State state, String userId, String kind) {
        double saved = 0;
        for (JsonObject use : state.where("plus_usage", "userId", userId)) {
            if (kind.equals(text(use, "kind"))) saved += use.get("saved").getAsDouble();
        }
        return String.valueOf((long) saved);
    }

    private static JsonArray labels(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Integer.parseInt(text(row, "id")));
            item.addProperty("label", text(row, "label"));
            list.add(item);
        }
        return list;
    }

    private static JsonObject address(JsonObject row) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Integer.parseInt(text(row, "id")));
        for (String field : new String[] {"name", "label", "address", "area", "city"}) item.addProperty(field, text(row, field));
        return item;
    }
}

/*
 * The backend stand-in's endpoints for cart, checkout, payment and orders: prices, voucher and
 * Cytaria Cash use, delivery options and order totals are computed from the catalogue ("products"
 * table; an express or partner-shop cart's from its store's "store_products"), the vouchers of the
 * seed data and the request; orders are kept per user with their status.
 * The hosted payment page (card, Easypaisa, JazzCash) answers unpaid until a call sets it paid.
 */
package com.cytaria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;

import static com.cytaria.standin.Routes.error;
import static com.cytaria.standin.Routes.text;

final class OrderRoutes {

    /** The payment gateway's key pair: the one key get_public_key serves, for the plus subscription's new cards too. */
    static final KeyPair GATEWAY_KEY = gatewayKey();

    private OrderRoutes() {
    }

    static void register(StandInServer server) {
        State state = server.state;

        // The server-priced summary of a cart (also checks the voucher and the payment method)
        server.route("POST", "cart/summary", call -> {
            JsonObject reply = price(state, call.json());
            reply.remove("lines");
            reply.remove("used_cash");
            reply.remove("subtotal");
            reply.remove("discount");
            return reply;
        });

        // The vouchers the user may apply to this cart
        server.route("POST", "cart/user_vouchers", call -> {
            JsonObject reply = new JsonObject();
            JsonArray details = new JsonArray();
            double subtotal = subtotal(state, call.json());
            for (JsonObject voucher : state.table("vouchers")) {
                if (subtotal < number(voucher, "min_order")) continue;
                JsonObject detail = new JsonObject();
                detail.addProperty("code", voucher.get("code").getAsString());
                detail.addProperty("description", voucher.get("description").getAsString());
                JsonArray terms = new JsonArray();
                for (JsonElement term : voucher.getAsJsonArray("terms")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("content", term.getAsString());
                    row.addProperty("type", "bulletList");
                    row.addProperty("indentation", false);
                    terms.add(row);
                }
                detail.add("termsAndConditions", terms);
                details.add(detail);
            }
            reply.addProperty("status", 200);
            reply.add("voucherDetails", details);
            return reply;
        });

        // The user's saved addresses (the address book's "addresses" table) to deliver this cart to
        server.route("POST", "address/get_all_address", call -> {
            JsonObject request = call.json();
            boolean premium = false;
            if (request.has("products")) {
                for (JsonElement item : request.getAsJsonArray("products")) {
                    premium |= number(find(state, item.getAsJsonObject().get("product_id").getAsString()), "is_premium") == 1;
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject row : state.where("addresses", "userId", call.param("user_id"))) {
                JsonObject area = state.find("areas", "id", text(row, "areaId"));
                JsonObject address = new JsonObject();
                address.addProperty("id", row.get("id").getAsString());
                address.addProperty("address_id", row.get("id").getAsString());
                address.add("firstname", row.get("firstName"));
                address.add("lastname", row.get("lastName"));
                address.add("phone_mobile", row.get("contactNumber"));
                address.add("address1", row.get("address"));
                address.add("address_label", row.get("addressLabel"));
                address.add("latitude", row.get("latitude"));
                address.add("longitude", row.get("longitude"));
                address.add("is_primary", row.get("isPrimary"));
                if (area != null) {
                    address.add("area_id", area.get("id"));
                    address.add("area", area.get("areaName"));
                    address.add("city", area.get("city"));
                    address.add("city_id", area.get("city"));
                    address.add("city_name", area.get("city"));
                    address.add("region", area.get("province"));
                    address.add("region_id", area.get("province"));
                }
                address.addProperty("is_premium", premium ? 1 : 0);
                address.addProperty("cart_fast", false);
                list.add(address);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", 200);
            reply.add("data", list);
            reply.addProperty("is_premium_enable", premium ? 1 : 0);
            return reply;
        });

        // The areas with premium (same-hour) delivery: those an express store delivers to
        server.route("GET", "address/premium_areas", call -> {
            JsonArray areas = new JsonArray();
            for (JsonObject area : state.table("areas")) {
                if (DeliveryRoutes.storeIds(state, "express", area.get("latitude").getAsDouble(),
                        area.get("longitude").getAsDouble()).isEmpty()) continue;
                JsonObject row = new JsonObject();
                row.addProperty("area_id", area.get("id").getAsString());
                row.addProperty("area", area.get("areaName").getAsString());
                areas.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "200");
            reply.add("premium_areas", areas);
            return reply;
        });

        // Split (same-day items in stock at the warehouse) or standard delivery
        server.route("POST", "cart/delivery_option", call -> {
            JsonObject request = call.json();
            JsonArray fast = new JsonArray();
            JsonArray all = new JsonArray();
            for (JsonElement element : request.getAsJsonArray("items")) {
                JsonObject product = product(state, request, element.getAsJsonObject());
                JsonObject item = new JsonObject();
                item.addProperty("id", product.get("id").getAsLong());
                item.addProperty("name", text(product, "name", "p_title"));
                item.addProperty("image", text(product, "image", "image_url"));
                all.add(item);
                if (product.has("same_day") && product.get("same_day").getAsBoolean()) fast.add(item);
            }
            JsonObject reply = new JsonObject();
            JsonArray partial = new JsonArray();
            JsonArray standard = new JsonArray();
            boolean split = fast.size() > 0 && fast.size() < all.size();
            if (split) {
                JsonArray rest = new JsonArray();
                for (JsonElement item : all) if (!fast.contains(item)) rest.add(item);
                partial.add(delivery("Delivery 1", "Same day dispatch", "Dispatched today", fast, 0));
                partial.add(delivery("Delivery 2", "Standard delivery", "3-5 working days", rest, 0));
            }
            standard.add(delivery("Delivery", "Standard delivery", "3-5 working days", all, 0));
            reply.add("partialDeliveries", partial);
            reply.add("standardDelivery", standard);
            reply.addProperty("deliveryOptions", split);
            reply.addProperty("checkBoxText", split ? "Deliver all items together" : "");
            reply.addProperty("checkBoxSubtext", split ? "All items arrive in 3-5 working days" : "");
            reply.addProperty("status", 200);
            reply.add("error_msg", null);
            return reply;
        });

        // The payment methods on offer for a delivery option
        server.route("POST", "address/active_payment_options/android", call -> {
            boolean standardDelivery = !"EXPRESS".equals(call.param("delivery_option"))
                    && !"SHOPS".equals(call.param("delivery_option"));
            JsonObject methods = new JsonObject();
            // the shop offers cash on delivery while its order rules allow it
            methods.add("cash_on_delivery", method(state.settings.getAsJsonObject("order_rules").get("cash_on_delivery").getAsBoolean(), ""));
            methods.add("credit_card", method(standardDelivery, ""));
            // the legacy bank-wire page shows only the message: it names the account of bank_info
            JsonObject bank = state.settings.getAsJsonObject("bank_info");
            JsonObject bankWire = method(standardDelivery, "Transfer the total to " + text(bank, "account_name")
                    + ", account " + text(bank, "account_number") + " at " + text(bank, "bank_name")
                    + ". Your order is confirmed once the transfer reaches us.");
            JsonObject data = new JsonObject();
            data.add("bank_info", bank);
            bankWire.add("data", data);
            methods.add("bank_wire", bankWire);
            methods.add("easy_paisa", method(standardDelivery, ""));
            methods.add("jazz_cash", method(standardDelivery, ""));
            JsonArray list = new JsonArray();
            list.add(methods);
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "200");
            reply.add("data", list);
            return reply;
        });

        // Saved cards, and deleting one
        server.route("GET", "Payment_gateway_call/get_user_payment_data/([^/]+)", call -> {
            JsonObject data = new JsonObject();
            JsonArray tokens = new JsonArray();
            for (JsonObject card : state.where("card_tokens", "user_id", call.part(1))) tokens.add(card);
            data.add("tokens", tokens);
            return Routes.ok(data);
        });
        server.route("POST", "Payment_gateway_call/delete_card_token", call -> {
            JsonObject card = state.find("card_tokens", "id", call.param("token_id"));
            if (card == null || !card.get("user_id").getAsString().equals(call.param("user_id"))) {
                return error("error", "No such card");
            }
            state.table("card_tokens").remove(card);
            return Routes.ok(null);
        });

        // The gateway's public key; new cards come encrypted with it and order/create reads them
        KeyPair gatewayKey = GATEWAY_KEY;
        server.route("GET", "Payment_gateway_call/get_public_key", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("key", Base64.getEncoder().encodeToString(gatewayKey.getPublic().getEncoded()));
            return Routes.ok(data);
        });

        // Cytaria Cash balance and history
        server.route("POST", "cart/cytaria_cash/([^/]+)", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("user_cytaria_cash_available", String.valueOf(balance(state, call.part(1))));
            return Routes.ok(data);
        });
        server.route("GET", "dashboard/cytaria_cash_history/([^/]+)", call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject row : state.where("cytaria_cash_history", "user_id", call.part(1))) rows.add(row);
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "200");
            reply.add("data", rows);
            return reply;
        });

        // The JazzCash QR discount for this user
        server.route("POST", "home/jazzcash_status/([^/]+)/([^/]+)", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "200");
            reply.addProperty("jcqr_disc", state.settings.getAsJsonObject("order_rules").get("jazzcash_discount").getAsString());
            return reply;
        });

        // Place the order
        server.route("POST", "order/create", call -> {
            JsonObject request = call.json();
            JsonObject priced = price(state, request);
            if (priced.get("status").getAsInt() != 200) return priced;
            if (request.get("userAddressId").getAsLong() == 0) return error(400, "Please select a delivery address");
            String method = request.getAsJsonObject("paymentData").get("method").getAsString();
            String user = request.get("userId").getAsString();
            JsonObject summary = priced.getAsJsonObject("summary");

            JsonObject order = new JsonObject();
            order.addProperty("reference", "CON-" + user + "-" + state.nextId());
            order.addProperty("user_id", user);
            order.addProperty("date", now());
            order.addProperty("address_id", request.get("userAddressId").getAsString());
            JsonObject address = state.find("addresses", "id", request.get("userAddressId").getAsString());
            order.addProperty("address", address == null ? "" : text(address, "address", "address"));
            order.addProperty("method", method);
            order.addProperty("delivery_option", text(request, "deliveryOption", "deliveryOption"));
            order.addProperty("total", summary.get("total_payable").getAsDouble());
            order.addProperty("subtotal", priced.get("subtotal").getAsDouble());
            order.add("voucher", priced.getAsJsonObject("voucher").get("code"));
            order.addProperty("discount", priced.get("discount").getAsDouble());
            JsonObject area = address == null ? null : state.find("areas", "id", text(address, "areaId"));
            order.addProperty("city", area == null ? "" : text(area, "city"));
            order.add("pricing", summary.get("pricing"));
            order.add("lines", priced.get("lines"));
            boolean needsPrescription = false;
            for (JsonElement line : priced.getAsJsonArray("lines")) {
                needsPrescription |= line.getAsJsonObject().get("prescription").getAsBoolean();
            }
            order.addProperty("prescription_required", needsPrescription && "0".equals(request.get("prescriptionId").getAsString()));
            boolean hosted = method.equals("creditDebitCard") || method.equals("easypay") || method.equals("jazzcash");
            if (method.equals("creditDebitCard")) {
                String card = cardNumber(state, gatewayKey, user, request.getAsJsonObject("paymentData"));
                if (card == null) return error(400, "The card details could not be read");
                order.addProperty("card", "**** " + card.substring(card.length() - 4));
            }
            order.addProperty("paid", false);
            order.addProperty("status", hosted ? "Awaiting Payment"
                    : order.get("prescription_required").getAsBoolean() ? "Awaiting Prescription" : "Processing");
            state.table("orders").add(order);

            double cash = priced.get("used_cash").getAsDouble();
            if (cash > 0) {
                JsonObject debit = new JsonObject();
                debit.addProperty("user_id", user);
                debit.addProperty("date", order.get("date").getAsString());
                debit.addProperty("summary", "Used on order " + order.get("reference").getAsString());
                debit.addProperty("debit", String.valueOf(cash));
                debit.addProperty("credit", "0");
                state.table("cytaria_cash_history").add(debit);
            }

            JsonObject reply = new JsonObject();
            reply.addProperty("status", 200);
            reply.add("error_msg", null);
            // the PCI step pays a card on the gateway's hosted page (by url); the legacy step reads the
            // order's reference for every method, EasyPay and JazzCash included
            if (method.equals("creditDebitCard")) {
                reply.addProperty("url", "https://payments.medistore.example/gateway/" + order.get("reference").getAsString());
            } else {
                reply.addProperty("order_reference", order.get("reference").getAsString());
                reply.addProperty("success_msg", "Your order has been placed.");
            }
            return reply;
        });

        // The hosted payment page; it answers unpaid until a call to .../pay sets the order paid
        server.route("GET", "gateway/([^/]+)", call -> {
            JsonObject order = state.find("orders", "reference", call.part(1));
            if (order == null) {
                call.status(404);
                return error(404, "No such payment");
            }
            boolean paid = order.get("paid").getAsBoolean();
            JsonObject page = new JsonObject();
            page.addProperty("order_reference", call.part(1));
            page.addProperty("amount", order.get("total").getAsDouble());
            page.addProperty("paid", paid);
            page.addProperty("redirect", "https://api.pharmacy.example/checkout/hbl_from_mobile?status="
                    + (paid ? "200" : "402") + "&order_id=" + call.part(1));
            return page;
        });
        server.route("POST", "gateway/([^/]+)/pay", call -> {
            JsonObject order = state.find("orders", "reference", call.part(1));
            if (order == null) return error(404, "No such payment");
            order.addProperty("paid", true);
            order.addProperty("status", order.get("prescription_required").getAsBoolean() ? "Awaiting Prescription" : "Processing");
            return Routes.ok(null);
        });

        // Past orders, paged, newest first
        server.route("POST", "order", call -> {
            JsonObject request = call.json();
            JsonObject pagination = request.getAsJsonObject("pagination");
            int page = Math.max(1, pagination.get("page").getAsInt());
            int size = Math.max(1, pagination.get("size").getAsInt());
            List<JsonObject> mine = new ArrayList<>(state.where("orders", "user_id", request.get("userId").getAsString()));
            java.util.Collections.reverse(mine);
            JsonArray orders = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) orders.add(detail(mine.get(i)));
            JsonObject paging = new JsonObject();
            paging.addProperty("page", page);
            paging.addProperty("size", size);
            paging.addProperty("totalPages", (mine.size() + size - 1) / size);
            JsonObject reply = new JsonObject();
            reply.add("orders", orders);
            reply.add("pagination", paging);
            reply.addProperty("status", 200);
            reply.add("error_msg", null);
            return reply;
        });

        // One order's details
        server.route("POST", "order/detail", call -> {
            JsonObject order = state.find("orders", "reference", call.param("reference"));
            if (order == null || !order.get("user_id").getAsString().equals(call.param("userId"))) {
                return error(404, "Order not found");
            }
            JsonObject reply = detail(order);
            reply.addProperty("isFirstTimePurchase", state.where("orders", "user_id", call.param("userId")).size() == 1);
            return reply;
        });

        // Prescription images for an order already placed; the order then goes on
        server.route("POST", "uploadimage/post_order_prescription", call -> {
            JsonObject request = call.json();
            JsonObject order = state.find("orders", "reference", String.valueOf(call.param("order_reference")));
            if (order == null || !order.get("user_id").getAsString().equals(call.param("user_id"))) {
                return error(404, "Order not found");
            }
            if (!request.has("images") || request.getAsJsonArray("images").size() == 0) {
                return error(400, "Please add a prescription image");
            }
            JsonObject prescription = new JsonObject();
            prescription.addProperty("order_reference", order.get("reference").getAsString());
            prescription.addProperty("user_id", call.param("user_id"));
            prescription.addProperty("images", request.getAsJsonArray("images").size());
            state.insert("order_prescriptions", prescription);
            order.addProperty("prescription_required", false);
            if (order.get("status").getAsString().equals("Awaiting Prescription")) order.addProperty("status", "Processing");
            JsonObject reply = new JsonObject();
            reply.addProperty("status", 200);
            reply.add("error_msg", null);
            reply.addProperty("success_msg", "Prescription received for order " + order.get("reference").getAsString());
            return reply;
        });

        // Track an order by its reference
        server.route("POST", "dashboard/track_orders", call -> {
            JsonObject order = state.find("orders", "reference", String.valueOf(call.param("order_reference")).trim());
            if (order == null) return error("404", "No order found with this reference.");
            JsonObject tracking = new JsonObject();
            tracking.addProperty("order_id", order.get("reference").getAsString());
            tracking.addProperty("order_status", order.get("status").getAsString());
            tracking.addProperty("current_status", "Your order " + order.get("reference").getAsString()
                    + " is " + order.get("status").getAsString().toLowerCase() + ".");
            tracking.addProperty("order_grand_total", String.valueOf(order.get("total").getAsDouble()));
            tracking.addProperty("order_pmethod", order.get("method").getAsString());
            tracking.addProperty("cart_count", String.valueOf(order.getAsJsonArray("lines").size()));
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "200");
            reply.add("get_tracking_order", tracking);
            return reply;
        });

        // Rate a delivered order
        server.route("POST", "ratings/order_rating", call -> {
            JsonObject rating = new JsonObject();
            rating.addProperty("order_id", call.param("order_id"));
            rating.addProperty("rating", call.param("rating"));
            rating.addProperty("rating_type", call.param("rating_type"));
            rating.addProperty("user_id", call.param("user_id"));
            state.table("order_ratings").add(rating);
            JsonObject reply = Routes.ok(null);
            reply.addProperty("success_msg", "0".equals(call.param("rating")) ? "Rating skipped" : "Thank you for rating your order");
            return reply;
        });

        // Redeem a children's book voucher (once per code): its value goes to the user's Cytaria
        // Cash; the app shows the reply text as it is
        server.route("POST", "home/verify_childrens_book_voucher", call -> {
            JsonObject voucher = state.find("book_vouchers", "code", String.valueOf(call.param("voucher_code")).trim().toUpperCase());
            if (voucher == null) return "Invalid voucher code";
            if (voucher.has("redeemed_by")) return "This voucher has already been redeemed";
            voucher.addProperty("redeemed_by", call.param("user_id"));
            JsonObject credit = new JsonObject();
            credit.addProperty("user_id", call.param("user_id"));
            credit.addProperty("date", now());
            credit.addProperty("summary", "Voucher " + voucher.get("code").getAsString() + ": " + voucher.get("title").getAsString());
            credit.addProperty("debit", "0");
            credit.addProperty("credit", voucher.get("credit").getAsString());
            state.table("cytaria_cash_history").add(credit);
            return "Voucher redeemed: " + money(number(voucher, "credit")) + " added to your Cytaria Cash";
        });
    }

    private static KeyPair gatewayKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The number of the card paid with: a saved card of the user (its token id), or a new card whose
     * details the app encrypted with the gateway key (number length, CVV length, number, CVV,
     * expiry, name); null when neither reads.
     */
    private static String cardNumber(State state, KeyPair key, String user, JsonObject payment) {
        String token = payment.has("token") && !payment.get("token").isJsonNull() ? payment.get("token").getAsString() : "";
        if ("PAYMENT_WITH_TOKEN".equals(text(payment, "operation", "operation"))) {
            JsonObject saved = state.find("card_tokens", "id", token);
            return saved == null || !saved.get("user_id").getAsString().equals(user) ? null : text(saved, "cardNumber", "cardNumber");
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key.getPrivate());
            String details = new String(cipher.doFinal(Base64.getDecoder().decode(token)), StandardCharsets.UTF_8);
            int length = Integer.parseInt(details.substring(0, 2));
            return details.substring(3, 3 + length);
        } catch (Exception unreadable) {
            return null;
        }
    }

    /** The time as the app's screens parse it ("yyyy-MM-dd KK:mm:ss"). */
    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The priced cart of an ApiPaymentRequest: the cart/summary reply plus the lines and cash used. */
    private static JsonObject price(State state, JsonObject request) {
        JsonObject rules = state.settings.getAsJsonObject("order_rules");
        JsonArray lines = new JsonArray();
        double subtotal = 0;
        for (JsonElement element : request.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject product = find(state, request, item.get("p_id").getAsString());
            if (product == null) return error(400, "Product " + item.get("p_id").getAsString() + " is not available");
            int qty = item.get("qty").getAsInt();
            double unit = number(product, "price");
            JsonObject line = new JsonObject();
            line.addProperty("p_id", product.get("id").getAsString());
            line.addProperty("p_title", text(product, "name", "p_title"));
            line.addProperty("image_url", text(product, "image", "image_url"));
            line.addProperty("quantity", qty);
            line.addProperty("display_quantity", "Qty: " + qty);
            line.addProperty("price", unit * qty);
            line.addProperty("display_price", money(unit * qty));
            line.addProperty("prescription", prescription(product));
            line.addProperty("brand_id", text(product, "brand_id"));
            line.addProperty("brand_name", text(product, "brand_name"));
            line.addProperty("category_name", category(state, product));
            lines.add(line);
            subtotal += unit * qty;
        }

        String method = request.has("paymentData") ? request.getAsJsonObject("paymentData").get("method").getAsString() : "cod";
        String code = request.has("discountVoucher") ? request.get("discountVoucher").getAsString().trim() : "";
        JsonObject voucherReply = new JsonObject();
        voucherReply.addProperty("code", code);
        voucherReply.addProperty("removeVoucherDialog", false);
        double discount = 0;
        if (!code.isEmpty()) {
            JsonObject voucher = state.find("vouchers", "code", code.toUpperCase());
            if (voucher == null) return error(400, "Invalid voucher code");
            if (subtotal < number(voucher, "min_order")) {
                return error(400, "This voucher needs an order of at least " + money(number(voucher, "min_order")));
            }
            discount = Math.round(subtotal * number(voucher, "percent")) / 100.0;
            voucherReply.addProperty("state", "APPLIED");
            voucherReply.addProperty("message", voucher.get("description").getAsString());
            boolean methodAllowed = !voucher.has("methods") || voucher.getAsJsonArray("methods").toString().contains("\"" + method + "\"");
            voucherReply.addProperty("removeVoucherDialog", !methodAllowed);
        }

        double fee = subtotal - discount >= number(rules, "free_delivery_from") ? 0 : number(rules, "delivery_fee");
        double due = subtotal - discount + fee;
        String user = request.has("userId") ? request.get("userId").getAsString() : "0";
        double available = balance(state, user);
        double cash = request.has("cytariaCash") && request.get("cytariaCash").getAsBoolean() ? Math.min(available, due) : 0;
        double total = due - cash;

        JsonArray pricing = new JsonArray();
        pricing.add(row("Subtotal", "DEFAULT_BLACK", money(subtotal)));
        if (discount > 0) pricing.add(row("Voucher discount", "DEFAULT_BLUE", "- " + money(discount)));
        pricing.add(row("Delivery charges", "DEFAULT_BLACK", fee == 0 ? "Free" : money(fee)));
        if (cash > 0) pricing.add(row("Cytaria Cash", "DEFAULT_BLUE", "- " + money(cash)));
        pricing.add(row("Total", "DEFAULT_BOLD", money(total)));

        JsonObject summary = new JsonObject();
        summary.addProperty("remaining_cytaria_cash", available - cash);
        summary.addProperty("total_payable", total);
        summary.addProperty("notification", fee > 0
                ? "Add " + money(number(rules, "free_delivery_from") - subtotal + discount) + " more for free delivery" : "false");
        summary.add("pricing", pricing);

        JsonObject reply = new JsonObject();
        reply.add("summary", summary);
        reply.addProperty("status", 200);
        reply.add("error_msg", null);
        reply.add("voucher", voucherReply);
        reply.add("lines", lines);
        reply.addProperty("used_cash", cash);
        reply.addProperty("subtotal", subtotal);
        reply.addProperty("discount", discount);
        return reply;
    }

    /** An order as order/detail and the order list give it. */
    private static JsonObject detail(JsonObject order) {
        JsonObject details = new JsonObject();
        details.addProperty("reference", order.get("reference").getAsString());
        details.addProperty("orderDate", order.get("date").getAsString());
        details.addProperty("address", order.get("address").getAsString());
        details.addProperty("prescriptionRequired", order.get("prescription_required").getAsBoolean());
        JsonObject status = new JsonObject();
        status.addProperty("label", order.get("status").getAsString());
        status.addProperty("color", "#2AC940");
        JsonObject delivery = new JsonObject();
        delivery.addProperty("title", "Delivery");
        delivery.addProperty("subTitle", "3-5 working days");
        delivery.add("status", status);
        delivery.add("icon", null);
        delivery.add("items", order.get("lines"));
        JsonArray deliveries = new JsonArray();
        deliveries.add(delivery);
        JsonObject summary = new JsonObject();
        summary.addProperty("totalItems", order.getAsJsonArray("lines").size());
        summary.addProperty("totalDeliveries", 1);
        summary.addProperty("paymentMethod", order.get("method").getAsString());
        summary.addProperty("totalPayable", money(order.get("total").getAsDouble()));
        summary.add("pricing", order.get("pricing"));
        JsonObject reply = new JsonObject();
        reply.add("details", details);
        reply.add("deliveries", deliveries);
        reply.add("summary", summary);
        reply.addProperty("recreate", !order.get("status").getAsString().equals("Awaiting Payment"));
        reply.addProperty("status", 200);
        reply.addProperty("isFirstTimePurchase", false);
        reply.add("error_msg", null);
        reply.add("moengage_data", trackingData(order));
        return reply;
    }

    /** The order's figures and items as the confirmation's purchase tracking reads them ("moengage_data"). */
    private static JsonObject trackingData(JsonObject order) {
        JsonArray ids = new JsonArray();
        JsonArray names = new JsonArray();
        JsonArray brandIds = new JsonArray();
        JsonArray brandNames = new JsonArray();
        JsonArray categories = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("lines")) {
            JsonObject line = element.getAsJsonObject();
            ids.add(text(line, "p_id"));
            names.add(text(line, "p_title"));
            brandIds.add(text(line, "brand_id"));
            brandNames.add(text(line, "brand_name"));
            categories.add(text(line, "category_name"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalItems", String.valueOf(order.getAsJsonArray("lines").size()));
        data.addProperty("cartAmount", number(order, "subtotal"));
        data.addProperty("purchaseAmount", number(order, "total"));
        data.addProperty("totalDiscountAmount", number(order, "discount"));
        data.add("productID", ids);
        data.add("productNames", names);
        data.add("brandIds", brandIds);
        data.add("brandNames", brandNames);
        data.add("categoryNames", categories);
        data.addProperty("promoCode", text(order, "voucher"));
        data.addProperty("promoCodeAppliedAmount", number(order, "discount"));
        data.addProperty("orderCity", text(order, "city"));
        data.addProperty("orderReference", text(order, "reference"));
        return data;
    }

    private static double subtotal(State state, JsonObject request) {
        double subtotal = 0;
        for (JsonElement element : request.getAsJsonArray("items")) {
            JsonObject product = product(state, request, element.getAsJsonObject());
            subtotal += number(product, "price") * element.getAsJsonObject().get("qty").getAsInt();
        }
        return subtotal;
    }

    /** The catalogue record of a cart item (p_id or id); an unknown product stands as price 0. */
    private static JsonObject product(State state, JsonObject request, JsonObject item) {
        String id = item.has("p_id") ? item.get("p_id").getAsString() : item.get("id").getAsString();
        JsonObject product = find(state, request, id);
        if (product != null) return product;
        JsonObject unknown = new JsonObject();
        unknown.addProperty("id", id);
        return unknown;
    }

    /**
     * The record of a cart item: in an express or partner-shop cart (a store's warehouse named and
     * no pharmacy delivery option) the store's product, priced by the strip as the store's cart
     * counts it; else the pharmacy's product.
     */
    private static JsonObject find(State state, JsonObject request, String id) {
        String warehouse = text(request, "assignedWarehouseId");
        String option = text(request, "deliveryOption");
        boolean store = !warehouse.isEmpty() && !warehouse.equals("0")
                && (option.isEmpty() || option.equals("EXPRESS") || option.equals("SHOPS"));
        if (!store) return find(state, id);
        for (JsonObject product : state.where("store_products", "warehouseId", warehouse)) {
            if (product.get("id").getAsString().equals(id)) return DeliveryRoutes.cartProduct(state, product);
        }
        return null;
    }

    /** The name of a product's category: a store product carries it, a pharmacy product names its category's id. */
    private static String category(State state, JsonObject product) {
        if (product.has("category_name")) return text(product, "category_name");
        JsonObject category = state.find("categories", "id", text(product, "category_id"));
        return category == null ? "" : text(category, "name");
    }

    private static JsonObject find(State state, String id) {
        JsonObject product = state.find("products", "id", id);
        return product != null ? product : state.find("products", "p_id", id);
    }

    private static boolean prescription(JsonObject product) {
        String flag = text(product, "p_prescription", "prescription");
        return flag.equalsIgnoreCase("Yes") || flag.equals("1") || flag.equalsIgnoreCase("true");
    }

    /** The balance of a user's Cytaria Cash: credits less debits. */
    static double balance(State state, String user) {
        double balance = 0;
        for (JsonObject row : state.where("cytaria_cash_history", "user_id", user)) {
            balance += number(row, "credit") - number(row, "debit");
        }
        return balance;
    }

    private static JsonObject delivery(String heading, String title, String subtitle, JsonArray items, int cost) {
        JsonObject delivery = new JsonObject();
        delivery.addProperty("heading", heading);
        delivery.addProperty("title", title);
        delivery.addProperty("subTitle", subtitle);
        delivery.add("items", items);
        delivery.add("icon", null);
        delivery.addProperty("cost", cost);
        return delivery;
    }

    private static JsonObject method(boolean active, String message) {
        JsonObject method = new JsonObject();
        method.addProperty("active", String.valueOf(active));
        method.addProperty("message", message);
        return method;
    }

    private static JsonObject row(String label, String type, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("label", label);
        row.addProperty("componentType", type);
        row.addProperty("value", value);
        row.add("info", null);
        return row;
    }

    /** A number field of a record, also when it is stored as text (or "Rs. 1,200"); 0 when absent. */
    private static double number(JsonObject row, String field) {
        if (row == null || !row.has(field) || row.get(field).isJsonNull()) return 0;
        String value = row.get(field).getAsString().replaceAll("[^0-9.\\-]", "");
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    private static String money(double amount) {
        return String.format("Rs. %.2f", amount);
    }
}

/*
 * The backend stand-in's endpoints for express delivery, addresses, home services and vaccines.
 * Stores, areas, store products, home services and vaccine options come from the seed; addresses
 * and vaccine bookings are kept per user in the state.
 */
package com.cytaria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.cytaria.standin.Routes.blank;
import static com.cytaria.standin.Routes.message;

final class DeliveryRoutes {

    /** How far (in degrees) a store delivers and an area reaches from its centre. */
    private static final double REACH = 0.15;
    private static final int PAGE_SIZE = 15;

    private DeliveryRoutes() {
    }

    static void register(StandInServer server) {
        State state = server.state;

        // addresses: one list per user
        server.route("POST", "Address/get_all_addresses/([^/]+)", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject row : state.where("addresses", "userId", call.part(1))) list.add(apiAddress(row));
            return Routes.ok(list);
        });
        server.route("POST", "Address/add_new_address", call -> saveAddress(state, call, null));
        server.route("POST", "Address/update_address", call -> {
            JsonObject row = state.find("addresses", "id", call.param("addressId"));
            if (row == null || !row.get("userId").getAsString().equals(call.param("userId"))) {
                return message(404, "Address not found");
            }
            return saveAddress(state, call, row);
        });
        // the legacy address form: provinces, their cities and the cities' areas (from the areas),
        // the user's last legacy address, and saving a new one
        server.route("POST", "address/address_user_hash/([^/]+)", call -> {
            JsonObject data = new JsonObject();
            JsonArray regions = new JsonArray();
            for (String province : distinct(state.table("areas"), "province", null, null)) {
                JsonObject region = new JsonObject();
                region.addProperty("regionId", province);
                region.addProperty("region", province);
                regions.add(region);
            }
            data.add("regions", regions);
            JsonObject user = state.find("users", "app_check", call.part(1));
            JsonObject last = new JsonObject();
            for (String field : new String[] {"region_id", "city_id", "city_name", "area_id", "area_name"}) last.addProperty(field, "");
            if (user != null) {
                for (JsonObject row : state.where("addresses", "userId", user.get("user_id").getAsString())) {
                    if (!row.has("province")) continue;
                    JsonObject area = state.find("areas", "id", row.get("areaId").getAsString());
                    last.addProperty("region_id", row.get("province").getAsString());
                    last.addProperty("city_id", row.get("city").getAsString());
                    last.addProperty("city_name", row.get("city").getAsString());
                    last.addProperty("area_id", area == null ? "" : area.get("id").getAsString());
                    last.addProperty("area_name", area == null ? "" : area.get("areaName").getAsString());
                }
            }
            data.add("result", last);
            return Routes.ok(data);
        });
        server.route("POST", "address/location2/([^/]+)", call -> {
            JsonArray cities = new JsonArray();
            for (String name : distinct(state.table("areas"), "city", "province", call.part(1))) {
                JsonObject city = new JsonObject();
                city.addProperty("CityId", name);
                city.addProperty("City", name);
                cities.add(city);
            }
            return Routes.ok(cities);
        });
        server.route("POST", "address/location3/([^/]+)", call -> {
            JsonArray areas = new JsonArray();
            for (JsonObject row : state.where("areas", "city", call.part(1))) {
                JsonObject area = new JsonObject();
                area.addProperty("a_city_id", row.get("id").getAsString());
                area.addProperty("area", row.get("areaName").getAsString());
                areas.add(area);
            }
            JsonObject reply = Routes.ok(areas);
            if (areas.size() == 0) reply.addProperty("status", "0");
            return reply;
        });
        server.route("POST", "address/add_new_address", call -> {
            if (blank(call.json(), "user_id") || blank(call.json(), "address_name") || blank(call.json(), "city")) {
                return message(400, "User, address and city are required");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", call.param("user_id"));
            row.addProperty("firstName", call.param("first_name"));
            row.addProperty("lastName", call.param("last_name"));
            row.addProperty("address", call.param("address_name"));
            row.addProperty("contactNumber", call.param("phone_mobile"));
            row.addProperty("addressLabel", call.param("address_label"));
            row.addProperty("areaId", call.param("area"));
            row.addProperty("city", call.param("city"));
            row.addProperty("province", call.param("province"));
            row.addProperty("isPrimary", call.param("is_primary"));
            row.add("latitude", null);
            row.add("longitude", null);
            state.insert("addresses", row);
            return message(200, "Address added");
        });

        server.route("POST", "Address/get_areas_by_latitude_longitude", call -> {
            JsonArray areas = new JsonArray();
            for (JsonObject area : near(state.table("areas"), lat(call), lng(call))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", area.get("id").getAsString());
                item.addProperty("areaName", area.get("areaName").getAsString());
                areas.add(item);
            }
            return areas;
        });
        server.route("POST", "Location/get_address_by_reverse_geo_code", call -> {
            List<JsonObject> areas = near(state.table("areas"), lat(call), lng(call));
            JsonObject reply = new JsonObject();
            if (areas.isEmpty()) return reply;
            JsonObject area = areas.get(0);
            String name = area.get("areaName").getAsString();
            reply.addProperty("name", name);
            reply.addProperty("parentArea", area.get("parentArea").getAsString());
            reply.addProperty("province", area.get("province").getAsString());
            reply.addProperty("city", area.get("city").getAsString());
            reply.addProperty("area", name);
            reply.addProperty("subArea", area.get("parentArea").getAsString());
            reply.addProperty("concatenatedAddress", name + ", " + area.get("parentArea").getAsString() + ", "
                    + area.get("city").getAsString() + ", " + area.get("province").getAsString());
            return reply;
        });

        // place search of the places service (its own hosts, port 8888): places whose name holds
        // the query, nearest to the given "latitude;longitude" first
        server.route("GET", "^/?haproxy_status", call -> new JsonObject());
        server.route("GET", "^/?search", call -> {
            if (call.param("apikey") == null || call.param("apikey").isEmpty()) {
                call.status(403);
                return message(403, "Invalid API key");
            }
            String query = call.param("name") == null ? "" : call.param("name").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject place : state.table("places")) {
                if (!query.isEmpty() && place.get("name").getAsString().toLowerCase(Locale.ROOT).contains(query)) found.add(place);
            }
            String location = call.param("location");
            if (location != null && location.contains(";")) {
                double lat = Double.parseDouble(location.split(";")[0]);
                double lng = Double.parseDouble(location.split(";")[1]);
                found.sort(Comparator.comparingDouble(place -> distance(place, lat, lng)));
            }
            JsonArray places = new JsonArray();
            for (JsonObject place : found) {
                JsonObject item = new JsonObject();
                item.addProperty("name", place.get("name").getAsString());
                item.addProperty("address", place.get("address").getAsString());
                item.addProperty("x", place.get("longitude").getAsDouble());
                item.addProperty("y", place.get("latitude").getAsDouble());
                places.add(item);
            }
            return places;
        });

        // stores that deliver to a position
        server.route("POST", "Location/validate_marketplace_latitude_longitude", call -> {
            String express = storeIds(state, "express", lat(call), lng(call));
            String shops = storeIds(state, "shops", lat(call), lng(call));
            JsonObject reply = new JsonObject();
            reply.addProperty("expressData", express);
            reply.addProperty("shopsData", shops);
            // checkout names the cart's store: whether that store reaches the position
            String warehouse = call.param("warehouseId");
            boolean eligible = warehouse == null || warehouse.isEmpty()
                    ? !express.isEmpty() || !shops.isEmpty()
                    : Arrays.asList((express + "," + shops).split(",")).contains(warehouse);
            reply.addProperty("isMarketPlaceEligible", eligible);
            reply.addProperty("marketplaceTile", "https://storage.example/tiles/marketplace.png");
            return reply;
        });
        server.route("POST", "Location/validate_latitude_logitude", call -> {
            String express = storeIds(state, "express", lat(call), lng(call));
            JsonObject reply = new JsonObject();
            reply.addProperty("isExpressEligible", !express.isEmpty());
            reply.add("expressBanner", new JsonArray());
            reply.addProperty("expressTile", "https://storage.example/tiles/express.png");
            reply.addProperty("expressMessage", express.isEmpty() ? "Express delivery is not available here" : null);
            return reply;
        });
        server.route("POST", "Marketplace/get_all_marketplace_warehouses", call -> {
            JsonObject reply = new JsonObject();
            reply.add("express", storeGroup(state, "express", call.param("expressData")));
            reply.add("shops", storeGroup(state, "shops", call.param("shopsData")));
            reply.add("marketplaceBanners", new JsonArray());
            boolean none = reply.get("express").isJsonNull() && reply.get("shops").isJsonNull();
            reply.addProperty("error", none ? "No store delivers to this location" : null);
            return reply;
        });

        // a store's catalogue
        server.route("GET", "Marketplace/get_marketplace_data/(\\d+)", call -> {
            String warehouse = call.part(1);
            List<JsonObject> products = state.where("store_products", "warehouseId", warehouse);
            JsonArray categories = new JsonArray();
            for (JsonObject category : state.table("store_categories")) {
                for (JsonObject product : products) {
                    if (product.get("categoryId").getAsString().equals(category.get("id").getAsString())) {
                        categories.add(category);
                        break;
                    }
                }
            }
            JsonArray popular = new JsonArray();
            List<String> ids = new ArrayList<>();
            for (JsonObject product : products) {
                ids.add(product.get("id").getAsString());
                if (product.has("popular") && product.get("popular").getAsBoolean()) popular.add(listed(product));
            }
            JsonObject reply = new JsonObject();
            reply.add("categoriesData", categories);
            reply.add("popularProducts", popular);
            reply.addProperty("warehouseId", warehouse);
            reply.addProperty("productIds", String.join(",", ids));
            return reply;
        });
        server.route("POST", "Marketplace/get_marketplace_data_by_paging", call -> {
            List<JsonObject> products = state.where("store_products", "warehouseId", call.param("warehouseId"));
            int page = Integer.parseInt(call.param("pageNumber"));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < products.size() && i < page * PAGE_SIZE; i++) {
                JsonObject product = products.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("id", product.get("id").getAsInt());
                item.addProperty("title", product.get("title").getAsString());
                item.addProperty("image", product.get("image").getAsString());
                item.addProperty("price", price(product));
                item.addProperty("discount", discount(product));
                item.addProperty("discountedPrice", discounted(product));
                item.addProperty("stockStatus", product.get("stock").getAsInt() > 0);
                data.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", 200);
            reply.add("data", data);
            return reply;
        });
        server.route("POST", "Marketplace/get_products_by_categories", call -> {
            List<String> ids = Arrays.asList(call.param("productIds").split(","));
            JsonArray items = new JsonArray();
            for (JsonObject product : state.where("store_products", "warehouseId", call.param("warehouseId"))) {
                if (ids.contains(product.get("id").getAsString())
                        && product.get("categoryId").getAsString().equals(call.param("categoryId"))) {
                    items.add(listed(product));
                }
            }
            return items;
        });
        server.route("POST", "Marketplace/get_product_details", call -> {
            String warehouse = call.param("warehouseId");
            JsonArray details = new JsonArray();
            JsonArray others = new JsonArray();
            for (JsonObject product : state.where("store_products", "warehouseId", warehouse)) {
                if (product.get("id").getAsString().equals(call.param("productId"))) details.add(detailed(product));
                else others.add(detailed(product));
            }
            JsonObject reply = new JsonObject();
            reply.add("productDetails", details);
            reply.add("popularProducts", details.size() == 0 ? new JsonArray() : others);
            return reply;
        });
        server.route("POST", "Elasticsearch/get_express_products", call -> {
            List<JsonObject> found = search(state, call.param("warehouseId"), call.param("query"));
            int size = Integer.parseInt(call.param("size"));
            int page = Integer.parseInt(call.param("page"));
            JsonArray hits = new JsonArray();
            for (int i = (page - 1) * size; i >= 0 && i < found.size() && i < page * size; i++) {
                hits.add(hit(found.get(i)));
            }
            return hits;
        });
        server.route("POST", "Marketplace/search_shops_products", call -> {
            JsonArray results = new JsonArray();
            for (JsonObject product : search(state, call.param("warehouseId"), call.param("query"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", product.get("id").getAsString());
                item.addProperty("title", product.get("title").getAsString());
                item.addProperty("brandName", product.get("brandName").getAsString());
                item.addProperty("buyingLimit", String.valueOf(product.get("maxQuantity").getAsInt()));
                item.addProperty("content", product.get("packSize").getAsString());
                item.addProperty("discount", discount(product));
                item.addProperty("image", product.get("image").getAsString());
                item.addProperty("isMedicine", product.get("prescription").getAsBoolean() ? "1" : "0");
                item.addProperty("isStripAllowed", product.get("stripPerPack").getAsInt() > 1 ? "1" : "0");
                item.addProperty("packSize", product.get("packSize").getAsString());
                item.addProperty("price", String.valueOf(price(product)));
                item.addProperty("stockStatus", product.get("stock").getAsInt() > 0 ? "Yes" : "No");
                item.addProperty("stripPerPack", String.valueOf(product.get("stripPerPack").getAsInt()));
                results.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("results", results);
            reply.addProperty("error", results.size() == 0 ? "No products found" : null);
            return reply;
        });

        // an express store's cart: the store's products asked for, with the quantity (in strips) asked
        server.route("POST", "cart/index/true", call -> {
            JsonObject request = call.json();
            String warehouse = request.has("warehouseId") ? request.get("warehouseId").getAsString() : "";
            JsonArray content = new JsonArray();
            for (JsonElement element : request.has("vale") ? request.getAsJsonArray("vale") : new JsonArray()) {
                JsonObject wanted = element.getAsJsonObject();
                JsonObject product = null;
                for (JsonObject row : state.where("store_products", "warehouseId", warehouse)) {
                    if (row.get("id").getAsString().equals(wanted.get("p_id").getAsString())) product = row;
                }
                int strips = Integer.parseInt(wanted.get("quantity").getAsString());
                if (product == null || strips <= 0) continue;
                double stripPrice = stripPrice(product);
                JsonObject kind = new JsonObject();
                kind.addProperty("is_lab", "0");
                kind.addProperty("product_type", "express");
                JsonObject options = new JsonObject();
                options.addProperty("warehouseId", Integer.parseInt(warehouse));
                options.addProperty("marketplace_type", request.has("type") ? request.get("type").getAsString() : "");
                options.addProperty("is_express", "1");
                options.add("product", kind);
                JsonObject entry = new JsonObject();
                entry.addProperty("id", product.get("id").getAsString());
                entry.addProperty("name", product.get("title").getAsString());
                entry.addProperty("qty", String.valueOf(strips));
                entry.addProperty("price", String.valueOf(stripPrice));
                entry.addProperty("subtotal", Math.round(stripPrice * strips * 100) / 100.0);
                entry.add("options", options);
                content.add(entry);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "200");
            reply.add("cart_content", content);
            return reply;
        });

        // home services
        server.route("GET", "home_services", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("title", "Home services");
            JsonArray banners = new JsonArray();
            JsonArray services = new JsonArray();
            for (JsonObject service : state.table("home_services")) {
                JsonObject group = null;
                for (JsonElement existing : services) {
                    if (existing.getAsJsonObject().get("type").getAsString().equals(service.get("type").getAsString())) {
                        group = existing.getAsJsonObject();
                    }
                }
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("type", service.get("type").getAsString());
                    group.addProperty("note", service.get("note").getAsString());
                    group.add("products", new JsonArray());
                    services.add(group);
                    banners.add(service.get("p_img").getAsString());
                }
                group.getAsJsonArray("products").add(serviceProduct(service));
            }
            data.add("banners", banners);
            data.add("services", services);
            return Routes.ok(data);
        });
        server.route("GET", "home_services/product_details/([^/]+)", call -> {
            JsonObject service = state.find("home_services", "p_id", call.part(1));
            if (service == null) {
                call.status(404);
                return message(404, "Service not found");
            }
            JsonObject details = serviceProduct(service);
            details.addProperty("p_uri", "home-services/" + service.get("p_id").getAsString());
            JsonArray related = new JsonArray();
            for (JsonObject other : state.where("home_services", "type", service.get("type").getAsString())) {
                if (other != service) related.add(serviceProduct(other));
            }
            JsonArray tabs = new JsonArray();
            JsonObject about = new JsonObject();
            about.addProperty("title", "About");
            about.addProperty("content", service.get("about").getAsString());
            tabs.add(about);
            JsonObject data = new JsonObject();
            data.add("details", details);
            data.add("related_products", related);
            data.add("tabs", tabs);
            return Routes.ok(data);
        });

        // vaccines
        server.route("GET", "vaccination/get_vaccines_and_respected_areas_data", call -> state.settings.getAsJsonObject("vaccines"));
        server.route("GET", "vaccination/get_slot_dates", call -> {
            JsonObject slots = state.settings.getAsJsonObject("vaccine_slots");
            JsonArray dates = new JsonArray();
            for (int day = 1; day <= slots.get("daysAhead").getAsInt(); day++) {
                dates.add(LocalDate.now().plusDays(day).toString());
            }
            JsonObject reply = new JsonObject();
            reply.add("date", dates);
            return reply;
        });
        server.route("GET", "vaccination/get_slot_timings/([^/]+)", call -> {
            JsonObject slots = state.settings.getAsJsonObject("vaccine_slots");
            JsonArray timings = new JsonArray();
            for (JsonElement timing : slots.getAsJsonArray("timings")) {
                int booked = 0;
                for (JsonObject booking : state.table("vaccine_bookings")) {
                    JsonObject details = booking.getAsJsonObject("bookingDetails");
                    if (details.get("selectedSlotDate").getAsString().equals(call.part(1))
                            && details.get("selectedSlotTime").getAsString().equals(timing.getAsString())) {
                        booked += booking.getAsJsonArray("userDetails").size();
                    }
                }
                JsonObject slot = new JsonObject();
                slot.addProperty("timing", timing.getAsString());
                slot.addProperty("is_slot_enable", booked < slots.get("peoplePerSlot").getAsInt());
                timings.add(slot);
            }
            return timings;
        });
        server.route("POST", "vaccination/submit_vaccine_form", call -> {
            JsonObject form = call.json();
            JsonObject booking = form.getAsJsonObject("bookingDetails");
            JsonArray people = form.getAsJsonArray("userDetails");
            JsonObject reply = new JsonObject();
            String missing = null;
            if (booking == null || blank(booking, "fullName") || blank(booking, "contactNumber") || blank(booking, "areaId")) {
                missing = "Booking details are incomplete";
            } else if (people == null || people.size() == 0) {
                missing = "Add at least one person";
            } else {
                for (JsonElement person : people) {
                    if (blank(person.getAsJsonObject(), "fullName") || blank(person.getAsJsonObject(), "selectedVaccineId")) {
                        missing = "Each person needs a name and a vaccine";
                    }
                }
            }
            if (missing != null) {
                reply.addProperty("status", 400);
                reply.addProperty("error", missing);
                return reply;
            }
            for (JsonElement area : state.settings.getAsJsonObject("vaccines").getAsJsonArray("areas")) {
                if (area.getAsJsonObject().get("id").getAsString().equals(booking.get("areaId").getAsString())) {
                    booking.addProperty("areaName", area.getAsJsonObject().get("name").getAsString());
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("reference", "VB-" + state.nextId());
            row.add("bookingDetails", booking);
            row.add("userDetails", people);
            row.addProperty("userId", booking.has("userId") ? booking.get("userId").getAsString() : "");
            state.table("vaccine_bookings").add(row);
            reply.addProperty("status", 200);
            reply.add("data", row);
            return reply;
        });
    }

    private static JsonObject saveAddress(State state, StandInServer.Call call, JsonObject existing) {
        if (call.param("userId") == null || call.param("userId").isEmpty() || call.param("address") == null
                || call.param("address").trim().isEmpty()) {
            return message(400, "User and address are required");
        }
        JsonObject row = existing != null ? existing : new JsonObject();
        for (String field : new String[] {"userId", "firstName", "lastName", "address", "contactNumber",
                "addressLabel", "latitude", "longitude", "isPrimary", "areaId"}) {
            row.addProperty(field, call.param(field));
        }
        if ("1".equals(call.param("isPrimary"))) {
            for (JsonObject other : state.where("addresses", "userId", call.param("userId"))) {
                if (other != row) other.addProperty("isPrimary", "0");
            }
        }
        if (existing == null) state.insert("addresses", row);
        return message(200, existing == null ? "Address added" : "Address updated");
    }

    private static JsonObject apiAddress(JsonObject row) {
        JsonObject address = new JsonObject();
        address.addProperty("id", row.get("id").getAsLong());
        address.addProperty("label", row.get("addressLabel").getAsString());
        address.addProperty("address", row.get("address").getAsString());
        address.add("latitude", row.get("latitude"));
        address.add("longitude", row.get("longitude"));
        address.addProperty("addressType", "1".equals(row.get("isPrimary").getAsString()) ? "primary" : "other");
        return address;
    }

    private static double lat(StandInServer.Call call) {
        return Double.parseDouble(call.param("latitude"));
    }

    private static double lng(StandInServer.Call call) {
        return Double.parseDouble(call.param("longitude"));
    }

    private static double distance(JsonObject row, double lat, double lng) {
        double dLat = row.get("latitude").getAsDouble() - lat;
        double dLng = row.get("longitude").getAsDouble() - lng;
        return Math.sqrt(dLat * dLat + dLng * dLng);
    }

    /** The rows within reach of a position, nearest first. */
    private static List<JsonObject> near(List<JsonObject> rows, double lat, double lng) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) if (distance(row, lat, lng) <= REACH) found.add(row);
        found.sort(Comparator.comparingDouble(row -> distance(row, lat, lng)));
        return found;
    }

    static String storeIds(State state, String type, double lat, double lng) {
        List<String> ids = new ArrayList<>();
        for (JsonObject store : near(state.where("stores", "type", type), lat, lng)) ids.add(store.get("id").getAsString());
        return String.join(",", ids);
    }

    /** The stores of a kind among the ids, or null when there are none. */
    private static JsonObject storeGroup(State state, String type, String ids) {
        JsonArray stores = new JsonArray();
        if (ids != null) {
            for (String id : ids.split(",")) {
                JsonObject store = state.find("stores", "id", id.trim());
                if (store != null && store.get("type").getAsString().equals(type)) stores.add(store);
            }
        }
        if (stores.size() == 0) return null;   // no such store reaches: the app hides the section
        JsonObject group = new JsonObject();
        // the store types under the names the app reads (CartDb, checkout, the store's search)
        group.addProperty("type", type.equals("express") ? "marketplace_express" : "marketplace_partner_shops");
        group.add("data", stores);
        return group;
    }

    private static double price(JsonObject product) {
        return product.get("price").getAsDouble();
    }

    private static double discount(JsonObject product) {
        return product.has("discount") ? product.get("discount").getAsDouble() : 0;
    }

    private static double discounted(JsonObject product) {
        return Math.round(price(product) * (100 - discount(product))) / 100.0;
    }

    /** The price of a strip of a store's product after its discount: a store's cart counts strips. */
    static double stripPrice(JsonObject product) {
        return Math.round(discounted(product) * 100.0 / product.get("stripPerPack").getAsInt()) / 100.0;
    }

    /**
     * A store's product in the fields of a pharmacy product that the order endpoints price and
     * list: its strip price as "price", its title, image, brand, category and prescription.
     */
    static JsonObject cartProduct(State state, JsonObject product) {
        JsonObject item = new JsonObject();
        item.addProperty("id", product.get("id").getAsString());
        item.addProperty("name", product.get("title").getAsString());
        item.addProperty("image", product.get("image").getAsString());
        item.addProperty("price", stripPrice(product));
        item.addProperty("prescription", product.get("prescription").getAsBoolean() ? "Yes" : "No");
        item.addProperty("brand_id", product.get("brandName").getAsString().toLowerCase(Locale.ROOT));
        item.addProperty("brand_name", product.get("brandName").getAsString());
        JsonObject category = state.find("store_categories", "id", product.get("categoryId").getAsString());
        item.addProperty("category_name", category == null ? "" : Routes.text(category, "name", "title"));
        return item;
    }

    private static JsonObject limit(JsonObject product, boolean allow, double unitPrice) {
        JsonObject limit = new JsonObject();
        limit.addProperty("allow", allow);
        limit.addProperty("maxQuantity", product.get("maxQuantity").getAsInt());
        limit.addProperty("price", unitPrice);
        return limit;
    }

    /** A product as listings show it (popular products, products of a category). */
    private static JsonObject listed(JsonObject product) {
        int strips = product.get("stripPerPack").getAsInt();
        JsonObject item = new JsonObject();
        item.addProperty("id", product.get("id").getAsInt());
        item.addProperty("title", product.get("title").getAsString());
        item.addProperty("image", product.get("image").getAsString());
        item.addProperty("price", price(product));
        item.addProperty("discount", discount(product));
        item.addProperty("discountedPrice", discounted(product));
        item.addProperty("stockStatus", product.get("stock").getAsInt() > 0);
        item.add("pack", limit(product, true, price(product)));
        item.add("strip", limit(product, strips > 1, Math.round(price(product) * 100.0 / strips) / 100.0));
        item.addProperty("deliveryTime", "60 minutes");
        return item;
    }

    private static JsonObject detailed(JsonObject product) {
        JsonObject item = listed(product);
        item.addProperty("brandName", product.get("brandName").getAsString());
        item.addProperty("packSize", product.get("packSize").getAsString());
        item.addProperty("stripPerPack", product.get("stripPerPack").getAsInt());
        item.addProperty("isPrescriptionRequired", product.get("prescription").getAsBoolean() ? 1 : 0);
        return item;
    }

    private static List<JsonObject> search(State state, String warehouse, String query) {
        String words = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        if (words.isEmpty()) return found;
        for (JsonObject product : state.where("store_products", "warehouseId", warehouse)) {
            String text = (product.get("title").getAsString() + " " + product.get("brandName").getAsString()).toLowerCase(Locale.ROOT);
            if (text.contains(words)) found.add(product);
        }
        return found;
    }

    /** A search hit in the search engine's form: the product under _source.data. */
    private static JsonObject hit(JsonObject product) {
        String id = product.get("id").getAsString();
        boolean inStock = product.get("stock").getAsInt() > 0;
        JsonObject data = new JsonObject();
        String[] empty = {"alsoKnownAs", "content", "generics", "genericsNgram", "genericsNgramWhitespace",
                "titleNgram", "titleNgramWhitespace", "redirect", "dukaan_buy_threshold", "dukaan_enable", "qty_depend"};
        for (String field : empty) data.addProperty(field, "");
        data.addProperty("id", id);
        data.addProperty("title", product.get("title").getAsString());
        data.addProperty("display_name", product.get("title").getAsString());
        data.addProperty("brandName", product.get("brandName").getAsString());
        data.addProperty("brandId", product.get("brandName").getAsString().toLowerCase(Locale.ROOT));
        data.addProperty("categoryId", product.get("categoryId").getAsString());
        data.addProperty("price", String.valueOf(price(product)));
        data.addProperty("c_discount", String.valueOf(discount(product)));
        data.addProperty("r_discount", String.valueOf(discount(product)));
        data.addProperty("is_allowed_discount", discount(product) > 0 ? "1" : "0");
        for (String size : new String[] {"img_link_lg", "img_link_md", "img_link_sml"}) {
            data.addProperty(size, product.get("image").getAsString());
        }
        data.addProperty("isMedicine", product.get("prescription").getAsBoolean() ? "1" : "0");
        data.addProperty("is_prescription_required", product.get("prescription").getAsBoolean() ? "1" : "0");
        data.addProperty("type", product.get("prescription").getAsBoolean() ? "Medicine" : "Product");
        data.addProperty("entityType", "product");
        data.addProperty("pack_size", product.get("packSize").getAsString());
        data.addProperty("stripPerPack", String.valueOf(product.get("stripPerPack").getAsInt()));
        data.addProperty("stripSize", String.valueOf(product.get("stripPerPack").getAsInt()));
        data.addProperty("allow_strip_orders", product.get("stripPerPack").getAsInt() > 1 ? "1" : "0");
        data.addProperty("p_buy_limit", String.valueOf(product.get("maxQuantity").getAsInt()));
        data.addProperty("p_stock_status", inStock ? "Yes" : "No");
        data.addProperty("stock_status", inStock ? 1 : 0);
        data.addProperty("stockStatus", inStock ? 1 : 0);
        data.addProperty("is_discontinued", 0);
        data.addProperty("uri", "product/" + id);
        data.addProperty("group_id", id);
        data.addProperty("priority", 0);
        data.addProperty("brand_priority", 0);
        data.addProperty("product_priority", 0);
        JsonObject inventory = new JsonObject();
        inventory.addProperty("total", product.get("stock").getAsInt());
        JsonObject source = new JsonObject();
        source.add("data", data);
        source.add("inventory", inventory);
        JsonObject hit = new JsonObject();
        hit.addProperty("_id", id);
        hit.addProperty("_index", "express_products");
        hit.addProperty("_type", "_doc");
        hit.addProperty("_score", 1.0);
        hit.add("_source", source);
        return hit;
    }

    private static JsonObject serviceProduct(JsonObject service) {
        JsonObject product = new JsonObject();
        for (String field : new String[] {"brand_id", "brand_name", "p_id", "p_img", "p_price", "p_features", "p_title"}) {
            product.addProperty(field, service.get(field).getAsString());
        }
        return product;
    }

    /** The distinct values of a field, in order, of the rows whose other field (if given) equals the value. */
    private static List<String> distinct(List<JsonObject> rows, String field, String where, String value) {
        List<String> values = new ArrayList<>();
        for (JsonObject row : rows) {
            if (where != null && !row.get(where).getAsString().equals(value)) continue;
            if (!values.contains(row.get(field).getAsString())) values.add(row.get(field).getAsString());
        }
        return values;
    }
}

/*
 * The backend stand-in's endpoints for home, catalogue, products and search: banners, categories
 * (a tree by parent_id), products with their prices, pack and strip sizes and stock, generics,
 * substitutes, brands, coupons and search, all computed from the seed tables and the request.
 */
package com.cytaria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static com.cytaria.standin.Routes.status;

final class CatalogueRoutes {

    /** Products a page of a category, brand, A-Z or search list holds. */
    static final int PAGE_SIZE = 10;

    private CatalogueRoutes() {
    }

    static void register(StandInServer server) {
        State state = server.state;

        // home: banners and feature flags
        server.route("POST", "home/slider_image", call -> {
            JsonArray urls = new JsonArray();
            for (JsonObject banner : state.table("banners")) urls.add(banner.get("image"));
            return urls;
        });
        server.route("GET", "home/feature_flags", call -> {
            JsonObject reply = new JsonObject();
            reply.add("flags", state.settings.getAsJsonObject("feature_flags"));
            reply.addProperty("status", 200);
            return reply;
        });
        server.route("POST", "home/pharmacy_home", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "200");
            for (String rail : new String[]{"popular_products", "personal_care", "sexual_wellness", "homeopathic", "medical_equipment"}) {
                JsonArray rows = new JsonArray();
                for (JsonObject product : state.table("products")) {
                    if (has(product, "rails", rail)) rows.add(railItem(product));
                }
                reply.add(rail, rows);
            }
            JsonArray brands = new JsonArray();
            for (JsonObject brand : state.table("brands")) brands.add(brand);
            reply.add("brands", brands);
            return reply;
        });

        // categories
        server.route("POST", "categories/view_all_categories", call -> {
            JsonArray data = new JsonArray();
            for (JsonObject root : children(state, "0")) {
                JsonObject row = new JsonObject();
                row.add("id", root.get("id"));
                row.add("name", root.get("name"));
                List<JsonObject> subs = children(state, str(root, "id"));
                if (subs.isEmpty()) {
                    row.addProperty("details", "");
                } else {
                    JsonArray details = new JsonArray();
                    for (JsonObject sub : subs) {
                        JsonObject detail = new JsonObject();
                        detail.add("id", sub.get("id"));
                        detail.add("name", sub.get("name"));
                        List<JsonObject> finals = children(state, str(sub, "id"));
                        if (!finals.isEmpty()) {
                            JsonArray inner = new JsonArray();
                            for (JsonObject last : finals) {
                                JsonObject item = new JsonObject();
                                item.add("id", last.get("id"));
                                item.add("name", last.get("name"));
                                inner.add(item);
                            }
                            detail.add("final", inner);
                        }
                        details.add(detail);
                    }
                    row.add("details", details);
                }
                data.add(row);
            }
            return Routes.ok(data);
        });
        server.route("POST", "categories/categories_general", call -> {
            JsonArray data = new JsonArray();
            for (JsonObject category : children(state, "0")) {
                JsonObject row = new JsonObject();
                row.add("id", category.get("id"));
                row.add("name", category.get("name"));
                row.add("image", category.get("image"));
                data.add(row);
            }
            return Routes.ok(data);
        });
        server.route("POST", "categories/get_products_by_category/([^/]+)/(\\d+)", call -> {
            List<JsonObject> products = inCategory(state, call.part(1));
            List<JsonObject> page = page(products, Integer.parseInt(call.part(2)));
            JsonObject reply = new JsonObject();
            reply.addProperty("status", page.isEmpty() ? "404" : "200");
            if (!page.isEmpty()) {
                JsonArray data = new JsonArray();
                for (JsonObject product : page) data.add(listItem(product));
                reply.add("data", data);
            }
            return reply;
        });
        server.route("POST", "categories_new/post_banner", call -> {
            JsonObject category = state.find("categories", "id", call.param("cat_id"));
            if (category == null) return status("404");
            JsonObject data = new JsonObject();
            data.add("main_banner", category.get("main_banner"));
            data.add("small_banner", category.get("small_banner"));
            return Routes.ok(data);
        });
        server.route("POST", "categories_new/filters", call ->
                filters(state, inCategory(state, call.param("cat_id")), "brands"));
        server.route("POST", "categories_new/apply_filtering", call -> {
            JsonObject body = call.json();
            String categoryId = str(body, "cat_id");
            List<JsonObject> products = filtered(inCategory(state, categoryId), body);
            JsonArray subCategories = new JsonArray();
            if (intOf(body, "subcategory") == 1) {
                for (JsonObject sub : children(state, categoryId)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", Integer.parseInt(str(sub, "id")));
                    row.add("title", sub.get("name"));
                    row.add("image", sub.get("image"));
                    subCategories.add(row);
                }
            }
            return filteredReply(products, intOf(body, "page_no"), subCategories);
        });
        server.route("POST", "categories_new/medicine_a_z/([A-Za-z#0-9])", call -> {
            String letter = call.part(1).toLowerCase(Locale.ROOT);
            List<JsonObject> medicines = new ArrayList<>();
            for (JsonObject product : state.table("products")) {
                if ("1".equals(str(product, "is_medicine"))
                        && str(product, "name").toLowerCase(Locale.ROOT).startsWith(letter)) medicines.add(product);
            }
            medicines.sort(Comparator.comparing(product -> str(product, "name")));
            JsonArray products = new JsonArray();
            for (JsonObject product : page(medicines, parseInt(call.param("page_no")))) products.add(listItem(product));
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "200");
            reply.add("products", products);
            return reply;
        });
        server.route("POST", "categories_new/systemic_class_categories", call -> {
            JsonArray data = new JsonArray();
            for (JsonObject group : state.table("systemic_classes")) {
                JsonObject row = new JsonObject();
                row.add("title", group.get("title"));
                JsonArray childCat = new JsonArray();
                for (JsonElement id : group.getAsJsonArray("category_ids")) {
                    JsonObject category = state.find("categories", "id", id.getAsString());
                    if (category == null) continue;
                    JsonObject child = new JsonObject();
                    child.add("id", category.get("id"));
                    child.add("title", category.get("name"));
                    childCat.add(child);
                }
                row.add("childCat", childCat);
                data.add(row);
            }
            return Routes.ok(data);
        });

        // one product: details, stock notice, bulk order, generic, substitutes
        server.route("POST", "product/product_details/([^/]+)", call -> {
            JsonObject product = state.find("products", "id", call.part(1));
            JsonObject data;
            if (product == null) {
                data = new JsonObject();
                data.addProperty("id", "null");
            } else {
                data = product.deepCopy();
                JsonArray images = new JsonArray();
                images.add(product.get("image"));
                data.add("image", images);
                data.addProperty("vaccine", "No");
                JsonObject category = state.find("categories", "id", str(product, "category_id"));
                JsonObject categoryName = new JsonObject();
                categoryName.addProperty("category_name", category == null ? "" : str(category, "name"));
                categoryName.addProperty("category_id", str(product, "category_id"));
                data.addProperty("lab", "No");
                data.add("category_name", categoryName);
                JsonObject generic = state.find("generics", "name", str(product, "generic"));
                if (generic == null) {
                    data.addProperty("generic_data", "");
                } else {
                    // the generic's leaflet under the names the product page reads
                    JsonObject leaflet = new JsonObject();
                    leaflet.add("generic_name", generic.get("name"));
                    leaflet.add("primary_use", generic.get("primarily_used_for"));
                    leaflet.add("uses", generic.get("indications"));
                    leaflet.add("side_effects", generic.get("adverse_effects"));
                    leaflet.add("is_pregnant", generic.get("pregnancy"));
                    for (String field : new String[]{"not_use", "how_to_take", "breast_feeding", "is_driving", "is_alcohol"}) {
                        leaflet.addProperty(field, str(generic, field));
                    }
                    JsonArray leaflets = new JsonArray();
                    leaflets.add(leaflet);
                    data.add("generic_data", leaflets);
                }
                JsonArray similar = new JsonArray();
                for (JsonObject other : state.where("products", "category_id", str(product, "category_id"))) {
                    if (str(other, "id").equals(str(product, "id"))) continue;
                    JsonObject row = new JsonObject();
                    row.add("p_id", other.get("id"));
                    row.add("title", other.get("name"));
                    row.add("actual_amount", other.get("actual_amount"));
                    row.add("discount", other.get("discount"));
                    row.add("Unit", other.get("type"));
                    row.add("price", other.get("price"));
                    JsonArray otherImages = new JsonArray();
                    otherImages.add(other.get("image"));
                    row.add("image", otherImages);
                    similar.add(row);
                }
                data.add("similar_product", similar);
            }
            return Routes.ok(data);
        });
        server.route("POST", "product/notify_user", call -> {
            String email = call.param("email");
            JsonObject product = state.find("products", "id", call.param("product_id"));
            JsonObject reply = new JsonObject();
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                reply.addProperty("status", "0");
                reply.addProperty("error", "Please enter a valid email address");
            } else if (product == null) {
                reply.addProperty("status", "0");
                reply.addProperty("error", "No such product");
            } else {
                JsonObject notice = new JsonObject();
                notice.addProperty("email", email);
                notice.add("product_id", product.get("id"));
                state.insert("stock_notifications", notice);
                reply.addProperty("status", "200");
                reply.addProperty("success_msg", "We will email " + email + " when " + str(product, "name") + " is back in stock");
            }
            return reply;
        });
        server.route("POST", "cart/buyers_form_data", call -> {
            JsonObject reply = new JsonObject();
            String mobile = call.param("mobile");
            if (state.find("products", "id", call.param("p_id")) == null) {
                reply.addProperty("status", "404");
                reply.addProperty("error_message", "No such product");
            } else if (empty(call.param("first_name")) || mobile == null || !mobile.replaceAll("[^0-9]", "").matches("\\d{10,13}")) {
                reply.addProperty("status", "400");
                reply.addProperty("error_message", "Please enter your name and a valid mobile number");
            } else {
                JsonObject request = new JsonObject();
                for (String field : new String[]{"p_id", "first_name", "last_name", "mobile", "is_retailer"}) {
                    request.addProperty(field, call.param(field));
                }
                state.insert("bulk_orders", request);
                reply.addProperty("status", "200");
                reply.addProperty("error_message", "Your request has been received");
            }
            return reply;
        });
        server.route("GET", "generic/get_generic_products/(.+)", call -> {
            JsonObject generic = state.find("generics", "name", call.part(1));
            if (generic == null) return status("404");
            JsonObject data = new JsonObject();
            JsonArray generics = new JsonArray();
            JsonObject info = generic.deepCopy();
            info.remove("generic_faqs");
            generics.add(info);
            data.add("generics", generics);
            data.add("generic_faqs", generic.has("generic_faqs") ? generic.get("generic_faqs") : new JsonArray());
            JsonArray featured = new JsonArray();
            for (JsonObject product : state.where("products", "generic", str(generic, "name"))) {
                JsonObject row = new JsonObject();
                row.add("p_id", product.get("id"));
                row.add("p_title", product.get("name"));
                row.add("brand_name", product.get("brand_name"));
                row.add("p_price", product.get("price"));
                featured.add(row);
            }
            data.add("featured", featured);
            return Routes.ok(data);
        });
        server.route("POST", "search/searchsubsitute/([^/]+)", call -> {
            JsonObject product = state.find("products", "id", call.part(1));
            if (product == null) return status("404");
            JsonObject productData = new JsonObject();
            productData.add("p_id", product.get("id"));
            productData.add("title", product.get("name"));
            JsonArray similar = new JsonArray();
            for (JsonObject other : state.where("products", "generic", str(product, "generic"))) {
                if (str(other, "id").equals(str(product, "id"))) continue;
                JsonObject row = new JsonObject();
                row.add("p_id", other.get("id"));
                row.add("title", other.get("name"));
                row.add("tablet_price", other.get("price"));
                row.addProperty("save_price", String.format(Locale.ROOT, "%.2f",
                        Math.max(0, num(product, "price") - num(other, "price"))));
                similar.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("product_data", productData);
            data.add("similar_product", similar);
            return Routes.ok(data);
        });

        // cart: the lines the user adds (products or lab tests), each with the product and the
        // warehouse it ships from (0: the pharmacy), and the user's Cytaria Cash
        server.route("POST", "cart", call -> {
            JsonObject request = call.json();
            JsonArray content = new JsonArray();
            JsonArray wanted = request.has("vale") && request.get("vale").isJsonArray() ? request.getAsJsonArray("vale") : new JsonArray();
            for (JsonElement element : wanted) {
                JsonObject line = element.getAsJsonObject();
                String id = str(line, "p_id");
                JsonObject product = state.find("products", "id", id);
                boolean lab = product == null;
                if (lab) product = state.find("lab_tests", "p_id", id);
                if (product == null) product = state.find("home_services", "p_id", id);
                if (product == null) continue;
                double unit = lab ? num(product, "p_price") : num(product, "price");
                int qty = Math.max(1, parseInt(str(line, "quantity")));
                JsonObject item = product.deepCopy();
                item.addProperty("is_lab", lab && state.find("lab_tests", "p_id", id) != null ? "Yes" : "No");
                item.addProperty("product_type", str(product, "product_type"));
                JsonObject options = new JsonObject();
                options.add("product", item);
                options.addProperty("product_image", str(product, "image"));
                options.addProperty("warehouseId", product.has("warehouseId") ? parseInt(str(product, "warehouseId")) : 0);
                JsonObject entry = new JsonObject();
                entry.addProperty("id", id);
                entry.addProperty("name", lab ? str(product, "p_title") : str(product, "name"));
                entry.addProperty("qty", String.valueOf(qty));
                // "price" before the discount, as the lists give it: the cart's lines take "discount" off it
                entry.addProperty("price", String.valueOf(product.has("actual_amount") ? num(product, "actual_amount") : unit));
                entry.addProperty("subtotal", unit * qty);
                entry.addProperty("p_prescription", needsPrescription(product) ? "Yes" : "No");
                entry.add("options", options);
                content.add(entry);
            }
            double cash = 0;
            for (JsonObject row : state.where("cytaria_cash_history", "user_id", str(request, "user_details"))) {
                cash += num(row, "credit") - num(row, "debit");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "200");
            reply.add("cart_content", content);
            reply.addProperty("user_cytaria_cash_available", String.valueOf(cash));
            return reply;
        });

        // the home's header: the Plus icon of a user whose subscription is active
        server.route("GET", "user/info/(\\d+)", call -> {
            String icon = null;
            for (JsonObject subscription : state.where("plus_subscriptions", "userId", call.part(1))) {
                JsonObject plan = state.find("plus_plans", "id", str(subscription, "productId"));
                if ("active".equals(str(subscription, "status")) && plan != null && !empty(str(plan, "icon"))) icon = str(plan, "icon");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("cytariaPlusIcon", icon);
            return reply;
        });

        // coupons: those of a user (by the app_check hash) and those of a device
        server.route("POST", "home/user_coupons/([^/]+)", call -> coupons(state, "app_check", call.part(1)));
        server.route("POST", "home/coupons_device/([^/]+)", call -> coupons(state, "device_id", call.part(1)));

        // search: products by title, content, generic or brand; lab tests with types=LAB_TEST
        server.route("POST", "search/products", call -> {
            String query = call.param("q") == null ? "" : call.param("q").trim().toLowerCase(Locale.ROOT);
            int size = Math.max(1, parseIntOr(call.param("s"), PAGE_SIZE));
            int pageNo = Math.max(1, parseIntOr(call.param("p"), 1));
            boolean labs = "LAB_TEST".equals(call.param("types"));
            List<JsonObject> found = new ArrayList<>();
            if (!query.isEmpty()) {
                for (JsonObject row : state.table(labs ? "lab_tests" : "products")) {
                    String text = (str(row, "name") + " " + str(row, "p_title") + " " + str(row, "content") + " "
                            + str(row, "generic") + " " + str(row, "brand_name")).toLowerCase(Locale.ROOT);
                    if (text.contains(query)) found.add(row);
                }
            }
            JsonArray hits = new JsonArray();
            int from = (pageNo - 1) * size;
            for (int i = from; i < Math.min(found.size(), from + size); i++) {
                JsonObject hit = new JsonObject();
                hit.add("_id", found.get(i).get(labs ? "p_id" : "id"));
                hit.add("_source", labs ? labHit(found.get(i)) : productHit(found.get(i)));
                hits.add(hit);
            }
            JsonObject inner = new JsonObject();
            inner.addProperty("total", found.size());
            inner.add("hits", hits);
            JsonObject reply = new JsonObject();
            reply.add("hits", inner);
            if (found.isEmpty()) reply.addProperty("message", "No results found");
            return reply;
        });

        // brand stores
        server.route("POST", "brands/home_categories", call -> {
            String brandId = call.param("brand_id");
            JsonArray data = new JsonArray();
            for (JsonObject category : state.table("categories")) {
                JsonArray products = new JsonArray();
                for (JsonObject product : state.where("products", "category_id", str(category, "id"))) {
                    if (!str(product, "brand_id").equals(brandId)) continue;
                    JsonObject row = new JsonObject();
                    row.add("id", product.get("id"));
                    row.add("name", product.get("name"));
                    row.add("price", product.get("price"));
                    row.add("image", product.get("image"));
                    products.add(row);
                }
                if (products.size() == 0) continue;
                JsonObject list = new JsonObject();
                list.add("label", category.get("name"));
                list.add("side_image", category.get("small_banner"));
                list.add("products", products);
                data.add(list);
            }
            return Routes.ok(data);
        });
        server.route("POST", "brands/filters", call ->
                filters(state, state.where("products", "brand_id", call.param("brand_id")), "categories"));
        server.route("POST", "brands/apply_filtering", call -> {
            JsonObject body = call.json();
            String search = str(body, "search").toLowerCase(Locale.ROOT);
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject product : state.where("products", "brand_id", str(body, "brand_id"))) {
                if (str(product, "name").toLowerCase(Locale.ROOT).contains(search)) products.add(product);
            }
            return filteredReply(filtered(products, body), intOf(body, "page_no"), new JsonArray());
        });
    }

    /** The sub-categories of a category ("0": the top level). */
    private static List<JsonObject> children(State state, String parentId) {
        return state.where("categories", "parent_id", parentId);
    }

    /** The products of a category and of all the categories under it. */
    private static List<JsonObject> inCategory(State state, String categoryId) {
        Set<String> ids = new LinkedHashSet<>();
        List<String> queue = new ArrayList<>();
        queue.add(categoryId);
        while (!queue.isEmpty()) {
            String id = queue.remove(0);
            if (!ids.add(id)) continue;
            for (JsonObject child : children(state, id)) queue.add(str(child, "id"));
        }
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject product : state.table("products")) {
            if (ids.contains(str(product, "category_id"))) products.add(product);
        }
        return products;
    }

    /**
     * Filter groups and sort options for a set of products: their brands (a category's filters) or
     * their categories (a brand's filters), then price, stock, discount.
     */
    private static JsonObject filters(State state, List<JsonObject> products, String firstGroup) {
        JsonArray data = new JsonArray();
        JsonArray firsts = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject product : products) {
            if (firstGroup.equals("brands")) {
                if (seen.add(str(product, "brand_id"))) firsts.add(option(str(product, "brand_name"), str(product, "brand_id")));
            } else if (seen.add(str(product, "category_id"))) {
                JsonObject category = state.find("categories", "id", str(product, "category_id"));
                firsts.add(option(category == null ? "" : str(category, "name"), str(product, "category_id")));
            }
        }
        data.add(group(firstGroup, firsts));
        JsonArray prices = new JsonArray();
        prices.add(option("Under Rs. 500", "0-500"));
        prices.add(option("Rs. 500 - 1000", "500-1000"));
        prices.add(option("Above Rs. 1000", "1000-1000000"));
        data.add(group("price", prices));
        JsonArray stock = new JsonArray();
        stock.add(option("In stock only", "1"));
        data.add(group("Stock", stock));
        JsonArray discounts = new JsonArray();
        discounts.add(option("10% or more", "10"));
        discounts.add(option("20% or more", "20"));
        data.add(group("discount", discounts));
        JsonArray sort = new JsonArray();
        sort.add(sortOption("Default order", 0));
        sort.add(sortOption("Price: low to high", 1));
        sort.add(sortOption("Price: high to low", 2));
        sort.add(sortOption("Discount", 3));
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 200);
        reply.addProperty("success_msg", "");
        reply.add("data", data);
        reply.add("sort", sort);
        return reply;
    }

    /** Applies the body's filter groups ("data") and sort to products. */
    private static List<JsonObject> filtered(List<JsonObject> products, JsonObject body) {
        List<JsonObject> kept = new ArrayList<>();
        JsonArray groups = body.has("data") && body.get("data").isJsonArray() ? body.getAsJsonArray("data") : new JsonArray();
        for (JsonObject product : products) {
            boolean keep = true;
            for (JsonElement element : groups) {
                JsonObject group = element.getAsJsonObject();
                JsonArray values = group.has("filters") && group.get("filters").isJsonArray() ? group.getAsJsonArray("filters") : new JsonArray();
                if (values.size() == 0) continue;
                boolean any = false;
                for (JsonElement value : values) {
                    any |= matches(product, str(group, "key"), str(value.getAsJsonObject(), "value"));
                }
                keep &= any;
            }
            if (keep) kept.add(product);
        }
        int sort = 0;
        if (body.has("sort") && body.get("sort").isJsonArray() && body.getAsJsonArray("sort").size() > 0) {
            sort = intOf(body.getAsJsonArray("sort").get(0).getAsJsonObject(), "value");
        }
        if (sort == 1) kept.sort(Comparator.comparingDouble(product -> num(product, "price")));
        if (sort == 2) kept.sort(Comparator.comparingDouble(product -> -num(product, "price")));
        if (sort == 3) kept.sort(Comparator.comparingDouble(product -> -num(product, "discount")));
        return kept;
    }

    private static boolean matches(JsonObject product, String key, String value) {
        switch (key) {
            case "brands":
                return str(product, "brand_id").equals(value);
            case "categories":
                return str(product, "category_id").equals(value);
            case "price":
                String[] range = value.split("-");
                double price = num(product, "price");
                return range.length == 2 && price >= Double.parseDouble(range[0]) && price <= Double.parseDouble(range[1]);
            case "Stock":
                return inStock(product);
            case "discount":
                return num(product, "discount") >= Double.parseDouble(value);
            default:
                return true;
        }
    }

    private static JsonObject filteredReply(List<JsonObject> products, int pageNo, JsonArray subCategories) {
        List<JsonObject> page = page(products, pageNo);
        JsonArray data = new JsonArray();
        for (JsonObject product : page) {
            JsonObject row = listItem(product);
            row.add("brand_id", product.get("brand_id"));
            row.add("brand_name", product.get("brand_name"));
            row.addProperty("is_lab", "0");
            row.addProperty("is_premium", parseInt(str(product, "is_premium")));
            row.addProperty("p_status", "1");
            row.addProperty("p_stock_status", inStock(product) ? "1" : "0");
            row.add("p_type", product.get("type"));
            row.add("sales", product.get("sales"));
            row.add("p_id", product.get("id"));
            row.add("p_title", product.get("name"));
            row.add("product_image", product.get("image"));
            row.add("p_price", product.get("actual_amount"));
            data.add(row);
        }
        JsonObject reply = new JsonObject();
        boolean none = page.isEmpty() && pageNo == 0;
        reply.addProperty("status", none ? 404 : 200);
        reply.addProperty("error_msg", none ? "No products match these filters" : "");
        reply.add("data", data);
        reply.add("sub-category", subCategories);
        return reply;
    }

    private static JsonObject coupons(State state, String field, String owner) {
        JsonArray data = new JsonArray();
        for (JsonObject coupon : state.where("coupons", field, owner)) data.add(coupon);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "200");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject productHit(JsonObject product) {
        JsonObject source = new JsonObject();
        source.add("id", product.get("id"));
        source.add("title", product.get("name"));
        // the price before the discount, which the results take off (c_discount)
        source.add("price", product.get("actual_amount"));
        source.add("c_discount", product.get("discount"));
        source.add("is_premium", product.get("is_premium"));
        source.addProperty("p_stock_status", inStock(product) ? "Yes" : "No");
        source.addProperty("is_prescription_required", needsPrescription(product) ? "1" : "0");
        source.add("pack_size", product.get("pack_size"));
        source.add("img_link_sml", product.get("image"));
        source.addProperty("uri", "product/" + str(product, "id"));
        source.add("stripPerPack", product.get("strip_per_pack"));
        source.add("type", product.get("type"));
        source.add("content", product.get("content"));
        source.add("categoryId", product.get("category_id"));
        source.add("brandName", product.get("brand_name"));
        source.addProperty("entityType", "PRODUCT");
        return source;
    }

    private static JsonObject labHit(JsonObject test) {
        JsonObject source = test.deepCopy();
        source.add("id", test.get("p_id"));
        source.add("title", test.get("p_title"));
        source.add("price", test.get("p_price"));
        source.add("c_discount", test.get("discount"));
        source.add("brandName", test.get("brand_name"));
        source.add("img_link_sml", test.get("image"));
        source.addProperty("p_stock_status", "Yes");
        source.addProperty("is_prescription_required", "0");
        source.addProperty("pack_size", "");
        source.addProperty("stripPerPack", "0");
        source.addProperty("type", "Lab Test");
        source.add("content", test.get("additional_detail"));
        source.addProperty("entityType", "LAB_TEST");
        return source;
    }

    /**
     * A product as the lists give it: "price" is the price before the discount (the product page's
     * actual_amount), which the list screens take "discount" off; p_sale_price is the price the user pays.
     */
    private static JsonObject listItem(JsonObject product) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "name", "image", "discount", "is_premium", "type"}) {
            row.add(field, product.get(field));
        }
        row.add("price", product.get("actual_amount"));
        row.add("p_sale_price", product.get("price"));
        return row;
    }

    /** A product of a home rail: the rails (discount details off) show "price" as it is, so it is the price the user pays. */
    private static JsonObject railItem(JsonObject product) {
        JsonObject row = listItem(product);
        row.add("price", product.get("price"));
        return row;
    }

    private static boolean needsPrescription(JsonObject product) {
        return !empty(str(product, "prescription")) && !"no".equalsIgnoreCase(str(product, "prescription"));
    }

    private static boolean inStock(JsonObject product) {
        return !"no".equalsIgnoreCase(str(product, "available_status")) && parseInt(str(product, "max_quantity")) > 0;
    }

    private static List<JsonObject> page(List<JsonObject> rows, int pageNo) {
        int from = Math.max(0, pageNo) * PAGE_SIZE;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    private static JsonObject group(String key, JsonArray filters) {
        JsonObject group = new JsonObject();
        group.addProperty("key", key);
        group.add("filters", filters);
        return group;
    }

    private static JsonObject option(String label, String value) {
        JsonObject option = new JsonObject();
        option.addProperty("label", label);
        option.addProperty("value", value);
        return option;
    }

    private static JsonObject sortOption(String label, int value) {
        JsonObject option = new JsonObject();
        option.addProperty("label", label);
        option.addProperty("value", value);
        return option;
    }

    private static boolean has(JsonObject row, String field, String value) {
        if (!row.has(field) || !row.get(field).isJsonArray()) return false;
        for (JsonElement element : row.getAsJsonArray(field)) {
            if (element.getAsString().equals(value)) return true;
        }
        return false;
    }

    static String str(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    private static int intOf(JsonObject row, String field) {
        return parseInt(str(row, field));
    }

    private static double num(JsonObject row, String field) {
        try {
            return Double.parseDouble(str(row, field));
        } catch (NumberFormatException notNumber) {
            return 0;
        }
    }

    private static int parseInt(String text) {
        return parseIntOr(text, 0);
    }

    private static int parseIntOr(String text, int fallback) {
        try {
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException notNumber) {
            return fallback;
        }
    }

    private static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }
}

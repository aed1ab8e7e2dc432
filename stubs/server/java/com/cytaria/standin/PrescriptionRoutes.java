/*
 * The backend stand-in's endpoints for prescriptions, compounding and lab tests.
 */
package com.cytaria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static com.cytaria.standin.Routes.array;
import static com.cytaria.standin.Routes.status;

final class PrescriptionRoutes {

    /** Where uploaded prescription images are served from (the app prefixes the file name). */
    private static final String IMAGES = "https://storage.example/hospital_customer/customers_prescriptions/";

    private PrescriptionRoutes() {
    }

    static void register(StandInServer server) {
        State state = server.state;

        // quick order: only a user whose number is verified may order from prescription images
        server.route("POST", "dashboard/get_profile_verified", call -> {
            JsonObject user = state.find("users", "user_id", String.valueOf(call.param("user_id")));
            if (user == null) return error("error_msg", "No such user");
            JsonObject reply = status("200");
            reply.add("number_verified", user.get("number_verified"));
            return reply;
        });

        // prescriptions: uploads are kept per user under a reference the stand-in issues
        server.route("POST", "Uploadimage/user_upload_prescription", call -> {
            JsonObject body = call.json();
            JsonArray images = body.has("images") && body.get("images").isJsonArray() ? body.getAsJsonArray("images") : new JsonArray();
            if (images.size() == 0 || call.param("user_id") == null) return error("error_msg", "No prescription images were sent");
            String reference = "RX-" + state.nextId();
            for (JsonElement image : images) {
                if (image.isJsonNull() || image.getAsString().isEmpty()) return error("error_msg", "An image could not be read");
            }
            for (int i = 0; i < images.size(); i++) {
                storePrescription(state, call.param("user_id"), reference, call.param("type"), images.get(i).getAsString().length());
            }
            JsonObject record = new JsonObject();
            record.addProperty("prescriptionReference", reference);
            JsonArray userData = new JsonArray();
            userData.add(record);
            JsonObject reply = status("200");
            reply.add("user_data", userData);
            return reply;
        });
        server.route("POST", "Uploadimage/prescription", call -> {
            String image = call.param("image");
            if (image == null || image.isEmpty()) return error("message", "No prescription image was sent");
            JsonObject row = storePrescription(state, call.param("user_id"), "RX-" + state.nextId(), call.param("type"), image.length());
            JsonObject reply = status("200");
            reply.addProperty("message", IMAGES + row.get("image").getAsString());
            return reply;
        });
        server.route("POST", "uploadimage/upload", call -> {
            String image = call.param("image");
            if (image == null || image.isEmpty()) return error("error_msg", "No prescription image was sent");
            JsonObject row = storePrescription(state, null, call.param("order_id"), "order", image.length());
            row.addProperty("name", call.param("name"));
            row.addProperty("email", call.param("email"));
            row.addProperty("phone", call.param("phone"));
            JsonObject reply = status("200");
            reply.addProperty("success_msg", "Prescription " + row.get("image").getAsString() + " received");
            return reply;
        });
        server.route("POST", "dashboard/get_all_prescriptions", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject row : state.where("prescriptions", "user_id", String.valueOf(call.param("user_id")))) {
                JsonObject item = new JsonObject();
                item.add("image", row.get("image"));
                item.add("reference", row.get("reference"));
                item.add("status", row.get("status"));
                list.add(item);
            }
            JsonObject reply = status("200");
            reply.add("prescriptions_data", list);
            return reply;
        });
        server.route("POST", "consultation/get_prescriptions/([^/]+)", call -> {
            JsonObject reply = status("200");
            reply.add("data", array(state.where("consultation_prescriptions", "patient_id", call.part(1))));
            return reply;
        });

        // compounding: the information page and a request with the user's prescription images
        server.route("GET", "compounding_pharmacy", call -> Routes.ok(state.settings.get("compounding")));
        server.route("POST", "compounding_pharmacy/submit_request", call -> {
            JsonObject body = call.json();
            for (String field : new String[]{"first_name", "mobile_number", "user_city", "user_address"}) {
                if (call.param(field) == null || call.param(field).trim().isEmpty()) {
                    return error("error", "Please enter your " + field.replace("user_", "").replace('_', ' '));
                }
            }
            if (!body.has("prescription_images") || !body.get("prescription_images").isJsonArray()
                    || body.getAsJsonArray("prescription_images").size() == 0) {
                return error("error", "Please add a prescription");
            }
            JsonObject row = new JsonObject();
            for (String field : new String[]{"first_name", "mobile_number", "user_email", "user_city", "user_address"}) {
                row.addProperty(field, call.param(field));
            }
            row.addProperty("images", body.getAsJsonArray("prescription_images").size());
            state.insert("compounding_requests", row);
            JsonObject reply = new JsonObject();
            reply.addProperty("success", "Your request " + row.get("id").getAsString() + " has been received");
            return reply;
        });

        // lab tests: home, categories, groups, cities and reports, from the seed data
        server.route("POST", "labtest/slider_image", call -> {
            JsonArray urls = new JsonArray();
            for (JsonObject row : state.table("lab_banners")) urls.add(row.get("image"));
            return urls;
        });
        server.route("GET", "labtest/get_accredited_labs", call -> Routes.ok(state.table("accredited_labs")));
        server.route("GET", "chs/get_all_packages", call -> {
            JsonObject reply = status("200");
            reply.add("chs_lab_packages", array(state.table("chs_packages")));
            return reply;
        });
        server.route("POST", "chs/get_package_details/([^/]+)", call -> {
            JsonObject found = state.find("chs_packages", "id", call.part(1));
            if (found == null) return error("error_msg", "No such package");
            JsonObject reply = status("200");
            JsonObject pack = found.deepCopy();
            reply.add("available_cities", pack.remove("available_cities"));
            reply.add("package", pack);
            return reply;
        });

        // a health package paid by card: the gateway stand-in declines unless a test has set the
        // "chs_payment_paid" setting; a paid booking is kept as a CHS order
        server.route("POST", "PciChs/payment", call -> {
            JsonObject body = call.json();
            JsonObject order = body.has("order") && body.get("order").isJsonObject() ? body.getAsJsonObject("order") : new JsonObject();
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "0");
            if (!order.has("package_id") || state.find("chs_packages", "id", order.get("package_id").getAsString()) == null) {
                reply.addProperty("error_msg", "No such package");
            } else if (!body.has("token")) {
                reply.addProperty("error_msg", "Please select a card");
            } else if (!state.settings.has("chs_payment_paid") || !state.settings.get("chs_payment_paid").getAsBoolean()) {
                reply.addProperty("error_msg", "Your payment was declined");
            } else {
                JsonObject row = order.deepCopy();
                row.add("token", body.get("token"));
                state.insert("chs_orders", row);
                reply.addProperty("status", "200");
                reply.addProperty("response", row.get("id").getAsString());
            }
            return reply;
        });
        server.route("GET", "chs/confirmation/([^/]+)", call -> {
            JsonObject booked = state.find("chs_orders", "id", call.part(1));
            if (booked == null) return error("error_msg", "No such booking");
            JsonObject pack = state.find("chs_packages", "id", booked.get("package_id").getAsString());
            double total = pack.get("price").getAsDouble() * booked.get("quantity").getAsInt();
            JsonObject data = new JsonObject();
            data.addProperty("order_id", call.part(1));
            data.add("package_id", pack.get("id"));
            data.add("package_title", pack.get("title"));
            data.add("package_price", pack.get("price"));
            data.add("quantity", booked.get("quantity"));
            data.addProperty("order_total", String.format("%.2f", total));
            data.addProperty("discount", "0.00");
            data.addProperty("order_grand_total", String.format("%.2f", total));
            JsonObject reply = status("200");
            reply.add("order_data", data);
            return reply;
        });
        server.route("GET", "labtest/get_lab_groups/(\\d+)", call -> {
            List<JsonObject> groups = state.table("lab_groups");
            JsonArray list = new JsonArray();
            for (int i = 0; i < Math.min(groups.size(), Integer.parseInt(call.part(1))); i++) list.add(groupSummary(state, groups.get(i)));
            return Routes.ok(list);
        });
        server.route("GET", "labtest/getlimitedpopularLabs", call -> {
            JsonObject reply = status("200");
            reply.add("popular_labs", array(state.where("lab_tests", "popular", "1")));
            return reply;
        });
        server.route("GET", "labtest/getlimitedpopularCategories", call -> popularCategories(state, 4));
        server.route("GET", "labtest/getpopularCategories", call -> popularCategories(state, Integer.MAX_VALUE));
        server.route("POST", "labtest/get_category_products/([^/]+)", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject group : state.where("lab_groups", "cat_id", call.part(1))) list.add(groupSummary(state, group));
            return Routes.ok(list);
        });
        server.route("GET", "labtest/get_group_products/([^/]+)", call -> {
            JsonObject group = state.find("lab_groups", "group_id", call.part(1));
            if (group == null) {
                JsonObject reply = new JsonObject();
                reply.addProperty("status", 404);
                reply.addProperty("error_msg", "No such lab test");
                return reply;
            }
            JsonObject data = groupSummary(state, group);
            data.addProperty("lower_price", data.remove("lowestPrice").getAsString());
            data.add("tabs", group.get("tabs"));
            data.add("p_features", group.get("p_features"));
            data.add("products", array(state.where("lab_tests", "group_id", call.part(1))));
            JsonArray similar = new JsonArray();
            for (JsonObject other : state.where("lab_groups", "cat_id", group.get("cat_id").getAsString())) {
                if (other == group) continue;
                for (JsonObject test : state.where("lab_tests", "group_id", other.get("group_id").getAsString())) similar.add(test);
            }
            data.add("lab_similar_products", similar);
            JsonObject reply = new JsonObject();
            reply.addProperty("status", 200);
            reply.add("data", data);
            return reply;
        });
        server.route("GET", "labtest/get_all_cities", call -> Routes.ok(cityNames(state.table("lab_cities"))));
        server.route("GET", "labtest/get_popular_cities", call -> Routes.ok(cityNames(state.where("lab_cities", "popular", "1"))));
        server.route("POST", "labtest/index", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject city : state.table("lab_cities")) {
                JsonObject item = new JsonObject();
                item.add("CityId", city.get("CityId"));
                item.add("City", city.get("City"));
                list.add(item);
            }
            return list;
        });
        server.route("POST", "dashboard_labtest/lab_control/([^/]+)/([^/]+)", call -> {
            JsonArray reports = new JsonArray();
            for (JsonObject report : state.where("lab_reports", "patient", call.part(1))) {
                if (!report.get("case").getAsString().equals(call.part(2))) continue;
                JsonObject entry = new JsonObject();
                entry.add("CaseDetails", report.get("CaseDetails"));
                reports.add(entry);
            }
            if (reports.size() == 0) return error("message", "No report for this patient and case number");
            JsonObject data = new JsonObject();
            data.add("report", reports);
            return Routes.ok(data);
        });
    }

    private static JsonObject storePrescription(State state, String userId, String reference, String type, int size) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("reference", reference);
        row.addProperty("type", type);
        row.addProperty("status", "Pending");
        row.addProperty("size", size);
        state.insert("prescriptions", row);
        row.addProperty("image", "prescription_" + row.get("id").getAsString() + ".jpg");
        return row;
    }

    /** A lab group as the lists show it: id, name, category and the lowest price of its tests. */
    private static JsonObject groupSummary(State state, JsonObject group) {
        JsonObject item = new JsonObject();
        item.add("group_id", group.get("group_id"));
        item.add("group_name", group.get("group_name"));
        item.add("cat_id", group.get("cat_id"));
        double lowest = Double.MAX_VALUE;
        for (JsonObject test : state.where("lab_tests", "group_id", group.get("group_id").getAsString())) {
            lowest = Math.min(lowest, test.get("p_price").getAsDouble());
        }
        item.addProperty("lowestPrice", lowest == Double.MAX_VALUE ? "" : String.valueOf((long) lowest));
        return item;
    }

    private static JsonObject popularCategories(State state, int limit) {
        JsonArray list = new JsonArray();
        for (JsonObject category : state.where("lab_categories", "popular", "1")) {
            if (list.size() < limit) list.add(category);
        }
        JsonObject reply = status("200");
        reply.add("popular_categories", list);
        return reply;
    }

    private static JsonArray cityNames(List<JsonObject> cities) {
        JsonArray list = new JsonArray();
        for (JsonObject city : cities) {
            JsonObject item = new JsonObject();
            item.add("city", city.get("City"));
            list.add(item);
        }
        return list;
    }

    private static JsonObject error(String field, String message) {
        return status("400", field, message);
    }
}

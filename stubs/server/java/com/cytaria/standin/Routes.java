/*
 * The endpoints of the backend stand-in, by area. Each answers what the app's code reads, computed
 * from the request and the state.
 */
package com.cytaria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class Routes {

    private Routes() {
    }

    static void register(StandInServer server) {
        State state = server.state;

        // the start: app configuration, app status, page-view beacon and crash reports
        server.route("GET", "configuration/getAll", call -> state.settings.getAsJsonObject("configurations"));
        server.route("GET", "home/app_status", call -> ok(state.settings.getAsJsonObject("app_status")));
        server.route("POST", "tracking", call -> {
            state.table("page_views").add(call.json());
            return ok(null);
        });
        server.route("POST", "home/crash", call -> {
            state.table("crash_reports").add(call.json());
            return ok(null);
        });

        AccountRoutes.register(server);
        CatalogueRoutes.register(server);
        OrderRoutes.register(server);
        PrescriptionRoutes.register(server);
        ConsultationRoutes.register(server);
        ChatRoutes.register(server);
        PlusRoutes.register(server);
        DeliveryRoutes.register(server);
        ContentRoutes.register(server);
    }

    /** The reply most endpoints give: status "200" with the data. */
    static JsonObject ok(Object data) {
        return status("200", "data", data);
    }

    /** A reply of a status alone: "200" or 200, "0", "400" ... as the app's model reads it. */
    static JsonObject status(Object status) {
        JsonObject reply = new JsonObject();
        reply.add("status", StandInServer.GSON.toJsonTree(status));
        return reply;
    }

    /** A reply of a status and one field. */
    static JsonObject status(Object status, String field, Object value) {
        JsonObject reply = status(status);
        reply.add(field, StandInServer.GSON.toJsonTree(value));
        return reply;
    }

    /** A reply of a message alone. */
    static JsonObject message(String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", text);
        return reply;
    }

    static JsonObject message(Object status, String text) {
        return status(status, "message", text);
    }

    /** A refusal that says why in both the fields the app's models read. */
    static JsonObject error(Object status, String message) {
        JsonObject reply = status(status, "error_msg", message);
        reply.addProperty("message", message);
        return reply;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /** A field of a record as text (an object or array as its JSON); "" when absent. */
    static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull()
                ? (row.get(field).isJsonPrimitive() ? row.get(field).getAsString() : row.get(field).toString())
                : "";
    }

    /** The first of two fields that a record has. */
    static String text(JsonObject row, String field, String other) {
        return row.has(field) && !row.get(field).isJsonNull() ? text(row, field) : text(row, other);
    }

    static boolean blank(String value) {
        return value == null || value.isEmpty();
    }

    static boolean blank(JsonObject row, String field) {
        return !row.has(field) || row.get(field).isJsonNull() || row.get(field).getAsString().trim().isEmpty();
    }
}

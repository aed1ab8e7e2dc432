/*
 * The endpoints of the backend stand-in, by area. Each answers what the app's code reads, computed
 * from the request and the state.
 */
package com.cytaria.standin;

import com.google.gson.JsonObject;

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
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "200");
        reply.add("data", StandInServer.GSON.toJsonTree(data));
        return reply;
    }
}

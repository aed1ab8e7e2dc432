/*
 * The backend stand-in's endpoints for the blog's posts, support tickets and the terms.
 * Tables: "blog_posts" and "contact_subjects" (seeded), "tickets" (what the users sent).
 */
package com.cytaria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class ContentRoutes {

    /** The blog's page size, as WordPress answers by default. */
    private static final int PER_PAGE = 10;

    private ContentRoutes() {
    }

    static void register(StandInServer server) {
        State state = server.state;

        // the blog's posts, newest first, a page at a time (WordPress's REST form)
        server.route("GET", "blog/wp-json/wp/v2/posts", call -> {
            List<JsonObject> posts = state.table("blog_posts");
            int page = call.param("page") == null ? 1 : Integer.parseInt(call.param("page"));
            int from = (page - 1) * PER_PAGE;
            if (page < 1 || (from >= posts.size() && page > 1)) {
                call.status(400);
                JsonObject error = new JsonObject();
                error.addProperty("code", "rest_post_invalid_page_number");
                error.addProperty("message", "The page number requested is larger than the number of pages available.");
                return error;
            }
            JsonArray reply = new JsonArray();
            for (int i = posts.size() - 1 - from; i >= 0 && i > posts.size() - 1 - from - PER_PAGE; i--) {
                reply.add(posts.get(i));
            }
            return reply;
        });

        server.route("POST", "terms_conditions/terms", call -> state.settings.getAsJsonObject("terms"));

        // contact support: the subjects with the fields each needs, then a ticket
        server.route("POST", "contact_us/contactus", call -> {
            JsonObject reply = Routes.ok(state.table("contact_subjects"));
            return reply;
        });
        server.route("POST", "contact_us/send_os_tickets", call -> {
            JsonObject subject = state.find("contact_subjects", "id", String.valueOf(call.param("topic")));
            if (subject == null) return fail("Please select a subject");
            for (String key : new String[]{"name", "phone-number", "email"}) {
                if (call.param(key) == null || call.param(key).trim().isEmpty()) return fail("Please fill in " + key);
            }
            for (JsonElement field : subject.getAsJsonArray("requiredFields")) {
                String key = ticketField(field.getAsString());
                if (key != null && (call.param(key) == null || call.param(key).trim().isEmpty())) {
                    return fail("Please fill in " + field.getAsString());
                }
            }
            JsonObject ticket = new JsonObject();
            for (String key : new String[]{"topic", "subject", "name", "email", "phone-number", "reference_id", "message", "upload-file"}) {
                ticket.addProperty(key, call.param(key));
            }
            ticket.addProperty("complain_no", "CT-" + state.nextId());
            state.insert("tickets", ticket);
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "200");
            reply.addProperty("complain_no", ticket.get("complain_no").getAsString());
            return reply;
        });
    }

    /** The ticket's field for a subject's required field name. */
    private static String ticketField(String required) {
        switch (required) {
            case "Order_Reference": return "reference_id";
            case "Message": return "message";
            case "Image": return "upload-file";
            default: return null;
        }
    }

    private static JsonObject fail(String message) {
        return Routes.status("0", "error_msg", message);
    }
}

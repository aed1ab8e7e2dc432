/*
 * The backend stand-in's endpoints for the legacy chat consultation and health readings.
 */
package com.cytaria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.cytaria.standin.Routes.message;
import static com.cytaria.standin.Routes.status;

final class ChatRoutes {

    private static final DateTimeFormatter US_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ChatRoutes() {
    }

    static void register(StandInServer server) {
        State state = server.state;

        // blood pressure: readings per user hash, newest first
        server.route("POST", "dashboard_blood_pressure/blood_pressure_insert", call -> {
            Integer systolic = number(call.param("systolic"));
            Integer diastolic = number(call.param("diastolic"));
            if (call.param("user_hash") == null || systolic == null || diastolic == null) {
                return refused("Please enter your systolic and diastolic readings");
            }
            JsonObject row = stamped(call.param("user_hash"));
            row.addProperty("systolic", String.valueOf(systolic));
            row.addProperty("diastolic", String.valueOf(diastolic));
            state.insert("blood_pressure", row);
            return saved("Blood pressure reading added");
        });
        server.route("POST", "dashboard_blood_pressure/sort_date", call ->
                fullResult(newestFirst(state.where("blood_pressure", "user_hash", String.valueOf(call.param("user_hash"))))));

        // body-fat index: the measurements and the percentage computed from them
        server.route("POST", "dashboard_body_fat_index/body_fat_insert", call -> {
            String[] fields = {"weight", "waist", "wrist", "hips", "forearm"};
            JsonObject row = stamped(call.param("user_hash"));
            double[] values = new double[fields.length];
            for (int i = 0; i < fields.length; i++) {
                Double value = decimal(call.param(fields[i]));
                if (value == null || value <= 0) return refused("Please enter your " + fields[i]);
                values[i] = value;
                row.addProperty(fields[i], call.param(fields[i]).trim());
            }
            if (call.param("user_hash") == null) return refused("Please log in");
            row.addProperty("index", String.format(Locale.ROOT, "%.1f",
                    bodyFatPercent(values[0], values[1], values[2], values[3], values[4])));
            state.insert("body_fat", row);
            return saved("Body fat index added");
        });
        server.route("POST", "dashboard_body_fat_index/sort_date", call ->
                fullResult(newestFirst(state.where("body_fat", "user_hash", String.valueOf(call.param("user_hash"))))));

        // the legacy glucose log: a reading and the moment picked from the dialog's list
        server.route("POST", "dashboard_diabetes/diabetes_insert", call -> {
            Integer glucose = number(call.param("glucose"));
            String moment = call.param("moment");
            if (moment == null || moment.isEmpty() || moment.equals("Time")) return refused("Please select the time of the reading");
            if (glucose == null || glucose <= 0) return refused("Please enter your glucose reading");
            JsonObject row = new JsonObject();
            row.addProperty("user_hash", call.param("user_hash"));
            row.addProperty("date_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm")));
            row.addProperty("stamp", LocalDateTime.now().format(STAMP));
            row.addProperty("moment", moment);
            row.addProperty("reading", String.valueOf(glucose));
            row.addProperty("color", glucose >= 70 && glucose <= 130 ? "green" : "red");
            state.insert("glucose_log", row);
            return saved("Glucose reading added");
        });
        server.route("POST", "dashboard_diabetes/sort_date", call ->
                fullResult(newestFirst(state.where("glucose_log", "user_hash", String.valueOf(call.param("user_hash"))))));

        // the diabetes records screen: glucose readings by moment and HbA1c, per user id
        server.route("POST", "UserDashboard/insert_diabetes_details", call -> {
            Double reading = decimal(call.param("reading"));
            if (call.param("userId") == null || reading == null || reading <= 0) {
                call.status(422);
                return message("Invalid reading");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", call.param("userId"));
            row.addProperty("readingMoment", call.param("readingMoment"));
            row.addProperty("reading", reading);
            row.addProperty("dateTime", LocalDateTime.now().format(STAMP));
            state.insert("glucose", row);
            JsonObject reply = message("Reading added successfully");
            reply.addProperty("status", 200);
            return reply;
        });
        server.route("POST", "UserDashboard/insert_hemoglobin_details", call -> {
            Double reading = decimal(call.param("reading"));
            if (call.param("userId") == null || reading == null || reading <= 0) {
                call.status(422);
                return message("Invalid reading");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", call.param("userId"));
            row.addProperty("reading", reading);
            row.addProperty("date", LocalDate.now().toString());
            state.insert("hba1c", row);
            return message("HbA1c added successfully");
        });
        server.route("POST", "UserDashboard/get_diabetes_details", call ->
                diabetesDetails(state.where("glucose", "userId", String.valueOf(call.param("userId"))),
                        state.where("hba1c", "userId", String.valueOf(call.param("userId")))));
        // the paid appointment's card payment: the booking is kept unpaid and the user goes to the
        // card's 3-D Secure page, which answers unpaid until a call to .../pay sets the booking paid
        server.route("POST", "consultation/booking/payment", call -> {
            JsonObject body = call.json();
            JsonObject card = state.find("card_tokens", "id", String.valueOf(call.param("token")));
            if (!body.has("booking") || !body.get("booking").isJsonObject() || card == null) {
                JsonObject reply = refused("Please select a card");
                reply.addProperty("error_msg", "Please select a card");
                return reply;
            }
            JsonObject booking = body.getAsJsonObject("booking").deepCopy();
            booking.addProperty("token", card.get("id").getAsString());
            booking.addProperty("paid", false);
            state.insert("paid_bookings", booking);
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "200");
            reply.addProperty("url", "https://dev5.clinic-host.example/consultation/booking/card_page/" + booking.get("id").getAsString());
            return reply;
        });
        server.route("GET", "consultation/booking/card_page/([^/]+)", call -> {
            JsonObject booking = state.find("paid_bookings", "id", call.part(1));
            if (booking == null) return refused("No such booking");
            boolean paid = booking.get("paid").getAsBoolean();
            JsonObject page = new JsonObject();
            page.addProperty("paid", paid);
            page.addProperty("redirect", "https://consultation.medistore.example/consultation/booking/"
                    + (paid ? "payment_success?status=200&booking_id=" + call.part(1) : "payment_failed?booking_id=" + call.part(1)));
            return page;
        });
        server.route("POST", "consultation/booking/card_page/([^/]+)/pay", call -> {
            JsonObject booking = state.find("paid_bookings", "id", call.part(1));
            if (booking == null) return refused("No such booking");
            booking.addProperty("paid", true);
            return saved("Payment received");
        });
        // the patient's paid appointments, with the time window in which the chat can be started
        server.route("POST", "consultation/booking/user_bookings", call -> {
            JsonArray data = new JsonArray();
            for (JsonObject row : state.where("paid_bookings", "user_id", String.valueOf(call.param("user_id")))) {
                if (!row.get("paid").getAsBoolean()) continue;
                JsonObject item = new JsonObject();
                for (String field : new String[]{"doctor_name", "patient_name", "specialization", "comment", "doctor_firebase_id"}) {
                    item.add(field, row.get(field));
                }
                item.addProperty("consultationID", row.get("id").getAsString());
                if (row.has("start") && row.has("end")) {
                    long start = row.get("start").getAsLong();
                    item.addProperty("bookingStart", LocalDateTime.ofEpochSecond(start, 0, java.time.ZoneOffset.UTC).format(STAMP));
                    item.addProperty("bookingStartTimestamp", String.valueOf(start));
                    item.addProperty("bookingEndTimestamp", row.get("end").getAsString());
                }
                data.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "200");
            reply.add("data", data);
            return reply;
        });
        // the push vendor's send call: the message is kept for the device token it is addressed to
        server.route("POST", "fcm/send", call -> {
            JsonObject body = call.json();
            JsonObject reply = new JsonObject();
            boolean addressed = body.has("to") && !body.get("to").isJsonNull() && !body.get("to").getAsString().isEmpty();
            if (addressed) state.insert("push_messages", body);
            reply.addProperty("multicast_id", state.nextId());
            reply.addProperty("success", addressed ? 1 : 0);
            reply.addProperty("failure", addressed ? 0 : 1);
            return reply;
        });
        // the video call's room token: an unsigned token naming the caller and the room
        server.route("POST", "videoChatToken", call -> {
            String identity = call.param("identity");
            String room = call.param("room_name");
            if (identity == null || room == null) {
                call.status(400);
                return message("identity and room_name are required");
            }
            JsonObject claims = new JsonObject();
            claims.addProperty("identity", identity);
            claims.addProperty("room", room);
            claims.addProperty("iat", System.currentTimeMillis() / 1000);
            java.util.Base64.Encoder base64 = java.util.Base64.getUrlEncoder().withoutPadding();
            JsonObject reply = new JsonObject();
            reply.addProperty("tokenJWT", base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8))
                    + "." + base64.encodeToString(claims.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)) + ".");
            return reply;
        });
        // the legacy chat consultation: texts, the server clock, fees, ratings and the prescription mail
        server.route("POST", "consultation/consultation_text", call -> {
            JsonObject reply = saved(state.settings.getAsJsonObject("chat").get("service_text").getAsString());
            return reply;
        });
        server.route("POST", "consultation/consult_agreement", call -> {
            JsonObject agreement = state.settings.getAsJsonObject("chat").getAsJsonObject("agreement");
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "200");
            reply.add("head", agreement.get("head"));
            reply.add("body", agreement.get("body"));
            return reply;
        });
        server.route("POST", "consultation/getTimestamp", call -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "200");
            reply.addProperty("time", String.valueOf(System.currentTimeMillis()));
            return reply;
        });
        server.route("POST", "consultation/doctor_monetize", call -> {
            if (call.param("doc_id") == null || call.param("patient_id") == null) return refused("doctor and patient required");
            JsonObject row = call.json();
            row.addProperty("paid", false);
            state.insert("consult_fees", row);
            return saved("Consultation fee recorded");
        });
        server.route("POST", "consultation/update_doctor_monetize", call -> {
            int updated = 0;
            for (JsonObject row : state.where("consult_fees", "firebase_user_id", String.valueOf(call.param("user_id")))) {
                row.addProperty("queue_flag", "1");
                updated++;
            }
            return updated == 0 ? refused("No consultation for this user") : saved("Consultation updated");
        });
        server.route("POST", "consultation/doctor_rating_count/([^/]+)", call -> {
            List<JsonObject> ratings = state.where("doctor_ratings", "doctor_id", call.part(1));
            double sum = 0;
            for (JsonObject row : ratings) sum += row.get("rating").getAsDouble();
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "200");
            reply.addProperty("rating", ratings.isEmpty() ? "0" : String.format(Locale.ROOT, "%.1f", sum / ratings.size()));
            reply.addProperty("count", ratings.size());
            return reply;
        });
        server.route("POST", "consultation/doctor_rating", call -> {
            Double rating = decimal(call.param("rating"));
            if (call.param("doctor_id") == null || rating == null || rating < 1 || rating > 5) return refused("Please rate from 1 to 5");
            state.insert("doctor_ratings", call.json());
            return saved("Thank you for your feedback");
        });
        server.route("POST", "consultation/consultation_mail", call -> {
            String prescription = call.param("prescription");
            if (prescription == null || prescription.trim().isEmpty()) {
                JsonObject reply = refused("Please write a prescription");
                reply.addProperty("error_msg", "Please write a prescription");
                return reply;
            }
            state.insert("prescription_mails", call.json());
            return saved("Prescription sent to the patient");
        });
    }

    /** The last seven days' chart, the newest reading, the HbA1c history, the week's counts and today's average. */
    private static JsonObject diabetesDetails(List<JsonObject> readings, List<JsonObject> hba1c) {
        JsonObject reply = new JsonObject();
        LocalDate today = LocalDate.now();
        JsonArray chart = new JsonArray();
        int high = 0, low = 0, normal = 0;
        double todaySum = 0;
        int todayCount = 0;
        for (int back = 6; back >= 0; back--) {
            LocalDate day = today.minusDays(back);
            JsonArray details = new JsonArray();
            double recent = 0;
            for (JsonObject row : readings) {
                String dateTime = row.get("dateTime").getAsString();
                if (!dateTime.startsWith(day.toString())) continue;
                double value = row.get("reading").getAsDouble();
                String status = glucoseStatus(value);
                JsonObject detail = new JsonObject();
                detail.addProperty("dateTime", dateTime);
                detail.addProperty("diabetesReading", value);
                detail.addProperty("isEnable", true);
                detail.addProperty("status", status);
                detail.addProperty("readingMoment", row.get("readingMoment").isJsonNull() ? "" : row.get("readingMoment").getAsString());
                details.add(detail);
                recent = value;
                if (status.equals("High")) high++;
                else if (status.equals("Low")) low++;
                else normal++;
                if (back == 0) {
                    todaySum += value;
                    todayCount++;
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("date", day.toString());
            entry.addProperty("day", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
            entry.add("details", details);
            entry.addProperty("recentReading", recent);
            chart.add(entry);
        }
        reply.add("chartData", chart);
        if (!readings.isEmpty()) {
            JsonObject last = readings.get(readings.size() - 1);
            JsonObject current = new JsonObject();
            current.addProperty("dateTime", last.get("dateTime").getAsString());
            current.addProperty("reading", last.get("reading").getAsDouble());
            current.add("readingMoment", last.get("readingMoment"));
            current.addProperty("status", glucoseStatus(last.get("reading").getAsDouble()));
            reply.add("currentReading", current);
        }
        JsonArray hemoglobin = new JsonArray();
        for (JsonObject row : hba1c) {
            double value = row.get("reading").getAsDouble();
            LocalDate date = LocalDate.parse(row.get("date").getAsString());
            JsonObject detail = new JsonObject();
            detail.addProperty("date", date.toString());
            detail.addProperty("month", date.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
            detail.addProperty("reading", value % 1 == 0 ? String.valueOf((long) value) : String.valueOf(value));
            detail.addProperty("status", value < 4 ? "low" : value < 7 ? "normal" : value < 9 ? "slightly high" : "high");
            hemoglobin.add(detail);
        }
        reply.add("hemoglobinDetails", hemoglobin);
        JsonObject week = new JsonObject();
        week.addProperty("high", high);
        week.addProperty("low", low);
        week.addProperty("normal", normal);
        reply.add("weeklyReport", week);
        reply.addProperty("dailyAverageReading", todayCount == 0 ? 0 : todaySum / todayCount);
        return reply;
    }

    /** Glucose in mg/dl: under 70 is low, over 126 high. */
    private static String glucoseStatus(double value) {
        return value < 70 ? "Low" : value > 126 ? "High" : "Normal";
    }

    /**
     * Body fat in percent from weight (kg) and girths (cm), by the YMCA/Covert Bailey formula
     * for women, which uses these five measures: lean mass = weight*0.732 + 8.987 + wrist/3.14
     * - waist*0.157 - hips*0.249 + forearm*0.434, in pounds and inches.
     */
    static double bodyFatPercent(double weightKg, double waistCm, double wristCm, double hipsCm, double forearmCm) {
        double pounds = weightKg * 2.20462;
        double lean = pounds * 0.732 + 8.987 + wristCm / 2.54 / 3.140 - waistCm / 2.54 * 0.157
                - hipsCm / 2.54 * 0.249 + forearmCm / 2.54 * 0.434;
        return Math.max(0, (pounds - lean) * 100 / pounds);
    }

    private static JsonObject stamped(String userHash) {
        LocalDateTime now = LocalDateTime.now();
        JsonObject row = new JsonObject();
        row.addProperty("user_hash", userHash);
        row.addProperty("date", now.format(US_DATE));
        row.addProperty("time", now.format(CLOCK));
        row.addProperty("stamp", now.format(STAMP));
        return row;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((JsonObject row) -> row.get("stamp").getAsString())
                .thenComparing(row -> Long.parseLong(row.get("id").getAsString())).reversed());
        return sorted;
    }

    private static JsonObject fullResult(List<JsonObject> rows) {
        JsonObject data = new JsonObject();
        data.add("full_result", StandInServer.GSON.toJsonTree(rows));
        return Routes.ok(data);
    }

    private static JsonObject saved(String text) {
        return status("200", "success_msg", text);
    }

    private static JsonObject refused(String text) {
        return status("0", "error", text);
    }

    private static Integer number(String text) {
        try {
            return text == null ? null : Integer.valueOf(text.trim());
        } catch (NumberFormatException notNumber) {
            return null;
        }
    }

    private static Double decimal(String text) {
        try {
            return text == null ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException notNumber) {
            return null;
        }
    }
}

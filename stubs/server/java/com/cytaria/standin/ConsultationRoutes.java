/*
 * The backend stand-in's endpoints for teleconsultation: doctors, queue, appointments, chat, calls and health records.
 */
package com.cytaria.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

import static com.cytaria.standin.Routes.array;
import static com.cytaria.standin.Routes.blank;
import static com.cytaria.standin.Routes.status;

final class ConsultationRoutes {

    private ConsultationRoutes() {
    }

    static void register(StandInServer server) {
        State state = server.state;

        // Who is a doctor, and the specialities
        server.route("GET", "doctor/is_doctor/([^/]+)", call -> {
            JsonObject doctor = state.find("doctors", "user_id", call.part(1));
            JsonObject reply = new JsonObject();
            reply.addProperty("status", 200);
            reply.addProperty("doctor", doctor != null);
            reply.addProperty("type", doctor == null ? "" : doctor.get("service_type").getAsString());
            return reply;
        });
        server.route("GET", "speciality/get_all", call -> status(200, "data", array(state.table("specialities"))));

        // Doctors of a speciality, searches, a doctor's slots, payment summary and checkout
        server.route("GET", "doctor/get_all_doctor_slots_by_speciality/([^/]+)/?([^/]*)", call -> {
            // no date: the first day that has slots
            String date = call.part(2).isEmpty() && !state.table("doctor_slots").isEmpty()
                    ? state.table("doctor_slots").get(0).get("date").getAsString() : call.part(2);
            JsonArray doctors = new JsonArray();
            JsonArray days = new JsonArray();
            for (JsonObject doctor : state.where("doctors", "speciality_id", call.part(1))) {
                JsonObject shown = doctor.deepCopy();
                JsonArray slots = new JsonArray();
                for (JsonObject slot : state.where("doctor_slots", "doctor_id", doctor.get("id").getAsString())) {
                    if (!slot.get("date").getAsString().equals(date) || booked(state, slot)) continue;
                    JsonObject item = new JsonObject();
                    item.add("id", slot.get("id"));
                    item.add("start_time", slot.get("slot"));
                    slots.add(item);
                }
                shown.add("slots", slots);
                doctors.add(shown);
            }
            for (JsonObject slot : state.table("doctor_slots")) {
                JsonObject day = new JsonObject();
                day.add("date", slot.get("date"));
                day.add("display_date", slot.get("date"));
                if (!days.contains(day)) days.add(day);
            }
            JsonObject reply = status(doctors.size() == 0 ? 0 : 200, "data", doctors);
            reply.add("available_days", days);
            reply.add("banners", new JsonArray());
            reply.addProperty("cytariaPlusIcon", "");
            reply.addProperty("error_msg", doctors.size() == 0 ? "No doctors found" : "");
            return reply;
        });
        server.route("GET", "doctor/search_in_speciality/([^/]+)/([^/]+)", call ->
                search(state, call.part(1), call.part(2)));
        server.route("POST", "v4/doctor/search", call -> search(state, null, call.param("query")));
        server.route("GET", "doctor/get_doctor_info/([^/]+)", call -> {
            JsonObject doctor = state.find("doctors", "id", call.part(1));
            if (doctor == null) return status(0, "error_msg", null);
            // the days the doctor has free slots, as dates the date picker offers
            JsonObject shown = doctor.deepCopy();
            JsonArray days = new JsonArray();
            for (JsonObject slot : state.where("doctor_slots", "doctor_id", call.part(1))) {
                if (!booked(state, slot) && !days.contains(slot.get("date"))) days.add(slot.get("date"));
            }
            shown.add("available_days", days);
            return status(200, "data", shown);
        });
        server.route("POST", "doctor/get_all_slots", call -> {
            JsonArray slots = new JsonArray();
            for (JsonObject slot : state.where("doctor_slots", "doctor_id", call.param("doctor_id"))) {
                if (!slot.get("date").getAsString().equals(call.param("date"))) continue;
                JsonObject item = slot.deepCopy();
                item.addProperty("status", booked(state, slot) ? "booked" : "available");
                slots.add(item);
            }
            JsonObject reply = status(slots.size() == 0 ? 0 : 200, "data", slots);
            reply.addProperty("error_msg", slots.size() == 0 ? "No slots available" : "");
            return reply;
        });
        server.route("POST", "v3/booking/payment", call -> {
            JsonObject doctor = state.find("doctors", "id", call.param("doctor_id"));
            if (doctor == null) return status(0, "error_msg", "No such doctor");
            double fee = doctor.get("fees").getAsDouble();
            double cash = Math.min(fee, balance(state, call.param("user_id")) * (intParam(call, "cytaria_cash") == 1 ? 1 : 0));
            JsonObject data = new JsonObject();
            data.addProperty("total_amount", fee);
            data.addProperty("cytaria_cash_used", cash);
            data.addProperty("cytaria_cash_remaining", balance(state, call.param("user_id")) - cash);
            data.addProperty("grand_total", fee - cash);
            data.addProperty("total_discount_amount", 0);
            data.addProperty("voucher_code", "");
            data.addProperty("voucher_notification", blank(call.param("voucher")) ? null : "Voucher is not valid");
            data.addProperty("voucher_discount_amount", 0);
            data.addProperty("bank_code", "");
            data.addProperty("bank_full_name", "");
            data.add("bank_notification", null);
            data.addProperty("bank_discount_amount", 0);
            data.addProperty("bank_discount_percent", "0");
            JsonObject reply = status(200, "data", data);
            reply.addProperty("error_msg", "");
            return reply;
        });
        server.route("POST", "v3/booking/checkout", call -> {
            JsonObject slot = state.find("doctor_slots", "id", call.param("slot_id"));
            JsonObject doctor = state.find("doctors", "id", call.param("doctor_id"));
            if (slot == null || doctor == null || booked(state, slot)) return status(0, "error_msg", "This slot is no longer available");
            JsonObject booking = new JsonObject();
            for (String field : new String[]{"user_id", "doctor_id", "patient_name", "patient_age", "patient_gender",
                    "speciality_id", "slot_id", "payment_method", "voucher"}) {
                booking.addProperty(field, call.param(field));
            }
            // Cytaria Cash pays what it covers; the rest goes to the card gateway or Easypaisa and stays unpaid
            double fee = doctor.get("fees").getAsDouble();
            double cash = intParam(call, "cytaria_cash") == 1 ? Math.min(fee, balance(state, call.param("user_id"))) : 0;
            boolean easypaisa = String.valueOf(call.param("payment_method")).startsWith("Easypaisa");
            boolean card = !easypaisa && cash < fee;
            booking.addProperty("status", cash >= fee ? "Confirmed" : "Unpaid");
            booking.add("date", slot.get("date"));
            booking.add("start_time", slot.get("slot"));
            booking = state.insert("bookings", booking);
            if (cash >= fee) {
                JsonObject debit = new JsonObject();
                debit.addProperty("user_id", call.param("user_id"));
                debit.addProperty("date", OrderRoutes.now());
                debit.addProperty("summary", "Used on appointment " + booking.get("id").getAsString());
                debit.addProperty("debit", String.valueOf(cash));
                debit.addProperty("credit", "0");
                state.table("cytaria_cash_history").add(debit);
            }
            JsonObject reply = status(200, "success_msg", "Your appointment is booked");
            // an Easypaisa booking is told by its payment details (their order id), not by a booking id
            reply.addProperty("booking_id", easypaisa ? null : booking.get("id").getAsString());
            reply.addProperty("error_msg", "");
            reply.addProperty("web_url", card ? "https://api.cytaria.pk/consultation/v3/booking/pay/" + booking.get("id").getAsString() : null);
            JsonObject slotData = new JsonObject();
            slotData.add("date", slot.get("date"));
            slotData.add("start_time", slot.get("slot"));
            slotData.add("end_time", slot.get("slot"));
            slotData.add("doctor_name", doctor.get("name"));
            reply.add("slot_data", slotData);
            JsonObject payment = null;
            if (easypaisa) {
                payment = new JsonObject();
                payment.addProperty("orderId", booking.get("id").getAsString());
                booking.addProperty("payment_token", call.param("payment_method").endsWith("OTC") ? state.nextId() : "");
                payment.add("paymentToken", booking.get("payment_token"));
                payment.addProperty("optional2", String.valueOf(fee - cash));
                payment.addProperty("responseCode", "0001");
                payment.addProperty("responseDesc", "Transaction pending");
            }
            reply.add("payment_details", payment);
            return reply;
        });
        server.route("POST", "user/get_cytaria_cash/([^/]+)", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("user_cytaria_cash_available", balance(state, call.part(1)));
            return status(200, "data", data);
        });

        // My appointments
        server.route("POST", "user/get_appointment_details/([^/]+)/([^/]+)", call -> {
            JsonObject booking = state.find("bookings", "id", call.part(2));
            if (booking == null || !booking.get("user_id").getAsString().equals(call.part(1))) {
                return status(0, "error_msg", "No such appointment");
            }
            return status(200, "data", appointment(state, booking));
        });
        server.route("POST", "user/get_all_appointment_details/([^/]+)", call -> {
            JsonArray upcoming = new JsonArray();
            JsonArray previous = new JsonArray();
            for (JsonObject booking : state.where("bookings", "user_id", call.part(1))) {
                ("Completed".equals(booking.get("status").getAsString()) ? previous : upcoming).add(appointment(state, booking));
            }
            JsonObject lists = new JsonObject();
            lists.add("upcoming", upcoming);
            lists.add("previous", previous);
            JsonObject reply = status(200, "data", lists);
            reply.addProperty("error_msg", "");
            return reply;
        });
        server.route("GET", "booking/update_booking_status/([^/]+)/([^/]+)", call -> {
            JsonObject booking = state.find("bookings", "id", call.part(1));
            if (booking == null) return status(0, "error_msg", "No such booking");
            booking.addProperty("status", call.part(2));
            return status(200, "success_msg", "Booking " + call.part(2));
        });

        // The instant-consult queue
        server.route("POST", "notification/add_user_to_queue/([^/]+)/([^/]+)", call -> {
            if (state.find("queue", "user_id", call.part(1)) == null) {
                JsonObject entry = new JsonObject();
                entry.addProperty("user_id", call.part(1));
                state.insert("queue", entry);
            }
            JsonObject reply = status(200, "success_msg", "You are number " + state.table("queue").size() + " in the queue");
            reply.add("error_msg", null);
            return reply;
        });

        // Rating a doctor; the doctor's feedback
        server.route("POST", "doctor/add_rating", call -> {
            if (state.find("doctors", "id", call.param("doctor_id")) == null) return status(0, "success_msg", "No such doctor");
            JsonObject rating = new JsonObject();
            for (String field : new String[]{"user_id", "doctor_id", "rating", "comment"}) rating.addProperty(field, call.param(field));
            state.insert("ratings", rating);
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "200");
            reply.addProperty("success_msg", "Thank you for rating");
            return reply;
        });
        server.route("POST", "doctor/add_feedback", call -> {
            JsonObject feedback = new JsonObject();
            for (String field : new String[]{"user_id", "doctor_id", "feedback"}) feedback.addProperty(field, call.param(field));
            state.insert("doctor_feedback", feedback);
            return status(200, "success_msg", "Feedback saved");
        });

        // The doctor's prescription becomes the patient's health record
        server.route("POST", "doctor/proceed_with_prescription", call -> {
            JsonObject doctor = doctor(state, call.param("doctor_id"));
            JsonObject booking = state.find("bookings", "id", String.valueOf(call.param("booking_id")));
            if (doctor == null || call.json().getAsJsonArray("document_content") == null || call.json().getAsJsonArray("document_content").size() == 0) {
                return status(0, "error_msg", "No prescription to save");
            }
            JsonObject record = new JsonObject();
            record.addProperty("user_id", call.param("user_id"));
            record.addProperty("booking_id", call.param("booking_id"));
            record.addProperty("room_id", call.param("room_id"));
            record.addProperty("date", java.time.LocalDate.now().toString());
            record.add("doctor_name", doctor.get("name"));
            record.addProperty("document_type", "E-Prescription");
            record.add("document_content", call.json().get("document_content"));
            record.add("patient_name", booking == null ? null : booking.get("patient_name"));
            record.add("cytariaPlusIcon", null);
            record = state.insert("health_records", record);
            JsonArray urls = new JsonArray();
            urls.add("https://api.cytaria.pk/consultation/records/" + record.get("id").getAsString() + ".jpg");
            record.add("document_url", urls);
            JsonObject reply = status(200, "success_msg", "The prescription is sent to the patient");
            reply.addProperty("error_msg", "");
            return reply;
        });

        // The mental-health consult's doctors
        server.route("GET", "Taskeen_consultancy/get_consultancy_data", call -> status(200, "taskeen_data", array(state.table("taskeen_doctors"))));

        // Health records and ordering from a prescription
        server.route("GET", "v3/user/getHealthRecords/([^/]+)", call -> array(state.where("health_records", "user_id", call.part(1))));
        server.route("POST", "v3/user/placePrescriptionOrder", call -> {
            JsonObject record = state.find("health_records", "id", call.param("healthRecordId"));
            JsonObject reply = new JsonObject();
            if (record == null) {
                reply.addProperty("error", "No such health record");
                return reply;
            }
            JsonObject order = call.json();
            order.addProperty("status", "Received");
            order = state.insert("prescription_orders", order);
            reply.addProperty("reference", "RX-" + order.get("id").getAsString());
            return reply;
        });
        server.route("POST", "user/place_prescription_order", call -> {
            JsonObject order = state.insert("prescription_orders", call.json());
            JsonObject reply = status(200, "prescription_reference", "RX-" + order.get("id").getAsString());
            return reply;
        });

        // The doctor's queue status and appointments
        server.route("GET", "doctor/get_doctor_queue_status/([^/]+)", call -> {
            JsonObject doctor = doctor(state, call.part(1));
            return status(doctor == null ? 0 : 200, "queueStatus", doctor == null ? "" : doctor.get("queue_status").getAsString());
        });
        server.route("GET", "updateDoctorQueueStatus/([^/]+)/([^/]+)", call -> {
            JsonObject doctor = doctor(state, call.part(1));
            if (doctor == null) return status(0, "error_msg", "No such doctor");
            doctor.addProperty("queue_status", call.part(2));
            return status(200, "success_msg", "Queue status is " + call.part(2));
        });
        server.route("GET", "startChat/([^/]+)/([^/]+)", call -> {
            JsonObject doctor = doctor(state, call.part(1));
            if (doctor == null || !"online".equals(doctor.get("queue_status").getAsString())) {
                return status(0, "error_msg", "Please turn your queue status on!");
            }
            if (state.table("queue").isEmpty()) return status(100, "error_msg", "No patient is waiting in the queue");
            // the doctor takes the patient who has waited longest
            JsonObject patient = state.table("queue").remove(0);
            JsonObject room = new JsonObject();
            room.add("patient_id", patient.get("user_id"));
            room.add("doctor_id", doctor.get("id"));
            room.addProperty("speciality_id", call.part(2));
            room = state.insert("chat_rooms", room);
            JsonObject reply = status(200, "participantID", patient.get("user_id").getAsString());
            reply.addProperty("roomID", "room-q" + room.get("id").getAsString());
            reply.addProperty("error_msg", "");
            return reply;
        });
        server.route("GET", "doctor/get_all_appointment_details/([^/]+)", call -> {
            JsonArray rows = new JsonArray();
            JsonObject doctor = doctor(state, call.part(1));
            if (doctor == null) return status(0, "error_msg", "No such doctor");
            for (JsonObject booking : state.where("bookings", "doctor_id", doctor.get("id").getAsString())) rows.add(appointment(state, booking));
            return status(200, "data", rows);
        });

        // The call and chat side of a booking (Twilio stand-ins take the token as given)
        server.route("POST", "getAccessTokenForPatient", call -> {
            JsonObject booking = state.find("bookings", "id", call.param("bookingID"));
            if (booking == null || !booking.get("user_id").getAsString().equals(call.param("userID"))) {
                return status(0, "error_msg", "No such appointment");
            }
            JsonObject doctor = state.find("doctors", "id", booking.get("doctor_id").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("bookingID", Integer.parseInt(booking.get("id").getAsString()));
            data.addProperty("userID", Integer.parseInt(booking.get("user_id").getAsString()));
            data.addProperty("doctorID", Integer.parseInt(doctor.get("id").getAsString()));
            data.add("patientName", booking.get("patient_name"));
            data.add("doctorName", doctor.get("name"));
            JsonObject reply = status(200, "bookingData", data);
            reply.addProperty("accessToken", accessToken(call.param("userID"), booking.get("id").getAsString()));
            reply.addProperty("roomID", "room-" + booking.get("id").getAsString());
            reply.addProperty("conversationID", "conversation-" + booking.get("id").getAsString());
            reply.add("error_msg", null);
            return reply;
        });
        server.route("GET", "startPaidConsultation/([^/]+)", call -> {
            JsonObject booking = state.find("bookings", "id", call.part(1));
            if (booking == null) return status(0, "error_msg", "No such booking");
            booking.addProperty("status", "In Progress");
            JsonObject reply = status(200, "roomID", "room-" + booking.get("id").getAsString());
            reply.addProperty("error_msg", "");
            return reply;
        });
        server.route("GET", "getRoomHistory/([^/]+)", call -> {
            JsonObject reply = new JsonObject();
            reply.add("data", array(state.where("chat_messages", "room_id", call.part(1))));
            return reply;
        });
        server.route("POST", "sendVideoNotification", call -> {
            JsonObject booking = state.find("bookings", "id", call.param("bookingID"));
            if (booking == null) return status(0, "error", "No such booking");
            JsonObject invite = new JsonObject();
            for (String field : new String[]{"userID", "userType", "bookingID"}) invite.addProperty(field, call.param(field));
            state.insert("video_invites", invite);
            return status(200, "success_message", "The doctor has been notified");
        });
    }

    /** An unsigned token in the JWT form the Twilio stand-ins read: its grants name the user. */
    private static String accessToken(String identity, String bookingId) {
        JsonObject grants = new JsonObject();
        grants.addProperty("identity", identity);
        JsonObject payload = new JsonObject();
        payload.addProperty("sub", "booking-" + bookingId);
        payload.add("grants", grants);
        java.util.Base64.Encoder base64 = java.util.Base64.getUrlEncoder().withoutPadding();
        return base64.encodeToString("{\"alg\":\"none\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(payload.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)) + ".";
    }

    private static JsonObject search(State state, String specialityId, String query) {
        JsonArray found = new JsonArray();
        String wanted = String.valueOf(query).toLowerCase(Locale.ROOT);
        for (JsonObject doctor : state.table("doctors")) {
            if (specialityId != null && !doctor.get("speciality_id").getAsString().equals(specialityId)) continue;
            if (doctor.get("name").getAsString().toLowerCase(Locale.ROOT).contains(wanted)
                    || doctor.get("speciality").getAsString().toLowerCase(Locale.ROOT).contains(wanted)) found.add(doctor);
        }
        JsonObject reply = status(found.size() == 0 ? 0 : 200, "data", found);
        reply.add("banners", new JsonArray());
        reply.addProperty("error_msg", found.size() == 0 ? "No doctors found" : "");
        return reply;
    }

    private static JsonObject appointment(State state, JsonObject booking) {
        JsonObject doctor = state.find("doctors", "id", booking.get("doctor_id").getAsString());
        JsonObject row = new JsonObject();
        row.add("booking_id", booking.get("id"));
        row.add("doctor_id", booking.get("doctor_id"));
        row.add("user_id", booking.get("user_id"));
        row.add("doctor_name", doctor.get("name"));
        row.add("doctor_avatar", doctor.get("image"));
        row.add("speciality", doctor.get("speciality"));
        row.add("speciality_id", doctor.get("speciality_id"));
        row.add("consultation_fee", doctor.get("fees"));
        row.add("qualifications", doctor.get("qualifications"));
        row.add("rating", doctor.get("rating"));
        row.add("date", booking.get("date"));
        row.add("display_date", booking.get("date"));
        row.add("start_time", booking.get("start_time"));
        row.add("display_start_time", booking.get("start_time"));
        row.add("end_time", booking.get("start_time"));
        row.add("display_end_time", booking.get("start_time"));
        row.addProperty("room_id", "room-" + booking.get("id").getAsString());
        row.addProperty("minute_difference", "0");
        row.addProperty("duration", "15");
        row.add("status", booking.get("status"));
        row.add("patient_name", booking.get("patient_name"));
        row.add("patient_age", booking.get("patient_age"));
        row.add("patient_gender", booking.get("patient_gender"));
        row.add("patient_id", booking.get("user_id"));
        return row;
    }

    /** A doctor by doctor id, or by the user id the doctor signs in with (the doctor screens send that). */
    private static JsonObject doctor(State state, String id) {
        JsonObject doctor = state.find("doctors", "id", id);
        return doctor != null ? doctor : state.find("doctors", "user_id", id);
    }

    private static boolean booked(State state, JsonObject slot) {
        for (JsonObject booking : state.where("bookings", "slot_id", slot.get("id").getAsString())) {
            if (!"Cancelled".equals(booking.get("status").getAsString())) return true;
        }
        return false;
    }

    /** The user's Cytaria Cash, from the same history of credits and debits the orders and the cash history screen use. */
    private static double balance(State state, String userId) {
        return OrderRoutes.balance(state, String.valueOf(userId));
    }

    private static int intParam(StandInServer.Call call, String name) {
        try {
            return Integer.parseInt(call.param(name));
        } catch (RuntimeException absent) {
            return 0;
        }
    }
}

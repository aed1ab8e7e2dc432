/*
 * Stand-in for the consultation queue's socket.io server (the app's SocketManager connects to the
 * "ConsultationQueue" namespace of the socket host). It runs on netty-socketio with the HTTPS
 * stand-in's key store, and answers from the stand-in's State: a patient's place is their place in
 * the "queue" table, and a chat room a doctor opened for them (startChat) sends them to the
 * waiting room.
 */
package com.cytaria.standin;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SocketStandIn implements AutoCloseable {

    private final State state;
    private final SocketIOServer server;
    private final SocketIONamespace queue;
    private final ScheduledExecutorService doctors = Executors.newSingleThreadScheduledExecutor();

    private SocketStandIn(State state) throws Exception {
        this.state = state;
        Configuration config = new Configuration();
        config.setHostname(System.getProperty("standin.socket.host", "127.0.0.2"));
        config.setPort(443);
        // each test starts its own server on the port the last one's connections may still hold
        config.getSocketConfig().setReuseAddress(true);
        config.setKeyStoreFormat("PKCS12");
        config.setKeyStorePassword("changeit");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore", "stubs/server/standin-server.p12"))) {
            config.setKeyStore(new ByteArrayInputStream(in.readAllBytes()));
        }
        server = new SocketIOServer(config);
        queue = server.addNamespace("/ConsultationQueue");
        // the patient asks what to do next: the waiting room once a doctor has taken them, else their place
        queue.addEventListener("patientStatus", Object.class, (client, data, ack) -> {
            JsonObject room = roomOf(client);
            ack.sendAckData(reply(room != null ? "joinWaitingRoom" : "patientNumber", room != null ? waitingRoom(room) : new LinkedHashMap<>()));
        });
        queue.addEventListener("patientNumber", Object.class, (client, data, ack) -> {
            client.sendEvent("patientNumber", Map.of("patientNumber", placeOf(userId(client))));
        });
        queue.addEventListener("joinWaitingRoom", Object.class, (client, data, ack) -> tellIfTaken(client));
        queue.addEventListener("leavePatientQueue", Object.class, (client, data, ack) -> {
            synchronized (state) {
                state.table("queue").removeIf(row -> row.get("user_id").getAsString().equals(userId(client)));
            }
        });
        server.start();
        // a doctor takes a patient through the HTTP side (startChat); the waiting patient hears of it here
        doctors.scheduleWithFixedDelay(() -> queue.getAllClients().forEach(this::tellIfTaken), 100, 100, TimeUnit.MILLISECONDS);
    }

    static SocketStandIn start(State state) throws Exception {
        return new SocketStandIn(state);
    }

    /** How many clients are connected to the queue namespace. */
    int clients() {
        return queue.getAllClients().size();
    }

    private static String userId(SocketIOClient client) {
        return client.getHandshakeData().getSingleUrlParam("userId");
    }

    /** The patient's place in the queue, joining it at the end when not yet in it. */
    private int placeOf(String userId) {
        synchronized (state) {
            List<JsonObject> waiting = state.table("queue");
            for (int i = 0; i < waiting.size(); i++) {
                if (waiting.get(i).get("user_id").getAsString().equals(userId)) return i + 1;
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("user_id", userId);
            state.insert("queue", entry);
            return waiting.size();
        }
    }

    /** The chat room a doctor opened for this patient that the patient hasn't been sent to yet. */
    private JsonObject roomOf(SocketIOClient client) {
        synchronized (state) {
            for (JsonObject room : state.where("chat_rooms", "patient_id", userId(client))) {
                if (!room.has("patient_joined")) return room;
            }
            return null;
        }
    }

    private void tellIfTaken(SocketIOClient client) {
        JsonObject room;
        synchronized (state) {
            room = roomOf(client);
            if (room == null) return;
            room.addProperty("patient_joined", true);
        }
        client.sendEvent("joinWaitingRoom", waitingRoom(room));
    }

    private Map<String, Object> waitingRoom(JsonObject room) {
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (state) {
            JsonObject doctor = state.find("doctors", "id", room.get("doctor_id").getAsString());
            data.put("roomID", "room-q" + room.get("id").getAsString());
            data.put("doctorID", room.get("doctor_id").getAsString());
            data.put("message", doctor.get("name").getAsString() + " will see you now");
        }
        return data;
    }

    private static Map<String, Object> reply(String eventName, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("eventName", eventName);
        reply.put("data", data);
        return reply;
    }

    @Override
    public void close() {
        doctors.shutdownNow();
        server.stop();
    }
}

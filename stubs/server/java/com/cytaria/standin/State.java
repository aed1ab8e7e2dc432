/*
 * The backend stand-in's state: named tables of JSON records (users, carts, orders, readings,
 * bookings …), in memory, first filled from the seed data file (catalogue, labs, doctors, plans …).
 */
package com.cytaria.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class State {

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** The seed file's top-level values that are not tables (settings such as app configs). */
    public final JsonObject settings = new JsonObject();
    private final AtomicLong ids = new AtomicLong(1000);

    static State seeded(String seedFile) throws Exception {
        State state = new State();
        JsonObject seed = StandInServer.readJson(seedFile);
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                for (JsonElement row : entry.getValue().getAsJsonArray()) {
                    state.table(entry.getKey()).add(row.getAsJsonObject());
                }
            } else {
                state.settings.add(entry.getKey(), entry.getValue());
            }
        }
        return state;
    }

    /** The records of a table; a table that doesn't exist yet starts empty. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    /** The first record of a table whose field equals the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) return row;
        }
        return null;
    }

    /** Every record of a table whose field equals the value. */
    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) rows.add(row);
        }
        return rows;
    }

    /** Adds a record under a new id (field "id") and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", String.valueOf(ids.incrementAndGet()));
        table(table).add(row);
        return row;
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }
}

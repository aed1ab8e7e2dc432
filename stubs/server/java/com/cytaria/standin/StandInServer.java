/*
 * Stand-in for the app's backend servers (the shop API, consultation API, search, payments, push
 * send and the other hosts the code names). Plain Java on the JDK's HttpsServer with Gson; it keeps
 * its state in memory and reads its seed data from stubs/server/seed.json. JVM settings, not code,
 * point the app's host names at it (see the README): -Djdk.net.hosts.file and the trust store.
 */
package com.cytaria.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer implements AutoCloseable {

    /** One route's work: it reads the request and the state and returns the reply body. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A request as a handler sees it. */
    public static final class Call {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        public final Map<String, String> headers;
        final Matcher match;
        int status = 200;

        Call(String method, String host, String path, Map<String, String> query, String body,
             Map<String, String> headers, Matcher match) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
            this.match = match;
        }

        /** A group of the route's pattern, such as an id in the path. */
        public String part(int group) {
            return URLDecoder.decode(match.group(group), StandardCharsets.UTF_8);
        }

        /** The body as JSON, or an empty object when it is a form or empty. */
        public JsonObject json() {
            try {
                JsonElement element = JsonParser.parseString(body);
                return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException notJson) {
                return new JsonObject();
            }
        }

        /** A field of a form or JSON body, or of the query string; null when absent. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            Map<String, String> form = parseQuery(body);
            if (form.containsKey(name)) return form.get(name);
            JsonObject json = json();
            return json.has(name) && !json.get(name).isJsonNull()
                    ? (json.get(name).isJsonPrimitive() ? json.get(name).getAsString() : json.get(name).toString())
                    : null;
        }

        public void status(int code) {
            this.status = code;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final State state;
    /** "METHOD host path body" of every request, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<Route> routes = new ArrayList<>();
    private final List<HttpsServer> servers = new ArrayList<>();
    private SocketStandIn socket;

    private StandInServer(String ports, State state) throws Exception {
        this.state = state;
        Routes.register(this);
        for (String port : ports.split(",")) {
            HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(port.trim())), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            server.setExecutor(Executors.newCachedThreadPool());
            server.createContext("/", this::serve);
            server.start();
            servers.add(server);
        }
    }

    /**
     * Starts the stand-in on the ports of -Dstandin.ports (443, and 8888 that the place search
     * names), seeded from -Dstandin.seed.
     */
    public static StandInServer start() throws Exception {
        StandInServer server = new StandInServer(System.getProperty("standin.ports", "443,8888"),
                State.seeded(System.getProperty("standin.seed", "stubs/server/seed.json")));
        server.socket = SocketStandIn.start(server.state);
        return server;
    }

    /** How many clients the socket.io stand-in's queue namespace has connected. */
    public int socketClients() {
        return socket.clients();
    }

    /** Adds a route: the method and a pattern that the end of the request path must match. */
    public void route(String method, String pathPattern, Handler handler) {
        routes.add(new Route(method, Pattern.compile("(?:^|/)" + pathPattern + "/?$"), handler));
    }

    /** The requests made to a path that ends as given, newest last. */
    public List<String> requestsTo(String pathEnd) {
        List<String> found = new ArrayList<>();
        synchronized (requests) {
            for (String request : requests) {
                String[] parts = request.split(" ", 4);
                if (parts.length > 2 && parts[2].endsWith(pathEnd)) found.add(request);
            }
        }
        return found;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getRawPath();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        requests.add(method + " " + host + " " + path + " " + body);
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));

        int status = 404;
        String reply = "{\"status\":\"404\",\"message\":\"no such endpoint: " + path + "\"}";
        for (Route route : routes) {
            Matcher match = route.pattern.matcher(path);
            if (!route.method.equals(method) || !match.find()) continue;
            Call call = new Call(method, host, path, parseQuery(exchange.getRequestURI().getRawQuery()), body, headers, match);
            try {
                Object result;
                synchronized (state) {
                    result = route.handler.handle(call);
                }
                status = call.status;
                reply = result instanceof String ? (String) result : GSON.toJson(result);
            } catch (Exception failure) {
                status = 500;
                reply = "{\"status\":\"500\",\"message\":" + GSON.toJson(String.valueOf(failure)) + "}";
            }
            break;
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty() || raw.trim().startsWith("{") || raw.trim().startsWith("[")) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore", "stubs/server/standin-server.p12"))) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        // no provider named: under Robolectric this is Conscrypt, which the JDK's own TLS can't share a JVM with
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    static JsonObject readJson(String file) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    @Override
    public void close() {
        for (HttpsServer server : servers) server.stop(0);
        socket.close();
    }
}

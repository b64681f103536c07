// Stand-in for the app's own server, which cannot be had here: a small HTTP server (the JDK's
// com.sun.net.httpserver and Gson) answering the app's calls from State, which starts from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The app calls {@code https://<any host>/SSHYPT/app/plate.app/public/appjk/interface/<x>.action?method=<m>} with
 * its parameters as a JSON body; it reaches this server through the JVM proxy setting and {@link TlsTunnel}, so
 * any host is answered.
 * A call is routed by {@code <x>} and {@code <m>} to the handler an area class registered; the reply is
 * {@code {"code":"ok","message":...,"result":<what the handler returned>}}, or {@code {"code":"err","message":...}}
 * when the handler throws {@link Fail}. Calls registered with {@link #on} need the token {@code succez_sso_code}
 * that login hands out: an unknown or stale one gets "err" / 口令失效. Paths held in {@link State#files} are
 * served as they are (contract pages, the update file).
 * <p>
 * To add calls: write an area class with {@code static void routes()} calling {@link #on}/{@link #open}, add it
 * to AREAS below, and add its seed data to seed.json.
 */
public final class StubServer {
    /** The areas: each registers its calls. */
    private static final Runnable[] AREAS = {UserApi::routes, OrderApi::routes, StartApi::routes, OrdersApi::routes, WaybillApi::routes, FleetApi::routes, RecordsApi::routes, MiscApi::routes, MyApi::routes};

    public interface Call {
        /** The reply's result (null for none); throw Fail for an "err" reply. */
        Object answer(Req q) throws Exception;
    }

    /** An "err" reply with this message. */
    public static final class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    private static final Gson GSON = new Gson();
    private static final Map<String, Call> calls = new HashMap<>();
    private static final Set<String> open = new HashSet<>();
    private static final Set<String> whole = new HashSet<>();
    private static HttpServer server;

    static {
        for (Runnable area : AREAS) {
            area.run();
        }
    }

    private StubServer() {
    }

    /** Registers x.action?method=m, for logged-in users only. */
    public static void on(String action, String method, Call call) {
        calls.put(action + "." + method, call);
    }

    /** Registers x.action?method=m, answered without a token. */
    public static void open(String action, String method, Call call) {
        on(action, method, call);
        open.add(action + "." + method);
    }

    /**
     * Registers a call outside the x.action scheme by the last part of its path (e.g. "focusBbsPost"), answered
     * without a token; its handler returns the whole reply, with the code that call's callers expect.
     */
    public static void whole(String name, Call call) {
        calls.put(name, call);
        open.add(name);
        whole.add(name);
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port) and returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", StubServer::handle);
            server.start();
        }
        return port();
    }

    public static int port() {
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        TlsTunnel.stop();
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange x) throws IOException {
        int status = 200;
        String type = "application/json;charset=UTF-8";
        byte[] out;
        try {
            URI uri = x.getRequestURI();
            String path = uri.getPath();
            byte[] file;
            synchronized (State.class) {
                file = State.files.get(path);
            }
            if (file != null) {
                out = file;
                type = path.endsWith(".html") ? "text/html;charset=UTF-8" : "application/octet-stream";
            } else {
                JsonObject p = new JsonObject();
                String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                if (body.startsWith("{")) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                        p.add(e.getKey(), e.getValue());
                    }
                } else {
                    addForm(p, body);
                }
                addForm(p, uri.getRawQuery());
                String name = path.substring(path.lastIndexOf('/') + 1);
                String key = name.endsWith(".action") ? name.substring(0, name.length() - 7) + "." + State.str(p, "method") : name;
                String host = x.getRequestHeaders().getFirst("Host");
                String line = p.toString();
                System.out.println("[server] " + key + " " + (line.length() > 300 ? line.substring(0, 300) + "…" : line));
                Call call = calls.get(key);
                if (call == null) {
                    status = 404;
                    out = ("no such call: " + key).getBytes(StandardCharsets.UTF_8);
                    type = "text/plain;charset=UTF-8";
                } else {
                    out = answer(key, call, new Req(host == null ? uri.getHost() : host,
                            x.getRequestHeaders().getFirst("jsessionid"), p)).toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            type = "text/plain;charset=UTF-8";
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject answer(String key, Call call, Req q) throws Exception {
        JsonObject reply = new JsonObject();
        synchronized (State.class) {
            try {
                if (!open.contains(key) && (q.user = State.user(q.s("succez_sso_code"))) == null) {
                    throw new Fail("口令失效");
                }
                Object result = call.answer(q);
                if (whole.contains(key)) {
                    return GSON.toJsonTree(result).getAsJsonObject();
                }
                reply.addProperty("code", "ok");
                reply.addProperty("message", q.message);
                if (result != null) {
                    reply.add("result", GSON.toJsonTree(result));
                }
            } catch (Fail f) {
                reply.addProperty("code", "err");
                reply.addProperty("message", f.getMessage());
            }
        }
        return reply;
    }

    private static void addForm(JsonObject p, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (!p.has(k)) {
                p.addProperty(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** java server.StubServer [port]: runs the stand-in alone (default port 8080) and prints its ports. */
    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[server] listening on 127.0.0.1:" + port + ", TLS (CONNECT) on 127.0.0.1:" + TlsTunnel.start());
    }
}

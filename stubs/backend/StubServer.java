// Part of the stand-in for the app's REST backend (stubs/backend), which can't be had: see StubServer.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's REST backend: a small HTTP server on 127.0.0.1 that answers the
 * endpoints of ApiInterface from state it keeps in memory. Reference data is read from
 * stubs/backend/reference-data.json (system property {@code stub.data}). Codes it "e-mails" are
 * printed and appended to target/stub-server.log (system property {@code stub.log}).
 */
public final class StubServer {

    /** One endpoint. Throws {@link Fail} for a business error. */
    interface Route {
        JsonObject handle(Req r) throws Exception;
    }

    /** A business error: HTTP 200 with {"status":"error","message":...}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message);
        }
    }

    private final HttpServer http;
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(Paths.get(System.getProperty("stub.data", "stubs/backend/reference-data.json")),
                Paths.get(System.getProperty("stub.log", "target/stub-server.log")));
        store.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        new AccountApi(store).register(routes);
        new PatientApi(store).register(routes);
        new RecordApi(store).register(routes);
        new NetworkApi(store).register(routes);
        http.createContext("/", this::serve);
    }

    /** Binds 127.0.0.1:port (0 = any free port) and starts serving. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verification / recovery code sent to this e-mail address (or phone), or null. */
    public String lastCodeFor(String email) {
        synchronized (store) {
            return store.lastCodes.get(email == null ? null : email.trim().toLowerCase());
        }
    }

    /** The push device tokens the app has sent for this e-mail address's account (empty if none). */
    public java.util.Set<String> deviceTokensFor(String email) {
        synchronized (store) {
            Store.Account a = store.byLogin.get(email.trim().toLowerCase());
            return a == null ? java.util.Collections.emptySet() : new java.util.HashSet<>(a.deviceTokens);
        }
    }

    /** The status the app last gave this call ("declined", ...), or null. */
    public String callStatus(int callId) {
        synchronized (store) {
            JsonObject call = store.calls.get(callId);
            return call == null || !call.has("status") ? null : call.get("status").getAsString();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println("Stub backend listening on http://127.0.0.1:" + s.port()
                + "/ ; e-mailed codes go to stdout and " + s.store.logFile.toAbsolutePath());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path);
                return;
            }
            if (path.endsWith("/payments/pay")) {
                servePaymentPage(ex);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, Store.error("Unknown endpoint " + path));
                return;
            }
            JsonObject answer;
            try {
                Req r = new Req(ex);
                synchronized (store) {
                    answer = route.handle(r);
                }
            } catch (Fail f) {
                answer = Store.error(f.getMessage());
            }
            send(ex, 200, answer);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, Store.error(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The phone-bill top-up page PhoneBillActivity opens (payment.base.url + payments/pay). */
    private void servePaymentPage(HttpExchange ex) throws IOException {
        String query = String.valueOf(ex.getRequestURI().getQuery()).replaceAll("[<>\"]", "");
        byte[] page = ("<html><body><h3>Phone bill top-up</h3><p>" + query.replace("&", "<br>")
                + "</p><p>Pay with your phone bill: dial the operator's code and enter the amount.</p></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, page.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(page);
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        Store.StoredFile f;
        synchronized (store) {
            f = store.files.get(path);
        }
        if (f == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", f.contentType);
        ex.sendResponseHeaders(200, f.data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(f.data);
        }
    }

    /** Prints and appends one line to the log file, where a user of this machine reads the codes. */
    static void log(Path logFile, String line) {
        System.out.println(line);
        try {
            if (logFile.getParent() != null) Files.createDirectories(logFile.getParent());
            Files.write(logFile, (line + System.lineSeparator()).getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.err.println("stub log: " + e);
        }
    }
}

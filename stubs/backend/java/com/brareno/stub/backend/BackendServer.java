/*
 * Stand-in for the app's backend (the server behind ApiService, Constants.baseUrl() and the H5
 * pages). It is not part of the app: a small in-memory server for local runs and tests.
 */
package com.brareno.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP front of the stand-in: a path router, form and multipart parsing, the JSON envelope
 * {statusCode, message, data} and the token header. Requests run one at a time on a single
 * thread, so the in-memory data needs no locking.
 */
public class BackendServer {

    public static final int DEFAULT_PORT = 8686;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One request: path, form fields, uploaded files and the signed-in user (or null). */
    public static class Req {
        String path;
        String method;
        String base;
        String token;
        JsonObject user;
        final Map<String, String> form = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();

        String get(String name) {
            String v = form.get(name);
            return v == null ? "" : v.trim();
        }

        int getInt(String name, int def) {
            try {
                return Integer.parseInt(get(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** One multipart file part. */
    public static class Upload {
        String fileName;
        String contentType;
        byte[] bytes;
    }

    /** A reply: an envelope, or raw bytes with a content type. */
    public static class Reply {
        int http = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> needsUser = new HashMap<>();
    private final List<Map.Entry<String, Handler>> prefixes = new ArrayList<>();
    private final AuthApi auth;
    private HttpServer server;
    private ExecutorService executor;

    /** Loads the seed from stubs/backend/seed.json (or -Dbackend.seed). */
    public BackendServer() {
        this(defaultSeed());
    }

    public BackendServer(Path seed) {
        System.setProperty("java.awt.headless", "true");
        store = new Store(seed);
        auth = new AuthApi(this, store);
        FileApi files = new FileApi(this, store);
        new EduApi(this, store, files);
        new OrderApi(this, store, auth);
        new TeamApi(this, store);
        new ImApi(this, store, files);
    }

    static Path defaultSeed() {
        String p = System.getProperty("backend.seed");
        if (p != null && !p.isEmpty()) return Paths.get(p);
        Path here = Paths.get("stubs/backend/seed.json");
        return here.toFile().exists() ? here : Paths.get(System.getProperty("user.dir"), "stubs", "backend", "seed.json");
    }

    /** An API path; withUser means a valid token is needed (else statusCode "2"). */
    void api(String path, boolean withUser, Handler handler) {
        routes.put(path, handler);
        needsUser.put(path, withUser);
    }

    /** Any path starting with prefix (pages and files). */
    void prefix(String prefix, Handler handler) {
        prefixes.add(Map.entry(prefix, handler));
    }

    /** Starts listening on 127.0.0.1; port 0 takes any free port. Returns the bound port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The base URL the server answers on, e.g. "http://127.0.0.1:8686/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The code drawn on a captcha image, for in-process tests (null once used). */
    public String captchaCode(String verifyToken) {
        return auth.captchas.get(verifyToken);
    }

    /** The last SMS code sent to a phone, for in-process tests (null once used). */
    public String smsCode(String phone) {
        return auth.smsCodes.containsKey(phone) ? auth.smsCodes.get(phone).code : null;
    }

    public static void main(String[] args) throws Exception {
        String p = System.getProperty("backend.port");
        if (p == null || p.isEmpty()) p = System.getenv("BACKEND_PORT");
        int port = p == null || p.isEmpty() ? DEFAULT_PORT : Integer.parseInt(p.trim());
        BackendServer backend = new BackendServer();
        int bound = backend.start(port);
        System.out.println("[backend] stand-in listening on http://127.0.0.1:" + bound + "/");
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        Thread.currentThread().join();
    }

    /* ------------------------------ dispatch ------------------------------ */

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            Req req = parse(ex, path);
            reply = dispatch(req);
        } catch (Exception e) {
            e.printStackTrace();
            reply = envelope("0", "服务器错误：" + e, null);
            reply.http = 500;
        }
        System.out.println("[backend] " + ex.getRequestMethod() + " /" + path + " -> " + reply.http
                + (reply.contentType.startsWith("application/json") && reply.body.length < 300
                ? " " + new String(reply.body, StandardCharsets.UTF_8) : ""));
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.http, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(Req req) throws Exception {
        Handler handler = routes.get(req.path);
        if (handler != null) {
            req.user = auth.userOf(req.token);
            if (needsUser.get(req.path) && req.user == null) {
                return envelope("2", "登录已失效，请重新登录", null);
            }
            return handler.handle(req);
        }
        for (Map.Entry<String, Handler> e : prefixes) {
            if (req.path.startsWith(e.getKey())) {
                req.user = auth.userOf(req.token);
                Reply r = e.getValue().handle(req);
                if (r != null) return r;
            }
        }
        Reply r = envelope("0", "接口不存在：/" + req.path, null);
        r.http = 404;
        return r;
    }

    private Req parse(HttpExchange ex, String path) throws IOException {
        Req req = new Req();
        req.path = path;
        req.method = ex.getRequestMethod();
        String host = ex.getRequestHeaders().getFirst("Host");
        req.base = "http://" + (host == null ? "127.0.0.1:" + ex.getLocalAddress().getPort() : host) + "/";
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) req.token = auth.replaceFirst("(?i)^Bearer\\s+", "").trim();
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), req.form);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(body, type, req);
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), req.form);
        }
        return req;
    }

    static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body on its boundary; parts with a filename become uploads. */
    static void parseMultipart(byte[] body, String contentType, Req req) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.startsWith("boundary=")) boundary = piece.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    Upload up = new Upload();
                    up.fileName = fileName;
                    up.bytes = data;
                    up.contentType = "application/octet-stream";
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) up.contentType = line.substring(13).trim();
                    }
                    req.files.put(name, up);
                } else {
                    req.form.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String param) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /* ------------------------------ replies ------------------------------ */

    static Reply envelope(String statusCode, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        o.addProperty("message", message);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        Reply r = new Reply();
        r.body = GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
        return r;
    }

    static Reply ok(Object data) {
        return envelope("1", "成功", data);
    }

    static Reply ok(String message, Object data) {
        return envelope("1", message, data);
    }

    /** A refused request; the app shows the message. */
    static Reply fail(String message) {
        return envelope("0", message, null);
    }

    static Reply bytes(String contentType, byte[] body) {
        Reply r = new Reply();
        r.contentType = contentType;
        r.body = body;
        return r;
    }

    static Reply html(String html) {
        return bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static Reply notFound() {
        Reply r = html("<html><body><h3>404</h3></body></html>");
        r.http = 404;
        return r;
    }
}

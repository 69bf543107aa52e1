// Stand-in for the app's backend (the servers behind api/*Interface): a plain local HTTP server.
//
// README. Data folder naming: one file per method and path, <data>/<METHOD>/<path without the leading
// "/">.json, path parameters kept as written in the interface, e.g. GET /api/user-service/user ->
// data/GET/api/user-service/user.json, GET /api/competition-service/football/match/{matchId} ->
// data/GET/api/competition-service/football/match/{matchId}.json ({matchId} matches any one
// segment; a file named with the real value, e.g. .../match/1001.json, wins over it). A file holds
// the whole answer body, envelope included ({"code":200,"msg":"success","data":...,"timestamp":...},
// as ctrl.Res and model.Pagination read it). In a file, {{base}} stands for this server's URL and
// "{{now}}" for the current time in ms. A path without a file answers code 200 with null data.
// GET /static/img_N.png answers a small solid placeholder (N picks the colour), /static/page.html a
// blank page; other files are read from <data>/static/.
// A request for a page after the first (pageNo, page or current above 1 in the query or body) answers
// with its list emptied. -Dserver.log=true prints each request answered.
// Writes (POST, PUT, DELETE) answer their file (success) and every request is recorded. Purchases
// paid from the user's balance (PAY_PATHS) answer code 30001 "not enough balance" until a test calls
// setPaid(true); creating a recharge order answers the order, which the payment SDK stand-ins
// leave unpaid.
//
// Start: mvn test-compile, then
//   java -cp target/test-classes stubs.server.BackendServer [port] [data folder]
// (or -Dserver.port=8080 -Dserver.data=stubs/server/data; the defaults). Point the app at it with
// the app's base-URL setting (AppConfig.baseUrl, system property app.baseUrl, default
// http://127.0.0.1:8080/). In tests: new BackendServer(dataDir).start(0) returns the URL; put(...)
// sets a test's own answer; requests()/writes() list what was sent; stop().
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class BackendServer {

    /** Purchases paid from the user's coins/diamonds: unpaid unless setPaid(true). */
    public static final List<String> PAY_PATHS = List.of(
            "/api/competition-service/article/v2/buy",
            "/api/show-service/room-order/buy",
            "/api/user-service/giftPack/gift-pack-buy",
            "/api/user-service/vip/grant",
            "/api/mall-service/diamond/order/exchange",
            "/api/show-service/room-gift/give-room-gift",
            "/api/community-service/community/posts/reward",
            "/api/competition-service/article/reward",
            "/api/user-service/author/subscribe");

    public static final String UNPAID_BODY =
            "{\"code\":30001,\"msg\":\"余额不足，请先充值\",\"data\":null,\"timestamp\":\"{{now}}\"}";

    public static final String EMPTY_BODY =
            "{\"code\":200,\"msg\":\"success\",\"data\":null,\"timestamp\":\"{{now}}\"}";

    /** One request as received. */
    public static final class Request {
        public final String method;
        public final String path;
        /** Raw query string, or null. */
        public final String query;
        /** Body as UTF-8 text ("" when none). */
        public final String body;
        public final Map<String, List<String>> headers;

        Request(String method, String path, String query, String body, Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private final Path dataDir;
    private final Map<String, Answer> puts = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private volatile boolean paid = false;
    private volatile boolean verbose = Boolean.getBoolean("server.log");
    private HttpServer server;
    private ExecutorService executor;
    private String url;

    public BackendServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    public BackendServer(String dataDir) {
        this(Paths.get(dataDir));
    }

    /** The data folder of the system property server.data, default stubs/server/data. */
    public BackendServer() {
        this(System.getProperty("server.data", "stubs/server/data"));
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) and returns the URL, e.g. http://127.0.0.1:8080/ */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return url;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public String url() {
        return url;
    }

    public int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** A test's own answer (HTTP 200) for a method and path; the path may hold {x} segments. */
    public void put(String method, String path, String json) {
        put(method, path, 200, json);
    }

    public void put(String method, String path, int httpStatus, String json) {
        puts.put(method.toUpperCase() + " " + path, new Answer(httpStatus, json));
    }

    /** Drops the answers set with put and the recorded requests. */
    public void reset() {
        puts.clear();
        requests.clear();
        paid = false;
    }

    /** Only tests call this: purchases answer success while true. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    /** Every request received, in order. */
    public List<Request> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /** The POST, PUT and DELETE requests received, in order. */
    public List<Request> writes() {
        return requests.stream().filter(r -> !r.method.equals("GET")).collect(Collectors.toList());
    }

    /** The requests received for one method and path (the path may hold {x} segments). */
    public List<Request> requests(String method, String path) {
        return requests.stream()
                .filter(r -> r.method.equalsIgnoreCase(method) && score(path, r.path) >= 0)
                .collect(Collectors.toList());
    }

    public void clearRecorded() {
        requests.clear();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath();
            String query = ex.getRequestURI().getRawQuery();
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            if (method.equals("GET") && path.startsWith("/static/")) {
                serveStatic(ex, path.substring("/static/".length()));
                return;
            }
            Request request = new Request(method, path, query, body, Map.copyOf(ex.getRequestHeaders()));
            requests.add(request);
            if (verbose) System.out.println(request);
            Answer answer = answer(method, path);
            String text = answer.body.replace("{{base}}", url).replace("\"{{now}}\"", String.valueOf(System.currentTimeMillis()));
            if (laterPage(query) || laterPage(body)) text = emptyLists(text);
            send(ex, answer.status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Answer answer(String method, String path) throws IOException {
        Answer put = puts.get(method + " " + path);
        if (put != null) return put;
        String best = null;
        int bestScore = -1;
        for (String key : puts.keySet()) {
            if (!key.startsWith(method + " ")) continue;
            int s = score(key.substring(method.length() + 1), path);
            if (s > bestScore) {
                bestScore = s;
                best = key;
            }
        }
        if (best != null) return puts.get(best);
        if (!paid && PAY_PATHS.contains(path)) return new Answer(200, UNPAID_BODY);
        Path file = dataFile(method, path);
        if (file != null) return new Answer(200, Files.readString(file, StandardCharsets.UTF_8));
        return new Answer(200, EMPTY_BODY);
    }

    private static final Pattern PAGE = Pattern.compile("(?:^|[^A-Za-z])(?:pageNo|page|current)\"?\\s*[=:]\\s*\"?(\\d{1,9})");

    /** A query or body that asks for a page after the first (pageNo, page or current above 1). */
    static boolean laterPage(String params) {
        Matcher m = PAGE.matcher(params == null ? "" : params);
        return m.find() && Integer.parseInt(m.group(1)) > 1;
    }

    /** The answer with its list emptied: data itself when a list, else each list directly in data. */
    static String emptyLists(String json) {
        Matcher m = Pattern.compile("\"data\"\\s*:\\s*").matcher(json);
        if (!m.find() || m.end() >= json.length()) return json;
        int i = m.end();
        if (json.charAt(i) == '[') return json.substring(0, i) + "[]" + json.substring(end(json, i));
        if (json.charAt(i) != '{') return json;
        int stop = end(json, i);
        StringBuilder out = new StringBuilder(json.substring(0, i + 1));
        for (int j = i + 1; j < stop; ) {
            char c = json.charAt(j);
            int next = c == '"' ? stringEnd(json, j) : c == '[' || c == '{' ? end(json, j) : j + 1;
            out.append(c == '[' ? "[]" : json.substring(j, next));
            j = next;
        }
        return out.append(json.substring(stop)).toString();
    }

    /** The index after the bracket that closes the one at start. */
    private static int end(String s, int start) {
        int depth = 0;
        for (int i = start; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"') i = stringEnd(s, i) - 1;
            else if (c == '[' || c == '{') depth++;
            else if ((c == ']' || c == '}') && --depth == 0) return i + 1;
        }
        return s.length();
    }

    /** The index after the string that starts with the quote at start. */
    private static int stringEnd(String s, int start) {
        for (int i = start + 1; i < s.length(); i++) {
            if (s.charAt(i) == '\\') i++;
            else if (s.charAt(i) == '"') return i + 1;
        }
        return s.length();
    }

    /** The exact file for the path, else the template file with the most literal segments. */
    private Path dataFile(String method, String path) throws IOException {
        Path root = dataDir.resolve(method);
        String rel = path.startsWith("/") ? path.substring(1) : path;
        if (rel.isEmpty() || rel.contains("..")) return null;
        Path exact = root.resolve(rel + ".json");
        if (Files.isRegularFile(exact)) return exact;
        if (!Files.isDirectory(root)) return null;
        Path best = null;
        int bestScore = -1;
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                String name = root.relativize(p).toString().replace('\\', '/');
                if (!name.endsWith(".json") || !name.contains("{")) continue;
                int s = score("/" + name.substring(0, name.length() - 5), "/" + rel);
                if (s > bestScore) {
                    bestScore = s;
                    best = p;
                }
            }
        }
        return best;
    }

    /** -1 when the template does not match the path, else its number of literal segments. */
    static int score(String template, String path) {
        String[] t = template.replaceAll("^/+", "").split("/", -1);
        String[] p = path.replaceAll("^/+", "").split("/", -1);
        if (t.length != p.length) return -1;
        int literal = 0;
        for (int i = 0; i < t.length; i++) {
            if (t[i].startsWith("{") && t[i].endsWith("}")) {
                if (p[i].isEmpty()) return -1;
            } else if (t[i].equals(p[i])) {
                literal++;
            } else {
                return -1;
            }
        }
        return literal;
    }

    private static final Color[] COLORS = {
            new Color(0xFF5A5F), new Color(0x2D7FF9), new Color(0x20B26B), new Color(0xF5A623)};

    private void serveStatic(HttpExchange ex, String name) throws IOException {
        Path file = name.contains("..") ? null : dataDir.resolve("static").resolve(name);
        if (file != null && Files.isRegularFile(file)) {
            send(ex, 200, "application/octet-stream", Files.readAllBytes(file));
        } else if (name.matches("img_\\d+\\.png")) {
            int n = Integer.parseInt(name.substring(4, name.length() - 4));
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = COLORS[n % COLORS.length].getRGB();
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else if (name.endsWith(".html")) {
            send(ex, 200, "text/html; charset=utf-8",
                    "<!DOCTYPE html><html><body></body></html>".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
        ex.close();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "8080"));
        String data = args.length > 1 ? args[1] : System.getProperty("server.data", "stubs/server/data");
        BackendServer server = new BackendServer(data);
        server.setVerbose(true);
        String url = server.start(port);
        System.out.println("Backend stand-in on " + url + " with data from " + Paths.get(data).toAbsolutePath());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}

/*
 * Stand-in for the app's backend server (the API host, the Aliyun OSS bucket the avatar is uploaded
 * to, and the host of the update package), which cannot be had. Plain JDK HTTP server on 127.0.0.1;
 * the API itself is in Backend.java, its content in content.json beside it, the one picture it serves
 * for every image address it hands out in placeholder.png.
 *
 * Pre-made account: phone 13800000000, password 123456 (stored as its MD5 hex, as the app sends it).
 * Run alone (from the repo root; `stubs` on the class path for content.json):
 *   javac -d /tmp/standin -cp gson-2.10.1.jar stubs/standin/server/*.java
 *   java -cp /tmp/standin:stubs:gson-2.10.1.jar standin.server.StandInServer [port, default 8080]
 */
package standin.server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Backend backend = new Backend(this);
    /** OSS objects by request path ("/bucket/key" in path style), bytes plus content type. */
    private final Map<String, Object[]> objects = new ConcurrentHashMap<>();
    /** The one plain picture (a dark disc on a transparent ground) served for every image path the replies hand out. */
    private final byte[] placeholder;

    private StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/server/placeholder.png")) {
            placeholder = readAll(in);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code the server "sent" to this phone (null if none is pending). */
    public String lastSmsCode(String phone) { return backend.lastSmsCode(phone); }

    /** Changes the version the update checks report. */
    public void setPackageVersion(String version) { backend.setPackageVersion(version); }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stand-in server] listening on " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            byte[] body = readAll(ex.getRequestBody());
            if (backend.serves(path)) {
                JsonElement reply = backend.call(path, query(ex.getRequestURI().getRawQuery()),
                        new String(body, StandardCharsets.UTF_8));
                send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(backend.apkPath()) && ex.getRequestMethod().equals("GET")) {
                send(ex, 200, "application/vnd.android.package-archive", backend.apkBytes());
            } else if (backend.servesImage(path) && ex.getRequestMethod().equals("GET")) {
                send(ex, 200, "image/png", placeholder);
            } else {
                oss(ex, path, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Object storage in the path style the OSS SDK uses for an IP endpoint: /bucket/key. */
    private void oss(HttpExchange ex, String path, byte[] body) throws IOException {
        // Objects are stored and served without checking any request signature or that the bucket
        // exists. Real OSS answers 403 to an unsigned request on a private bucket and NoSuchBucket
        // for a bucket that does not exist.
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase());
        String method = ex.getRequestMethod();
        if (method.equals("PUT")) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            objects.put(path, new Object[]{body, type == null ? "application/octet-stream" : type, new Date()});
            ex.getResponseHeaders().set("ETag", etag(body));
            send(ex, 200, null, new byte[0]);
        } else if (method.equals("DELETE")) {
            objects.remove(path);
            ex.sendResponseHeaders(204, -1);
        } else if (method.equals("GET") || method.equals("HEAD")) {
            Object[] o = objects.get(path);
            if (o == null) {
                String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message>"
                        + "<RequestId>" + ex.getResponseHeaders().getFirst("x-oss-request-id") + "</RequestId><HostId>127.0.0.1</HostId></Error>";
                send(ex, 404, "application/xml", method.equals("HEAD") ? null : xml.getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] b = (byte[]) o[0];
            SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("GMT"));
            ex.getResponseHeaders().set("ETag", etag(b));
            ex.getResponseHeaders().set("Last-Modified", f.format((Date) o[2]));
            if (method.equals("HEAD")) ex.getResponseHeaders().set("Content-Length", String.valueOf(b.length));
            send(ex, 200, (String) o[1], method.equals("HEAD") ? null : b);
        } else {
            // POST gets 405 here, so form uploads and multipart uploads fail in this stub,
            // although real OSS accepts POST for both.
            send(ex, 405, null, new byte[0]);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        }
    }

    private static String etag(byte[] b) {
        StringBuilder sb = new StringBuilder("\"");
        try {
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02X", x));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return sb.append('"').toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            q.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return q;
    }
}

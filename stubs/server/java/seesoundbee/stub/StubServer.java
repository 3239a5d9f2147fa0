// Stand-in for the app's server (the real one cannot be had): a small HTTP server on 127.0.0.1 that
// serves every endpoint the app calls, with real state kept in memory while it runs. SMS cannot be
// sent from here, so verification and reset codes are printed on its output ("SMS <mobile> <kind>
// code <code>"), as a development SMS gateway does.
package seesoundbee.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Routes: POST .../seesoundbee/v1/NAME (parameters in the query string, JSON body for orders),
 * POST /upload/TOKEN (multipart, from the URL uploadFileURL hands out), GET /serveprofile?blob_key=K.
 * The client's root URL is http://127.0.0.1:PORT/ with its usual service path seesoundbee/v1/.
 */
public final class StubServer {
    private static final String SERVICE = "/seesoundbee/v1/";
    private static final int MAX_BODY = 32 * 1024 * 1024;

    private final HttpServer http;
    private final Api api;

    private StubServer(HttpServer http, Api api) {
        this.http = http;
        this.api = api;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("STUB SERVER LISTENING " + server.port());
        System.out.flush();
    }

    /** Starts on 127.0.0.1:port (0 = a free port); codes and notes go to System.out. */
    public static StubServer start(int port) throws IOException {
        return start(port, System.out);
    }

    /** Starts on 127.0.0.1:port (0 = a free port); codes and notes go to out. */
    public static StubServer start(int port, PrintStream out) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        StubServer server = new StubServer(http, new Api(out));
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath(), method = ex.getRequestMethod();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            int at = path.indexOf(SERVICE);
            if (at >= 0) {
                if (!method.equals("POST")) { json(ex, 405, Json.obj("error", "POST only")); return; }
                String name = path.substring(at + SERVICE.length());
                Map<String, Object> reply = api.call(name, q, body(ex), baseUrl(ex));
                if (reply == null) json(ex, 404, Json.obj("error", "no method " + name));
                else json(ex, 200, reply);
            } else if (path.equals("/serveprofile") && (method.equals("GET") || method.equals("HEAD"))) {
                Api.Blob blob = api.blob(q.get("blob_key"));
                if (blob == null) { json(ex, 404, Json.obj("error", "no such blob")); return; }
                ex.getResponseHeaders().set("Content-Type", blob.contentType());
                send(ex, 200, blob.data());
            } else if (path.startsWith("/upload/") && method.equals("POST")) {
                upload(ex, path.substring("/upload/".length()));
            } else {
                json(ex, 404, Json.obj("error", "not found"));
            }
        } catch (BodyTooLarge e) {
            json(ex, 413, Json.obj("error", "body too large"));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            json(ex, 500, Json.obj("status", Api.ERROR));
        } finally {
            ex.close();
        }
    }

    /** The multipart receiver: form fields and the part named "file" (or any part with a filename). */
    private void upload(HttpExchange ex, String token) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (!m.find()) { json(ex, 400, Json.obj("status", Api.BAD_REQUEST)); return; }
        byte[] body = body(ex), delim = ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        Api.Blob file = null;
        // The first delimiter has no CRLF before it: search from a virtual CRLF at -2.
        int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0) - 2;
        while (pos >= -2) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, next);
            String name = group(";\\s*name=\"([^\"]*)\"", head), filename = group(";\\s*filename=\"([^\"]*)\"", head);
            if (filename != null || "file".equals(name)) {
                String ct = group("(?im)^content-type:\\s*(\\S+)", head);
                file = new Api.Blob(ct == null ? "application/octet-stream" : ct, data);
            } else if (name != null) {
                fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        Map<String, Object> reply = api.upload(token, fields, file);
        if (reply == null) json(ex, 404, Json.obj("error", "unknown or used upload URL"));
        else json(ex, Api.OK == (Integer) reply.get("status") ? 200 : 400, reply);
    }

    private static String group(String regex, String s) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static final class BodyTooLarge extends IOException {
        private static final long serialVersionUID = 1L;
    }

    /** The request body, un-gzipped when the client sent it with Content-Encoding: gzip. */
    private static byte[] body(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        byte[] data = in.readNBytes(MAX_BODY + 1);
        if (data.length > MAX_BODY) throw new BodyTooLarge();
        return data;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** http://HOST/ as the client reached this server, for the upload URLs it hands out. */
    private String baseUrl(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + port() : host) + "/";
    }

    private static void json(HttpExchange ex, int code, Map<String, Object> reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        send(ex, code, Json.write(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] data) throws IOException {
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head ? -1 : data.length);
        if (!head) ex.getResponseBody().write(data);
    }
}

// Stand-in for the works server (api.service.example), which can't be had here. It answers the two
// calls the app makes from works.json beside it, and serves the files under files/. The app reaches
// it through the JVM proxy settings, which pointProxyHere() sets.
package worksserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers only from the fixed list in works.json. For getWorksPush, worksType 3 returns every work
 * and any other value returns only works of that works_type, with each android_url rewritten to
 * this server's /files/ path; an empty match gives errorCode 1001. setUploadCount counts in
 * memory, only for ids in the list, and replies success "0" or "1". Any other m gives errorCode
 * 1000, and a request that fails to parse gives HTTP 500.
 */
public class WorksServer {
    static final File DIR = new File("stubs/worksserver");
    private final HttpServer server;
    private final JSONArray works;
    private final Map<Integer, Integer> uploadCounts = new ConcurrentHashMap<Integer, Integer>();

    public WorksServer() throws IOException, JSONException {
        works = new JSONArray(new String(Files.readAllBytes(new File(DIR, "works.json").toPath()),
                StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Sends the JVM's plain HTTP requests (HttpURLConnection) to this server. */
    public void pointProxyHere() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
    }

    /** How many downloads setUploadCount has counted for worksId. */
    public int uploadCount(int worksId) {
        return uploadCounts.getOrDefault(worksId, 0);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                File file = new File(new File(DIR, "files"), new File(path).getName());
                if (file.isFile()) {
                    reply(exchange, 200, Files.readAllBytes(file.toPath()));
                } else {
                    reply(exchange, 404, new byte[0]);
                }
                return;
            }
            Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8));
            String query = exchange.getRequestURI().getRawQuery();
            String method = query == null ? null : parse(query).get("m");
            JSONObject answer = new JSONObject();
            if ("getWorksPush".equals(method)) {
                int type = Integer.parseInt(form.get("worksType"));
                JSONArray data = new JSONArray();
                for (int i = 0; i < works.length(); i++) {
                    JSONObject work = new JSONObject(works.getJSONObject(i).toString());
                    if (type == 3 || work.getInt("works_type") == type) {
                        work.put("android_url", "http://127.0.0.1:" + port() + "/files/"
                                + work.getString("android_url"));
                        data.put(work);
                    }
                }
                if (data.length() == 0) {
                    answer.put("errorCode", 1001);
                } else {
                    answer.put("data", data);
                }
            } else if ("setUploadCount".equals(method)) {
                int worksId = Integer.parseInt(form.get("worksid"));
                boolean known = false;
                for (int i = 0; i < works.length(); i++) {
                    known |= works.getJSONObject(i).getInt("worksid") == worksId;
                }
                if (known) {
                    uploadCounts.merge(worksId, 1, Integer::sum);
                }
                answer.put("success", known ? "0" : "1");
            } else {
                answer.put("errorCode", 1000);
            }
            reply(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | RuntimeException e) {
            reply(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> values = new HashMap<String, String>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}

// Stand-in for the game's own analytics server (the event collector), served by OkHttp's MockWebServer on 127.0.0.1.
package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the two uploaders' requests as their code writes them: the second uploader (cytaLia EventQueue) posts
 * {"uid"} to /get_report_msgid and {"start_id","time","uid","events":[{"id","name","time","data"}]} to
 * /report_client_events, answered {"code":0,...}; the first (cytaLia AppKeyUploader) registers with a GET to
 * /api/v1/user-msgid?app_id&app_key&t and posts {"app_id","app_key","ack_id","time","ver_name","ver_code",
 * "events":"[...]","id"} to /api/v1/user-report, answered {"ret":0,"rsp_content":{...}}. Keeps and prints each event;
 * a malformed request gets HTTP 400. {@link #refuse} makes the next uploads fail with HTTP 503.
 */
public class Collector {
    private final MockWebServer server = new MockWebServer();
    /** Each event received, with the uploader's "uid" or "app_id" added. */
    public final List<JSONObject> events = new CopyOnWriteArrayList<>();
    /** The last event id received per user (uid, or the app id of the first uploader). */
    private final Map<String, Long> lastIds = new ConcurrentHashMap<>();
    public final AtomicInteger refuse = new AtomicInteger();

    /** Starts on the given port of 127.0.0.1 (0: any free one) and answers its URL. */
    public String start(int port) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return answer(request);
                } catch (Exception e) {
                    System.out.println("collector: refused " + request.getPath() + ": " + e);
                    return new MockResponse().setResponseCode(400).setBody("{\"code\":-1,\"ret\":-1}");
                }
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return "http://127.0.0.1:" + server.getPort();
    }

    private MockResponse answer(RecordedRequest request) throws Exception {
        String path = request.getRequestUrl().encodedPath();
        if (path.endsWith("/api/v1/user-msgid")) {
            HttpUrl url = request.getRequestUrl();
            String app = required(url.queryParameter("app_id"));
            required(url.queryParameter("app_key"));
            return json(200, new JSONObject().put("ret", 0).put("rsp_content", new JSONObject().put("ack_id", last(app))));
        }
        if (refuse.get() > 0 && refuse.getAndDecrement() > 0) return new MockResponse().setResponseCode(503);
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        if (path.endsWith("/get_report_msgid")) {
            return json(200, new JSONObject().put("code", 0).put("msgid", last(required(body.getString("uid")))));
        }
        if (path.endsWith("/report_client_events")) {
            String uid = required(body.getString("uid"));
            keep("uid", uid, body.getJSONArray("events"));
            return json(200, new JSONObject().put("code", 0));
        }
        if (path.endsWith("/api/v1/user-report")) {
            String app = String.valueOf(body.getLong("app_id"));
            required(body.getString("app_key"));
            JSONArray got = new JSONArray(body.getString("events"));
            JSONArray states = keep("app_id", app, got);
            return json(200, new JSONObject().put("ret", 0).put("rsp_content", new JSONObject()
                    .put("ack_id", last(app)).put("app_key", body.getString("app_key")).put("events", states)));
        }
        return new MockResponse().setResponseCode(404);
    }

    private JSONArray keep(String userField, String user, JSONArray got) throws Exception {
        JSONArray states = new JSONArray();
        for (int i = 0; i < got.length(); i++) {
            JSONObject event = got.getJSONObject(i);
            long id = event.getLong("id");
            event.put(userField, user);
            events.add(event);
            lastIds.merge(user, id, Math::max);
            System.out.println("collector: " + event.getString("name") + " " + userField + "=" + user + " id=" + id
                    + " time=" + event.getLong("time") + " data=" + event.opt("data"));
            states.put(new JSONObject().put("id", id).put("state", 0));
        }
        return states;
    }

    private long last(String user) {
        return lastIds.getOrDefault(user, 0L);
    }

    private static String required(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("missing field");
        return value;
    }

    private static MockResponse json(int code, JSONObject body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}

// Stands in for the app's backend, which is not here: a small HTTP server on 127.0.0.1 that
// answers every endpoint of util/ObservableManager with {err, msg, data}, computed from its
// in-memory state (BackendStore). err 0 is success. The port comes from the system property
// notonly.backend.port (default 18086; 0 binds a free port and writes it back into the property).
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.netease.nimlib.chatroom.ChatRoomServiceImpl;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class BackendServer {

    public static final String PORT_PROPERTY = "notonly.backend.port";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Charset UTF8 = Charset.forName("UTF-8");

    /** An answer other than success: err and msg go to the app. */
    public static class Fail extends RuntimeException {
        public final int err;

        public Fail(int err, String msg) {
            super(msg);
            this.err = err;
        }
    }

    /** One endpoint: returns the "data" of a success (null = none), or throws Fail. */
    public interface Route {
        Object handle(Call call);
    }

    /** A multipart part. */
    public static class Part {
        public String name, filename, contentType;
        public byte[] bytes;
    }

    /** One request: its query and form parameters together, its parts and its token. */
    public static class Call {
        public final BackendServer server;
        public final BackendStore store;
        public final Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();
        public final List<Part> parts = new ArrayList<Part>();
        public String token;

        Call(BackendServer server) {
            this.server = server;
            this.store = server.store;
        }

        public String param(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public List<String> all(String name) {
            List<String> v = params.get(name);
            return v == null ? new ArrayList<String>() : v;
        }

        public String need(String name) {
            String v = param(name);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail(40001, "缺少参数 " + name);
            }
            return v.trim();
        }

        public int num(String name, int def) {
            String v = param(name);
            if (v == null || v.trim().isEmpty()) {
                return def;
            }
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(40001, "参数 " + name + " 不是数字");
            }
        }

        public int needNum(String name) {
            need(name);
            return num(name, 0);
        }

        /** The signed-in account of the Token header; fails when there is none or it is unknown. */
        public BackendStore.Account user() {
            BackendStore.Account a = store.byToken(token);
            if (a == null) {
                throw new Fail(40100, "登录已失效，请重新登录");
            }
            return a;
        }

        public BackendStore.Account account(int uid) {
            BackendStore.Account a = store.accounts.get(uid);
            if (a == null) {
                throw new Fail(40404, "用户不存在");
            }
            return a;
        }
    }

    private static BackendServer instance;
    private static final BackendStore STORE = new BackendStore();

    final BackendStore store = STORE;
    private final Map<String, Route> routes = new LinkedHashMap<String, Route>();
    private HttpServer http;
    private ExecutorService pool;
    private int port;

    /**
     * Starts the server once; later calls return the running one. Once a start asked for port 0,
     * later starts in another class loader (another Robolectric sandbox) take a free port too.
     */
    public static synchronized BackendServer start() {
        if (instance == null) {
            BackendServer s = new BackendServer();
            boolean auto = Boolean.getBoolean(PORT_PROPERTY + ".auto");
            s.listen(auto ? 0 : Integer.parseInt(System.getProperty(PORT_PROPERTY, "18086").trim()));
            ChatRoomServiceImpl.get().setEnterListener(STORE::enteredChatRoom);
            instance = s;
        }
        return instance;
    }

    public static BackendStore store() {
        return STORE;
    }

    /** The last SMS code made for the phone, or null. */
    public static String smsCode(String phone) {
        synchronized (STORE) {
            return STORE.smsCodes.get(phone);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start();
        System.out.println("[backend] listening on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }

    public int port() {
        return port;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    void route(String method, String path, Route r) {
        routes.put(method + " " + path, r);
    }

    private void listen(int wanted) {
        AccountApi.register(this);
        RoomApi.register(this);
        NewsApi.register(this);
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", wanted), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on 127.0.0.1:" + wanted, e);
        }
        port = http.getAddress().getPort();
        if (wanted == 0) {
            System.setProperty(PORT_PROPERTY, String.valueOf(port));
            System.setProperty(PORT_PROPERTY + ".auto", "true");
        }
        pool = Executors.newCachedThreadPool(new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }
        });
        http.setExecutor(pool);
        http.createContext("/", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                try {
                    serve(ex);
                } catch (RuntimeException e) {
                    write(ex, 500, "application/json; charset=utf-8",
                            GSON.toJson(reply(500, String.valueOf(e), null)).getBytes(UTF8));
                } finally {
                    ex.close();
                }
            }
        });
        http.start();
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath().trim();
        byte[] body = readAll(ex.getRequestBody());
        if (path.startsWith(AccountApi.FILES)) {
            BackendStore.Upload u;
            synchronized (store) {
                u = store.uploads.get(path.substring(AccountApi.FILES.length()).split("/")[0]);
            }
            if (u == null) {
                write(ex, 404, "text/plain", "not found".getBytes(UTF8));
            } else {
                write(ex, 200, u.contentType, u.bytes);
            }
            return;
        }
        Route route = routes.get(method + " " + path);
        if (route == null) {
            write(ex, 404, "application/json; charset=utf-8",
                    GSON.toJson(reply(404, "no endpoint " + method + " " + path, null)).getBytes(UTF8));
            return;
        }
        Call call = new Call(this);
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), call.params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, type, call);
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, UTF8), call.params);
        }
        call.token = ex.getRequestHeaders().getFirst("Token");
        Map<String, Object> answer;
        synchronized (store) {
            try {
                answer = reply(0, "success", route.handle(call));
            } catch (Fail f) {
                answer = reply(f.err, f.getMessage(), null);
            }
        }
        write(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(UTF8));
    }

    static Map<String, Object> reply(int err, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("err", err);
        m.put("msg", msg);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    private static void write(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(bytes);
            out.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void parseUrlEncoded(String text, Map<String, List<String>> into) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            List<String> list = into.get(k);
            if (list == null) {
                list = new ArrayList<String>();
                into.put(k, list);
            }
            list.add(v);
        }
    }

    /** Splits a multipart body on its boundary; parts with a filename become Parts, others params. */
    static void parseMultipart(byte[] body, String contentType, Call call) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.startsWith("boundary=")) {
                boundary = piece.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            throw new Fail(40001, "multipart without boundary");
        }
        byte[] delim = ("--" + boundary).getBytes(UTF8);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(UTF8), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            Part part = new Part();
            for (String line : new String(body, start, headerEnd - start, UTF8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attribute(line, "name");
                    part.filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next boundary
            part.bytes = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, part.bytes, 0, part.bytes.length);
            if (part.filename != null) {
                call.parts.add(part);
            } else if (part.name != null) {
                List<String> list = call.params.get(part.name);
                if (list == null) {
                    list = new ArrayList<String>();
                    call.params.put(part.name, list);
                }
                list.add(new String(part.bytes, UTF8));
            }
            pos = next;
        }
    }

    private static String attribute(String header, String key) {
        for (String piece : header.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) {
                return piece.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

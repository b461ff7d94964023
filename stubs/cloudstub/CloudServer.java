package cloudstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import static cloudstub.CloudData.obj;
import static cloudstub.CloudData.str;

/**
 * Stand-in for the product's cloud REST server, the one behind com.bratator.zkongesl.net.RemoteService
 * ("zk/..." and "lcd/..." paths) that commands base stations, ESLs and LCD screens. It is not a
 * rebuild of that server, only a plain stand-in that lets the app's code run: it answers every
 * endpoint the app calls in the JSON shape of BaseRspModel (code, success, message, data; code 10000
 * with success true, or one of the error codes the app looks up) from the in-memory data of
 * CloudData, and what the app sends (binds, goods, devices, publications, skins, stock records,
 * commands) changes that data so a later query shows it.
 *
 * Account: user name "admin" (USER_NAME), password "admin123" (PASSWORD; zk/user/resetPassWord
 * changes it for the rest of the run).
 * Login: GET zk/user/getNewPublicKey hands out an RSA public key (X.509, Base64, as the app's
 * LoginActivity.encryptByPublicKey reads it) with a key id, also set as the SESSION cookie that
 * NetworkCookieManager keeps; the app encrypts the password with RSA/ECB/PKCS1Padding; POST
 * zk/user/login decrypts it with the private key and checks it. The token it returns must come back
 * in the Authorization header of every later call (NetworkManager adds it); without it the answer is
 * HTTP 401 with code 10006. The licence endpoint zk/license/findLicenseInfo always refuses
 * (authorized 0).
 *
 * Listens on 127.0.0.1. Start: java -cp <classes>:<gson jar> cloudstub.CloudServer [port]
 * (no port or 0: a free port). Tests: CloudServer.start(0), then baseUrl() and stop(). The app is
 * pointed at baseUrl() as its custom server address. Connections come in through Front, which
 * lets the app's "//path" requests through to the JDK server.
 * Pictures, thumbnails and the update package are served without the token under zk/file/files/
 * and zk/pda/apk/file/, as relative paths the app joins to the base address.
 */
public final class CloudServer {

    public static final String USER_NAME = "admin";
    public static final String PASSWORD = "admin123";

    static final int OK = 10000;
    static final int PARAM_ERROR = 10002;
    static final int NO_STORE_PERMISSION = 10003;
    static final int LOGIN_EXPIRED = 10006;
    static final int WRONG_PASSWORD = 14013;
    static final int NO_SUCH_USER = 14018;
    static final int NOT_MATCH_TEMPLATE = 13004;
    static final int ESL_NOT_BOUND = 13017;
    static final int ESL_NOT_IN_STORE = 13023;
    static final int BIND_EXISTS = 13026;
    static final int ESL_NOT_EXIST = 15016;
    static final int ESL_ALREADY_RECEIVED = 15035;
    static final int GOODS_NOT_EXIST = 17004;
    static final int GOODS_CODE_EXISTS = 17013;
    static final int ITEM_NOT_BOUND = 20008;
    static final int STRATEGY_DELETED = 20014;
    static final int LCD_NOT_FOUND = 52023003;
    static final int NOT_FOUND = 10404;

    /** Code, English text, Chinese text: the "errorCode" translation module and the messages. */
    static final Object[][] CODES = {
            {OK, "Success", "操作成功"},
            {PARAM_ERROR, "Parameter error", "参数错误"},
            {NO_STORE_PERMISSION, "No data permission for this store", "没有该门店的数据权限"},
            {LOGIN_EXPIRED, "Login expired, please log in again", "登录已失效，请重新登录"},
            {WRONG_PASSWORD, "Wrong password", "密码错误"},
            {NO_SUCH_USER, "The user does not exist", "用户不存在"},
            {NOT_MATCH_TEMPLATE, "The goods do not match the bind template", "不匹配的绑定模板"},
            {ESL_NOT_BOUND, "The ESL is not bound", "该价签未绑定"},
            {ESL_NOT_IN_STORE, "The ESL does not belong to this store", "该标签不属于当前门店"},
            {BIND_EXISTS, "The binding already exists", "绑定关系已存在"},
            {ESL_NOT_EXIST, "The ESL does not exist or its code is wrong", "标签不存在或标签号格式错误"},
            {ESL_ALREADY_RECEIVED, "The ESL is already in stock", "该标签已入库"},
            {GOODS_NOT_EXIST, "The goods do not exist or are disabled", "该商品不存在或已停用"},
            {GOODS_CODE_EXISTS, "The goods code already exists", "商品码已存在"},
            {ITEM_NOT_BOUND, "The goods are not bound to an ESL", "该物品未绑定价签"},
            {STRATEGY_DELETED, "The flash strategy has been deleted", "该闪灯策略已删除"},
            {LCD_NOT_FOUND, "The device does not exist", "设备不存在"},
            {NOT_FOUND, "No such record", "记录不存在"},
    };

    /** Version code and name of the update package served by zk/pda/apk/version/latest. */
    static final int APK_VERSION_CODE = 508000;
    static final String APK_VERSION_NAME = "5.8.0";
    static final String APK_PATH = "zk/pda/apk/file/app-update-5.8.0.apk";

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final CloudData data = new CloudData();
    private final HttpServer server;
    private final Front front;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    /** Key pairs handed out by getNewPublicKey, by key id, each good for one login. */
    private final Map<String, KeyPair> keys = new LinkedHashMap<>();

    private CloudServer(int port) throws IOException {
        data.files.put(APK_PATH, updatePackage());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "cloudstub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        front = new Front(port, server.getAddress().getPort(), executor);
        server.createContext("/", this::handle);
        registerSession();
        EslApi.register(this);
        LcdApi.register(this);
    }

    public static CloudServer start(int port) throws IOException {
        CloudServer s = new CloudServer(port);
        s.server.start();
        s.front.start();
        return s;
    }

    public int getPort() {
        return front.port();
    }

    /** The address to give the app as its custom server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        front.stop();
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        CloudServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Cloud server stand-in on " + s.baseUrl() + " (user " + USER_NAME + ", password " + PASSWORD + ")");
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        /** Returns the data of a success answer, or a Raw answer; throws Fail for an error code. */
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replaceAll("\\{[^/]+}", "([^/]*)"));
            this.open = open;
            this.handler = handler;
        }
    }

    /** A route that needs the login token. */
    void on(String method, String path, Handler h) {
        routes.add(new Route(method, path, false, h));
    }

    /** A route that is called before login (or, like downloads and uploads, without the token). */
    void open(String method, String path, Handler h) {
        routes.add(new Route(method, path, true, h));
    }

    /** An error answer with one of the codes of CODES. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }

    /** An answer sent as it is: status, content type and bytes. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: path variables, query, JSON body (or the raw bytes of an upload). */
    static final class Req {
        final String path;
        final List<String> vars = new ArrayList<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final Headers headers;
        final byte[] raw;
        final Map<String, String> outHeaders = new LinkedHashMap<>();
        JsonElement json = JsonNull.INSTANCE;

        Req(String path, Headers headers, byte[] raw) {
            this.path = path;
            this.headers = headers;
            this.raw = raw;
        }

        String v(int i) {
            return vars.get(i);
        }

        String q(String k) {
            String s = query.get(k);
            return s == null ? "" : s;
        }

        long ql(String k) {
            try {
                return Long.parseLong(q(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        JsonObject body() {
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        JsonArray array() {
            return json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        }

        /** "cn" for Chinese (cn, tw), "en" otherwise, from the Language header. */
        String lang() {
            String l = headers.getFirst("Language");
            return "cn".equals(l) || "tw".equals(l) ? "cn" : "en";
        }

        String cookie(String name) {
            String c = headers.getFirst("Cookie");
            if (c != null) {
                for (String part : c.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(name)) {
                        return kv[1];
                    }
                }
            }
            return "";
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = URLDecoder.decode(uri.getRawPath().replaceAll("/+", "/"), "UTF-8").replaceAll("^/", "");
            Req r = new Req(path, ex.getRequestHeaders(), readAll(ex.getRequestBody()));
            if (uri.getRawQuery() != null) {
                for (String kv : uri.getRawQuery().split("&")) {
                    String[] p = kv.split("=", 2);
                    r.query.put(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
                }
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (r.raw.length > 0 && (type == null || !type.startsWith("multipart"))) {
                r.json = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
            }
            Route route = null;
            for (Route c : routes) {
                Matcher m = c.pattern.matcher(path);
                if (c.method.equals(ex.getRequestMethod()) && m.matches()) {
                    route = c;
                    for (int i = 1; i <= m.groupCount(); i++) {
                        r.vars.add(m.group(i));
                    }
                    break;
                }
            }
            Object out;
            if (route == null) {
                out = new Raw(404, "application/json;charset=UTF-8", bytes(answer(NOT_FOUND, r.lang(), null)));
            } else if (!route.open && !loggedIn(ex.getRequestHeaders().getFirst("Authorization"))) {
                out = new Raw(401, "application/json;charset=UTF-8", bytes(answer(LOGIN_EXPIRED, r.lang(), null)));
            } else {
                try {
                    synchronized (data) {
                        out = route.handler.handle(r);
                    }
                    if (!(out instanceof Raw)) {
                        out = new Raw(200, "application/json;charset=UTF-8", bytes(answer(OK, r.lang(), out)));
                    }
                } catch (Fail f) {
                    out = new Raw(200, "application/json;charset=UTF-8", bytes(answer(f.code, r.lang(), null)));
                }
            }
            for (Map.Entry<String, String> h : r.outHeaders.entrySet()) {
                ex.getResponseHeaders().add(h.getKey(), h.getValue());
            }
            send(ex, (Raw) out);
        } catch (Exception e) {
            send(ex, new Raw(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)));
        }
    }

    private boolean loggedIn(String token) {
        synchronized (data) {
            return token != null && data.tokens.contains(token);
        }
    }

    /** A BaseRspModel: success is code OK, the message comes from CODES in the request language. */
    JsonObject answer(int code, String lang, Object payload) {
        String message = String.valueOf(code);
        for (Object[] c : CODES) {
            if ((Integer) c[0] == code) {
                message = (String) ("cn".equals(lang) ? c[2] : c[1]);
            }
        }
        JsonObject o = obj("code", code, "success", code == OK, "message", message);
        if (payload != null) {
            o.add("data", payload instanceof JsonElement ? (JsonElement) payload : gson.toJsonTree(payload));
        }
        return o;
    }

    private byte[] bytes(JsonElement e) {
        return gson.toJson(e).getBytes(StandardCharsets.UTF_8);
    }

    Raw json(Object any) {
        return new Raw(200, "application/json;charset=UTF-8", gson.toJson(any).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, Raw raw) throws IOException {
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- session, texts, versions, files

    private static KeyPair newKeyPair() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            return g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String publicKey(KeyPair kp) {
        return Base64.getEncoder().encodeToString(kp.getPublic().getEncoded());
    }

    private void registerSession() {
        open("GET", "zk/user/getNewPublicKey", r -> {
            KeyPair kp = newKeyPair();
            String key = UUID.randomUUID().toString().replace("-", "");
            synchronized (keys) {
                keys.put(key, kp);
                if (keys.size() > 100) {
                    keys.remove(keys.keySet().iterator().next());
                }
            }
            r.outHeaders.put("Set-Cookie", "SESSION=" + key + "; Path=/");
            return obj("publicKeyStr", publicKey(kp), "key", key);
        });
        open("POST", "zk/user/login", r -> {
            JsonObject b = r.body();
            if (!USER_NAME.equals(str(b, "account"))) {
                throw new Fail(NO_SUCH_USER);
            }
            KeyPair kp;
            synchronized (keys) {
                String key = str(b, "key").isEmpty() ? r.cookie("SESSION") : str(b, "key");
                kp = keys.remove(key);
            }
            if (kp == null) {
                throw new Fail(WRONG_PASSWORD);
            }
            String plain;
            try {
                Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                c.init(Cipher.DECRYPT_MODE, kp.getPrivate());
                plain = new String(c.doFinal(Base64.getMimeDecoder().decode(str(b, "password"))), StandardCharsets.UTF_8);
            } catch (Exception e) {
                throw new Fail(WRONG_PASSWORD);
            }
            if (!plain.equals(data.password)) {
                throw new Fail(WRONG_PASSWORD);
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            data.tokens.add(token);
            JsonArray menus = new JsonArray();
            for (int id : data.menuIds) {
                menus.add(obj("id", id));
            }
            return obj("token", token, "roleName", "Store manager", "passWordRemainingTime", -1, "itemCountOverLimit", 0,
                    "currentUser", obj("id", CloudData.USER_ID, "account", USER_NAME, "name", "Administrator",
                            "phone", "13800000000", "storeId", CloudData.STORE_A, "roleId", CloudData.ROLE_ID,
                            "agencyId", CloudData.AGENCY_ID, "merchantId", CloudData.MERCHANT_ID),
                    "menuLists", menus);
        });
        on("GET", "zk/user/logout", r -> {
            data.tokens.remove(r.headers.getFirst("Authorization"));
            return null;
        });
        // the settings screen sends the old and the new password as they are typed
        on("POST", "zk/user/resetPassWord/{id}", r -> {
            if (Long.parseLong(r.v(0)) != CloudData.USER_ID) {
                throw new Fail(NO_SUCH_USER);
            }
            if (!data.password.equals(str(r.body(), "oldPassWord"))) {
                throw new Fail(WRONG_PASSWORD);
            }
            if (str(r.body(), "newPassWord").isEmpty()) {
                throw new Fail(PARAM_ERROR);
            }
            data.password = str(r.body(), "newPassWord");
            return null;
        });
        open("POST", "zk/language/selectList", r -> data.languages);
        // translations of one module as a JSON text in data, for the Language header's language
        open("POST", "zk/translate/getTanslateByType", r -> gson.toJson(texts(data.translations, r)));
        // one text per requested module, {"content":{...}}: the app drops the first 11 characters
        // and the last one and reads the rest as the map
        open("POST", "zk/translate/getTanslateForWebByType", r -> {
            List<String> out = new ArrayList<>();
            for (JsonElement m : r.array()) {
                boolean codes = m.isJsonObject() && "errorCode".equals(str(m.getAsJsonObject(), "module"));
                out.add("{\"content\":" + gson.toJson(texts(codes ? data.codeTexts : data.translations, r)) + "}");
            }
            return json(out);
        });
        open("GET", "zk/app/queryVersionInfo", r -> obj("versionName", APK_VERSION_NAME, "versionCode", APK_VERSION_CODE,
                "flag", r.ql("flag")));
        open("GET", "zk/pda/apk/version/check", r -> r.ql("currentVersion") < APK_VERSION_CODE);
        open("GET", "zk/pda/apk/version/latest", r -> r.ql("currentVersion") >= APK_VERSION_CODE ? null
                : obj("versionName", APK_VERSION_NAME, "versionCode", APK_VERSION_CODE, "path", APK_PATH,
                "fileSize", data.files.get(APK_PATH).length, "uploadTime", "2024-06-01 10:00:00", "upgrade", "normal"));
        open("GET", "zk/pda/apk/file/{name}", r -> file(r.path));
        open("GET", "zk/file/files/{name}", r -> file(r.path));
        // the app's raw multipart upload (CameraReaultSizeActivity) sends no token
        open("POST", "zk/file/uploadFile", r -> {
            byte[] part = multipartFile(r);
            String name = "upload-" + data.newId() + ".jpg";
            data.files.put(CloudData.FILE_PATH + name, part);
            return CloudData.FILE_PATH + name;
        });
    }

    private static Map<String, String> texts(Map<String, Map<String, String>> byLang, Req r) {
        return byLang.get(r.lang());
    }

    private Raw file(String path) {
        byte[] b = data.files.get(path);
        if (b == null) {
            throw new Fail(NOT_FOUND);
        }
        String type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg"
                : "application/vnd.android.package-archive";
        return new Raw(200, type, b);
    }

    /** The bytes of the first file part of a multipart/form-data body. */
    private static byte[] multipartFile(Req r) {
        String type = r.headers.getFirst("Content-Type");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!m.find()) {
            throw new Fail(PARAM_ERROR);
        }
        byte[] raw = r.raw;
        byte[] boundary = ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (start < 0) {
            throw new Fail(PARAM_ERROR);
        }
        start += 4;
        int end = indexOf(raw, boundary, start);
        byte[] out = new byte[(end < 0 ? raw.length : end) - start];
        System.arraycopy(raw, start, out, 0, out.length);
        return out;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A small stand-in for the update package: a zip holding one text entry. */
    private static byte[] updatePackage() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(out)) {
            z.putNextEntry(new java.util.zip.ZipEntry("README.txt"));
            StringBuilder sb = new StringBuilder("Update package stand-in " + APK_VERSION_NAME + "\n");
            for (int i = 0; i < 64; i++) {
                sb.append("line ").append(i).append('\n');
            }
            z.write(sb.toString().getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        return out.toByteArray();
    }

    /** Stores of the account's data permissions, as DataModel. */
    List<JsonObject> permittedStores() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : data.stores) {
            if (data.permittedStores.contains(CloudData.lng(s, "storeId"))) {
                out.add(obj("storeId", s.get("storeId"), "storeName", s.get("storeName"),
                        "externalStoreId", s.get("externalStoreId"), "check", false));
            }
        }
        return out;
    }

    /** Fails unless the store is in the account's data permissions. */
    void checkStore(long storeId) {
        if (!data.permittedStores.contains(storeId)) {
            throw new Fail(NO_STORE_PERMISSION);
        }
    }
}

// Stand-in for the shop platform's backend (the servers behind ApiService and the VOD upload host):
// a small HTTP server on 127.0.0.1 that keeps its data in memory, seeded from stubs/data/shop-seed.json
// or the file named by the system property shop.server.data. It writes the SMS codes it makes to its log.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ShopServer {
    private static final java.nio.charset.Charset UTF8 = StandardCharsets.UTF_8;
    private static final Pattern DAY = Pattern.compile("^D(-?\\d+) (\\d\\d:\\d\\d(:\\d\\d)?)$");
    private static ShopServer instance;

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<String> log = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random rnd = new Random();
    private JsonObject db;
    private int seq;

    /** One request: its path, text fields, uploaded files (name -> {filename, bytes}) and token. */
    private static class Req {
        String path, token;
        final Map<String, String> p = new HashMap<>();
        final Map<String, Object[]> files = new HashMap<>();
    }

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
        reset();
    }

    /** The JVM-wide (class-loader-wide) server, started on a free port when none runs yet. */
    public static synchronized ShopServer start() {
        if (instance == null) {
            try {
                instance = new ShopServer(Integer.getInteger("shop.server.port", 0));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    public static void main(String[] args) throws Exception {
        synchronized (ShopServer.class) {
            instance = new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        }
        System.out.println("Shop server running at " + instance.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Reloads the seed data and forgets tokens, codes, uploads, stored files and the log. */
    public synchronized void reset() {
        String file = System.getProperty("shop.server.data", "stubs/data/shop-seed.json");
        try {
            db = (JsonObject) resolve(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), UTF8)));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed data " + file, e);
        }
        for (String k : new String[]{"tokens", "applications"}) if (!db.has(k)) db.add(k, new JsonArray());
        for (String k : new String[]{"smsCodes", "uploads"}) if (!db.has(k)) db.add(k, new JsonObject());
        for (JsonObject o : all("orders")) fillOrder(o);
        files.clear();
        log.clear();
        seq = 10000;
    }

    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    /** A copy of all data the server holds now (shops, orders, messages, applications, uploads ...). */
    public synchronized JsonObject data() {
        return db.deepCopy();
    }

    private void log(String line) {
        log.add(line);
        System.out.println("[shop-server] " + line);
    }

    // "{base}" becomes the server's URL, "D-n HH:mm[:ss]" the date n days before today with that time.
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(resolve(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString().replace("{base}", baseUrl());
            Matcher m = DAY.matcher(s);
            if (m.matches()) {
                s = LocalDate.now().plusDays(Integer.parseInt(m.group(1))) + " " + m.group(2) + (m.group(3) == null ? ":00" : "");
            }
            return new JsonPrimitive(s);
        }
        return e;
    }

    // Goods lines of the seed name only spuId, spec and number: cover, name and price come from the goods.
    private void fillOrder(JsonObject o) {
        double sum = 0;
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = find("goods", "spuId", s(line, "spuId"));
            if (g != null) {
                if (!line.has("cover")) line.addProperty("cover", s(g, "cover"));
                if (!line.has("spuName")) line.addProperty("spuName", s(g, "spuName"));
                if (!line.has("amount")) line.addProperty("amount", s(g, "price"));
            }
            sum += num(s(line, "amount")) * num(s(line, "num"));
        }
        if (!o.has("totalAmount")) {
            o.addProperty("totalAmount", money(sum + num(s(o, "expressFee")) - num(s(o, "totalFee"))));
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            if (path.startsWith("/vod/upload/")) {
                vodUpload(ex, path.substring(12), body);
            } else if (path.startsWith("/files/") && "GET".equals(ex.getRequestMethod())) {
                String name = path.substring(7);
                byte[] bytes = file(name);
                String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
                send(ex, bytes == null ? 404 : 200, bytes == null ? "text/plain" : type, bytes == null ? "not found".getBytes(UTF8) : bytes);
            } else {
                Req r = parse(ex, body, path);
                JsonObject answer;
                synchronized (this) {
                    answer = route(r);
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(UTF8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(fail(500, "服务器错误: " + e)).getBytes(UTF8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Req parse(HttpExchange ex, byte[] body, String path) throws IOException {
        Req r = new Req();
        r.path = path;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        urlencoded(ex.getRequestURI().getRawQuery(), r.p);
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        } else {
            urlencoded(new String(body, UTF8), r.p);
        }
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) token = r.p.containsKey("token") ? r.p.get("token") : r.p.get("authToken");
        r.token = token == null ? "" : token;
        return r;
    }

    private static void urlencoded(String text, Map<String, String> p) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    // Parts with a filename go to r.files, the others to r.p as UTF-8 text.
    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] sep = ("--" + boundary).getBytes(UTF8);
        byte[] blank = "\r\n\r\n".getBytes(UTF8);
        int i = indexOf(body, sep, 0);
        while (i >= 0) {
            int start = i + sep.length + 2;
            int next = indexOf(body, sep, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, UTF8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (name != null) {
                if (filename == null) r.p.put(name, new String(data, UTF8));
                else r.files.put(name, new Object[]{filename, data});
            }
            i = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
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

    // Stored uploads by name; other pictures of the seed get a plain picture coloured after their name.
    private synchronized byte[] file(String name) throws IOException {
        if (files.containsKey(name)) return files.get(name);
        if (!name.endsWith(".png")) return null;
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(name.hashCode() & 0x7f7f7f | 0x404040));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private String store(String prefix, Object[] file) {
        String name = prefix + "_" + ((String) file[0]).replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, (byte[]) file[1]);
        return baseUrl() + "files/" + name;
    }

    // The VOD upload target: POST of the file's bytes with header "Authorization" = the UploadAuth that
    // video/uploadParams gave for that VideoId.
    private void vodUpload(HttpExchange ex, String videoId, byte[] body) throws IOException {
        int status;
        String msg;
        synchronized (this) {
            JsonObject up = db.getAsJsonObject("uploads").getAsJsonObject(videoId);
            if (up == null) {
                status = 404;
                msg = "unknown VideoId";
            } else if (!s(up, "auth").equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                status = 403;
                msg = "bad upload auth";
            } else if (body.length == 0) {
                status = 400;
                msg = "empty file";
            } else {
                files.put(videoId + ".mp4", body);
                up.addProperty("uploaded", true);
                up.addProperty("size", body.length);
                status = 200;
                msg = "uploaded";
            }
            log("vod upload " + videoId + ": " + status + " " + msg);
        }
        JsonObject a = status == 200 ? ok(msg, null) : fail(status, msg);
        send(ex, status, "application/json; charset=utf-8", gson.toJson(a).getBytes(UTF8));
    }

    // ---------------------------------------------------------------- API

    private JsonObject route(Req r) throws Exception {
        JsonObject tok = find("tokens", "token", r.token);
        JsonObject me = tok == null ? null : find("shops", "shopId", s(tok, "shopId"));
        switch (r.path) {
            case "/api/shop_admin/login": return login(r);
            case "/api/shop_admin/getPhoneCode": return phoneCode(r);
            case "/api/shop_admin/resetPass": return resetPass(r);
            case "/api/article/getRegTerm": return ok(db.getAsJsonObject("articles").get("regTerm"));
            case "/api/article/getOfferPrice": return ok(db.getAsJsonObject("articles").get("offerPrice"));
            case "/api/article/get": {
                JsonObject a = findIn(db.getAsJsonObject("articles").getAsJsonArray("list"), "articleId", p(r, "articleId"));
                return a == null ? fail(1, "文章不存在") : ok(a);
            }
            case "/api/my_shop/create": return createShop(r, tok);
            case "/api/sort/list": return ok(db.get("sorts"));
            case "/api/video/get": return video(r);
            case "/api/cs_msg/create":
                if ("user".equals(p(r, "authRole"))) return sendMsg(r, null, find("users", "token", r.token));
        }
        // The calls below may name the shop by shopId; the others work on the signed-in shop.
        JsonObject shop = me;
        if (Arrays.asList("/api/goods_spu/list", "/api/category/list", "/api/video/list", "/api/shop/get").contains(r.path)
                && !p(r, "shopId").isEmpty()) {
            shop = find("shops", "shopId", p(r, "shopId"));
            if (shop == null) return fail(1, "店铺不存在");
        }
        if (shop == null) return fail(401, "请先登录");
        switch (r.path) {
            case "/api/shop_admin/changePassword": return changePassword(r, shop);
            case "/api/cs_session/list": return sessions(r, shop);
            case "/api/cs_msg/list": return messages(r, shop);
            case "/api/cs_msg/create": return sendMsg(r, shop, null);
            case "/api/order/list": return orders(r, shop);
            case "/api/my_shop/stat": return stat(shop);
            case "/api/order/checkPickupCode": return pickup(r, shop);
            case "/api/order/get": {
                JsonObject o = find("orders", "orderId", p(r, "orderId"));
                return o == null || !s(o, "shopId").equals(s(shop, "shopId")) ? fail(1, "订单不存在") : ok(copy(o, "shopId", "pickupCode"));
            }
            case "/api/goods_spu/list": return goods(r, shop);
            case "/api/goods_spu/sale": return sale(r, shop);
            case "/api/category/list": {
                List<JsonElement> rows = new ArrayList<>();
                for (JsonObject c : of("categories", shop)) {
                    if (p(r, "type").isEmpty() || p(r, "type").equals(s(c, "type"))) rows.add(copy(c, "shopId", "type"));
                }
                return ok(array(rows));
            }
            case "/api/video/uploadParams": return uploadParams(r, shop);
            case "/api/video/create": return createVideo(r, shop);
            case "/api/video/list": {
                List<JsonElement> rows = new ArrayList<>();
                for (JsonObject v : newestFirst(of("videos", shop), "createTime")) {
                    rows.add(pick(v, "videoId", "name", "cover", "viewTotal", "likeTotal"));
                }
                return ok(page(rows, r));
            }
            case "/api/shop/get": return ok(copy(shop, "admin"));
        }
        return fail(404, "接口不存在: " + r.path);
    }

    private JsonObject login(Req r) {
        JsonObject shop = admin(p(r, "username"));
        if (shop == null || !s(shop.getAsJsonObject("admin"), "password").equalsIgnoreCase(p(r, "password"))) {
            return fail(1, "账号或密码错误");
        }
        JsonObject tok = new JsonObject();
        tok.addProperty("token", hex(16));
        tok.addProperty("shopId", s(shop, "shopId"));
        tok.addProperty("secretKey", hex(8));
        db.getAsJsonArray("tokens").add(tok);
        JsonObject user = pick(tok, "token", "secretKey", "shopId");
        user.addProperty("username", s(shop, "shopName"));
        user.addProperty("logo", s(shop, "logo"));
        return ok("登录成功", user);
    }

    private JsonObject phoneCode(Req r) {
        String phone = p(r, "username");
        if (admin(phone) == null) return fail(1, "该手机号未注册");
        String code = String.format("%06d", rnd.nextInt(1000000));
        db.getAsJsonObject("smsCodes").addProperty(phone, code);
        log("sms code for " + phone + ": " + code);
        return ok("验证码已发送", null);
    }

    private JsonObject resetPass(Req r) {
        String phone = p(r, "username");
        JsonObject shop = admin(phone), codes = db.getAsJsonObject("smsCodes");
        if (shop == null) return fail(1, "该手机号未注册");
        if (p(r, "code").isEmpty() || !p(r, "code").equals(s(codes, phone))) return fail(1, "验证码错误");
        if (p(r, "password").isEmpty()) return fail(1, "密码不能为空");
        shop.getAsJsonObject("admin").addProperty("password", p(r, "password").toLowerCase());
        codes.remove(phone);
        return ok("重置成功", null);
    }

    private JsonObject changePassword(Req r, JsonObject shop) {
        JsonObject admin = shop.getAsJsonObject("admin");
        if (!s(admin, "password").equalsIgnoreCase(p(r, "oldPassword"))) return fail(1, "原密码错误");
        if (p(r, "password").isEmpty()) return fail(1, "新密码不能为空");
        if (!p(r, "password").equalsIgnoreCase(p(r, "rePassword"))) return fail(1, "两次输入的密码不一致");
        admin.addProperty("password", p(r, "password").toLowerCase());
        return ok("修改成功", null);
    }

    // The sign: lowercase MD5 of the sorted "k=v&" texts of all fields but token, sign and time, the last
    // "&" dropped, then the secretKey of the sending token ("" without one) and the time.
    private JsonObject createShop(Req r, JsonObject tok) throws Exception {
        String[] fields = {"shopName", "contactMan", "tel", "username", "initPassword", "sortId", "lan", "lon",
                "province", "city", "district", "address", "type"};
        String[] photos = {"shopFacePhoto", "shopInPhoto", "logo", "certPhoto", "idCardFrontPhoto", "idCardBackPhoto"};
        for (String k : fields) if (p(r, k).isEmpty()) return fail(1, "缺少参数：" + k);
        for (String k : photos) {
            if (!r.files.containsKey(k) || ((byte[]) r.files.get(k)[1]).length == 0) return fail(1, "缺少图片：" + k);
        }
        if (p(r, "time").isEmpty() || p(r, "sign").isEmpty()) return fail(1, "缺少签名");
        List<String> parts = new ArrayList<>();
        for (Map.Entry<String, String> e : r.p.entrySet()) {
            if (!Arrays.asList("token", "sign", "time").contains(e.getKey())) parts.add(e.getKey() + "=" + e.getValue() + "&");
        }
        Collections.sort(parts);
        String text = String.join("", parts);
        text = text.substring(0, text.length() - 1) + (tok == null ? "" : s(tok, "secretKey")) + p(r, "time");
        if (!md5(text).equals(p(r, "sign").toLowerCase())) return fail(1, "签名错误");
        if (find("sorts", "sortId", p(r, "sortId")) == null) return fail(1, "店铺分类不存在");
        if (admin(p(r, "username")) != null) return fail(1, "该账号已注册");
        JsonObject app = new JsonObject();
        app.addProperty("applicationId", "a" + (++seq));
        for (Map.Entry<String, String> e : r.p.entrySet()) app.addProperty(e.getKey(), e.getValue());
        for (String k : photos) app.addProperty(k, store("a" + seq + "_" + k, r.files.get(k)));
        app.addProperty("status", "待审核");
        app.addProperty("createTime", now());
        db.getAsJsonArray("applications").add(app);
        return ok("申请已提交", null);
    }

    private JsonObject sessionRow(JsonObject ss) {
        JsonObject row = pick(ss, "csSessionId");
        List<JsonObject> msgs = newestFirst(in("messages", "csSessionId", s(ss, "csSessionId")), "createTime");
        int unread = 0;
        for (JsonObject m : msgs) if ("user".equals(s(m, "poster")) && !m.get("read").getAsBoolean()) unread++;
        row.addProperty("unreadTotal", unread);
        row.addProperty("lastestMsg", msgs.isEmpty() ? "" : preview(msgs.get(0)));
        row.addProperty("updateTime", msgs.isEmpty() ? "" : s(msgs.get(0), "createTime"));
        JsonObject user = find("users", "userId", s(ss, "userId"));
        if (ss.get("system").getAsBoolean()) {
            user = new JsonObject();
            user.addProperty("userId", "");
            user.addProperty("name", "系统消息");
            user.addProperty("avatar", "");
        } else {
            row.add("shop", pick(find("shops", "shopId", s(ss, "shopId")), "shopId", "shopName", "logo"));
        }
        row.add("user", pick(user, "userId", "name", "avatar"));
        return row;
    }

    private static String preview(JsonObject m) {
        String type = s(m, "contentType");
        return "image".equals(type) ? "[图片]" : "goods".equals(type) ? "[商品]" : s(m, "content");
    }

    private JsonObject sessions(Req r, JsonObject shop) {
        List<JsonObject> rows = new ArrayList<>();
        int unread = 0;
        for (JsonObject ss : of("sessions", shop)) {
            JsonObject row = sessionRow(ss);
            unread += row.get("unreadTotal").getAsInt();
            rows.add(row);
        }
        JsonObject page = page(new ArrayList<JsonElement>(newestFirst(rows, "updateTime")), r);
        page.addProperty("unReadTotal", unread);
        return ok(page);
    }

    private JsonObject session(JsonObject shop, String sessionId, String userId, boolean create) {
        for (JsonObject ss : of("sessions", shop)) {
            if (sessionId.isEmpty() ? !userId.isEmpty() && userId.equals(s(ss, "userId")) : sessionId.equals(s(ss, "csSessionId"))) return ss;
        }
        if (!create || find("users", "userId", userId) == null) return null;
        JsonObject ss = new JsonObject();
        ss.addProperty("csSessionId", "s" + (++seq));
        ss.addProperty("shopId", s(shop, "shopId"));
        ss.addProperty("userId", userId);
        ss.addProperty("system", false);
        db.getAsJsonArray("sessions").add(ss);
        return ss;
    }

    // Newest first; reading them marks the customer's messages read.
    private JsonObject messages(Req r, JsonObject shop) {
        JsonObject ss = session(shop, p(r, "csSessionId"), p(r, "userId"), false);
        List<JsonElement> rows = new ArrayList<>();
        if (ss != null) {
            JsonObject user = find("users", "userId", s(ss, "userId"));
            for (JsonObject m : newestFirst(in("messages", "csSessionId", s(ss, "csSessionId")), "createTime")) {
                if ("user".equals(s(m, "poster"))) m.addProperty("read", true);
                JsonObject row = pick(m, "csMsgId", "poster", "content", "contentType", "createTime");
                row.addProperty("userId", s(ss, "userId"));
                row.addProperty("shopId", s(shop, "shopId"));
                row.addProperty("userName", user == null ? "系统消息" : s(user, "name"));
                row.addProperty("userAvatar", user == null ? "" : s(user, "avatar"));
                row.addProperty("adminAvatar", s(shop, "logo"));
                rows.add(row);
            }
        }
        return ok(page(rows, r));
    }

    // From the shop (shop != null, to the customer userId) or from a customer (user != null, to shopId).
    private JsonObject sendMsg(Req r, JsonObject shop, JsonObject user) throws Exception {
        String secret = "", shopPart = "";
        if (shop == null) {
            if (user == null) return fail(401, "请先登录");
            shop = find("shops", "shopId", p(r, "shopId"));
            if (shop == null) return fail(1, "店铺不存在");
            shopPart = s(shop, "shopId");
        } else {
            user = find("users", "userId", p(r, "userId"));
            if (user == null) return fail(1, "用户不存在");
            secret = s(find("tokens", "token", r.token), "secretKey");
        }
        String type = p(r, "contentType").isEmpty() ? "text" : p(r, "contentType"), content = p(r, "content");
        if ("goods".equals(type)) {
            JsonObject g = find("goods", "spuId", content);
            if (g == null) return fail(1, "商品不存在");
            JsonObject card = pick(g, "cover", "price");
            card.addProperty("name", s(g, "spuName"));
            card.addProperty("spu_id", s(g, "spuId"));
            content = gson.toJson(card);
        } else if ("image".equals(type)) {
            Object[] file = r.files.get("image");
            if (file != null) {
                if (!md5("contentType=image&shopId=" + shopPart + secret + p(r, "time")).equals(p(r, "sign").toLowerCase())) {
                    return fail(1, "签名错误");
                }
                content = store("m" + (seq + 1), file);
            }
        }
        if (content.isEmpty()) return fail(1, "消息内容不能为空");
        JsonObject ss = session(shop, "", s(user, "userId"), true);
        JsonObject m = new JsonObject();
        m.addProperty("csMsgId", "m" + (++seq));
        m.addProperty("csSessionId", s(ss, "csSessionId"));
        m.addProperty("poster", shopPart.isEmpty() ? "shop" : "user");
        m.addProperty("content", content);
        m.addProperty("contentType", type);
        m.addProperty("createTime", now());
        m.addProperty("read", shopPart.isEmpty());
        db.getAsJsonArray("messages").add(m);
        return ok("发送成功", pick(m, "csMsgId", "csSessionId"));
    }

    // By flag, else by refoundFlag ("refound": refund orders, "": all); newest first.
    private JsonObject orders(Req r, JsonObject shop) {
        String flag = p(r, "flag"), refound = p(r, "refoundFlag");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject o : newestFirst(of("orders", shop), "createTime")) {
            if (flag.isEmpty() ? refound.isEmpty() || refound.equals(s(o, "refoundFlag")) : flag.equals(s(o, "flag"))) {
                rows.add(copy(o, "shopId", "pickupCode"));
            }
        }
        return ok(page(rows, r));
    }

    private JsonObject stat(JsonObject shop) {
        String today = LocalDate.now().toString();
        int todayOrder = 0, delivery = 0, onSale = 0;
        double amount = 0;
        for (JsonObject o : of("orders", shop)) {
            if (s(o, "createTime").startsWith(today)) {
                todayOrder++;
                amount += num(s(o, "totalAmount"));
            }
            if ("2".equals(s(o, "flag"))) delivery++;
        }
        for (JsonObject g : of("goods", shop)) if ("1".equals(s(g, "status"))) onSale++;
        JsonObject info = new JsonObject();
        info.addProperty("todayOrder", String.valueOf(todayOrder));
        info.addProperty("todayAmount", money(amount));
        info.addProperty("deliveryTotal", delivery);
        info.addProperty("goodsTotal", String.valueOf(onSale));
        return ok(info);
    }

    // The scanned text names the code after its last '=', ':' or '/', e.g. "order:PK1001".
    private JsonObject pickup(Req r, JsonObject shop) {
        String link = p(r, "link");
        if (!link.contains("order")) return fail(1, "取货码错误");
        String code = link.substring(Math.max(link.lastIndexOf('='), Math.max(link.lastIndexOf(':'), link.lastIndexOf('/'))) + 1);
        for (JsonObject o : of("orders", shop)) {
            if (!code.isEmpty() && code.equals(s(o, "pickupCode"))) {
                if (!"3".equals(s(o, "flag"))) return fail(1, "该取货码已使用");
                o.addProperty("flag", "5");
                o.addProperty("flagText", "已完成");
                o.addProperty("pickupTime", now());
                return ok("取货成功", copy(o, "shopId", "pickupCode"));
            }
        }
        return fail(1, "取货码无效");
    }

    private JsonObject goods(Req r, JsonObject shop) {
        String keyword = p(r, "keyword").toLowerCase(), category = p(r, "categoryId");
        double min = p(r, "minPrice").isEmpty() ? -1 : num(p(r, "minPrice"));
        double max = p(r, "maxPrice").isEmpty() ? -1 : num(p(r, "maxPrice"));
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject g : of("goods", shop)) {
            double price = num(s(g, "price"));
            if (s(g, "spuName").toLowerCase().contains(keyword) && (category.isEmpty() || category.equals(s(g, "categoryId")))
                    && (min < 0 || price >= min) && (max < 0 || price <= max)) {
                rows.add(copy(g, "shopId"));
            }
        }
        return ok(page(rows, r));
    }

    private JsonObject sale(Req r, JsonObject shop) {
        String msg = "";
        for (String id : p(r, "spuId").split(",")) {
            JsonObject g = find("goods", "spuId", id.trim());
            if (g == null || !s(g, "shopId").equals(s(shop, "shopId"))) return fail(1, "商品不存在");
            boolean on = !"1".equals(s(g, "status"));
            g.addProperty("status", on ? "1" : "0");
            msg = on ? "已上架" : "已下架";
        }
        return ok(msg, null);
    }

    private JsonObject uploadParams(Req r, JsonObject shop) {
        String id = "vod" + (++seq) + hex(4);
        JsonObject up = new JsonObject();
        up.addProperty("auth", hex(16));
        up.addProperty("shopId", s(shop, "shopId"));
        up.addProperty("title", p(r, "title"));
        up.addProperty("fileName", p(r, "fileName"));
        up.addProperty("uploaded", false);
        db.getAsJsonObject("uploads").add(id, up);
        JsonObject m = new JsonObject();
        m.addProperty("UploadAddress", baseUrl() + "vod/upload/" + id);
        m.addProperty("UploadAuth", s(up, "auth"));
        m.addProperty("VideoId", id);
        m.addProperty("RequestId", hex(8));
        return ok(m);
    }

    private JsonObject createVideo(Req r, JsonObject shop) {
        String id = p(r, "aliVideoid");
        JsonObject up = id.isEmpty() ? null : db.getAsJsonObject("uploads").getAsJsonObject(id);
        if (up == null || !up.get("uploaded").getAsBoolean() || !s(up, "shopId").equals(s(shop, "shopId"))) {
            return fail(1, "视频未上传");
        }
        if (up.has("published")) return fail(1, "视频已发布");
        if (p(r, "name").isEmpty()) return fail(1, "标题不能为空");
        up.addProperty("published", true);
        JsonObject v = new JsonObject();
        v.addProperty("videoId", "v" + (++seq));
        v.addProperty("shopId", s(shop, "shopId"));
        v.addProperty("userId", "");
        v.addProperty("name", p(r, "name"));
        v.addProperty("intro", p(r, "intro"));
        v.addProperty("aliVideoid", id);
        v.addProperty("cover", baseUrl() + "files/cover_" + id + ".png");
        v.addProperty("path", baseUrl() + "files/" + id + ".mp4");
        for (String k : new String[]{"viewTotal", "likeTotal", "totalComment", "shareTotal", "followedFlag", "likeFlag"}) {
            v.addProperty(k, 0);
        }
        v.addProperty("createTime", now());
        db.getAsJsonArray("videos").add(v);
        return ok("发布成功", pick(v, "videoId"));
    }

    private JsonObject video(Req r) {
        JsonObject v = find("videos", "videoId", p(r, "videoId"));
        if (v == null) return fail(1, "视频不存在");
        JsonObject d = pick(v, "videoId", "name", "path", "intro", "totalComment", "shareTotal", "followedFlag", "likeFlag");
        d.addProperty("likeTotal", s(v, "likeTotal"));
        JsonObject user = find("users", "userId", s(v, "userId"));
        if (user != null) d.add("user", pick(user, "name", "avatar"));
        d.add("shop", pick(find("shops", "shopId", s(v, "shopId")), "shopName", "logo"));
        return ok(d);
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject ok(JsonElement data) {
        return ok("success", data);
    }

    private static JsonObject ok(String msg, JsonElement data) {
        JsonObject a = new JsonObject();
        a.addProperty("code", 0);
        a.addProperty("msg", msg);
        a.add("data", data == null ? JsonNull.INSTANCE : data);
        return a;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject a = new JsonObject();
        a.addProperty("code", code);
        a.addProperty("msg", msg);
        return a;
    }

    private static String p(Req r, String key) {
        String v = r.p.get(key);
        return v == null ? "" : v;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private JsonObject find(String name, String key, String value) {
        return findIn(db.getAsJsonArray(name), key, value);
    }

    private static JsonObject findIn(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (value != null && value.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    private List<JsonObject> all(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(name)) list.add(e.getAsJsonObject());
        return list;
    }

    private List<JsonObject> in(String name, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all(name)) if (value.equals(s(o, key))) list.add(o);
        return list;
    }

    private List<JsonObject> of(String name, JsonObject shop) {
        return in(name, "shopId", s(shop, "shopId"));
    }

    private JsonObject admin(String phone) {
        for (JsonObject shop : all("shops")) if (!phone.isEmpty() && phone.equals(s(shop.getAsJsonObject("admin"), "username"))) return shop;
        return null;
    }

    // Sorted by the time text, newest first; of equal times the one added later comes first.
    private static List<JsonObject> newestFirst(List<JsonObject> list, String key) {
        List<JsonObject> sorted = new ArrayList<>(list);
        Collections.reverse(sorted);
        sorted.sort(Comparator.comparing((JsonObject o) -> s(o, key)).reversed());
        return sorted;
    }

    private static JsonObject page(List<JsonElement> rows, Req r) {
        int page = Math.max(1, (int) num(p(r, "page"))), limit = (int) num(p(r, "pageLimit"));
        if (limit <= 0) limit = 20;
        JsonObject d = new JsonObject();
        d.add("list", array(rows.subList(Math.min(rows.size(), (page - 1) * limit), Math.min(rows.size(), page * limit))));
        d.addProperty("page", page);
        d.addProperty("pageLimit", limit);
        d.addProperty("total", rows.size());
        d.addProperty("totalPages", Math.max(1, (rows.size() + limit - 1) / limit));
        return d;
    }

    private static JsonArray array(List<JsonElement> rows) {
        JsonArray a = new JsonArray();
        for (JsonElement e : rows) a.add(e);
        return a;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) if (o != null && o.has(k)) c.add(k, o.get(k).deepCopy());
        return c;
    }

    private static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String k : drop) c.remove(k);
        return c;
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private String hex(int bytes) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < bytes; i++) b.append(String.format("%02x", rnd.nextInt(256)));
        return b.toString();
    }

    static String md5(String text) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(UTF8))) b.append(String.format("%02x", x & 0xff));
        return b.toString();
    }
}

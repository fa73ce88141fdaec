/* Stand-in for the app's backend ("appser"), which can't be had: a small HTTP server on 127.0.0.1 with in-memory data. */
package appser;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Answers every endpoint of golbal.Urls in the app's envelope: request {REQ_HEAD, REQ_BODY},
 * answer {REP_HEAD, REP_BODY: {RSPCOD, RSPMSG, ...}}, RSPCOD 000000 on success.
 * SMS codes go to the log and to OUTBOX. Settings (system properties): appser.minType and
 * appser.maxType (face thresholds, percent), appser.thHigh (face compare pass mark, 0-1),
 * appser.police (the police register folder: IDNUMBER.jpg with IDNUMBER.txt holding the name).
 * Run: java appser.AppServer [port]
 */
public class AppServer {
    public static final List<String> OUTBOX = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, Integer> fails = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private int nextCustId = 10001;

    public AppServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        AppServer s = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("appser listening on http://127.0.0.1:" + s.getPort() + "/appser/");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        JsonObject head = new JsonObject();
        JsonObject body;
        try {
            JsonObject req = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject in = req.has("REQ_BODY") && req.get("REQ_BODY").isJsonObject() ? req.getAsJsonObject("REQ_BODY") : new JsonObject();
            synchronized (this) {
                body = dispatch(name, in, head);
            }
        } catch (RuntimeException e) {
            body = fail("999999", "请求格式错误");
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        JsonObject rep = new JsonObject();
        rep.add("REP_HEAD", head);
        rep.add("REP_BODY", body);
        byte[] bytes = rep.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject dispatch(String name, JsonObject in, JsonObject head) {
        switch (name) {
            case "getVerify":
                return getVerify(in);
            case "checkCodeRight":
                return checkCodeRight(in);
            case "login":
                return login(in, head);
            case "getFacePrecent": {
                JsonObject r = ok();
                r.addProperty("minType", setting("appser.minType", "40"));
                r.addProperty("maxType", setting("appser.maxType", "60"));
                return r;
            }
            case "limitIdCount": {
                JsonObject r = ok();
                r.addProperty("failsNum", String.valueOf(fails.getOrDefault(str(in, "idnumber"), 0)));
                return r;
            }
            case "faceCompare": {
                JsonObject r = ok();
                r.addProperty("Score", String.format("%.2f", similarity(str(in, "image1"), str(in, "image2"))));
                r.addProperty("th_high", setting("appser.thHigh", "0.70"));
                return r;
            }
            case "police":
                return police(in);
            case "identityCheck":
                return identityCheck(in);
            default:
                return null;
        }
    }

    private JsonObject getVerify(JsonObject in) {
        String mobile = str(in, "usrMobile");
        if (!mobile.matches("1\\d{10}")) {
            return fail("100001", "手机号格式不正确");
        }
        if ("01".equals(str(in, "codeType")) && users.containsKey(mobile)) {
            return fail("100003", "该手机号已注册");
        }
        if ("07".equals(str(in, "codeType")) && !users.containsKey(mobile)) {
            return fail("100004", "用户不存在");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile + "/" + str(in, "codeType"), code);
        String sms = mobile + " " + str(in, "codeType") + " " + code;
        System.out.println("appser SMS to " + sms);
        OUTBOX.add(sms);
        return ok();
    }

    /** The code sent to this mobile for this code type, used once. */
    private boolean takeCode(String mobile, String codeType, String code) {
        String key = mobile + "/" + codeType;
        if (code.isEmpty() || !code.equals(codes.get(key))) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    private JsonObject checkCodeRight(JsonObject in) {
        String mobile = str(in, "usrMobile");
        if (!takeCode(mobile, str(in, "codeType"), str(in, "msgCode"))) {
            return fail("100002", "短信验证码错误");
        }
        if (users.containsKey(mobile)) {
            return fail("100003", "该手机号已注册");
        }
        JsonObject user = new JsonObject();
        user.addProperty("custId", String.valueOf(nextCustId++));
        user.addProperty("usrMobile", mobile);
        user.addProperty("custPwd", str(in, "custPwd"));
        user.addProperty("activCode", str(in, "activCode"));
        user.addProperty("province", str(in, "province"));
        user.addProperty("city", str(in, "city"));
        for (String k : new String[]{"custName", "usrIdno", "payPwd"}) {
            user.addProperty(k, "");
        }
        user.addProperty("authStatus", "0");
        user.addProperty("coupon", "0");
        user.addProperty("agentFlag", "1");
        users.put(mobile, user);
        JsonObject r = ok();
        r.addProperty("custId", str(user, "custId"));
        r.addProperty("usrMobile", mobile);
        return r;
    }

    private JsonObject login(JsonObject in, JsonObject head) {
        String type = str(in, "loginType");
        String mobile = str(in, "LPWD".equals(type) ? "custMobile" : "usrMobile");
        JsonObject user = users.get(mobile);
        if (user == null) {
            return fail("100004", "用户不存在");
        }
        if ("0".equals(type)) {
            if (!takeCode(mobile, str(in, "codeType"), str(in, "msgCode"))) {
                return fail("100002", "短信验证码错误");
            }
        } else if (!str(user, "custPwd").equals(str(in, "custPwd"))) {
            return fail("100005", "密码错误");
        }
        JsonObject r = ok();
        for (String k : new String[]{"usrMobile", "custId", "custName", "usrIdno", "authStatus", "payPwd", "coupon", "agentFlag"}) {
            r.addProperty(k, str(user, k));
        }
        if ("LPWD".equals(type)) {
            r.addProperty("custLogin", mobile);
            head.addProperty("SIGN", Long.toHexString(random.nextLong()));
        }
        return r;
    }

    private JsonObject police(JsonObject in) {
        String number = str(in, "idNumber");
        File dir = new File(setting("appser.police", System.getProperty("user.home") + "/police"));
        double score = 0;
        try {
            String name = new String(Files.readAllBytes(new File(dir, number + ".txt").toPath()), StandardCharsets.UTF_8).trim();
            if (name.equals(str(in, "custName"))) {
                String photo = Base64.getEncoder().encodeToString(Files.readAllBytes(new File(dir, number + ".jpg").toPath()));
                score = similarity(str(in, "image"), photo);
            }
        } catch (IOException e) {
            score = 0;
        }
        if (score * 100 < Double.parseDouble(setting("appser.minType", "40"))) {
            fails.merge(number, 1, Integer::sum);
        }
        JsonObject r = ok();
        r.addProperty("Score", String.format("%.2f", score));
        return r;
    }

    private JsonObject identityCheck(JsonObject in) {
        for (String k : new String[]{"custId", "custName", "usrIdno", "cardFront", "cardBack", "cardHandheld"}) {
            if (str(in, k).isEmpty()) {
                return fail("100006", "缺少" + k);
            }
        }
        for (JsonObject user : users.values()) {
            if (str(user, "custId").equals(str(in, "custId"))) {
                for (String k : new String[]{"custName", "usrIdno", "usrAddress", "province", "city", "cardFront", "cardBack", "cardHandheld"}) {
                    user.addProperty(k, str(in, k));
                }
                user.addProperty("authStatus", "0".equals(str(in, "isFace")) ? "2" : "1");
                return ok();
            }
        }
        return fail("100004", "用户不存在");
    }

    /** 1 minus the mean grey difference of the two images at 32x32, from 0 to 1. */
    static double similarity(String base64a, String base64b) {
        int[] a = grey(base64a);
        int[] b = grey(base64b);
        if (a == null || b == null) {
            return 0;
        }
        long diff = 0;
        for (int i = 0; i < a.length; i++) {
            diff += Math.abs(a[i] - b[i]);
        }
        return 1 - diff / (255.0 * a.length);
    }

    private static int[] grey(String base64) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
            if (img == null) {
                return null;
            }
            BufferedImage small = new BufferedImage(32, 32, BufferedImage.TYPE_BYTE_GRAY);
            Graphics2D g = small.createGraphics();
            g.drawImage(img, 0, 0, 32, 32, null);
            g.dispose();
            return small.getRaster().getPixels(0, 0, 32, 32, (int[]) null);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private static String setting(String key, String def) {
        return System.getProperty(key, def);
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static JsonObject ok() {
        return fail("000000", "成功");
    }

    private static JsonObject fail(String code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("RSPCOD", code);
        r.addProperty("RSPMSG", msg);
        return r;
    }
}

/*
 * Stand-in for the app's server (sign-in, billing and ad configuration), which isn't rebuilt: it
 * answers the paths that api.ConfigRepository and network.ApiService call, on a loopback port.
 * Members are kept in memory while it runs; no member is ever VIP (billing answers unpaid).
 * Start: java stubs/server/StandInServer.java [port]   (port 8086 by default, base.UrlConfig's)
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class StandInServer {
    /** Settings: the free counts and switches that the app's configuration calls read. */
    static final int FREE_TIMES = 3, FREE_VIDEO_TIMES = 2, FREE_GIFT_TIMES = 1;
    static final boolean COMMENT = true, AD = false, ONLINE_SERVICE = true;
    static final String BANNER_URL = "https://files.example/banner";

    /** Members by openid: {memberId, openId, nickname, headimgurl}. */
    private final Map<String, String[]> members = new HashMap<>();

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8086);
        System.out.println("stand-in server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts a server on [port] of the loopback address (0: any free port). */
    public static HttpServer start(int port) throws IOException {
        StandInServer standIn = new StandInServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", standIn::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String answer;
        synchronized (this) {
            answer = answer(exchange.getRequestURI().getPath(), form);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String path, Map<String, String> form) {
        switch (path) {
            case "/app/freeCount":
                return ok("{\"times\":" + FREE_TIMES + ",\"videoTimes\":" + FREE_VIDEO_TIMES + ",\"giftTimes\":" + FREE_GIFT_TIMES + "}");
            case "/app/adConfig":
                return ok("{\"url\":" + text(BANNER_URL) + ",\"aBoolean\":" + COMMENT + ",\"aBooleanAd\":" + AD
                        + ",\"aBooleanView\":" + ONLINE_SERVICE + "}");
            case "/app/vipConfig":
                for (String[] member : members.values()) {
                    if (member[0].equals(form.get("memberId"))) {
                        return ok(user(member));
                    }
                }
                return error(404, "会员不存在");
            case "/login/wechat":
                String code = form.getOrDefault("code", "");
                if (code.isBlank()) {
                    return error(400, "微信授权码无效");
                }
                String wxOpenId = "wx" + Integer.toHexString(code.hashCode());
                return ok(user(member(wxOpenId, "微信用户" + wxOpenId.substring(2), "")));
            case "/login/qq":
                String openid = form.getOrDefault("openid", "");
                if (openid.isBlank() || form.getOrDefault("accessToken", "").isBlank()) {
                    return error(401, "QQ授权无效");
                }
                return ok(user(member(openid, form.getOrDefault("nickname", ""), form.getOrDefault("headimgurl", ""))));
            default:
                return error(404, "没有这个接口: " + path);
        }
    }

    private String[] member(String openId, String nickname, String headimgurl) {
        String[] member = members.computeIfAbsent(openId, id -> new String[]{"m" + (members.size() + 1), id, "", ""});
        member[2] = nickname;
        member[3] = headimgurl;
        return member;
    }

    private static String user(String[] member) {
        return "{\"isVIP\":false,\"memberId\":" + text(member[0]) + ",\"needWxLogin\":false,\"openId\":" + text(member[1])
                + ",\"v_t\":0,\"wx\":{\"nickname\":" + text(member[2]) + ",\"headimgurl\":" + text(member[3])
                + ",\"openid\":" + text(member[1]) + ",\"privilege\":[],\"sex\":0}}";
    }

    private static String ok(String data) {
        return "{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}";
    }

    private static String error(int code, String msg) {
        return "{\"code\":" + code + ",\"msg\":" + text(msg) + ",\"data\":null}";
    }

    private static String text(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}

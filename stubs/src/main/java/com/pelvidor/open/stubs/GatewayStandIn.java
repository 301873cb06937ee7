package com.pelvidor.open.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the payment platform's gateway, for running and testing the SDK on this machine; it is
 * not the real service. It serves the paths that the SDK calls right under one address on 127.0.0.1.
 * One secret is checked both as the access_token and as the key; coupons live in memory.
 */
public class GatewayStandIn {

    private static final String[][] POSTS = {
        {"/pay/open/", "barcodepay prepay jspay minipay authcodetoopenid query cancel close refund queryrefund qrpay"},
        {"/pay/110/", "apppay facepay faceinfo authcodetoopenid"},
        {"/pay/fenqi/", "barcodepay prepay jspay minipay query cancel close refund queryrefund"},
        {"/pos/200/preauth/", "preAuthBar preAuthQr preAuthH5pay preAuthMinipay preAuthFinish preAuthCancel preAuthQuery preAuthFacepay"},
        {"/scancode/110/", "orderfood"},
        {"/order/allocate/", "generatecontract signcontract querycontract doallocate cancel query queryallocate"},
        {"/account/transfer/", "open dotransfer query"},
        {"/merchant/withdraw/", "querycash queryfee applycash settlementrecords"},
        {"/merchant/open/", "updatepayrate querypayrate updatebankcardinfo querybankcardinfo updatesettletype querysettletype timelystatus_open timelystatus_query"},
        {"/account/open/", "createaccount openaccount accountAuthentication addAccountIn queryaccount querybalance updateaccount queryAccountIn dotrans batchAllocate withdrawapply queryorder allocateRefund"},
        {"/coupon/open/", "queryusercoupons querybestcoupons getcoupon freeze unfreeze use canceluse deactivate"},
    };

    private static final Set<String> GETS = new HashSet<String>(Arrays.asList("/open/wap/110/pay",
        "/pos/200/preauth/preAuthQrH5pay", "/wx/jsapi/authopenid", "/wx/jsapi/authAccessToken"));

    private static final Pattern BILL = Pattern.compile("/order/([^/]+)/([^/]+)/([^/]+)/([^/]+)_([^/]+)\\.txt");

    private final Set<String> posts = new HashSet<String>();
    private final String secret;
    /** coupon_no -> coupon (coupon_no, coupon_credential, user, state) */
    private final Map<String, JSONObject> coupons = new LinkedHashMap<String, JSONObject>();
    private final Map<String, String> cards = new HashMap<String, String>();
    private int sequence;

    private GatewayStandIn(String secret) {
        this.secret = secret;
        for (String[] group : POSTS) {
            for (String name : group[1].split(" ")) {
                posts.add(group[0] + name);
            }
        }
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 takes a free one); stop it with server.stop(0). */
    public static HttpServer start(int port, String secret) throws Exception {
        final GatewayStandIn gateway = new GatewayStandIn(secret);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> gateway.handle(exchange));
        server.start();
        return server;
    }

    /** args: port secret */
    public static void main(String[] args) throws Exception {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("gateway stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private synchronized void handle(HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String reply;
        Matcher bill = BILL.matcher(path);
        boolean isBill = bill.matches();
        if ("POST".equals(exchange.getRequestMethod()) && posts.contains(path)) {
            reply = post(path, JSON.parseObject(read(exchange.getRequestBody()), Feature.OrderedField));
        } else if ("GET".equals(exchange.getRequestMethod()) && (GETS.contains(path) || isBill)) {
            boolean signed;
            if (isBill) {
                Map<String, Object> params = new TreeMap<String, Object>();
                params.put("day", bill.group(1));
                params.put("inst_no", bill.group(2));
                signed = bill.group(2).equals(bill.group(4)) && bill.group(1).equals(bill.group(5))
                    && sign(params, "key").equalsIgnoreCase(bill.group(3));
            } else {
                Map<String, Object> params = query(exchange.getRequestURI().getRawQuery());
                String keySign = (String) params.remove("key_sign");
                if (path.endsWith("/open/wap/110/pay")) {
                    params.remove("pay_type");
                }
                signed = sign(params, "access_token").equalsIgnoreCase(keySign);
            }
            status = signed ? 200 : 403;
            reply = signed ? "accepted: " + path : "signature refused";
        } else {
            status = 404;
            reply = "not found";
        }
        System.out.println(exchange.getRequestMethod() + " " + path + " -> " + status + " " + reply);
        byte[] bytes = reply.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private String post(String path, JSONObject body) {
        String keyName = body.containsKey("inst_no") ? "key" : "access_token";
        Map<String, Object> reply = new TreeMap<String, Object>();
        boolean unsigned = path.endsWith("/scancode/110/orderfood");
        if (!unsigned && !sign(body, keyName).equalsIgnoreCase(body.getString("key_sign"))) {
            reply.put("return_code", "02");
            reply.put("return_msg", "签名错误");
            return JSON.toJSONString(reply);
        }
        reply.put("return_code", "01");
        reply.put("return_msg", "处理成功");
        String failure = null;
        String totalFee = body.getString("total_fee");
        if (totalFee != null && !totalFee.matches("[1-9][0-9]*")) {
            failure = "支付失败，金额无效";
        } else if (path.startsWith("/coupon/open/")) {
            failure = coupon(path.substring("/coupon/open/".length()), body, reply);
        }
        reply.put("result_code", failure == null ? "01" : "02");
        if (failure != null) {
            reply.put("return_msg", failure);
        }
        reply.put("key_sign", sign(reply, keyName));
        return JSON.toJSONString(reply);
    }

    /** Runs a coupon call on the store; returns why it failed, or null. */
    private String coupon(String name, JSONObject body, Map<String, Object> reply) {
        String user = body.getString("user_id_type") + ":" + body.getString("user_id");
        if ("getcoupon".equals(name)) {
            String couponNo = String.valueOf(100000 + ++sequence);
            JSONObject coupon = new JSONObject(true);
            coupon.put("coupon_no", couponNo);
            coupon.put("coupon_credential", md5(couponNo + "&" + secret));
            coupon.put("user", user);
            coupon.put("state", "usable");
            coupons.put(couponNo, coupon);
            reply.put("coupon", view(coupon).toJSONString());
            return null;
        }
        if ("queryusercoupons".equals(name)) {
            JSONArray list = new JSONArray();
            for (JSONObject coupon : coupons.values()) {
                if (user.equals(coupon.getString("user"))) {
                    list.add(view(coupon));
                }
            }
            reply.put("coupons", list.toJSONString());
            return null;
        }
        if ("querybestcoupons".equals(name)) {
            for (JSONObject coupon : coupons.values()) {
                if (user.equals(coupon.getString("user")) && "usable".equals(coupon.getString("state"))) {
                    if ("1".equals(body.getString("freeze_flag"))) {
                        coupon.put("state", "frozen");
                    }
                    JSONObject member = new JSONObject();
                    if (!cards.containsKey(user)) {
                        cards.put(user, String.format("%012d", cards.size() + 1));
                    }
                    member.put("card_no", cards.get(user));
                    reply.put("coupon", view(coupon).toJSONString());
                    reply.put("member_info", member.toJSONString());
                    reply.put("sence_no", String.valueOf(900000 + ++sequence));
                    return null;
                }
            }
            return "无可用优惠券";
        }
        JSONObject coupon = coupons.get(body.getString("coupon_no"));
        if (coupon == null) {
            return "优惠券不存在";
        }
        String state = coupon.getString("state");
        String[][] moves = {{"freeze", "usable", "frozen"}, {"unfreeze", "frozen", "usable"}, {"use", "usable", "used"},
            {"use", "frozen", "used"}, {"canceluse", "used", "usable"}, {"deactivate", "usable", "void"},
            {"deactivate", "frozen", "void"}};
        for (String[] move : moves) {
            if (move[0].equals(name) && move[1].equals(state)) {
                coupon.put("state", move[2]);
                if ("freeze".equals(name)) {
                    reply.put("coupon_credential", coupon.getString("coupon_credential"));
                }
                return null;
            }
        }
        return "优惠券状态为" + state + "，不能" + name;
    }

    /** What a reply shows of a coupon: all but its owner. */
    private static JSONObject view(JSONObject coupon) {
        JSONObject view = new JSONObject(true);
        view.putAll(coupon);
        view.remove("user");
        return view;
    }

    /** MD5 of the non-null values but key_sign, sorted by name, name=value joined with &, then &keyName=secret. */
    private String sign(Map<String, Object> params, String keyName) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<String, Object>(params).entrySet()) {
            Object value = entry.getValue();
            if (value != null && !"key_sign".equals(entry.getKey())) {
                text.append(entry.getKey()).append('=')
                    .append(value instanceof JSON ? ((JSON) value).toJSONString() : value).append('&');
            }
        }
        return md5(text + keyName + "=" + secret);
    }

    private static Map<String, Object> query(String rawQuery) throws java.io.IOException {
        Map<String, Object> params = new TreeMap<String, Object>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

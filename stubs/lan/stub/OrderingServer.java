// Stand-in for the ordering server of the food and drink module (https://<host>/<env>/...): it
// answers the paths app.pelvivex.http.Api calls from the menu, rooms, clerks and devices in
// stubs/data/ordering/menu.json, registers and binds devices, keeps the orders, flower orders and
// service calls it receives and computes each room's bill from them; it answers the packs a room
// opens with and what a buy-free dish gives (its rule in the menu), and books service-food orders as
// it books orders. Its HTTPS certificate is made at start and trusted by this process alone; the host
// name reaches it through the JVM's hosts file (stubs/data/hosts, named by -Djdk.net.hosts.file). It
// starts the loopback MQTT broker, where it publishes the "device registered" notice. Scan payments
// stay unpaid: nothing here marks one paid.
package lan.stub;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import fi.iki.elonen.NanoHTTPD;

public class OrderingServer extends NanoHTTPD {
    private static final String TAG = "OrderingServer";
    public static final String HOST_NAME = "api.backend.example";
    public static final String HOST = "127.0.0.3";
    public static final int PORT = 443;

    private final File dataDir;
    private final JSONObject menu;
    private final long openedAt = System.currentTimeMillis() / 1000;
    /** Devices by MAC: Type, R_ID, CS_ID. */
    private final Map<String, JSONObject> devices = new HashMap<>();
    /** QR codes handed out, by key: the /oauth/miniQR request. */
    private final Map<String, JSONObject> qrCodes = new HashMap<>();
    /** Clerk tokens by the topic their QR login was opened for. */
    private final Map<String, String> qrTokens = new HashMap<>();
    private final Map<String, String> tokenClerks = new HashMap<>();
    /** Order lines by master table (MT_ID): FD_ID, FoodName, FD_DanWei, F_Price, ShuLiang, JinE, ... */
    private final Map<String, List<JSONObject>> orders = new HashMap<>();
    /** Service calls received, oldest first. */
    public final List<JSONObject> calls = Collections.synchronizedList(new ArrayList<>());
    /** Scan payments by TraceID: state "0" (unpaid) or "1" (paid), MT_ID, order. */
    public final Map<String, JSONObject> payments = Collections.synchronizedMap(new HashMap<>());
    /** The address of the QR code made last (what a phone that scans it opens). */
    public volatile String lastQrUrl = "";
    private static OrderingServer running;
    /** TLS on the certificate made at start (for HOST_NAME and the copyright cloud's name), shared by the cloud. */
    static SSLServerSocketFactory serverSockets;

    public OrderingServer(File dataDir) {
        super(HOST, PORT);
        this.dataDir = dataDir;
        try {
            menu = JSON.parseObject(new String(Files.readAllBytes(new File(dataDir, "ordering/menu.json").toPath()),
                    StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Object o : menu.getJSONArray("devices")) {
            JSONObject device = (JSONObject) o;
            device.put("CS_ID", menu.getString("company"));
            devices.put(device.getString("Mac"), device);
        }
    }

    /** The server LoopbackLan started, or null. */
    public static OrderingServer get() {
        return running;
    }

    @Override
    public void start(int timeout, boolean daemon) throws IOException {
        try {
            char[] password = "loopback".toCharArray();
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(256);
            KeyPair keyPair = generator.generateKeyPair();
            X500Name name = new X500Name("CN=" + HOST_NAME);
            Date from = new Date(System.currentTimeMillis() - 86400000L);
            Date to = new Date(System.currentTimeMillis() + 3650L * 86400000L);
            JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.ONE, from, to,
                    name, keyPair.getPublic());
            builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[]{
                    new GeneralName(GeneralName.dNSName, HOST_NAME), new GeneralName(GeneralName.dNSName, "copyright.example")}));
            X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(
                    builder.build(new JcaContentSignerBuilder("SHA256withECDSA").build(keyPair.getPrivate())));
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(null, null);
            keys.setKeyEntry("server", keyPair.getPrivate(), password, new Certificate[]{certificate});
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, password);
            SSLContext serverContext = SSLContext.getInstance("TLS");
            serverContext.init(keyManagers.getKeyManagers(), null, null);
            serverSockets = serverContext.getServerSocketFactory();
            makeSecure(serverSockets, null);
            // The box trusts this server as it trusts the real one: its certificate is a trusted one.
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            trusted.setCertificateEntry("ordering", certificate);
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(trusted);
            SSLContext clientContext = SSLContext.getInstance("TLS");
            clientContext.init(null, trust.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.getSocketFactory());
            // and as the system's trust store, which the box's OkHttp client reads
            File store = File.createTempFile("loopback", ".p12");
            store.deleteOnExit();
            try (OutputStream out = Files.newOutputStream(store.toPath())) {
                trusted.store(out, password);
            }
            System.setProperty("javax.net.ssl.trustStore", store.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "loopback");
        } catch (Exception e) {
            throw new IOException("no TLS for the ordering server", e);
        }
        super.start(timeout, daemon);
        LoopbackBroker.start();
        running = this;
    }

    @Override
    public void stop() {
        super.stop();
        LoopbackBroker.stop();
        running = null;
    }

    /** The order lines the room's master table holds, oldest first. */
    public synchronized List<JSONObject> orders(String masterId) {
        return new ArrayList<>(orders.getOrDefault(masterId, Collections.emptyList()));
    }

    /** The device registered under the MAC, or null. */
    public synchronized JSONObject device(String mac) {
        return devices.get(mac);
    }

    @Override
    public Response serve(IHTTPSession session) {
        Map<String, String> files = new HashMap<>();
        try {
            session.parseBody(files);
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, e.getMessage());
        }
        String body = files.get("postData");
        JSONObject request = body == null || body.trim().isEmpty() ? new JSONObject() : JSON.parseObject(body);
        for (Map.Entry<String, String> parameter : session.getParms().entrySet()) {
            request.putIfAbsent(parameter.getKey(), parameter.getValue());
        }
        // The first path segment is the environment (/redirect's API), the rest the api path.
        String uri = session.getUri();
        int slash = uri.indexOf('/', 1);
        String path = slash > 0 ? uri.substring(slash) : uri;
        if (path.startsWith("/download/")) {
            // the module's update packages, as the redirect's Url names them
            File file = new File(dataDir, "ordering/" + new File(path).getName());
            try {
                return newFixedLengthResponse(Response.Status.OK, "application/vnd.android.package-archive",
                        new ByteArrayInputStream(Files.readAllBytes(file.toPath())), file.length());
            } catch (IOException e) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
            }
        }
        JSONObject reply;
        synchronized (this) {
            reply = answer(path, request, session.getHeaders().get("authorization"));
        }
        Log.i(TAG, path + " " + request + " -> " + reply);
        if (reply == null) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
        }
        return newFixedLengthResponse(Response.Status.OK, "application/json;charset=utf-8", reply.toJSONString());
    }

    private JSONObject answer(String path, JSONObject request, String authorization) {
        JSONObject reply = ok();
        switch (path) {
            case "/oauth/device":
                return deviceLogin(request.getString("Mac"));
            case "/redirect":
                reply.put("API", menu.getString("API"));
                reply.put("MQTT_Host", menu.getString("MQTT_Host"));
                reply.put("Ver", menu.getOrDefault("Ver", ""));
                reply.put("Url", menu.getOrDefault("Url", ""));
                return reply;
            case "/ping":
                return reply;
            case "/oauth/room": {
                JSONObject device = devices.get(request.getString("Mac"));
                JSONObject room = device == null ? null : room(device.getString("R_ID"));
                reply.put("Token", device == null ? "" : token(device));
                JSONArray data = new JSONArray();
                if (room != null) {
                    data.add(roomState(room));
                }
                reply.put("data", data);
                return reply;
            }
            case "/create/device":
            case "/system/device/update": {
                String mac = request.containsKey("GDL_MacNo") ? request.getString("GDL_MacNo") : request.getString("Mac");
                JSONObject device = devices.computeIfAbsent(mac, k -> new JSONObject());
                device.put("Mac", mac);
                device.put("Type", request.containsKey("GDL_Type") ? request.getString("GDL_Type") : request.getString("Flag"));
                device.putIfAbsent("R_ID", "");
                device.put("CS_ID", request.containsKey("CS_ID") ? request.getString("CS_ID") : menu.getString("company"));
                return reply;
            }
            case "/oauth/miniQR": {
                String key = UUID.randomUUID().toString().replace("-", "");
                qrCodes.put(key, request);
                lastQrUrl = "https://" + HOST_NAME + "/" + menu.getString("API") + "/scan?key=" + key;
                reply.put("url", lastQrUrl);
                return reply;
            }
            case "/scan":
                return scan(request);
            case "/oauth/qr/token": {
                String token = qrTokens.remove(request.getString("Topic"));
                reply.put("Token", token == null ? "" : token);
                return reply;
            }
            case "/comm/clerk/find":
                return findClerk(request);
            case "/system/region/list":
                reply.put("data", menu.getJSONArray("regions"));
                return reply;
            case "/system/roomType/list":
                reply.put("data", menu.getJSONArray("roomTypes"));
                return reply;
            case "/system/roomSet/list": {
                JSONArray data = new JSONArray();
                for (Object o : menu.getJSONArray("rooms")) {
                    JSONObject room = (JSONObject) o;
                    if (matches(request, "RR_ID", room) && matches(request, "RT_ID", room)) {
                        JSONObject box = new JSONObject();
                        box.put("R_ID", room.getString("R_ID"));
                        box.put("R_Name", room.getString("R_Name"));
                        data.add(box);
                    }
                }
                reply.put("data", data);
                return reply;
            }
            case "/system/box/update": {
                JSONObject device = devices.get(request.getString("RDL_MacNo"));
                if (device == null || room(request.getString("R_ID")) == null) {
                    return error("设备或包房不存在");
                }
                device.put("R_ID", request.getString("R_ID"));
                return reply;
            }
            case "/system/syspara/list": {
                JSONArray data = new JSONArray();
                for (Object o : menu.getJSONArray("sysParas")) {
                    if (matches(request, "SP_ID", (JSONObject) o)) {
                        data.add(o);
                    }
                }
                reply.put("data", data);
                return reply;
            }
            case "/front/foodItem/useVipPrice":
                reply.put("UseVipPrice", menu.getString("UseVipPrice"));
                return reply;
            case "/front/foodType/list":
                reply.put("data", menu.getJSONArray("foodTypes"));
                return reply;
            case "/front/foodItem/list":
                return foodItems(request);
            case "/system/printRequire/list":
                reply.put("data", menu.getJSONArray("printRequires"));
                return reply;
            case "/system/call/list":
                reply.put("data", menu.getJSONArray("services"));
                return reply;
            case "/front/room/openPack":
                return openPacks(deviceOf(authorization));
            case "/front/foodItem/canGive":
                return canGive(request.getString("FD_ID"), request.getIntValue("F_Quantity"));
            case "/front/input/serviceFood":
                return serviceFood(request);
            case "/front/packItem/list2": {
                String foodId = request.getString("FD_ID");
                reply.put("FD_ID", foodId);
                JSONArray packs = menu.getJSONObject("packs").getJSONArray(foodId);
                reply.put("data", packs == null ? new JSONArray() : packs);
                reply.put("Hint", "");
                reply.put("MD5", "");
                return reply;
            }
            case "/front/call/add": {
                JSONObject device = deviceOf(authorization);
                JSONObject call = new JSONObject(new LinkedHashMap<>());
                call.putAll(request);
                call.put("Time", System.currentTimeMillis() / 1000);
                call.put("RoomName", device == null || room(device.getString("R_ID")) == null ? ""
                        : room(device.getString("R_ID")).getString("R_Name"));
                calls.add(call);
                return reply;
            }
            case "/front/order/confirm/input":
                return confirmInput(request);
            case "/front/order/confirm/xianYuBao": {
                JSONObject room = roomByMaster(request.getString("MT_ID"));
                if (room == null) {
                    return error("房台未开台");
                }
                JSONObject check = orderLines(request, "");
                if (check.containsKey("err")) {
                    return check;
                }
                String traceId = UUID.randomUUID().toString().replace("-", "");
                JSONObject payment = new JSONObject();
                payment.put("state", "0");
                payment.put("MT_ID", request.getString("MT_ID"));
                payment.put("order", request);
                payments.put(traceId, payment);
                reply.put("TraceID", traceId);
                reply.put("QR", "https://" + HOST_NAME + "/" + menu.getString("API") + "/pay?trace=" + traceId);
                return reply;
            }
            case "/front/order/checkPay": {
                JSONObject payment = payments.get(request.getString("TraceID"));
                if (payment == null) {
                    return error("支付单不存在");
                }
                if ("1".equals(payment.getString("state")) && !payment.containsKey("booked")) {
                    payment.put("booked", "1");
                    confirmInput(payment.getJSONObject("order"));
                }
                reply.put("state", payment.getString("state"));
                return reply;
            }
            case "/front/flower/department":
                reply.put("data", menu.getJSONArray("flowerDepartments"));
                return reply;
            case "/front/flower/clerk": {
                JSONArray data = new JSONArray();
                String name = request.getString("C_YiMing");
                for (Object o : menu.getJSONArray("flowerClerks")) {
                    JSONObject clerk = (JSONObject) o;
                    if (matches(request, "BM_ID", clerk) && (name == null || clerk.getString("C_YiMing").contains(name))) {
                        data.add(clerk);
                    }
                }
                reply.put("data", data);
                return reply;
            }
            case "/front/summary/bill":
            case "/front/bill":
                return bill(request.getString("MT_ID"), path.equals("/front/bill"));
            default:
                return null;
        }
    }

    private JSONObject deviceLogin(String mac) {
        JSONObject device = devices.get(mac);
        if (device == null) {
            return error("2", "设备未注册");
        }
        JSONObject reply = ok();
        reply.put("Token", token(device));
        reply.put("Type", device.getString("Type"));
        reply.put("ServerTime", System.currentTimeMillis() / 1000);
        reply.put("R_ID", device.getString("R_ID"));
        JSONObject room = room(device.getString("R_ID"));
        if (room != null) {
            reply.putAll(roomState(room));
        }
        JSONObject current = new JSONObject();
        current.put("ID", device.getString("CS_ID"));
        JSONObject ui = new JSONObject();
        ui.put("UIS_LogoURL", "");
        ui.put("UIS_PAD_Set", "");
        current.put("UI", ui);
        reply.put("Current", current);
        return reply;
    }

    /** A phone opened a QR code this server made: a device registers, or a clerk logs in. */
    private JSONObject scan(JSONObject request) {
        JSONObject qr = qrCodes.remove(request.getString("key"));
        if (qr == null) {
            return error("二维码已失效");
        }
        JSONObject query = qr.getJSONObject("Query");
        if (query.getString("Mac") != null && !query.getString("Mac").isEmpty()) {
            JSONObject device = devices.computeIfAbsent(query.getString("Mac"), k -> new JSONObject());
            device.put("Mac", query.getString("Mac"));
            device.put("Type", query.getString("Flag"));
            device.putIfAbsent("R_ID", "");
            device.put("CS_ID", menu.getString("company"));
            JSONObject notice = new JSONObject();
            notice.put("Mac", query.getString("Mac"));
            LoopbackBroker.publish(query.getString("Topic"), notice.toJSONString());
            return ok();
        }
        JSONObject clerk = clerk("M_ID", request.getString("clerk"));
        if (clerk == null) {
            return error("未找到员工");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokenClerks.put(token, clerk.getString("M_ID"));
        qrTokens.put(query.getString("Topic"), token);
        return ok();
    }

    private JSONObject findClerk(JSONObject request) {
        JSONObject clerk;
        if (request.getString("Token") != null && !request.getString("Token").isEmpty()) {
            clerk = clerk("M_ID", tokenClerks.remove(request.getString("Token")));
        } else {
            clerk = request.getString("Number") != null && !request.getString("Number").isEmpty()
                    ? clerk("C_Num", request.getString("Number")) : clerk("User", request.getString("User"));
            if (clerk != null && !clerk.getString("Password").equals(request.getString("Password"))) {
                return error("密码错误");
            }
        }
        JSONObject reply = ok();
        JSONArray data = new JSONArray();
        if (clerk != null) {
            JSONObject found = new JSONObject();
            found.put("M_ID", clerk.getString("M_ID"));
            found.put("C_YiMing", clerk.getString("C_YiMing"));
            data.add(found);
        }
        reply.put("data", data);
        return reply;
    }

    private JSONObject foodItems(JSONObject request) {
        List<Object> foods = new ArrayList<>();
        for (Object o : menu.getJSONArray("foods")) {
            if (!"1".equals(request.getString("IsHot")) || ((JSONObject) o).getIntValue("IsHot") == 1) {
                foods.add(o);
            }
        }
        int size = SongServer.num(request.getString("size"), foods.size());
        int page = Math.max(SongServer.num(request.getString("page"), 1), 1);
        int from = Math.min((page - 1) * size, foods.size());
        JSONObject reply = ok();
        reply.put("data", new JSONArray(foods.subList(from, Math.min(from + size, foods.size()))));
        return reply;
    }

    /** Books an order: every line is priced from the menu (or the price the box changed); free and given dishes at 0. */
    private JSONObject confirmInput(JSONObject request) {
        JSONObject booked = book(request);
        return booked.containsKey("err") ? booked : ok();
    }

    /** The order's lines, priced and kept on the room's master table; or the error that stops it. */
    private JSONObject book(JSONObject request) {
        JSONObject room = roomByMaster(request.getString("MT_ID"));
        if (room == null) {
            return error("房台未开台");
        }
        JSONObject lines = orderLines(request, clerkName(request.getString("UserID")));
        if (lines.containsKey("err")) {
            return lines;
        }
        List<JSONObject> master = orders.computeIfAbsent(request.getString("MT_ID"), k -> new ArrayList<>());
        for (Object line : lines.getJSONArray("lines")) {
            master.add((JSONObject) line);
        }
        return lines;
    }

    /**
     * A service-food order: booked and priced as an order is, its lines kept under a new service id; the reply
     * names the id, the first dish, all dishes' names and the order's total at both prices.
     */
    private JSONObject serviceFood(JSONObject request) {
        JSONObject booked = book(request);
        if (booked.containsKey("err")) {
            return booked;
        }
        String serviceId = UUID.randomUUID().toString().replace("-", "");
        List<String> names = new ArrayList<>();
        float price = 0;
        float vipPrice = 0;
        for (Object o : booked.getJSONArray("lines")) {
            JSONObject line = (JSONObject) o;
            line.put("ServiceID", serviceId);
            names.add(line.getString("FoodName"));
            price += line.getFloatValue("JinE");
            vipPrice += line.getFloatValue("F_Price") == 0 ? 0 : food(line.getString("FD_ID")).getFloatValue("FD_VipPrice") * line.getIntValue("ShuLiang");
        }
        JSONObject reply = ok();
        reply.put("ServiceID", serviceId);
        reply.put("FD_ID", booked.getJSONArray("lines").getJSONObject(0).getString("FD_ID"));
        reply.put("FD_Name", String.join("、", names));
        reply.put("F_Price", money(price));
        reply.put("F_VipPrice", money(vipPrice));
        return reply;
    }

    /** The packs the device's room opens with (its openPack in the menu): each the menu's dish with its count and flag. */
    private JSONObject openPacks(JSONObject device) {
        JSONObject room = device == null ? null : room(device.getString("R_ID"));
        if (room == null) {
            return error("设备未绑定包房");
        }
        JSONObject open = room.getJSONObject("openPack");
        JSONArray data = new JSONArray();
        for (Object o : open == null ? new JSONArray() : open.getJSONArray("data")) {
            JSONObject pack = new JSONObject(new LinkedHashMap<>());
            pack.putAll(food(((JSONObject) o).getString("FD_ID")));
            pack.putAll((JSONObject) o);
            JSONArray items = menu.getJSONObject("packs").getJSONArray(pack.getString("FD_ID"));
            pack.put("data", items == null ? new JSONArray() : items);
            data.add(pack);
        }
        JSONObject reply = ok();
        reply.put("CanDelete", open != null && "1".equals(open.getString("CanDelete")) ? "1" : "0");
        reply.put("data", data);
        return reply;
    }

    /**
     * What a buy-free dish gives for the quantity bought, by its Give rule: Free of the dish for every Buy; below
     * Buy nothing. The rule's digest lets the box see it change; a dish without a rule is refused.
     */
    private JSONObject canGive(String foodId, int quantity) {
        JSONObject food = food(foodId);
        JSONObject rule = food == null ? null : food.getJSONObject("Give");
        JSONObject reply = rule == null ? error("商品<" + foodId + ">不参与买送") : ok();
        reply.put("FD_ID", foodId);
        if (rule == null) {
            return reply;
        }
        int free = quantity / rule.getIntValue("Buy") * rule.getIntValue("Free");
        JSONArray data = new JSONArray();
        if (free > 0) {
            JSONObject given = new JSONObject(new LinkedHashMap<>());
            given.put("TCD_ID", "G" + foodId);
            given.put("TCFZ_GroupName", "赠送");
            given.put("TCFZ_Count", free);
            given.put("FD_ID", foodId);
            given.put("FD_Name", food.getString("FD_Name"));
            given.put("FD_DanWei", food.getString("FD_DanWei"));
            given.put("Flag", "0");
            JSONArray group = new JSONArray();
            group.add(given);
            data.add(group);
        }
        String unit = food.getString("FD_DanWei");
        reply.put("data", data);
        reply.put("Hint", "买" + rule.getIntValue("Buy") + unit + "送" + rule.getIntValue("Free") + unit);
        try {
            reply.put("MD5", String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                    .digest(rule.toJSONString().getBytes(StandardCharsets.UTF_8)))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return reply;
    }

    private JSONObject orderLines(JSONObject request, String clerk) {
        JSONArray items = request.getJSONArray("data");
        if (items == null || items.isEmpty()) {
            return error("没有点单项目");
        }
        JSONArray lines = new JSONArray();
        long now = System.currentTimeMillis() / 1000;
        for (Object o : items) {
            JSONObject item = (JSONObject) o;
            JSONObject food = food(item.getString("FD_ID"));
            if (food == null) {
                return error("商品<" + item.getString("FD_ID") + ">不存在");
            }
            if ("1".equals(food.getString("SoldOut"))) {
                return error("商品<" + food.getString("FD_Name") + ">已售罄");
            }
            int quantity = item.getIntValue("F_Quantity");
            // a free-flagged dish (an open pack's gift) costs nothing
            float price = "F".equals(item.getString("F_Flag")) ? 0
                    : item.getString("F_Price") != null && !item.getString("F_Price").isEmpty()
                    ? item.getFloatValue("F_Price") : food.getFloatValue("1".equals(menu.getString("UseVipPrice")) ? "FD_VipPrice" : "FD_Price");
            JSONArray flowers = item.getJSONArray("flower");
            if ("3".equals(food.getString("FT_Flag")) && flowers != null) {
                for (Object f : flowers) {
                    JSONObject flower = (JSONObject) f;
                    JSONObject line = line(food, food.getFloatValue("FD_Price"), 0, flower.getFloatValue("Amount"), clerk, now);
                    line.put("Kind", "Flower");
                    line.put("F_HuaDanClerk", flower.getString("ClerkName"));
                    lines.add(line);
                }
                continue;
            }
            JSONObject line = line(food, price, quantity, price * quantity, clerk, now);
            line.put("F_Note", item.getString("CPYQ_Name") == null ? "" : item.getString("CPYQ_Name"));
            JSONArray children = new JSONArray();
            JSONArray pack = item.getJSONArray("pack");
            for (int i = 0; pack != null && i < pack.size(); i++) {
                JSONObject child = food(pack.getJSONObject(i).getString("FD_ID"));
                JSONObject billChild = new JSONObject();
                billChild.put("FD_Name", child == null ? pack.getJSONObject(i).getString("FD_ID") : child.getString("FD_Name"));
                billChild.put("FD_DanWei", child == null ? "" : child.getString("FD_DanWei"));
                billChild.put("ShuLiang", pack.getJSONObject(i).getString("F_Quantity"));
                children.add(billChild);
            }
            line.put("child", children);
            lines.add(line);
            // what a buy-free dish gives is listed at no charge
            for (Object g : item.getJSONArray("free") == null ? new JSONArray() : item.getJSONArray("free")) {
                JSONObject given = food(((JSONObject) g).getString("FD_ID"));
                if (given == null) {
                    return error("商品<" + ((JSONObject) g).getString("FD_ID") + ">不存在");
                }
                lines.add(line(given, 0, ((JSONObject) g).getIntValue("F_Quantity"), 0, clerk, now));
            }
        }
        JSONObject reply = new JSONObject();
        reply.put("lines", lines);
        return reply;
    }

    private static JSONObject line(JSONObject food, float price, int quantity, float amount, String clerk, long time) {
        JSONObject line = new JSONObject(new LinkedHashMap<>());
        line.put("Kind", "In");
        line.put("FD_ID", food.getString("FD_ID"));
        line.put("FoodName", food.getString("FD_Name"));
        line.put("FD_DanWei", food.getString("FD_DanWei"));
        line.put("F_Price", money(price));
        line.put("ShuLiang", String.valueOf(quantity));
        line.put("JinE", money(amount));
        line.put("F_InputClerk", clerk);
        line.put("F_InputTime", String.valueOf(time));
        line.put("F_Note", "");
        line.put("F_HuaDanClerk", "");
        line.put("child", new JSONArray());
        return line;
    }

    /** The room bill: the summary (In by dish, Flower by person) or the detail, with its totals. */
    private JSONObject bill(String masterId, boolean detail) {
        JSONObject room = roomByMaster(masterId);
        if (room == null) {
            return error("房台未开台");
        }
        JSONObject reply = ok();
        Map<String, JSONObject> in = new LinkedHashMap<>();
        JSONArray flowers = new JSONArray();
        JSONArray child = new JSONArray();
        float food = 0;
        float flower = 0;
        for (JSONObject line : orders(masterId)) {
            if (line.getString("Kind").equals("Flower")) {
                flower += line.getFloatValue("JinE");
                flowers.add(line);
            } else {
                food += line.getFloatValue("JinE");
                String key = line.getString("FD_ID") + "|" + line.getString("F_Price") + "|" + line.getString("F_Note");
                JSONObject sum = in.get(key);
                if (sum == null) {
                    sum = new JSONObject(new LinkedHashMap<>());
                    sum.putAll(line);
                    sum.put("child", new JSONArray());
                    in.put(key, sum);
                } else {
                    sum.put("ShuLiang", String.valueOf(sum.getIntValue("ShuLiang") + line.getIntValue("ShuLiang")));
                    sum.put("JinE", money(sum.getFloatValue("JinE") + line.getFloatValue("JinE")));
                }
                sum.getJSONArray("child").addAll(line.getJSONArray("child"));
            }
            JSONObject row = new JSONObject(new LinkedHashMap<>());
            row.putAll(line);
            row.put("F_TaoCanChild", "0");
            child.add(row);
            for (Object c : line.getJSONArray("child") == null ? new JSONArray() : line.getJSONArray("child")) {
                JSONObject childRow = new JSONObject();
                childRow.put("FoodName", ((JSONObject) c).getString("FD_Name"));
                childRow.put("FD_DanWei", ((JSONObject) c).getString("FD_DanWei"));
                childRow.put("ShuLiang", ((JSONObject) c).getString("ShuLiang"));
                childRow.put("F_TaoCanChild", "1");
                child.add(childRow);
            }
        }
        float lowLimit = room.getFloatValue("LowLimitMoney");
        reply.put("RoomName", room.getString("R_Name"));
        reply.put("MT_No", room.getString("MT_No"));
        reply.put("MT_Date", String.valueOf(openedAt));
        reply.put("MT_State", room.getString("State"));
        reply.put("CheckInDate", String.valueOf(openedAt));
        reply.put("CheckOutDateTime", "");
        reply.put("LowLimitMoney", money(lowLimit));
        reply.put("DiXiaoNei", money(food));
        reply.put("DiXiaoWai", "0");
        // The room pays at least its minimum spend.
        reply.put("ChaoDiXiao", money(Math.max(food - lowLimit, 0)));
        float willPay = Math.max(food, lowLimit);
        reply.put("WillPayMoney", money(willPay));
        reply.put("PayedMoney", "0");
        reply.put("NeedPay", money(willPay));
        reply.put("MT_HuaDan_HeJi", money(flower));
        reply.put("MT_HuaDan_YiJie", "0");
        reply.put("PayedFlower", "0");
        reply.put("Balance", money(willPay + flower));
        reply.put("QR", "https://" + HOST_NAME + "/" + menu.getString("API") + "/bill?mt=" + masterId);
        reply.put("In", new JSONArray(new ArrayList<Object>(in.values())));
        reply.put("Flower", flowers);
        if (detail) {
            reply.put("child", child);
        }
        return reply;
    }

    private JSONObject room(String roomId) {
        for (Object o : menu.getJSONArray("rooms")) {
            if (((JSONObject) o).getString("R_ID").equals(roomId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject roomByMaster(String masterId) {
        for (Object o : menu.getJSONArray("rooms")) {
            JSONObject room = (JSONObject) o;
            if (masterId != null && !masterId.isEmpty() && room.getString("MT_ID").equals(masterId)) {
                return room;
            }
        }
        return null;
    }

    private static JSONObject roomState(JSONObject room) {
        JSONObject state = new JSONObject();
        state.put("R_ID", room.getString("R_ID"));
        state.put("RoomName", room.getString("R_Name"));
        state.put("MT_ID", room.getString("MT_ID"));
        state.put("State", room.getString("State"));
        state.put("PriceID", room.getString("PriceID"));
        state.put("R_RowVer", "1");
        state.put("MT_RowVer", "1");
        return state;
    }

    private JSONObject food(String foodId) {
        for (Object o : menu.getJSONArray("foods")) {
            if (((JSONObject) o).getString("FD_ID").equals(foodId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject clerk(String field, String value) {
        for (Object o : menu.getJSONArray("clerks")) {
            if (value != null && value.equals(((JSONObject) o).getString(field))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private String clerkName(String clerkId) {
        JSONObject clerk = clerk("M_ID", clerkId);
        return clerk == null ? "" : clerk.getString("C_YiMing");
    }

    /** A device's bearer token is its MAC's token: "Bearer <mac>". */
    private static String token(JSONObject device) {
        return device.getString("Mac");
    }

    private JSONObject deviceOf(String authorization) {
        return authorization == null || !authorization.startsWith("Bearer ") ? null
                : devices.get(authorization.substring("Bearer ".length()));
    }

    /** True when the request leaves the field out (or empty), or names the record's value. */
    private static boolean matches(JSONObject request, String field, JSONObject record) {
        String wanted = request.getString(field);
        return wanted == null || wanted.isEmpty() || wanted.equals(record.getString(field));
    }

    private static String money(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.2f", value);
    }

    private static JSONObject ok() {
        JSONObject reply = new JSONObject(new LinkedHashMap<>());
        reply.put("err", "0");
        reply.put("msg", "");
        return reply;
    }

    private static JSONObject error(String msg) {
        return error("1", msg);
    }

    private static JSONObject error(String err, String msg) {
        JSONObject reply = new JSONObject(new LinkedHashMap<>());
        reply.put("err", err);
        reply.put("msg", msg);
        return reply;
    }
}

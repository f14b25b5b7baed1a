/*
 * Stand-in for the app's backend API server, which cannot be had here. A plain JDK HTTP server on
 * localhost, on the port the app's ifNN_url strings name (res/values/strings.xml). Each API reads
 * the request with the project's own ...RequestBeanGen and answers with its ...ResponseBeanGen; what
 * the app sends is kept in memory, reference data comes from stubs/server/seed.json. Started
 * in-process by the tests and by the README's start command.
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jp.co.melravel.lib.android.common.connect.appinitcheck.IFAppInitCheckRequestBean;
import jp.co.melravel.lib.android.common.connect.appinitcheck.IFAppInitCheckRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.appinitcheck.IFAppInitCheckResponseBean;
import jp.co.melravel.lib.android.common.connect.upsertmaintenanceinfo.IFUpsertMaintenanceInfoMaintenanceInfoRequestBean;
import jp.co.melravel.lib.android.common.connect.upsertmaintenanceinfo.IFUpsertMaintenanceInfoRequestBean;
import jp.co.melravel.lib.android.common.connect.upsertmaintenanceinfo.IFUpsertMaintenanceInfoRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.BaseResponseBean;
import net.vvakame.util.jsonpullparser.util.JsonArray;
import net.vvakame.util.jsonpullparser.util.JsonHash;

public class StubServer {

    /** The port of the ifNN_url strings. */
    public static final int PORT = 18765;

    /** Reference data (stubs/server/seed.json). */
    public final JsonHash seed;

    /** Devices known by their push token: {client_id, customer_id}. */
    final Map<String, String[]> devices = new ConcurrentHashMap<>();

    /** Maintenance records (if18) by customer id, then by item_type_id. */
    public final Map<String, Map<Integer, IFUpsertMaintenanceInfoMaintenanceInfoRequestBean>> maintenance = new ConcurrentHashMap<>();

    /** if01, if02, if14, if15, if25: customers and shop choice. */
    public final CustomerApis customers;

    /** The notice APIs (if03, if04, if26) and images. */
    public final NoticeApis notices;

    /** The library's APIs that no screen calls yet. */
    public final LibraryApis library;

    /** The call flow's endpoints and what they keep. */
    public final CallApis call;

    final HttpServer server;

    interface Api {
        String answer(String request) throws Exception;
    }

    private StubServer() throws Exception {
        seed = JsonHash.fromString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8));
        JsonArray seedDevices = seed.getJsonArrayOrNull("devices");
        for (int i = 0; i < seedDevices.size(); i++) {
            JsonHash device = seedDevices.getJsonHashOrNull(i);
            devices.put(device.getStringOrNull("device_token"),
                    new String[] {device.getStringOrNull("client_id"), device.getStringOrNull("customer_id")});
        }
        server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        api("app-init-check", this::appInitCheck);
        api("upsert-maintenance-info", this::upsertMaintenanceInfo);
        notices = new NoticeApis(this);
        library = new LibraryApis(this);
        customers = new CustomerApis(this);
        call = new CallApis(this);
        new ShopApis(this);
    }

    public static StubServer start() throws Exception {
        StubServer stub = new StubServer();
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    void api(String name, Api api) {
        server.createContext("/api/" + name, exchange -> {
            int status = 200;
            String answer;
            try {
                // a multipart upload (if09) is read one char per byte, so its binary part stays whole
                boolean multipart = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/");
                answer = api.answer(new String(exchange.getRequestBody().readAllBytes(), multipart ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8));
            } catch (Exception e) {
                status = 500;
                answer = e.toString();
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json; charset=UTF-8" : "text/plain; charset=UTF-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    /** if28: registers the device by its token and answers what is known of it. */
    private String appInitCheck(String request) throws Exception {
        IFAppInitCheckRequestBean req = IFAppInitCheckRequestBeanGen.get(request);
        String[] ids = devices.computeIfAbsent(blankIfNull(req.getDeviceToken()),
                token -> new String[] {blankIfNull(req.getClientId()), blankIfNull(req.getCustomerId())});
        JsonHash app = seed.getJsonHashOrNull("app");
        IFAppInitCheckResponseBean res = new IFAppInitCheckResponseBean();
        res.setClientId(ids[0]);
        res.setCustomerId(ids[1]);
        res.setAppUpdate(compareVersions(req.getAppVer(), app.getStringOrNull("min_app_ver")) < 0);
        if (res.getAppUpdate()) {
            res.setUpdateMsg(app.getStringOrNull("update_msg"));
        }
        res.setPushConfirmIntervalDay(app.getLongOrNull("push_confirm_interval_day").intValue());
        return ok(res);
    }

    /** if18: stores the customer's maintenance records, one per item_type_id. */
    private String upsertMaintenanceInfo(String request) throws Exception {
        IFUpsertMaintenanceInfoRequestBean req = IFUpsertMaintenanceInfoRequestBeanGen.get(request);
        Map<Integer, IFUpsertMaintenanceInfoMaintenanceInfoRequestBean> records =
                maintenance.computeIfAbsent(blankIfNull(req.getCustomerId()), id -> new ConcurrentHashMap<>());
        for (IFUpsertMaintenanceInfoMaintenanceInfoRequestBean record : req.getMaintenanceList()) {
            records.put(record.getItemTypeId(), record);
        }
        return ok(new BaseResponseBean());
    }

    /** A successful answer: result true, err_code 200. */
    static String ok(BaseResponseBean res) throws Exception {
        res.setResult(true);
        res.setErrCode(200);
        return encode(res);
    }

    /** The answer as it stands, encoded by the bean's own ...Gen. */
    static String encode(BaseResponseBean res) throws Exception {
        StringWriter w = new StringWriter();
        Class.forName(res.getClass().getName() + "Gen").getMethod("encode", java.io.Writer.class, res.getClass()).invoke(null, w, res);
        return w.toString();
    }

    static String blankIfNull(String value) {
        return value == null ? "" : value;
    }

    /** Compares dotted version numbers ("1.2" < "1.10"); a missing part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = blankIfNull(a).split("\\.");
        String[] y = blankIfNull(b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(part(x, i), part(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        return i < parts.length && parts[i].matches("\\d+") ? Integer.parseInt(parts[i]) : 0;
    }
}

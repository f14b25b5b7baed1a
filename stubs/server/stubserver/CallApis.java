/*
 * Part of the stand-in for the app's backend API server (see StubServer): the roadside-assistance
 * call flow's endpoints. Reception numbers come from seed.json "tel_numbers" (by client id), client
 * and line codes from its "shops"; the cases, photos and dispatch requests the app sends are kept here.
 */
package stubserver;

import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.melravel.lib.android.common.connect.getclientcode.IFGetClientCodeRequestBean;
import jp.co.melravel.lib.android.common.connect.getclientcode.IFGetClientCodeRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.getclientcode.IFGetClientCodeResponseBean;
import jp.co.melravel.lib.android.common.connect.gettelnumber.IFGetTelNumberRequestBean;
import jp.co.melravel.lib.android.common.connect.gettelnumber.IFGetTelNumberRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.gettelnumber.IFGetTelNumberResponseBean;
import jp.co.melravel.lib.android.common.connect.gettelnumber.IFGetTelNumberTelNumberListResponseBean;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo.IFInsertYoseiInfoRequestBean;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo.IFInsertYoseiInfoRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo.IFInsertYoseiInfoResponseBean;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo2.IFInsertYoseiInfo2RequestBean;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo2.IFInsertYoseiInfo2RequestBeanGen;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo2.IFInsertYoseiInfo2RequestRequestBean;
import jp.co.melravel.lib.android.common.connect.insertyoseiinfo2.IFInsertYoseiInfo2ResponseBean;
import jp.co.melravel.lib.android.common.connect.uploadyoseiimage.IFUploadYoseiImageResponseBean;
import net.vvakame.util.jsonpullparser.util.JsonArray;
import net.vvakame.util.jsonpullparser.util.JsonHash;

public class CallApis {

    /** The request beans of if06, if08, if30 and if29, in the order they came. */
    public final List<Object> received = Collections.synchronizedList(new ArrayList<>());

    /** The cases (if08) that wait for a photo, by the image key they were given. */
    public final Map<String, IFInsertYoseiInfoRequestBean> cases = new ConcurrentHashMap<>();

    /** The photos (if09): JPEG bytes by image key. */
    public final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private final JsonHash seed;

    CallApis(StubServer server) {
        seed = server.seed;
        server.api("get-tel-number", this::getTelNumber);
        server.api("insert-yosei-info", this::insertYoseiInfo);
        server.api("upload-yosei-image", this::uploadYoseiImage);
        server.api("get-client-code", this::getClientCode);
        server.api("insert-yosei-info2", this::insertYoseiInfo2);
    }

    /** if06: the client's reception numbers (none for an unknown client). */
    private String getTelNumber(String request) throws Exception {
        IFGetTelNumberRequestBean req = IFGetTelNumberRequestBeanGen.get(request);
        received.add(req);
        JsonArray numbers = seed.getJsonHashOrNull("tel_numbers").getJsonArrayOrNull(StubServer.blankIfNull(req.getClientId()));
        List<IFGetTelNumberTelNumberListResponseBean> list = new ArrayList<>();
        for (int i = 0; numbers != null && i < numbers.size(); i++) {
            IFGetTelNumberTelNumberListResponseBean number = new IFGetTelNumberTelNumberListResponseBean();
            number.setName(numbers.getJsonHashOrNull(i).getStringOrNull("name"));
            number.setTelNumber(numbers.getJsonHashOrNull(i).getStringOrNull("tel_number"));
            list.add(number);
        }
        IFGetTelNumberResponseBean res = new IFGetTelNumberResponseBean();
        res.setTelNumberList(list);
        return StubServer.ok(res);
    }

    /** if08: stores the case; one that announces a photo gets the key its upload must carry. */
    private String insertYoseiInfo(String request) throws Exception {
        IFInsertYoseiInfoRequestBean req = IFInsertYoseiInfoRequestBeanGen.get(request);
        received.add(req);
        IFInsertYoseiInfoResponseBean res = new IFInsertYoseiInfoResponseBean();
        if (req.getYoseiInfo().getFlgImage() == 1) {
            res.setImageKey(req.getCustomerId() + "-" + received.size());
            cases.put(res.getImageKey(), req);
        }
        return StubServer.ok(res);
    }

    /** if09: the multipart upload; the part's file name is the image key plus ".jpeg". */
    private String uploadYoseiImage(String body) throws Exception {
        String boundary = body.substring(0, body.indexOf("\r\n"));
        int start = body.indexOf("\r\n\r\n") + 4;
        Matcher name = Pattern.compile("filename=\"(.*)\\.jpeg\"").matcher(body.substring(0, start));
        name.find();
        IFInsertYoseiInfoRequestBean yosei = cases.get(name.group(1));
        images.put(name.group(1), body.substring(start, body.indexOf("\r\n" + boundary, start)).getBytes(StandardCharsets.ISO_8859_1));
        IFUploadYoseiImageResponseBean res = new IFUploadYoseiImageResponseBean();
        res.setCustomerId(yosei.getCustomerId());
        return StubServer.ok(res);
    }

    /** if30: the client code and line code of the client (empty for a client without them). */
    private String getClientCode(String request) throws Exception {
        IFGetClientCodeRequestBean req = IFGetClientCodeRequestBeanGen.get(request);
        received.add(req);
        JsonHash codes = null;
        for (JsonHash shop : shops()) {
            if (shop.getStringOrNull("client_id").equals(req.getClientId())) {
                codes = shop;
            }
        }
        IFGetClientCodeResponseBean res = new IFGetClientCodeResponseBean();
        res.setClientCode(codes == null ? "" : codes.getStringOrNull("client_code"));
        res.setLineCode(codes == null ? "" : codes.getStringOrNull("line_code"));
        return StubServer.ok(res);
    }

    /**
     * if29: stores the dispatch request. The answer's "d" holds, as JSON text, its "result": "1" when
     * the client code and line code are a known pair and a user id is given, else "0".
     */
    private String insertYoseiInfo2(String request) throws Exception {
        IFInsertYoseiInfo2RequestBean req = IFInsertYoseiInfo2RequestBeanGen.get(request);
        received.add(req);
        IFInsertYoseiInfo2RequestRequestBean dispatch = req.getRequest();
        String result = "0";
        for (JsonHash codes : shops()) {
            if (codes.getStringOrNull("client_code").equals(dispatch.getClientcode())
                    && codes.getStringOrNull("line_code").equals(dispatch.getLinecode())
                    && !StubServer.blankIfNull(dispatch.getUserId()).isEmpty()) {
                result = "1";
            }
        }
        JsonHash d = new JsonHash();
        d.put("result", result);
        JsonHash answer = JsonHash.fromString(StubServer.ok(new IFInsertYoseiInfo2ResponseBean()));
        answer.put("d", json(d));
        return json(answer);
    }

    private List<JsonHash> shops() {
        List<JsonHash> shops = new ArrayList<>();
        JsonArray seedShops = seed.getJsonArrayOrNull("shops");
        for (int i = 0; i < seedShops.size(); i++) {
            shops.add(seedShops.getJsonHashOrNull(i));
        }
        return shops;
    }

    private static String json(JsonHash hash) throws Exception {
        StringWriter w = new StringWriter();
        hash.toJson(w);
        return w.toString();
    }
}

/*
 * Part of the stand-in server (see StubServer): the notice APIs if03 (notice list), if04 (notice
 * detail) and if26 (questionnaire answer), and the notice images under /uploads/notice/ (files of
 * stubs/server/notice/). Notices come from seed.json "notices"; which notices each customer has
 * opened and answered is kept in memory.
 */
package stubserver;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;
import jp.co.melravel.lib.android.common.connect.getnoticedetail.IFGetNoticeDetailNoticeInfoResponseBean;
import jp.co.melravel.lib.android.common.connect.getnoticedetail.IFGetNoticeDetailRequestBean;
import jp.co.melravel.lib.android.common.connect.getnoticedetail.IFGetNoticeDetailRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.getnoticedetail.IFGetNoticeDetailResponseBean;
import jp.co.melravel.lib.android.common.connect.getnoticelist.IFGetNoticeListNoticeListResponseBean;
import jp.co.melravel.lib.android.common.connect.getnoticelist.IFGetNoticeListRequestBean;
import jp.co.melravel.lib.android.common.connect.getnoticelist.IFGetNoticeListRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.getnoticelist.IFGetNoticeListResponseBean;
import jp.co.melravel.lib.android.common.connect.insertquestionnaire.IFInsertQuestionnaireRequestBean;
import jp.co.melravel.lib.android.common.connect.insertquestionnaire.IFInsertQuestionnaireRequestBeanGen;
import net.vvakame.util.jsonpullparser.util.JsonArray;
import net.vvakame.util.jsonpullparser.util.JsonHash;

public class NoticeApis {

    /** Where the notice images are served; the app's Constants.IMAGE_PATH is pointed here. */
    public static final String IMAGE_PATH = "http://localhost:" + StubServer.PORT + "/uploads/notice/";

    /** err_code for "no such data" (the app resets its badge on it for the list). */
    static final int NO_DATA = 201;

    private final StubServer server;

    /** Notice ids each customer has opened (if04). */
    final Map<String, Set<Integer>> opened = new ConcurrentHashMap<>();

    /** Questionnaire answers (if26) by customer id, then by notice id. */
    public final Map<String, Map<Integer, Integer>> answers = new ConcurrentHashMap<>();

    NoticeApis(StubServer server) {
        this.server = server;
        server.api("get-notice-list", this::getNoticeList);
        server.api("get-notice-detail", this::getNoticeDetail);
        server.api("insert-questionnaire", this::insertQuestionnaire);
        server.server.createContext("/uploads/notice/", exchange -> {
            Path file = Paths.get("stubs/server/notice").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
            boolean found = Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : new byte[0];
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    /** The seed's notices of the group, for all its clients (blank client_id) or for this client. */
    private List<JsonHash> notices(String groupId, String clientId) {
        List<JsonHash> found = new ArrayList<>();
        JsonArray all = server.seed.getJsonArrayOrNull("notices");
        for (int i = 0; i < all.size(); i++) {
            JsonHash notice = all.getJsonHashOrNull(i);
            String client = StubServer.blankIfNull(notice.getStringOrNull("client_id"));
            if (notice.getStringOrNull("group_id").equals(groupId) && (client.isEmpty() || client.equals(clientId))) {
                found.add(notice);
            }
        }
        return found;
    }

    /** if03: the notices of the asking group/client, flg_open 1 for those the customer has opened. */
    private String getNoticeList(String request) throws Exception {
        IFGetNoticeListRequestBean req = IFGetNoticeListRequestBeanGen.get(request);
        Set<Integer> read = opened.getOrDefault(StubServer.blankIfNull(req.getCustomerId()), Set.of());
        IFGetNoticeListResponseBean res = new IFGetNoticeListResponseBean();
        res.setNoticeList(new ArrayList<>());
        for (JsonHash notice : notices(req.getGroupId(), req.getClientId())) {
            IFGetNoticeListNoticeListResponseBean row = new IFGetNoticeListNoticeListResponseBean();
            row.setNoticeId(notice.getLongOrNull("notice_id").intValue());
            row.setSendDate(notice.getStringOrNull("send_date"));
            row.setTitle(notice.getStringOrNull("title"));
            row.setFlgOpen(read.contains(row.getNoticeId()) ? 1 : 0);
            res.getNoticeList().add(row);
        }
        if (res.getNoticeList().isEmpty()) {
            res.setErrCode(NO_DATA);
            res.setErrMsg("お知らせはありません。");
            return StubServer.encode(res);
        }
        return StubServer.ok(res);
    }

    /** if04: the notice, now marked opened for the customer, with the customer's stored answer (0 when none). */
    private String getNoticeDetail(String request) throws Exception {
        IFGetNoticeDetailRequestBean req = IFGetNoticeDetailRequestBeanGen.get(request);
        String customerId = StubServer.blankIfNull(req.getCustomerId());
        IFGetNoticeDetailResponseBean res = new IFGetNoticeDetailResponseBean();
        for (JsonHash notice : notices(req.getGroupId(), req.getClientId())) {
            if (notice.getLongOrNull("notice_id").intValue() == req.getNoticeId()) {
                opened.computeIfAbsent(customerId, id -> ConcurrentHashMap.newKeySet()).add(req.getNoticeId());
                IFGetNoticeDetailNoticeInfoResponseBean info = new IFGetNoticeDetailNoticeInfoResponseBean();
                info.setSendDate(notice.getStringOrNull("send_date"));
                info.setTitle(notice.getStringOrNull("title"));
                info.setMessage(notice.getStringOrNull("message"));
                info.setImageName(notice.getStringOrNull("image_name"));
                info.setAnswer(answers.getOrDefault(customerId, Map.of()).getOrDefault(req.getNoticeId(), 0));
                JsonArray choices = notice.getJsonArrayOrNull("answers");
                String[] slot = new String[5];
                for (int i = 0; choices != null && i < choices.size(); i++) {
                    slot[i] = choices.getStringOrNull(i);
                }
                info.setAnswer1(slot[0]);
                info.setAnswer2(slot[1]);
                info.setAnswer3(slot[2]);
                info.setAnswer4(slot[3]);
                info.setAnswer5(slot[4]);
                res.setNoticeInfo(info);
                return StubServer.ok(res);
            }
        }
        res.setErrCode(NO_DATA);
        res.setErrMsg("お知らせが見つかりません。");
        return StubServer.encode(res);
    }

    /** if26: stores the customer's answer to the notice. */
    private String insertQuestionnaire(String request) throws Exception {
        IFInsertQuestionnaireRequestBean req = IFInsertQuestionnaireRequestBeanGen.get(request);
        answers.computeIfAbsent(StubServer.blankIfNull(req.getCustomerId()), id -> new ConcurrentHashMap<>())
                .put(req.getNoticeId(), req.getAnswer());
        return StubServer.ok(new BaseResponseBean());
    }
}

/*
 * Part of the stand-in for the app's backend API server (see StubServer): the library's APIs that
 * no screen calls yet (if07, if11, if12, if13, if16, if17, if19, if20, if23, if24, if27). Answers
 * come from the server's maintenance records (if18), the passwords issued here and seed.json.
 */
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;
import jp.co.melravel.lib.android.common.connect.comparepassword.IFComparePasswordRequestBean;
import jp.co.melravel.lib.android.common.connect.comparepassword.IFComparePasswordRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.deletemaintenanceinfo.IFDeleteMaintenanceInfoRequestBean;
import jp.co.melravel.lib.android.common.connect.deletemaintenanceinfo.IFDeleteMaintenanceInfoRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.getclientlist.IFGetClientListClientListResponseBean;
import jp.co.melravel.lib.android.common.connect.getclientlist.IFGetClientListRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.getclientlist.IFGetClientListResponseBean;
import jp.co.melravel.lib.android.common.connect.getclientprefecturelist.IFGetClientPrefectureListRequestBean;
import jp.co.melravel.lib.android.common.connect.getclientprefecturelist.IFGetClientPrefectureListRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.getclientprefecturelist.IFGetClientPrefectureListResponseBean;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoPrefectureListResponseBean;
import jp.co.melravel.lib.android.common.connect.getfunctionlist.IFGetFunctionListFunctionListResponseBean;
import jp.co.melravel.lib.android.common.connect.getfunctionlist.IFGetFunctionListRequestBean;
import jp.co.melravel.lib.android.common.connect.getfunctionlist.IFGetFunctionListRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.getfunctionlist.IFGetFunctionListResponseBean;
import jp.co.melravel.lib.android.common.connect.getmaintenanceaddlist.IFGetMaintenanceAddListMaintenanceItemResponseBean;
import jp.co.melravel.lib.android.common.connect.getmaintenanceaddlist.IFGetMaintenanceAddListRequestBean;
import jp.co.melravel.lib.android.common.connect.getmaintenanceaddlist.IFGetMaintenanceAddListRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.getmaintenanceaddlist.IFGetMaintenanceAddListResponseBean;
import jp.co.melravel.lib.android.common.connect.getmaintenancedetail.IFGetMaintenanceDetailMaintenanceInfoResponseBean;
import jp.co.melravel.lib.android.common.connect.getmaintenancedetail.IFGetMaintenanceDetailMaintenanceItemListResponseBean;
import jp.co.melravel.lib.android.common.connect.getmaintenancedetail.IFGetMaintenanceDetailRequestBean;
import jp.co.melravel.lib.android.common.connect.getmaintenancedetail.IFGetMaintenanceDetailRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.getmaintenancedetail.IFGetMaintenanceDetailResponseBean;
import jp.co.melravel.lib.android.common.connect.getmaintenancelist.IFGetMaintenanceListMaintenanceListResponseBean;
import jp.co.melravel.lib.android.common.connect.getmaintenancelist.IFGetMaintenanceListRequestBean;
import jp.co.melravel.lib.android.common.connect.getmaintenancelist.IFGetMaintenanceListRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.getmaintenancelist.IFGetMaintenanceListResponseBean;
import jp.co.melravel.lib.android.common.connect.getprefectureclientlist.IFGetPrefectureClientListClientListResponseBean;
import jp.co.melravel.lib.android.common.connect.getquestionlist.IFGetQuestionListQuestionListResponseBean;
import jp.co.melravel.lib.android.common.connect.getquestionlist.IFGetQuestionListRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.getquestionlist.IFGetQuestionListResponseBean;
import jp.co.melravel.lib.android.common.connect.getwatchstatusinfo.IFGetWatchStatusInfoRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.getwatchstatusinfo.IFGetWatchStatusInfoResponseBean;
import jp.co.melravel.lib.android.common.connect.getwatchstatusinfo.IFGetWatchStatusInfoWatchStatusInfoResponseBean;
import jp.co.melravel.lib.android.common.connect.sendpassword.IFSendPasswordRequestBean;
import jp.co.melravel.lib.android.common.connect.sendpassword.IFSendPasswordRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.upsertmaintenanceinfo.IFUpsertMaintenanceInfoMaintenanceInfoRequestBean;
import net.vvakame.util.jsonpullparser.util.JsonArray;
import net.vvakame.util.jsonpullparser.util.JsonHash;

public class LibraryApis {

    /** Passwords issued by send-password (if13), by customer id: {password, mail address}. No mail is sent. */
    public final Map<String, String[]> passwords = new ConcurrentHashMap<>();

    private final StubServer server;

    private final SecureRandom random = new SecureRandom();

    LibraryApis(StubServer server) {
        this.server = server;
        server.api("get-client-list", this::getClientList);
        server.api("get-question-list", this::getQuestionList);
        server.api("compare-password", this::comparePassword);
        server.api("send-password", this::sendPassword);
        server.api("get-maintenance-list", this::getMaintenanceList);
        server.api("get-maintenance-detail", this::getMaintenanceDetail);
        server.api("get-watch-status-info", this::getWatchStatusInfo);
        server.api("delete-maintenance-info", this::deleteMaintenanceInfo);
        server.api("get-maintenance-add-list", this::getMaintenanceAddList);
        server.api("get-function-list", this::getFunctionList);
        server.api("get-client-prefecture-list", this::getClientPrefectureList);
    }

    /** if07: the group's clients with their business hours and phone number. */
    private String getClientList(String request) throws Exception {
        IFGetClientListResponseBean res = new IFGetClientListResponseBean();
        res.setClientList(new ArrayList<>());
        for (JsonHash client : seedList("client_list", IFGetClientListRequestBeanGen.get(request).getGroupId())) {
            IFGetClientListClientListResponseBean bean = new IFGetClientListClientListResponseBean();
            bean.setClientId(client.getStringOrNull("client_id"));
            bean.setClientName(client.getStringOrNull("client_name"));
            bean.setShopBusinessHours(client.getStringOrNull("shop_business_hours"));
            bean.setShopTel(client.getStringOrNull("shop_tel"));
            res.getClientList().add(bean);
        }
        return StubServer.ok(res);
    }

    /** if11: the group's questions and answers. */
    private String getQuestionList(String request) throws Exception {
        IFGetQuestionListResponseBean res = new IFGetQuestionListResponseBean();
        res.setQuestionList(new ArrayList<>());
        for (JsonHash question : seedList("questions", IFGetQuestionListRequestBeanGen.get(request).getGroupId())) {
            IFGetQuestionListQuestionListResponseBean bean = new IFGetQuestionListQuestionListResponseBean();
            bean.setQuestion(question.getStringOrNull("question"));
            bean.setAnswer(question.getStringOrNull("answer"));
            res.getQuestionList().add(bean);
        }
        return StubServer.ok(res);
    }

    /** if12: succeeds only for the customer's current password (the last one send-password issued). */
    private String comparePassword(String request) throws Exception {
        IFComparePasswordRequestBean req = IFComparePasswordRequestBeanGen.get(request);
        String[] issued = passwords.get(StubServer.blankIfNull(req.getCustomerId()));
        if (issued != null && issued[0].equals(req.getPassword())) {
            return StubServer.ok(new BaseResponseBean());
        }
        BaseResponseBean res = new BaseResponseBean();
        res.setResult(false);
        res.setErrCode(400);
        res.setErrMsg("パスワードが一致しません。");
        return StubServer.encode(res);
    }

    /** if13: issues a new password for the customer and records it with the mail address. */
    private String sendPassword(String request) throws Exception {
        IFSendPasswordRequestBean req = IFSendPasswordRequestBeanGen.get(request);
        passwords.put(StubServer.blankIfNull(req.getCustomerId()),
                new String[] {String.format("%08d", random.nextInt(100_000_000)), req.getMailAddress()});
        return StubServer.ok(new BaseResponseBean());
    }

    /** if16: the customer's stored maintenance records (if18) with their item names. */
    private String getMaintenanceList(String request) throws Exception {
        IFGetMaintenanceListRequestBean req = IFGetMaintenanceListRequestBeanGen.get(request);
        IFGetMaintenanceListResponseBean res = new IFGetMaintenanceListResponseBean();
        res.setMaintenanceTypeList(new ArrayList<>());
        for (IFUpsertMaintenanceInfoMaintenanceInfoRequestBean record : new TreeMap<>(records(req.getCustomerId())).values()) {
            IFGetMaintenanceListMaintenanceListResponseBean bean = new IFGetMaintenanceListMaintenanceListResponseBean();
            bean.setItemTypeId(record.getItemTypeId());
            bean.setMaintenanceDate(record.getMaintenanceDate());
            bean.setOdmeter(record.getOdmeter());
            bean.setFee(record.getFee());
            bean.setMemo(record.getMemo());
            bean.setItemName(itemName(req.getClientId(), record.getItemTypeId()));
            res.getMaintenanceTypeList().add(bean);
        }
        return StubServer.ok(res);
    }

    /** if17: the customer's record of item_type_id (null when none) and the client's maintenance types. */
    private String getMaintenanceDetail(String request) throws Exception {
        IFGetMaintenanceDetailRequestBean req = IFGetMaintenanceDetailRequestBeanGen.get(request);
        IFGetMaintenanceDetailResponseBean res = new IFGetMaintenanceDetailResponseBean();
        IFUpsertMaintenanceInfoMaintenanceInfoRequestBean record = records(req.getCustomerId()).get((int) req.getItemTypeId());
        if (record != null) {
            IFGetMaintenanceDetailMaintenanceInfoResponseBean info = new IFGetMaintenanceDetailMaintenanceInfoResponseBean();
            info.setMaintenanceDate(record.getMaintenanceDate());
            info.setOdmeter(record.getOdmeter());
            info.setTypeId(record.getItemTypeId());
            info.setFee(record.getFee());
            info.setMemo(record.getMemo());
            info.setName(itemName(req.getClientId(), record.getItemTypeId()));
            res.setMaintenanceInfo(info);
        }
        res.setMaintenanceItemList(new ArrayList<>());
        for (JsonHash type : seedList("maintenance_types", req.getClientId())) {
            IFGetMaintenanceDetailMaintenanceItemListResponseBean bean = new IFGetMaintenanceDetailMaintenanceItemListResponseBean();
            bean.setTypeId(type.getLongOrNull("item_type_id").intValue());
            bean.setTypeName(type.getStringOrNull("item_name"));
            res.getMaintenanceItemList().add(bean);
        }
        return StubServer.ok(res);
    }

    /** if19: the group's watch levels, the group's selected level flagged. */
    private String getWatchStatusInfo(String request) throws Exception {
        JsonHash watch = server.seed.getJsonHashOrNull("watch_levels")
                .getJsonHashOrNull(StubServer.blankIfNull(IFGetWatchStatusInfoRequestBeanGen.get(request).getGroupId()));
        IFGetWatchStatusInfoResponseBean res = new IFGetWatchStatusInfoResponseBean();
        res.setWatchStatusList(new ArrayList<>());
        for (JsonHash level : watch == null ? new ArrayList<JsonHash>() : hashes(watch.getJsonArrayOrNull("levels"))) {
            IFGetWatchStatusInfoWatchStatusInfoResponseBean bean = new IFGetWatchStatusInfoWatchStatusInfoResponseBean();
            bean.setLevel(level.getLongOrNull("level").intValue());
            bean.setStatus(level.getStringOrNull("status"));
            bean.setFlgSelected(level.getLongOrNull("level").equals(watch.getLongOrNull("selected")) ? 1 : 0);
            res.getWatchStatusList().add(bean);
        }
        return StubServer.ok(res);
    }

    /** if20: removes the customer's record of item_type_id. */
    private String deleteMaintenanceInfo(String request) throws Exception {
        IFDeleteMaintenanceInfoRequestBean req = IFDeleteMaintenanceInfoRequestBeanGen.get(request);
        records(req.getCustomerId()).remove(req.getItemTypeId());
        return StubServer.ok(new BaseResponseBean());
    }

    /** if23: the additional items of maintenance maintenance_id, valued from the customer's stored record. */
    private String getMaintenanceAddList(String request) throws Exception {
        IFGetMaintenanceAddListRequestBean req = IFGetMaintenanceAddListRequestBeanGen.get(request);
        IFUpsertMaintenanceInfoMaintenanceInfoRequestBean record = records(req.getCustomerId()).get(req.getMaintenanceId());
        IFGetMaintenanceAddListResponseBean res = new IFGetMaintenanceAddListResponseBean();
        res.setMaintenanceItem(new ArrayList<>());
        for (JsonHash item : seedList("maintenance_add_items", String.valueOf(req.getMaintenanceId()))) {
            IFGetMaintenanceAddListMaintenanceItemResponseBean bean = new IFGetMaintenanceAddListMaintenanceItemResponseBean();
            bean.setMaintenanceItemTypeId(item.getLongOrNull("maintenance_item_type_id").intValue());
            bean.setMaintenanceItemName(item.getStringOrNull("maintenance_item_name"));
            bean.setFlgRequired(item.getLongOrNull("flg_required").intValue());
            if (record != null) {
                bean.setValue(value(record, item.getStringOrNull("field")));
            }
            res.getMaintenanceItem().add(bean);
        }
        return StubServer.ok(res);
    }

    /** if24: the client's functions; with flg_disp 1 only those to display. */
    private String getFunctionList(String request) throws Exception {
        IFGetFunctionListRequestBean req = IFGetFunctionListRequestBeanGen.get(request);
        IFGetFunctionListResponseBean res = new IFGetFunctionListResponseBean();
        res.setClientId(req.getClientId());
        res.setFunctionList(new ArrayList<>());
        for (JsonHash function : seedList("functions", req.getClientId())) {
            if (req.getFlgDisp() == 1 && function.getLongOrNull("disp") != 1) {
                continue;
            }
            IFGetFunctionListFunctionListResponseBean bean = new IFGetFunctionListFunctionListResponseBean();
            bean.setOptionId(function.getLongOrNull("option_id").intValue());
            bean.setOptionName(function.getStringOrNull("option_name"));
            bean.setOptionUrl(function.getStringOrNull("option_url"));
            res.getFunctionList().add(bean);
        }
        return StubServer.ok(res);
    }

    /** if27: the prefectures, and the group's clients in prefecture_id. */
    private String getClientPrefectureList(String request) throws Exception {
        IFGetClientPrefectureListRequestBean req = IFGetClientPrefectureListRequestBeanGen.get(request);
        IFGetClientPrefectureListResponseBean res = new IFGetClientPrefectureListResponseBean();
        res.setPrefectureList(new ArrayList<>());
        for (JsonHash prefecture : hashes(server.seed.getJsonArrayOrNull("prefectures"))) {
            IFGetCustomerInfoPrefectureListResponseBean bean = new IFGetCustomerInfoPrefectureListResponseBean();
            bean.setPrefectureId(prefecture.getStringOrNull("prefecture_id"));
            bean.setPrefectureName(prefecture.getStringOrNull("prefecture_name"));
            res.getPrefectureList().add(bean);
        }
        res.setClientList(new ArrayList<>());
        for (JsonHash client : seedList("client_list", req.getGroupId())) {
            if (client.getStringOrNull("prefecture_id").equals(req.getPrefectureId())) {
                IFGetPrefectureClientListClientListResponseBean bean = new IFGetPrefectureClientListClientListResponseBean();
                bean.setClientId(client.getStringOrNull("client_id"));
                bean.setClientName(client.getStringOrNull("client_name"));
                res.getClientList().add(bean);
            }
        }
        return StubServer.ok(res);
    }

    /** The seed's list under key for this id (a group, client or maintenance id); empty when none. */
    private List<JsonHash> seedList(String key, String id) {
        return hashes(server.seed.getJsonHashOrNull(key).getJsonArrayOrNull(StubServer.blankIfNull(id)));
    }

    private static List<JsonHash> hashes(JsonArray array) {
        List<JsonHash> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.size(); i++) {
            list.add(array.getJsonHashOrNull(i));
        }
        return list;
    }

    private Map<Integer, IFUpsertMaintenanceInfoMaintenanceInfoRequestBean> records(String customerId) {
        return server.maintenance.getOrDefault(StubServer.blankIfNull(customerId), new ConcurrentHashMap<>());
    }

    /** The name of the client's maintenance type (seed maintenance_types). */
    private String itemName(String clientId, int itemTypeId) {
        for (JsonHash type : seedList("maintenance_types", clientId)) {
            if (type.getLongOrNull("item_type_id") == itemTypeId) {
                return type.getStringOrNull("item_name");
            }
        }
        return null;
    }

    private static String value(IFUpsertMaintenanceInfoMaintenanceInfoRequestBean record, String field) {
        switch (field) {
            case "maintenance_date": return record.getMaintenanceDate();
            case "odmeter": return record.getOdmeter();
            case "fee": return record.getFee();
            default: return record.getMemo();
        }
    }
}

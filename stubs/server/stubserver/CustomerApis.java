/*
 * Part of the stand-in server (see StubServer): customer registration and shop choice.
 * if01 get customer info, if02 upsert customer info, if14 prefecture client list, if15 shop list and
 * if25 maintenance type list. Reference data comes from seed.json (prefectures, shikyoku, clients,
 * shops, customer_items, customer_items_add, maintenance_types); the customers' answers start from
 * its customer_answers and are kept here in memory.
 */
package stubserver;

import java.io.StringWriter;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoCustomerItemAddResponseBean;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoCustomerItemAddResponseBeanGen;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoCustomerItemResponseBean;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoCustomerItemResponseBeanGen;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoPrefectureListResponseBeanGen;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoRequestBean;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoResponseBean;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoShikyokuListResponseBeanGen;
import jp.co.melravel.lib.android.common.connect.getmaintenancetypelist.IFGetMaintenanceTypeListMaintenanceTypeListResponseBeanGen;
import jp.co.melravel.lib.android.common.connect.getmaintenancetypelist.IFGetMaintenanceTypeListRequestBean;
import jp.co.melravel.lib.android.common.connect.getmaintenancetypelist.IFGetMaintenanceTypeListRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.getmaintenancetypelist.IFGetMaintenanceTypeListResponseBean;
import jp.co.melravel.lib.android.common.connect.getprefectureclientlist.IFGetPrefectureClientListClientListResponseBeanGen;
import jp.co.melravel.lib.android.common.connect.getprefectureclientlist.IFGetPrefectureClientListRequestBean;
import jp.co.melravel.lib.android.common.connect.getprefectureclientlist.IFGetPrefectureClientListRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.getprefectureclientlist.IFGetPrefectureClientListResponseBean;
import jp.co.melravel.lib.android.common.connect.getshoplist.IFGetShopListRequestBean;
import jp.co.melravel.lib.android.common.connect.getshoplist.IFGetShopListRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.getshoplist.IFGetShopListResponseBean;
import jp.co.melravel.lib.android.common.connect.getshoplist.IFGetShopListShopListResponseBean;
import jp.co.melravel.lib.android.common.connect.getshoplist.IFGetShopListShopListResponseBeanGen;
import jp.co.melravel.lib.android.common.connect.upsertcustomerinfo.IFUpsertCustomerInfoCustomerItemRequestBean;
import jp.co.melravel.lib.android.common.connect.upsertcustomerinfo.IFUpsertCustomerInfoRequestBean;
import jp.co.melravel.lib.android.common.connect.upsertcustomerinfo.IFUpsertCustomerInfoRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.upsertcustomerinfo.IFUpsertCustomerInfoResponseBean;
import net.vvakame.util.jsonpullparser.util.JsonArray;
import net.vvakame.util.jsonpullparser.util.JsonHash;

public class CustomerApis {

    private final StubServer server;

    /** The customers' answers by customer id, then by item_type_id. */
    public final Map<String, Map<Integer, String>> answers = new ConcurrentHashMap<>();

    CustomerApis(StubServer server) {
        this.server = server;
        JsonHash seeded = server.seed.getJsonHashOrNull("customer_answers");
        for (String customerId : seeded.keySet()) {
            Map<Integer, String> values = new ConcurrentHashMap<>();
            seeded.getJsonHashOrNull(customerId).forEach((itemTypeId, value) -> values.put(Integer.valueOf(itemTypeId), (String) value));
            answers.put(customerId, values);
        }
        server.api("get-customer-info", this::getCustomerInfo);
        server.api("upsert-customer-info", this::upsertCustomerInfo);
        server.api("get-prefecture-client-list", this::getPrefectureClientList);
        server.api("get-shop-list", this::getShopList);
        server.api("get-maintenance-type-list", this::getMaintenanceTypeList);
    }

    /** if01: the form with the asking customer's answers; the shop item names the asked client's shop. */
    private String getCustomerInfo(String request) throws Exception {
        IFGetCustomerInfoRequestBean req = IFGetCustomerInfoRequestBeanGen.get(request);
        Map<Integer, String> stored = answers.getOrDefault(StubServer.blankIfNull(req.getCustomerId()), Collections.emptyMap());
        List<IFGetShopListShopListResponseBean> shop = IFGetShopListShopListResponseBeanGen.getList(
                select("shops", h -> h.get("client_id").equals(req.getClientId())));
        IFGetCustomerInfoResponseBean res = new IFGetCustomerInfoResponseBean();
        res.setCustomerItem(IFGetCustomerInfoCustomerItemResponseBeanGen.getList(select("customer_items", h -> true)));
        for (IFGetCustomerInfoCustomerItemResponseBean item : res.getCustomerItem()) {
            item.setValue(stored.getOrDefault(item.getItemTypeId(), ""));
            if (item.getItemType() == -1) {
                item.setOptions(shop.isEmpty() ? "" : shop.get(0).getClientName());
            }
        }
        res.setCustomerItemAdd(IFGetCustomerInfoCustomerItemAddResponseBeanGen.getList(
                select("customer_items_add", h -> String.valueOf(h.get("client_id")).equals(req.getClientId()))));
        for (IFGetCustomerInfoCustomerItemAddResponseBean item : res.getCustomerItemAdd()) {
            item.setValue(stored.getOrDefault(item.getItemTypeId(), ""));
        }
        res.setPrefectureList(IFGetCustomerInfoPrefectureListResponseBeanGen.getList(select("prefectures", h -> true)));
        res.setShikyokuList(IFGetCustomerInfoShikyokuListResponseBeanGen.getList(select("shikyoku", h -> true)));
        return StubServer.ok(res);
    }

    /** if02: stores the answers; a new customer gets the next customer id. The device is tied to the customer. */
    private synchronized String upsertCustomerInfo(String request) throws Exception {
        IFUpsertCustomerInfoRequestBean req = IFUpsertCustomerInfoRequestBeanGen.get(request);
        String customerId = StubServer.blankIfNull(req.getCustomerId());
        if (customerId.isEmpty()) {
            customerId = String.valueOf(answers.keySet().stream().mapToInt(Integer::parseInt).max().orElse(5000) + 1);
        }
        Map<Integer, String> stored = answers.computeIfAbsent(customerId, id -> new ConcurrentHashMap<>());
        for (IFUpsertCustomerInfoCustomerItemRequestBean item : req.getCustomerItem()) {
            stored.put(item.getItemTypeId(), StubServer.blankIfNull(item.getValue()));
        }
        server.devices.put(StubServer.blankIfNull(req.getDeviceToken()), new String[] {stored.getOrDefault(-1, ""), customerId});
        IFUpsertCustomerInfoResponseBean res = new IFUpsertCustomerInfoResponseBean();
        res.setCustomerId(Integer.parseInt(customerId));
        return StubServer.ok(res);
    }

    /** if14: the client whose code the barcode is, else the clients of the prefecture (all without one). */
    private String getPrefectureClientList(String request) throws Exception {
        IFGetPrefectureClientListRequestBean req = IFGetPrefectureClientListRequestBeanGen.get(request);
        IFGetPrefectureClientListResponseBean res = new IFGetPrefectureClientListResponseBean();
        res.setClientList(IFGetPrefectureClientListClientListResponseBeanGen.getList(select("clients",
                StubServer.blankIfNull(req.getBarcode()).isEmpty() ? h -> is(h, "prefecture_id", req.getPrefectureId())
                        : h -> h.get("client_code").equals(req.getBarcode()))));
        return StubServer.ok(res);
    }

    /** if15: the shops of the prefecture and client (dealer) searched for; a blank one narrows nothing. */
    private String getShopList(String request) throws Exception {
        IFGetShopListRequestBean req = IFGetShopListRequestBeanGen.get(request);
        IFGetShopListResponseBean res = new IFGetShopListResponseBean();
        res.setShopList(IFGetShopListShopListResponseBeanGen.getList(select("shops",
                h -> is(h, "prefecture_id", req.getSearchPrefectureId()) && is(h, "dealer_id", req.getSearchClientId()))));
        return StubServer.ok(res);
    }

    /** if25: the client's maintenance types (none for a client the seed gives none). */
    private String getMaintenanceTypeList(String request) throws Exception {
        IFGetMaintenanceTypeListRequestBean req = IFGetMaintenanceTypeListRequestBeanGen.get(request);
        JsonArray types = server.seed.getJsonHashOrNull("maintenance_types").getJsonArrayOrNull(StubServer.blankIfNull(req.getClientId()));
        IFGetMaintenanceTypeListResponseBean res = new IFGetMaintenanceTypeListResponseBean();
        res.setMaintenanceTypeList(IFGetMaintenanceTypeListMaintenanceTypeListResponseBeanGen.getList(json(types == null ? new JsonArray() : types)));
        return StubServer.ok(res);
    }

    /** A field equal to the value asked for; a blank value matches every entry. */
    private static boolean is(JsonHash entry, String field, String value) {
        return StubServer.blankIfNull(value).isEmpty() || value.equals(entry.get(field));
    }

    /** The entries of a seed list that pass the filter, as JSON for the project's ...Gen to read. */
    private String select(String list, Predicate<JsonHash> filter) throws Exception {
        JsonArray all = server.seed.getJsonArrayOrNull(list);
        JsonArray selected = new JsonArray();
        for (int i = 0; i < all.size(); i++) {
            if (filter.test(all.getJsonHashOrNull(i))) {
                selected.add(all.getJsonHashOrNull(i));
            }
        }
        return json(selected);
    }

    private static String json(JsonArray array) throws Exception {
        StringWriter w = new StringWriter();
        array.toJson(w);
        return w.toString();
    }
}

/*
 * Part of the stand-in for the app's backend API server (see StubServer): rules (if05), access
 * URLs (if10), shop details (if21) and the shops around a position (if22), answered from the seed
 * keys "rules", "access_urls" and "shop_details" of stubs/server/seed.json.
 */
package stubserver;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import jp.co.melravel.lib.android.common.connect.getaccessurl.IFGetAccessUrlRequestBean;
import jp.co.melravel.lib.android.common.connect.getaccessurl.IFGetAccessUrlRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.getaccessurl.IFGetAccessUrlResponseBean;
import jp.co.melravel.lib.android.common.connect.getcurrentpositionshoplist.IFGetCurrentPositionShopListRequestBean;
import jp.co.melravel.lib.android.common.connect.getcurrentpositionshoplist.IFGetCurrentPositionShopListRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.getcurrentpositionshoplist.IFGetCurrentPositionShopListResponseBean;
import jp.co.melravel.lib.android.common.connect.getcurrentpositionshoplist.IFGetCurrentPositionShopListShopListResponseBean;
import jp.co.melravel.lib.android.common.connect.getruleinfo.IFGetRuleInfoRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.getruleinfo.IFGetRuleInfoResponseBean;
import jp.co.melravel.lib.android.common.connect.getruleinfo.IFGetRuleInfoRuleResponseBeanGen;
import jp.co.melravel.lib.android.common.connect.getshopdetail.IFGetShopDetailRequestBeanGen;
import jp.co.melravel.lib.android.common.connect.getshopdetail.IFGetShopDetailResponseBean;
import jp.co.melravel.lib.android.common.connect.getshopdetail.IFGetShopDetailShopInfoResponseBeanGen;
import net.vvakame.util.jsonpullparser.util.JsonHash;

class ShopApis {

    private final JsonHash seed;

    ShopApis(StubServer server) {
        seed = server.seed;
        server.api("get-rule-info", this::getRuleInfo);
        server.api("get-access-url", this::getAccessUrl);
        server.api("get-shop-detail", this::getShopDetail);
        server.api("get-current-position-shop-list", this::getCurrentPositionShopList);
    }

    /** if05: the service rule and app rule of the group. */
    private String getRuleInfo(String request) throws Exception {
        IFGetRuleInfoResponseBean res = new IFGetRuleInfoResponseBean();
        res.setRule(IFGetRuleInfoRuleResponseBeanGen.get(seeded("rules", IFGetRuleInfoRequestBeanGen.get(request).getGroupId())));
        return StubServer.ok(res);
    }

    /** if10: the group's URL for url_id. */
    private String getAccessUrl(String request) throws Exception {
        IFGetAccessUrlRequestBean req = IFGetAccessUrlRequestBeanGen.get(request);
        IFGetAccessUrlResponseBean res = new IFGetAccessUrlResponseBean();
        res.setAccessUrl(seed.getJsonHashOrNull("access_urls").getJsonHashOrNull(req.getGroupId())
                .getStringOrNull(String.valueOf(req.getUrlId())));
        return StubServer.ok(res);
    }

    /** if21: the shop of search_client_id. */
    private String getShopDetail(String request) throws Exception {
        IFGetShopDetailResponseBean res = new IFGetShopDetailResponseBean();
        res.setShopInfo(IFGetShopDetailShopInfoResponseBeanGen.get(seeded("shop_details", IFGetShopDetailRequestBeanGen.get(request).getSearchClientId())));
        return StubServer.ok(res);
    }

    /** if22: the group's shops, nearest to the given position first. */
    private String getCurrentPositionShopList(String request) throws Exception {
        IFGetCurrentPositionShopListRequestBean req = IFGetCurrentPositionShopListRequestBeanGen.get(request);
        JsonHash shops = seed.getJsonHashOrNull("shop_details");
        List<IFGetCurrentPositionShopListShopListResponseBean> list = new ArrayList<>();
        for (String clientId : shops.keySet()) {
            JsonHash shop = shops.getJsonHashOrNull(clientId);
            if (shop.getStringOrNull("group_id").equals(req.getGroupId())) {
                IFGetCurrentPositionShopListShopListResponseBean item = new IFGetCurrentPositionShopListShopListResponseBean();
                item.setClientId(clientId);
                item.setClientName(shop.getStringOrNull("client_name"));
                item.setLatitude(shop.getDoubleOrNull("shop_latitude"));
                item.setLongitude(shop.getDoubleOrNull("shop_longitude"));
                list.add(item);
            }
        }
        double cos = Math.cos(Math.toRadians(req.getLatitude()));
        list.sort(Comparator.comparingDouble(shop -> Math.hypot(shop.getLatitude() - req.getLatitude(),
                (shop.getLongitude() - req.getLongitude()) * cos)));
        IFGetCurrentPositionShopListResponseBean res = new IFGetCurrentPositionShopListResponseBean();
        res.setShopList(list);
        return StubServer.ok(res);
    }

    /** The JSON of the seed's entry under key for id. */
    private String seeded(String key, String id) throws Exception {
        StringWriter w = new StringWriter();
        seed.getJsonHashOrNull(key).getJsonHashOrNull(id).toJson(w);
        return w.toString();
    }
}

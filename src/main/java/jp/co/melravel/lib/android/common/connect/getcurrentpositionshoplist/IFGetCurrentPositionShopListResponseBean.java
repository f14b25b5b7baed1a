/*
 * Holds the reply to the shop-list-by-current-position call: a shop list added to whatever the
 * base response bean carries. The generated converter fills and reads the list through its getter
 * and setter.
 */
package jp.co.melravel.lib.android.common.connect.getcurrentpositionshoplist;

import java.util.List;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

/**
 * GET_CURRENT_POSITION_SHOP_LIST レスポンス.
 */
public class IFGetCurrentPositionShopListResponseBean extends BaseResponseBean {

    /** 店舗一覧 */
    private List<IFGetCurrentPositionShopListShopListResponseBean> shopList;

    /**
     * shopListを取得します.
     *
     * @return shopList 店舗一覧
     */
    public List<IFGetCurrentPositionShopListShopListResponseBean> getShopList() {
        return shopList;
    }

    /**
     * shopListを設定します.
     *
     * @param shopList 店舗一覧
     */
    public void setShopList(List<IFGetCurrentPositionShopListShopListResponseBean> shopList) {
        this.shopList = shopList;
    }

}

/*
 * Extends BaseResponseBean with a single shop-information field, read and written through its
 * getter and setter.
 */
package jp.co.melravel.lib.android.common.connect.getshopdetail;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

public class IFGetShopDetailResponseBean extends BaseResponseBean {

	/** 店舗情報 */
	private IFGetShopDetailShopInfoResponseBean		shopInfo;

	public IFGetShopDetailShopInfoResponseBean getShopInfo() {
		return shopInfo;
	}

	public void setShopInfo(IFGetShopDetailShopInfoResponseBean shopInfo) {
		this.shopInfo = shopInfo;
	}

}

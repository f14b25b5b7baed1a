/*
 * Holds the decoded shop entries on top of the fields inherited from BaseResponseBean. The list is
 * whatever the setter was given and stays null until set.
 */
package jp.co.melravel.lib.android.common.connect.getshoplist;

import java.util.List;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

/**
 * 店舗一覧取得 APIのレスポンス用 Bean
 */
public class IFGetShopListResponseBean extends BaseResponseBean {
		
	private List<IFGetShopListShopListResponseBean> shopList;

	public List<IFGetShopListShopListResponseBean> getShopList() {
		return shopList;
	}
	public void setShopList(List<IFGetShopListShopListResponseBean> shopList) {
		this.shopList = shopList;
	}
	
}

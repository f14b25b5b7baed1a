/*
 * Holds the four lists of the customer-info response on top of the inherited base response fields,
 * and IFGetCustomerInfoResponseBeanGen fills and writes them. Each setter stores the given list
 * reference and each getter returns it. A field stays null when its key is absent or its JSON
 * value is null, and is then written back as null.
 */
package jp.co.melravel.lib.android.common.connect.getcustomerinfo;

import java.util.List;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

/**
 * 顧客取得IFのレスポンスパラメータ用Bean
 */
public class IFGetCustomerInfoResponseBean extends BaseResponseBean {

		// 都道府県リスト
		private List<IFGetCustomerInfoPrefectureListResponseBean> prefectureList;
		// 支局リスト
		private List<IFGetCustomerInfoShikyokuListResponseBean> shikyokuList;
		// 顧客登録項目
		private List<IFGetCustomerInfoCustomerItemResponseBean> customerItem;
		// 顧客登録・追加項目
		private List<IFGetCustomerInfoCustomerItemAddResponseBean> customerItemAdd;

		public List<IFGetCustomerInfoPrefectureListResponseBean> getPrefectureList() {
			return prefectureList;
		}

		public void setPrefectureList(List<IFGetCustomerInfoPrefectureListResponseBean> prefectureList) {
			this.prefectureList = prefectureList;
		}

		public List<IFGetCustomerInfoShikyokuListResponseBean> getShikyokuList() {
			return shikyokuList;
		}

		public void setShikyokuList(List<IFGetCustomerInfoShikyokuListResponseBean> shikyokuList) {
			this.shikyokuList = shikyokuList;
		}

		public List<IFGetCustomerInfoCustomerItemResponseBean> getCustomerItem() {
			return customerItem;
		}

		public void setCustomerItem(List<IFGetCustomerInfoCustomerItemResponseBean> customerItem) {
			this.customerItem = customerItem;
		}

		public List<IFGetCustomerInfoCustomerItemAddResponseBean> getCustomerItemAdd() {
			return customerItemAdd;
		}

		public void setCustomerItemAdd(List<IFGetCustomerInfoCustomerItemAddResponseBean> customerItemAdd) {
			this.customerItemAdd = customerItemAdd;
		}
}

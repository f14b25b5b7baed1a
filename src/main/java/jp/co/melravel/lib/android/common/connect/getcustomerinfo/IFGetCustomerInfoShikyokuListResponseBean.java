/*
 * Serializable bean for one shikyoku entry, holding a code and a name; its toString yields the
 * name.
 */
package jp.co.melravel.lib.android.common.connect.getcustomerinfo;

import java.io.Serializable;

/**
 * 顧客取得IFの支局リスト用レスポンスBean
 */
public class IFGetCustomerInfoShikyokuListResponseBean implements Serializable {

		public final static Long serialVersionUID = 9110114618481281965L;

		//　支局コード
		private String shikyokuCd;

		// 支局名
		private String shikyokuName;

	    public String getShikyokuCd() {
	        return shikyokuCd;
	    }

	    public void setShikyokuCd(String shikyokuCd) {
	        this.shikyokuCd = shikyokuCd;
	    }

	    public String getShikyokuName() {
	        return shikyokuName;
	    }

	    public void setShikyokuName(String shikyokuName) {
	        this.shikyokuName = shikyokuName;
	    }

		public static Long getSerialversionuid() {
			return serialVersionUID;
		}

		@Override
		public String toString() {
			// Returns the name alone, so any text rendering of the bean shows only the name, or
			// null if the name was never set.
			return this.getShikyokuName();
		}
}

/*
 * Wraps the request body in a single field, which IFInsertYoseiInfo2RequestBeanGen reads and
 * writes under the JSON key "request". It holds the nested IFInsertYoseiInfo2RequestRequestBean
 * and starts out null.
 */
package jp.co.melravel.lib.android.common.connect.insertyoseiinfo2;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

public class IFInsertYoseiInfo2RequestBean extends BaseRequestBean {
	private jp.co.melravel.lib.android.common.connect.insertyoseiinfo2.IFInsertYoseiInfo2RequestRequestBean request;

	public jp.co.melravel.lib.android.common.connect.insertyoseiinfo2.IFInsertYoseiInfo2RequestRequestBean getRequest() {
		return request;
	}

	public void setRequest(jp.co.melravel.lib.android.common.connect.insertyoseiinfo2.IFInsertYoseiInfo2RequestRequestBean request) {
		this.request = request;
	}
}

/*
 * Response bean that adds one radar code string, with getter and setter, to what BaseResponseBean
 * carries.
 */
package jp.co.melravel.lib.android.common.connect.insertyoseiinfo2;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

public class IFInsertYoseiInfo2ResponseBean extends BaseResponseBean {

	private String	radarCode;

	public String getRadarCode() {
		return radarCode;
	}

	public void setRadarCode(String radarCode) {
		this.radarCode = radarCode;
	}

}

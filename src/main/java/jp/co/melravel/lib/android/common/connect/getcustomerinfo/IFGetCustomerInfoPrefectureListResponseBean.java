/*
 * Serializable bean pairing a prefecture id with a prefecture name. Its toString returns only the
 * name, so anything that prints the object shows just the name.
 */
package jp.co.melravel.lib.android.common.connect.getcustomerinfo;

import java.io.Serializable;

/**
 * JSON bean read and written by IFGetCustomerInfoPrefectureListResponseBeanGen.
 */
public class IFGetCustomerInfoPrefectureListResponseBean implements Serializable {

	private String prefectureId;
	private String prefectureName;

	public String getPrefectureId() {
		return prefectureId;
	}

	public void setPrefectureId(String prefectureId) {
		this.prefectureId = prefectureId;
	}

	public String getPrefectureName() {
		return prefectureName;
	}

	public void setPrefectureName(String prefectureName) {
		this.prefectureName = prefectureName;
	}

	@Override
	public String toString() {
		// Returns null when prefectureName was never set.
		return getPrefectureName();
	}
}

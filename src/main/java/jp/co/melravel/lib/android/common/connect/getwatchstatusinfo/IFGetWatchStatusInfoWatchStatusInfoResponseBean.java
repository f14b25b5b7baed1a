/*
 * One watch status entry holding an int level, a status string and an int selection flag, each
 * stored and returned unchanged. Unset ints read as 0 and status as null, so an unset level looks
 * the same as one set to 0.
 */
package jp.co.melravel.lib.android.common.connect.getwatchstatusinfo;

/**
 * JSON bean read and written by IFGetWatchStatusInfoWatchStatusInfoResponseBeanGen.
 */
public class IFGetWatchStatusInfoWatchStatusInfoResponseBean {

	private int level;
	private String status;
	private int flgSelected;

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getFlgSelected() {
		return flgSelected;
	}

	public void setFlgSelected(int flgSelected) {
		this.flgSelected = flgSelected;
	}
}

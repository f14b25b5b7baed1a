/*
 * Declares the shared session state the app reads and writes: an inactivity timeout in seconds
 * with its restart, check and broadcast intent, a cached list of phone number beans, login state,
 * and a set of string identifiers held as getter and setter pairs.
 */
package jp.co.melravel.lib.android.common;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import jp.co.melravel.lib.android.common.connect.gettelnumber.IFGetTelNumberTelNumberListResponseBean;

public interface CommonParameterHolder {
	int getTimeoutSecond();
	void setTimeoutSecond(int timeoutSecond);
	void restartTimeoutWaiter(Context context);
	boolean isTimeout();
	Intent newTimeoutBroadcastIntent(Context context);
	List<IFGetTelNumberTelNumberListResponseBean> getTelNumberList();
	void setTelNumberList(List<IFGetTelNumberTelNumberListResponseBean> telNumberList);
	boolean isLoggedIn();
	void userLogout();
	String getGroupId();

	void setGroupId(String groupId);

	String getClientId();

	void setClientId(String clientId);

	String getClientCode();

	void setClientCode(String clientCode);

	String getLineCode();

	void setLineCode(String lineCode);

	String getCustomerId();

	void setCustomerId(String customerId);
}

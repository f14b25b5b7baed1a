/*
 * Process-wide singleton holding the session state behind CommonParameterHolder.
 * restartTimeoutWaiter stops and restarts TimeoutObserveService and stamps the current time, and
 * isTimeout compares that stamp plus timeoutSecond against the clock, so the background countdown
 * and polling callers measure from the same restart. The identifier fields and the phone number
 * list are plain stored references with no checks.
 */
package jp.co.melravel.lib.android.common;

import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.melravel.lib.android.common.connect.gettelnumber.IFGetTelNumberTelNumberListResponseBean;

public class ConcreteCommonParameterHolder implements CommonParameterHolder {
	/**
	 * Default inactivity limit in seconds; the service reads it only when a new service instance
	 * builds its waiter.
	 */
	int timeoutSecond = 30 ;
	Date lastDate = null;
	
	
	List<IFGetTelNumberTelNumberListResponseBean> telNumberList = null;
	
	private static ConcreteCommonParameterHolder instance = new ConcreteCommonParameterHolder();

	public static ConcreteCommonParameterHolder getInstance(){
		if(instance == null){
			instance = new ConcreteCommonParameterHolder();
		}
		return instance;
	}

	private ConcreteCommonParameterHolder(){}

	@Override
	public Intent newTimeoutBroadcastIntent(Context context) {
		Intent intent = new Intent();
		intent.setAction(context.getResources().getString(R.string.timeout_broadcast_action));
		return intent;
	}

	@Override
	public int getTimeoutSecond() {
		return timeoutSecond;
	}

	@Override
	public void setTimeoutSecond(int timeoutSecond) {
		this.timeoutSecond = timeoutSecond;
	}
	
	@Override
	public void restartTimeoutWaiter(Context context) {
		// Stopping first destroys any running service, whose onDestroy cancels its waiter, so the
		// following start builds a fresh waiter with the current timeoutSecond.
		context.stopService(new Intent(context, TimeoutObserveService.class));
		
		context.startService(new Intent(context, TimeoutObserveService.class));
		
		Date date = new Date();
		lastDate = date;
	}

	@Override
	public boolean isTimeout() {
		// Before the first restart no time is recorded, so no timeout is reported.
		if(lastDate == null){
			return false;
		}
		
		Calendar lastCalendar = Calendar.getInstance();
		lastCalendar.setTime(lastDate);
		lastCalendar.add(Calendar.SECOND, getTimeoutSecond());
		// This local shadows the field, leaving the restart time unchanged; with a 30 second limit
		// the result turns true only once the clock is strictly past restart plus 30 seconds.
		Date lastDate = lastCalendar.getTime();
		
		Date currentDate = new Date();
		if(currentDate.after(lastDate)){
			return true;
		}
		
		return false;
	}

	@Override
	public List<IFGetTelNumberTelNumberListResponseBean> getTelNumberList() {
		return telNumberList;
	}

	@Override
	public void setTelNumberList(
			List<IFGetTelNumberTelNumberListResponseBean> telNumberList) {
		this.telNumberList = telNumberList;
	}

	@Override
	public boolean isLoggedIn() {
		// In this class login state is always false and userLogout does nothing.
		return false;
	}

	@Override
	public void userLogout(){
	}

	String groupId;

	@Override
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	@Override
	public String getGroupId() {
		return groupId;
	}


	String clientId;

	@Override
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	@Override
	public String getClientId() {
		return clientId;
	}


	String clientCode;

	@Override
	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}

	@Override
	public String getClientCode() {
		return clientCode;
	}


	String lineCode;

	@Override
	public void setLineCode(String lineCode) {
		this.lineCode = lineCode;
	}

	@Override
	public String getLineCode() {
		return lineCode;
	}


	String customerId;

	@Override
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	@Override
	public String getCustomerId() {
		return customerId;
	}

}

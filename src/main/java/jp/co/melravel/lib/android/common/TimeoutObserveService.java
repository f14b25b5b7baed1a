/*
 * Background service that runs one inactivity countdown and, when it ends, broadcasts the timeout
 * action and stops itself.
 */
package jp.co.melravel.lib.android.common;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TimeoutObserveService extends Service implements TimeoutWaiter.OnWaitCompletedListener {
    
	private TimeoutWaiter waiter = null;

    public TimeoutObserveService() {
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId){
    	int result = super.onStartCommand(intent, flags, startId);

    	if(waiter == null){
    		int sc = ConcreteCommonParameterHolder.getInstance().getTimeoutSecond();
    		this.waiter = new TimeoutWaiter(sc * 1000); 
    	}
    	// Cancelling before starting makes each further start command reset the countdown rather
    	// than queue a second callback; the waiter, and so its duration, is kept for the life of
    	// this instance.
    	waiter.cancel();
    	waiter.setOnWaitCompletedListener(this);
    	waiter.start();
    	
    	return result;
    }

	@Override
	public void onWaitCompleted() {
		sendBroadcast(ConcreteCommonParameterHolder.getInstance().newTimeoutBroadcastIntent(this));
		this.stopSelf();
	}

	@Override
	public void onDestroy() {
		if(waiter != null) waiter.cancel();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}

/*
 * One-shot delay that calls a listener on the Handler's thread after a fixed number of
 * milliseconds, with cancel to drop the pending call.
 */
package jp.co.melravel.lib.android.common;

import android.os.Handler;

public class TimeoutWaiter {
	private boolean waiting = false;
	/**
	 * Created with no Looper argument, so it binds to the Looper of the constructing thread, which
	 * must have one.
	 */
	private final Handler handler = new Handler();
	private final int waitMilliSeconds;
	private OnWaitCompletedListener listener;

    public interface OnWaitCompletedListener {
        void onWaitCompleted();
    }

    public void setOnWaitCompletedListener(OnWaitCompletedListener listener) {
        this.listener = listener;
    }
    

	private final Runnable runnable = new Runnable() {
		@Override
		public void run() {
			waiting = false;
			if(listener != null) listener.onWaitCompleted();
		}};

	public TimeoutWaiter(int waitMilliSeconds) {
		this.waitMilliSeconds = waitMilliSeconds;
	}

	/**
	 * Does not remove an earlier post, so calling it twice without cancel queues two callbacks.
	 */
	public void start() {
		waiting = true;
		handler.postDelayed(runnable, this.waitMilliSeconds);
	}

	public void cancel() {
		if (waiting) {
			waiting = false;
			handler.removeCallbacks(runnable);
		}
	}

	public boolean isWaiting() {
		return waiting;
	}

}

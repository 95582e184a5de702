package com.telnenor.adapters;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.telnenor.mobile.sdk.config.system.MMLog;
import com.taobao.newxp.network.SDKEntity;

/**
 * Stand-in for what the ad-mediation host's adapters share: the config and ration the host gives,
 * the request timer that calls requestTimeOut() unless a report comes first, and the reports,
 * which it logs under the tag "MMUReport".
 */
public abstract class MMUAdapter {
    public static final String REPORT_TAG = "MMUReport";
    static final long TIMEOUT_MILLIS = 10000;
    private final SDKEntity.Ration ration;
    private final Handler timer = new Handler(Looper.getMainLooper());
    private final Runnable timeOut = new Runnable() {
        @Override
        public void run() {
            requestTimeOut();
        }
    };

    protected MMUAdapter(SDKEntity.Ration ration) {
        this.ration = ration;
    }

    public SDKEntity.Ration getRation() {
        return ration;
    }

    public void handle() {
        MMLog.d(MMLog.ALIMM_TAG, getClass().getSimpleName() + " handle, netset: " + ration.netset);
    }

    public abstract void requestTimeOut();

    protected void startTimer() {
        startTimer(TIMEOUT_MILLIS);
    }

    void startTimer(long millis) {
        timer.removeCallbacks(timeOut);
        timer.postDelayed(timeOut, millis);
    }

    /** Ends the request timer and logs what the adapter reported. */
    protected void report(String report) {
        timer.removeCallbacks(timeOut);
        Log.i(REPORT_TAG, report);
    }
}

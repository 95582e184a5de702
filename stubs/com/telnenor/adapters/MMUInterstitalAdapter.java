/*
 * Each send method here only cancels the request timer and logs one line; startFullTimer waits 20
 * seconds, twice the default, before requestTimeOut.
 */
package com.telnenor.adapters;

import com.telnenor.config.MMUConfigInterface;
import com.telnenor.mobile.sdk.config.system.MMLog;
import com.taobao.newxp.network.SDKEntity;

/**
 * Stand-in for the ad-mediation host's interstitial adapter base. A full-screen ad gets twice the
 * time to load; the host counts the clicks it is told of.
 */
public abstract class MMUInterstitalAdapter extends MMUAdapter {
    protected MMUConfigInterface configCenter;
    private int clicks;

    public MMUInterstitalAdapter(MMUConfigInterface config, SDKEntity.Ration ration) {
        super(ration);
        configCenter = config;
    }

    protected void startFullTimer() {
        startTimer(2 * TIMEOUT_MILLIS);
    }

    public void showInterstitialAd() {
        MMLog.d(MMLog.ALIMM_TAG, getClass().getSimpleName() + " showInterstitialAd");
    }

    protected void sendInterstitialRequestSuccess() {
        report("sendInterstitialRequestSuccess");
    }

    protected void sendInterstitialRequestResult(boolean success, String message) {
        report("sendInterstitialRequestResult: " + success + ", " + message);
    }

    protected void sendInterstitialShowSucceed() {
        report("sendInterstitialShowSucceed");
    }

    protected void sendInterstitialCloseed(boolean byClick) {
        report("sendInterstitialCloseed: " + byClick);
    }

    protected void sendInterstitialClickCount() {
        report("sendInterstitialClickCount: " + ++clicks);
    }
}

package com.qq.e.ads.interstitial;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ads SDK's interstitial listener: a received ad and no ad must be handled,
 * the other events may be.
 */
public abstract class AbstractInterstitialADListener {
    public abstract void onADReceive();

    public abstract void onNoAD(AdError error);

    public void onADOpened() {
    }

    public void onADClicked() {
    }

    public void onADClosed() {
    }
}

package com.qq.e.ads.banner;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ads SDK's banner listener: a received ad and no ad must be handled, the
 * other events may be.
 */
public abstract class AbstractBannerADListener {
    public abstract void onADReceiv();

    public abstract void onNoAD(AdError error);

    public void onADClosed() {
    }

    public void onADClicked() {
    }

    public void onADExposure() {
    }

    public void onADOpenOverlay() {
    }

    public void onADLeftApplication() {
    }

    public void onADCloseOverlay() {
    }
}

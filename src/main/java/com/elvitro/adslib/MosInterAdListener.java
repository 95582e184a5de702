package com.elvitro.adslib;

import com.qq.e.comm.util.AdError;

/**
 * Events of a MosInterstitialAD; onADError also covers a request that got no ad.
 */
public interface MosInterAdListener {
    public void onADClose();

    public void onADClick();

    /**
     * Also called for GDT's onNoAD, after any pending show-on-load has been cancelled.
     */
    public void onADError(AdError adError);

    public void onADShow();
}

package com.elvitro.adslib;

import android.app.Activity;

import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.comm.util.AdError;

/**
 * 该类用于将广点通的插屏广告转换成mos的MosInterAdListener
 */
public class MosInterstitialAD extends AbstractInterstitialADListener {
    private MosInterAdListener madListner;
    private InterstitialAD interstitialAD;
    private boolean isLoaded;//广告已加载，尚未展示
    private boolean isShowOnLoad;//广告到达后立即展示

    /**
     * Starts loading at once, with the app id and interstitial position id that ElviTroTool.init
     * received.
     */
    public MosInterstitialAD(Activity act, MosInterAdListener adlistener) {
        madListner = adlistener;
        interstitialAD = new InterstitialAD(act, ElviTroTool.gdtAppId, ElviTroTool.interPosId);
        interstitialAD.setADListener(MosInterstitialAD.this);
        interstitialAD.loadAD();
    }

    /**
     * Shows the loaded ad; with none loaded (not yet arrived, or already shown), loads one and
     * shows it when it arrives.
     */
    public void show() {
        // Cleared before showing, so a second show() loads a fresh ad instead of showing this one
        // again.
        if (isLoaded) {
            isLoaded = false;
            interstitialAD.show();
        } else {
            // A show() while the first load is still pending starts another loadAD. Whichever ad
            // arrives first is shown.
            isShowOnLoad = true;
            interstitialAD.loadAD();
        }
    }

    @Override
    public void onADReceive() {
        isLoaded = true;
        // Cleared first, so a later onADReceive does not show an ad nobody asked for.
        if (isShowOnLoad) {
            isShowOnLoad = false;
            show();
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // Cleared, so an ad that arrives after a failed load waits for the next show() instead of
        // appearing.
        isShowOnLoad = false;
        madListner.onADError(adError);
    }

    @Override
    public void onADOpened() {
        madListner.onADShow();
    }

    @Override
    public void onADClicked() {
        madListner.onADClick();
    }

    @Override
    public void onADClosed() {
        madListner.onADClose();
    }
}

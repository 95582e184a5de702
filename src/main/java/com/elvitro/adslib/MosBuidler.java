/*
 * Static factories pass the ids stored by ElviTroTool's success callback into the GDT splash and
 * native ad constructors; before any successful init those static fields are still null.
 */
package com.elvitro.adslib;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;

/**
 * Builds the GDT ads with the app id and position ids that ElviTroTool.init received.
 */
public class MosBuidler {

    /**
     * fetchDelay and both containers go through to SplashAD unchanged.
     */
    public static SplashAD createSplashAD(Activity act, ViewGroup adContainer, View skipContainer, SplashADListener adListener, int fetchDelay) {
        return new SplashAD(act, adContainer, skipContainer, ElviTroTool.gdtAppId, ElviTroTool.splashPosId, adListener, fetchDelay);
    }

    /**
     * Uses the native position id, not the splash one.
     */
    public static NativeAD createNSplashAD(Activity act, NativeAD.NativeAdListener adListener) {
        return new NativeAD(act, ElviTroTool.gdtAppId, ElviTroTool.nativePosId, adListener);
    }
}

/*
 * Builds an SDK SplashAD through MosBuidler in the constructor, passing the ad and skip containers
 * and the fetch delay along with itself as listener. It then relays every callback one-to-one to
 * the caller's MosSplashADListener.
 */
package com.elvitro.adslib.Splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.elvitro.adslib.MosBuidler;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * 该类用于将广点通的SplashADListener转换成mos的MosSplashADListener
 */
public class MosSplashAD implements SplashADListener {
    private MosSplashADListener madListner;
    private SplashAD splashAD;

    public MosSplashAD(Activity act, ViewGroup adContainer, View skipContainer, MosSplashADListener adlistener, int fetchDelay) {
        // Assigned before the ad is created, so a callback made during creation would still find a
        // listener.
        madListner = adlistener;
        splashAD = MosBuidler.createSplashAD(act, adContainer, skipContainer, MosSplashAD.this, fetchDelay);
    }

    @Override
    public void onADDismissed() {
        madListner.onADDismissed();
    }

    @Override
    public void onNoAD(AdError adError) {
        madListner.onNoAD(adError);
    }

    @Override
    public void onADPresent() {
        madListner.onADPresent();
    }

    @Override
    public void onADClicked() {
        madListner.onADClicked();
    }

    @Override
    public void onADTick(long timeLeft) {
        madListner.onADTick(timeLeft);
    }

    @Override
    public void onADExposure() {
        madListner.onADExposure();
    }
}

/*
 * Adapts NSplashAD to MosSplashADListener. Constructing it builds an NSplashAD that starts loading
 * at once with this object as its listener, and each SDK splash callback is passed unchanged to
 * the caller's listener. destroy must be called when the host goes away so that NSplashAD's
 * pending countdown and timeout callbacks are removed.
 */
package com.elvitro.adslib.Splash;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class MosNSplashAD implements SplashADListener {
    private MosSplashADListener madListner;
    private NSplashAD splashAD;

    public MosNSplashAD(Activity act, MosSplashADListener adlistener, int fetchDelay) {


        Log.d("AdsLog", "MosNSplashAD MosNSplashAD new:");
        madListner = adlistener;
        splashAD = new NSplashAD(act, MosNSplashAD.this, fetchDelay);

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

    public void destroy() {
        splashAD.destroy();
    }
}

/*
 * Mirrors the SDK splash listener's six callbacks so app code implements this interface instead.
 */
package com.elvitro.adslib.Splash;

import com.qq.e.comm.util.AdError;

public interface MosSplashADListener {

    public void onADDismissed();

    public void onNoAD(AdError adError);

    public void onADPresent();

    public void onADClicked();

    public void onADTick(long timeLeft);

    public void onADExposure();
}

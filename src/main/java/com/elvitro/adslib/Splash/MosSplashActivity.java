/*
 * Concrete splash screen. Once the base class has initialized the SDK and the needed permissions
 * are granted, it picks a layout by screen orientation and shows a native splash ad. A dismissal
 * or a no-ad result moves on to the target activity; the other callbacks only log.
 */
package com.elvitro.adslib.Splash;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.elvitro.adslib.ResourceUtil;
import com.qq.e.comm.util.AdError;

public class MosSplashActivity extends MosSplashBaseActivity { // 开屏广告引导页activity
    private MosNSplashAD mNSplashAD = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Hook called by the base class after SDK init and the permission step succeed.
     */
    protected void fetchSplashAD() {

        Configuration mConfiguration = this.getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) { //横屏
            Log.d("AdsLog", "MosSplashActivity onCreate ORIENTATION_LANDSCAPE");
            setContentView(ResourceUtil.getLayoutId(this,"elvitro_nsplash_activity_landscape"));
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) { //竖屏
            Log.d("AdsLog", "MosSplashActivity onCreate ORIENTATION_PORTRAIT");
            setContentView(ResourceUtil.getLayoutId(this,"elvitro_nsplash_activity_portrait"));
        }
        // Must follow setContentView, because NSplashAD reads the skip view's text from the layout
        // in its constructor.
        fetchNativeSplashAD();

    }
    private void fetchNativeSplashAD() {

        mNSplashAD = new MosNSplashAD(this, new MosSplashADListener() {

            @Override
            public void onADDismissed() {

                Log.d("AdsLog", "MosSplashActivity onADDismissed:");
                // Covers both the skip click and the countdown running out; either counts as a
                // successful splash.
                goTargetActivity(true, true, 0, "Success");
            }

            @Override
            public void onNoAD(AdError adError) {

                Log.d("AdsLog", "MosSplashActivity onNoAD: errcode:" + adError.getErrorCode() + " errmsg:" + adError.getErrorMsg());
                // Also reached on NSplashAD's 11 s timeout, with code 9200.
                goTargetActivity(true, false, adError.getErrorCode(), adError.getErrorMsg());
            }

            @Override
            public void onADPresent() {

                Log.d("AdsLog", "MosSplashActivity onADPresent:");
            }

            @Override
            public void onADClicked() {

                Log.d("AdsLog", "MosSplashActivity onADClicked:");
            }

            @Override
            public void onADTick(long timeLeft) {

                Log.d("AdsLog", "MosSplashActivity onADTick: " + timeLeft);
            }

            @Override
            public void onADExposure() {

                Log.d("AdsLog", "MosSplashActivity onADExposure:");
            }
        }, 0);

    }

    @Override
    protected void onDestroy() {

        // Null when the activity ends before fetchSplashAD ran, for example after an SDK init
        // failure.
        if(mNSplashAD != null){
            mNSplashAD.destroy();
        }
        super.onDestroy();
    }
}

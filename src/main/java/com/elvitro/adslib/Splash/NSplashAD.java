/*
 * Builds a splash screen from one native ad. The constructor looks up view ids, creates the native
 * ad through MosBuidler and starts loading with an 11 s timeout. When an ad arrives, it fills the
 * image and title, records exposure, wires the skip and click handlers and starts a skip countdown
 * that ticks every 1.1 s. Timeout, skip, countdown end, no-ad and ad errors all go through onTurn,
 * which reports to the listener once; destroy removes both pending runnables.
 */
package com.elvitro.adslib.Splash;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.androidquery.AQuery;
import com.elvitro.adslib.MosBuidler;
import com.elvitro.adslib.ResourceUtil;
import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NSplashAD implements NativeAD.NativeAdListener {
    private NativeAD mIad;
    private Activity mAct;
    private AQuery mAqu;
    private SplashADListener mAdListner;
    private NativeADDataRef mAdItem;
    /**
     * Seconds shown on the skip view; it counts down from 5 and goes negative to add a grace tick
     * before dismissal.
     */
    private int mSkipCount;
    /**
     * Both handlers are bound to the constructing thread's looper, so the countdown, the timeout
     * and their view updates run on that thread.
     */
    private Handler mHandler;
    private Handler mHandlerTimeOut;

    /**
     * The original skip label, kept so each tick appends the count to it rather than to the
     * previous tick's text.
     */
    private String mSkipTextStr;

    private int mSplashContainerResId;
    private int mNSplashBackgroundResId;
    private int mImageViewResId;
    private int mSkipTextResId;
    private int mDecsTextResId;
    private boolean isDismissed;//记录广告是否关闭

    public NSplashAD(Activity act, SplashADListener adListener, int fetchDelay) {
        Log.d("AdsLog", "NSplashAD NSplashAD new:");

        mAct = act;
        //获得布局文件中相应控件的id
        mNSplashBackgroundResId = ResourceUtil.getId(mAct,"elvitro_nsplash_background");
        mSplashContainerResId = ResourceUtil.getId(mAct,"elvitro_splash_container");
        mImageViewResId = ResourceUtil.getId(mAct,"elvitro_nsplash_splashimage");
        mSkipTextResId = ResourceUtil.getId(mAct,"elvitro_skip_view");
        mDecsTextResId = ResourceUtil.getId(mAct,"elviTro_NSplashDesc");

        mAdListner = adListener;
        mSkipCount = 5;
        mIad = MosBuidler.createNSplashAD(act, NSplashAD.this);

        mAqu = new AQuery(mAct);
        // Needs the activity's layout already set, since the skip view must exist here.
        mSkipTextStr = mAqu.id(mSkipTextResId).getText().toString();


        isDismissed = false;
        mHandler = new Handler();
        mHandlerTimeOut = new Handler();
        show();
    }

    /**
     * The first caller sets isDismissed and reports exactly once: a non-null error goes to onNoAD
     * and null goes to onADDismissed. Later calls only log.
     */
    public synchronized void onTurn(AdError adError) {//同步块 进行同时点击回调的控制

        if (!isDismissed) {
            isDismissed = true;

            if (adError != null) {
                mAdListner.onNoAD(adError);
            } else {
                mAdListner.onADDismissed();
            }
        } else {
            Log.d("AdsLog", "NSplashAD onTurn onTurn:");
        }


    }

    public void show() {
        Log.d("AdsLog", "NSplashAD NSplashAD show:");
        ArrayList<String> categories = new ArrayList<String>();
        mIad.setCategories(categories);
        // Only one ad is requested, and onADLoaded uses just the first entry.
        mIad.loadAD(1);
        //超时机制  关闭广告
        mHandlerTimeOut.postDelayed(mRunnableTimeOut, 11000);//11s mos超时时间

    }

    private Runnable mRunnableTimeOut = new Runnable() {
        @Override
        public void run() {
            // 9200 marks the splash timeout; it reaches the listener through onNoAD unless onTurn
            // already ran.
            onTurn(new AdError(9200, "mos 闪屏超时退出"));
        }
    };


    @Override
    public void onADLoaded(List<NativeADDataRef> adList) {
        Log.d("AdsLog", "NSplashAD NSplashAD onADLoaded:");
        // An empty list neither shows nor fails; only the 11 s timeout ends the splash then. An
        // ad that arrives after the splash has ended is not shown.
        if (!isDismissed && adList.size() > 0) {
            // The ad is shown, so the countdown ends the splash now and not the 11 s timeout.
            mHandlerTimeOut.removeCallbacks(mRunnableTimeOut);
            mAdItem = adList.get(0);

            mAqu.id(mImageViewResId).image(mAdItem.getImgUrl(), false, true);

            mAqu.id(mDecsTextResId).text(mAdItem.getTitle());


            // Exposure is recorded against the whole splash container, before the countdown
            // starts.
            mAdItem.onExposured(mAct.findViewById(mSplashContainerResId));//记录广告曝光

            mAqu.id(mSkipTextResId).clicked(new View.OnClickListener() {//跳过广告
                @Override
                public void onClick(View view) {
                    Log.d("AdsLog", "mSkipTextResId onClick: onClick");
                    onTurn(null);
                }
            });

            mAqu.id(mNSplashBackgroundResId).clicked(new View.OnClickListener() {//点击广告区域跳转;
                @Override
                public void onClick(View view) {
                    Log.d("AdsLog", " mNSplashBackgroundResId onClick: onClick");
                    // A click reports to the SDK and the listener but does not end the splash; the
                    // countdown keeps running.
                    mAdItem.onClicked(view);

                    mAdListner.onADClicked();
                }
            });
            mAdListner.onADPresent();

            Log.d("AdsLog", "NSplashAD onADLoaded 5454 " );
            // The first tick comes after 300 ms, then every 1100 ms as the runnable reschedules
            // itself.
            mHandler.postDelayed(mRunnable, 300);//更新跳过按钮倒计时
        } else {
            Log.i("AdsLog", "NSplashAD onADLoaded NOADReturn");
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        onTurn(adError);
    }

    @Override
    public void onADStatusChanged(NativeADDataRef ad) {

    }

    @Override
    public void onADError(NativeADDataRef ad, AdError adError) {
        onTurn(adError);
    }

    /**
     * Stops both the countdown and the timeout, so neither scheduled runnable can reach onTurn
     * afterwards.
     */
    public void destroy() {
        Log.d("AdsLog", "NSplashAD destroy 5454 " );
        if(mHandler != null){
            mHandler.removeCallbacks(mRunnable);
            mHandler = null;
            mRunnable = null;
        }

        if (mHandlerTimeOut != null) {//超时时间保护
            mHandlerTimeOut.removeCallbacks(mRunnableTimeOut);
            mHandlerTimeOut = null;
            mRunnableTimeOut = null;
        }
    }

    /**
     * Trace from 5: at 0.3 s it shows 5s and ticks 5, and so on every 1.1 s down to 0s at 5.8 s.
     * At 6.9 s the count is -1, so it ticks 0 without changing the text; at 8.0 s the count is -2
     * and it dismisses. It stops rescheduling once isDismissed is set.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isDismissed) {
                if (mSkipCount <= -2) {
                    Log.d("AdsLog", "mSkipCount: onADDismissed");
                    onTurn(null);
                } else if (mSkipCount <= -1) {
                    mAdListner.onADTick(0);
                    mSkipCount--;
                    mHandler.postDelayed(this, 1100);
                } else {
                    mAqu.id(mSkipTextResId).text(mSkipTextStr + " " + mSkipCount + "s");
                    mAdListner.onADTick(mSkipCount);

                    mSkipCount--;
                    mHandler.postDelayed(this, 1100);
                }
            }
        }
    };


}

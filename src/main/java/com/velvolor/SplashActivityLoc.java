/*
 * Decides at launch whether to show a splash ad, by asking com.location.Main for a flag, and then
 * opens the launcher activity named in the manifest meta-data. onCreate resolves the ids and the
 * target class, starts a wait timer and calls init with locationInterface. A flag of "on" builds a
 * SplashAD that reports to splashADListener; "off", any other value or an error jumps straight on.
 * The timer jumps if neither callback has set getResult in time. After an ad, dismissal passes
 * through next() and the canJump gate, and jump() starts jumpClass and finishes.
 */
package com.velvolor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.location.LocationInterface;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.unity3d.player.UnityPlayerActivity;
import com.util.TJLogger;

public class SplashActivityLoc extends Activity {
    public boolean canJump = false;

    private Activity mActivity;
    private String appId;
    private String  splashPosId;
    private Class<?> jumpClass;
    /**
     * Set by either location callback and read by the timer, so the timer jumps only when no
     * answer arrived.
     */
    private boolean getResult = false;
    /**
     * In seconds; StartWait multiplies it by 1000, so 3 becomes a 3000 ms delay.
     */
    private float waitTime = 3;
    /**
     * Built in onCreate and later handed to SplashAD from the location callback, so it has to
     * exist before init runs.
     */
    private FrameLayout container = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        container = new FrameLayout(this);
        setContentView(container);
        appId = getMeteValue("APPID", "YOUR_GDT_APP_ID");
        splashPosId = getMeteValue("SplashPosID", "YOUR_SPLASH_POS_ID");
        String launcherActivity = getMeteValue("LauncherActivity", "com.unity3d.player.UnityPlayerActivity");
        String tjAppKey = getMeteValue("TjAppKey", "YOUR_TJ_APP_KEY");
        TJLogger.log(SplashActivityLoc.class,"appId:"+appId+",splashPosId:"+splashPosId+",launcherActivity:"+launcherActivity);
        try {
            // A launcher name that does not resolve falls back to UnityPlayerActivity, so jump()
            // always has a class to start.
            jumpClass = Class.forName(launcherActivity);
        }catch (ClassNotFoundException e){
            jumpClass = UnityPlayerActivity.class;
        }
        // The timer is posted before the location request begins; if a callback answers first, the
        // timer later finds getResult set and does nothing.
        StartWait();
        com.location.Main.init(tjAppKey, mActivity, locationInterface);
    }
    //等待时间，时间到没有返回值就跳转到启动页
    private void StartWait(){
        // A Handler created here binds to the main thread's looper, because onCreate runs there,
        // so run() executes on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Either callback sets getResult first, so the timer jumps only when no answer
                // came in time; a late callback finds the splash finishing and does nothing.
                if(!getResult){
                    TJLogger.log(SplashActivityLoc.class,"uncomplete, jump");
                    jump();
                }else{
                    TJLogger.log(SplashActivityLoc.class,"complete, do not jump");
                }
            }
        }, (long)(waitTime* 1000));
    }
    private String getMeteValue(String mKey,String defValue){
        try {
            ActivityInfo info=getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                defValue =info.metaData.getString(mKey,defValue);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return defValue;
    }
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipContainer,
                               String appId, String posId, SplashADListener adListener, int fetchDelay) {
        TJLogger.log(SplashActivityLoc.class,"初始化开屏广告");
        new SplashAD(activity, adContainer, skipContainer, appId, posId, adListener, fetchDelay);
    }

    /**
     * Apart from dismissal and failure these callbacks only log; unlike the in-game splash,
     * nothing is sent to Unity.
     */
    SplashADListener splashADListener = new SplashADListener() {

        @Override
        public void onADPresent() {
            TJLogger.log(SplashActivityLoc.class,"开屏广告展示");
        }

        @Override
        public void onADClicked() {
            TJLogger.log(SplashActivityLoc.class,"开屏广告点击");
        }

        @Override
        public void onADTick(long millisUntilFinished) {
            TJLogger.log(SplashActivityLoc.class,"开屏广告剩余" + millisUntilFinished + "毫秒");
        }

        @Override
        public void onADDismissed() {
            TJLogger.log(SplashActivityLoc.class,"开屏广告关闭");
            next();
        }

        @Override
        public void onADExposure() {
        }

        @Override
        public void onNoAD(AdError adError) {
            int errorCode = adError.getErrorCode();
            TJLogger.logError(SplashActivityLoc.class,"开屏广告加载失败，错误码: " + errorCode);
            // A load failure jumps at once, without going through the canJump gate.
            jump();
        }
    };
    /**
     * Same two-step gate as the in-game splash: the first call arms canJump, and a second call
     * while armed jumps.
     */
    private void next() {
        if (canJump) {
            jump();
        } else {
            canJump = true;
        }
    }
    /**
     * 跳转到启动Activity并关闭开屏页
     */
    private void jump() {
        TJLogger.log(SplashActivityLoc.class,"跳转了");
        startActivity(new Intent(this,jumpClass));
        // Finishing means the launcher does not sit on top of the splash in the back stack.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A dismissal received while paused is completed here on return, because next() sees the
        // flag it armed.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    //回调
    LocationInterface locationInterface = new LocationInterface() {
        @Override
        public void complete(String flag) {
            // Once the timer has jumped, a late answer returns here without setting getResult or
            // jumping a second time.
            if (isFinishing()) return;
            getResult = true;
            // Only an exact "on" shows the ad; "off" and any other string, such as "ON", go
            // straight to the launcher.
            if(flag.equals("on")){
                TJLogger.log(SplashActivityLoc.class,"flag on");
                // mActivity and container were saved in onCreate; mActivity is this activity
                // itself.
                fetchSplashAD(mActivity, container, null, appId, splashPosId, splashADListener, 0);
            }else if(flag.equals("off")){
                TJLogger.log(SplashActivityLoc.class,"flag off");
                jump();
            }else{
                TJLogger.log(SplashActivityLoc.class,"flag unknow:"+flag);
                jump();
            }
        }

        @Override
        public void error(String message) {
            if (isFinishing()) return;
            getResult = true;
            TJLogger.log(SplashActivityLoc.class,"flag error");
            jump();
        }
    };
}

/*
 * Shows a splash ad over the running game and reports its lifecycle to Unity through
 * Main.UnitySendMessage with strings of the form "Splash|event". onCreate reads the app and
 * placement ids from this activity's manifest meta-data and builds a full-screen FrameLayout. It
 * then constructs a SplashAD that loads into that layout, with this activity as the listener.
 * Dismissal goes through next() and the canJump flag it shares with onPause and onResume, so the
 * activity finishes only while in the foreground; a failed load finishes at once.
 */
package com.velvolor;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.util.TJLogger;

public class SplashActivityInGame extends Activity implements SplashADListener {
    public boolean canJump = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        String appId = getMeteValue("APPID", "YOUR_GDT_APP_ID");
        String splashPosId = getMeteValue("SplashPosID", "YOUR_SPLASH_POS_ID");
        // Log lines pass SplashActivityLoc's class, as SplashActivityLoc's own do, so both splash
        // activities log under one tag.
        TJLogger.log(SplashActivityLoc.class,"appId:"+appId+",splashPosId:"+splashPosId);
        fetchSplashAD(this, container, null, appId, splashPosId, this, 0);
    }
    /**
     * Returns the meta-data string for mKey from this activity's manifest entry; defValue comes
     * back when there is no meta-data, the key is absent, or the component is not found.
     */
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
        // The SplashAD object is not kept; every later result reaches this activity only through
        // adListener.
        new SplashAD(activity, adContainer,skipContainer, appId, posId, adListener, fetchDelay);
    }

    @Override
    public void onADPresent() {
        // Unity is told "onADExposure" when the ad is presented, while the onADExposure callback
        // itself does nothing.
        Main.UnitySendMessage("Splash|onADExposure");
        TJLogger.log(SplashActivityLoc.class,"开屏广告展示");
    }

    @Override
    public void onADClicked() {
        Main.UnitySendMessage("Splash|onADClicked");
        TJLogger.log(SplashActivityLoc.class,"开屏广告点击");
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        TJLogger.log(SplashActivityLoc.class,"开屏广告剩余" + millisUntilFinished + "毫秒");
    }

    @Override
    public void onADDismissed() {
        Main.UnitySendMessage("Splash|onADClosed");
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
        // The error code follows a third separator, so Unity must split on "|" to read it; this
        // path sends no onADClosed.
        Main.UnitySendMessage("Splash|onNoAD|" + errorCode);
        finish();
    }
    /**
     * Finishes only on the second call; the first call only arms canJump, so a dismiss while
     * paused waits for onResume. onADDismissed has already told Unity of the close.
     */
    private void next() {
        if (canJump) {
            finish();
        } else {
            canJump = true;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pausing clears canJump, so a dismissal that arrives in the background only re-arms the
        // flag instead of finishing.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Trace: a dismissal while paused makes next() set canJump, and this resume then calls
        // next() again, which finishes. On the first resume canJump is false, so the flag is only
        // armed, and a later dismissal finishes at once.
        if (canJump) {
            next();
        }
        canJump = true;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home key events are consumed so the ad cannot be left with them; other keys get
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

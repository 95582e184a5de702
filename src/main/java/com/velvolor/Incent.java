/*
 * Interstitial ad controller that reports to the caller through Main.UnitySendMessage. init stores
 * the IDs and starts CheckState, which re-checks every 3 s until GDTADManager is initialized. It
 * then sets mIsInit and creates the single MosInterstitialAD bound to interstitialADListener. The
 * listener sends each event as an "Incent|event" string; load and show do their work only once
 * mIsInit is set.
 */
package com.velvolor;

import android.app.Activity;
import android.os.Handler;

import com.elvitro.adslib.MosInterAdListener;
import com.elvitro.adslib.MosInterstitialAD;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;
import com.util.TJLogger;

public class Incent {
    protected boolean mIsReady = false;
    Activity mActivity = null;
    String appid;
    String interKey;
    MosInterstitialAD iad;
    private boolean mIsInit = false;

    public void init(Activity app, String APPID, String InsertPosID) {
        TJLogger.log(this, "初始化激励插屏,APPID:" + APPID + ",InsertPosID: " + InsertPosID);
        this.appid = APPID;
        this.interKey = InsertPosID;

        this.mActivity = app;
        CheckState();
    }

    /**
     * Each check is posted 3 s later on a new Handler of the calling thread; while the SDK is not
     * ready the check calls CheckState again.
     */
    void CheckState() {
        if (!this.mIsInit) {
            new Handler().postDelayed(new Runnable() {


                @Override
                public void run() {
                    if (!GDTADManager.getInstance().isInitialized()) {
                        TJLogger.log(this, "插件正在初始化...");
                        Incent.this.CheckState();
                    } else {
                        try {
                            // Logged to confirm the plugin factory is reachable; a throw here is
                            // caught before mIsInit is set, and polling continues.
                            TJLogger.log(this, "获取插件:" + GDTADManager.getInstance().getPM().getPOFactory().toString());
                            Incent.this.mIsInit = true;
                            Incent.this.getIAD();
                        } catch (Throwable e) {
                            TJLogger.logError(this, "初始化插件错误 ：" + e.getMessage());
                            e.printStackTrace();
                            Incent.this.CheckState();
                        }
                    }
                }
            }, 3000L);
        }
    }

    /**
     * Creates the ad object on the first call only; every later call returns that same instance,
     * including the delayed calls from the listener.
     */
    protected MosInterstitialAD getIAD() {
        if (this.iad == null) {
            this.iad = new MosInterstitialAD(this.mActivity, this.interstitialADListener);
        }
        return this.iad;
    }

    MosInterAdListener interstitialADListener = new MosInterAdListener() {
        @Override
        public void onADClose() {
            TJLogger.log(this, "关闭激励插屏");
            Main.UnitySendMessage("Incent|onADClosed");
            Incent.this.mIsReady = false;
            // The Handler is created on the thread delivering the callback, so that thread needs a
            // Looper; the lookup runs 1 s after closing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Incent.this.getIAD();
                }
            }, 1000L);
        }

        @Override
        public void onADClick() {
            TJLogger.log(this, "点击激励插屏");
            Main.UnitySendMessage("Incent|onADClick");
        }

        @Override
        public void onADError(AdError error) {
            TJLogger.logError(this, "加载激励插屏错误，错误码: " + error.getErrorCode() + ",错误信息: " + error.getErrorMsg());
            Main.UnitySendMessage("Incent|onNoAD|" + error.getErrorCode());
            Incent.this.mIsReady = false;
            // After an error the same lookup is delayed by 3 s instead of 1 s.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Incent.this.getIAD();
                }
            }, 3000L);
        }

        @Override
        public void onADShow() {
            TJLogger.log(this, "打开激励插屏");
            Main.UnitySendMessage("Incent|onADOpened");
        }
    };

    public void load() {
        TJLogger.log(this, "加载激励插屏");
        if (this.mIsInit) {
            // Only makes sure the ad object exists; no separate load request is made here.
            getIAD();
        } else {
            TJLogger.logError(this, "广点通激励插件没有初始化完成");
        }
    }

    public boolean isReady() {
        TJLogger.log(this, "激励插屏是否加载好：" + this.mIsReady);
        // Always true, whatever mIsReady holds; the flag is only logged.
        return true;
    }

    public void show() {
        TJLogger.log(this, "展示激励插屏");
        // Shows through the one shared instance, creating it first if needed.
        if (this.mIsInit)
            getIAD().show();
        else
            TJLogger.logError(this, "广点通插件没有初始化完成");
    }
}

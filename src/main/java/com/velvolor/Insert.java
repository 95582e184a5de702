/*
 * Interstitial ad controller that reports to the caller through Main.UnitySendMessage. init keeps
 * the IDs and activity, then CheckState polls every 3 s until GDTADManager is initialized. It then
 * marks mIsInit and creates one MosInterstitialAD wired to interstitialADListener. The listener
 * reports each event as an "Insert|event" string; load and show are no-ops beyond logging until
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

public class Insert {
    protected boolean mIsReady = false;
    Activity mActivity = null;
    String appid;
    String interKey;
    MosInterstitialAD iad;
    private boolean mIsInit = false;

    public void init(Activity app, String APPID, String InsertPosID) {
        TJLogger.log(this, "初始化插屏,APPID:" + APPID + ",InsertPosID: " + InsertPosID);
        this.appid = APPID;
        this.interKey = InsertPosID;

        this.mActivity = app;
        CheckState();
    }

    /**
     * Posts one check 3 s ahead on a new Handler of the calling thread, and the check repeats
     * CheckState while the SDK is not yet initialized.
     */
    void CheckState() {
        if (!this.mIsInit) {
            new Handler().postDelayed(new Runnable() {


                @Override
                public void run() {
                    if (!GDTADManager.getInstance().isInitialized()) {
                        TJLogger.log(this, "插件正在初始化...");
                        Insert.this.CheckState();
                    } else {
                        try {
                            // Logged to confirm the plugin factory is reachable; if this throws,
                            // mIsInit stays false and polling goes on.
                            TJLogger.log(this, "获取插件:" + GDTADManager.getInstance().getPM().getPOFactory().toString());
                            Insert.this.mIsInit = true;
                            Insert.this.getIAD();
                        } catch (Throwable e) {
                            TJLogger.logError(this, "初始化插件错误 ：" + e.getMessage());
                            e.printStackTrace();
                            Insert.this.CheckState();
                        }
                    }
                }
            }, 3000L);
        }
    }

    /**
     * Only the first call constructs the ad object; later calls, the listener's delayed ones
     * included, get back that same instance.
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
            TJLogger.log(this, "关闭插屏");
            Main.UnitySendMessage("Insert|onADClosed");
            Insert.this.mIsReady = false;
            // The new Handler uses the callback thread's Looper; the lookup runs 1 s after the ad
            // closes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Insert.this.getIAD();
                }
            }, 1000L);
        }

        @Override
        public void onADClick() {
            TJLogger.log(this, "点击插屏");
            Main.UnitySendMessage("Insert|onADClick");
        }

        @Override
        public void onADError(AdError error) {
            TJLogger.logError(this, "加载插屏错误，错误码: " + error.getErrorCode() + ",错误信息: " + error.getErrorMsg());
            Main.UnitySendMessage("Insert|onNoAD|" + error.getErrorCode());
            Insert.this.mIsReady = false;
            // An error waits 3 s before the same lookup, compared with 1 s after a close.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Insert.this.getIAD();
                }
            }, 3000L);
        }

        @Override
        public void onADShow() {
            TJLogger.log(this, "打开插屏");
            Main.UnitySendMessage("Insert|onADOpened");
        }
    };

    public void load() {
        TJLogger.log(this, "加载插屏");
        if (this.mIsInit) {
            // Ensures the ad object exists; nothing further is requested from it here.
            getIAD();
        } else {
            TJLogger.logError(this, "广点通插件没有初始化完成");
        }
    }

    public boolean isReady() {
        TJLogger.log(this, "插屏是否加载好：" + this.mIsReady);
        // Returns true regardless of mIsReady, which is only written to the log.
        return true;
    }

    public void show() {
        TJLogger.log(this, "展示插屏");
        // Shows through the shared instance, which getIAD creates if it does not exist yet.
        if (this.mIsInit)
            getIAD().show();
        else
            TJLogger.logError(this, "广点通插件没有初始化完成");
    }
}

/*
 * Banner ad controller that reports to the caller through Main.UnitySendMessage. init places an
 * empty container at the top or bottom of the activity. CheckState then polls every 3 s until
 * GDTADManager reports it is initialized, after which a MosBannerView configured with
 * setRefresh(30) is added to that container. The listener forwards each ad event as a
 * "Banner|event" string and keeps mIsReady. show, close and setUp share delayHandler and
 * countRunnable for delayed show() retries.
 */
package com.velvolor;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.elvitro.adslib.MosBannerView;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;
import com.util.TJLogger;

public class Banner {
    /**
     * Cached screen density; -1 means it has not been read yet (see dpToPx).
     */
    private float density = -1.0F;
    String appid;
    ViewGroup bannerContainer;
    String bannerKey;
    Activity mActivity = null;
    boolean mPosUp = false;
    boolean mMatchWidth = false;
    private boolean mIsReady = false;
    private boolean mIsInit = false;

    public void init(Activity app, String APPID, String BannerPosID, int posUp, int matchWidth) {
        TJLogger.log(this, "初始化Banner,APPID:" + APPID + ",BannerPosID: " + BannerPosID);
        this.appid = APPID;
        this.bannerKey = BannerPosID;
        this.mActivity = app;
        // The flags arrive as ints; any nonzero value counts as true.
        this.mPosUp = (posUp != 0);
        this.mMatchWidth = (matchWidth != 0);
        setBannerLayout(this.mActivity, this.mPosUp, this.mMatchWidth);

        CheckState();
    }

    /**
     * Bound to the Looper of the thread that constructs this Banner; both kinds of delayed show()
     * retry run through it.
     */
    Handler delayHandler = new Handler();

    /**
     * Each call posts one check 3 s later on a new Handler of the calling thread. While the SDK
     * reports it is not initialized, the check calls CheckState again, so polling repeats every 3
     * s. Once mIsInit is true, calls post nothing.
     */
    void CheckState() {
        if (!this.mIsInit) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!GDTADManager.getInstance().isInitialized()) {
                        TJLogger.log(this, "插件正在初始化...");
                        Banner.this.CheckState();
                    } else {
                        try {
                            // Logged to confirm the plugin factory is reachable; a throw here is
                            // caught below before mIsInit is set.
                            TJLogger.log(this, "获取插件:" + GDTADManager.getInstance().getPM().getPOFactory().toString());
                            Banner.this.mIsInit = true;
                            Banner.this.initBannerView();
                        } catch (Throwable e) {
                            TJLogger.logError(this, "初始化插件错误 ：" + e.getMessage());
                            e.printStackTrace();
                            Banner.this.CheckState();
                        }
                    }
                }
            }, 3000L);
        }
    }

    /**
     * Needs bannerContainer from setBannerLayout, so it can only run after init has built the
     * layout.
     */
    private void initBannerView() {
        this.banner = new MosBannerView(this.mActivity, ADSize.BANNER);
        this.banner.setRefresh(30);
        this.banner.setADListener(this.bannerADListener);
        this.bannerContainer.addView(this.banner);
    }

    MosBannerView banner;
    AbstractBannerADListener bannerADListener = new AbstractBannerADListener() {
        @Override
        public void onADReceiv() {
            TJLogger.log(this, "接收到Banner");
            Main.UnitySendMessage("Banner|onADReceive");
            // The only place mIsReady becomes true; onNoAD clears it, while close() and setUp()
            // leave it unchanged.
            Banner.this.mIsReady = true;
        }

        @Override
        public void onNoAD(AdError error) {
            TJLogger.logError(this, "加载Banner错误，错误码: " + error.getErrorCode() + ",错误信息: " + error.getErrorMsg());
            Main.UnitySendMessage("Banner|onNoAD|" + error.getErrorCode());
            Banner.this.mIsReady = false;
            // Retries 3 s after a failed load; show() loads again without reporting the error to
            // the caller. The retry is the pending countRunnable, so close() cancels it.
            Banner.this.countRunnable = new Runnable() {
                @Override
                public void run() {
                    Banner.this.show();
                }
            };
            Banner.this.delayHandler.postDelayed(Banner.this.countRunnable, 3000L);
        }

        @Override
        public void onADClosed() {
            TJLogger.log(this, "关闭Banner");
            Main.UnitySendMessage("Banner|onADClosed");
        }

        @Override
        public void onADClicked() {
            TJLogger.log(this, "点击Banner");
            Main.UnitySendMessage("Banner|onADClicked");
        }

        @Override
        public void onADExposure() {
            TJLogger.log(this, "曝光Banner");
            Main.UnitySendMessage("Banner|onADExposure");
        }

        @Override
        public void onADOpenOverlay() {
            TJLogger.log(this, "onADOpenOverlay");
            Main.UnitySendMessage("Banner|onADOpenOverlay");
        }

        @Override
        public void onADLeftApplication() {
            TJLogger.log(this, "onADLeftApplication");
            Main.UnitySendMessage("Banner|onADLeftApplication");
        }

        @Override
        public void onADCloseOverlay() {
            TJLogger.log(this, "onADCloseOverlay");
            Main.UnitySendMessage("Banner|onADCloseOverlay");
        }
    };

    public boolean isReady() {
        TJLogger.log(this, "Banner是否加载好：" + this.mIsReady);
        return this.mIsReady;
    }

    /**
     * Before setup finishes, retries every 1 s through countRunnable, one pending retry at a time;
     * a later successful show or a close cancels the pending retry.
     */
    public void show() {
        TJLogger.log(this, "展示Banner");
        if (this.mIsInit) {
            // banner is null after close() or setUp(), so showing then builds a fresh view in the
            // current container.
            if (this.banner == null) {
                initBannerView();
            }
            // Each show starts a new load; the result comes back through the listener, not from
            // this call.
            this.banner.loadAD();
            if (this.countRunnable != null) {
                this.delayHandler.removeCallbacks(this.countRunnable);
                this.countRunnable = null;
            }
        } else {
            TJLogger.logError(this, "Banner没有初始化完成");
            this.delayHandler.removeCallbacks(this.countRunnable);
            this.countRunnable = new Runnable() {
                @Override
                public void run() {
                    Banner.this.show();
                }
            };
            this.delayHandler.postDelayed(this.countRunnable, 1000L);
        }
    }
    Runnable countRunnable = null;

    /**
     * Cancelling the pending retry first keeps a queued show() from loading the banner again after
     * it is closed.
     */
    public void close() {
        TJLogger.log(this, "关闭Banner");
        if (this.countRunnable != null) {
            this.delayHandler.removeCallbacks(this.countRunnable);
            this.countRunnable = null;
        }
        if (this.mIsInit) {
            // Takes the banner view out of the layout before destroying it; the container itself
            // stays attached for the next show().
            this.bannerContainer.removeAllViews();
            if (this.banner != null) {
                this.banner.destroy();
                this.banner = null;
            }
        } else {
            TJLogger.logError(this, "Banner没有初始化完成");
        }
    }

    /**
     * Replaces the container with a new one at the new position; the next show() creates the
     * banner in the new container.
     */
    public void setUp(boolean posUp) {
        this.mPosUp = posUp;
        // Destroyed without removeAllViews because the whole old container is detached just below.
        if (this.banner != null) {
            this.banner.destroy();
            this.banner = null;
        }
        ((ViewGroup) this.bannerContainer.getParent()).removeView(this.bannerContainer);
        setBannerLayout(this.mActivity, this.mPosUp, this.mMatchWidth);
    }

    public void setBannerLayout(Activity act, boolean posUp, boolean matchwidth) {
        this.bannerContainer = new RelativeLayout(act);
        // FrameLayout params, since addContentView adds the container to the activity's content
        // frame; gravity then pins it to the top or bottom edge, centred horizontally.
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (posUp) {
            adParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        } else {
            adParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        if (!matchwidth) {
            // Without matchwidth the banner is 320 dp wide; otherwise the width stays wrap_content.
            adParams.width = dpToPx(act, 320);
        }
        act.addContentView(this.bannerContainer, adParams);
    }

    public int dpToPx(Context context, int dp) {
        // Density is read once and reused. Example: 320 dp at density 2.75 gives 320*2.75+0.5 =
        // 880.5, truncated to 880 px; the +0.5 rounds to the nearest pixel.
        this.density = (this.density > 0.0F ? this.density : context.getResources().getDisplayMetrics().density);
        return (int) (dp * this.density + 0.5F);
    }
}

/*
 * Unlike the GDT SDK, which fetches banners over the network, this stub draws a local TextView;
 * the ADSize argument is ignored and the banner is always 50 dp tall.
 */
package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ads SDK's banner view. loadAD() puts a plain banner (a strip with its
 * position id) into the view and reports it received; a click on it reports a click. After a
 * received ad it loads again every refresh seconds (0: never) until destroyed.
 */
public class BannerView extends FrameLayout {
    private final String appId;
    private final String posId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AbstractBannerADListener listener;
    private int refreshSeconds;
    private boolean destroyed;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
        this.appId = appId;
        this.posId = posId;
    }

    public void setRefresh(int seconds) {
        refreshSeconds = seconds;
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        GDTADManager.answer(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                AdError error = GDTADManager.checkIds(appId, posId);
                if (error != null) {
                    listener.onNoAD(error);
                    return;
                }
                TextView adView = new TextView(getContext());
                adView.setText("横幅广告 " + posId);
                adView.setGravity(Gravity.CENTER);
                adView.setTextColor(Color.WHITE);
                adView.setBackgroundColor(Color.rgb(230, 81, 0));
                adView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onADClicked();
                    }
                });
                removeAllViews();
                addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density)));
                listener.onADReceiv();
                if (refreshSeconds > 0) {
                    handler.removeCallbacks(refresh);
                    handler.postDelayed(refresh, refreshSeconds * 1000L);
                }
            }
        });
    }

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            loadAD();
        }
    };

    public void destroy() {
        destroyed = true;
        handler.removeCallbacks(refresh);
        removeAllViews();
    }
}

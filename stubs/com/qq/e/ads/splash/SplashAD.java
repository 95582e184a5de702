/*
 * Unlike the GDT SDK, which fetches a splash ad over the network, this stub adds a local TextView
 * and runs a fixed five-second countdown.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ads SDK's splash ad. It fetches as soon as it is built: a plain ad view is
 * put into the container, then it counts down five seconds (a tick a second) and dismisses. A
 * click on the ad reports a click; a click on the skip view dismisses at once.
 */
public class SplashAD {
    private static final long SHOW_MILLIS = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SplashADListener listener;
    private long remaining = SHOW_MILLIS;
    private boolean dismissed;

    /**
     * fetchDelay is ignored here, while the GDT SDK uses it as the limit on how long the fetch may
     * take.
     */
    public SplashAD(final Activity activity, final ViewGroup container, final View skipContainer,
                    final String appId, final String posId, final SplashADListener listener, int fetchDelay) {
        this.listener = listener;
        GDTADManager.answer(new Runnable() {
            @Override
            public void run() {
                AdError error = GDTADManager.checkIds(appId, posId);
                if (error != null) {
                    listener.onNoAD(error);
                    return;
                }
                TextView adView = new TextView(activity);
                adView.setText("开屏广告 " + posId);
                adView.setGravity(Gravity.CENTER);
                adView.setTextColor(Color.WHITE);
                adView.setBackgroundColor(Color.rgb(0, 121, 107));
                adView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onADClicked();
                    }
                });
                container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (skipContainer != null) {
                    skipContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });
                }
                listener.onADPresent();
                listener.onADExposure();
                tick.run();
            }
        });
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (dismissed) {
                return;
            }
            if (remaining <= 0) {
                dismiss();
                return;
            }
            listener.onADTick(remaining);
            remaining -= 1000;
            handler.postDelayed(this, 1000);
        }
    };

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            handler.removeCallbacks(tick);
            listener.onADDismissed();
        }
    }
}

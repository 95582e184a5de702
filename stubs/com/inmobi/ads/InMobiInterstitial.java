/*
 * Unlike the InMobi SDK, this stub fetches nothing and shows the ad in a plain non-cancelable
 * Dialog rather than a full-screen ad. A click on its body only calls onAdInteraction and
 * onUserLeftApplication and opens no landing page.
 */
package com.inmobi.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the InMobi interstitial: load() readies one plain ad; show() shows the ready ad
 * once in a plain dialog. A click on its body is an interaction that leaves the app for the
 * landing page; its close button dismisses it.
 */
public class InMobiInterstitial {
    private final Context context;
    private final long placementId;
    private final InterstitialAdListener listener;
    private boolean ready;

    public interface InterstitialAdListener {
        void onAdLoadSucceeded(InMobiInterstitial ad);

        void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status);

        void onAdInteraction(InMobiInterstitial ad, Map<Object, Object> params);

        void onAdDisplayed(InMobiInterstitial ad);

        void onAdDismissed(InMobiInterstitial ad);

        void onAdRewardActionCompleted(InMobiInterstitial ad, Map<Object, Object> params);

        void onUserLeftApplication(InMobiInterstitial ad);
    }

    public InMobiInterstitial(Context context, long placementId, InterstitialAdListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load() {
        InMobiSdk.answer(placementId, new InMobiSdk.LoadAnswer() {
            @Override
            public void run(InMobiAdRequestStatus failure) {
                if (failure != null) {
                    listener.onAdLoadFailed(InMobiInterstitial.this, failure);
                    return;
                }
                ready = true;
                listener.onAdLoadSucceeded(InMobiInterstitial.this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        final Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView body = new TextView(context);
        body.setText("InMobi 插屏广告 " + placementId);
        body.setGravity(Gravity.CENTER);
        body.setTextColor(Color.WHITE);
        body.setBackgroundColor(Color.rgb(0, 105, 92));
        body.setMinHeight((int) (200 * context.getResources().getDisplayMetrics().density));
        body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdInteraction(InMobiInterstitial.this, new HashMap<Object, Object>());
                listener.onUserLeftApplication(InMobiInterstitial.this);
            }
        });
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onAdDismissed(InMobiInterstitial.this);
            }
        });
        content.addView(body);
        content.addView(close);
        dialog.setContentView(content);
        dialog.show();
        listener.onAdDisplayed(InMobiInterstitial.this);
    }
}

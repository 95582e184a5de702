/*
 * Unlike the GDT SDK, which fetches interstitials over the network and shows its own ad page, this
 * stub only sets a local flag on load and shows a plain non-cancelable Dialog.
 */
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ads SDK's interstitial. loadAD() readies one plain ad; show() shows the
 * ready ad once, in a plain dialog whose body reports a click and whose close button closes it.
 */
public class InterstitialAD {
    private final Activity activity;
    private final String appId;
    private final String posId;
    private AbstractInterstitialADListener listener;
    private boolean loaded;

    public InterstitialAD(Activity activity, String appId, String posId) {
        this.activity = activity;
        this.appId = appId;
        this.posId = posId;
    }

    public void setADListener(AbstractInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        GDTADManager.answer(new Runnable() {
            @Override
            public void run() {
                AdError error = GDTADManager.checkIds(appId, posId);
                if (error != null) {
                    listener.onNoAD(error);
                    return;
                }
                loaded = true;
                listener.onADReceive();
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView body = new TextView(activity);
        body.setText("插屏广告 " + posId);
        body.setGravity(Gravity.CENTER);
        body.setTextColor(Color.WHITE);
        body.setBackgroundColor(Color.rgb(106, 27, 154));
        body.setMinHeight((int) (200 * activity.getResources().getDisplayMetrics().density));
        body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onADClicked();
            }
        });
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onADClosed();
            }
        });
        content.addView(body);
        content.addView(close);
        dialog.setContentView(content);
        dialog.show();
        listener.onADOpened();
    }
}

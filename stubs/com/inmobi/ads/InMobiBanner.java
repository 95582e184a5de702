/*
 * Unlike the InMobi SDK, load() here fetches nothing. InMobiSdk.answer decides the outcome, and
 * success only puts a text strip in the view. The listener is called unchecked, so it must be set
 * first.
 */
package com.inmobi.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.inmobi.sdk.InMobiSdk;

import java.util.Map;

/**
 * Stand-in for the InMobi banner view: load() puts a plain strip with its placement id into the
 * view and reports it loaded, or reports the failure.
 */
public class InMobiBanner extends FrameLayout {
    private final long placementId;
    private BannerAdListener listener;

    public interface BannerAdListener {
        void onAdLoadSucceeded(InMobiBanner ad);

        void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status);

        void onAdInteraction(InMobiBanner ad, Map<Object, Object> extras);

        void onAdDisplayed(InMobiBanner ad);

        void onAdDismissed(InMobiBanner ad);

        void onAdRewardActionCompleted(InMobiBanner ad, Map<Object, Object> extras);

        void onUserLeftApplication(InMobiBanner ad);
    }

    public InMobiBanner(Activity activity, long placementId) {
        super(activity);
        this.placementId = placementId;
    }

    /** This stand-in never refreshes by itself. */
    public void setEnableAutoRefresh(boolean enabled) {
    }

    public void setListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        InMobiSdk.answer(placementId, new InMobiSdk.LoadAnswer() {
            @Override
            public void run(InMobiAdRequestStatus failure) {
                if (failure != null) {
                    listener.onAdLoadFailed(InMobiBanner.this, failure);
                    return;
                }
                TextView adView = new TextView(getContext());
                adView.setText("InMobi 横幅广告 " + placementId);
                adView.setGravity(Gravity.CENTER);
                adView.setTextColor(Color.WHITE);
                adView.setBackgroundColor(Color.rgb(21, 101, 192));
                removeAllViews();
                addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                listener.onAdLoadSucceeded(InMobiBanner.this);
            }
        });
    }
}

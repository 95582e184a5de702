package com.telnenor.adapters;

import android.view.View;

import com.telnenor.config.MMUConfigInterface;
import com.taobao.newxp.network.SDKEntity;

/**
 * Stand-in for the ad-mediation host's banner adapter base: a banner slot of width by height dips.
 */
public abstract class MMUBannerAdapter extends MMUAdapter {
    protected MMUConfigInterface configCenter;
    protected MMUConfigInterface mMUConfigInterface;
    protected int width = 320;
    protected int height = 50;

    public MMUBannerAdapter(MMUConfigInterface config, SDKEntity.Ration ration) {
        super(ration);
        configCenter = config;
        mMUConfigInterface = config;
    }

    protected void sendResult(boolean success, View adView, String message) {
        report("sendResult: " + success + ", " + message);
    }
}

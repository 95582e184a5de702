package com.telnenor.config;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad-mediation host's config, which the host hands to each adapter: the activity
 * the ads show in, and the host's layout that takes a banner.
 */
public interface MMUConfigInterface {
    Activity getActivity();

    void addMogoView(View adView, ViewGroup.LayoutParams params);
}

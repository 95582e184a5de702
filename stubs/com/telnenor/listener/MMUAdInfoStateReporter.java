package com.telnenor.listener;

import android.view.ViewGroup;

/**
 * Stand-in for the ad-mediation host's reporter of a native ad's state, which an adapter gives
 * each ad it delivers.
 */
public interface MMUAdInfoStateReporter {
    void onAttachAdView(ViewGroup adView);

    void onClickAd(MMUAdInfoOpenListener adInfoOpenListener);

    void onDestroy();
}

package com.telnenor.mobile.sdk.config.system.bridge;

import android.content.res.Resources;

import com.telnenor.config.MMUConfigInterface;

/**
 * Stand-in for the ad-mediation host's helpers for its plug-ins.
 */
public class CMPluginBridge {
    public static float dipToPixels(int dip) {
        return dip * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The host's script tool for measuring feed views; this stand-in has none, so null. */
    public static String getMMUConfigJSToolUrl(MMUConfigInterface config) {
        return null;
    }
}

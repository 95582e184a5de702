package com.telnenor.mobile.sdk.config.system;

import android.util.Log;

/**
 * Stand-in for the ad-mediation host's logger: with one argument it logs under the tag "MMLog",
 * with two under the tag given.
 */
public class MMLog {
    public static final String ALIMM_TAG = "MMU_";
    private static final String TAG = "MMLog";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

package com.inmobi.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.inmobi.ads.InMobiAdRequestStatus;

/**
 * Stand-in for the InMobi SDK's entry point. init with a non-empty account id initialises it. Its
 * plain ads answer on the main looper after the delay in milliseconds that the system property
 * inmobi.ad.delay holds (0 when unset); a load fails while the SDK is not initialised, or for
 * placement 0.
 */
public class InMobiSdk {
    public enum LogLevel {
        NONE, ERROR, DEBUG
    }

    private static String accountId;

    /** This stand-in logs alike at every level. */
    public static void setLogLevel(LogLevel level) {
    }

    public static void init(Context context, String accountId) {
        InMobiSdk.accountId = TextUtils.isEmpty(accountId) ? null : accountId;
    }

    /** Runs a load's answer on the main looper: the failure for this placement, or null. */
    public static void answer(final long placementId, final LoadAnswer answer) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (accountId == null) {
                    answer.run(new InMobiAdRequestStatus("SDK not initialised"));
                } else if (placementId == 0) {
                    answer.run(new InMobiAdRequestStatus("invalid placement id 0"));
                } else {
                    answer.run(null);
                }
            }
        }, Long.getLong("inmobi.ad.delay", 0));
    }

    /** A load's answer: failure is null when the ad loaded. */
    public interface LoadAnswer {
        void run(InMobiAdRequestStatus failure);
    }
}

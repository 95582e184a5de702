package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ads SDK's manager. It is initialised with an app id; the plain ads of this
 * stand-in arrive on the main looper after the delay that the system property gdt.ad.delay holds
 * (milliseconds, 0 when unset), and an empty or missing app or position id gets no ad.
 */
public class GDTADManager {
    public static final int NO_AD_FOR_IDS = 4003;
    private static final GDTADManager INSTANCE = new GDTADManager();
    private String appId;

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean initWith(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) {
            return false;
        }
        this.appId = appId;
        return true;
    }

    public boolean isInitialized() {
        return appId != null;
    }

    public PM getPM() {
        return new PM();
    }

    /** The plug-in manager; its factory is described by the app id it serves. */
    public class PM {
        public String getPOFactory() {
            return "POFactory[" + appId + "]";
        }
    }

    /** Runs an ad's answer on the main looper after the gdt.ad.delay setting. */
    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, Long.getLong("gdt.ad.delay", 0));
    }

    /** The error for a request with an empty or missing app or position id, else null. */
    public static AdError checkIds(String appId, String posId) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            return new AdError(NO_AD_FOR_IDS, "应用ID或广告位ID为空");
        }
        return null;
    }
}

package com.galvovex.tcs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elvitro.adsserver.AdInfoServer;

import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * What the ad tests share: the app's keys from the manifest, the ad-info stand-in, a main looper
 * that waits for MosNet's worker thread, and the messages that reached Unity.
 */
public final class AdTestSupport {
    public static final String APP_ID = "elvitro-demo-app";
    public static final String SECRET = "elvitro-demo-secret";
    public static final String AD_INFO = adInfo("gdt-demo-native", "gdt-demo-banner", "gdt-demo-inter");

    private AdTestSupport() {
    }

    public static String adInfo(String nativePosId, String bannerPosId, String interPosId) {
        return "{\"gdtAppId\":\"gdt-demo-app\",\"splashPosId\":\"gdt-demo-splash\",\"nativePosId\":\"" + nativePosId
                + "\",\"bannerPosId\":\"" + bannerPosId + "\",\"interPosId\":\"" + interPosId + "\"}";
    }

    /** Starts the ad-info stand-in for the manifest's app and points MosNet at it. */
    public static AdInfoServer serve(String adInfo, String secretKey) throws IOException {
        AdInfoServer server = new AdInfoServer(APP_ID, secretKey, adInfo, 0);
        System.setProperty("elvitro.ads.url", server.url());
        return server;
    }

    /** Runs the main looper's due tasks until the condition holds, for up to ten seconds. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** The messages that reached Unity, in order, without their object and method. */
    public static List<String> unityMessages() {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg.substring(item.msg.indexOf(": ") + 2));
        }
        return messages;
    }
}

package com.galvovex.tcs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvitro.adslib.ElviTroListener;
import com.elvitro.adslib.ElviTroTool;
import com.elvitro.adslib.MosError;
import com.elvitro.adsserver.AdInfoServer;

import org.robolectric.RuntimeEnvironment;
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
    /**
     * Must equal the ElviTroAppId in the test app's manifest, since the server is built for this
     * app id.
     */
    public static final String APP_ID = "elvitro-demo-app";
    public static final String SECRET = "elvitro-demo-secret";
    public static final String AD_INFO = adInfo("gdt-demo-native", "gdt-demo-banner", "gdt-demo-inter");

    private AdTestSupport() {
    }

    public static String adInfo(String nativePosId, String bannerPosId, String interPosId) {
        // The app id and splash id are fixed. Tests vary only the other three position ids.
        return "{\"gdtAppId\":\"gdt-demo-app\",\"splashPosId\":\"gdt-demo-splash\",\"nativePosId\":\"" + nativePosId
                + "\",\"bannerPosId\":\"" + bannerPosId + "\",\"interPosId\":\"" + interPosId + "\"}";
    }

    /** Starts the ad-info stand-in for the manifest's app and points MosNet at it. */
    public static AdInfoServer serve(String adInfo, String secretKey) throws IOException {
        AdInfoServer server = new AdInfoServer(APP_ID, secretKey, adInfo, 0);
        // Every later init in this JVM goes to this URL until the property is set again.
        System.setProperty("elvitro.ads.url", server.url());
        return server;
    }

    /** Runs ElviTroTool.init against the ad-info stand-in holding this ad info, as a splash does first. */
    public static void initAdSdk(String adInfo) throws Exception {
        AdInfoServer server = serve(adInfo, SECRET);
        final boolean[] answered = {false};
        try {
            ElviTroTool.init(RuntimeEnvironment.getApplication(), new ElviTroListener() {
                @Override
                public void onSuccess() {
                    answered[0] = true;
                }

                @Override
                public void onFail(MosError err) {
                    // Throws inside the callback, so a failed init fails the test at once instead
                    // of timing out.
                    throw new AssertionError("ad SDK init failed: " + err.getErrorCode());
                }
            });
            idleUntil(() -> answered[0]);
        } finally {
            server.stop();
        }
    }

    /** The view under root that shows this text, or null. */
    public static View findByText(View root, String text) {
        // Depth-first in child order, so the first match found wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper's due tasks until the condition holds, for up to ten seconds. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        // A wall-clock deadline, because the answer comes from another thread that idling the
        // looper alone cannot advance.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Gives the worker thread time to post its result before the next idle.
            Thread.sleep(5);
        }
    }

    /** The messages that reached Unity, in order, without their object and method. */
    public static List<String> unityMessages() {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            // Keeps what follows the first ": ", so "A.b: ok" becomes "ok". A message without ": "
            // loses only its first character.
            messages.add(item.msg.substring(item.msg.indexOf(": ") + 2));
        }
        return messages;
    }
}

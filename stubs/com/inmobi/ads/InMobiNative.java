/*
 * Unlike the InMobi SDK, which fetches native ads over the network, this stub builds fixed JSON
 * content locally, so each load of a placement yields the same ad.
 */
package com.inmobi.ads;

import android.util.Log;
import android.view.ViewGroup;

import com.inmobi.sdk.InMobiSdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the InMobi native ad. Its content is a JSON string: "title", "description",
 * "icon" and "screenshots" (each {"url","width","height"}), "landingURL", "cta" and "rating".
 * Binding to a view, unbinding and the click report are logged under the tag "InMobi".
 */
public class InMobiNative {
    private static final Map<ViewGroup, InMobiNative> BOUND = new WeakHashMap<ViewGroup, InMobiNative>();
    private final long placementId;
    private final NativeAdListener listener;
    private String content;

    public interface NativeAdListener {
        void onAdDismissed(InMobiNative ad);

        void onAdDisplayed(InMobiNative ad);

        void onAdLoadFailed(InMobiNative ad, InMobiAdRequestStatus status);

        void onAdLoadSucceeded(InMobiNative ad);

        void onUserLeftApplication(InMobiNative ad);
    }

    public InMobiNative(long placementId, NativeAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load() {
        InMobiSdk.answer(placementId, new InMobiSdk.LoadAnswer() {
            @Override
            public void run(InMobiAdRequestStatus failure) {
                if (failure != null) {
                    listener.onAdLoadFailed(InMobiNative.this, failure);
                    return;
                }
                String page = "https://ads.example/inmobi/" + placementId;
                try {
                    content = new JSONObject()
                            .put("title", "InMobi 原生广告 " + placementId)
                            .put("description", "原生广告 " + placementId + " 的说明")
                            .put("icon", image(page + "/icon.png", 80, 80))
                            .put("screenshots", image(page + "/screenshot.png", 1200, 627))
                            .put("landingURL", page)
                            .put("cta", "打开")
                            .put("rating", "4.5")
                            .toString();
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                listener.onAdLoadSucceeded(InMobiNative.this);
            }
        });
    }

    private static JSONObject image(String url, int width, int height) throws JSONException {
        return new JSONObject().put("url", url).put("width", String.valueOf(width)).put("height", String.valueOf(height));
    }

    public Object getAdContent() {
        return content;
    }

    /**
     * Only logs here; extras are ignored and no landing page opens, unlike the SDK's method, which
     * opens the ad's landing page.
     */
    public void reportAdClickAndOpenLandingPage(Map<String, String> extras) {
        Log.i("InMobi", "click " + placementId);
    }

    public static void bind(ViewGroup view, InMobiNative ad) {
        BOUND.put(view, ad);
        Log.i("InMobi", "bind " + ad.placementId);
    }

    public static void unbind(ViewGroup view) {
        InMobiNative ad = BOUND.remove(view);
        Log.i("InMobi", "unbind " + (ad == null ? "nothing" : String.valueOf(ad.placementId)));
    }
}

package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GDT ads SDK's native ad loader: loadAD(count) answers with count plain ads for
 * the position, or onNoAD for an empty or missing app or position id.
 */
public class NativeAD {
    private final String appId;
    private final String posId;
    private final NativeAdListener listener;

    public interface NativeAdListener {
        void onADLoaded(List<NativeADDataRef> adList);

        void onNoAD(AdError error);

        void onADStatusChanged(NativeADDataRef ad);

        void onADError(NativeADDataRef ad, AdError error);
    }

    public NativeAD(Context context, String appId, String posId, NativeAdListener listener) {
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
    }

    /** This stand-in serves every category alike. */
    public void setCategories(List<String> categories) {
    }

    /**
     * This stub makes the ads locally and fetches nothing, unlike the GDT SDK, which requests them
     * from its servers.
     */
    public void loadAD(final int count) {
        GDTADManager.answer(new Runnable() {
            @Override
            public void run() {
                AdError error = GDTADManager.checkIds(appId, posId);
                if (error != null) {
                    listener.onNoAD(error);
                    return;
                }
                List<NativeADDataRef> ads = new ArrayList<NativeADDataRef>();
                for (int i = 1; i <= count; i++) {
                    ads.add(new NativeADDataRef("原生广告 " + posId + " #" + i));
                }
                listener.onADLoaded(ads);
            }
        });
    }
}

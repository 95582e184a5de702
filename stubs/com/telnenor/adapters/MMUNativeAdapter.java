package com.telnenor.adapters;

import android.app.Activity;

import com.telnenor.config.MMUAdInfo;
import com.telnenor.config.MMUConfigInterface;
import com.taobao.newxp.network.SDKEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ad-mediation host's native adapter base. It keeps the ads the adapter delivered
 * for the host (getAdInfos) until clearCache.
 */
public abstract class MMUNativeAdapter extends MMUAdapter {
    protected MMUConfigInterface configData;
    protected int modelType;
    private List<MMUAdInfo> adInfos = new ArrayList<MMUAdInfo>();

    public MMUNativeAdapter(MMUConfigInterface config, SDKEntity.Ration ration) {
        super(ration);
        configData = config;
    }

    /** What the host adds to every ad's content: the ration's netset. */
    protected Map<String, Object> getCommonParam() {
        Map<String, Object> common = new HashMap<String, Object>();
        common.put("ration_netset", getRation().netset);
        return common;
    }

    protected void sendResult(boolean success, List<MMUAdInfo> infos, String message) {
        if (infos != null) {
            adInfos = infos;
        }
        report("sendResult: " + success + ", " + (infos == null ? 0 : infos.size()) + " ads, " + message);
    }

    protected void sendResultWithFeedViewHeight(Activity activity, List<MMUAdInfo> infos, String netset, String jsToolUrl) {
        adInfos = infos;
        report("sendResultWithFeedViewHeight: " + infos.size() + " ads, netset " + netset + ", js tool " + jsToolUrl);
    }

    protected void sendOnAttachAdView(SDKEntity.Ration ration) {
        report("sendOnAttachAdView");
    }

    protected void sendonClickAd(SDKEntity.Ration ration, int clickNumber) {
        report("sendonClickAd: " + clickNumber);
    }

    public List<MMUAdInfo> getAdInfos() {
        return adInfos;
    }

    public void clearCache() {
        adInfos = new ArrayList<MMUAdInfo>();
    }
}

/*
 * A GDT banner that takes its app id and banner position id from ElviTroTool, so ElviTroTool.init
 * must succeed first.
 */
package com.elvitro.adslib;

import android.app.Activity;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;

/**
 * 广点通横幅广告，使用ElviTroTool.init获取的广点通应用ID和横幅广告位ID
 */
public class MosBannerView extends BannerView {

    public MosBannerView(Activity act, ADSize size) {
        super(act, size, ElviTroTool.gdtAppId, ElviTroTool.bannerPosId);
    }
}

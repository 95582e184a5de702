package com.elvitro.adslib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.qq.e.comm.managers.GDTADManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告库初始化：读取应用的 meta-data，向服务器获取广告信息，保存广点通的广告位ID并初始化广点通SDK
 */
public class ElviTroTool {
    /**
     * Sent as x-version-code.
     */
    static final String SDK_VERSION = "1";
    /**
     * 920 is a local code like MosNet's: the server answered 200 with a body that is not the ad
     * info.
     */
    static final int ADS_INFO_PARSE_ERROR = 920;

    /**
     * Null until init succeeds. The ad classes read these when they are constructed, so any ad
     * built before onSuccess gets nulls.
     */
    static String gdtAppId;
    static String splashPosId;
    static String nativePosId;
    static String bannerPosId;
    static String interPosId;

    /**
     * Needs a Looper on the calling thread, as MosNet does; the listener is called on that thread.
     */
    public static void init(final Context context, final ElviTroListener listener) {
        // Stays null when the package lookup fails. getMetaValue then turns every key into "", and
        // the request still goes out.
        Bundle metaData = null;
        try {
            metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("AdsLog", "ElviTroTool 读取meta-data失败");
        }
        MosNet.requestAdsInfo(getMetaValue(metaData, "ElviTroAppId"), getMetaValue(metaData, "ElviTroChannel"), SDK_VERSION,
                context.getPackageName(), getMetaValue(metaData, "ElviTroSecretKey"), new NetListener() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // All five ids are read before any is stored, so a body that lacks one
                            // leaves the ids from an earlier init untouched.
                            JSONObject adsInfo = new JSONObject(result);
                            String appId = adsInfo.getString("gdtAppId");
                            String splash = adsInfo.getString("splashPosId");
                            String nativ = adsInfo.getString("nativePosId");
                            String banner = adsInfo.getString("bannerPosId");
                            String inter = adsInfo.getString("interPosId");
                            gdtAppId = appId;
                            splashPosId = splash;
                            nativePosId = nativ;
                            bannerPosId = banner;
                            interPosId = inter;
                        } catch (JSONException e) {
                            Log.d("AdsLog", "ElviTroTool 广告信息解析失败: " + e.getMessage());
                            listener.onFail(new MosError(ADS_INFO_PARSE_ERROR, "mos 广告信息解析失败 " + e.getMessage()));
                            return;
                        }
                        // Outside the try, so only JSON errors become 920. onSuccess comes only
                        // after GDT is initialised with the new app id.
                        GDTADManager.getInstance().initWith(context, gdtAppId);
                        listener.onSuccess();
                    }

                    @Override
                    public void onFail(MosError err) {
                        listener.onFail(err);
                    }
                });
    }

    /**
     * aapt stores a value that looks like a number as an int, so the value is read as an Object.
     */
    private static String getMetaValue(Bundle metaData, String key) {
        // A missing bundle or key gives "" rather than null. For example, android:value="123"
        // arrives as Integer 123 and is sent as "123".
        Object value = metaData == null ? null : metaData.get(key);
        return value == null ? "" : value.toString();
    }
}

/*
 * Requests one InMobi native ad and turns its raw JSON content into a host ad info. handle reads
 * the account and placement ids and an "attr" mapping from the ration's netset, initialises the
 * SDK, and loads a native ad whose InmobiListener receives the result. On success the listener
 * looks up each field in the ad content through the key names given in attr. It then builds a
 * single MMUAdInfo with a content map and a per-ad AdapterListener, and passes the list on with
 * its feed view height. AdapterListener later binds the view, counts clicks and unbinds on
 * destroy.
 */
package com.telnenor.natives.adapters.sdk;

import android.app.Activity;
import android.view.ViewGroup;

import com.telnenor.adapters.MMUNativeAdapter;
import com.telnenor.config.MMUAdInfo;
import com.telnenor.config.MMUConfigInterface;
import com.telnenor.listener.MMUAdInfoOpenListener;
import com.telnenor.listener.MMUAdInfoStateReporter;
import com.telnenor.mobile.sdk.config.system.MMLog;
import com.telnenor.mobile.sdk.config.system.bridge.CMPluginBridge;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.sdk.InMobiSdk;
import com.taobao.newxp.network.SDKEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class InmobiAdapter extends MMUNativeAdapter {
	
	/**
	 * Set by handle to the ad being loaded. The listener works on the instance passed to its
	 * callbacks instead.
	 */
	public InMobiNative nativeAd;
	
	/**
	 * One per loaded ad. It keeps the bound view so that onDestroy can unbind that same view
	 * later.
	 */
	private class AdapterListener implements MMUAdInfoStateReporter {

		private InMobiNative adinfo;
		private int clickNumber;
		private ViewGroup viewGroup;
		
		public AdapterListener(InMobiNative ad){
			this.adinfo=ad;
		}
		
		/**
		 * Stores the view before binding so that onDestroy unbinds exactly this view; a second
		 * attach replaces it.
		 */
		public void onAttachAdView(ViewGroup adview) {
			viewGroup = adview;
			
			InMobiNative.bind(adview, adinfo);
			
			sendOnAttachAdView(getRation());
		}

		/**
		 * The open-listener argument is not used. The click is reported to InMobi, which opens the
		 * landing page, and is then counted. clickNumber is cumulative per ad info, so the third
		 * click sends 3.
		 */
		public void onClickAd(MMUAdInfoOpenListener adInfoOpenListener) {
			adinfo.reportAdClickAndOpenLandingPage(null);
			
			clickNumber++;
			sendonClickAd(getRation(), clickNumber);
		}

		public void onDestroy() {
			// viewGroup is null until onAttachAdView has run.
			InMobiNative.unbind(viewGroup);
			viewGroup = null;
		}
	}
	
	private class InmobiListener implements InMobiNative.NativeAdListener{

		/**
		 * JSON text from the netset "attr" value, mapping each field name used below to the key
		 * that field has in the ad content.
		 */
		String config;
		
		public InmobiListener(String config){
			this.config = config;
		}
		
		@Override
		public void onAdDismissed(InMobiNative ad) {
		}

		@Override
		public void onAdDisplayed(InMobiNative ad) {
			
		}

		@Override
		public void onAdLoadFailed(InMobiNative ad,
				InMobiAdRequestStatus status) {
			MMLog.e(MMLog.ALIMM_TAG, "inmobi request onAdLoadFailed ,errorCode is" + status.getMessage());
			// The reported message is built from the status object itself, while the log line uses
			// its message text.
			sendResult(false, null, String.format("ad request fail code is %s", status));
		}

		@Override
		public void onAdLoadSucceeded(InMobiNative ad) {
			List<MMUAdInfo> infos = new ArrayList<MMUAdInfo>();
	
			MMUAdInfo mMUNativeAdInfo = new MMUAdInfo();
			HashMap<String, Object> content = new HashMap<String, Object>();
			
			// Defaults kept when a field cannot be read: empty strings, and null for the landing
			// URL.
			String icon_url = "";//图标url
			String image_url = "";//大图url
			String landingURL = null;//素材落地页面地址
			String title = "";//标题
			String description = "";//内容
			String rating = "";
			
			try {
				// Bad ad content or invalid attr JSON throws to the outer catch and reports a
				// failure. After that, each field is read in its own try, so one missing field
				// only logs and keeps its default. Example: attr {"title":"name"} with content
				// {"name":"Game"} gives the title Game, while an attr without an icon key leaves
				// icon_url empty.
				JSONObject returnedContent = new JSONObject((String) ad.getAdContent());
				
				JSONObject netset = new JSONObject(config);
				
				try {
					// icon and screenshots map to nested objects whose url value is taken.
					JSONObject iconParams = returnedContent.getJSONObject(netset.getString("icon"));//icon下面的参数
					icon_url = iconParams.getString("url");
					iconParams.getString("width");
					iconParams.getString("height");
				} catch (Exception e) {
					MMLog.e(MMLog.ALIMM_TAG, "inmobi parse icon error:" + e.getMessage());
				}
				
				try {
					JSONObject screenshots = returnedContent.getJSONObject(netset.getString("screenshots"));//screenshots下面的参数
					image_url = screenshots.getString("url");
					screenshots.getString("width");
					screenshots.getString("height");
				} catch (Exception e) {
					MMLog.e(MMLog.ALIMM_TAG, "inmobi parse screenshots error:" + e.getMessage());
				}
				
				try {
					title = returnedContent.getString(netset.getString("title"));
				} catch (Exception e) {
					MMLog.e(MMLog.ALIMM_TAG, "inmobi parse title error:" + e.getMessage());
				}
				
				try {
					description = returnedContent.getString(netset.getString("description"));
				} catch (Exception e) {
					MMLog.e(MMLog.ALIMM_TAG, "inmobi parse description error:" + e.getMessage());
				}
				
				try {
					landingURL = returnedContent.getString(netset.getString("url"));
				} catch (Exception e) {
					MMLog.e(MMLog.ALIMM_TAG, "inmobi parse url error:" + e.getMessage());
				}
				
				try {
					returnedContent.getString(netset.getString("action"));//素材点击动作
				} catch (Exception e) {
					MMLog.e(MMLog.ALIMM_TAG, "inmobi parse action error:" + e.getMessage());
				}
				
				try {
					rating = returnedContent.getString(netset.getString("rating"));//应用评级
				} catch (Exception e) {
					MMLog.e(MMLog.ALIMM_TAG, "inmobi parse rating error:" + e.getMessage());
				}
				
				content.put("ration_name", "inmobi");
				
				/**标题*/
				content.put("title", title);
				/**副标题或内容*/
				content.put("sub_title", description);
				/**点击地址和点击类型*/
				content.put("click_url", landingURL);
				// click_type is the same fixed value for every ad from this adapter.
				content.put("click_type", "10");
				
				/**实际评分*/
				content.put("rating", "");
				
				
				content.put("img_url", image_url);  // 广告大图
				content.put("icon_url", icon_url); // 广告图标
				// Replaces the empty rating put above; the value stays empty if the rating lookup
				// failed.
				content.put("rating", rating); // 应用的星级
				
				content.put("model_type", modelType);
				
				// Common params are added last, so they win over any key above with the same name.
				content.putAll(getCommonParam());
				
				// Each ad info gets its own reporter tied to this ad, so binding and clicks go to
				// the matching InMobi object.
				mMUNativeAdInfo.setStateReporter(new AdapterListener(ad));
				mMUNativeAdInfo.rtid = modelType;
				mMUNativeAdInfo.setContent(content);
				mMUNativeAdInfo.buildNetsetNode();
				infos.add(mMUNativeAdInfo);
				
				// infos always holds the one item added just above, so the feed-height path runs.
				// It uses that item's ration_netset content value and the config's JS tool url.
				if(infos != null && infos.size() > 0){
					String jsTool_url = CMPluginBridge.getMMUConfigJSToolUrl(configData);
					
					sendResultWithFeedViewHeight(configData.getActivity(), infos, infos.get(0).getContentValue("ration_netset"), jsTool_url);
				}
				else{
					sendResult(true, infos, null);
				}
			} catch (Exception e) {
				MMLog.e(MMLog.ALIMM_TAG, "inmobi fail error:" + e.getMessage());
				sendResult(false, null, String.format("ad request Exception msg is %s", e.getMessage()));
			}
		}

		@Override
		public void onUserLeftApplication(InMobiNative ad) {
		}
	}

	public InmobiAdapter(MMUConfigInterface mMUConfigInterface, SDKEntity.Ration ration) {
		super(mMUConfigInterface, ration);
	}

	@Override
	public void handle() {
		// An exception from the base handle is not caught here and leaves this method.
		super.handle();
		
		Activity activity = configData.getActivity();
		if (activity == null) {
			MMLog.e("activity is null!");
			sendResult(false, null, "activity is null");
			return;
		}
		
		try {
			// The timer starts before the netset is parsed, so a parse error is reported while it
			// is running.
			startTimer();
			
			JSONObject jsonObject = new JSONObject(getRation().netset);
			String ACCOUNT_ID = jsonObject.getString("ACCOUNT_ID");
			long PLACEMENT_ID = jsonObject.getLong("PLACEMENT_ID");
			
			InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
		    InMobiSdk.init(activity, ACCOUNT_ID);

			// attr is read here, so a netset without it fails the request before any load starts.
			nativeAd =  new InMobiNative(PLACEMENT_ID, new InmobiListener(jsonObject.getString("attr")));
			
			nativeAd.load();
			
		} catch (Exception e) {
			MMLog.e(MMLog.ALIMM_TAG, "inmobi fail error:"+e.getMessage());
			sendResult(false, null, String.format("ad request Exception msg is %s", e.getMessage()));
		}

	}

	public void requestTimeOut() {
		MMLog.e(MMLog.ALIMM_TAG, "inmobi requestTimeOut");
		// Reports a timeout failure. nativeAd is kept, since finish only logs.
		sendResult(false, null, "ad request timeout");
	}

	public void finish() {
		MMLog.d(MMLog.ALIMM_TAG, "inmobi finished");
	}
	
	@Override
	public void clearCache() {
		super.clearCache();
	}
}

/*
 * Loads an InMobi banner for one ration and places it in the host view. handle reads the account
 * and placement ids from the ration's netset JSON and initialises the SDK. It then creates a
 * banner with auto refresh off, attaches a listener, adds the banner centred in a container sized
 * from the adapter's width and height, and loads it. Only load success and failure reach the base
 * adapter through sendResult; the other banner callbacks only log. finish drops the banner
 * reference, which requestTimeOut also reads.
 */
package com.telnenor.adapters.sdk;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.telnenor.adapters.MMUBannerAdapter;
import com.telnenor.config.MMUConfigInterface;
import com.telnenor.mobile.sdk.config.system.MMLog;
import com.telnenor.mobile.sdk.config.system.bridge.CMPluginBridge;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;
import com.taobao.newxp.network.SDKEntity;

import java.util.Map;

import org.json.JSONObject;

public class InmobiSdkAdapter extends MMUBannerAdapter {
  	/**
  	 * Created in handle, passed to sendResult on failure and timeout, and set to null by finish.
  	 */
  	private InMobiBanner mIMAdView;

	public InmobiSdkAdapter(MMUConfigInterface mMUConfigInterface, SDKEntity.Ration ration) {
		super(mMUConfigInterface, ration);
	}

	@Override
	public void handle() {
		MMLog.i(MMLog.ALIMM_TAG + "inmobi handle");
		// Only a NullPointerException from the base handle is caught, and it ends the call
		// silently. Any other exception leaves this method.
		try {
			super.handle();			
		} catch (NullPointerException e) {
			return;
		}
		
		Activity activity = configCenter.getActivity();
		if (activity == null) {
	    	sendResult(false, null, "activity is null");
			return;
		}

		try {
			// The timer starts before the netset is parsed, so even a parse error below happens
			// while it is running.
			startTimer();
			

			JSONObject jsonObject = new JSONObject(getRation().netset);
			String ACCOUNT_ID = jsonObject.getString("ACCOUNT_ID");
			long PLACEMENT_ID = jsonObject.getLong("PLACEMENT_ID");
			InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
			InMobiSdk.init(activity, ACCOUNT_ID);
			  
			  
		      // width and height are converted from dip to pixels for the layout params below.
		      int adWidth = (int) CMPluginBridge.dipToPixels(width);
		      int adHeight = (int) CMPluginBridge.dipToPixels(height);
		      
		      // Auto refresh is turned off on this banner, so it loads only when load() is called
		      // at the end of handle.
		      mIMAdView = new InMobiBanner(activity, PLACEMENT_ID);
		      //  Disable Auto Refresh
		      mIMAdView.setEnableAutoRefresh(false);
		      //  Set Listener
		      mIMAdView.setListener(new InMobiBanner.BannerAdListener() {
				@Override
				public void onAdLoadSucceeded(InMobiBanner adView) {
					MMLog.d(MMLog.ALIMM_TAG + "InMobiSDK-> onAdLoadSucceeded, adView: " + adView);
					sendResult(true, adView, null);
				}  
				
				@Override
				public void onAdLoadFailed(InMobiBanner adView, InMobiAdRequestStatus status) {
					MMLog.i(MMLog.ALIMM_TAG + "InMobiSDK-> onAdLoadFailed, adView: " + adView + " ,errorCode: " + status.getMessage());
					
	    			// Failure reports the field, which is null if finish ran before this callback.
	    			// Success reports the callback's own adView.
	    			sendResult(false, mIMAdView, String.format("ad request fail msg is %s", status.getMessage()));
				}
				
				@Override
				public void onAdInteraction(InMobiBanner adView,
						Map<Object, Object> extras) {
					MMLog.i(MMLog.ALIMM_TAG + "InMobiSDK-> onAdInteraction, adView: " + adView);
				}
				
				@Override
				public void onAdDisplayed(InMobiBanner adView) {
					MMLog.i(MMLog.ALIMM_TAG + "InMobiSDK-> onAdDisplayed, adView: " + adView);
				}
				
				@Override
				public void onAdDismissed(InMobiBanner adView) {
					MMLog.i(MMLog.ALIMM_TAG + "InMobiSDK-> onAdDismissed, adView: " + adView);
				}
				
				@Override
				public void onAdRewardActionCompleted(InMobiBanner adView,
						Map<Object, Object> extras) {
					MMLog.d(MMLog.ALIMM_TAG + "InMobiSDK-> onAdRewardActionCompleted, adView: " + adView);
				}
				
				@Override
				public void onUserLeftApplication(InMobiBanner adView) {
					MMLog.d(MMLog.ALIMM_TAG + "InMobiSDK-> onUserLeftApplication, adView: " + adView);
				}
			}); 

		   

			// The banner is centred in its parent and added to the host before its load starts.
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(adWidth, adHeight);
			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
	      	mMUConfigInterface.addMogoView(mIMAdView, layoutParams);
	      	mIMAdView.load();
		} catch (Exception e) {
			// Any exception, including a missing netset key or bad JSON, is logged and reported as
			// a failure with no view.
			MMLog.e(MMLog.ALIMM_TAG + "inmobi err :" + e.getMessage());
			sendResult(false, null, String.format("ad request Exception msg is %s", e.getMessage()));
		}
	}

	public SDKEntity.Ration click() {
		return getRation();
	}
	
	public void finish() {
		MMLog.d(MMLog.ALIMM_TAG + "Inmobi finish");

		// Only the reference is dropped; the banner is not removed from the host here.
		if(mIMAdView != null) {
			mIMAdView = null;
		}
		
	}
	
	public void requestTimeOut() {
		MMLog.e(MMLog.ALIMM_TAG + "inmobiSdk time out");
		// Passes the banner currently held. This is null if the timeout comes after finish or
		// before the banner was created.
		sendResult(false, mIMAdView, "ad request timeout");
	}
	
	
}

/*
 * Loads and shows an InMobi interstitial for one ration. handle reads the account and placement
 * ids from the ration's netset JSON, initialises the SDK, builds the interstitial with a listener
 * and starts the load. The listener turns SDK events into the base adapter's request, show, close
 * and click reports. showInterstitialAd needs a load that has produced a ready ad; otherwise it
 * reports a failure instead of showing. The interstitial object is a field that handle sets and
 * showInterstitialAd reads.
 */
package com.telnenor.adapters.sdk;

import android.app.Activity;

import com.telnenor.adapters.MMUInterstitalAdapter;
import com.telnenor.config.MMUConfigInterface;
import com.telnenor.mobile.sdk.config.system.MMLog;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.taobao.newxp.network.SDKEntity;

import java.util.Map;

import org.json.JSONObject;

public class InmobiInterstitialSdkAdapter extends MMUInterstitalAdapter {
  	/**
  	 * Set by handle and read by showInterstitialAd. It stays null if handle returns early or fails
  	 * before construction, and finish does not clear it.
  	 */
  	InMobiInterstitial mIMAdInterstitial;

	public InmobiInterstitialSdkAdapter(MMUConfigInterface adsMogoConfigInterface, SDKEntity.Ration ration) {
		super(adsMogoConfigInterface, ration);
	}

	@Override
	public void handle() {
		// If the base handle throws, the stack trace is printed and nothing is reported, so no
		// load starts for this ration.
		try {
			super.handle();			
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		
		Activity activity = configCenter.getActivity();
		if (activity == null) {
			sendInterstitialRequestResult(false, "activity is null");
			return;
		}

		try {
			// netset must be JSON holding ACCOUNT_ID and a numeric PLACEMENT_ID. A missing key or
			// bad JSON throws into the catch below, which reports a failed request with the
			// exception message.
			JSONObject jsonObject = new JSONObject(getRation().netset);
			String ACCOUNT_ID = jsonObject.getString("ACCOUNT_ID");
			long PLACEMENT_ID = jsonObject.getLong("PLACEMENT_ID");
			
			// The timer starts only after both ids are read, so a parse failure is reported
			// without it running.
			startFullTimer();
			InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
		    InMobiSdk.init(activity, ACCOUNT_ID);
		      
		    mIMAdInterstitial = new InMobiInterstitial(activity, PLACEMENT_ID, 
					new InMobiInterstitial.InterstitialAdListener() {
		    	
						@Override
						public void onAdLoadSucceeded(
								InMobiInterstitial adInterstitial) {
							MMLog.i(MMLog.ALIMM_TAG, "InMobiSDK-> onAdLoadSucceeded, adInterstitial: " + adInterstitial);

		    				sendInterstitialRequestSuccess();
						}
						
						@Override
						public void onAdLoadFailed(
								InMobiInterstitial adInterstitial,
								InMobiAdRequestStatus status) {
							MMLog.i(MMLog.ALIMM_TAG, "InMobiSDK-> onAdRequestFailed, onAdLoadFailed: " + adInterstitial + " ,errorCode: " + status.getMessage());

		    				sendInterstitialRequestResult(false, String.format("ad request fail code is %s", status.getMessage()));
						}
						
						// The interaction and reward callbacks are left empty, so they produce no
						// report.
						@Override
						public void onAdInteraction(
								InMobiInterstitial adInterstitial,
								Map<Object, Object> params) {
						}
						
						@Override
						public void onAdDisplayed(InMobiInterstitial adInterstitial) {
							MMLog.i(MMLog.ALIMM_TAG, "InMobiSDK-> onAdDisplayed, adInterstitial: " + adInterstitial);
							
							sendInterstitialShowSucceed();
						}
						
						@Override
						public void onAdDismissed(InMobiInterstitial adInterstitial) {
							MMLog.i(MMLog.ALIMM_TAG, "InMobiSDK-> onDismissInterstitialScreen, adInterstitial: " + adInterstitial);
							
							sendInterstitialCloseed(false);
						}
						
						@Override
						public void onAdRewardActionCompleted(InMobiInterstitial adInterstitial,
								Map<Object, Object> params) {
						}
						
						@Override
						public void onUserLeftApplication(InMobiInterstitial adInterstitial) {
							MMLog.i(MMLog.ALIMM_TAG, "InMobiSDK-> onUserLeftApplication, adInterstitial: " + adInterstitial);
							
							// Leaving the app is the only event this adapter counts as a click.
							sendInterstitialClickCount();
						}
		    });
		    // The outcome of the load reaches the base adapter only through the listener above.
		    mIMAdInterstitial.load();
		} catch (Exception e) {
			e.printStackTrace();
			sendInterstitialRequestResult(false, String.format("ad request Exception msg is %s", e.getMessage()));
			MMLog.e(MMLog.ALIMM_TAG, "Inmobi err :" + e);
		}
	}
	
	@Override
	public void showInterstitialAd() {
		try {
			// If the base show step throws, the method returns without showing anything or
			// reporting.
			super.showInterstitialAd();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		// Showing needs both a built object and isReady(). If either check fails, the same "is
		// null" message is reported as a request failure.
		if (mIMAdInterstitial != null && mIMAdInterstitial.isReady()) {
			mIMAdInterstitial.show();
		} else {
	    	sendInterstitialRequestResult(false, String.format("ad request fail msg is %s", "Inmobi mIMAdInterstitial is null"));
		}
	}

	public SDKEntity.Ration click() {
		return getRation();
	}
	
	public void finish() {
		MMLog.d(MMLog.ALIMM_TAG, "Inmobi finish");
	}
	
	/**
	 * Reports the request as failed with a timeout message and leaves the interstitial object as
	 * it is.
	 */
	public void requestTimeOut() {
		MMLog.e(MMLog.ALIMM_TAG, "inmobiSdk time out");
		sendInterstitialRequestResult(false, "ad request timeout");
	}

	public void sendAdapterCancel() {
	}
	
	
}

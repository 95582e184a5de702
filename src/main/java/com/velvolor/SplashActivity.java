/*
 * Shows a splash ad either from inside the game or as a launch screen, and then leaves. The extras
 * decide the mode: in-game launches carry the ids, while launcher starts read them from the
 * activity's meta-data and resolve the activity to open next. The fetchSplashAD override picks a
 * layout by screen orientation and creates the native splash ad with a listener. When in game, the
 * listener forwards events to Unity through Main.UnitySendMessage. The canJump flag, shared by
 * next(), onPause and onResume, delays leaving until the activity is in the foreground.
 */
package com.velvolor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.elvitro.adslib.ResourceUtil;
import com.elvitro.adslib.Splash.MosNSplashAD;
import com.elvitro.adslib.Splash.MosSplashADListener;
import com.elvitro.adslib.Splash.MosSplashBaseActivity;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.unity3d.player.UnityPlayerActivity;
import com.util.TJLogger;

public class SplashActivity extends MosSplashBaseActivity{
	
    private Activity mActivity;

    private String appId;
    private String splashKey;
    private String launcherActivity;
    private MosNSplashAD mNSplashAD = null;

    /**
     * Handshake flag. Leaving needs two next() calls with no onPause between them: one from
     * onResume, one from ad dismissal.
     */
    public boolean canJump = false;

    private RelativeLayout container = null;

    private RelativeLayout logoContainer = null;
    
	private boolean isInGame = false;
	
	private boolean isAwake = false;
	
    /**
     * Set only on the launcher path; in-game launches never read it because jump() skips starting
     * an activity.
     */
    private Class<?> jumpClass; //跳转页面类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	
		mActivity = SplashActivity.this;
		
    	 final Bundle bundle = this.getIntent().getExtras();
         if(bundle!=null && bundle.getBoolean("IsInGame",false)){

             	isInGame = true;
             	isAwake = bundle.getBoolean("IsAwake", false);
             	appId = bundle.getString("GdtAppId");
             	splashKey = bundle.getString("GdtSplashKey");
         }else{
				// The "null" defaults mean a missing LauncherActivity entry makes Class.forName
				// fail, which sends control to the UnityPlayerActivity fallback below.
				appId = getMeteValue("GdtAppId", "null");
		    	splashKey = getMeteValue("GdtSplashKey", "null");
		    	
		    	launcherActivity  = getMeteValue("LauncherActivity", "null");
		    	
		    	try {
		    		jumpClass = Class.forName(launcherActivity);
				} catch (ClassNotFoundException e) {
					jumpClass = UnityPlayerActivity.class;  //如果没有配置LauncherActivity则跳转到默认页面
					Toast.makeText(this, "未设置默认Activity", Toast.LENGTH_SHORT).show();
				}
         }
         
         TJLogger.log(this, "appId:"+appId+",splashPosId:"+splashKey+",launcherActivity:"+launcherActivity);
    }
    
	/**
	 * Reads this activity's own manifest meta-data; a missing bundle, missing key or unknown
	 * component all yield defValue.
	 */
	private String getMeteValue(String mKey,String defValue){
		try {
	    	///获取配置参数
			ActivityInfo info = this.getPackageManager()
				    .getActivityInfo(this.getComponentName(),
				      PackageManager.GET_META_DATA);
				  // When the meta-data or the key is absent, the caller's default is returned unchanged.
				  Object value = info.metaData == null ? null : info.metaData.get(mKey);
				  if(value != null)
					  defValue = value.toString();
		} catch (PackageManager.NameNotFoundException e1) {
		}
		return defValue;
	}
    
    /**
     * 使用广点通SDK拉取开屏广告
     * @param activity
     * @param adContainer
     * @param skipContainer
     * @param appId
     * @param posId
     * @param adListener
     * @param fetchDelay
     */
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipContainer,
          String appId, String posId, SplashADListener adListener, int fetchDelay) {
    	
    	TJLogger.log(this, "初始化开屏广告");
    	// Creating the SplashAD starts the request; the object is not stored.
    	new SplashAD(activity, adContainer, skipContainer, appId, posId, adListener, fetchDelay);
    }

	//    ------------用于支持获取开屏广告---------
	@Override
	protected void fetchSplashAD(){
		// Only landscape and portrait set a layout; any other orientation value skips
		// setContentView but still fetches the ad.
		Configuration mConfiguration = this.getResources().getConfiguration(); //获取设置的配置信息
		int ori = mConfiguration.orientation; //获取屏幕方向
		if(ori == Configuration.ORIENTATION_LANDSCAPE) {
			Log.d("AdsLog", "MosSplashActivity onCreate ORIENTATION_LANDSCAPE");
			setContentView(ResourceUtil.getLayoutId(this, "elvitro_nsplash_activity_landscape"));
		}else if(ori == Configuration.ORIENTATION_PORTRAIT) {
			Log.d("AdsLog", "MosSplashActivity onCreate ORIENTATION_PORTRAIT");
			setContentView(ResourceUtil.getLayoutId(this, "elvitro_nsplash_activity_portrait"));
		}
		this.fetchNativeSplashAD();
	}
	private void fetchNativeSplashAD() {
		// Unity messages use the form "Splash|<event>", plus "|<code>" for failures, and are sent
		// only when launched from the game.
		MosSplashADListener splashListener = new MosSplashADListener() {
			@Override
			public void onADPresent() {
				Log.d("AdsLog", "MosSplashActivity onADPresent:");
				TJLogger.log(this, "开屏广告展示");
                if(isInGame){
                	Main.UnitySendMessage("Splash|onADExposure");
                }
                if(isInGame&&isAwake){
                }
			}

			@Override
			public void onADClicked() {
				Log.d("AdsLog", "MosSplashActivity onADClicked:");
				TJLogger.log(this, "开屏广告点击");
				if(isInGame){
                	Main.UnitySendMessage("Splash|onADClicked");
                }
			}

			@Override
			public void onADTick(long millisUntilFinished) {
				Log.d("AdsLog", "MosSplashActivity onADTick: " + millisUntilFinished);
				TJLogger.log(this, "开屏广告剩余"+millisUntilFinished+"毫秒");
                if((isInGame&&!isAwake)||millisUntilFinished<500){
                }
			}

			@Override
			public void onADExposure() {
				Log.d("AdsLog", "MosSplashActivity onADExposure:");
			}

			@Override
            public void onADDismissed() {
				Log.d("AdsLog", "MosSplashActivity onADDismissed:");
				TJLogger.log(this, "开屏广告关闭");
                if(isInGame){
                	Main.UnitySendMessage("Splash|onADClosed");
                }
                // Goes through next() rather than jump(), so a dismissal while paused, such as
                // after an ad click, waits for onResume.
                next();
			}

			@Override
			public void onNoAD(AdError adError) {
				
				TJLogger.logError(this, "开屏广告加载失败，错误码: "+adError.getErrorCode()+",错误信息: "+adError.getErrorMsg());
				TJLogger.logError(this, "有问题，快跳转：isInGame："+isInGame);
                if(isInGame){
                	Main.UnitySendMessage("Splash|onNoAD|"+adError.getErrorCode());
                }
                // A failed load leaves at once without the canJump handshake.
                jump();
			}
		};
		mNSplashAD = new MosNSplashAD(this, splashListener, 0);
	}

	@Override
	protected void onDestroy() {
		if (mNSplashAD != null) { // 需要在OnDestroy方法中调用destory()方法
			mNSplashAD.destroy();
		}
		super.onDestroy();

	}

    /**
     * Example: onResume calls next(), and canJump becomes true. Dismissal calls next() again,
     * which jumps. If onPause ran in between, the dismissal only re-arms the flag, and the next
     * onResume jumps.
     */
    private void next() {
        if (canJump) {
            jump();
        } else {
            canJump = true;
        }
    }

    /**
     * Launcher mode opens jumpClass first; in-game mode just finishes, which returns to the game
     * activity underneath.
     */
    private void jump() {
    	TJLogger.logError(this, "jump");
    	if (!isInGame) {
    		TJLogger.log(this, "跳转了");
    		startActivity(new Intent(this, jumpClass));
		}
        
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag here makes a dismissal during the pause wait for the next resume.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        next();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed, so the splash cannot be skipped with them; other keys use
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}

/*
 * Lets the Unity game drive banner, interstitial, incent and splash ads, a quit dialog and a
 * remove-ad flag from Android code. Ad wrappers are created lazily on the Unity activity's UI
 * thread. Each init method must run before the matching show method, or the show call only logs an
 * error. Splash requests start SplashActivity, which reports back through the static
 * UnitySendMessage to the class and method last set by setCallBack. The remove-ad flag is written
 * to SharedPreferences.
 */
package com.velvolor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.util.TJLogger;

public class Main {

	/**
	 * Read once when this object is created, so every later call uses the activity Unity had
	 * current at that moment.
	 */
	Activity mActivity=UnityPlayer.currentActivity;
	/**
	 * Static so the static UnitySendMessage can read it, including calls from SplashActivity;
	 * setCallBack replaces both names for every instance.
	 */
	private static String callBackClassName = "TJSDK";//设置默认的回调类和方法
	private static String callBackFunctionName = "OnADCallBack";
	private Banner banner = null;
	private Insert insert = null;
	private Incent incent = null;
	private String mAppKey = null;
	private String mSplashKey = null;
	private AlertDialog.Builder quitBuilder;

    
    /**
     * Returns at once; the posted work runs later on the UI thread, so fields it sets are not
     * visible to the caller yet.
     */
    private void runInUI(Runnable runnable){
    	mActivity.runOnUiThread(runnable);
    }
    
	/**
	 * Forwards one string to the Unity object and method currently configured, for example
	 * "Splash|onADClosed" from SplashActivity.
	 */
	public static void UnitySendMessage(String param)
	{
		UnityPlayer.UnitySendMessage(callBackClassName, callBackFunctionName, param );
	}
	

	public void setCallBack(String className,String functionName){
		TJLogger.log(Main.class, "setCallBack: "+className+","+functionName);
		callBackClassName = className;
		callBackFunctionName = functionName;
	}
	
    public void init(String APPID)
    {
    	TJLogger.log(Main.class, "广点通初始化");
    }

	/**
	 * Both shorter overloads fill the missing position and match arguments with 0.
	 */
	public void initBanner(String APPID,String BannerID)
    {
	    initBanner(APPID, BannerID, 0, 0);
    }

    public void initBanner(String APPID,String BannerID,int pos)
    {
    	initBanner(APPID, BannerID, pos, 0);
    }

    /**
     * The null check makes repeated calls do nothing, so the ids from the first call that reaches
     * the UI thread are kept.
     */
    public void initBanner(final String APPID,final String BannerID,final int pos,final int match)
    {
        mActivity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
            	if (banner==null) {
            		banner = new Banner();
                    banner.init(mActivity,APPID, BannerID, pos, match);
            	}
            }
        });
    }

    /**
     * Runs on the caller's thread and is false until the runnable posted by initBanner has created
     * the banner.
     */
    public boolean isBannerReady()
    {
    	return banner!=null?banner.isReady():false;
    }

    /**
     * If the banner does not exist yet, the call is dropped with an error log and is not queued
     * for later.
     */
    public void setBannerUp(final boolean isUp)
    {
        runInUI(new Runnable(){
            @Override
            public void run() {
            	if (banner!=null) {
					banner.setUp(isUp);
				}else {
					TJLogger.logError(this, "Banner 没有初始化");
				}
            }
        });
    }

    public void showBanner()
    {
        runInUI(new Runnable(){
            @Override
            public void run() {
                if (banner!=null) {
					banner.show();
				}else {
					TJLogger.logError(this, "Banner 没有初始化");
				}
            }
        });
    }

    public void closeBanner()
    {
        runInUI(new Runnable(){
            @Override
            public void run() {
                if (banner!=null) {
					banner.close();
				}else {
					TJLogger.logError(this, "Banner 没有初始化");
				}
            }
        });
    }
	
	  //插屏广告
    public void initInsert(final String APPID,final String InsertID)
    {
    	
		runInUI(new Runnable(){
	        @Override
	        public void run() {
	        	if (insert==null) {
	        		insert = new Insert();
	        		insert.init(mActivity, APPID, InsertID);
				}
	        }
		});

    }

    /**
     * Returns the state at call time; when not ready, a load is posted to the UI thread, so a
     * later poll may report true.
     */
    public boolean isInsertReady()
    {
    	if (insert!=null) {
			runInUI(new Runnable(){
	    	    @Override
	    	    public void run() {
	    	    	if (!insert.isReady()) {
						insert.load();
					}
	    	    }
			});
			return insert.isReady();
		}
    	return false;
    }

    public void showInsert()
    {
    	
		runInUI(new Runnable(){
	        @Override
	        public void run() {
	        	if (insert!=null) {
					insert.show();
				}else {
					TJLogger.logError(this, "插屏没有初始化");
				}
	        }
		});
     
    }

    public void initIncentInsert(final String APPID,final String IncentID)
    {
    	
		runInUI(new Runnable(){
	        @Override
	        public void run() {
	        	if (incent==null) {
	        		incent = new Incent();
	        		incent.init(mActivity, APPID, IncentID);
				}
	        }
		});
  
    }

    /**
     * Same check-then-queue-load pattern as isInsertReady, applied to the incent wrapper.
     */
    public boolean isIncentInsertReady()
    {
    	if (incent!=null) {
    		runInUI(new Runnable(){
    			@Override
    			public void run() {
    				if (!incent.isReady()) {
    					incent.load();
    				}
    			}
    		});
			return incent.isReady();
		}
		return false;
    }

    public void showIncentInsert()
    {
		runInUI(new Runnable(){
	        @Override
	        public void run() {
	        	if (incent!=null) {
					incent.show();
				}else {
					TJLogger.logError(this, "插屏没有初始化");
				}
	        }
		});
       
    }

    /**
     * Only stores the ids; showSplash and showAwake copy them into extras, and pass nulls if this
     * was never called.
     */
    public void initSplash(String APPID,String SplashID)
    {
    	mAppKey = APPID;
    	mSplashKey = SplashID;

    }

    /**
     * IsInGame true makes SplashActivity take the ids from these extras and, when done, finish
     * back to the game instead of starting another activity.
     */
    public void showSplash()
    {
        runInUI(new Runnable(){
            @Override
            public void run() {
            	Intent intent = new Intent (mActivity, SplashActivity.class);
            	Bundle bundle = new Bundle();
                bundle.putBoolean("IsInGame", true);
                bundle.putBoolean("IsAwake", false);
                bundle.putString("GdtAppId", mAppKey);
                bundle.putString("GdtSplashKey", mSplashKey);
                intent.putExtras(bundle);
            	mActivity.startActivity(intent);
            }
        });

    }
    /**
     * Runs on the calling thread and passes no extras, so SplashActivity reads its ids from
     * meta-data and opens the configured launcher activity afterwards.
     */
    public void showLauncherSplash(Activity activity)
    {
    	Intent intent = new Intent (activity, SplashActivity.class);
    	activity.startActivity(intent);

    }
    /**
     * Identical to showSplash except that IsAwake is true.
     */
    public void showAwake()
    {
        runInUI(new Runnable(){
            @Override
            public void run() {
            	Intent intent = new Intent (mActivity, SplashActivity.class);
            	Bundle bundle = new Bundle();
                bundle.putBoolean("IsInGame", true);
                bundle.putBoolean("IsAwake", true);
                bundle.putString("GdtAppId", mAppKey);
                bundle.putString("GdtSplashKey", mSplashKey);
                intent.putExtras(bundle);
            	mActivity.startActivity(intent);
            }
        });
        
    }

   
    public void initLock(String APPID,String NativeID)
    {
    	
    }

    
    public void initExit(final String APPID,final String NativeID)
    {
		runInUI(new Runnable(){
	        @Override
	        public void run() {
	        	
	        }
		});
    }

    public void loadExit()
    {
    	loadExit(1);
    }

    public void loadExit(final int count)
    {
    	
		runInUI(new Runnable(){
	        @Override
	        public void run() {
	        	
	        }
		});


    }

    public void showExit()
    {
    	
		runInUI(new Runnable(){
	        @Override
	        public void run() {
	        	
	        }
		});
        
         
    }

    /**
     * The builder is made once and reused, and show() displays a dialog on each call; confirm
     * finishes the Unity activity, cancel only dismisses.
     */
    public void quitGame()
    {
    	if(quitBuilder == null)
    	{
	    	quitBuilder = new AlertDialog.Builder(mActivity);
	    	quitBuilder.setMessage("确定要退出吗?");
			quitBuilder.setTitle("提示");
			quitBuilder.setPositiveButton("确认",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					mActivity.finish();
				}
			});
			quitBuilder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			quitBuilder.create();
    	}
		quitBuilder.show();
    
    }

	//移除广告
    public void removeAd(){
		// commit writes synchronously, so the log below reads back the stored value.
		SharedPreferences prefs = mActivity.getSharedPreferences("TJSDKData", Context.MODE_PRIVATE);
		// The flag lives under "isRemoveAd" in the private "TJSDKData" file and is only ever set
		// to true here.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("isRemoveAd", true);
		editor.commit();
		TJLogger.log(Main.class, "移除广告: "+prefs.getBoolean("isRemoveAd", false));
    }
    
}

/*
 * Sends log lines to Logcat and, optionally, shows them as short toasts, with each output
 * controlled by its own static switch. The tag is a fixed prefix plus the caller's class name.
 */
package com.util;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

/**
 * 日志打印入口，可控制是否弹出打印或者toast
 */
public class TJLogger {
    private static String TAG = "Unity_YX_";
    public static boolean openLog = true;
    public static boolean openToast = false;

    /**
     * 显示日志
     */
    public static void showLog(boolean show) {
        openLog = show;
    }

    static Activity mActivity;
    /**
     * 显示Toast
     */
    public static void showToast(boolean show) {
        // Toasts use the activity captured here, so mActivity stays null until showToast has been
        // called.
        mActivity = UnityPlayer.currentActivity;
        openToast = show;
    }

    /**
     * 一般日志
     */
    public static void log(Object obj, String msg) {
        if (openLog) {
            // A caller of class com.reyun.Main logs under the tag "Unity_YX_com.reyun.Main".
            Log.i(TAG + obj.getClass().getName(), msg);
        }
        if (openToast) {
            try {
                // Any exception from the toast is swallowed, so logging never fails because of a
                // toast.
                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
            } catch (Exception ex) {
                //若toast出了异常就收退
                //Toast在非UI线程下调用异常，需要用Hander的
            }
        }
    }

    /**
     * 异常日志
     */
    public static void logError(Object obj, String msg) {
        if (openLog) {
            Log.e(TAG + obj.getClass().getName(), msg);
        }
        if (openToast) {
            try {
                Toast.makeText(mActivity, "错误: " + msg, Toast.LENGTH_SHORT).show();
            } catch (Exception ex) {
                //若toast出了异常就收退
                //Toast在非UI线程下调用异常，需要用Hander的
            }
        }
    }
}

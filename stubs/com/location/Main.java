package com.location;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the switch SDK, which tells an app whether a switch is "on" or "off". It answers
 * on the main looper, after the delay in milliseconds that the system property location.delay holds
 * (0 when unset), with the flag that the system property location.flag holds, and with an error
 * when it holds none.
 */
public class Main {
    public static void init(String appKey, Activity activity, final LocationInterface callback) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                String flag = System.getProperty("location.flag");
                if (flag == null) {
                    callback.error("没有开关值");
                } else {
                    callback.complete(flag);
                }
            }
        }, Long.getLong("location.delay", 0));
    }
}

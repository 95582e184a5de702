package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the share SDK's WeChat callback activity: it logs the callback intent and finishes.
 */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Handles no WeChat response, unlike the SDK's activity.
        Log.i("WXCallback", "callback: " + getIntent());
        finish();
    }
}

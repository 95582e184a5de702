package com.qq.e.ads;

import android.app.Activity;

/**
 * Stand-in for the GDT ads SDK's activity, which hosts an ad's landing page; this one is a plain
 * empty activity.
 */
public class ADActivity extends Activity {
}

/*
 * Subclasses the SDK's WXCallbackActivity unchanged, adding no members of its own.
 */
package com.pelnono.bfyfj.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}

package com.galvovex.tcs.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

/**
 * 微信 用于接受微信回调
 * 请不要删除或更改
 */
public class WXEntryActivity extends WXCallbackActivity {
}

/*
 * Sends one POST whose parameters travel only as request headers, reads the reply body as text on
 * a new worker thread, and hands the outcome back through a Handler to the NetListener. Success
 * delivers the body through onSuccess. A non-200 status, a timeout, an unresolved host or any
 * other exception becomes a MosError through onFail. Messages use what 0 for success and 1 for
 * failure, with the payload in a Bundle, so the handler and the worker must agree on these keys.
 */
package com.elvitro.adslib;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

class MosNet {
    /**
     * Returns at once, and the result arrives later on the thread that called this method. The
     * Handler below is bound to that thread's Looper, so the caller's thread must have one, as the
     * main thread does.
     */
    public static void requestAdsInfo(final String appId,final String ch, final String sdkVersion, final String packageName,
                                      final String secretKey,
                                      final NetListener adsListener) {

        // delivers the worker thread's result back on the handler's thread
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The keys read here must match those the worker puts in the Bundle: "data" for
                // what 0, and "code" and "errMsg" for what 1. Any other what value is ignored.
                switch (msg.what) {
                    case 0:
                        String result = msg.getData().getString("data");
                        adsListener.onSuccess(result);
                        break;
                    case 1:
                        Bundle blErr = msg.getData();
                        int code = blErr.getInt("code");
                        String errMsg = blErr.getString("errMsg");
                        MosError err = new MosError(code, errMsg);
                        adsListener.onFail(err);
                        break;
                }
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The endpoint can be overridden through the elvitro.ads.url system property;
                    // otherwise the built-in default is used.
                    URL url = new URL(System.getProperty("elvitro.ads.url", "https://ads.service.example/v2/"));
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    // Connecting waits at most 3 s and each read at most 4 s; exceeding either
                    // lands in the SocketTimeoutException branch with code 900.
                    conn.setConnectTimeout(3000);
                    conn.setReadTimeout(4000);

                    // The body is always empty, so Content-Length is 0 and all request data goes
                    // in the x- headers below.
                    String postBodyStr = "";
                    conn.setRequestProperty("Content-Length", String.valueOf(postBodyStr.length()));
                    conn.setRequestProperty("x-app-id", appId);
                    conn.setRequestProperty("x-channel-id", ch);
                    conn.setRequestProperty("x-version-code", sdkVersion);
                    conn.setRequestProperty("x-package-name", packageName);
                    conn.setRequestProperty("x-secret-key", secretKey);
                    conn.setDoOutput(true);
                    conn.getOutputStream().write(postBodyStr.getBytes());

                    // getResponseCode sends the request and blocks until the status line arrives.
                    int code = conn.getResponseCode();

                    if (code == HttpURLConnection.HTTP_OK) {
                        InputStream inputStream = conn.getInputStream();

                        String result = inputStream2String(inputStream);
                        // Bodies over 110 characters are logged as their first 70 and last 30
                        // characters, which keeps both substrings in range; a 200-character body
                        // logs characters 0 to 69 and 170 to 199.
                        if (result.length() > 110) {
                            Log.d("AdsLog", "返回11 result len：" + result.length() + ", subresult:" + result.substring(0, 70) + "-*******-" + result.substring(result.length() - 30, result.length()));
                        } else {
                            Log.d("AdsLog", "返回22 result len：" + result.length() + ", result:" + result);
                        }

                        Message msg = new Message();
                        msg.what = 0;
                        Bundle bl = new Bundle();
                        bl.putString("data", result);
                        msg.setData(bl);
                        handler.sendMessage(msg);
                    }else {
                        // The HTTP status itself becomes the error code, for example 404, which
                        // keeps it apart from the 900-range codes used for exceptions below.
                        Log.d("AdsLog", "返回33 网络失败  code：" + code);

                        Message msg = new Message();
                        msg.what = 1;
                        Bundle bl = new Bundle();
                        bl.putInt("code", code);
                        bl.putString("errMsg", "mos 网络失败");
                        msg.setData(bl);
                        handler.sendMessage(msg);
                    }
                    conn.disconnect();
                } catch (SocketTimeoutException e) {
                    // Catch order matters: both specific exceptions are IOException subclasses and
                    // must come before the general handler, which maps everything else to 910,
                    // including a failed body read.
                    Message msg = new Message();
                    msg.what = 1;
                    Bundle bl = new Bundle();
                    bl.putInt("code", 900);
                    bl.putString("errMsg", "mos 网络失败 网络超时异常请，检查网络！ SocketTimeoutException ");
                    msg.setData(bl);
                    handler.sendMessage(msg);
                    e.printStackTrace();
                } catch (UnknownHostException e) {
                    Message msg = new Message();
                    msg.what = 1;
                    Bundle bl = new Bundle();
                    bl.putInt("code", 901);
                    bl.putString("errMsg", "mos 网络失败 网址解析异常，请检查网络！ UnknownHostException ");
                    msg.setData(bl);
                    handler.sendMessage(msg);
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.d("AdsLog", "44 Exception 网络失败");
                    Message msg = new Message();
                    msg.what = 1;
                    Bundle bl = new Bundle();
                    bl.putInt("code", 910);
                    bl.putString("errMsg", "mos 网络失败 报错 Exception ");
                    msg.setData(bl);
                    handler.sendMessage(msg);

                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Reads the whole stream as text with the platform default charset and drops line breaks, so
     * "a\nb" becomes "ab". An IOException is logged and passed on to the caller, so a body cut
     * off midway is a failure and not an empty result.
     */
    public static String inputStream2String(InputStream in_st) throws IOException {
        String strRes = "";
        BufferedReader in;
        try {
            in = new BufferedReader(new InputStreamReader(in_st));
            StringBuffer buffer = new StringBuffer();
            String line = "";
            while ((line = in.readLine()) != null) {
                buffer.append(line);
            }
            strRes = buffer.toString();
            return strRes;
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("========服务器返回的信息：inputStream2String：解析失败");
            throw e;
        }
    }

}

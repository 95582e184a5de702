/*
 * Singleton client that builds two service objects from one configuration string through o and
 * forwards calls to them. The first a(Context, String) call creates the instance; later calls
 * return that instance and ignore their arguments. a(request) starts task c with the request and
 * polls the static field e for a reply. a(String) sends a converted message to the other service
 * and reads a "success" flag from its JSON reply.
 */
package com.alipay.c.a.a.c;

import android.content.Context;

import com.alipay.android.a.a.a.ad;
import com.alipay.android.a.a.a.e;
import com.alipay.android.a.a.a.o;
import com.alipay.e.a.a.b.b.b;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 implements a_2 {
    private static b_2 d = null;
    private ad a = null;
    private com.alipay.e.a.a.a.a_2 b = null;
    com.alipay.e.a.a.b.a_2 c = null;

    /**
     * Volatile, so a value written on another thread is seen by the polling loop in a(request).
     */
    static volatile b e;

    private b_2(Context context, String config) {
        e settings = new e();
        settings.a(config);
        this.a = new o(context);
        this.b = (com.alipay.e.a.a.a.a_2) this.a.a(com.alipay.e.a.a.a.a_2.class, settings);
        this.c = (com.alipay.e.a.a.b.a_2) this.a.a(com.alipay.e.a.a.b.a_2.class, settings);
    }

    public static synchronized b_2 a(Context context, String config) {
        b_2 apiClient;
        synchronized (b_2.class) {
            if (d == null) {
                d = new b_2(context, config);
            }
            apiClient = d;
        }
        return apiClient;
    }

    /**
     * One request at a time: each call clears and then waits on the one shared reply.
     */
    @Override
    public final synchronized b a(com.alipay.e.a.a.b.a.a_2 request) throws InterruptedException {
        // 300000 ms in 50 ms steps allows up to 6001 checks, about five minutes.
        int countDown = 300000;
        if (this.c != null) {
            // Cleared first so that a reply left from an earlier call is not returned.
            e = null;
            new Thread(new c(this, request)).start();
            // wait until the worker thread stores the response or the countdown runs out
            while (e == null && countDown >= 0) {
                Thread.sleep(50);
                countDown -= 50;
            }
        }
        // Null if c is null or if no reply arrived before the countdown went below zero.
        return e;
    }

    @Override
    public final boolean a(String message) throws JSONException {
        if (com.alipay.c.a.a.a.a_2.a(message) || this.b == null) {
            return false;
        }
        String checkRet = null;
        try {
            // An exception here leaves checkRet null, so the method returns false below.
            checkRet = this.b.a(com.alipay.c.a.a.a.a_2.e(message));
        } catch (Exception e) {
        }
        if (com.alipay.c.a.a.a.a_2.a(checkRet)) {
            return false;
        }
        // JSONObject.get throws JSONException if "success" is absent, and a non-boolean value
        // fails the cast.
        return ((Boolean) new JSONObject(checkRet).get("success")).booleanValue();
    }
}

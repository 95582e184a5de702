/*
 * Callback base class with empty methods, so a caller overrides only the outcome it handles.
 */
package com.elvitro.adslib;

public class NetListener {
    public void onSuccess(String result) {
    }

    public void onFail(MosError err) {
    }
}

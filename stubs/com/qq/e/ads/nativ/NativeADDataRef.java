package com.qq.e.ads.nativ;

import android.util.Log;
import android.view.View;

/**
 * Stand-in for one GDT native ad: a title, an image address (none in this stand-in, which fetches
 * nothing), and the exposure and click reports, which it logs under the tag "GDT".
 */
public class NativeADDataRef {
    private final String title;

    NativeADDataRef(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Null in this stub; the GDT SDK gives the ad's image address.
     */
    public String getImgUrl() {
        return null;
    }

    public void onExposured(View view) {
        Log.i("GDT", "native exposure: " + title);
    }

    public void onClicked(View view) {
        Log.i("GDT", "native click: " + title);
    }
}

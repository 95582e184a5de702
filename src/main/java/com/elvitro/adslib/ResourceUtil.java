package com.elvitro.adslib;

import android.content.Context;

/**
 * Looks up the app's resource ids by name, so the library needs no R class of its own; 0 means
 * the resource does not exist.
 */
public class ResourceUtil {

    /**
     * Looks only in the app's own package under this exact name. An unknown name gives 0, not an
     * exception.
     */
    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}

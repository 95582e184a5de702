package com.elvitro.adslib;

/**
 * Result of ElviTroTool.init: exactly one of the two is called, on the thread that called init.
 */
public interface ElviTroListener {
    /**
     * Called only after the five ids are stored and GDT is initialised, so ads can be built from
     * here on.
     */
    public void onSuccess();

    public void onFail(MosError err);
}

/*
 * Public holder for nine integer resource ids, each 0 until a caller assigns it.
 */
package com.elvitro.adslib;

public class ResIDArrary {
    public int mResTitleID, mResDesID,
            mResIconID, mResImageId, mResLayoutId, mResDialogCloseID,
            mResParentContainerID,
            mResChildContainerID,
            mResThemeId;

}

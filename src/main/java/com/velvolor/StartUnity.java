/*
 * Runs the Unity player activity unchanged, adding only an info log entry when it is created.
 */
package com.velvolor;

import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

public class StartUnity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged after super.onCreate, so the entry follows the Unity player's own setup.
        Log.i("GDTUnity", "GDT Start Unity");
    }

}

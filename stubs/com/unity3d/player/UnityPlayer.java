package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Unity engine's UnityPlayer: holds the game activity, and logs each message
 * sent to a Unity object under the tag "Unity" as "object.method: message".
 */
public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Only logs, unlike Unity, which calls the method.
        Log.i("Unity", gameObject + "." + method + ": " + message);
    }
}

/*
 * Stand-in for the Unity engine, the host that loads this plug-in: only the members the plug-in
 * calls. There is no scene to deliver a message to, so UnitySendMessage writes it to the log.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

/**
 * Nothing here sets currentActivity; in Unity the engine does.
 */
public class UnityPlayer {
    /** The activity the game runs in. */
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("Unity", gameObject + "." + methodName + ": " + message);
    }
}

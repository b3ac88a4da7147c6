// Stand-in for the Unity engine's player: UnitySendMessage prints the message (android Log, tag Unity)
// so a run shows what reached the game's C#.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + ": " + message);
    }
}

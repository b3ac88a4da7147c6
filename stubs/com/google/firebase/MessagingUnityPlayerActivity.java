// Stand-in for Firebase Unity's messaging player activity: the Unity player activity stand-in.
package com.google.firebase;

import com.unity3d.player.UnityPlayerActivity;

public class MessagingUnityPlayerActivity extends UnityPlayerActivity {
}

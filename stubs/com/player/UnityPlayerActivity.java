// Stand-in for the Unity engine's player activity: a plain activity (no engine, no rendering).
package com.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}

package com.branerex.tlad;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.q1.sdk.cmp.platform.google.GoogleCmpProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Does Android's part of an app start under Robolectric (which has already created MainApplication). */
public class AppStart {

    /** Creates the manifest's provider, then MainActivity through to resumed, and lets the main looper run. */
    public static MainActivity launch() {
        Robolectric.setupContentProvider(GoogleCmpProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The android Log messages written under a tag, in order. */
    public static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The messages that reached Unity, as "type|json". */
    public static List<String> unityMessages() {
        List<String> messages = new ArrayList<>();
        for (String line : logged("Unity")) {
            messages.add(line.substring(line.indexOf(": ") + 2));
        }
        return messages;
    }

    public static String lastUnityMessage() {
        List<String> messages = unityMessages();
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}

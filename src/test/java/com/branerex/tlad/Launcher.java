package com.branerex.tlad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric (the README's start command) and prints what reached Unity. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        MainActivity activity = AppStart.launch();
        System.out.println("MainActivity resumed: " + activity.isResumed());
        for (String message : AppStart.unityMessages()) {
            System.out.println("Unity received: " + message);
        }
        System.out.println("CSharpCallJava.BEnterGame: " + CSharpCallJava.BEnterGame);
    }
}

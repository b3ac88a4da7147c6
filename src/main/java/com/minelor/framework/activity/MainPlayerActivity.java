package com.minelor.framework.activity;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.firebase.MessagingUnityPlayerActivity;

import java.io.File;

/**
 * Unity activity that clears the il2cpp cache when the app is installed or upgraded. On an
 * UnsatisfiedLinkError it relaunches itself, or exits if it is not visible.
 */
public class MainPlayerActivity extends MessagingUnityPlayerActivity implements Thread.UncaughtExceptionHandler {

    /**
     * True whenever the activity is outside onStart..onStop. It starts true, so a crash before
     * onStart exits without relaunching.
     */
    private boolean stopped = true;
    private Thread.UncaughtExceptionHandler prevExceptionHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so stale il2cpp files are removed before the Unity player
        // loads native code.
        checkFirstRun();
        // Installed before super.onCreate so a link error thrown while the player starts is caught
        // here. It covers only the current thread.
        customUncaughtExceptionHandler();
        super.onCreate(savedInstanceState);
    }

    private void customUncaughtExceptionHandler() {
        Thread currentThread = Thread.currentThread();
        // Kept so that errors other than link errors still reach the handler that was there
        // before.
        prevExceptionHandler = currentThread.getUncaughtExceptionHandler();
        currentThread.setUncaughtExceptionHandler(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
    }

    private void checkFirstRun() {
        int currentVersionCode;
        try {
            currentVersionCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }

        SharedPreferences prefs = this.getSharedPreferences("T4FFrameworkPrefs", MODE_PRIVATE);
        int savedVersionCode = prefs.getInt("version_code", -1);
        // On the same version the cache is kept and the stored code is not rewritten.
        if (currentVersionCode == savedVersionCode) {
            return;
        } else if (savedVersionCode == -1) {
            // first time installation or uninstallation if application data exist
            clearUnityIL2CPPCache();
        } else if (currentVersionCode > savedVersionCode) {
            // upgrade
            clearUnityIL2CPPCache();
        } else {
            //no downgrade performed, currentVersionCode < savedVersionCode
            // uninstalled the game then installed an older version
        }
        // Reached on first run, upgrade and downgrade. A downgrade only records the lower code and
        // keeps the cache.
        prefs.edit().putInt("version_code", currentVersionCode).apply();
    }

    /**
     * Deletes the "il2cpp" directory under the external files dir.
     * Cached stub libs left there by another build could be incompatible and cause a crash at runtime.
     */
    private void clearUnityIL2CPPCache() {
        try {
            final File il2cppDir = new File(this.getExternalFilesDir(null), "il2cpp");
            if (il2cppDir.isDirectory()) {
                deleteRecursive(il2cppDir);
            }
        } catch (SecurityException ignored) {
        }
    }

    /**
     * A simpler approach to clean up the dir and simple ignore any errors if any file could not be
     * deleted.
     * Deletes a file or directory and its subdirectories.
     *
     * @param fileOrDirectory The file or directory to delete.
     */
    private void deleteRecursive(File fileOrDirectory) {
        // Children are deleted first because File.delete fails on a non-empty directory. listFiles
        // returns null on an I/O error, and failed deletes are ignored.
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
        fileOrDirectory.delete();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // A link error is never passed on to the previous handler.
        if (e instanceof UnsatisfiedLinkError) {
            restartActivityInNewProcess();
        } else if (prevExceptionHandler != null) {
            prevExceptionHandler.uncaughtException(t, e);
        } else if (t.getThreadGroup() != null) {
            t.getThreadGroup().uncaughtException(t, e);
        }
    }

    private void restartActivityInNewProcess() {
        // Relaunch only while visible, so a stopped app does not come back to the foreground.
        if (!stopped) {
            startActivity(getIntent());
        }
        // The intent is handed to the system before the process ends.
        System.exit(0);
    }

}

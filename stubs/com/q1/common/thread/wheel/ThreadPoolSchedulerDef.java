// Stand-in for the SDK's thread scheduler: a MAIN pool posts each task to the main looper.
package com.q1.common.thread.wheel;

import android.os.Handler;
import android.os.Looper;

public class ThreadPoolSchedulerDef {
    private static final ThreadPoolSchedulerDef INSTANCE = new ThreadPoolSchedulerDef();

    public interface Pool {
        void run(Runnable task);
    }

    public static ThreadPoolSchedulerDef getInstance() {
        return INSTANCE;
    }

    public ThreadPoolSchedulerDef getPoolService() {
        return this;
    }

    public Pool threadPool(ThreadPoolType type) {
        Handler main = new Handler(Looper.getMainLooper());
        return main::post;
    }
}

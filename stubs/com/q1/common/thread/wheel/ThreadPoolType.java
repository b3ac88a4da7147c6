// Stand-in for the SDK's thread pool kinds: MAIN runs on the main looper.
package com.q1.common.thread.wheel;

public enum ThreadPoolType {
    MAIN
}

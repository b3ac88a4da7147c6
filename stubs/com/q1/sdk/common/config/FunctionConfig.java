// Stand-in for the SDK's per-function configuration.
package com.q1.sdk.common.config;

public interface FunctionConfig {
    <T> T getFunData();
}

// Stand-in for the SDK's settings, built once by the application.
package com.q1.sdk.common.config;

import java.util.HashMap;
import java.util.Map;

public class CommonConfig {
    private static boolean debug = true;

    public final boolean canForceBinding;
    public final int logLevel;
    public final boolean needShowToast;
    private final Map<String, FunctionConfig> functionConfigs;

    private CommonConfig(CommonConfigBuilder builder) {
        canForceBinding = builder.canForceBinding;
        logLevel = builder.logLevel;
        needShowToast = builder.needShowToast;
        functionConfigs = builder.functionConfigs;
    }

    public static void closeDebug() {
        debug = false;
    }

    public static boolean isDebug() {
        return debug;
    }

    public FunctionConfig getFunctionConfig(String function) {
        return functionConfigs.get(function);
    }

    public static class CommonConfigBuilder {
        private boolean canForceBinding;
        private int logLevel;
        private boolean needShowToast;
        private final Map<String, FunctionConfig> functionConfigs = new HashMap<>();

        public CommonConfigBuilder canForceBinding(boolean canForceBinding) {
            this.canForceBinding = canForceBinding;
            return this;
        }

        public CommonConfigBuilder addFunctionConfig(String function, FunctionConfig config) {
            functionConfigs.put(function, config);
            return this;
        }

        public CommonConfigBuilder logLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public CommonConfigBuilder needShowToast(boolean needShowToast) {
            this.needShowToast = needShowToast;
            return this;
        }

        public CommonConfig build() {
            return new CommonConfig(this);
        }
    }
}

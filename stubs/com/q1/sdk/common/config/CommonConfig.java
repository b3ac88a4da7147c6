// Stand-in for the SDK's settings, built once by the application; only the function configs are acted on.
package com.q1.sdk.common.config;

import java.util.HashMap;
import java.util.Map;

public class CommonConfig {
    private static boolean debug = true;

    private final Map<String, FunctionConfig> functionConfigs;

    private CommonConfig(CommonConfigBuilder builder) {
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
        private final Map<String, FunctionConfig> functionConfigs = new HashMap<>();

        public CommonConfigBuilder canForceBinding(boolean canForceBinding) {
            return this;
        }

        public CommonConfigBuilder addFunctionConfig(String function, FunctionConfig config) {
            functionConfigs.put(function, config);
            return this;
        }

        public CommonConfigBuilder logLevel(int logLevel) {
            return this;
        }

        public CommonConfigBuilder needShowToast(boolean needShowToast) {
            return this;
        }

        public CommonConfig build() {
            return new CommonConfig(this);
        }
    }
}

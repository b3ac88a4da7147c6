// Stand-in for the SDK's consent facade registry: one instance of each registered platform class.
package com.q1.sdk.cmp;

import com.q1.sdk.common.constants.PlatformConstants;

import java.util.HashMap;
import java.util.Map;

public class CmpPlatformManager {
    private static final CmpPlatformManager INSTANCE = new CmpPlatformManager();
    private final Map<PlatformConstants, CmpPlatformFun> platforms = new HashMap<>();

    public static CmpPlatformManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addPlatformClass(PlatformConstants platform, Class<? extends CmpPlatformFun> platformClass) {
        try {
            platforms.put(platform, platformClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + platformClass, e);
        }
    }

    /** The registered instance, or null when no module registered this platform. */
    public synchronized CmpPlatformFun getPlatform(PlatformConstants platform) {
        return platforms.get(platform);
    }
}

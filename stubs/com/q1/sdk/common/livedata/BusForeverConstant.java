// Stand-in for the SDK's bus keys.
package com.q1.sdk.common.livedata;

public interface BusForeverConstant {
    interface CMP {
        String INIT = "cmp_init";
        String DATA = "cmp_data";
    }
}

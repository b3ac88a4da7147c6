// Stand-in for the SDK's Google consent extension marker.
package com.q1.sdk.cmp.server.ext;

import com.q1.sdk.common.sdk.dynamic.DynamicApi;

public interface GoogleExt extends DynamicApi {
}

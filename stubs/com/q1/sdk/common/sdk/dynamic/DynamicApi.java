// Stand-in for the SDK's platform extension marker.
package com.q1.sdk.common.sdk.dynamic;

public interface DynamicApi {
}

// Stand-in for the SDK's extension request callback.
package com.q1.sdk.common.sdk.dynamic;

public interface ExpandCallback {
}

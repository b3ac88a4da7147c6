// Stand-in for the SDK's extension request data.
package com.q1.sdk.common.sdk.dynamic;

public class ExpandData {
}

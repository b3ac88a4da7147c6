// Stand-in for the SDK's function keys.
package com.q1.sdk.common.constants;

public interface FunctionConstants {
    String CUSTOMER = "customer";
}

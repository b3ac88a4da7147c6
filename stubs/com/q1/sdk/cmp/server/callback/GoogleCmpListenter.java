// Stand-in for the SDK's Google consent callback.
package com.q1.sdk.cmp.server.callback;

public interface GoogleCmpListenter extends CMPListener {
}

// Stand-in for the ads service's event data.
package com.q1.sdk.ad.server.data;

public class BaseParams {
    public String eventName;

    public static class FacebookParams extends BaseParams {
    }
}

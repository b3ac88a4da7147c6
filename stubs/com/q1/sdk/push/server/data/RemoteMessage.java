// Stand-in for a push message.
package com.q1.sdk.push.server.data;

public class RemoteMessage {
}

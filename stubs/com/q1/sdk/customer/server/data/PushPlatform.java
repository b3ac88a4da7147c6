// Stand-in for the customer-service push platforms.
package com.q1.sdk.customer.server.data;

public enum PushPlatform {
    FIREBASE
}

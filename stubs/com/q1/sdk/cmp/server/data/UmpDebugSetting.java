// Stand-in for the SDK's consent debug setting (geography as ConsentDebugSettings.DebugGeography).
package com.q1.sdk.cmp.server.data;

public class UmpDebugSetting {
    public int debugGeographyEea;
    public String testDeviceHashedId;
}

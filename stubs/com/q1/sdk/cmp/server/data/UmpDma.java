// Stand-in for the SDK's DMA consent triple.
package com.q1.sdk.cmp.server.data;

public class UmpDma {
    public final String eea;
    public final String adPersonalization;
    public final String adUserData;

    public UmpDma(String eea, String adPersonalization, String adUserData) {
        this.eea = eea;
        this.adPersonalization = adPersonalization;
        this.adUserData = adUserData;
    }
}

package com.q1.sdk.cmp.platform.google.manager;

/**
 * Each constant fixes the (eea, ad_personalization, ad_user_data) triple sent to ads. For example,
 * ONE_ZERO_ONE means EEA, personalization off, user data on.
 */
public enum DmaConstants {

    ZERO_ZERO_ZERO("0", "0", "0"),
    ZERO_ONE_ONE("0", "1", "1"),
    ONE_ONE_ONE("1", "1", "1"),
    ONE_ZERO_ONE("1", "0", "1");

    DmaConstants(String eea, String ad_personalization, String ad_user_data) {
        this.eea = eea;
        this.ad_personalization = ad_personalization;
        this.ad_user_data = ad_user_data;
    }

    /**
     * Send consent information for events in the European Economic Area
     */
    private String eea;
    /**
     * Send consent for ad personalization
     */
    private String ad_personalization;
    /**
     * Send consent for ad user data
     */
    private String ad_user_data;

    public String getEea() {
        return eea;
    }

    public String getAd_personalization() {
        return ad_personalization;
    }

    public String getAd_user_data() {
        return ad_user_data;
    }
}

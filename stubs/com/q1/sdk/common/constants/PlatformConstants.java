// Stand-in for the SDK's platform list. number is the game's platform number (binding, login, pay types);
// -1 marks the report-only platforms.
package com.q1.sdk.common.constants;

public enum PlatformConstants {
    Adjust(-1, "adjust", "ADJ"),
    Firebase(-1, "firebase", "FIR"),
    Facebook(1, "facebook", "FB"),
    GOOGLE(2, "google", "GG"),
    Huawei(8, "huawei", "HW"),
    Amazon(9, "amazon", "AMZ"),
    SN(10, "sn", "SN"),
    Twitter(20, "twitter", "TWT"),
    Session(-1, "session", "SS"),
    Guest(0, "guest", "VT");

    private final int number;
    private final String userType;
    private final String platformTag;

    PlatformConstants(int number, String userType, String platformTag) {
        this.number = number;
        this.userType = userType;
        this.platformTag = platformTag;
    }

    public int getNumber() {
        return number;
    }

    public String getUserType() {
        return userType;
    }

    public String getPlatformTag() {
        return platformTag;
    }

    /** The sign-in platform with this number, or null. */
    public static PlatformConstants oldPlatform2Platform(int number) {
        for (PlatformConstants platform : values()) {
            if (number >= 0 && platform.number == number) {
                return platform;
            }
        }
        return null;
    }

    /** The store that takes a pay type (its platform number), or null for one that sells nothing. */
    public static PlatformConstants payType2Platform(int payType) {
        PlatformConstants platform = oldPlatform2Platform(payType);
        return platform == GOOGLE || platform == Huawei || platform == Amazon ? platform : null;
    }
}

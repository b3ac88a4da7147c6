// Stand-in for the billing service's order.
package com.q1.sdk.pay.server.data;

import com.q1.sdk.common.constants.PlatformConstants;

public class PayParams {
    public static final int GOOGLE_PAY_NONE = 0;
    public static final int GOOGLE_PAY_IN_APP = 1;

    public String orderItem;
    public String roleId;
    public String orderSign;
    public String orderNo;
    public String money;
    public String currencyType;
    public String userId;
    public int serverId;
    public String notify_url;
    public String payNotifyUrl;
    public String developerPayload;
    public PlatformConstants platformConstants;
    public int googlePayType;

    /** In-app for a pay type that Google's store takes, none for the others. */
    public static int getGooglePayType(int payType) {
        return PlatformConstants.payType2Platform(payType) == PlatformConstants.GOOGLE ? GOOGLE_PAY_IN_APP : GOOGLE_PAY_NONE;
    }
}

// Stand-in for the SDK's consent request: the platforms to ask and their options.
package com.q1.sdk.cmp.server.data;

import com.q1.sdk.common.constants.PlatformConstants;

public class PrivacyPolicySetting {
    public PlatformConstants[] platformConstants;
    public boolean underAgeOfConsent;
    public UmpDebugSetting umpDebugSetting;
}

/*
 * Registers GoogleSDK as the implementation for the GOOGLE platform with CmpPlatformManager when
 * the report module initialises, so the facade can look it up.
 */
package com.q1.sdk.cmp.platform.google;

import com.q1.sdk.cmp.CmpPlatformManager;
import com.q1.sdk.common.constants.PlatformConstants;
import com.q1.sdk.report.base.ReportProvider;

/**
 * 初始化时将实现类添加到外观层
 */
public class GoogleCmpProvider extends ReportProvider {

    @Override
    protected void initModule() {
        CmpPlatformManager.getInstance().addPlatformClass(
                PlatformConstants.GOOGLE,
                GoogleSDK.class
        );
    }
}

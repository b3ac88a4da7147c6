/*
 * Starts the app under Robolectric, then calls Q1SdkHelper.pay and checks the last message sent to
 * Unity, which changes with the paid flag on the pay singleton; a third test checks the MD5 order
 * signature made by Utils.
 */
package com.q1.sdk;

import static org.junit.Assert.assertEquals;

import com.branerex.tlad.AppStart;
import com.branerex.tlad.Q1SdkHelper;
import com.branerex.tlad.Utils;
import com.q1.sdk.pay.server.data.PayParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pay answered to Unity, and the order signature. In the SDK's package so that it may switch billing to paid. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @Before
    public void start() {
        AppStart.launch();
    }

    @After
    public void unpaid() {
        // The flag sits on a singleton that all tests share, so a flag left true would turn the
        // unpaid test into a success.
        SDKPayApi.getInstance().paid = false;
    }

    private static void payGoogle() {
        Q1SdkHelper.pay("gem_60", "role1", "NO1", "sign", "0.99", "USD", "u1", 7, "https://notify", "payload", 2);
    }

    @Test
    public void payAnswersUnpaid() {
        payGoogle();

        assertEquals("6|{\"tip\":\"Payment was not completed\",\"code\":2001}", AppStart.lastUnityMessage());
    }

    @Test
    public void paidOrderGivesPaySuccess() {
        SDKPayApi.getInstance().paid = true;

        payGoogle();

        assertEquals("5|{\"success\":true}", AppStart.lastUnityMessage());
    }

    @Test
    public void orderSignIsLowerCaseMd5OfFieldsAndReleaseKey() {
        PayParams params = new PayParams();
        params.orderItem = "gem_60";
        params.orderNo = "NO1";
        params.money = "0.99";
        params.userId = "u1";
        params.currencyType = "USD";

        assertEquals("b2ba71146031ea52ab8b7ea82182b2d8", Utils.orderSign(params));
        // These are standard MD5 check values, and they fix the output as 32 lower-case hex
        // digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Utils.getMd5("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Utils.getMd5(""));
    }
}

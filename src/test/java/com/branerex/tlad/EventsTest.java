/*
 * Calls Q1SdkHelper's ad-event, super-property and report methods, plus MainActivity's
 * customer-service methods, after a launch. It then inspects what the SDK classes recorded:
 * SDKAdApi.events and superProperties, ReportApi.reports, and SDKCustomerApi's fields. Checks read
 * the newest entries of these lists, so each assertion sits right after the call whose record it
 * inspects.
 */
package com.branerex.tlad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.q1.sdk.SDKAdApi;
import com.q1.sdk.SDKCustomerApi;
import com.q1.sdk.ad.server.data.AdParams;
import com.q1.sdk.common.constants.PlatformConstants;
import com.q1.sdk.customer.server.data.v2.UserConfig;
import com.q1.sdk.report.ReportApi;
import com.q1.sdk.report.data.EventParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Ad events, super properties, game reports and customer-service calls. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = AppStart.launch();
    }

    /**
     * Takes the newest tracked event, asserts the ads-service method that produced it (such as
     * "event" or "payment") and returns its params as AdParams. It throws if no event was tracked.
     */
    private static AdParams lastAd(String name) {
        List<SDKAdApi.TrackedEvent> events = SDKAdApi.getInstance().events;
        SDKAdApi.TrackedEvent last = events.get(events.size() - 1);
        assertEquals(name, last.name);
        return (AdParams) last.params;
    }

    @Test
    public void adHelpersReachTheAdsServiceWithTheirFields() {
        // battleC, levelE and payTimeA pass the token through and set a fixed event name
        // themselves. They attach no attributes, so params stays null.
        Q1SdkHelper.battleC("tokC");
        AdParams battle = lastAd("event");
        assertEquals("tokC", battle.eventToken);
        assertEquals("BATTLE_C", battle.eventName);
        assertNull(battle.params);
        Q1SdkHelper.levelE("tokL");
        assertEquals("LEVEL_E", lastAd("event").eventName);
        Q1SdkHelper.payTimeA("tokP");
        assertEquals("PAYTIME_A", lastAd("event").eventName);

        Map<String, String> attributes = Collections.singletonMap("k", "v");
        // A custom event carries the caller's attribute map unchanged as params.
        Q1SdkHelper.adEvent("tokE", "custom", attributes);
        assertEquals(attributes, lastAd("event").params);

        // For a checkout no event name is set; the count, the payment flag and the price land in
        // their own fields. A delta of 0 demands exact doubles.
        Q1SdkHelper.initiateCheckout("tokI", "data", "id", "type", 3, true, "USD", 2.5);
        AdParams checkout = lastAd("initiateCheckout");
        assertEquals("tokI", checkout.eventToken);
        assertNull(checkout.eventName);
        assertEquals(3, checkout.numItems);
        assertTrue(checkout.paymentInfoAvailable);
        assertEquals(2.5, checkout.totalPrice, 0);

        Q1SdkHelper.rate("tokR", "data", "id", "type", 5, 4.5);
        assertEquals(4.5, lastAd("rate").ratingGiven, 0);
        // The amount becomes payRevenue and the last argument becomes orderId.
        Q1SdkHelper.adPayment("tokA", 9.99, "EUR", "order1");
        AdParams payment = lastAd("payment");
        assertEquals(9.99, payment.payRevenue, 0);
        assertEquals("order1", payment.orderId);
        Q1SdkHelper.achieveLevel("tokV", "12");
        assertEquals("12", lastAd("achieveLevel").level);
    }

    @Test
    public void superPropertiesAreHeldForAdjustAndFirebaseUntilCleared() {
        Map<String, String> properties = new HashMap<>();
        properties.put("server", "s1");
        Q1SdkHelper.registerSuperProperties(properties);
        // Registering null after a map must leave the earlier properties in place.
        Q1SdkHelper.registerSuperProperties(null);

        // For every platform in Q1SdkHelper.platforms, the held map has both the registered key
        // and a UUID key.
        for (PlatformConstants platform : Q1SdkHelper.platforms) {
            Map<String, String> held = SDKAdApi.getInstance().superProperties.get(platform);
            assertEquals("s1", held.get("server"));
            assertTrue(held.containsKey("UUID"));
        }
        Q1SdkHelper.clearSuperProperties();
        // Clearing removes the entries for all platforms, leaving the whole map empty.
        assertTrue(SDKAdApi.getInstance().superProperties.isEmpty());
    }

    @Test
    public void gameReportsCarryTheirEventParams() {
        Q1SdkHelper.trackUpdateBegin();
        Q1SdkHelper.trackUserLoginError(5, "u1", "r1", "Hero", 30, "timeout");
        Q1SdkHelper.trackLevelUp(5, "u1", "r1", "Hero", 31);

        List<ReportApi.Report> reports = ReportApi.reports;
        // The three calls produce the last three reports in call order: updateBegin at -3, the
        // login error at -2 and the level-up at -1.
        ReportApi.Report error = reports.get(reports.size() - 2);
        assertEquals("updateBegin", reports.get(reports.size() - 3).name);
        assertEquals("userLoginError", error.name);
        EventParams params = (EventParams) error.data;
        assertEquals(5, params.serverId);
        assertEquals("u1", params.userId);
        assertEquals("r1", params.roleId);
        assertEquals("Hero", params.roleName);
        assertEquals(30, params.roleLevel);
        assertEquals("timeout", params.extra);
        // The level-up report carries its own level, 31, not the 30 of the earlier error.
        assertEquals(31, ((EventParams) reports.get(reports.size() - 1).data).roleLevel);
    }

    @Test
    public void customerServiceGetsTheUserAndTheShopItem() {
        // Account, role and tags map to userId, userName and userTags; the shop item id "gem_pack"
        // reaches rpaShopItem.
        activity.updateUserInfo("account", "role", "short");
        activity.shopOperation(1, "buy", 100, "gem_pack", true);

        UserConfig user = SDKCustomerApi.getInstance().userConfig;
        assertEquals("account", user.userId);
        assertEquals("role", user.userName);
        assertEquals("short", user.userTags);
        assertEquals("gem_pack", SDKCustomerApi.getInstance().rpaShopItem);
    }
}

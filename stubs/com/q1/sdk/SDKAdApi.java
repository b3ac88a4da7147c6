// Stand-in for the SDK's ads and attribution service (no network): each event is recorded and logged;
// super properties are held per platform.
package com.q1.sdk;

import android.util.Log;

import com.q1.common.util.GsonUtils;
import com.q1.sdk.ad.server.data.AdParams;
import com.q1.sdk.ad.server.data.BaseParams;
import com.q1.sdk.common.constants.PlatformConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SDKAdApi {
    private static final SDKAdApi INSTANCE = new SDKAdApi();

    public static class TrackedEvent {
        public final String name;
        public final BaseParams params;

        TrackedEvent(String name, BaseParams params) {
            this.name = name;
            this.params = params;
        }
    }

    public final List<TrackedEvent> events = new ArrayList<>();
    public final Map<PlatformConstants, Map<String, String>> superProperties = new HashMap<>();

    public static SDKAdApi getInstance() {
        return INSTANCE;
    }

    private void record(String name, BaseParams params) {
        events.add(new TrackedEvent(name, params));
        Log.i("Q1SDK.Ad", name + " " + GsonUtils.toJson(params));
    }

    public void track(BaseParams.FacebookParams params) { record("facebook", params); }
    public void trackEvent(AdParams params) { record("event", params); }
    public void trackPayment(AdParams params) { record("payment", params); }
    public void trackInstallApp(AdParams params) { record("installApp", params); }
    public void trackAdd2Card(AdParams params) { record("add2Card", params); }
    public void trackCompleteRegistration(AdParams params) { record("completeRegistration", params); }
    public void trackCompleteTutorial(AdParams params) { record("completeTutorial", params); }
    public void trackUnlockAchievement(AdParams params) { record("unlockAchievement", params); }
    public void trackAdClick(AdParams params) { record("adClick", params); }
    public void trackAdImpression(AdParams params) { record("adImpression", params); }
    public void trackAddPaymentInfo(AdParams params) { record("addPaymentInfo", params); }
    public void trackContact(AdParams params) { record("contact", params); }
    public void trackCustomizeProduct(AdParams params) { record("customizeProduct", params); }
    public void trackDonate(AdParams params) { record("donate", params); }
    public void trackFindLocation(AdParams params) { record("findLocation", params); }
    public void trackInitiateCheckout(AdParams params) { record("initiateCheckout", params); }
    public void trackRate(AdParams params) { record("rate", params); }
    public void trackSchedule(AdParams params) { record("schedule", params); }
    public void trackSearch(AdParams params) { record("search", params); }
    public void trackSpendCredits(AdParams params) { record("spendCredits", params); }
    public void trackStartTrial(AdParams params) { record("startTrial", params); }
    public void trackSubmitApplication(AdParams params) { record("submitApplication", params); }
    public void trackSubscribe(AdParams params) { record("subscribe", params); }
    public void trackAchieveLevel(AdParams params) { record("achieveLevel", params); }
    public void trackViewContent(AdParams params) { record("viewContent", params); }

    public void registerSuperProperties(PlatformConstants[] platforms, Map<String, String> properties) {
        for (PlatformConstants platform : platforms) {
            superProperties.computeIfAbsent(platform, p -> new HashMap<>()).putAll(properties);
        }
        Log.i("Q1SDK.Ad", "registerSuperProperties " + properties);
    }

    public void clearSuperProperties(PlatformConstants[] platforms) {
        for (PlatformConstants platform : platforms) {
            superProperties.remove(platform);
        }
        Log.i("Q1SDK.Ad", "clearSuperProperties");
    }
}

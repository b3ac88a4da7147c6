// Stand-in for Google's consent SDK (UMP): no form is drawn; showing one counts as the user's choice
// made (consent OBTAINED). Dismissals come on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    /**
     * The activity serves only as a context, and the dismissal error is always null; the real SDK
     * can report load errors.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ConsentInformation info = getConsentInformation(activity);
            if (info.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                info.formShown();
            }
            listener.onConsentFormDismissed(null);
        });
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ConsentInformation info = getConsentInformation(activity);
            if (info.getPrivacyOptionsRequirementStatus() != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                listener.onConsentFormDismissed(new FormError(3, "Privacy options form is not required."));
                return;
            }
            info.formShown();
            listener.onConsentFormDismissed(null);
        });
    }
}

// Stand-in for Google's consent SDK (UMP): the consent state, kept in SharedPreferences. An update
// makes it REQUIRED in the EEA (until a form is shown, then OBTAINED) and NOT_REQUIRED elsewhere;
// the answer comes on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface PrivacyOptionsRequirementStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    private static final String STATUS = "consent_status";
    private static final String EEA = "eea";
    private final SharedPreferences prefs;

    ConsentInformation(Context context) {
        prefs = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        // Answers without any network request and never calls the failure listener; the real SDK
        // asks Google's servers and can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean eea = params.inEea();
            int status = !eea ? ConsentStatus.NOT_REQUIRED
                    : getConsentStatus() == ConsentStatus.OBTAINED ? ConsentStatus.OBTAINED : ConsentStatus.REQUIRED;
            prefs.edit().putInt(STATUS, status).putBoolean(EEA, eea).apply();
            success.onConsentInfoUpdateSuccess();
        });
    }

    void formShown() {
        prefs.edit().putInt(STATUS, ConsentStatus.OBTAINED).apply();
    }

    public int getConsentStatus() {
        return prefs.getInt(STATUS, ConsentStatus.UNKNOWN);
    }

    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
    }

    /** A form exists where consent is asked for: in the EEA. */
    public boolean isConsentFormAvailable() {
        return prefs.getBoolean(EEA, false);
    }

    public int getPrivacyOptionsRequirementStatus() {
        if (getConsentStatus() == ConsentStatus.UNKNOWN) {
            return PrivacyOptionsRequirementStatus.UNKNOWN;
        }
        // Ties privacy options to the EEA flag; the real SDK takes this from the server's answer.
        return isConsentFormAvailable() ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    public void reset() {
        prefs.edit().clear().apply();
    }
}

// Stand-in for the SDK's consent answers.
package com.q1.sdk.cmp.server.data;

public enum PrivacyStatus {
    PrivacyAgree
}

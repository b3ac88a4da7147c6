package com.q1.sdk.cmp.platform.google;

public final class R {
    private R() {}

    public static final class string {
        public static final int Q1_GOOGLE_AD_APPLICATION_ID = 2131623957;

        private string() {}
    }

    public static final class bool {
        public static final int Q1_GOOGLE_AD_DELAY_INIT = 2131034114;

        private bool() {}
    }
}

package com.unity3d.player;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int file_provider = 0x7f110000;
        public static final int network_security_config = 0x7f110002;

        private xml() {
        }
    }

}

// Stand-in for the customer-service user.
package com.q1.sdk.customer.server.data.v2;

public class UserConfig {
    public final String userId;
    public final String userName;
    public final String userTags;

    private UserConfig(UserConfigBuilder builder) {
        userId = builder.userId;
        userName = builder.userName;
        userTags = builder.userTags;
    }

    public static class UserConfigBuilder {
        private String userId;
        private String userName;
        private String userTags;

        public UserConfigBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public UserConfigBuilder userName(String userName) {
            this.userName = userName;
            return this;
        }

        public UserConfigBuilder userTags(String userTags) {
            this.userTags = userTags;
            return this;
        }

        public UserConfig build() {
            return new UserConfig(this);
        }
    }
}

// Stand-in for the report service's role event data.
package com.q1.sdk.report.data;

public class EventParams {
    public final int serverId;
    public final String userId;
    public final String roleId;
    public final String roleName;
    public final int roleLevel;
    public String extra;

    private EventParams(Builder builder) {
        serverId = builder.serverId;
        userId = builder.userId;
        roleId = builder.roleId;
        roleName = builder.roleName;
        roleLevel = builder.roleLevel;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public static class Builder {
        private int serverId;
        private String userId;
        private String roleId;
        private String roleName;
        private int roleLevel;

        public Builder serverId(int serverId) {
            this.serverId = serverId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder roleId(String roleId) {
            this.roleId = roleId;
            return this;
        }

        public Builder roleName(String roleName) {
            this.roleName = roleName;
            return this;
        }

        public Builder roleLevel(int roleLevel) {
            this.roleLevel = roleLevel;
            return this;
        }

        public EventParams build() {
            return new EventParams(this);
        }
    }
}

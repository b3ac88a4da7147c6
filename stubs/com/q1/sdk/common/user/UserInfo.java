// Stand-in for the sign-in service's user: id, session and the platforms bound to it (first the one it signed in with).
package com.q1.sdk.common.user;

import com.q1.sdk.common.constants.PlatformConstants;

import java.util.ArrayList;
import java.util.List;

public class UserInfo {
    private final String userId;
    private String session;
    private final List<PlatformConstants> platforms = new ArrayList<>();

    public UserInfo(String userId, String session, PlatformConstants platform) {
        this.userId = userId;
        this.session = session;
        platforms.add(platform);
    }

    public String getUserId() {
        return userId;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public List<PlatformConstants> getPlatforms() {
        return platforms;
    }
}

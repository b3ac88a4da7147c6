// Stand-in for the sign-in service's answer: the user, and whether it answers a binding.
package com.q1.sdk.login.server.data;

import com.q1.sdk.common.user.UserInfo;

public class LoginResult {
    private final UserInfo userInfo;
    private final boolean binding;

    public LoginResult(UserInfo userInfo, boolean binding) {
        this.userInfo = userInfo;
        this.binding = binding;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isBinding() {
        return binding;
    }
}

/*
 * Holds one login outcome as a success flag plus user information as text.
 */
package com.branerex.tlad;

public class LoginParams {

    public boolean IsSuccess;
    public String UserInfo;


    public LoginParams(boolean isSuccess, String userInfo) {

        IsSuccess = isSuccess;
        UserInfo = userInfo;
    }

}

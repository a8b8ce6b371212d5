/*
 * Adds the logged-in user to the code and msg envelope. The user is null when the reply carries no
 * userInfo.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.result;

/** Reply of api/userinfo/login. */
public class LoginEntity extends BaseResult {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }
}

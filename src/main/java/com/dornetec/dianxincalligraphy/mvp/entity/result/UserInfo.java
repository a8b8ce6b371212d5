/*
 * Holds the user record from login and from profile updates with read-only getters. It is
 * Serializable, so it can be kept or passed whole.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.result;

import java.io.Serializable;

/** The user record the server sends (login userInfo, updateUserInfo data). */
public class UserInfo implements Serializable {
    private String userId, userName, userNickName, userPassWord, birthDay, sex, state, photo, province, userLevel,
            start_TIME, end_TIME, created_TIME, created_BY, updated_TIME, updated_BY;

    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
    public String getUserNickName() { return userNickName; }
    public String getUserPassWord() { return userPassWord; }
    public String getBirthDay() { return birthDay; }
    public String getSex() { return sex; }
    public String getPhoto() { return photo; }
    public String getUserLevel() { return userLevel; }
    /**
     * end_TIME is returned as the server's text, unparsed; start and audit times have no getter.
     */
    public String getEnd_TIME() { return end_TIME; }
}

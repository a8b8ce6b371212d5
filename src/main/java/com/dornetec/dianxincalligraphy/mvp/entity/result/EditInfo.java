package com.dornetec.dianxincalligraphy.mvp.entity.result;

/** Reply of /api/userinfo/updateUserInfo: the updated user. */
public class EditInfo extends BaseResult {
    private UserInfo data;

    /**
     * Null when the reply has no data.
     */
    public UserInfo getData() {
        return data;
    }
}

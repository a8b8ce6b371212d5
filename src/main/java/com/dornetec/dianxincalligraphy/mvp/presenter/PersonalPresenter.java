/*
 * Profile editing calls, each keyed by the session token except the code request. They send a code
 * to a phone, then change either all profile fields at once or one field at a time.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter;

public interface PersonalPresenter extends BasePresenter {

    void sendCode(String phone);

    void editPersonalInfo(String token, String portrait, String nickName, String sex, String brithday,
                          String phone, String code);

    void editTelephone(String token, String phone, String code);

    void editPhoto(String token, String portrait);

    void editNickName(String token, String nickName);

    void editGender(String token, String sex);

    void editBirthday(String token, String brithday);

}

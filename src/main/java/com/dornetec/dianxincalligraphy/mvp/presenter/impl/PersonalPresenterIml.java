/*
 * Edits a user's profile and sends the SMS code needed to change a phone number, reporting results
 * to a PersonalView. Every single-field editor funnels into editPersonalInfo, which always sends
 * all seven fields and relies on empty strings to mean "leave unchanged". sendCode is a separate
 * request and has to come before editTelephone so the user has a code to submit.
 */
package com.dornetec.dianxincalligraphy.mvp.presenter.impl;

import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.EditInfo;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.presenter.PersonalPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.EditPhoneActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.PersonalInfoActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.view.PersonalView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人信息修改Presenter实现
 */
public class PersonalPresenterIml implements PersonalPresenter {
    private PersonalView personalView;

    public PersonalPresenterIml(PersonalView personalView) {
        this.personalView = personalView;
        // Constructing the presenter registers it with the view.
        this.personalView.setPresenter(this);
    }

    /**
     * 修改个人信息，不修改的字段传空字符串
     *
     * @param userId   用户ID
     * @param birthday 生日
     * @param sex      性别
     * @param nikeName 用户昵称
     * @param photo    用户头像
     * @param userName 用户手机号码(需要短信验证码即code参数)
     * @param code     短信验证码（修改手机号码时候才有）
     */
    @Override
    public void editPersonalInfo(String userId, String birthday, String sex, String nikeName, String photo, String userName, String code) {
        // The map always carries the same seven keys, with server-side names in mixed case
        // (UserID, photo, code). A null argument is stored as a null value, since HashMap accepts
        // it.
        Map<String, Object> map = new HashMap<>();
        map.put("UserID", userId);
        map.put("Birthday", birthday);
        map.put("Sex", sex);
        map.put("UserNickName", nikeName);
        map.put("photo", photo);
        // The phone number travels under the UserName key, which is why editTelephone passes the
        // new number in the userName position.
        map.put("UserName", userName);
        map.put("code", code);

        DataManager.getInstance().getAccountService(PersonalInfoActivity.class).
                editPersonalInfo(map, new NetCallBack<EditInfo>() {
                    @Override
                    public void onSuccess(EditInfo editInfo) {
                        LT.R_i("修改用户信息" + new Gson().toJson(editInfo));
                        personalView.onSuccess(editInfo);
                    }
                });
    }

    /**
     * 修改手机号
     * @param userId    用户ID
     * @param telephone 修改的手机号码
     * @param code      验证码
     */
    @Override
    public void editTelephone(String userId, String telephone, String code) {
        // Only the telephone and code slots are filled. For example, editTelephone("7", "t", "c")
        // sends UserID "7", UserName "t" and code "c", with "" for Birthday, Sex, UserNickName and
        // photo.
        editPersonalInfo(userId, "", "", "", "", telephone, code);
    }

    /**
     * 修改头像
     * @param userId 用户ID
     * @param photo  修改的头像
     */
    @Override
    public void editPhoto(String userId, String photo) {
        // Same pattern: photo is the fifth positional argument, so passing it in another position
        // would silently edit a different field.
        editPersonalInfo(userId, "", "", "", photo, "", "");
    }

    /**
     * 修改昵称
     * @param userId  用户ID
     * @param nikeName 昵称
     */
    @Override
    public void editNickName(String userId, String nikeName) {
        editPersonalInfo(userId, "", "", nikeName, "", "", "");
    }

    /**
     * 修改生日
     * @param userId 用户ID
     */
    @Override
    public void editBirthday(String userId, String birthday) {
        // birthday is passed on exactly as given, with no format check here.
        editPersonalInfo(userId, birthday, "", "", "", "", "");
    }

    /**
     * 修改性别
     * @param userId 用户ID
     * @param sex    性别
     */
    @Override
    public void editGender(String userId, String sex) {
        editPersonalInfo(userId, "", sex, "", "", "", "");
    }

    /**
     * 修改手机号时-发送验证码
     * @param phoneNum 用户手机号码
     */
    @Override
    public void sendCode(String phoneNum) {
        DataManager.getInstance().getAccountService(EditPhoneActivity.class).
                identifyCode_update(phoneNum, new NetCallBack<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        LT.R_i("修改手机号验证码:"+new Gson().toJson(result));
                        // Only the message text of the result reaches the view, not the whole
                        // BaseResult, and a failed request produces no callback.
                        personalView.onSendCodeSuccess(result.getMsg());
                    }
                });
    }
}

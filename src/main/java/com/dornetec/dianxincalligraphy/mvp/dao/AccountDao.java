package com.dornetec.dianxincalligraphy.mvp.dao;

import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.EditInfo;
import com.dornetec.dianxincalligraphy.mvp.entity.result.LoginEntity;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;

import java.util.Map;

/**
 * Account requests; every result is delivered through the given NetCallBack.
 */
public interface AccountDao {

    /**
     * 编辑个人信息
     *
     * @param data
     * @param callBack
     */
    void editPersonalInfo(Map<String, Object> data, NetCallBack<EditInfo> callBack);

    /**
     * 登录
     *
     * @param name
     * @param pwd
     * @param callBack
     */
    void login(String name, String pwd, NetCallBack<LoginEntity> callBack);

    /**
     * 验证码
     *
     * @param phone
     * @param callBack
     */
    void identifyCode_register(String phone, NetCallBack<BaseResult> callBack);

    /**
     * Same as the registration code request, but for password reset.
     */
    void identifyCode_reset(String phone, NetCallBack<BaseResult> callBack);

    /**
     * Same as the registration code request, but for changing account details.
     */
    void identifyCode_update(String phone, NetCallBack<BaseResult> callBack);

    /**
     * 注册
     *
     * @param phone
     * @param pwd
     * @param code
     * @param callBack
     */
    void register(String phone, String pwd, String code,
                  NetCallBack<BaseResult> callBack);


    /**
     * 重置密码
     *
     * @param phone
     * @param pwd
     * @param code
     * @param callBack
     */
    void reset(String phone, String pwd, String code,
               NetCallBack<BaseResult> callBack);


}

package com.dornetec.dianxincalligraphy.mvp.service;

import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.EditInfo;
import com.dornetec.dianxincalligraphy.mvp.entity.result.LoginEntity;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;

import java.util.Map;

/**
 * 用户账户相关接口
 */

public interface AccountService extends BaseService {

    /**
     * 注册选项
     *
     * @param phone    电话
     * @param password 密码
     * @param code     验证码
     */
    void register(String phone, String password, String code
            , NetCallBack<BaseResult> netCallBack);

    /**
     * 重置密码
     *
     * @param phone    电话
     * @param password 密码
     * @param code     验证码
     * @param callBack 结果回调
     */
    void reset(String phone, String password, String code
            , NetCallBack<BaseResult> callBack);

    /**
     * 登陆接口
     *
     * @param phone    电话
     * @param password 密码
     * @param callBack 结果回调
     */
    void login(String phone,String password,NetCallBack<LoginEntity> callBack);

    /**
     * 注册时获取验证码
     *
     * @param phone    电话
     * @param callBack 结果回调
     */
    void identifyCode_register(String phone,NetCallBack<BaseResult> callBack);

    /**
     * 重置密码时获取验证码
     */
    void identifyCode_reset(String phone,NetCallBack<BaseResult> callBack);

    /**
     * 修改信息时获取验证码
     */
    void identifyCode_update(String phone,NetCallBack<BaseResult> callBack);

    /**
     * 编辑个人信息
     */
    void editPersonalInfo(Map<String, Object> params,NetCallBack<EditInfo> callBack);
}

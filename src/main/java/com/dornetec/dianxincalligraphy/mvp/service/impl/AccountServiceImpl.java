/*
 * Account operations (verification codes for reset, registration and update, registering,
 * resetting a password, logging in and editing profile info) are each passed straight to one
 * AccountDao with the same arguments and callback. No method checks or changes its input, and none
 * returns a value. Outcomes reach the caller only through the NetCallBack it supplies.
 */
package com.dornetec.dianxincalligraphy.mvp.service.impl;

import com.dornetec.dianxincalligraphy.mvp.dao.AccountDao;
import com.dornetec.dianxincalligraphy.mvp.dao.impl.AccountDaoImpl;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.EditInfo;
import com.dornetec.dianxincalligraphy.mvp.entity.result.LoginEntity;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.service.AccountService;

import java.util.Map;

public class AccountServiceImpl implements AccountService {

    /**
     * One DAO is created with the service and used by every method, so replacing it here changes
     * all account calls at once.
     */
    private AccountDao accountDao = new AccountDaoImpl();

    //获取验证码（重置密码）
    @Override
    public void identifyCode_reset(final String phone, final NetCallBack<BaseResult> mNetCallBack) {
        accountDao.identifyCode_reset(phone,mNetCallBack);
    }

    //获取验证码（注册）
    @Override
    public void identifyCode_register(final String phone, final NetCallBack<BaseResult> mNetCallBack) {
        accountDao.identifyCode_register(phone,mNetCallBack);
    }

    @Override
    public void register(String userName, final String rcCode, final String password, final NetCallBack<BaseResult> mNetCallBack) {
        accountDao.register(userName,rcCode,password,mNetCallBack);
    }

    @Override
    public void reset(String userName, final String rcCode, final String password, final NetCallBack<BaseResult> mNetCallBack) {
        accountDao.reset(userName,rcCode,password,mNetCallBack);
    }

    @Override
    public void login(final String userName, final String password, final NetCallBack<LoginEntity> mNetCallBack) {
        // The callback is typed to LoginEntity rather than BaseResult, so the login reply carries
        // the user record that callers read from it.
        accountDao.login(userName,password,mNetCallBack);
    }

    //修改个人信息
    @Override
    public void editPersonalInfo(final Map<String, Object> paramentMap, final NetCallBack<EditInfo> mNetCallBack) {
        accountDao.editPersonalInfo(paramentMap, mNetCallBack);
    }

    @Override
    public void identifyCode_update(final String phone, final NetCallBack<BaseResult> mNetCallBack) {
        accountDao.identifyCode_update(phone, mNetCallBack);
    }
}

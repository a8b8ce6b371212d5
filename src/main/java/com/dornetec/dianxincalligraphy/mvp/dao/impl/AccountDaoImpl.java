/*
 * Sends account requests to the server: verification codes for registration, password reset and
 * phone update, plus registration, password reset, login and personal-info edits. Every method
 * takes the same three steps. It builds a Call from DimSumApi on the reGo_v1 client set to
 * SimonUrl.API_BASE, registers that Call with HttpManager.reGo() under an activity class, and
 * enqueues it so the NetCallBack gets the response or failure later. The methods share no state
 * and can run in any order. Each invocation builds a new Call, since a Retrofit Call can be
 * enqueued only once.
 */
package com.dornetec.dianxincalligraphy.mvp.dao.impl;

import com.dornetec.dianxincalligraphy.base.SimonUrl;
import com.dornetec.dianxincalligraphy.mvp.dao.AccountDao;
import com.dornetec.dianxincalligraphy.mvp.dao.ParamsConverter;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.EditInfo;
import com.dornetec.dianxincalligraphy.mvp.entity.result.LoginEntity;
import com.dornetec.dianxincalligraphy.mvp.net.DimSumApi;
import com.dornetec.dianxincalligraphy.mvp.net.HttpManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.EditPhoneActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.PersonalInfoActivity;
import com.dornetec.dianxincalligraphy.ui.forget.ForgetActivity;
import com.dornetec.dianxincalligraphy.utils.MD5Utils;

import java.util.Map;

import retrofit2.Call;

public class AccountDaoImpl extends ParamsConverter implements AccountDao {
    @Override
    public void identifyCode_register(String mobile, NetCallBack<BaseResult> netCallBack) {
        // The Call is only a prepared request until enqueue runs it; building it through reGo_v1
        // with an explicit base URL fixes where it is sent.
        Call<BaseResult> identifyCode_register = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class).identifyCode_register(mobile);
        // Registered under ForgetActivity, as are the reset, register and login calls; only
        // editPersonalInfo and identifyCode_update use other activity classes.
        HttpManager.reGo().addCall(ForgetActivity.class, identifyCode_register);
        identifyCode_register.enqueue(netCallBack);
    }

    @Override
    public void identifyCode_reset(String mobile, NetCallBack<BaseResult> netCallBack) {
        Call<BaseResult> identifyCode_reset = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class).identifyCode_reset(mobile);
        HttpManager.reGo().addCall(ForgetActivity.class, identifyCode_reset);
        identifyCode_reset.enqueue(netCallBack);
    }

    @Override
    public void register(String phone, String password, String code, NetCallBack<BaseResult> netCallBack) {
        // The password goes through MD5Utils.encode before it reaches the API method, so the raw
        // text is never placed in the request; reset does the same.
        Call<BaseResult> register = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class).register(phone, MD5Utils.encode(password), code);
        HttpManager.reGo().addCall(ForgetActivity.class, register);
        register.enqueue(netCallBack);
    }

    @Override
    public void reset(String phone, String password, String code, NetCallBack<BaseResult> netCallBack) {
        Call<BaseResult> reset = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class).reset(phone, MD5Utils.encode(password), code);
        HttpManager.reGo().addCall(ForgetActivity.class, reset);
        reset.enqueue(netCallBack);
    }

    @Override
    public void login(String phone, String password, NetCallBack<LoginEntity> netCallBack) {
        Call<LoginEntity> login = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class).login(phone, password);
        HttpManager.reGo().addCall(ForgetActivity.class, login);
        login.enqueue(netCallBack);
    }

    @Override
    public void editPersonalInfo(Map<String, Object> params, NetCallBack<EditInfo> netCallBack) {
        // converter2 from ParamsConverter turns the caller's String-to-Object map into the
        // argument that DimSumApi.editPersonalInfo takes.
        Call<EditInfo> editPersonalInfo = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class).editPersonalInfo(converter2(params));
        HttpManager.reGo().addCall(PersonalInfoActivity.class, editPersonalInfo);
        editPersonalInfo.enqueue(netCallBack);
    }

    @Override
    public void identifyCode_update(String mobile, NetCallBack<BaseResult> netCallBack) {
        Call<BaseResult> identifyCode_register = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class).identifyCode_update(mobile);
        HttpManager.reGo().addCall(EditPhoneActivity.class, identifyCode_register);
        identifyCode_register.enqueue(netCallBack);
    }
}

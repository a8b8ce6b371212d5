/*
 * Declares Retrofit calls for the /api endpoints. Every call is a POST that returns a Call of a
 * reply envelope, which the caller runs itself. Most calls send their inputs as query parameters,
 * and the rest take a prebuilt RequestBody. Under Retrofit, a path with a leading slash resolves
 * from the host root, while a path without one is appended to the base URL's path.
 */
package com.dornetec.dianxincalligraphy.mvp.net;

import com.dornetec.dianxincalligraphy.mvp.entity.result.BannerListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.EditInfo;
import com.dornetec.dianxincalligraphy.mvp.entity.result.LoginEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.OrderListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.PayParamResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VersionResult;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The /api endpoints (account, VIP, pay, orders, banners, exam topics, update), relative to the API root. */
public interface DimSumApi {
    /**
     * The three code-sending calls differ only by endpoint path (register, reset, phone change);
     * each passes the number as UserName.
     */
    @POST("api/userinfo/sendCode")
    Call<BaseResult> identifyCode_register(@Query("UserName") String mobile);

    @POST("api/userinfo/send")
    Call<BaseResult> identifyCode_reset(@Query("UserName") String mobile);

    @POST("/api/userinfo/sendPhoneCode")
    Call<BaseResult> identifyCode_update(@Query("UserName") String mobile);

    /**
     * The password and the code go in the query string even though this is a POST.
     */
    @POST("api/userinfo/register")
    Call<BaseResult> register(@Query("UserName") String phone, @Query("UserPassWord") String password, @Query("codes") String code);

    @POST("api/userinfo/resetpsw")
    Call<BaseResult> reset(@Query("UserName") String phone, @Query("resetpassword") String password, @Query("codes") String code);

    @POST("api/userinfo/login")
    Call<LoginEntity> login(@Query("UserName") String phone, @Query("UserPassWord") String password);

    /**
     * The caller builds the body and so chooses its content type; Retrofit sends it as given.
     */
    @POST("/api/userinfo/updateUserInfo")
    Call<EditInfo> editPersonalInfo(@Body RequestBody body);

    @POST("api/imgPosition/findByType")
    Call<BannerListResult> getBanner(@Query("type") String type);

    /**
     * getTopicList, getErrorTopicList and getAllRealExam all return a TopicListResult, so the same
     * question type serves normal, wrong-answer and real-exam lists.
     */
    @POST("api/dxtestinfo/select")
    Call<TopicListResult> getTopicList(@Query("TestID") String testId);

    /**
     * Sends the level as the ID query to fetch one level; getAllVipLevel below takes no arguments
     * and lists every level.
     */
    @POST("api/memberlevelinfo/selects")
    Call<VIPResult> getVipLevelInfo(@Query("ID") String level);

    @POST("/api/memberlevelinfo/select")
    Call<VIPListResult> getAllVipLevel();

    @POST("/api/userpaylist/selectByUserId")
    Call<OrderListResult> getOrderInfoList(@Body RequestBody body);

    /**
     * The type string is the same one PayParam.isAliPay compares against.
     */
    @POST("/api/payParameter/findByType")
    Call<PayParamResult> getPayParam(@Query("type") String type);

    @POST("/api/userpaylist/save")
    Call<BaseResult> putPayOrderInfo(@Body RequestBody body);

    /**
     * Takes no arguments; the reply's Version is the newest package, not one matched to this
     * device.
     */
    @POST("/api/android/select")
    Call<VersionResult> checkUpdate();

    @POST("/api/dxtesterror/save")
    Call<BaseResult> submitWrongQes(@Body RequestBody body);

    @POST("api/dxtesterror/selectByUserId")
    Call<TopicListResult> getErrorTopicList(@Query("UserID") String userId);

    @POST("api/dxtestinfo/selectReal")
    Call<TopicListResult> getAllRealExam(@Query("UserID") String userId);
}

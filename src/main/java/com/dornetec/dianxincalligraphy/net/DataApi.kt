/*
 * Declares the Retrofit endpoints for account, verification code, VIP level, banner, payment and
 * update calls, used through the dataService of NetWorkUtils. All are POSTs returning the raw
 * ResponseBody. Some send a RequestBody, while the others put their arguments in the URL query
 * string via @Query, so telephone numbers, passwords and codes travel in the URL rather than the
 * body.
 */
package com.dornetec.dianxincalligraphy.net

import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface DataApi {

    @POST("/api/android/select")
    fun checkUpdate(): Observable<ResponseBody>

    @POST("/api/memberlevelinfo/select")
    fun getAllVipLevel(): Observable<ResponseBody>

    /**
     * No leading slash here, unlike most other paths in this interface, so this path resolves
     * under the base URL's path.
     */
    @POST("api/imgPosition/findByType")
    fun getBanner(@Query("type") type: String): Observable<ResponseBody>

    @POST("/api/userpaylist/selectByUserId")
    fun getOrderInfoList(@Body params: RequestBody): Observable<ResponseBody>

    @POST("/api/userpaylist/save")
    fun putPayOrderInfo(@Body params: RequestBody): Observable<ResponseBody>

    /**
     * The type string is the only input and goes in the query, e.g. getPayParam("x") posts to
     * /api/payParameter/findByType?type=x.
     */
    @POST("/api/payParameter/findByType")
    fun getPayParam(@Query("type") type: String): Observable<ResponseBody>

    @POST("/api/userinfo/updateUserInfo")
    fun modifyUserInfo(@Body params: RequestBody): Observable<ResponseBody>

    /**
     * 获取评估题目
     */
    @POST("api/dxtestinfo/select")
    fun getTopicList(@Query("TestID") testId: String): Observable<ResponseBody>

    /**
     * 用户登录
     */
    @POST("api/userinfo/login")
    fun login(@Query("UserName") telephone: String, @Query("UserPassWord") password: String): Observable<ResponseBody>

    /**
     * 获取vip用户信息
     */
    @POST("api/memberlevelinfo/selects")
    fun getVipLevelInfo(@Query("ID") userLevel: String): Observable<ResponseBody>
    /**
     * 注册用户发送验证码
     */
    @POST("api/userinfo/sendCode")
    fun sendAuthCodeByRegister(@Query("UserName") telephone: String): Observable<ResponseBody>

    /**
     * 忘记密码发送验证码
     */
    @POST("api/userinfo/send")
    fun sendAuthCodeByForget(@Query("UserName") telephone: String): Observable<ResponseBody>

    /**
     * 修改手机号发送验证码
     */
    @POST("/api/userinfo/sendPhoneCode")
    fun sendAuthCodeByTelModify(@Query("UserName") telephone: String): Observable<ResponseBody>


    /**
     * 注册用户
     */
    @POST("api/userinfo/register")
    fun register(@Query("UserName") telephone: String, @Query("UserPassWord") password: String, @Query("codes") code: String): Observable<ResponseBody>

    /**
     * 忘记 重置密码
     */
    @POST("api/userinfo/resetpsw")
    fun forgetPwd(
            @Query("UserName") telephone: String,
            @Query("resetpassword") password: String,
            @Query("codes") code: String
    ): Observable<ResponseBody>
}

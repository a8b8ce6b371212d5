/*
 * Wraps both Retrofit APIs behind one process-wide object so callers deal only in callbacks. Each
 * public method forwards its arguments to the matching call on dataService (DataApi) or
 * data2Service (Data2Api). It then hands the resulting Observable to observe2, which runs the
 * request on an IO thread and calls success, error and finish on the Android main thread. No state
 * is kept between calls beyond the two service objects, so requests may be issued in any order and
 * may overlap. Callers must parse the ResponseBody themselves.
 */
package com.dornetec.dianxincalligraphy.net

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Private constructor: the only way to get an instance is getInstance.
 */
class NetWorkUtils private constructor() {

    /**
     * Both services are created once, when the singleton is constructed, so ServiceCreator and
     * ServiceCreator2 run at most once per instance.
     */
    private val dataService = ServiceCreator.create(DataApi::class.java)
    private var data2Service = ServiceCreator2.create(Data2Api::class.java)
    companion object {
        // Null until the first getInstance call, then set once and never cleared in this class.
        private var instance:NetWorkUtils? = null

        fun getInstance():NetWorkUtils{
            // The outer check skips the lock once the instance exists. The inner check stops a
            // thread that was waiting on the lock from building a second instance after another
            // thread already did.
            if (instance == null){
                synchronized(NetWorkUtils::class.java){
                    if (instance == null){
                        instance = NetWorkUtils()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Phone and password go to DataApi.login as query parameters. Success gets the unparsed body,
     * and finish, when given, runs after success or before error.
     */
    fun login(phone: String, pwd: String, success: (ResponseBody) -> Unit, error: (Throwable) -> Unit, finish: (() -> Unit)? = null) {
        dataService.login(phone, pwd).observe2(success, error, finish)
    }
    /**
     * userLevel is sent as the ID query parameter of getVipLevelInfo.
     */
    fun getUserVip(userLevel:String,success: (ResponseBody) -> Unit, error: (Throwable) -> Unit, finish: (() -> Unit)? = null){
        dataService.getVipLevelInfo(userLevel).observe2(success,error,finish)
    }


     fun sendAuthCodeByForget(phone:String,success: (ResponseBody) -> Unit, error: (Throwable) -> Unit, finish: (() -> Unit)? = null){
         dataService.sendAuthCodeByForget(phone).observe2(success,error,finish)
    }
    fun sendAuthCodeByRegister(phone:String,success: (ResponseBody) -> Unit, error: (Throwable) -> Unit, finish: (() -> Unit)? = null){
        dataService.sendAuthCodeByRegister(phone).observe2(success,error,finish)
    }
    /**
     * The new password is sent as the resetpassword query parameter along with the code, and
     * neither is checked here.
     */
    fun forgetPwd(phone: String,pwd:String,code:String,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?=null){
        dataService.forgetPwd(phone,pwd,code).observe2(success,error,finish)
    }
    fun register(phone: String,pwd: String,code: String,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?=null){
        dataService.register(phone, pwd, code).observe2(success, error, finish)
    }
    fun getBanner(type: String, success: (ResponseBody) -> Unit, error: (Throwable) -> Unit, finish: (() -> Unit)? = null){
        dataService.getBanner(type).observe2(success,error,finish)
    }
    /**
     * Data2Api calls like this one take a caller-built RequestBody and pass it through unchanged.
     */
    fun getFamousLectureList(data:RequestBody,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?=null){
        data2Service.getFamousLectureList(data).observe2(success,error,finish)
    }

    fun getMicroSelectList(data:RequestBody,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?=null){
        data2Service.getMicroSelectList(data).observe2(success,error,finish)
    }
    /**
     * From here on, finish has no default value, so callers must pass it explicitly, even if only
     * as null. The methods above default it to null.
     */
    fun modifyUserInfo(data: RequestBody,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        dataService.modifyUserInfo(data).observe2(success,error,finish)
    }
    fun sendAuthCodeByTelModify(phone: String,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        dataService.sendAuthCodeByTelModify(phone).observe2(success,error,finish)
    }

    fun getTopicList(testId: String,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        dataService.getTopicList(testId).observe2(success,error,finish)
    }
    fun getAllVipLevel(success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        dataService.getAllVipLevel().observe2(success,error,finish)
    }
    fun getEvolutionList(data: RequestBody,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        data2Service.getEvolutionList(data).observe2(success,error,finish)
    }

    fun getWordList(data: RequestBody,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        data2Service.getWordList(data).observe2(success,error,finish)
    }
    fun getWordGifAndVideo(data: RequestBody,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        data2Service.getWordGifAndVideo(data).observe2(success,error,finish)
    }
    fun getNoteDynastyList(data: RequestBody,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        data2Service.getNoteDynastyList(data).observe2(success,error,finish)
    }
    fun getNoteDynastyDetailList(data: RequestBody,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        data2Service.getNoteDynastyDetailList(data).observe2(success,error,finish)
    }
    fun getKnowledgeList(data: RequestBody,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        data2Service.getKnowledgeList(data).observe2(success,error,finish)
    }
    fun getStoryList(data: RequestBody,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        data2Service.getStoryList(data).observe2(success,error,finish)
    }
    fun getCourseVideoList(data: RequestBody,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        data2Service.getCourseVideoList(data).observe2(success,error,finish)
    }
    fun getOrderInfoList(data: RequestBody,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        dataService.getOrderInfoList(data).observe2(success,error,finish)
    }
    /**
     * type goes into the query string of getPayParam, unlike the body-based order calls beside it.
     */
    fun getPayParam(type: String,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        dataService.getPayParam(type).observe2(success,error,finish)
    }
    fun putPayOrderInfo(params: RequestBody,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        dataService.putPayOrderInfo(params).observe2(success,error,finish)
    }
    fun getExampleWord(params: RequestBody,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        data2Service.getExampleWord(params).observe2(success,error,finish)
    }
    /**
     * Calls the DataApi select endpoint with no arguments. update below instead posts a body to
     * getPackVersion on Data2Api.
     */
    fun checkUpdate(success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        dataService.checkUpdate().observe2(success,error,finish)
    }
    /**
     * Sends the caller's body to getLesson, whose JSON Content-Type header overrides the body's
     * own media type.
     */
    fun getLesson(params: RequestBody,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        data2Service.getLesson(params).observe2(success,error,finish)
    }
    fun findAuthor(params: RequestBody,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        data2Service.findAuthor(params).observe2(success,error,finish)
    }
    fun getPoemsAuthor(params: RequestBody,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        data2Service.getPoemsAuthor(params).observe2(success,error,finish)
    }
    fun getPoemsList(params: RequestBody,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        data2Service.getPoemsList(params).observe2(success,error,finish)
    }
    fun getPoems(params: RequestBody,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        data2Service.getPoems(params).observe2(success,error,finish)
    }
    /**
     * Uses data2Service, whose getPackVersion path starts with a slash and so ignores any path in
     * that service's base URL.
     */
    fun update(params: RequestBody,success: (ResponseBody) -> Unit,error: (Throwable) -> Unit,finish: (() -> Unit)?){
        data2Service.update(params).observe2(success,error,finish)
    }
}

/*
 * Declares the Retrofit POST endpoints for the course, lecture, stele, story and poem calls, used
 * through NetWorkUtils, which builds it with ServiceCreator2. Every method takes a RequestBody
 * built by the caller and returns an Observable that emits the raw ResponseBody, so callers parse
 * it themselves. Where @Headers sets Content-Type to application/json, that value overrides the
 * media type of the passed body. Elsewhere the body's own media type is sent.
 */
package com.dornetec.dianxincalligraphy.net

import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Paths without a leading slash resolve relative to the base URL's path, so they keep any path
 * segment the base URL carries.
 */
interface Data2Api {
    /**
     * 获取名家讲堂列表
     */
    @POST("BimoAPI/class/getLogiciansList")
    @Headers("Content-Type:application/json")
    fun getFamousLectureList(@Body data: RequestBody):Observable<ResponseBody>

    /**
     * 获取微选列表
     */
    @POST("BimoAPI/class/getMicrolectureList")
    fun getMicroSelectList(@Body data: RequestBody):Observable<ResponseBody>

    /**
     * 课程选择
     */
    @POST("BimoAPI/lesson/teacher/getChangePage")
    fun getEvolutionList(@Body params: RequestBody):Observable<ResponseBody>
    /**
     * The leading slash makes this path absolute: it replaces the whole path of the base URL
     * instead of being appended to it. NetWorkUtils.update calls it.
     */
    @POST("/BimoAPI/app/getPackVersion")
    @Headers("Content-Type:application/json")
    fun update(@Body data: RequestBody):Observable<ResponseBody>
    /**
     * 演变资料中心
     *
     */
    @POST("BimoAPI/class/getLessonPage")
    fun getWordList(@Body prams: RequestBody) :Observable<ResponseBody>//获取字的种类

    @POST("BimoAPI/class/previewLesson")
    fun getWordGifAndVideo(@Body params: RequestBody) :Observable<ResponseBody>//gif视频数据

    @POST("BimoAPI/class/stele/list")
    fun getNoteDynastyList(@Body params: RequestBody) :Observable<ResponseBody>
    /**
     * Detail counterpart of getNoteDynastyList. Both hit the stele endpoints with a caller-built
     * body and no Content-Type override.
     */
    @POST("BimoAPI/class/stele/details")
    fun getNoteDynastyDetailList(@Body params: RequestBody) :Observable<ResponseBody>
    /**
     * 知识传承
     */
    @POST("BimoAPI/class/nous/list")
    fun getKnowledgeList(@Body params: RequestBody) :Observable<ResponseBody>
    /**
     * 书法故事获取列表
     */
    @POST("BimoAPI/class/story/list")
    fun getStoryList(@Body params: RequestBody) :Observable<ResponseBody>

    /**
     * 获取视频列表
     */
    @POST("BimoAPI/class/getCourseList")
    fun getCourseVideoList(@Body params: RequestBody) :Observable<ResponseBody>

    @POST("BimoAPI/class/getExampleWord")
    fun getExampleWord(@Body data: RequestBody) :Observable<ResponseBody>
    /**
     * 点击完成填写表单，上传表单数据，获取用户的课程编号信息
     */
    @POST("BimoAPI/lesson/teacher/getLesson")
    @Headers("Content-Type:application/json")
    fun getLesson(@Body data:RequestBody): Observable<ResponseBody>
    /**
     * 名人选择 和 常用字
     */
    @POST("BimoAPI/class/findAuthor")
    @Headers("Content-Type:application/json")
    fun findAuthor(@Body data: RequestBody): Observable<ResponseBody>
    /**
     * 诗文选择
     */
    @POST("BimoAPI/class/getPoemsAuthor")
    @Headers("Content-Type:application/json")
    fun getPoemsAuthor(@Body data: RequestBody): Observable<ResponseBody>
    @POST("BimoAPI/class/getPoemsList")
    @Headers("Content-Type:application/json")
    fun getPoemsList(@Body data: RequestBody): Observable<ResponseBody>
    @POST("BimoAPI/class/getPoems")
    @Headers("Content-Type:application/json")
    fun getPoems(@Body data: RequestBody): Observable<ResponseBody>
}

/*
 * Declares the Retrofit endpoints for course and reference content, each sent as an HTTP POST
 * whose body is a RequestBody the caller has already built. Paths are relative and resolve against
 * the base URL of whichever Retrofit instance creates the implementation. Nearly every call
 * deserializes into a BaseListEntity wrapping one entity type, so callers read listed results the
 * same way across endpoints.
 */
package com.dornetec.dianxincalligraphy.mvp.net;

import com.dornetec.dianxincalligraphy.mvp.entity.BaseListEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.CourseEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.EvolutionEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.FontLibraryEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.GIfAndVideoEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.KnowledgeEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.LectureEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.MicroEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.NoteDynastyDetailEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.NoteDynastyEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.StoryEntity;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface APIService {

    @POST("class/getLessonPage")
    Call<BaseListEntity<FontLibraryEntity>> getFontLibraryList(@Body RequestBody requestBody);

    @POST("class/getLogiciansList")
    Call<BaseListEntity<LectureEntity>> getFamousLectureList(@Body RequestBody requestBody);

    @POST("class/getCourseList")
    Call<BaseListEntity<CourseEntity>> getCourseVideoList(@Body RequestBody requestBody);

    @POST("class/getMicrolectureList")
    Call<BaseListEntity<MicroEntity>> getMicroSelectList(@Body RequestBody requestBody);

    /**
     * Unlike its neighbours, this response is not wrapped in BaseListEntity; the preview comes
     * back as a single GIfAndVideoEntity.
     */
    @POST("class/previewLesson")
    Call<GIfAndVideoEntity> getGifAndVideo(@Body RequestBody requestBody);

    @POST("class/nous/list")
    Call<BaseListEntity<KnowledgeEntity>> getKnowledgeList(@Body RequestBody requestBody);

    @POST("class/stele/list")
    Call<BaseListEntity<NoteDynastyEntity>> getNoteDynastyList(@Body RequestBody requestBody);

    @POST("class/stele/details")
    Call<BaseListEntity<NoteDynastyDetailEntity>> getNoteDynastyDetailList(@Body RequestBody requestBody);

    /**
     * This path sits under lesson/teacher rather than the class prefix the other endpoints share.
     */
    @POST("lesson/teacher/getChangePage")
    Call<BaseListEntity<EvolutionEntity>> getTextEvolutionList(@Body RequestBody requestBody);

    @POST("class/story/list")
    Call<BaseListEntity<StoryEntity>> getStoryList(@Body RequestBody requestBody);
}

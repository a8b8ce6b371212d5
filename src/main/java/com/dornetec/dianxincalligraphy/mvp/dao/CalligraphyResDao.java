package com.dornetec.dianxincalligraphy.mvp.dao;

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
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;

import java.util.Map;

/**
 * Resource list requests; most take a data string plus a user ID, and each result comes back as a
 * BaseListEntity through the callback.
 */
public interface CalligraphyResDao {

    /**
     * 获取课程视频列表
     *
     * @param data
     * @param callBack
     */
    void getCourseVideoList(String data, NetCallBack<BaseListEntity<CourseEntity>> callBack);

    /**
     * 获取名家文化讲堂
     *
     * @param data
     * @param userId
     * @param callBack
     */
    void getFamousLectureList(String data, String userId, NetCallBack<BaseListEntity<LectureEntity>> callBack);

    /**
     * 获取微集
     *
     * @param langID
     * @param memID
     * @param ver
     * @param callBack
     */
    void getMicroSelectList(String langID, String memID, String ver, NetCallBack<BaseListEntity<MicroEntity>> callBack);

    /**
     * 获取文字演变列表（甲骨文、金文。。。。。。）
     *
     * @param data
     * @param userId
     * @param callBack
     */
    void getTextEvolutionList(String data, String userId, NetCallBack<BaseListEntity<EvolutionEntity>> callBack);

    /**
     * 获取字库列表
     *
     * @param paramsMap
     * @param callBack
     */
    void getFontLibraryList(Map<String, String> paramsMap, NetCallBack<BaseListEntity<FontLibraryEntity>> callBack);

    /**
     * 获取动图和视频
     *
     * @param userID
     * @param callBack
     */
    void getGifAndVideo(String userID, NetCallBack<GIfAndVideoEntity> callBack);


    /**
     * 获取每日一说
     *
     * @param data
     * @param userId
     * @param callBack
     */
    void getStoryList(String data, String userId, NetCallBack<BaseListEntity<StoryEntity>> callBack);


    /**
     * 获取书法知识
     *
     * @param data
     * @param userId
     * @param callBack
     */
    void getKnowledgeList(String data, String userId, NetCallBack<BaseListEntity<KnowledgeEntity>> callBack);

    /**
     * 获取笔记朝代列表
     *
     * @param data
     * @param userId
     * @param callBack
     */
    void getNoteDynastyList(String data, String userId, NetCallBack<BaseListEntity<NoteDynastyEntity>> callBack);

    /**
     * 获取笔记朝代详细列表
     *
     * @param data
     * @param callBack
     */
    void getNoteDynastyDetailList(String data, NetCallBack<BaseListEntity<NoteDynastyDetailEntity>> callBack);


}

package com.dornetec.dianxincalligraphy.mvp.service;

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
 * 书法研究院相关接口
 */

public interface CalligraphyResService extends BaseService {

    /**
     * 书法百科
     */
    void getKnowledgeList(String typeId, String grandId,
                              NetCallBack<BaseListEntity<KnowledgeEntity>> callBack);

    /**
     * 笔记源流
     */
    void getNoteDynastyList(String typeId, String grandId,
                           NetCallBack<BaseListEntity<NoteDynastyEntity>> callBack);

    /**
     * 笔记源流详情
     */
    void getNoteDynastyDetailList(String dynastyId,
                           NetCallBack<BaseListEntity<NoteDynastyDetailEntity>> callBack);

    /**
     * 字库
     */
    void getFontLibraryList(Map<String,String> params,
                            NetCallBack<BaseListEntity<FontLibraryEntity>> callBack);

    /**
     * 字源故事
     */
    void getStoryList(String typeId, String grandId,
                             NetCallBack<BaseListEntity<StoryEntity>> callBack);

    /**
     * 字形演变
     */
    void getTextEvolutionList(String typeId, String grandId,
                              NetCallBack<BaseListEntity<EvolutionEntity>> callBack);

    /**
     * 微课精选
     */
    void getMicroSelectList(String typeId, String grandId,String keyword,
                            NetCallBack<BaseListEntity<MicroEntity>> callBack);

    /**
     * 名家讲座
     */
    void getFamousLectureList(String typeId, String grandId,
                              NetCallBack<BaseListEntity<LectureEntity>> callBack);

    /**
     * 课程视频
     */
    void getCourseVideoList(String typeId,
                            NetCallBack<BaseListEntity<CourseEntity>> callBack);

    /**
     * 动态图像
     */
    void getGifAndVideo(String id,
                      NetCallBack<GIfAndVideoEntity> callBack);

}

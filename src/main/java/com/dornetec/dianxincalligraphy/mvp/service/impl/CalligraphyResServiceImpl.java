/*
 * Cloud resource lookups are each delegated unchanged to one CalligraphyResDao: famous-lecture,
 * character-evolution, font-library, knowledge, note-dynasty and its detail, micro-select, story
 * and course-video lists, plus a GIF/video lookup by id. Paged lists take size and page as strings
 * and return a BaseListEntity of the matching entity type through the callback. The font library
 * takes a map of query values instead, and the single-item call takes an id. No result is kept in
 * this class between calls.
 */
package com.dornetec.dianxincalligraphy.mvp.service.impl;

import com.dornetec.dianxincalligraphy.mvp.dao.CalligraphyResDao;
import com.dornetec.dianxincalligraphy.mvp.dao.impl.CalligraphyResDaoImpl;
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
import com.dornetec.dianxincalligraphy.mvp.service.CalligraphyResService;

import java.util.Map;

/**
 * 云资源实现类
 */
public class CalligraphyResServiceImpl implements CalligraphyResService {

    /**
     * The only field; one DAO per service instance serves all calls.
     */
    private CalligraphyResDao resDao = new CalligraphyResDaoImpl();

    //名家列表
    @Override
    public void getFamousLectureList(final String size, final String page, final NetCallBack<BaseListEntity<LectureEntity>> netCallBack) {
        // size comes before page in every paged method here, and both are strings, so the compiler
        // will not catch them swapped; callers format the numbers themselves.
        resDao.getFamousLectureList(size, page, netCallBack);
    }

    //一字流变列表
    @Override
    public void getTextEvolutionList(final String size, final String page, final NetCallBack<BaseListEntity<EvolutionEntity>> netCallBack) {
        resDao.getTextEvolutionList(size, page, netCallBack);
    }

    //字库列表
    @Override
    public void getFontLibraryList(final Map<String, String> map, final NetCallBack<BaseListEntity<FontLibraryEntity>> netCallBack) {
        // The map's keys and values go to the DAO as given; this layer adds no defaults for paging
        // or filters.
        resDao.getFontLibraryList(map, netCallBack);
    }

    //获取GIf、视频文件
    @Override
    public void getGifAndVideo(final String id, final NetCallBack<GIfAndVideoEntity> netCallBack) {
        resDao.getGifAndVideo(id, netCallBack);
    }

    //碑帖知识
    @Override
    public void getKnowledgeList(final String  size, final String page, final NetCallBack<BaseListEntity<KnowledgeEntity>> netCallBack) {
        resDao.getKnowledgeList(size, page, netCallBack);
    }

    /**
     * 碑帖精讲
     */
    @Override
    public void getNoteDynastyList(final String size, final String page, final NetCallBack<BaseListEntity<NoteDynastyEntity>> netCallBack) {
        resDao.getNoteDynastyList(size, page, netCallBack);
    }

    /**
     * 获取碑帖精讲 条幅列表
     */
    @Override
    public void getNoteDynastyDetailList(final String dynastyId, final NetCallBack<BaseListEntity<NoteDynastyDetailEntity>> netCallBack) {
        // Unlike the other list calls, this one takes no size or page, only the dynastyId.
        resDao.getNoteDynastyDetailList(dynastyId, netCallBack);
    }

    @Override
    public void getMicroSelectList(final String size, final String page, final String resType, final NetCallBack<BaseListEntity<MicroEntity>> netCallBack) {
        // resType goes third, after size and page; all three are strings in this fixed order.
        resDao.getMicroSelectList(size, page, resType, netCallBack);
    }

    //典故
    @Override
    public void getStoryList(final String size, final String page, final NetCallBack<BaseListEntity<StoryEntity>> netCallBack) {
        resDao.getStoryList(size, page, netCallBack);
    }

    @Override
    public void getCourseVideoList(final String type, final NetCallBack<BaseListEntity<CourseEntity>> netCallBack) {
        // Course videos are requested by type alone, with no paging values.
        resDao.getCourseVideoList(type, netCallBack);
    }
}

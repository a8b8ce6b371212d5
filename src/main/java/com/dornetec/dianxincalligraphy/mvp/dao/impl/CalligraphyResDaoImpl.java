/*
 * Loads calligraphy resource lists from the APIService interface: lectures, text evolution, font
 * library, GIF and video details, knowledge, dynasty notes, micro selections, stories and course
 * videos. Unlike the DimSumApi requests, it builds services with HttpManager.reGo() directly and
 * never sets a base URL. Parameters go into a String-to-String map that passes through converter
 * from ParamsConverter. Paged methods take the page number as a string and fix the page size, 20
 * for most lists and 50 for knowledge. Each Call is registered under an activity class and then
 * enqueued, so results arrive only through the NetCallBack.
 */
package com.dornetec.dianxincalligraphy.mvp.dao.impl;

import com.dornetec.dianxincalligraphy.mvp.dao.CalligraphyResDao;
import com.dornetec.dianxincalligraphy.mvp.dao.ParamsConverter;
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
import com.dornetec.dianxincalligraphy.mvp.net.APIService;
import com.dornetec.dianxincalligraphy.mvp.net.HttpManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.CalligraphyStoryActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.CourseVideoActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.FamousLectureActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.FontLibDetailActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.FontLibraryActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.KnowledgeActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.MicroSelectActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.NoteDynastyActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.NoteDynastyDetailActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.room.TextEvolutionActivity;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class CalligraphyResDaoImpl extends ParamsConverter implements CalligraphyResDao {
    @Override
    public void getFamousLectureList(String logicianName, String pageNo, NetCallBack<BaseListEntity<LectureEntity>> netCallBack) {
        // Example: logicianName A and pageNo 2 give logiciansName=A, an empty searchKey, PageNo=2
        // and PageSize=20 before converter runs.
        Map<String, String> params = new HashMap<>();
        // The key is logiciansName, spelled with an s that the parameter name lacks.
        params.put("logiciansName", logicianName);
        params.put("searchKey", "");
        params.put("PageNo", pageNo);
        // Page size is fixed here, so callers can change only the page number and not the size.
        params.put("PageSize", "20");
        // No baseUrl call is made, unlike the DimSumApi requests, so the base address comes from
        // the reGo client itself.
        Call<BaseListEntity<LectureEntity>> famousLectureList = HttpManager.reGo().createService(APIService.class).getFamousLectureList(converter(params));
        HttpManager.reGo().addCall(FamousLectureActivity.class, famousLectureList);
        famousLectureList.enqueue(netCallBack);
    }

    @Override
    public void getTextEvolutionList(String searchKey, String pageNo, NetCallBack<BaseListEntity<EvolutionEntity>> netCallBack) {
        Map<String, String> params = new HashMap<>();
        // Here searchKey is the caller's search text, instead of the empty value most other lists
        // send.
        params.put("searchKey", searchKey);
        params.put("PageNo", pageNo);
        params.put("PageSize", "20");
        Call<BaseListEntity<EvolutionEntity>> textEvolutionList = HttpManager.reGo().createService(APIService.class).getTextEvolutionList(converter(params));
        HttpManager.reGo().addCall(TextEvolutionActivity.class, textEvolutionList);
        textEvolutionList.enqueue(netCallBack);
    }

    @Override
    public void getFontLibraryList(Map<String, String> params, NetCallBack<BaseListEntity<FontLibraryEntity>> netCallBack) {
        // The caller's map is converted as is and no paging or searchKey defaults are added, so
        // any such fields must already be in it.
        Call<BaseListEntity<FontLibraryEntity>> fontLibraryList = HttpManager.reGo().createService(APIService.class).getFontLibraryList(converter(params));
        HttpManager.reGo().addCall(FontLibraryActivity.class, fontLibraryList);
        fontLibraryList.enqueue(netCallBack);
    }

    @Override
    public void getGifAndVideo(String id, NetCallBack<GIfAndVideoEntity> netCallBack) {
        Map<String, String> params = new HashMap<>();
        // Only the id is sent; a null id would still go into the HashMap as a null value.
        params.put("id", id);
        Call<GIfAndVideoEntity> GifAndVideo = HttpManager.reGo().createService(APIService.class).getGifAndVideo(converter(params));
        HttpManager.reGo().addCall(FontLibDetailActivity.class, GifAndVideo);
        GifAndVideo.enqueue(netCallBack);
    }

    @Override
    public void getKnowledgeList(String pageNo, String knowledgeType, NetCallBack<BaseListEntity<KnowledgeEntity>> netCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("searchKey", "");
        params.put("PageNo", pageNo);
        // Knowledge pages hold 50 rather than 20, so page N here covers a different range of items
        // than page N of the 20-item lists.
        params.put("PageSize", "50");
        params.put("category", knowledgeType);
        Call<BaseListEntity<KnowledgeEntity>> knowledgeList = HttpManager.reGo().createService(APIService.class).getKnowledgeList(converter(params));
        HttpManager.reGo().addCall(KnowledgeActivity.class, knowledgeList);
        knowledgeList.enqueue(netCallBack);
    }

    @Override
    public void getNoteDynastyList(String pageNo, String dynasty, NetCallBack<BaseListEntity<NoteDynastyEntity>> netCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("searchKey", "");
        params.put("PageNo", pageNo);
        params.put("PageSize", "20");
        // The dynasty value goes under the key dynastic; getStoryList uses the same key.
        params.put("dynastic", dynasty);
        Call<BaseListEntity<NoteDynastyEntity>> noteDynastyList = HttpManager.reGo().createService(APIService.class).getNoteDynastyList(converter(params));
        HttpManager.reGo().addCall(NoteDynastyActivity.class, noteDynastyList);
        noteDynastyList.enqueue(netCallBack);
    }

    @Override
    public void getNoteDynastyDetailList(String id, NetCallBack<BaseListEntity<NoteDynastyDetailEntity>> netCallBack) {
        Map<String, String> params = new HashMap<>();
        // The detail list is fetched by id alone, with no paging fields.
        params.put("id", id);
        Call<BaseListEntity<NoteDynastyDetailEntity>> noteDynastyDetailList = HttpManager.reGo().createService(APIService.class).getNoteDynastyDetailList(converter(params));
        HttpManager.reGo().addCall(NoteDynastyDetailActivity.class, noteDynastyDetailList);
        noteDynastyDetailList.enqueue(netCallBack);
    }

    @Override
    public void getMicroSelectList(String title, String type, String pageNo, NetCallBack<BaseListEntity<MicroEntity>> netCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        // The type argument is sent as searchKey, while title has its own key.
        params.put("searchKey", type);
        params.put("PageNo", pageNo);
        params.put("PageSize", "20");
        Call<BaseListEntity<MicroEntity>> microSelectList = HttpManager.reGo().createService(APIService.class).getMicroSelectList(converter(params));
        HttpManager.reGo().addCall(MicroSelectActivity.class, microSelectList);
        microSelectList.enqueue(netCallBack);
    }

    @Override
    public void getStoryList(String pageNo, String dynasty, NetCallBack<BaseListEntity<StoryEntity>> netCallBack) {
        Map<String, String> params = new HashMap<>();
        // Same four keys as the dynasty note list, put in a different order, which a HashMap does
        // not keep in any case.
        params.put("dynastic", dynasty);
        params.put("searchKey", "");
        params.put("PageNo", pageNo);
        params.put("PageSize", "20");
        Call<BaseListEntity<StoryEntity>> storyList = HttpManager.reGo().createService(APIService.class).getStoryList(converter(params));
        HttpManager.reGo().addCall(CalligraphyStoryActivity.class, storyList);
        storyList.enqueue(netCallBack);
    }

    @Override
    public void getCourseVideoList(String pageNo, NetCallBack<BaseListEntity<CourseEntity>> netCallBack) {
        Map<String, String> params = new HashMap<>();
        // Course videos take no filter argument, so only the page number changes between requests.
        params.put("searchKey", "");
        params.put("PageNo", pageNo);
        params.put("PageSize", "20");
        Call<BaseListEntity<CourseEntity>> courseVideoList = HttpManager.reGo().createService(APIService.class).getCourseVideoList(converter(params));
        // Registered under CourseVideoActivity before enqueue, in the same register-then-send
        // order as every method here.
        HttpManager.reGo().addCall(CourseVideoActivity.class, courseVideoList);
        courseVideoList.enqueue(netCallBack);
    }
}

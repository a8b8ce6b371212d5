/*
 * Fetches app-level data (banners, topic and wrong-topic lists, past real exams, VIP levels,
 * orders and version info) and submits wrong answers, each as an asynchronous Retrofit call. Each
 * method builds a Call from DimSumApi on the reGo_v1 client set to SimonUrl.API_BASE. It registers
 * that Call with HttpManager.reGo() under an activity class and enqueues it, so the outcome
 * reaches the NetCallBack. submitWrongQes and getOrderInfoList first pack their fields into a map
 * for converter2, while the other methods pass any argument straight through. No state is kept
 * between calls.
 */
package com.dornetec.dianxincalligraphy.mvp.dao.impl;

import com.dornetec.dianxincalligraphy.base.SimonUrl;
import com.dornetec.dianxincalligraphy.mvc.activity.TabMainActivity;
import com.dornetec.dianxincalligraphy.mvp.dao.CalligraphyAppDao;
import com.dornetec.dianxincalligraphy.mvp.dao.ParamsConverter;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BannerListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.ErrorTopic;
import com.dornetec.dianxincalligraphy.mvp.entity.result.OrderListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VersionResult;
import com.dornetec.dianxincalligraphy.mvp.net.DimSumApi;
import com.dornetec.dianxincalligraphy.mvp.net.HttpManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.AppStartActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.ErrorTopicActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.OrderListActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.OverYearExamActivity;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.SimulationTestActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class CalligraphyAppDaoImpl extends ParamsConverter implements CalligraphyAppDao {
    @Override
    public void getBanner(String bType, NetCallBack<BannerListResult> netCallBack) {
        Call<BannerListResult> banner = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class).getBanner(bType);
        // This method and checkUpdate register under TabMainActivity, while the topic list and
        // both VIP lookups register under AppStartActivity.
        HttpManager.reGo().addCall(TabMainActivity.class, banner);
        banner.enqueue(netCallBack);
    }

    @Override
    public void getTopicList(String userId, NetCallBack<TopicListResult> netCallBack) {
        Call<TopicListResult> topicList = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class).getTopicList(userId);
        HttpManager.reGo().addCall(AppStartActivity.class, topicList);
        topicList.enqueue(netCallBack);
    }

    @Override
    public void submitWrongQes(String userId, String searchKey, List<ErrorTopic> list, NetCallBack<BaseResult> netCallBack) {
        // The map is typed String to Object so the ErrorTopic list can sit beside the string
        // fields in the one shape converter2 accepts.
        Map<String, Object> params = new HashMap<>();
        // Key spelling is part of the request: this method sends UserID, while getOrderInfoList
        // sends UserId.
        params.put("UserID", userId);
        // The searchKey argument is sent under the key flag, not under searchKey.
        params.put("flag", searchKey);
        // The list is stored as given with no size check, so an empty list still produces a
        // request.
        params.put("list", list);
        Call<BaseResult> call = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class).submitWrongQes(converter2(params));
        HttpManager.reGo().addCall(SimulationTestActivity.class, call);
        call.enqueue(netCallBack);
    }

    @Override
    public void getErrorTopicList(String userId, NetCallBack<TopicListResult> netCallBack) {
        Call<TopicListResult> errorTopicList = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class).getErrorTopicList(userId);
        HttpManager.reGo().addCall(ErrorTopicActivity.class, errorTopicList);
        errorTopicList.enqueue(netCallBack);
    }

    @Override
    public void getAllRealExam(String userId, NetCallBack<TopicListResult> netCallBack) {
        Call<TopicListResult> allRealExam = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class).getAllRealExam(userId);
        HttpManager.reGo().addCall(OverYearExamActivity.class, allRealExam);
        allRealExam.enqueue(netCallBack);
    }

    @Override
    public void getVipLevelInfo(String vipLevel, NetCallBack<VIPResult> netCallBack) {
        // vipLevel is handed to the API unchecked, while getAllVipLevel below fetches every level
        // and takes no argument.
        Call<VIPResult> vipLevelInfo = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class).getVipLevelInfo(vipLevel);
        HttpManager.reGo().addCall(AppStartActivity.class, vipLevelInfo);
        vipLevelInfo.enqueue(netCallBack);
    }

    @Override
    public void getAllVipLevel(NetCallBack<VIPListResult> netCallBack) {
        Call<VIPListResult> allVipLevel = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class).getAllVipLevel();
        HttpManager.reGo().addCall(AppStartActivity.class, allVipLevel);
        allVipLevel.enqueue(netCallBack);
    }

    @Override
    public void getOrderInfoList(String userId, NetCallBack<OrderListResult> netCallBack) {
        Map<String, Object> params = new HashMap<>();
        // Even this single-entry map goes through converter2, so the order query reaches DimSumApi
        // in the same converted form as submitWrongQes.
        params.put("UserId", userId);
        Call<OrderListResult> orderInfoList = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class).getOrderInfoList(converter2(params));
        HttpManager.reGo().addCall(OrderListActivity.class, orderInfoList);
        orderInfoList.enqueue(netCallBack);
    }

    @Override
    public void checkUpdate(NetCallBack<VersionResult> netCallBack) {
        // Takes no arguments and makes no version comparison here; whatever VersionResult arrives
        // is passed to the callback.
        Call<VersionResult> version = HttpManager.reGo_v1().baseUrl(SimonUrl.API_BASE).createService(DimSumApi.class).checkUpdate();
        HttpManager.reGo().addCall(TabMainActivity.class, version);
        version.enqueue(netCallBack);
    }
}

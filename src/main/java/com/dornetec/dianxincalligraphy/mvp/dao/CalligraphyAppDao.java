/*
 * Declares the backend calls for app data: update check, banners, orders, exams, error topics, VIP
 * levels and topic lists. Each method returns nothing and delivers its outcome asynchronously
 * through the NetCallBack typed to its result entity.
 */
package com.dornetec.dianxincalligraphy.mvp.dao;

import com.dornetec.dianxincalligraphy.mvp.entity.result.BannerListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.ErrorTopic;
import com.dornetec.dianxincalligraphy.mvp.entity.result.OrderListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VersionResult;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;

import java.util.List;

public interface CalligraphyAppDao {

    /**
     * 版本更新接口
     *
     * @param callBack
     */
    void checkUpdate(NetCallBack<VersionResult> callBack);

    /**
     * 获取首页轮播接口
     *
     * @param userID
     * @param callBack
     */
    void getBanner(String userID, NetCallBack<BannerListResult> callBack);

    /**
     * 获取订单列表
     *
     * @param userID
     * @param callBack
     */
    void getOrderInfoList(String userID, NetCallBack<OrderListResult> callBack);

    /**
     * 获取全部真题
     *
     * @param userID
     * @param callBack
     */
    void getAllRealExam(String userID, NetCallBack<TopicListResult> callBack);

    /**
     * Fetches the user's stored error topics as a TopicListResult.
     */
    void getErrorTopicList(String userID, NetCallBack<TopicListResult> callBack);

    /**
     * Sends a list of ErrorTopic entries for the user under the given flag; only a BaseResult
     * comes back.
     */
    void submitWrongQes(String userID, String flag, List<ErrorTopic> add, NetCallBack<BaseResult> callBack);


    void getAllVipLevel(NetCallBack<VIPListResult> callBack);

    /**
     * Fetches a single VIP level by its ID.
     */
    void getVipLevelInfo(String vipID, NetCallBack<VIPResult> callBack);

    void getTopicList(String vipID, NetCallBack<TopicListResult> callBack);

}

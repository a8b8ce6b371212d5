package com.dornetec.dianxincalligraphy.mvp.service;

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

/**
 * app客户端相关接口
 */

public interface CalligraphyAppService extends BaseService {

    /**
     * 检查更新
     */
    void checkUpdate(NetCallBack<VersionResult> callBack);

    /**
     * 轮播
     */
    void getBanner(String type, NetCallBack<BannerListResult> callBack);

    /**
     * 根据专题id获取试题
     */
    void getTopicList(String topicId, NetCallBack<TopicListResult> callBack);

    /**
     * 提交错题
     */
    void submitWrongQes(String userId, String topicId, List<ErrorTopic> qes, NetCallBack<BaseResult> callBack);

    /**
     * 模拟真题,真题专区
     */
    void getAllRealExam(String type,NetCallBack<TopicListResult> callBack);

    /**
     * 收藏错题集
     */
    void getErrorTopicList(String userId, NetCallBack<TopicListResult> callBack);

    /**
     * VIP等级信息
     */
    void getVipLevelInfo(String type, NetCallBack<VIPResult> callBack);

    /**
     * 获取所有vip等级信息
     */
    void getAllVipLevel(NetCallBack<VIPListResult> callBack);

    /**
     * 获取所有订单信息
     */
    void getOrderInfoList(String type, NetCallBack<OrderListResult> callBack);
}

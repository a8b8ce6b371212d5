/*
 * App-level requests are each forwarded unchanged to one CalligraphyAppDao: banners, past exam
 * topic lists, submitting wrong answers, a user's wrong-answer and full past-exam lists, VIP level
 * data, purchase records and update checks. Each method hands over its caller's NetCallBack, so
 * the result type named in that callback is what the caller receives. This class adds no state or
 * call order of its own.
 */
package com.dornetec.dianxincalligraphy.mvp.service.impl;

import com.dornetec.dianxincalligraphy.mvp.dao.CalligraphyAppDao;
import com.dornetec.dianxincalligraphy.mvp.dao.impl.CalligraphyAppDaoImpl;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BannerListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.ErrorTopic;
import com.dornetec.dianxincalligraphy.mvp.entity.result.OrderListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VersionResult;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.mvp.service.CalligraphyAppService;

import java.util.List;

/**
 * 更多实现类
 */
public class CalligraphyAppServiceImpl implements CalligraphyAppService {

    /**
     * The only field; each service instance makes its own DAO, and every method goes through it.
     */
    private CalligraphyAppDao calligraphyAppDao = new CalligraphyAppDaoImpl();

    //获取轮播图列表
    @Override
    public void getBanner(final String type, final NetCallBack<BannerListResult> netCallBack) {
        calligraphyAppDao.getBanner( type, netCallBack);
    }

    /**
     * 获取真题列表
     */
    @Override
    public void getTopicList(final String type, final NetCallBack<TopicListResult> netCallBack) {
        calligraphyAppDao.getTopicList( type, netCallBack);
    }

    //提交错题
    @Override
    public void submitWrongQes(final String userName, final String order, final List<ErrorTopic> list, final NetCallBack<BaseResult> netCallBack) {
        // userName, order and the ErrorTopic list are passed on in that order; userName and order
        // are both strings, so swapping them would still compile.
        calligraphyAppDao.submitWrongQes( userName, order, list,netCallBack);
    }

    //我的错题
    @Override
    public void getErrorTopicList(final String userName, final NetCallBack<TopicListResult> netCallBack) {
        calligraphyAppDao.getErrorTopicList( userName, netCallBack);
    }

    //获取所有历年真题
    @Override
    public void getAllRealExam(final String userName, final NetCallBack<TopicListResult> netCallBack) {
        calligraphyAppDao.getAllRealExam( userName, netCallBack);
    }

    //获取单个vip信息
    @Override
    public void getVipLevelInfo(final String vip, final NetCallBack<VIPResult> netCallBack) {
        // Takes one level value as a string and yields a single VIPResult, whereas getAllVipLevel
        // takes no argument and yields a VIPListResult.
        calligraphyAppDao.getVipLevelInfo( vip, netCallBack);
    }

    //获取所有vip信息
    @Override
    public void getAllVipLevel(final NetCallBack<VIPListResult> netCallBack) {
        calligraphyAppDao.getAllVipLevel(netCallBack);
    }

    /**
     * 获取vip中心 购买记录 信息列表
     * userId	用户Id
     */
    @Override
    public void getOrderInfoList(final String userId, final NetCallBack<OrderListResult> netCallBack) {
        // The user is identified here by userId, not by userName as in the topic calls above.
        calligraphyAppDao.getOrderInfoList( userId, netCallBack);
    }

    //更新检测
    @Override
    public void checkUpdate(final NetCallBack<VersionResult> netCallBack) {
        calligraphyAppDao.checkUpdate(netCallBack);
    }

}

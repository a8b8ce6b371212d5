/*
 * Builds the exam tab as a four-column grid list. It has a header with a banner carousel, a body
 * that starts with the grid shortcuts and grows as network replies arrive, and a footer with a
 * horizontal micro-lesson list. initData fills the shared data list with the grid items and
 * requests the ad. The ad reply appends the ad and a recommendation title, then starts the lecture
 * request, whose reply appends up to two lectures and a course title. Banner taps open web pages.
 * Footer taps open a video player, and VIP-only videos play only for VIP users.
 */
package com.dornetec.dianxincalligraphy.mvc.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.Cons;
import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvc.activity.TabMainActivity;
import com.dornetec.dianxincalligraphy.mvc.adapter.BannerImgAdapter;
import com.dornetec.dianxincalligraphy.mvc.adapter.TabExamAdapter;
import com.dornetec.dianxincalligraphy.mvc.adapter.TabExamFooterAdapter;
import com.dornetec.dianxincalligraphy.mvc.base.BaseFragment;
import com.dornetec.dianxincalligraphy.mvc.entity.TabExamEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.BaseListEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.LectureEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.MicroEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BannerListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BannerResult;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.utils.SysUtils;
import com.dornetec.dianxincalligraphy.utils.DialogUtils;
import com.dornetec.dianxincalligraphy.view.HorizontalListView;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class TabExamFragment extends BaseFragment {

    // 列表数据
    private List<TabExamEntity> data;

    private TabExamAdapter adapter;
    private RecyclerView xRecyclerView;
    private String[] gridTitles;

    // 头部轮播图
    private Banner banner;
    /**
     * Both getAd and getBanner replace this list, but only getBanner's reply fills it. getBanner
     * runs later in initData, so its list is the one handed to the carousel.
     */
    private List<BannerResult> banners;


    // 底部微课列表
    private HorizontalListView listView;
    private List<MicroEntity> footerData;
    private TabExamFooterAdapter footerAdapter;

    @Override
    public void initView(View view) {
        xRecyclerView = view.findViewById(R.id.tab_exam_xRecycleView);
        // Four spans per row. The span lookup below decides how many each item takes.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        xRecyclerView.setLayoutManager(manager);
    }

    @Override
    public void initData() {
        adapter = new TabExamAdapter();
        // request fills data with the grid items and starts the ad chain before the adapter is
        // attached. The replies later append to the same list and call notifyDataSetChanged.
        request();
        // 类型 0 占一格，其余类型占满一行
        adapter.setSpanSizeLookup(new TabExamAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Grid items of type 0 take 1 of the 4 spans, so four grid items share a row.
                // Lectures (1), titles (2) and the ad (3) each fill a whole row.
                int itemType = data.get(position).getType();
                // Any other type returns 0.
                int spanSize = 0;
                if (itemType == 2) {
                    spanSize = 4;
                } else if (itemType == 1) {
                    spanSize = 4;
                } else if (itemType == 3) {
                    spanSize = 4;
                } else if (itemType == 0) {
                    spanSize = 1;
                }
                return spanSize;
            }
        });
        xRecyclerView.setAdapter(adapter);
        adapter.setHeaderView(getHeaderView(xRecyclerView));
        adapter.setFooterView(getFooterView(xRecyclerView));
        // The list is handed over with only the grid items in it; the network callbacks add to it
        // later and notify the adapter.
        adapter.setNewData(data);
    }

    private void request() {
        data = new ArrayList<>();
        gridTitles = getResources().getStringArray(R.array.exam_grid_title);
        // Titles and Cons.images are paired by index, so Cons.images needs at least as many
        // entries as the title array.
        data.addAll(getGridData(gridTitles,Cons.images));

        // Starts the async chain: ad, then recommendation title, then lectures.
        setAdData();
    }

    /**
     * 设置 宫格选项的数据
     */
    private List<TabExamEntity> getGridData(String[] titles, Integer[] imgResArray) {
        List<TabExamEntity> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            TabExamEntity data = new TabExamEntity();
            data.setTitle(titles[i]);
            data.setImgRes(imgResArray[i]);
            data.setType(0);
            list.add(data);
        }
        return list;
    }


    /**
     * 添加标题项
     */
    private void setTitleData(String title, boolean showMore) {
        TabExamEntity entity = new TabExamEntity();
        entity.setTitle(title);
        entity.setShowMore(showMore);
        // Type 2 is a full-row section title. showMore is stored on the entity for the adapter to
        // use.
        entity.setType(2);
        this.data.add(entity);
    }

    /**
     * 获取广告图
     */
    private void setAdData() {
        // Asks the banner service with type "1" for the ad. The carousel uses "0".
        getAd("1");
    }

    private void setRecommendData(final int adsize) {
        // Lecture replies become full-row type-1 items appended to the shared data list.
        DataManager.getInstance().getCalligraphyResService(TabMainActivity.class).getFamousLectureList("", "0", new NetCallBack<BaseListEntity<LectureEntity>>() {
            @Override
            public void onSuccess(BaseListEntity<LectureEntity> entity) {
                List<LectureEntity> data = new ArrayList<>();
                data.addAll(entity.getList());
                // Takes the first adsize lectures, or all of them when fewer are returned.
                for (int i = 0; i < adsize && i < data.size(); i++) {
                    LectureEntity lectureEntity = data.get(i);
                    TabExamEntity vod = new TabExamEntity();
                    vod.setTitle(lectureEntity.getLogiciansVideoTitle());
                    vod.setImgUrl(lectureEntity.getHttpImg());
                    vod.setTime(lectureEntity.getCreateDatetime());
                    vod.setVideoUrl(lectureEntity.getLogiciansVideoUrl());
                    // Every lecture shows the fixed view count "999+", not a value from the reply.
                    vod.setBroVal("999+");
                    vod.setVip(lectureEntity.getVip());
                    vod.setType(1);
                    TabExamFragment.this.data.add(vod);
                }
                // The course title is appended after the lectures, so it appears below them.
                setTitleData("精品课程", true);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 添加head view
     */
    private View getHeaderView(RecyclerView view) {
        // Inflated with the list's parent for layout params but not attached. The adapter attaches
        // it as the header.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.tab_layout_exam_header, (ViewGroup) view.getParent(), false);
        // 头部轮播图
        banner = headerView.findViewById(R.id.tab_exam_head_banner);
        getBanner("0");
        return headerView;
    }

    private void getBanner(String type) {
        banners = new ArrayList<>();
        // Only onSuccess is overridden here.
        DataManager.getInstance().getCalligraphyAppService(TabMainActivity.class).getBanner(type, new NetCallBack<BannerListResult>() {
            @Override
            public void onSuccess(BannerListResult entity) {
                // Adds to whatever list banners refers to when the reply arrives.
                banners.addAll(entity.getList());
                LT.R_i("轮播图（首页）" + new Gson().toJson(entity));
                setBanner();
            }
        });
    }


    private void getAd(String type) {
        banners = new ArrayList<>();
        DataManager.getInstance().getCalligraphyAppService(TabMainActivity.class).getBanner(type, new NetCallBack<BannerListResult>() {
            @Override
            public void onSuccess(BannerListResult entity) {
                // Only the first ad is used, and only when the reply reports success.
                if (entity.isSuccess() && !entity.getList().isEmpty()) {
                    LT.R_i("广告" + new Gson().toJson(entity));
                    // Only the first ad is used; an empty list adds no ad.
                    BannerResult result = entity.getList().get(0);
                    TabExamEntity exam = new TabExamEntity();
                    exam.setType(3);
                    exam.setTitle(result.getTitle());
                    exam.setImgUrl(result.getImgUrl());
                    exam.setLinkUrl(result.getLinkUrl());
                    TabExamFragment.this.data.add(exam);

                }
                // The recommendation title and the lecture request follow whether or not an ad was
                // added.
                setTitleData("推荐",false);
                setRecommendData(2);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Runs only from getBanner's reply. The selected and unselected dot colours are the same
     * resource, so the dots differ only through the two widths given to setIndicatorWidth.
     */
    private void setBanner() {
        // 设置轮播图适配器
        banner.setAdapter(new BannerImgAdapter(mContext, banners));

        //设置自动循环播放
        banner.isAutoLoop(true);

        //设置指示器
        banner.setIndicator(new CircleIndicator(mContext));

        //设置指示器选中颜色
        banner.setIndicatorSelectedColorRes(R.color.darkOrange);

        //设置指示器未选中颜色
        banner.setIndicatorNormalColorRes(R.color.darkOrange);

        // Centres the indicator dots below the carousel images.
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);

        //设置指示器间距
        banner.setIndicatorSpace((int) BannerUtils.dp2px(10));

        //设置指示器边距
        banner.setIndicatorMargins(new IndicatorConfig.Margins((int) BannerUtils.dp2px(10)));

        //设置指示器宽度
        banner.setIndicatorWidth(10, 20);

        //设置监听
        banner.setOnBannerListener(new BannerListener());

        //开启轮播
        banner.start();
    }


    /**
     * 添加底部微课列表
     */
    private View getFooterView(RecyclerView view) {

        View footerView = LayoutInflater.from(mContext).inflate(R.layout.tab_layout_exam_footer, (ViewGroup) view.getParent(), false);
        listView = footerView.findViewById(R.id.item_item_tab_exam_hor_list);

        // The adapter starts empty. setFooterData fills it when its reply arrives.
        footerAdapter = new TabExamFooterAdapter();
        listView.setAdapter(footerAdapter);
        setFooterData();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (SysUtils.isFastClick()) {
                    return;
                }
                // position indexes footerData directly, which is the list last passed to
                // updateView.
                MicroEntity entity = footerData.get(position);
                // Non-VIP lessons always play. VIP lessons play only for VIP users; other users
                // are sent to the VIP screen.
                if (entity.isVip()) {
                    if (userIsVip()) {
                        ActivityJumpManager.jumpToFullVideoPlayer(mContext, entity.getVideoUrl());
                    } else {
                        DialogUtils.INSTANCE.toVipActivity(mContext);
                    }
                } else {
                    ActivityJumpManager.jumpToFullVideoPlayer(mContext, entity.getVideoUrl());
                }

            }
        });
        return footerView;
    }

    private void setFooterData() {
        // Replaced on each call. The reply adds its items and pushes the list to the footer
        // adapter.
        footerData = new ArrayList<>();
        DataManager.getInstance().getCalligraphyResService(TabMainActivity.class).getMicroSelectList("", "", "1", new NetCallBack<BaseListEntity<MicroEntity>>() {
            @Override
            public void onSuccess(BaseListEntity<MicroEntity> entity) {
                footerData.addAll(entity.getList());
                footerAdapter.updateView(footerData);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_tab_fragment_exam;
    }

    @Override
    public void setListener() {

    }

    private class BannerListener implements OnBannerListener {

        @Override
        public void OnBannerClick(Object entity, int position) {
            if (SysUtils.isFastClick()) {
                return;
            }
            // The carousel items are the BannerResult objects from getBanner, so the cast matches
            // them.
            BannerResult result = (BannerResult) entity;
            // Banners without a link do nothing when tapped.
            if (!android.text.TextUtils.isEmpty(result.getLinkUrl())) {
                ActivityJumpManager.jumpToWebCommon(mContext, result.getTitle(), result.getLinkUrl());
            }
        }

        /**
         * Not an override of OnBannerListener and never called here.
         */
        public void onBannerChanged(int position) {

        }
    }


}

/*
 * Builds the study tab as a four-column grid. A header holds a search box and a banner carousel,
 * followed by shortcut cells, a title row and up to five course rows fetched from the network.
 * request fills the list at once with cells and the title, then appends the course rows when the
 * response arrives and refreshes the adapter. The banner is loaded separately when the header is
 * built. Span sizes depend on entry type: cells take one column, while the title and course rows
 * take all four. onAttach installs a touch hook on the host activity that hides the keyboard when
 * a touch lands outside the search box, and a search action hands the trimmed text to the
 * micro-select screen.
 */
package com.dornetec.dianxincalligraphy.mvc.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.Cons;
import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.interfaces.OnHideKeyboardListener;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvc.activity.TabMainActivity;
import com.dornetec.dianxincalligraphy.mvc.adapter.BannerImgAdapter;
import com.dornetec.dianxincalligraphy.mvc.adapter.TabStudyAdapter;
import com.dornetec.dianxincalligraphy.mvc.base.BaseFragment;
import com.dornetec.dianxincalligraphy.mvc.entity.TabStudyEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.BaseListEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.MicroEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BannerListResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BannerResult;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.NetCallBack;
import com.dornetec.dianxincalligraphy.utils.SysUtils;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class TabStudyFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private TabStudyAdapter adapter;
    private EditText search;
    private List<TabStudyEntity> data;
    private String[] gridTitles;

    //banner
    private Banner banner;
    private List<BannerResult> banners;


    @Override
    public int getLayoutId() {
        return R.layout.layout_tab_fragment_study;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.tab_study_recycleView);
        // Four columns, matching the full-row span of 4 that the lookup below returns.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void initData() {

        adapter = new TabStudyAdapter();
        // request must run before the span lookup or setNewData touch data, because it is what
        // creates the list.
        request();
        adapter.setSpanSizeLookup(new TabStudyAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Type 2 is the title row and type 1 a course row; both span the full width of 4.
                // Type 0 is a grid cell taking one column, so eight cells would fill two rows of
                // four. Any other type gets 0.
                int type = data.get(position).getType();
                if (type == 2) {
                    return 4;
                }
                if (type == 1) {
                    return 4;
                }
                if (type == 0) {
                    return 1;
                }
                return 0;
            }
        });

        recyclerView.setAdapter(adapter);
        // The header is attached before data is set, so it sits above the grid cells.
        adapter.setHeaderView(getHeaderView(recyclerView));
        // setMicroData later appends course rows to this same data field and then calls
        // notifyDataSetChanged.
        adapter.setNewData(data);
    }

    @Override
    public void setListener() {

    }


    private void request() {
        data = new ArrayList<>();
        // getGridData indexes Cons.images by each title's position, so the image array needs at
        // least as many entries as this string array or an ArrayIndexOutOfBoundsException is
        // thrown.
        gridTitles = getResources().getStringArray(R.array.study_grid_title);
        data.addAll(getGridData(gridTitles, Cons.images));
        // Order in the list: grid cells, then this title row, then the course rows appended when
        // the response arrives.
        setTitleData("精品课程", true);
        setMicroData(5);
    }

    private void setTitleData(String title, boolean showMore) {
        TabStudyEntity titleEntity = new TabStudyEntity();
        titleEntity.setTitle(title);
        titleEntity.setShowMore(showMore);
        titleEntity.setType(2);
        data.add(titleEntity);
    }

    private void setMicroData(int count) {
        // Only onSuccess is overridden, so a failed request leaves the list with just the cells
        // and the title.
        DataManager.getInstance().getCalligraphyResService(TabMainActivity.class).getMicroSelectList("", "", "2", new NetCallBack<BaseListEntity<MicroEntity>>() {
            @Override
            public void onSuccess(BaseListEntity<MicroEntity> result) {
                LT.R_i("微课精选列表(tab页)：" + new Gson().toJson(result));
                List<MicroEntity> dataRes = new ArrayList<>();
                dataRes.addAll(result.getList());
                // Stops at whichever comes first, count or result size: with count 5, a response
                // of 3 items adds 3 rows, and one of 12 adds 5.
                for (int i = 0; i < count && i < dataRes.size(); i++) {
                    MicroEntity entityRes = dataRes.get(i);
                    TabStudyEntity entity = new TabStudyEntity();
                    entity.setTitle(entityRes.getTitle());
                    entity.setImgUrl(entityRes.getHttpImg());
                    entity.setVideoUrl(entityRes.getVideoUrl());
                    entity.setPrice("123");
                    entity.setType(1);
                    entity.setVip(entityRes.getVip());
                    data.add(entity);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds one type-0 cell per title, pairing titles[i] with imgs[i].
     */
    private List<TabStudyEntity> getGridData(String[] titles, Integer[] imgs) {
        List<TabStudyEntity> data = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            TabStudyEntity entity = new TabStudyEntity();
            entity.setTitle(titles[i]);
            entity.setImgRes(imgs[i]);
            entity.setType(0);
            data.add(entity);
        }
        return data;
    }


    private View getHeaderView(RecyclerView parent) {
        // The RecyclerView's parent supplies layout params for the inflated header, but
        // attachToRoot false leaves attaching to the adapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_layout_study_header, (ViewGroup) parent.getParent(), false);
        search = view.findViewById(R.id.tab_study_header_search);
        banner = view.findViewById(R.id.tab_study_header_banner);
        // The banner is requested as the header is built, so its contents arrive asynchronously
        // after the header is shown.
        requestBanner("2");

        search.setOnEditorActionListener(new EditorActionListener());
        return view;
    }

    /**
     * 请求轮播图
     */
    private void requestBanner(String type) {
        // A fresh list is created for each request and filled only by that request's callback.
        banners = new ArrayList<>();
        DataManager.getInstance().getCalligraphyAppService(TabMainActivity.class).getBanner(type, new NetCallBack<BannerListResult>() {
            @Override
            public void onSuccess(BannerListResult result) {
                // A result not marked successful leaves the banner without an adapter.
                if (!result.isSuccess()) {
                    return;
                }
                banners.addAll(result.getList());
                LT.R_i("轮播图（次页）" + new Gson().toJson(result));
                setBanner();
            }
        });
    }

    private void setBanner() {
        // Called only after banners holds the response list, so the adapter starts with the loaded
        // items.
        banner.setAdapter(new BannerImgAdapter(mContext, banners));
        banner.isAutoLoop(true);
        banner.setIndicator(new CircleIndicator(mContext));

        banner.setIndicatorSelectedColorRes(R.color.darkOrange);
        banner.setIndicatorNormalColorRes(R.color.darkOrange);
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.setIndicatorSpace((int) BannerUtils.dp2px(10));
        banner.setIndicatorMargins(new IndicatorConfig.Margins((int) BannerUtils.dp2px(10)));

        banner.setIndicatorWidth(10, 20);
        banner.setOnBannerListener(new BannerListener());
        //must be call start
        banner.start();
    }

    @Override
    public void onAttach(Context context) {

        // The hook reads search when a touch arrives; that field is assigned only in getHeaderView
        // during initData.
        OnHideKeyboardListener listener = new OnHideKeyboardListener() {
            @Override
            public boolean hideKeyboard(MotionEvent event) {
                if (SysUtils.isShouldHideInput(search, event)) {
                    hideSoftKeyboard(search);
                    return true;
                } else {
                    return false;
                }
            }
        };
        ((TabMainActivity) getActivity()).setOnHideKeyboardListener(listener);
        super.onAttach(context);
    }

    /**
     * 轮播图点击监听
     */
    public class BannerListener implements OnBannerListener<BannerResult> {

        @Override
        public void OnBannerClick(BannerResult data, int position) {
            // Fast repeated taps are dropped, and a banner with an empty link URL opens nothing;
            // otherwise the web screen uses the banner title.
            if (SysUtils.isFastClick()) {
                return;
            }
            if (!TextUtils.isEmpty(data.getLinkUrl())) {
                ActivityJumpManager.jumpToWebCommon(mContext, data.getTitle(), data.getLinkUrl());
            }
        }

        public void onBannerChanged(int position) {

        }
    }


    private class EditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is handled, and it navigates even when the trimmed
            // text is empty; other actions return false so default handling applies.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchKey = search.getText().toString().trim();
                ActivityJumpManager.jumpToMicroSelect(mActivity, searchKey);
                //隐藏键盘
                hideSoftKeyboard(search);
                return true;
            }
            return false;
        }
    }

}

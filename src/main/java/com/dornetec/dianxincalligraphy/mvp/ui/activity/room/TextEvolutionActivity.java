/*
 * Shows a searchable, paged two-column list of text evolution entries. initialize builds the list
 * and asks the presenter for page 1 with an empty key. Pull-to-refresh, load-more and a new search
 * all call the same presenter method with the current searchKey and page. The presenter answers
 * through updateView or requestError, and both of them end by calling refreshComplete on the list.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity.room;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.Cons;
import com.dornetec.dianxincalligraphy.mvp.adpter.TextEvolutionAdapter;
import com.dornetec.dianxincalligraphy.mvp.base.BaseSearchActivity;
import com.dornetec.dianxincalligraphy.mvp.custom.SpacesItemDecoration;
import com.dornetec.dianxincalligraphy.mvp.entity.EvolutionEntity;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.TextEvolutionPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.TextEvolutionPresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.view.TextEvolutionView;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description： 文字演变
 */
public class TextEvolutionActivity extends BaseSearchActivity<TextEvolutionPresenter> implements TextEvolutionView {

    private XRecyclerView xRecyclerView;
    private TextEvolutionAdapter adapter;
    private String searchKey = "";
    private List<EvolutionEntity> data;
    /**
     * Page number, sent to the presenter as a string. It starts at 1, is reset to 1 on refresh and
     * on search, and goes up by one on each load-more.
     */
    private int page = 1;
    /**
     * Filled only by setPresenter. initialize uses it for the first request, so setPresenter must
     * have run by then or that call throws a NullPointerException.
     */
    private TextEvolutionPresenter presenter;

    @Override
    protected void initView() {
        super.initView();
        initHeaderView(getResources().getString(R.string.text_evolution));
        xRecyclerView = (XRecyclerView) findViewById(R.id.text_evolution_xRecycle_view);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_text_evolution;
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Must exist before the first response arrives, because updateView calls addAll on it.
        data = new ArrayList<>();
        initXRecycleView();
        presenter.getTextEvolutionList(searchKey, String.valueOf(page));
    }

    public void initXRecycleView() {
        xRecyclerView.addItemDecoration(new SpacesItemDecoration(Cons.getSpacesMap()));

        xRecyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallSpinFadeLoader);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);

        xRecyclerView.setLoadingMoreEnabled(true);
        xRecyclerView.setPullRefreshEnabled(true);

        adapter = new TextEvolutionAdapter(this);
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                adapter.clear();
                page = 1;
                presenter.getTextEvolutionList(searchKey, String.valueOf(page));
            }

            @Override
            public void onLoadMore() {
                // Increments before the request, so the first load-more after page 1 asks for page
                // "2".
                page++;
                presenter.getTextEvolutionList(searchKey, String.valueOf(page));
            }
        });
    }

    @Override
    public void onSearch(String keyword) {
        super.onSearch(keyword);
        searchKey = keyword;
        page = 1;
        adapter.clear();
        presenter.getTextEvolutionList(searchKey, String.valueOf(page));
    }


    @Override
    public TextEvolutionPresenter getPresenter() {
        // Builds a new presenter on every call; the activity keeps only the one handed to
        // setPresenter.
        return new TextEvolutionPresenterImpl(this);
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        // The cast throws ClassCastException if the argument is not a TextEvolutionPresenter.
        this.presenter = (TextEvolutionPresenter) presenter;
    }

    @Override
    public void updateView(List<EvolutionEntity> sListData) {
        // Each page is appended, so the adapter receives every entry collected in data so far, not
        // only the newest page.
        data.addAll(sListData);
        adapter.updateView(data);
        setEmptyView(data);
        // Called here and in requestError, so success and failure both reach refreshComplete for
        // this list.
        refreshComplete(xRecyclerView);
    }

    @Override
    public void requestError() {
        super.requestError();
        refreshComplete(xRecyclerView);
    }

}

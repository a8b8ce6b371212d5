// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the served 2.x kernel is built on the
// support library and cannot load beside androidx.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view between a header and a footer. Pulling down when the content is at its
 * top starts a refresh, pulling up when it is at its bottom starts a load-more (unless disabled or
 * out of data); the listener is called and the header or footer shows until finishRefresh or
 * finishLoadMore.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static final int NONE = 0, REFRESHING = 1, LOADING = 2;
    private final int touchSlop;
    private View header, footer, content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore = true, noMoreData;
    private int state = NONE;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        if (header == null) setRefreshHeader(new ClassicsHeader(getContext()));
        if (footer == null) setRefreshFooter(new ClassicsFooter(getContext()));
    }

    public SmartRefreshLayout setRefreshHeader(View view) {
        if (header != null) removeView(header);
        header = view;
        view.setVisibility(GONE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(View view) {
        if (footer != null) removeView(footer);
        footer = view;
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** Starts a refresh as a pull-down would; false when disabled or busy. */
    public boolean autoRefresh() {
        if (!enableRefresh || state != NONE) return false;
        state = REFRESHING;
        show(header, "正在刷新…");
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    /** Starts a load-more as a pull-up would; false when disabled, busy or out of data. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || state != NONE) return false;
        state = LOADING;
        show(footer, "正在加载…");
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        return true;
    }

    /**
     * success is ignored in this stub, and the header is hidden at once. SmartRefreshLayout shows
     * a finished or failed state in the header first.
     */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == REFRESHING) state = NONE;
        header.setVisibility(GONE);
        return this;
    }

    /**
     * success is ignored in this stub. SmartRefreshLayout shows a finished or failed state in the
     * footer.
     */
    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == LOADING) state = NONE;
        if (noMoreData) show(footer, "没有更多数据了");
        else footer.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (noMoreData && state != LOADING) show(footer, "没有更多数据了");
        else if (!noMoreData && state != LOADING) footer.setVisibility(GONE);
        return this;
    }

    private static void show(View view, String text) {
        if (view instanceof android.widget.TextView) ((android.widget.TextView) view).setText(text);
        view.setVisibility(VISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pullDirection(ev.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) return true;
        if (action == MotionEvent.ACTION_UP) {
            int direction = pullDirection(ev.getY() - downY);
            if (direction > 0) autoRefresh();
            else if (direction < 0) autoLoadMore();
        }
        return action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP || super.onTouchEvent(ev);
    }

    /** 1 for a pull down at the top that may refresh, -1 for a pull up at the bottom that may load more, else 0. */
    private int pullDirection(float dy) {
        if (state != NONE || content == null) return 0;
        if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) return 1;
        if (dy < -touchSlop && enableLoadMore && !noMoreData && !content.canScrollVertically(1)) return -1;
        return 0;
    }
}

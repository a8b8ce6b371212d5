/*
 * Stands in for XRecyclerView (not served): a RecyclerView that asks its LoadingListener to
 * refresh when pulled down at the top and to load more when scrolled to the last item.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {
    private LoadingListener listener;
    private boolean pullRefreshEnabled = true, loadingMoreEnabled = true, refreshing, loadingMore;
    private float downY = -1;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void refreshComplete() {
        refreshing = false;
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        Adapter<?> adapter = getAdapter();
        if (state == SCROLL_STATE_IDLE && listener != null && loadingMoreEnabled && !loadingMore && !refreshing
                && adapter != null && adapter.getItemCount() > 0 && !canScrollVertically(1)) {
            loadingMore = true;
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) downY = e.getY();
        else if (e.getAction() == MotionEvent.ACTION_UP && downY >= 0) {
            // A refresh starts on release, after a downward drag of more than a sixth of the
            // view's height while the list is at its top. The library's view instead drags out a
            // refresh header, which this stub never shows.
            boolean pulled = e.getY() - downY > getHeight() / 6f && !canScrollVertically(-1);
            downY = -1;
            if (pulled && pullRefreshEnabled && listener != null && !refreshing) {
                refreshing = true;
                listener.onRefresh();
            }
        }
        return super.onTouchEvent(e);
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}

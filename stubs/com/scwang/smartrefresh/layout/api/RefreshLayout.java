// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the served 2.x kernel is built on the
// support library and cannot load beside androidx.
package com.scwang.smartrefresh.layout.api;

/** What a refresh or load-more listener may call back on the layout. */
public interface RefreshLayout {
    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout setNoMoreData(boolean noMoreData);
}

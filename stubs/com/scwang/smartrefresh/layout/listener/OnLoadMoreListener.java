// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the served 2.x kernel is built on the
// support library and cannot load beside androidx.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}

/*
 * MVP view contract bound to FontLibDetailPresenter; the implementing screen is handed a single
 * GIfAndVideoEntity through onSuccess once data is obtained.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.view.room;

import com.dornetec.dianxincalligraphy.mvp.entity.GIfAndVideoEntity;
import com.dornetec.dianxincalligraphy.mvp.presenter.FontLibDetailPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.view.BaseView;

public interface FontLibDetailView extends BaseView<FontLibDetailPresenter> {
    /**
     * 成功获取数据
     * @param data
     */
    void onSuccess(GIfAndVideoEntity data);
}

/*
 * MVP view contract bound to NoteDynastyDetailPresenter; the implementing screen receives a list
 * of NoteDynastyDetailEntity items through updateView and shows them.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.view.room;

import com.dornetec.dianxincalligraphy.mvp.entity.NoteDynastyDetailEntity;
import com.dornetec.dianxincalligraphy.mvp.presenter.NoteDynastyDetailPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.view.BaseView;

import java.util.List;

public interface NoteDynastyDetailView extends BaseView<NoteDynastyDetailPresenter> {
    /**
     * 更新数据
     * @param data
     */
    void updateView(List<NoteDynastyDetailEntity> data);
}

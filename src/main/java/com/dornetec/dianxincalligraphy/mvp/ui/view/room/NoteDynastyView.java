/*
 * MVP view contract bound to NoteDynastyPresenter; the implementing screen receives the list of
 * NoteDynastyEntity items to display through updateView.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.view.room;

import com.dornetec.dianxincalligraphy.mvp.entity.NoteDynastyEntity;
import com.dornetec.dianxincalligraphy.mvp.presenter.NoteDynastyPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.view.BaseView;

import java.util.List;

public interface NoteDynastyView extends BaseView<NoteDynastyPresenter> {
    /**
     * 更新数据
     *
     * @param data
     */
    void updateView(List<NoteDynastyEntity> data);
}

/*
 * MVP view contract bound to MicroSelectPresenter; the implementing screen receives the
 * MicroEntity list to display through updateView.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.view.room;

import com.dornetec.dianxincalligraphy.mvp.entity.MicroEntity;
import com.dornetec.dianxincalligraphy.mvp.presenter.MicroSelectPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.view.BaseView;

import java.util.List;

public interface MicroSelectView extends BaseView<MicroSelectPresenter> {
    /**
     * 更新数据
     * @param data
     */
    void updateView(List<MicroEntity> data);
}

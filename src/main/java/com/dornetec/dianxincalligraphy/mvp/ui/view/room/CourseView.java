/*
 * MVP view contract bound to CourseVideoPresenter; the implementing screen receives the list of
 * course entities to show through updateView.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.view.room;

import com.dornetec.dianxincalligraphy.mvp.entity.CourseEntity;
import com.dornetec.dianxincalligraphy.mvp.presenter.CourseVideoPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.view.BaseView;

import java.util.List;

public interface CourseView extends BaseView<CourseVideoPresenter> {
    /**
     * 更新数据
     * @param courseEntityList
     */
    void updateView(List<CourseEntity> courseEntityList);
}

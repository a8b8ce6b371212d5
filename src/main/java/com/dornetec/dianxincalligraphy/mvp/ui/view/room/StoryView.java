/*
 * MVP view contract bound to CalligraphyStoryPresenter; the implementing screen receives a list of
 * StoryEntity items through updateView and shows them.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.view.room;

import com.dornetec.dianxincalligraphy.mvp.entity.StoryEntity;
import com.dornetec.dianxincalligraphy.mvp.presenter.CalligraphyStoryPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.view.BaseView;

import java.util.List;

public interface StoryView extends BaseView<CalligraphyStoryPresenter> {
    /**
     * 更新view
     * @param storyEntityList
     */
    void updateView(List<StoryEntity> storyEntityList);
}

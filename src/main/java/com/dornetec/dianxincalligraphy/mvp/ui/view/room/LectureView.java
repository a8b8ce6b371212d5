/*
 * MVP view contract bound to FamousLecturePresenter; the implementing screen receives the
 * LectureEntity list to display through updateView.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.view.room;

import com.dornetec.dianxincalligraphy.mvp.entity.LectureEntity;
import com.dornetec.dianxincalligraphy.mvp.presenter.FamousLecturePresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.view.BaseView;

import java.util.List;

public interface LectureView extends BaseView<FamousLecturePresenter> {
    /**
     * 更新view
     */
    void updateView(List<LectureEntity> lectureEntityList);
}

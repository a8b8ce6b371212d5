/*
 * MVP view contract bound to FontLibraryPresenter; the implementing screen receives a list of
 * FontLibraryEntity items through updateView and shows them.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.view.room;

import com.dornetec.dianxincalligraphy.mvp.entity.FontLibraryEntity;
import com.dornetec.dianxincalligraphy.mvp.presenter.FontLibraryPresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.view.BaseView;

import java.util.List;

public interface FontLibraryView extends BaseView<FontLibraryPresenter> {
    /**
     * 更新view
     * @param fontLibraryEntityList
     */
    void updateView(List<FontLibraryEntity> fontLibraryEntityList);
}

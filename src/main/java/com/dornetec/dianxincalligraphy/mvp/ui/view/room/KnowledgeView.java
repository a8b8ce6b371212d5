/*
 * MVP view contract bound to KnowledgePresenter; the implementing screen receives a list of
 * KnowledgeEntity items through updateView and shows them.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.view.room;

import com.dornetec.dianxincalligraphy.mvp.entity.KnowledgeEntity;
import com.dornetec.dianxincalligraphy.mvp.presenter.KnowledgePresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.view.BaseView;

import java.util.List;

public interface KnowledgeView extends BaseView<KnowledgePresenter> {
    /**
     * 更新view
     * @param knowledgeEntityList
     */
    void updateView(List<KnowledgeEntity> knowledgeEntityList);
}

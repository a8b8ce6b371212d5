/*
 * One callback passing a page of text evolution entries to the view; TextEvolutionActivity appends
 * each page to the entries it already holds.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.view;

import com.dornetec.dianxincalligraphy.mvp.entity.EvolutionEntity;
import com.dornetec.dianxincalligraphy.mvp.presenter.TextEvolutionPresenter;

import java.util.List;

public interface TextEvolutionView extends BaseView<TextEvolutionPresenter> {
    void updateView(List<EvolutionEntity> sListData);
}

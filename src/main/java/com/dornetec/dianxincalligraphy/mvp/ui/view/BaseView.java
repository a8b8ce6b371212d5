/*
 * Base contract for every view here: getPresenter supplies a presenter, setPresenter takes a plain
 * BasePresenter that implementations cast, and requestError reports a failed request.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.view;

import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;

public interface BaseView<P extends BasePresenter> {
    /**
     * 获取presenter
     *
     * @return Presenter
     */
    P getPresenter();

    /**
     * 设置presenter
     */
    void setPresenter(BasePresenter presenter);

    void requestError();

}

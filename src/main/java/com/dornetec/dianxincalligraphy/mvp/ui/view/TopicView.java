/*
 * Topic callbacks for a loaded topic list, a finished commit with no payload, and an error
 * carrying the thrown cause.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.view;

import com.dornetec.dianxincalligraphy.mvp.entity.result.TopicListResult;
import com.dornetec.dianxincalligraphy.mvp.presenter.TopicPresenter;

public interface TopicView extends BaseView<TopicPresenter> {
    void onReqSuccess(TopicListResult topicListResult);

    void onCommitSuccess();

    void onError(Throwable throwable);

}

/*
 * Personal info callbacks for a sent verification code and the edited info result.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.view;

import com.dornetec.dianxincalligraphy.mvp.entity.result.EditInfo;
import com.dornetec.dianxincalligraphy.mvp.presenter.PersonalPresenter;

public interface PersonalView extends BaseView<PersonalPresenter> {
    void onSendCodeSuccess(String msg);
    void onSuccess(EditInfo entity);

}

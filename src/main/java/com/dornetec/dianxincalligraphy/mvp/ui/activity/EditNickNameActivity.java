/*
 * Screen for editing the nickname. It shows the current name from the launching intent and tracks
 * the trimmed input to toggle the clear button and the checked state. When editing completes it
 * sends that text through the presenter. On a successful reply it stores the returned user info,
 * sets the result code and closes; a failed reply leaves the screen open.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.Cons;
import com.dornetec.dianxincalligraphy.mvp.base.BaseActivity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.EditInfo;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.PersonalPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.PersonalPresenterIml;
import com.dornetec.dianxincalligraphy.mvp.ui.view.PersonalView;
import com.dornetec.dianxincalligraphy.utils.FetchUtils;
import com.dornetec.dianxincalligraphy.utils.SysUtils;

/***
 * 昵称修改
 */
public class EditNickNameActivity extends BaseActivity<PersonalPresenter> implements PersonalView {

    private EditText editText;
    private ImageView clear;

    /**
     * Trimmed input text, updated by the text watcher; this is what onEditComplete sends.
     */
    private String edit;
    private String nickName;
    private PersonalPresenter presenter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_nick_name;
    }

    @Override
    protected void initIntent(final Intent intent) {
        super.initIntent(intent);
        nickName = intent.getStringExtra("nickName");
    }

    @Override
    protected void initView() {
        super.initView();
        initEditView(getString(R.string.set_nick_name));

        this.editText = (EditText) findViewById(R.id.edit_info_edit);
        this.clear = (ImageView) findViewById(R.id.edit_info_clear);
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Starts with the checked state off; the watcher turns it on after a change. setSelection
        // uses nickName's length, so the launching intent must carry the "nickName" extra or this
        // throws.
        setCheckedState(false);
        editText.setText(nickName);
        editText.setSelection(nickName.length());
        editText.requestFocus();
        showSoftKeyboard(editText);
    }

    @Override
    public void onEditComplete() {
        super.onEditComplete();
        presenter.editNickName(getUserId_2(), edit);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Setting empty text runs the watcher, which hides the clear button and turns the checked
        // state off.
        clear.setOnClickListener(view -> editText.setText(""));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
                // Any change turns the checked state on, and afterTextChanged turns it off again
                // when the trimmed text is empty. So "  " leaves it off with clear hidden, while "
                // ab " gives edit "ab" with clear shown.
                setCheckedState(true);
                edit = editText.getText().toString().trim();
                if(edit.length() >0){
                    clear.setVisibility(View.VISIBLE);
                }else{
                    clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                edit = editText.getText().toString().trim();
                if(edit.length()<=0){
                    setCheckedState(false);
                }
            }
        });
    }

    @Override
    public PersonalPresenter getPresenter() {
        return new PersonalPresenterIml(this);
    }

    @Override
    public void setPresenter(final BasePresenter presenter) {
        this.presenter = (PersonalPresenter) presenter;
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        // Acts only on touch-down when SysUtils.isShouldHideInput agrees; the event is always
        // passed on, so the touched view still receives it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if(SysUtils.isShouldHideInput(editText,event)){
                hideSoftKeyboard(editText);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onSendCodeSuccess(final String msg) {

    }

    @Override
    public void onSuccess(final EditInfo editInfo) {
        if (editInfo.isSuccess()) {
            FetchUtils.setUserInfo(this,editInfo.getData());
            // The result code tells the launching screen the name changed; the stored user info
            // was already updated from the reply before closing.
            setResult(Cons.RESULT_CODE_TO_EDIT_NICK_NAME_ACTIVITY);
            finish();
        }
    }
}

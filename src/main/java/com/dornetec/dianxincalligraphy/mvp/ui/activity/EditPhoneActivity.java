/*
 * Lets the user replace the phone number bound to their account by requesting a verification code
 * for a new number and then submitting the number with that code. A shared text watcher keeps the
 * phone and code fields mirrored and enables confirmation only when both are filled. Tapping the
 * code button validates the number, starts a once-per-second countdown on the button, and asks the
 * presenter to send a code. Edit completion validates both fields and calls the presenter, whose
 * callbacks store the new user info and close the screen, or show the server message.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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

public class EditPhoneActivity extends BaseActivity<PersonalPresenter> implements PersonalView, TextView
        .OnEditorActionListener, TextWatcher {

    /**
     * Message id used only by the countdown handler, so removeMessages can cancel exactly this
     * chain.
     */
    private static final int WHAT_EDIT_PHONE_SECOND = 0x065;
    private static final int DELAY_MILLIS = 1000;

    private EditText editPhone;
    private EditText editCode;
    private TextView getCode;
    private String phone;
    private String code;
    private PersonalPresenter presenter;
    /**
     * Seconds left on the countdown; the handler shows the value and then decrements it, and
     * resets it to 60 once it goes negative.
     */
    private int sec = 60;
    // Counts the "get code" button down once per second until it can be used again
    private Handler handler = new Handler(msg -> {
        // Trace: the first tick shows "60s" and sec becomes 59; sixty-one ticks show 60 down to 0,
        // and the next tick sees -1, re-enables the button and restores its label, about 61
        // seconds after the click.
        if (msg.what == WHAT_EDIT_PHONE_SECOND) {
            if (sec < 0) {
                getCode.setEnabled(true);
                sec = 60;
                getCode.setText(getResources().getString(R.string.verification_code));
                this.handler.removeMessages(WHAT_EDIT_PHONE_SECOND);
                return false;
            } else {
                getCode.setEnabled(false);
                getCode.setText(sec + "s");

            }
            sec--;
            this.handler.sendEmptyMessageDelayed(WHAT_EDIT_PHONE_SECOND, DELAY_MILLIS);
        }
        return false;
    });

    @Override
    protected void initView() {
        super.initView();
        initEditView(getString(R.string.update_phone));
        editPhone = findViewById(R.id.edit_phone);
        editCode = findViewById(R.id.edit_code);
        getCode = findViewById(R.id.edit_get_code);
    }

    @Override
    protected void setListener() {
        super.setListener();
        editPhone.setOnEditorActionListener(this);
        editPhone.addTextChangedListener(this);
        editCode.addTextChangedListener(this);
        // The countdown is started before the request, so the first tick disables the button right
        // away; a number equal to the current one or an invalid one stops the click before either
        // happens.
        getCode.setOnClickListener(v -> {
            if (equals()) return;
            if (checkInput(true, false)) {
                handler.sendEmptyMessage(WHAT_EDIT_PHONE_SECOND);
                presenter.sendCode(phone);
            }
        });
    }

    @Override
    public void onEditComplete() {
        super.onEditComplete();
        // Both the number and the code must pass validation before the presenter's edit call is
        // made with the user id.
        if (equals()) return;
        if (checkInput(true, true)) {
            presenter.editTelephone(getUserId_2(), phone, code);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_phone;
    }

    @Override
    public PersonalPresenter getPresenter() {
        return new PersonalPresenterIml(this);
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        this.presenter = (PersonalPresenter) presenter;
    }

    @Override
    public void onSuccess(EditInfo info) {
        if (info.isSuccess()) {
            // On success the returned data replaces the stored user info, and the result code
            // tells the caller the phone changed before this screen finishes.
            FetchUtils.setUserInfo(this, info.getData());
            setResult(Cons.RESULT_CODE_TO_EDIT_PHONE_ACTIVITY);
            finish();
        } else {
            showToast(info.getMsg());
        }
    }

    @Override
    public void onSendCodeSuccess(String result) {
        showToast(result);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only on ACTION_DOWN, and the event is always passed on to super, so
        // touches still reach their views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (SysUtils.isShouldHideInput(editPhone, ev) || SysUtils.isShouldHideInput(editCode, ev)) {
                hideSoftKeyboard(editCode);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Pressing "next" on the phone field moves focus to the code field and puts the cursor at
        // the length of its trimmed text; returning false leaves default handling in place.
        if (actionId == EditorInfo.IME_ACTION_NEXT && v.getId() == R.id.edit_phone) {
            String s = editCode.getText().toString().trim();
            int length = s.length();
            editCode.requestFocus();
            if (length > 0) {
                editCode.setSelection(s.length());
            }
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are re-read on every edit to either one, so phone and code stay current; for
        // example a phone with text and an empty code gives false.
        phone = editPhone.getText().toString().trim();
        code = editCode.getText().toString().trim();
        if (phone.length() > 0 && code.length() > 0) {
            setCheckedState(true);
        } else {
            setCheckedState(false);
        }
    }

    /**
     * A private no-argument method, separate from Object.equals; it compares the last typed number
     * with the account's phone, shows a toast and returns true when they match, so callers stop.
     */
    private boolean equals() {
        if (TextUtils.equals(phone, getPhone())) {
            showToast("该手机号为当前账号绑定的手机，无需修改");
            return true;
        }
        return false;
    }

    /**
     * Flags select which fields to validate: (true, false) before sending a code, (true, true)
     * before submitting; it refreshes phone and code first, and checks emptiness before the
     * number's format.
     */
    private boolean checkInput(boolean phoneStatus, boolean codeStatus) {
        phone = editPhone.getText().toString().trim();
        code = editCode.getText().toString().trim();
        if (phoneStatus) {
            if (TextUtils.isEmpty(phone)) {
                showToast("请输入手机号");
                return false;
            }
            if (!SysUtils.isPhoneNumber(phone)) {
                showToast("请输入正确的手机号");
                return false;
            }
        }
        if (codeStatus) {
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return false;
            }
        }
        return true;
    }
}

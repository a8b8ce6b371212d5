/*
 * Shows a phone-and-password login screen whose login button checks the input, requires the
 * agreement checkbox, and passes the phone number and an MD5 digest of the password to the account
 * presenter. The presenter answers through LoginSuccess, which on success stores the user id, info
 * and login state through FetchUtils and asks for the VIP level. onLevelSuccess then stores that
 * level, opens the home screen and closes this one. Clickable text opens the user agreement or
 * privacy policy in a web page, and two other buttons open the account screen for reset or
 * registration.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity.account;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.Cons;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvp.base.BaseActivity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.LoginEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.UserInfo;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPResult;
import com.dornetec.dianxincalligraphy.mvp.presenter.AccountPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.AccountPresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.view.AccountView;
import com.dornetec.dianxincalligraphy.utils.FetchUtils;
import com.dornetec.dianxincalligraphy.utils.MD5Utils;
import com.dornetec.dianxincalligraphy.utils.SysUtils;

public class LoginActivity extends BaseActivity<AccountPresenter> implements AccountView, TextView.OnEditorActionListener {
    private EditText editPhone, editPwd;
    private TextView resetPwd, login, register, checkBoxText;
    private CheckBox checkBox;
    /**
     * Assigned through setPresenter and used for the login and VIP-level requests.
     */
    private AccountPresenter presenter;
    /**
     * Filled by checkInput with the trimmed field text, so they hold the latest values only after
     * a check has run.
     */
    private String telephone, password;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_login_old;
    }

    @Override
    protected void initView() {
        super.initView();
        editPhone = findViewById(R.id.login_edit_account);
        editPwd = findViewById(R.id.login_edit_pwd);
        resetPwd = findViewById(R.id.login_reset_pwd);
        login = findViewById(R.id.login_prom_login);
        register = findViewById(R.id.login_prom_register);
        checkBox = findViewById(R.id.checkBox);
        checkBoxText = findViewById(R.id.checkBoxText);
    }

    @Override
    protected void initialize() {
        super.initialize();
        initHeaderView(getResources().getString(R.string.login));
        setSpan();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // All three buttons go to the same onClick, which branches on the view id.
        resetPwd.setOnClickListener(this::onClick);
        login.setOnClickListener(this::onClick);
        register.setOnClickListener(this::onClick);
    }

    /**
     * Hides the soft keyboard when a touch lands outside the input fields.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (SysUtils.isShouldHideInput(editPhone, ev) ||
                    SysUtils.isShouldHideInput(editPwd, ev)) {
                hideSoftKeyboard(editPwd);
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.login_reset_pwd:
                ActivityJumpManager.jumpToAccount(ctx, "重置密码");
                break;
            case R.id.login_prom_login:
                // Both checks are requested here; a failed check has already shown its own toast.
                if (!checkInput(true, true))
                    return;
                if (!checkBox.isChecked()) {
                    showToast("请先阅读并同意隐私声明");
                    return;
                }
                // Only the MD5 digest of the password leaves this screen, never the plain text.
                presenter.login(telephone, MD5Utils.encode(password));
                break;
            case R.id.login_prom_register:
                ActivityJumpManager.jumpToAccount(ctx, "注册");
                break;
        }
    }

    /**
     * @param isCheckPhone    check the phone or not
     * @param isCheckPassword check the password or not
     * @return true if the input is valid, false otherwise
     */
    private boolean checkInput(boolean isCheckPhone, boolean isCheckPassword) {
        // Both fields are read and trimmed even when their check is off, so a password of spaces
        // counts as empty.
        telephone = editPhone.getText().toString().trim();
        password = editPwd.getText().toString().trim();
        if (isCheckPhone) {
            if (TextUtils.isEmpty(telephone)) {
                showToast("请输入手机号");
                return false;
            } else if (!SysUtils.isPhoneNumber(telephone)) {
                showToast("请输入正确的手机号");
                return false;
            }
        }
        // Only the lower bound is enforced: "12345" fails, while "123456" and longer pass.
        if (isCheckPassword && (TextUtils.isEmpty(password) || password.length() < 6)) {
            showToast("请输入6~12位密码");
            return false;
        }
        return true;
    }

    @Override
    public AccountPresenter getPresenter() {
        return new AccountPresenterImpl(this);
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        // The cast fails if any presenter other than an AccountPresenter is passed in.
        this.presenter = (AccountPresenter) presenter;
    }

    @Override
    public void onSendCodeSuccess(String code) {
    }

    @Override
    public void onSuccess(BaseResult result) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The result code tells the launching screen that the user backed out of login.
            setResult(Cons.RESULT_CODE_TAB_MAIN_ACTIVITY);
            finish();
        }
        // Returning false for every key, the back key included, lets the activity keep default key
        // handling.
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_NEXT:
                if (v.getId() == R.id.account_edit_phone) {
                    String phone = editPwd.getText().toString().trim();
                    int textLength = phone.length();
                    // Moves focus to the password field, and when it already has text, the cursor
                    // goes to its end.
                    editPwd.requestFocus();
                    if (textLength > 0) {
                        editPwd.setSelection(phone.length());
                    }
                }
                break;
        }
        return false;
    }


    @Override
    public void LoginSuccess(LoginEntity info) {
        if (info.isSuccess()) {
            // The VIP request goes out first, and the move to the home screen waits for
            // onLevelSuccess.
            presenter.getVipLevelInfo(info.getUserInfo().getUserLevel());
            UserInfo userInfo = info.getUserInfo();
            FetchUtils.setUserId(this, userInfo.getUserId());
            // A random icon is stored only when none exists, so an icon already chosen is kept.
            if (!isHasIcon()) {
                FetchUtils.setUserIcon(this, getRandomNum(5));
            }
            FetchUtils.setUserInfo(this, userInfo);
            FetchUtils.setLoginState(this, true);

        }
        // The server message appears on both success and failure.
        showToast(info.getMsg());
    }

    @Override
    public void onLevelSuccess(VIPResult result) {
        // Storing the VIP level before jumping means home can read it at once.
        FetchUtils.setVipInfo(mActivity, result.getVipLevel());
        ActivityJumpManager.jumpToHome(this);
        this.finish();
    }

    private void setSpan() {
        // The text is 23 characters: 《用户协议》 covers indices 10 to 15 and 《隐私政策》 covers 17 to 22, so
        // the spans below use end bounds 16 and 23.
        SpannableStringBuilder ssb = new SpannableStringBuilder("登录即代表阅读并同意《用户协议》与《隐私政策》");
        // Sets the whole 23-character text to an absolute size of 23 pixels.
        ssb.setSpan(new AbsoluteSizeSpan(23), 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(setClickableSpan("http://app.example/SFKYHXY.html", getString(R.string.user_agree)), 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(setClickableSpan("http://app.example/MZSM.html", getString(R.string.privacy_policy)), 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Clickable spans respond to taps only when LinkMovementMethod is set.
        checkBoxText.setMovementMethod(LinkMovementMethod.getInstance());
        checkBoxText.setText(ssb);
        // A transparent highlight stops a colored flash when a link is tapped.
        checkBoxText.setHighlightColor(Color.parseColor("#00000000"));
    }

    private ClickableSpan setClickableSpan(final String url, final String title) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {//设置文本的点击事件
                // Opens the shared web screen with the given title and page address.
                ActivityJumpManager.jumpToWebCommon(LoginActivity.this, title, url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the links in dark orange and without underline, in place of the default
                // link style.
                ds.setColor(getResources().getColor(R.color.darkOrange));
                ds.setUnderlineText(false);  //去掉默认的下划线
            }
        };
    }
}

/*
 * Search-box activity that finds the shared search field in initView and watches its text in
 * setListener. Each text change and the keyboard search action both call onSearch with the trimmed
 * text, and the base onSearch only hides the keyboard. A touch down outside the field also hides
 * the keyboard.
 */
package com.dornetec.dianxincalligraphy.mvp.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.utils.SysUtils;

/**
 * 包含搜索框等文本覆盖布局的Activity
 */
public class BaseSearchActivity<P extends BasePresenter> extends BaseLeftMenuActivity<P>
        implements TextView.OnEditorActionListener, TextWatcher {

    protected EditText mSearch;

    @Override
    protected void initView() {
        super.initView();
        mSearch = (EditText) findViewById(R.id.include_search_edit);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Only the text watcher is added here. onEditorAction runs only if this activity is also
        // set on the field with setOnEditorActionListener.
        mSearch.addTextChangedListener(this);
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //点击搜索允许修改继承此方法,不需要搜索的不能注销此方法
        if (actionId == EditorInfo.IME_ACTION_SEARCH && v.getId() == R.id.include_search_edit) {
            // Returning false lets the keyboard go on with its own handling of the action.
            onSearch(mSearch.getText().toString().trim());
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //点击屏幕其他地方隐藏软键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Checked only on ACTION_DOWN, so a single tap hides the keyboard once rather than on
            // every move event.
            if (SysUtils.isShouldHideInput(mSearch, ev)) {
                hideSoftKeyboard(mSearch);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 文本输入框内容改变,可输入监听该方法
     *
     * @param s
     */
    @Override
    public void afterTextChanged(Editable s) {
        //输入内容可直接监听修改该方法
        onSearch(mSearch.getText().toString().trim());
    }

    /**
     * 输入法确定键被点击或输入内容改变时回调
     *
     * @param query 输入法查询内容
     */
    public void onSearch(String query) {
        // afterTextChanged calls this on every keystroke, so the base version hides the keyboard
        // while the user types.
        hideSoftKeyboard(mSearch);
    }
}

/*
 * Base Activity for presenter-backed screens. onCreate registers the activity with App and passes
 * its launch Intent to initIntent. onDestroy reverses that registration and releases network,
 * loading-view and DataManager bookkeeping keyed to the class. Subclasses call initHeaderView or
 * initEditView once their content view contains the shared header and edit bars; those calls look
 * up the views, fill them, and route their clicks through onClick to overridable hooks. Helpers
 * for the soft keyboard and a destroyed-state check that also works below Lollipop complete the
 * class.
 */
package com.dornetec.dianxincalligraphy.mvp.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.manager.LoadingViewManager;
import com.dornetec.dianxincalligraphy.mvc.base.AbstractActivity;
import com.dornetec.dianxincalligraphy.base.App;
import com.dornetec.dianxincalligraphy.mvp.net.DataManager;
import com.dornetec.dianxincalligraphy.mvp.net.HttpManager;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.ui.view.BaseView;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseAbstractActivity<P extends BasePresenter> extends AbstractActivity implements BaseView<P>, View.OnClickListener {
    /**
     * These header fields stay null until an initHeaderView overload runs init(), so setTitle,
     * setHeaderViewBackground and setHeaderViewLineBackground must be called after it.
     */
    protected LinearLayout include_layout_header_left;
    protected LinearLayout include_layout_header_right;
    protected RelativeLayout headerLayout;

    protected ImageView include_layout_header_left_img;
    protected TextView include_layout_header_left_text;
    protected TextView include_layout_header_title;
    protected ImageView include_layout_header_right_img;
    protected TextView include_layout_header_right_text;
    protected TextView include_layout_header_bottom_line;

    //编辑布局
    protected RelativeLayout editLayout;
    /**
     * These fields are filled only by initEditView, so setCheckedState and edit-bar clicks depend
     * on that call having run first.
     */
    protected LinearLayout include_edit_layout_cancel;
    protected LinearLayout include_edit_layout_complete;
    protected TextView include_edit_layout_title;
    protected TextView include_edit_layout_cancel_text;
    protected CheckBox include_edit_layout_complete_box;


    /**
     * Relies on findViewById, so the current content view must already contain these ids. A
     * missing id leaves its field null, and the next call on that field throws.
     */
    private void init() {
        headerLayout = (RelativeLayout) findViewById(R.id.include_header_layout);
        include_layout_header_left = (LinearLayout) findViewById(R.id.include_layout_header_left);
        include_layout_header_left_img = (ImageView) findViewById(R.id.include_layout_header_left_img);
        include_layout_header_left_text = (TextView) findViewById(R.id.include_layout_header_left_text);
        include_layout_header_title = (TextView) findViewById(R.id.include_layout_header_title);
        include_layout_header_right = (LinearLayout) findViewById(R.id.include_layout_header_right);
        include_layout_header_right_img = (ImageView) findViewById(R.id.include_layout_header_right_img);
        include_layout_header_right_text = (TextView) findViewById(R.id.include_layout_header_right_text);
        include_layout_header_bottom_line = (TextView) findViewById(R.id.include_layout_header_bottom_line);
    }


    private void initEditLayout() {
        editLayout = (RelativeLayout) findViewById(R.id.include_edit_layout);
        include_edit_layout_cancel = (LinearLayout) findViewById(R.id.include_edit_layout_cancel);
        include_edit_layout_cancel_text = (TextView) findViewById(R.id.include_edit_layout_cancel_text);
        include_edit_layout_title = (TextView) findViewById(R.id.include_edit_layout_title);
        include_edit_layout_complete = (LinearLayout) findViewById(R.id.include_edit_layout_complete);
        include_edit_layout_complete_box = (CheckBox) findViewById(R.id.include_edit_layout_complete_box);
    }


    public void initHeaderView() {
        initHeaderView(null);
    }

    public void initHeaderView(String title) {
        // Defaults: left arrow image, no left text, title shown, right image left hidden, and no
        // right text.
        initHeaderView(R.mipmap.arrow_lift, null, false, title, true, 0, false, null, false);
    }

    public void initHeaderView(int headerLeftImgId, String title, int headerRightImgId) {
        // Shows the given right image; the left text and right text are not set.
        initHeaderView(headerLeftImgId, null, false, title, true, headerRightImgId, true, null, false);
    }

    public void initHeaderView(int headerLeftImgId, String headerLeftTv, boolean headerLeftTvIsShow,
                               String title, boolean titleIsShow, int headerRightImgId,
                               boolean headerRightImgIsShow, String headerRightTv, boolean headerRightTvIsShow) {
        init();
        // The left image is always set, whatever the flags say. Each other piece changes only when
        // its flag is true, and nothing here hides a piece that is already shown.
        include_layout_header_left_img.setImageResource(headerLeftImgId);
        if (headerLeftTvIsShow)
            include_layout_header_left_text.setText(headerLeftTv);
        if (titleIsShow)
            include_layout_header_title.setText(title);
        if (headerRightImgIsShow) {
            include_layout_header_right_img.setImageResource(headerRightImgId);
            include_layout_header_right_img.setVisibility(View.VISIBLE);
        }
        if (headerRightTvIsShow) {
            include_layout_header_right_text.setText(headerRightTv);
        }
        // Both header sides report to this activity, so taps reach onClick and from there
        // onHeaderLeftClick or onHeaderRightClick.
        include_layout_header_left.setOnClickListener(this);
        include_layout_header_right.setOnClickListener(this);
    }

    public void setHeaderViewBackground(int backgroundResId) {
        headerLayout.setBackgroundResource(backgroundResId);
    }

    public void setHeaderViewLineBackground() {
        // Hides the line under the header; no background is changed.
        include_layout_header_bottom_line.setVisibility(View.GONE);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        // As a String overload, this is chosen over Activity.setTitle(CharSequence) for String
        // arguments, and it writes the header title view rather than the window title.
        include_layout_header_title.setText(title);
    }


    public void initEditView() {
        initEditView(null);
    }

    public void initEditView(String title) {
        initEditLayout();
        include_edit_layout_title.setText(title);
        include_edit_layout_cancel.setOnClickListener(this);
        include_edit_layout_complete.setOnClickListener(this);
        // The box is made unclickable so the user cannot toggle it. Only setCheckedState changes
        // it, and its state gates onEditComplete.
        include_edit_layout_complete_box.setClickable(false);
    }

    public void setCheckedState(boolean checked) {
        include_edit_layout_complete_box.setChecked(checked);
    }

    // CHECKSTYLE:OFF
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_layout_header_left:
                onHeaderLeftClick();
                break;
            case R.id.include_layout_header_right:
                onHeaderRightClick();
                break;
            case R.id.include_edit_layout_cancel:
                onEditCancel();
                break;
            case R.id.include_edit_layout_complete:
                // A complete tap does nothing while the box is unchecked, so a subclass enables
                // completion by calling setCheckedState(true).
                if (include_edit_layout_complete_box.isChecked())
                    onEditComplete();
                break;
            default:
                break;
        }
    }
    // CHECKSTYLE:ON

    public void onHeaderLeftClick() {
        // By default the left header action closes the screen; override this to change back
        // behaviour.
        finish();
    }

    public void onHeaderRightClick() {

    }

    public void onEditComplete() {
    }

    public void onEditCancel() {
        // Cancelling from the edit bar also closes the screen by default.
        finish();
    }


    /**
     * Set at the end of onDestroy, and read only by the pre-Lollipop branch of
     * isDestroyedCompatible.
     */
    private boolean isDestroyed = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // After super.onCreate, the activity is registered with App; removeActivity in onDestroy
        // undoes this.
        super.onCreate(savedInstanceState);
        ((App) getApplication()).addActivity(this);
        Intent intent = getIntent();
        if (null != intent) {
            // initIntent runs inside onCreate, so a subclass that calls super.onCreate first
            // already has its intent data handled when its own code runs.
            initIntent(intent);
        }
    }

    protected void initialize() {}


    protected void initIntent(Intent intent) {
    }

    protected void setListener() {}

    protected abstract void initView();

    protected abstract int getContentLayoutId();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // HttpManager and DataManager are given the runtime class as the key, not this instance.
        HttpManager.reGo().cancelByKey(getClass());
        LoadingViewManager.unRegist(this);
        ((App) getApplication()).removeActivity(this);
        DataManager.getInstance().unRegister(getClass());
        isDestroyed = true;
    }

    public boolean isDestroyedCompatible() {
        // From Lollipop on, the framework isDestroyed() answers. Below Lollipop the flag or
        // isFinishing() is used, so an activity that is finishing but not yet destroyed already
        // counts as destroyed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return isDestroyedCompatible17();
        } else {
            return isDestroyed || super.isFinishing();
        }
    }

    private boolean isDestroyedCompatible17() {
        return super.isDestroyed();
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 弹出软键盘
     */
    public void showSoftKeyboard(EditText commentText) {
        // Waits 500 ms on a new Timer's background thread, then asks the input method to show the
        // keyboard for commentText.
        new Timer().schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) commentText.getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(commentText, 0);
                }
            }
        }, 500);
    }

    public boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Any gap between the decor view's height and the bottom of the visible frame counts as
        // the keyboard showing. For example, a height of 2000 with a visible bottom of 1200 gives
        // true, and equal values give false.
        return screenHeight - rect.bottom != 0;
    }
}

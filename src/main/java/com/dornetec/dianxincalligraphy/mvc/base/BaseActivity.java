/*
 * Template base activity. onCreate inflates getLayoutId, stores this instance in mContext and in
 * the static mActivity, then calls initView, initData and setListener in that order, so data
 * loading can use views that already exist. initHeaderView wires an optional shared header bar: it
 * looks up the header views, fills them according to flags, and sends taps on the left and right
 * areas through onClick to onHeaderLeftClick and onHeaderRightClick. The keyboard helpers use the
 * input method service, and the user helpers delegate to FetchUtils.
 */
package com.dornetec.dianxincalligraphy.mvc.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvp.entity.result.UserInfo;
import com.dornetec.dianxincalligraphy.utils.FetchUtils;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseActivity extends AbstractActivity implements View.OnClickListener {

    public Context mContext;
    /**
     * Static, so it holds whichever BaseActivity ran onCreate most recently. It is overwritten on
     * each onCreate and is not cleared here.
     */
    public static Activity mActivity;

    protected RelativeLayout headerLayout;
    protected LinearLayout include_layout_header_left;
    protected LinearLayout include_layout_header_right;
    protected ImageView include_layout_header_left_img;
    protected ImageView include_layout_header_right_img;
    protected TextView include_layout_header_left_text;
    protected TextView include_layout_header_right_text;
    protected TextView include_layout_header_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        this.mContext = this;
        mActivity = this;

        initView();
        initData();
        setListener();
    }

    /**
     * Runs on every initHeaderView call. The layout must contain these ids, otherwise the setters
     * in initHeaderView receive null views.
     */
    private void init() {
        headerLayout = findViewById(R.id.include_header_layout);
        include_layout_header_left = findViewById(R.id.include_layout_header_left);
        include_layout_header_left_img = findViewById(R.id.include_layout_header_left_img);
        include_layout_header_left_text = findViewById(R.id.include_layout_header_left_text);
        include_layout_header_title = findViewById(R.id.include_layout_header_title);
        include_layout_header_right = findViewById(R.id.include_layout_header_right);
        include_layout_header_right_img = findViewById(R.id.include_layout_header_right_img);
        include_layout_header_right_text = findViewById(R.id.include_layout_header_right_text);
    }

    public void initHeaderView() {
        initHeaderView(null);
    }

    /**
     * 初始化Header View
     *
     * @param title
     */
    public void initHeaderView(String title) {
        // Uses the back arrow on the left and shows the title, with no right image and no texts.
        initHeaderView(R.mipmap.arrow_lift, null, false, title, true, 0, false, null, false);
    }

    /**
     * 初始化Header View
     *
     * @param rightImgId
     */
    public void initHeaderView(int leftImgId, String title, int rightImgId) {
        // Shows the title and the given right image, with no left or right text.
        initHeaderView(leftImgId, null, false, title, true, rightImgId, true, null, false);
    }

    /**
     * 初始化Header View
     *
     * @param leftImgId        左边图片ID
     * @param leftText         左边文字
     * @param showLeftText     是否显示左边文字 true为显示 false为不显示
     * @param title            标题
     * @param showTitle        是否显示标题 true为显示 false为不显示
     * @param rightImgId       右边图片ID
     * @param showRightImg     是否显示右边图片
     * @param rightText        右边文字
     * @param showRightText    是否显示右边文字 true为显示 false为不显示
     */
    public void initHeaderView(int leftImgId, String leftText, boolean showLeftText, String title, boolean showTitle,
                               int rightImgId, boolean showRightImg, String rightText, boolean showRightText) {
        init();
        // The left image is set whatever the flags are. The texts and the title are only changed
        // when their flag is true.
        include_layout_header_left_img.setImageResource(leftImgId);
        if (showLeftText) {
            include_layout_header_left_text.setText(leftText);
        }
        if (showTitle) {
            include_layout_header_title.setText(title);
        }
        if (showRightImg) {
            include_layout_header_right_img.setImageResource(rightImgId);
            // This is the only place visibility changes, so when showRightImg is false the right
            // image keeps the visibility the layout gives it.
            include_layout_header_right_img.setVisibility(View.VISIBLE);
        }
        if (showRightText) {
            include_layout_header_right_text.setText(rightText);
        }
        // Both header areas get the click listener even when they show nothing.
        include_layout_header_left.setOnClickListener(this);
        include_layout_header_right.setOnClickListener(this);
    }

    /**
     * headerLayout is assigned only by init, so call this after initHeaderView.
     */
    public void setHeaderViewBackground(int background) {
        headerLayout.setBackgroundResource(background);
    }


    @Override
    public void onClick(View v) {
        // Other ids are ignored. A subclass that handles its own views here should call super so
        // the header taps still work.
        switch (v.getId()) {
            case R.id.include_layout_header_left:
                onHeaderLeftClick();
                break;
            case R.id.include_layout_header_right:
                onHeaderRightClick();
                break;
        }
    }

    /**
     * 头部右侧点击事件
     */
    public void onHeaderRightClick() {
    }

    /**
     * 头部左侧点击事件
     */
    public void onHeaderLeftClick() {
        // By default the left header tap closes the activity.
        finish();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void setListener();

    public void hideSoftKeyboard(EditText commentText) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(commentText.getWindowToken(), 0);
        }
    }


    public void showSoftKeyboard(final EditText commentText) {

        // Asks for the keyboard 500 ms later from the Timer's own thread, not at once. Each call
        // creates a new Timer.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) commentText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(commentText, 0);
                }
            }

        }, 500);

    }

    /**
     * 获取当前登录的id
     */
    public String getUserId_2() {
        // Returns the login id that FetchUtils stores for this context.
        return FetchUtils.getUserId(this);
    }


    /**
     * 获取登录信息
     */
    public UserInfo getUserInfo(){
        return FetchUtils.getUserInfo(this);
    }

}

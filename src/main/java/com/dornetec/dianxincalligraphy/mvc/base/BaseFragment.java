/*
 * Template base fragment. onCreate stores the host activity as mContext and mActivity and then
 * runs the no-argument onCreate hook. onCreateView inflates getLayoutId only once, caches it in
 * mView, finds the loading overlay views and calls initView. onActivityCreated then calls
 * setListener before initData. Login, user, icon and VIP checks go through FetchUtils.
 * loadHeaderImg loads the user's photo with Glide and uses the user's built-in icon as the
 * fallback.
 */
package com.dornetec.dianxincalligraphy.mvc.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.Cons;
import com.dornetec.dianxincalligraphy.mvp.entity.result.UserInfo;
import com.dornetec.dianxincalligraphy.utils.FetchUtils;
import com.dornetec.dianxincalligraphy.view.LoadView;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseFragment extends Fragment {
    protected Activity mActivity;
    protected View mView;
    private Toast mToast = null;

    protected RelativeLayout loadViewLayout;
    protected LoadView loadView;

    protected Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        mActivity = getActivity();
        onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated only on the first call. Later calls return the cached view, so initView and the
        // lookups below run again on that same view.
        if (mView == null) {
            mView = inflater.inflate(getLayoutId(), container, false);
        }
        // loadingView needs both views to be found. Subclasses whose layout uses other ids
        // override getLoadViewId and getLoadViewLayoutId.
        loadView = mView.findViewById(getLoadViewId());
        loadViewLayout = mView.findViewById(getLoadViewLayoutId());
        initView(mView);
        return mView;
    }

    public int getLoadViewId() {
        return R.id.load_view;
    }

    public int getLoadViewLayoutId() {
        return R.id.layout_load_view;
    }

    public boolean isLogin() {
        return FetchUtils.isLogin(mContext);
    }

    public String getUserId() {
        return FetchUtils.getUserId(mActivity);
    }

    public int getUserIcon(){
        // The stored icon value is used as an index into Cons.icons, so it must lie within that
        // array.
        return Cons.icons[FetchUtils.getUserIcon(mActivity)];
    }
    /**
     * 获取登录信息
     */
    public UserInfo getUserInfo(){
        return FetchUtils.getUserInfo(mContext);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached before initData runs, the reverse of the order in BaseActivity.
        setListener();
        initData();
    }

    public abstract void initView(View view);

    public abstract void initData();

    public abstract void setListener();

    public void onCreate() {

    }

    public abstract int getLayoutId();

    public void showToast(int content) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(mContext, content, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public void showToast(String content) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(mContext, content, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public String getNullOrEmptyString(String str) {
        return isNullOrEmpty(str) ? "" : str;
    }

    public boolean isNullOrEmpty(String str) {
        // TextUtils.isEmpty also treats null as empty, so the null check only short-circuits.
        return str == null || TextUtils.isEmpty(str);
    }

    public void loadHeaderImg(ImageView iv_user_head) {
        // Placeholder and error both use the user's icon resource, so that icon shows while the
        // photo loads or when loading fails. A null photo path is passed as an empty string.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .placeholder(getUserIcon())
                .error(getUserIcon())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(iv_user_head.getContext())
                .asBitmap()
                .load(getNullOrEmptyString(getUserInfo().getPhoto()))
                .apply(options)
                .into(iv_user_head);
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }


    public void showSoftKeyboard(final EditText commentText) {

        // Asks for the keyboard 500 ms later from a new Timer thread, as in BaseActivity.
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
     * 加载视图
     * @param flag
     */
    public void loadingView(boolean flag) {
        // true shows the overlay and starts the load animation. false hides both views and stops
        // the animation.
        if(flag) {
            loadViewLayout.setVisibility(View.VISIBLE);
            loadView.setVisibility(View.VISIBLE);
            loadView.startLoad();
        } else {
            loadViewLayout.setVisibility(View.GONE);
            loadView.setVisibility(View.GONE);
            loadView.stopLoad();
        }
    }

    public boolean userIsVip() {
        // Any VIP name other than the ordinary-user label counts as VIP.
        return !android.text.TextUtils.equals(FetchUtils.getVipInfo(mActivity).getName(),"普通用户");
    }


}

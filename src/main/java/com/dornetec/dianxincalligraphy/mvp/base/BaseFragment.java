/*
 * Base fragment that fixes the order of setup hooks. onAttach stores the host and calls
 * initArgument, onCreateView inflates getLayoutId once and calls initView, and onActivityCreated
 * runs setListener and then initData. The user helpers read stored data through the host, and the
 * toast helpers keep a single Toast so each new message replaces the previous one.
 */
package com.dornetec.dianxincalligraphy.mvp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dornetec.dianxincalligraphy.config.Cons;
import com.dornetec.dianxincalligraphy.mvp.entity.result.UserInfo;
import com.dornetec.dianxincalligraphy.utils.FetchUtils;

public abstract class BaseFragment extends Fragment {

    protected View mView;
    protected Activity mActivity;//v4包下的fragment的getActivity可能为空，这个在onAttach()方法中获取不到值为空,onCreate()方法中却能获getActivity
    protected Context mContext; //这个在onAttach()方法中可以获到context的值

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires a BaseActivity host; any other host throws ClassCastException.
        this.mActivity = (BaseActivity)context;
        this.mContext = getActivity();
        initArgument();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化参数
     */
    public abstract void initArgument();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once and reused when the fragment's view is created again, but
        // initView runs every time, so it must tolerate being called again on the same views.
        if (this.mView == null) {
            this.mView = inflater.inflate(getLayoutId(), container, false);
        }
        initView(mView);
        return this.mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view exists, with setListener before initData.
        setListener();
        initData();
    }

    /**
     * 获得一个标示
     * @return 布局的ID
     */
    public abstract int getLayoutId();

    /**
     * 初始化View的代码写在这个方法中
     * @param view
     */
    public abstract void initView(View view);

    /**
     * 设置监听的代码写在这个方法中
     */
    public abstract void setListener();

    /**
     * 初始化数据的代码写在这个方法中
     */
    public abstract void initData();


    public int getUserIcon(){
        // Uses the same index lookup into Cons.icons as the activity version; an index outside the
        // array throws.
        return Cons.icons[FetchUtils.getUserIcon(mActivity)];
    }
    public UserInfo getUserInfo(){
        return FetchUtils.getUserInfo(mActivity);
    }

    public boolean isLogin() {
        return FetchUtils.isLogin(mContext);
    }

    public String getUserId() {
        return FetchUtils.getUserId(mContext);
    }

    // 要用同一个Toast不然会覆盖的内容就会以toast的速度去显示
    private Toast mToast = null;

    /**
     * Cancelling the previous toast before making a new one means rapid calls show only the latest
     * message instead of queuing them.
     */
    public void showToast(int resId) {
        if (null != mToast) {
            mToast.cancel();
        }
        mToast = Toast.makeText(this.mContext, resId, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public void showToast(String str) {
        if (null != mToast) {
            mToast.cancel();
        }
        mToast = Toast.makeText(this.mContext, str, Toast.LENGTH_SHORT);
        mToast.show();
    }
}

/*
 * Takes a VIP level passed in the launching intent, lets the user choose between two payment
 * options, and runs the purchase through the presenter. The pay button sends the chosen option's
 * tag to the presenter to fetch payment parameters. onPay hands those parameters to PayBiz, and
 * PayBiz's success callback reports the order back through the presenter. A successful report
 * starts a re-login with the stored credentials, then a fresh VIP level fetch, and only then is
 * the new level saved, a result code set and the screen closed. Both options share one list of
 * ViewEntity rows, and payMode's tag mirrors whichever row is checked.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.config.Cons;
import com.dornetec.dianxincalligraphy.config.LT;
import com.dornetec.dianxincalligraphy.mvp.base.BaseActivity;
import com.dornetec.dianxincalligraphy.mvp.entity.params.ViewEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.pay.AliPayResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.BaseResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.LoginEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.PayParam;
import com.dornetec.dianxincalligraphy.mvp.entity.result.PayParamResult;
import com.dornetec.dianxincalligraphy.mvp.entity.result.UserInfo;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPLevel;
import com.dornetec.dianxincalligraphy.mvp.entity.result.VIPResult;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.OrderPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.OrderPresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.pay.AliPayResultBiz;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.pay.PayBiz;
import com.dornetec.dianxincalligraphy.mvp.ui.activity.pay.PayResult;
import com.dornetec.dianxincalligraphy.mvp.ui.view.OrderView;
import com.dornetec.dianxincalligraphy.utils.FetchUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderActivity extends BaseActivity<OrderPresenter> implements OrderView {

    /**
     * Level being bought; its name, money and id feed the display, the pay button text, the
     * payment call and the order report.
     */
    private VIPLevel level;

    private LinearLayout aliPay;
    private CheckBox aliPayCheck;
    private LinearLayout weiXin;
    private CheckBox weiXinCheck;
    private TextView pay;

    private TextView orderTitle;
    private TextView orderPrice;
    private TextView payMode;

    /**
     * Both payment rows, aliPay with tag 0 and weiXin with tag 1; after any click exactly one is
     * checked, and updateCheckedState copies that row into payMode and the pay button.
     */
    private List<ViewEntity> list;

    /**
     * Assigned only in setPresenter; the calls below rely on it being set before any click or
     * callback.
     */
    private OrderPresenter presenter;


    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        if (intent != null) {
            if (intent.getExtras() != null) {
                level = (VIPLevel) intent.getExtras().getSerializable("VIP");
                // When extras exist but carry no "VIP" entry, an empty VIPLevel is created so
                // initialize and the pay flow still have an object to read.
                if (level == null) {
                    level = new VIPLevel();
                }
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initHeaderView(getString(R.string.pay_order));

        orderTitle = (TextView) findViewById(R.id.order_pay_title);
        orderPrice = (TextView) findViewById(R.id.order_pay_price);
        payMode = (TextView) findViewById(R.id.order_pay_mode);

        aliPay = (LinearLayout) findViewById(R.id.order_pay_layout_checked_ali_pay);
        aliPayCheck = (CheckBox) findViewById(R.id.order_pay_checked_ali_pay);

        weiXin = (LinearLayout) findViewById(R.id.order_pay_layout_checked_wei_xin);
        weiXinCheck = (CheckBox) findViewById(R.id.order_pay_checked_wei_xin);
        pay = (TextView) findViewById(R.id.order_pay);

    }

    @Override
    protected void initialize() {
        super.initialize();
        // Relies on level from initIntent and on the views found in initView.
        orderTitle.setText(level.getName());
        orderPrice.setText(String.valueOf(level.getMoney()));
        // Builds the payment rows and selects the first one, which also writes the payMode tag
        // that the pay button reads.
        setViewData();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The layout row and the checkbox of one option share the same tag, so tapping either one
        // selects that option.
        aliPay.setOnClickListener(new OnClickListener(0));
        aliPayCheck.setOnClickListener(new OnClickListener(0));
        weiXin.setOnClickListener(new OnClickListener(1));
        weiXinCheck.setOnClickListener(new OnClickListener(1));
        pay.setOnClickListener(v -> {
            // updateCheckedState wrote this tag: 0 after the aliPay row is selected, 1 after
            // weiXin.
            int tag = (int) payMode.getTag();
            goPay(tag);
        });
        // Registers on the PayBiz singleton, so results of the aliPayV2 call made in onPay arrive
        // here.
        PayBiz.getInstance().setAliPayResultBiz(new AliPayResultBiz() {
            @Override
            public void onPaySuccess(PayResult payResult) {
                String resultStr = payResult.getResult();//返回支付成功信息
                String resultStatus = payResult.getResultStatus();

                Gson gson = new Gson();
                // The result string is parsed as JSON into AliPayResult; the trade number inside
                // its app-pay response becomes the PayID of the order report.
                AliPayResult aliPayResult = gson.fromJson(resultStr, AliPayResult.class);
                String orderNo = aliPayResult.getAlipay_trade_app_pay_response().getTrade_no();
                LT.C_e("支付成功-订单号:" + orderNo);
                Map<String, Object> map = new HashMap<>();
                map.put("PayID", orderNo);
                map.put("UserID", getUserId_2());
                map.put("PayMoney", level.getMoney());
                map.put("PayItems", level.getId());
                map.put("PayItemName", level.getName());
                // Type 1 marks the report as coming from the aliPay path; OrderInfoActivity shows
                // type 1 under the alipay label.
                map.put("PayType", 1);
                // The reply comes back through onSuccess, which starts the re-login.
                presenter.putPayOrderInfo(map);
            }

            @Override
            public void onPayFailed(PayResult payResult) {//返回支付失败信息
                LT.C_e("支付失败：" + payResult.toString());
            }
        });
    }

    private void goPay(int payType) {
        // Any value other than 0 or 1 requests nothing.
        switch (payType) {
            case 0:
                presenter.getPayParam(String.valueOf(0));//请求服务器获得支付宝支付参数
                break;
            case 1:
                presenter.getPayParam(String.valueOf(1));//请求服务器获得微信支付参数
                break;
        }

    }

    private void setViewData() {
        list = new ArrayList<>();
        // aliPay starts checked, so a fresh screen defaults to that option.
        list.add(new ViewEntity(aliPay, aliPayCheck, true, 0));
        list.add(new ViewEntity(weiXin, weiXinCheck, false, 1));
        updateCheckedState();
    }

    /**
     * Walks both rows. The checked row sets payMode's text and tag and the pay button text; for
     * example, a level with money 98 gives the row's pay method followed by "￥98". Every box is
     * then set to its row's state. This also undoes the self-toggle a CheckBox performs when
     * tapped directly, such as unchecking the box that is already selected.
     */
    private void updateCheckedState() {
        for (ViewEntity entity : list) {
            if (entity.isChecked()) {
                payMode.setText(entity.getPayMode());
                payMode.setTag(entity.getTag());
                pay.setText(entity.getPayMethod() + "￥" + String.valueOf(level.getMoney()));
            }
            entity.getBox().setChecked(entity.isChecked());
        }
    }

    @Override
    public void onPay(PayParamResult data) {
        // Parameters are used only on success; otherwise the server message is shown and nothing
        // is paid.
        if (data.isSuccess()) {
            PayParam param = data.getData();

            // The returned parameters decide the path; anything that is not aliPay ends at a
            // toast.
            if (param.isAliPay()) {
                // Amount and subject come from level, not from the server response.
                PayBiz.getInstance().aliPayV2(this, param.getAppid(), param.getApplicationPrivateKey(),
                        String.valueOf(level.getMoney()), level.getName());
            } else {
                //TODO 微信支付
                showToast("功能研发中...");
            }

        } else {
            showToast(data.getMsg());
        }
    }

    @Override
    public void onSuccess(BaseResult baseResult) {
        // A failed report ends the flow here with no message.
        if (baseResult.isSuccess()) {
            String userName = getUserInfo().getUserName();
            String userPassWord = getUserInfo().getUserPassWord();
            // Logs in again with the stored name and password; the reply arrives in
            // onReLoginSuccess.
            presenter.reLogin(userName, userPassWord);
        }
    }

    @Override
    public void onReLoginSuccess(LoginEntity loginEntity) {
        if (!loginEntity.isSuccess()) {
            return;
        }
        UserInfo userInfo = loginEntity.getUserInfo();
        // Requests the level record for the user's returned level; the answer arrives in
        // onReLevelSuccess. The user values below are stored before that reply comes.
        presenter.reGetVipLevelInfo(userInfo.getUserLevel());

        FetchUtils.setUserId(OrderActivity.this, userInfo.getUserId());
        FetchUtils.setUserInfo(OrderActivity.this, userInfo);
        FetchUtils.setLoginState(OrderActivity.this, true);
    }

    @Override
    public void onReLevelSuccess(VIPResult vipResult) {
        FetchUtils.setVipInfo(mActivity, vipResult.getVipLevel());
        // The result is set before finish so the caller receives it.
        setResult(Cons.RESULT_CODE_TO_ORDER_ACTIVITY);//通知调用方会员信息已更新
        finish();
    }

    @Override
    public OrderPresenter getPresenter() {
        return new OrderPresenterImpl(this);
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        this.presenter = (OrderPresenter) presenter;
    }

    /**
     * Click handler bound to one option tag. It checks the row with that tag and unchecks the
     * other, then refreshes payMode and the button; for example, tag 1 leaves weiXin checked and
     * aliPay unchecked.
     */
    private class OnClickListener implements View.OnClickListener {

        private int tag;

        public OnClickListener(int tag) {
            this.tag = tag;
        }

        @Override
        public void onClick(View v) {
            for (ViewEntity entity : list) {
                if (entity.getTag() == tag) {
                    entity.setChecked(true);
                } else {
                    entity.setChecked(false);
                }
            }
            updateCheckedState();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_order;
    }

}

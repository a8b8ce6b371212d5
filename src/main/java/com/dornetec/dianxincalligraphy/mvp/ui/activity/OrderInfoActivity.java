/*
 * Displays one order passed in the intent under "orderInfo": its amount, payment method, item,
 * counterparty, time and order number. initIntent reads the order, initView finds the views and
 * initialize fills them, so initialize needs both of the others done first.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvp.base.BaseActivity;
import com.dornetec.dianxincalligraphy.mvp.entity.result.OrderInfo;

public class OrderInfoActivity extends BaseActivity {
    private OrderInfo orderInfo;

    private TextView trade_price;
    private TextView payment_method;
    private TextView product_description;
    private TextView face_value;
    private TextView trade_partner;
    private TextView create_time;
    private TextView order_number;

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        if (intent != null) {
            if (intent.getExtras() != null) {
                orderInfo = (OrderInfo) intent.getExtras().getSerializable("orderInfo");
                // When extras exist but carry no "orderInfo" entry, an empty OrderInfo is used so
                // initialize has an object to read.
                if (orderInfo == null) {
                    orderInfo = new OrderInfo();
                }
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initHeaderView(getString(R.string.order_info));
        trade_price = (TextView) findViewById(R.id.trade_price);
        payment_method = (TextView) findViewById(R.id.payment_method);
        product_description = (TextView) findViewById(R.id.product_description);
        face_value = (TextView) findViewById(R.id.face_value);
        trade_partner = (TextView) findViewById(R.id.trade_partner);
        create_time = (TextView) findViewById(R.id.create_time);
        order_number = (TextView) findViewById(R.id.order_number);
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Shown as an outgoing amount; for example, payMoney 30 gives "-30". face_value below
        // shows the same number without the sign.
        trade_price.setText("-" + String.valueOf(orderInfo.getPayMoney()));
        payment_method.setText(getPayMethod(orderInfo.getPayType()));
        // Joins the app name, the item name and a fixed suffix.
        product_description.setText(getString(R.string.app_name) + orderInfo.getPayItemName() + "充值");
        face_value.setText(String.valueOf(orderInfo.getPayMoney()));
        trade_partner.setText(getString(R.string.company_name));
        create_time.setText(orderInfo.getPayData());
        order_number.setText(orderInfo.getPayID());
    }

    /**
     * Only type 1 maps to the alipay label; every other value, 0 included, shows the weixin label.
     * Type 1 is the PayType that OrderActivity sends.
     */
    private String getPayMethod(int payType) {
        return payType == 1 ? getString(R.string.alipay) : getString(R.string.weixin);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_order_info;
    }


}

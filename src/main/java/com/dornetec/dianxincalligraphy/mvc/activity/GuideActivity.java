/*
 * Shows four full-screen guide images in a ViewPager and reveals the enter button only on the last
 * page. Pressing it stores true through FetchUtils.setIsFirstIn, opens the login screen and
 * finishes; StartUpActivity reads that value to decide whether to show this guide again. onDestroy
 * stores the same value, so leaving the guide any other way also marks it as seen.
 */
package com.dornetec.dianxincalligraphy.mvc.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.manager.ActivityJumpManager;
import com.dornetec.dianxincalligraphy.mvc.adapter.GuidePagerAdapter;
import com.dornetec.dianxincalligraphy.mvc.base.BaseHomeActivity;
import com.dornetec.dianxincalligraphy.utils.FetchUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * app引导页
 */

public class GuideActivity extends BaseHomeActivity {


    private ViewPager viewPager;
    private TextView guideIn;
    private int[] images;
    private List<View> views;


    @Override
    public void initView() {
        viewPager = findViewById(R.id.guide_view_pager);
        guideIn = findViewById(R.id.guide_in);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void initialize() {
        super.initialize();
        // initViewPager uses viewPager and guideIn, so initView must already have bound them when
        // initialize runs.
        initViewPager();
    }

    private void initViewPager(){
        //引导页 -- 4张图片
        images = new int[]{R.mipmap.guide1, R.mipmap.guide2, R.mipmap.guide3, R.mipmap.guide4};
        views = new ArrayList<>();

        ImageView imageView;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);//图片充满全屏
        // One ImageButton is made per resource, so the page count follows the images array; adding
        // a fifth image moves the enter button to the fifth page.
        for (int i = 0; i < images.length; i++) {
            imageView = new ImageButton(this);
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundResource(images[i]);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//控制图片的填充整满容器
            views.add(imageView);
        }

        //添加到适配器里
        viewPager.setAdapter(new GuidePagerAdapter(views));

        //滑动切换下标
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // With four images the button appears only at index 3, and swiping back to an
                // earlier page hides it again.
                if (i == views.size() - 1){
                    guideIn.setVisibility(View.VISIBLE);
                } else {
                    guideIn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void setListener() {
        guideIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once true is stored, StartUpActivity opens TabMainActivity on the next launch
                // instead of coming back here.
                FetchUtils.setIsFirstIn(ctx, true);
                ActivityJumpManager.jumpToLogin(ctx);
                // Finishing drops the guide from the stack, so Back from the login screen does not
                // return to it.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs on every destroy, including Back, so the guide counts as seen even when the
        // button was never tapped.
        FetchUtils.setIsFirstIn(ctx, true);
    }
}

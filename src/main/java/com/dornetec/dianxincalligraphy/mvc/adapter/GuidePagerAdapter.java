/*
 * Shows a fixed list of prebuilt views as pager pages, adding a page's view to the container when
 * it is created and removing it when it is destroyed. Each page's key object is the view itself.
 */
package com.dornetec.dianxincalligraphy.mvc.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dornetec.dianxincalligraphy.utils.ObjectUtils;

import java.util.List;

/**
 * Description:轮播适配器
 */
public class GuidePagerAdapter extends PagerAdapter {

    private List<View> views;

    public GuidePagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages, so the pager shows nothing instead of failing.
        return ObjectUtils.isEmpty(views) ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity works because instantiateItem returns the page view itself as its key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

}

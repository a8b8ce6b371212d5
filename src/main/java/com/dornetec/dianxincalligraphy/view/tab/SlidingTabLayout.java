/*
 * A horizontal tab strip tied to a ViewPager. setUpViewPager inflates one tab per DataHolder,
 * keeps each tab's title and image views in a holder list, and registers the strip as the pager's
 * page listener. Scroll offsets cross-fade an overlay image and title on the current and next
 * tabs, so the highlight follows the swipe. setDefaultItem must be called before setUpViewPager to
 * take effect, and setNumberText needs setUpViewPager to have run first, because that is where the
 * badge view is found.
 */
package com.dornetec.dianxincalligraphy.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dornetec.dianxincalligraphy.R;

import java.util.ArrayList;
import java.util.List;

public class SlidingTabLayout extends ViewGroup implements ViewPager.OnPageChangeListener {

    private List<Integer> posList = new ArrayList<>();
    private int limitPos = 10;

    /**
     * Badge view found only in the first tab; it stays null until setUpViewPager runs with at
     * least one source.
     */
    private TextView numbertext;

    /**
     * Pairs a tab's base title and background image with the overlay title and image whose alpha
     * is driven by scrolling.
     */
    private static class UnitViewHolder{
        private TextView title;
        private TextView titleFront;
        private ImageView bg;
        private ImageView front;

        public UnitViewHolder(TextView title, TextView titleFront, ImageView bg, ImageView front) {
            this.title = title;
            this.titleFront = titleFront;
            this.bg = bg;
            this.front = front;
        }
    }

    /**
     * Filled in source order, so index i matches child i; onPageScrolled indexes it by page
     * position.
     */
    private List<UnitViewHolder> viewHolders = new ArrayList<>();
    private ViewPager viewPager;

    private int defaultItem = 0;

    public SlidingTabLayout(Context context){ super(context); }

    public SlidingTabLayout(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    public void setPosition(int position){
        viewPager.setCurrentItem(position);
    }

    /**
     * Tabs are appended without removing earlier children or holders.
     */
    public void setUpViewPager(ViewPager viewPager, List<DataHolder> sources){
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        for(int i = 0;i < sources.size();i++){
            RelativeLayout newRelativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.tab, this, false);
            DataHolder dataHolder = sources.get(i);
            TextView titleText = (TextView) newRelativeLayout.findViewById(R.id.text);
            titleText.setText(dataHolder.title);

            TextView titleFront = (TextView) newRelativeLayout.findViewById(R.id.text_front);
            titleFront.setText(dataHolder.title);
            titleFront.setTextColor(dataHolder.titleTargetColor);
            // The overlay title and image start invisible until a scroll or selection raises their
            // alpha.
            titleFront.setAlpha(0f);

            ImageView bg = (ImageView) newRelativeLayout.findViewById(R.id.image_bg);
            bg.setImageDrawable(dataHolder.back);

            ImageView front = (ImageView) newRelativeLayout.findViewById(R.id.image_front);
            front.setImageDrawable(dataHolder.front);
            front.setAlpha(0f);

            final int tabIndex = i;
            newRelativeLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing false jumps straight to the page without the smooth-scroll
                    // animation.
                    viewPager.setCurrentItem(tabIndex, false);
                }
            });

            if(i == 0)
                numbertext = (TextView) newRelativeLayout.findViewById(R.id.number);
            viewHolders.add(new UnitViewHolder(titleText, titleFront, bg, front));
            addView(newRelativeLayout);
        }
        // Selects whatever defaultItem held when this call ran.
        viewPager.setCurrentItem(defaultItem);
    }

    public void setDefaultItem(int position){
        defaultItem = position;
        posList.add(position);
    }

    public void setLimitPos(int pos){
        limitPos = pos;
    }


    /**
     * 0 hides the badge, 5 shows "5", and 150 shows "99+".
     */
    public void setNumberText(int number){
        String numberString = "" + number;

        if(number == 0){
            numbertext.setText("0");
            numbertext.setVisibility(GONE);
            return;
        }

        if(number > 99)
            numberString = "99+";

        numbertext.setVisibility(VISIBLE);
        numbertext.setText(numberString);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);

        int selfWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int selfHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        int childCount = getChildCount();
        int height;
        if(childCount == 0){
            height = getPaddingTop() + getPaddingBottom();
        }else{
            // Each child may use at most an equal share of the width; 1080px with 4 tabs gives
            // each up to 270px.
            int subWidth = MeasureSpec.makeMeasureSpec(selfWidth / childCount, MeasureSpec.AT_MOST);
            int subHeight = MeasureSpec.makeMeasureSpec(selfHeight, MeasureSpec.AT_MOST);
            measureChildren(subWidth, subHeight);
            // The strip's height comes from the first child alone, plus vertical padding.
            height = getChildAt(0).getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }

        // If neither mode is AT_MOST, no branch runs, so the size set by super.onMeasure stands;
        // with only width AT_MOST, the given height is kept.
        if(selfWidthMode == MeasureSpec.AT_MOST && selfHeightMode == MeasureSpec.AT_MOST){
            setMeasuredDimension(selfWidth, height);
        }else if(selfWidthMode == MeasureSpec.AT_MOST){
            setMeasuredDimension(selfWidth, selfHeight);
        }else if(selfHeightMode == MeasureSpec.AT_MOST){
            setMeasuredDimension(selfWidth, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        if(childCount == 0)return;

        // each child is centered horizontally in an equal-width slot
        int paddingTop = getPaddingTop();
        int startLeft = 0;
        // With a 1080px width and 4 tabs, each slot is 270px, and a 200px-wide child starts 35px
        // into its slot.
        int width = getMeasuredWidth() / childCount;
        for(int i = 0;i < childCount;i++){
            View child = getChildAt(i);
            child.layout(startLeft + (width - child.getMeasuredWidth()) / 2, paddingTop,
                    startLeft + (width - child.getMeasuredWidth()) / 2 + child.getMeasuredWidth(), paddingTop + child.getMeasuredHeight());
            startLeft += width;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With position 1 and offset 0.25, tab 1's overlay gets alpha 0.75, tab 2's gets 0.25, and
        // every other tab gets 0.
        viewHolders.get(position).front.setAlpha(1f - positionOffset);
        viewHolders.get(position).titleFront.setAlpha(1f - positionOffset);

        // The last page has no right neighbour, so this guard avoids indexing past the list.
        if(position + 1 < viewHolders.size()){
            viewHolders.get(position + 1).front.setAlpha(positionOffset);
            viewHolders.get(position + 1).titleFront.setAlpha(positionOffset);
        }

        // Resetting every tab outside the active pair clears leftover highlights after a click
        // jumps several pages.
        for(int i = 0;i < position;i++){
            viewHolders.get(i).front.setAlpha(0f);
            viewHolders.get(i).titleFront.setAlpha(0f);
        }

        for(int i = position + 2;i < viewHolders.size();i++){
            viewHolders.get(i).front.setAlpha(0f);
            viewHolders.get(i).titleFront.setAlpha(0f);
        }
    }

    /**
     * Starts at 0, so the first selection reports an old position of 0.
     */
    private int lastPos;

    @Override
    public void onPageSelected(int i) {
        // The listener hears the selected tab and the one selected before it.
        if(onTabSelectListener != null)
            onTabSelectListener.onTabSelected(i, lastPos);
        lastPos = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    private OnTabSelectListener onTabSelectListener;

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    /**
     * Receives the newly selected page and the page that was selected before it.
     */
    public interface OnTabSelectListener{
        void onTabSelected(int newPos, int oldPos);
    }
}

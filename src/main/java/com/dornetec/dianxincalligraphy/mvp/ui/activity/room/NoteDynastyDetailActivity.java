/*
 * Shows the images of one work in a banner, with an annotation text under it that follows the
 * visible page. The work's id and title arrive through the intent; initialize asks the presenter
 * for the detail list, and updateView builds the banner from the reply. BannerChangeListener then
 * copies the selected entry's annotations into tv whenever the page changes. data is shared by the
 * banner adapter and the listener, so a banner position is also an index into data.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity.room;

import android.content.Intent;
import android.widget.TextView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvp.adpter.WheelChartAdapter;
import com.dornetec.dianxincalligraphy.mvp.base.BaseActivity;
import com.dornetec.dianxincalligraphy.mvp.entity.NoteDynastyDetailEntity;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.NoteDynastyDetailPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.NoteDynastyDetailPresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.view.room.NoteDynastyDetailView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class NoteDynastyDetailActivity extends BaseActivity<NoteDynastyDetailPresenter> implements NoteDynastyDetailView {

	private Banner									banner;
	/**
	 * Both read from the intent; title is also used by initView, so the header shows it only if
	 * initIntent has already run.
	 */
	private String									id, title;
	/**
	 * Shared by the banner adapter and the page listener, so page positions and list indices
	 * match.
	 */
	private List<NoteDynastyDetailEntity>			data;
	private NoteDynastyDetailPresenter				presenter;
	private TextView								tv;

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_note_dynasty_detail;
	}

	@Override
	protected void initView() {
		super.initView();
		initHeaderView(title);
		banner = findViewById(R.id.note_dynasty_detail_banner);
		tv = findViewById(R.id.note_dynasty_detail_tv);
	}

	@Override
	protected void initIntent(Intent intent) {
		super.initIntent(intent);
		// getStringExtra returns null for a missing extra, which would leave the header title and
		// the requested id null.
		title = intent.getStringExtra("title");
		id = intent.getStringExtra("id");
	}

	@Override
	protected void initialize() {
		super.initialize();
		data = new ArrayList<>();
		// The only request this screen sends; data must exist first because updateView appends to
		// it.
		presenter.getNoteDynastyDetailList(id);
	}

	@Override
	public NoteDynastyDetailPresenter getPresenter() {
		return new NoteDynastyDetailPresenterImpl(this);
	}

	@Override
	public void setPresenter(BasePresenter presenter) {
		this.presenter = (NoteDynastyDetailPresenter) presenter;
	}

	@Override
	public void updateView(List<NoteDynastyDetailEntity> list) {
		data.addAll(list);
		// The banner adapter receives the same list the listener indexes into.
		banner.setAdapter(new WheelChartAdapter(this, data));
		banner.setIndicator(new CircleIndicator(this));
		// Disabling automatic looping keeps banner positions aligned with data indices.
		banner.isAutoLoop(false);
		// Selected and normal indicators are given the same color resource.
		banner.setIndicatorSelectedColorRes(R.color.darkOrange);
		banner.setIndicatorNormalColorRes(R.color.darkOrange);
		banner.setIndicatorGravity(1);
		// Ten density-independent pixels converted to pixels and truncated to int, for both the
		// spacing and the margins.
		banner.setIndicatorSpace((int)BannerUtils.dp2px(10));
		banner.setIndicatorMargins(new IndicatorConfig.Margins((int)BannerUtils.dp2px(10)));
		banner.setIndicatorWidth(10, 20);
		// Registered after the adapter is set; only later page changes reach it.
		banner.addOnPageChangeListener(new BannerChangeListener());
		// The first page is shown without a page change, so its annotations are set here.
		if (!data.isEmpty())
			tv.setText(data.get(0).getAnnotations());
	}

	private class BannerChangeListener implements OnPageChangeListener{

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

		@Override
		public void onPageSelected(int position) {
			// position indexes data directly, which relies on the non-looping banner set up in
			// updateView.
			tv.setText(data.get(position).getAnnotations());
		}

		@Override
		public void onPageScrollStateChanged(int state) {}

	}

}

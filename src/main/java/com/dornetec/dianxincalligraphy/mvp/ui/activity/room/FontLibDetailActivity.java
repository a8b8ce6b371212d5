/*
 * Shows one font-library lesson with four switchable views: tracing, GIF animation, demo video and
 * stroke order. The lesson arrives as a serialized extra in the intent, and its id is used to ask
 * the presenter for the URLs of all four media. Until onSuccess stores that reply, taps on the
 * four tab layouts are ignored. Once the reply arrives, the first tab is selected. A tap marks
 * exactly one ViewBean as checked, redraws every tab's icon and text colour, and swaps the
 * matching fragment into the frame layout, passing it its URL. The video player is started only
 * for the video tab, stopped for the others, and its playback follows the activity's pause, resume
 * and destroy.
 */
package com.dornetec.dianxincalligraphy.mvp.ui.activity.room;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.transition.Explode;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornetec.dianxincalligraphy.R;
import com.dornetec.dianxincalligraphy.mvp.base.BaseActivity;
import com.dornetec.dianxincalligraphy.mvp.entity.FontLibraryEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.GIfAndVideoEntity;
import com.dornetec.dianxincalligraphy.mvp.entity.params.ViewBean;
import com.dornetec.dianxincalligraphy.mvp.fragment.BrushFragment;
import com.dornetec.dianxincalligraphy.mvp.fragment.GifFragment;
import com.dornetec.dianxincalligraphy.mvp.fragment.LinMoFragment;
import com.dornetec.dianxincalligraphy.mvp.fragment.VideoFragment;
import com.dornetec.dianxincalligraphy.mvp.presenter.BasePresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.FontLibDetailPresenter;
import com.dornetec.dianxincalligraphy.mvp.presenter.impl.FontLibDetailPresenterImpl;
import com.dornetec.dianxincalligraphy.mvp.ui.view.room.FontLibDetailView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class FontLibDetailActivity extends BaseActivity<FontLibDetailPresenter> implements FontLibDetailView {

    /**
     * Set through setPresenter and used once, in initialize, to request the media for the lesson.
     */
    private FontLibDetailPresenter presenter;

    // 临摹、GIF动画、视频演示、笔顺动画
    private LinearLayout layoutGif,layoutVideo,layoutBrush,layoutLinMo;
    private ImageView imageBrush,imageGif,imageVideo,imageLinMo;
    private TextView textGif,textVideo,textBrush,textLinMo;

    /**
     * The lesson being shown, whose name becomes the header title and whose id keys the media
     * request.
     */
    private FontLibraryEntity entity;
    /**
     * Media URLs for the lesson; null until onSuccess, and while null every tab click returns
     * early.
     */
    private GIfAndVideoEntity gIfAndVideoEntity;

    /**
     * Tab state in tag order, where index 0 is tracing, 1 is GIF, 2 is video and 3 is stroke
     * order, so the list index matches each tab's tag.
     */
    private List<ViewBean> list;

    private GifFragment gifFragment;
    private VideoFragment videoFragment;
    private BrushFragment brushFragment;
    private LinMoFragment linMoFragment;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        // Window features must be requested before content is added, so this happens ahead of
        // super.onCreate and only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            // 设置内容转场
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        if(intent!=null && intent.getExtras()!=null){
            entity = (FontLibraryEntity) intent.getExtras().getSerializable("fontLibraryEntity");

            // If the extras lack the key, a blank entity is used so the later getLessonName and
            // getId calls have an object.
            if(entity == null){
                entity = new FontLibraryEntity();
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initHeaderView(entity.getLessonName());

        layoutGif = (LinearLayout) findViewById(R.id.layout_check_gif);
        layoutVideo = (LinearLayout) findViewById(R.id.layout_check_video);
        layoutBrush = (LinearLayout) findViewById(R.id.layout_check_brush);
        layoutLinMo = (LinearLayout) findViewById(R.id.layout_check_lin_mo);

        imageGif = (ImageView) findViewById(R.id.layout_check_gif_iv);
        imageVideo = (ImageView) findViewById(R.id.layout_check_video_iv);
        imageBrush = (ImageView) findViewById(R.id.layout_check_brush_iv);
        imageLinMo = (ImageView) findViewById(R.id.layout_check_lin_mo_iv);

        textGif = (TextView) findViewById(R.id.layout_check_gif_tv);
        textVideo = (TextView) findViewById(R.id.layout_check_video_tv);
        textBrush = (TextView) findViewById(R.id.layout_check_brush_tv);
        textLinMo = (TextView) findViewById(R.id.layout_check_lin_mo_tv);

    }

    @Override
    protected void initialize() {
        super.initialize();
        setViewData();
        linMoFragment = LinMoFragment.getInstance();
        gifFragment = GifFragment.getInstance();
        videoFragment = VideoFragment.getInstance();
        brushFragment = BrushFragment.getInstance();

        // The reply to this request comes back through onSuccess, which selects the first tab.
        presenter.getGifAndVideo(entity.getId());
    }


    /**
     * Builds the four beans in tag order, all unchecked, pairing each layout with its icon and
     * label.
     */
    private void setViewData(){
        list = new ArrayList<>();
        list.add(new ViewBean(layoutLinMo,imageLinMo,textLinMo,0,false));
        list.add(new ViewBean(layoutGif,imageGif,textGif,1,false));
        list.add(new ViewBean(layoutVideo,imageVideo,textVideo,2,false));
        list.add(new ViewBean(layoutBrush,imageBrush,textBrush,3,false));
    }

    @Override
    protected void setListener() {
        super.setListener();
        layoutLinMo.setOnClickListener(new OnClickListener(0));
        layoutGif.setOnClickListener(new OnClickListener(1));
        layoutVideo.setOnClickListener(new OnClickListener(2));
        layoutBrush.setOnClickListener(new OnClickListener(3));
    }

    /**
     * Click handler for one tab, identified by the tag it was built with, from 0 to 3, matching
     * the tags in the list.
     */
    private class OnClickListener implements View.OnClickListener{

        private int tag;

        public OnClickListener(int tag){
            this.tag = tag;
        }

        @Override
        public void onClick(View v) {
            if(gIfAndVideoEntity == null){
                return;
            }
            // Exactly one bean ends up checked: the one whose tag equals this listener's tag, for
            // example 2 when the video layout is tapped.
            for (ViewBean viewBean:
                 list) {

                if(viewBean.getTag() == tag){
                    viewBean.setChecked(true);
                } else {
                    viewBean.setChecked(false);
                }
            }
            updateCheck(tag);
        }
    }

    /**
     * Redraws the icon and text colour of every tab from its bean after the checked flags change,
     * then shows the fragment for the chosen tab.
     */
    private void updateCheck(int tab){
        for (ViewBean viewBean:
                list) {
            viewBean.getIv().setImageResource(viewBean.getImageRes());
            viewBean.getTv().setTextColor(getResources().getColor(viewBean.getColor()));
        }
        changeFragment(tab);
    }

    /**
     * Only the branch whose number equals tab runs, and an unknown value changes nothing. Each
     * branch stores its URL under the key "URL" in a new Bundle and adds the fragment under its
     * own tag in the same frame. For example, tab 2 hands the video URL to the video fragment,
     * starts playback, and adds it under the tag "video".
     */
    private void changeFragment(int tab){

        // 临摹
        if(tab == 0){
            Bundle args = new Bundle();
            args.putString("URL", gIfAndVideoEntity.getImgUrl());
            linMoFragment.setArguments(args);
            // Playback is stopped whenever a tab other than video is shown.
            videoFragment.onVideoStop();
            addFragment(linMoFragment,R.id.font_frame_layout,"linmo");
        }

        // gif
        if(tab == 1){
            Bundle args = new Bundle();
            args.putString("URL", gIfAndVideoEntity.getAnimationUrl());
            gifFragment.setArguments(args);
            videoFragment.onVideoStop();
            addFragment(gifFragment,R.id.font_frame_layout,"gif");
        }

        // 视频
        if(tab == 2) {
            Bundle args = new Bundle();
            args.putString("URL", gIfAndVideoEntity.getVideoUrl());
            videoFragment.setArguments(args);
            videoFragment.onVideoStart();
            addFragment(videoFragment, R.id.font_frame_layout, "video");
        }

        //笔顺
        if(tab == 3){
            Bundle args = new Bundle();
            args.putString("URL", gIfAndVideoEntity.getHollowOutImg());
            brushFragment.setArguments(args);
            videoFragment.onVideoStop();
            addFragment(brushFragment,R.id.font_frame_layout,"brush");
        }
    }


    @Override
    public void onSuccess(GIfAndVideoEntity gIfAndVideoEntity) {
        this.gIfAndVideoEntity = gIfAndVideoEntity;
        // Selects the tracing tab, the first in the list, as soon as the media URLs are available.
        list.get(0).setChecked(true);
        updateCheck(0);
    }

    @Override
    public FontLibDetailPresenter getPresenter() {
        return new FontLibDetailPresenterImpl(this);
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        this.presenter = (FontLibDetailPresenter) presenter;

    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (StandardGSYVideoPlayer.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the player manager so playback does not continue while the
        // activity is paused.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player instances once the activity is destroyed.
        GSYVideoPlayer.releaseAllVideos();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_fontlib_detail;
    }
}

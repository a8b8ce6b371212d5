/*
 * Customizes the library's standard video player with its own layout and start-button images. Both
 * overrides are called by the library itself rather than by this class.
 */
package com.dornetec.dianxincalligraphy.gsy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dornetec.dianxincalligraphy.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class MokeVideoPlayer extends StandardGSYVideoPlayer {

    public MokeVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MokeVideoPlayer(Context context) {
        super(context);
    }

    public MokeVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void updateStartImage() {
        // The icon is only set when the start button is an ImageView; otherwise it is left alone.
        // Playing shows the pause selector, and the error state and every other state show the
        // play selector.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            } else if (mCurrentState == GSYVideoView.CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        }
    }


    @Override
    public int getLayoutId() {
        // Supplies this player's own layout resource in place of the library default.
        return R.layout.video_layout_moke;
    }
}

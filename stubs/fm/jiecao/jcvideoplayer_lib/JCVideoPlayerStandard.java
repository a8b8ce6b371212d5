// Stands in for the JieCao video player (fm.jiecao.jcvideoplayer_lib), see JCVideoPlayer.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;

/** The player with its back buttons, thumbnail and progress bars. */
public class JCVideoPlayerStandard extends JCVideoPlayer {
    public final ImageView backButton, tinyBackImageView, thumbImageView;
    public final ProgressBar loadingProgressBar, bottomProgressBar;

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = new ImageView(context);
        topContainer.addView(backButton);
        tinyBackImageView = new ImageView(context);
        topContainer.addView(tinyBackImageView);
        thumbImageView = new ImageView(context);
        addView(thumbImageView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingProgressBar = new ProgressBar(context);
        addView(loadingProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        bottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bottomContainer.addView(bottomProgressBar);
        setState(currentState);
    }

    @Override
    protected void setState(int state) {
        super.setState(state);
        if (loadingProgressBar != null) loadingProgressBar.setVisibility(state == CURRENT_STATE_PREPARING ? VISIBLE : GONE);
    }

    /** Visibility of top bar, bottom bar, start button, loading spinner, thumbnail, cover (none here) and bottom progress. */
    public void setAllControlsVisible(int top, int bottom, int start, int loading, int thumb, int cover, int bottomProgress) {
        setAllControlsVisible(top, bottom, start);
        loadingProgressBar.setVisibility(loading);
        thumbImageView.setVisibility(thumb);
        bottomProgressBar.setVisibility(bottomProgress);
    }

    /** One visibility for every control. */
    public void setAllControlsVisible(int visibility) {
        setAllControlsVisible(visibility, visibility, visibility, visibility, visibility, visibility, visibility);
    }
}

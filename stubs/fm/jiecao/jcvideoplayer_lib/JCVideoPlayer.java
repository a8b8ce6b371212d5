// Stands in for the JieCao video player (fm.jiecao.jcvideoplayer_lib): the app calls members the served
// 5.5.4 lacks, and playing needs a device's media player. This one takes the URL, reports prepared and
// plays nothing; the start button toggles between playing and paused.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class JCVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PREPARING = 1, CURRENT_STATE_PLAYING = 2, CURRENT_STATE_PAUSE = 5;
    private static final List<WeakReference<JCVideoPlayer>> PLAYERS = new ArrayList<>();

    public interface OnPreparedListener {
        void onPrepared();
    }

    public final LinearLayout topContainer, bottomContainer;
    public final ImageView startButton, fullscreenButton;
    public final TextView stateText;
    public int currentState = CURRENT_STATE_NORMAL;
    public String url;
    private int normalOrientation;
    private OnPreparedListener preparedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        topContainer = new LinearLayout(context);
        addView(topContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        bottomContainer = new LinearLayout(context);
        addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        stateText = new TextView(context);
        bottomContainer.addView(stateText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        fullscreenButton = new ImageView(context);
        bottomContainer.addView(fullscreenButton);
        startButton = new ImageView(context);
        startButton.setContentDescription("播放");
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton.setOnClickListener(v -> {
            if (currentState == CURRENT_STATE_PLAYING) setState(CURRENT_STATE_PAUSE);
            else if (currentState == CURRENT_STATE_PAUSE) setState(CURRENT_STATE_PLAYING);
            else if (currentState == CURRENT_STATE_NORMAL) startVideo();
        });
        PLAYERS.add(new WeakReference<>(this));
        setState(CURRENT_STATE_NORMAL);
    }

    /** Takes the video's URL; false when it is already the one set up. */
    public boolean setUp(String url, int screen, Object... objects) {
        if (url != null && url.equals(this.url) && currentState != CURRENT_STATE_NORMAL) return false;
        release();
        this.url = url;
        return true;
    }

    public void setNormalOrientation(int orientation) {
        normalOrientation = orientation;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    /** Prepares the set URL (nothing to decode here) and reports it prepared on the main thread, then plays. */
    public void startVideo() {
        if (url == null || url.isEmpty()) return;
        setState(CURRENT_STATE_PREPARING);
        // Reports prepared on the next turn of the main loop without loading anything, whereas the
        // library prepares a media player asynchronously and reports only once the media is ready.
        handler.post(() -> {
            if (currentState != CURRENT_STATE_PREPARING) return;
            setState(CURRENT_STATE_PLAYING);
            if (preparedListener != null) preparedListener.onPrepared();
        });
    }

    public void release() {
        setState(CURRENT_STATE_NORMAL);
    }

    public static void releaseAllVideos() {
        for (WeakReference<JCVideoPlayer> ref : new ArrayList<>(PLAYERS)) {
            JCVideoPlayer player = ref.get();
            if (player == null) PLAYERS.remove(ref);
            else player.release();
        }
    }

    protected void setState(int state) {
        currentState = state;
        stateText.setText(state == CURRENT_STATE_PLAYING ? "播放中" : state == CURRENT_STATE_PAUSE ? "已暂停"
                : state == CURRENT_STATE_PREPARING ? "准备中" : "");
        startButton.setContentDescription(state == CURRENT_STATE_PLAYING ? "暂停" : "播放");
    }

    /** Shows or hides (View.VISIBLE, View.GONE, ...) the top bar, bottom bar and start button. */
    public void setAllControlsVisible(int top, int bottom, int start) {
        topContainer.setVisibility(top);
        bottomContainer.setVisibility(bottom);
        startButton.setVisibility(start);
    }
}

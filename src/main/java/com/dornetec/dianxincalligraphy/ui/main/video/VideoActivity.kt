package com.dornetec.dianxincalligraphy.ui.main.video

import android.content.Context
import android.content.Intent
import android.view.View
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityVideoBinding
import com.dornetec.dianxincalligraphy.utils.gone
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoActivity : VMBaseActivity<ActivityVideoBinding, VideoModel>() {

    companion object {
        /**
         * Opens the player for one video; the URL travels as the "videoUrl" extra that initData
         * reads back.
         */
        fun start(context: Context, videoUrl: String) {
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra("videoUrl", videoUrl)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_video

    override fun createViewModel() = VideoModel()

    override fun initData() {
        binding.model = model
        binding.activity = this
        binding.videoView.run{
            setNormalOrientation(2)
            setUp(intent.getStringExtra("videoUrl"), 1, "")
            setAllControlsVisible(View.GONE,View.VISIBLE,View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE)
        }
        // Playback starts half a second after setup, on the main thread, so the view is set up
        // before startVideo runs.
        GlobalScope.launch {
            delay(500)
            withContext(Dispatchers.Main) {
                binding.videoView.startVideo()
            }
        }
    }

    /**
     * Reapplies the immersive flags whenever the system bars change, so they stay hidden after the
     * user reveals them.
     */
    override fun fullScreen() {
        super.fullScreen()
        //设置沉浸式
        window.decorView.systemUiVisibility = fullScreen
        // 系统栏状态变化时重新应用沉浸式标志
        window.decorView.setOnSystemUiVisibilityChangeListener {
            window.decorView.systemUiVisibility = fullScreen
        }
    }


    /** Whether leaving the screen paused a playing video, which coming back then resumes. */
    private var pausedOnLeave = false

    /**
     * Clicking the start button toggles playback, so leaving the screen pauses a playing video; a
     * video the user paused stays paused.
     */
    override fun onPause() {
        super.onPause()
        pausedOnLeave = binding.videoView.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING
        if (pausedOnLeave) binding.videoView.startButton.performClick()
    }

    /**
     * The same toggle starts the video the first time and resumes one that leaving paused; the
     * prepared listener then hides the top bar, back, tiny-back and fullscreen controls.
     */
    override fun onResume() {
        super.onResume()
        if (pausedOnLeave || binding.videoView.currentState == JCVideoPlayer.CURRENT_STATE_NORMAL)
            binding.videoView.startButton.performClick()
        binding.videoView.setOnPreparedListener {
            binding.videoView.topContainer.gone()
            binding.videoView.tinyBackImageView.gone()
            binding.videoView.fullscreenButton.gone()
            binding.videoView.backButton.gone()
        }

    }

    /**
     * Releases the player so playback does not outlive the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.release()
    }
}

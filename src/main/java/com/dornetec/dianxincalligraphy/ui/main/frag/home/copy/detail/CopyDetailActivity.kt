/*
 * Shows one word's detail screen. It reads the word's id, image and name from the launching
 * intent, hands the id to CopyDetailModel, and then reacts to the model's LiveData. When
 * wordDetail arrives, the hollow-out image, animated GIF and video are loaded from the upload
 * server. videoFlag starts or releases playback, doodleClearFlag wipes the doodle canvas, and
 * miaohongFlag puts the canvas into drawing mode.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityCopyDetailBinding
import com.dornetec.dianxincalligraphy.utils.gone
import com.zenvatro.commondraw.views.doodleview.DoodleEnum
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer

class CopyDetailActivity : VMBaseActivity<ActivityCopyDetailBinding, CopyDetailModel>() {
    override fun getLayoutId(): Int = R.layout.activity_copy_detail

    override fun createViewModel(): CopyDetailModel = CopyDetailModel()

    override fun initData() {
        binding.model = model
        binding.activity = this
        binding.title = intent.getStringExtra("wordName")
        // This must be set before loadWordInfo on the last line of initData, because the request
        // sends wordId. A missing extra leaves it null.
        model.wordId = intent.getStringExtra("wordId")

        setDarkOrangeStatus()
        // Strips the player's top bar, back buttons and fullscreen button, so only the video area
        // stays.
        binding.copyDetailVideo.apply {
            topContainer.gone()
            tinyBackImageView.gone()
            fullscreenButton.gone()
            backButton.gone()
            setNormalOrientation(1)
            setAllControlsVisible(0)
        }
        // Each new detail item reloads all three media and resets the video source. Nothing here
        // runs until a load succeeds.
        model.wordDetail.observe(this, Observer {
            Glide.with(this@CopyDetailActivity)
                .load("http://admin.brushapp.example/fileuploads/${it.hollowOutImg}")
                .placeholder(R.mipmap.icon_placeholder)
                .into(binding.doodleViewIv)
            Glide.with(this@CopyDetailActivity).asGif()
                .load("http://admin.brushapp.example/fileuploads/${it.animationUrl}")
                .placeholder(R.mipmap.icon_placeholder)
                .into(binding.copyDetailGif)
            binding.copyDetailVideo.setUp(
                "http://admin.brushapp.example/fileuploads/${it.videoUrl}",
                1, ""
            )
        })
        // False comes from every other mode switch, so leaving video mode releases every
        // JCVideoPlayer instance rather than pausing.
        model.videoFlag.observe(this, Observer { b ->
            if (b) binding.copyDetailVideo.startVideo() else JCVideoPlayer.releaseAllVideos()
        })
        // The value is ignored, so every post clears the canvas, whichever way clearClick flipped
        // it.
        model.doodleClearFlag.observe(this, Observer { _ -> binding.doodleView.clear() })
        // A false value does nothing, so leaving this mode keeps whatever input mode and stroke
        // the canvas last had.
        model.miaohongFlag.observe(this, Observer { b ->
            // Switch the canvas to drawing with a thick black stroke for tracing
            if (b) binding.doodleView.apply {
                setInputMode(DoodleEnum.InputMode.DRAW)
                setStrokeType(3)
                setStrokeAttrs(3, Color.BLACK, 60f, 0xff)
            }
        })
        // The word image comes straight from the intent extra. It shows even when the detail
        // request fails.
        Glide.with(this)
            .load("http://admin.brushapp.example/fileuploads/${intent.getStringExtra("wordImg")}")
            .placeholder(R.mipmap.icon_placeholder).into(binding.copyDetailIv)
        model.loadWordInfo(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player after the base teardown so no video outlives the screen.
        binding.copyDetailVideo.release()
    }

    companion object {
        /**
         * These are the only places the three extras that initData reads get set.
         */
        fun start(
            context: Context,
            wordId: String,
            wordImg: String,
            wordName: String
        ): Unit =
            context.startActivity(
                Intent(context, CopyDetailActivity::class.java)
                    .putExtra("wordId", wordId)
                    .putExtra("wordImg", wordImg)
                    .putExtra("wordName", wordName)
            )
    }
}

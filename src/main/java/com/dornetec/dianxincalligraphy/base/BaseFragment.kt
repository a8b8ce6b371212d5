package com.dornetec.dianxincalligraphy.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment

import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.utils.valColor
import com.example.com.statusbarutil.StatusBarUtil

/**
 * Base for fragments: it inflates the layout id a subclass gives, makes the host window's status
 * bar translucent, stops touches from passing through the root view, and offers status-bar presets
 * on the host activity. Subclasses also supply initData and a public refresh. finish delegates to
 * the host's back press, so it works only while the fragment is attached.
 */
abstract class BaseFragment: Fragment() {

    /**
     * Fully qualified class name, for log tags.
     */
    protected val TAG = this.javaClass.name

    private var fragView: View? = null

    protected abstract fun getLayoutId(): Int

    protected abstract fun initData()

    abstract fun refresh()

    /**
     * Inflates against the container without attaching, and the result is kept in fragView;
     * the method returns fragView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragView = inflater.inflate(getLayoutId(), container, false)

        return fragView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Added on the host activity's window each time a view is created, and nothing here clears
        // it, so it stays after the fragment is gone.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // swallow touches so they don't reach views underneath
        view.setOnTouchListener { _, _ ->
            true
        }


    }

    fun finish(){
        // requireActivity throws IllegalStateException when the fragment is detached; otherwise
        // the host activity decides what back does.
        requireActivity().onBackPressed()
    }

    protected fun setWhiteStatus() {
        StatusBarUtil.setImmersiveStatusBar(requireActivity(), true)
        StatusBarUtil.setStatusBarColor(requireActivity(), Color.WHITE)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    protected fun setDarkOrangeStatus() {
        // Same pattern as the activity preset: false with the darkOrange colour, where
        // setWhiteStatus passes true with white.
        StatusBarUtil.setImmersiveStatusBar(requireActivity(), false)
        StatusBarUtil.setStatusBarColor(requireActivity(), valColor(R.color.darkOrange))
    }
}

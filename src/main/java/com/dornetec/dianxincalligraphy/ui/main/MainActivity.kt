/*
 * Hosts the four main screens in a ViewPager kept in step with a bottom navigation bar. MainModel
 * supplies parallel lists of fragments, titles and icons. initData builds the pager and the bar
 * from those lists, links each side's selection to the other, and then starts the model's
 * permission check. A back press shows a toast unless another back press came within 2000 ms, in
 * which case it calls the App's onTerminate.
 */
package com.dornetec.dianxincalligraphy.ui.main

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.App
import com.dornetec.dianxincalligraphy.base.VMBaseActivity
import com.dornetec.dianxincalligraphy.databinding.ActivityMainBinding
import com.dornetec.dianxincalligraphy.utils.TabChangeListener
import com.dornetec.dianxincalligraphy.utils.toast
import com.dornetec.dianxincalligraphy.utils.valColor

class MainActivity : VMBaseActivity<ActivityMainBinding, MainModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    /**
     * Time in ms of the last back press that showed the toast. Starting at 0 puts the first press
     * outside the 2000 ms window.
     */
    private var mExitTime: Long = 0

    override fun createViewModel(): MainModel = MainModel()

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initData() {
        binding.model = model

        binding.mainPager.let {
            it.setAdapter(MyFragmentPagerAdapter(supportFragmentManager, this.model.fragments))
            // The limit equals the number of pages, so pages already built are kept when the user
            // switches tabs.
            it.offscreenPageLimit = this.model.fragments.size
            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    binding.mainNav.selectTab(position)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }

        binding.mainNav.let {
            it.setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setBackgroundColor(valColor(this, R.color.navBg))
            it.setActiveColor(R.color.navActive)
                .setInActiveColor(R.color.navInActive)
            // The loop runs over titles and indexes icons with the same i, so icons must have at
            // least as many entries. Tab positions later index fragments, so that list must line
            // up as well.
            for (i in 0 until this.model.titles.size) {
                it.addItem(
                    BottomNavigationItem(
                        this.model.icons[i],
                        this.model.titles[i]
                    )
                )
            }
            // initialise runs after every addItem so the bar is built with all the items. Index 0
            // is then shown as selected, which is also the pager's first page.
            it.initialise()
            it.setFirstSelectedPosition(0)
            it.setTabSelectedListener(object : TabChangeListener {
                override fun onTabSelected(position: Int) {
                    // The tapped fragment's refresh runs first. The pager then jumps to the same
                    // index with no animation.
                    this@MainActivity.model.fragments[position].refresh()
                    binding.mainPager.setCurrentItem(position, false)
                }
            })
        }

        this.model.requestPermission(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, a press at 10000 ms with mExitTime 0 shows the toast and stores 10000.
            // A press at 11500 gives a gap of 1500 and calls onTerminate. A press at 12500 would
            // show the toast again.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                toast(valString(R.string.mainPressBack))
                mExitTime = System.currentTimeMillis()
            } else {
                (this@MainActivity.application as App).onTerminate()
            }
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Returns the list's existing fragment instances. Under BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * only the current page is resumed.
     */
    class MyFragmentPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return this.fragments[position]
        }

        override fun getCount(): Int {
            return this.fragments.size
        }

    }

}

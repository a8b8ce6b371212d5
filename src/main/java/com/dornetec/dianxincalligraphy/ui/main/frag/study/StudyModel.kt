/*
 * ViewModel for a study screen: it builds a grid of eight shortcut buttons and a short course
 * list, fetches a banner and a course page in parallel, and reports the outcome through LiveData.
 * initView resets a shared counter, shows a loading dialog and fires both requests. Each success
 * callback bumps the counter, and only the one that brings it to two dismisses the dialog and
 * posts refreshFlag true; any error response or failed request turns the dialog into an error and
 * posts false. Get the adapters from getCourseAdapter and getBtnAdapter before initView, because
 * results are written through safe calls on the held adapters and are dropped while those are
 * null.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.study

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.MutableLiveData

import cn.pedant.SweetAlert.SweetAlertDialog

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.base.SimonUrl
import com.dornetec.dianxincalligraphy.entity.net.BannerEntity
import com.dornetec.dianxincalligraphy.entity.net.BaseApiEntity
import com.dornetec.dianxincalligraphy.entity.net.CourseEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.ui.main.frag.home.HomeModel.BtnItem
import com.dornetec.dianxincalligraphy.ui.main.frag.home.artists.ArtistsActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.classroom.ClassroomActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.CopyActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.evolve.EvolveActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.FellActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.microlecture.MicrolectureActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.sense.SenseActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.story.StoryActivity
import com.dornetec.dianxincalligraphy.ui.main.video.VideoActivity
import com.dornetec.dianxincalligraphy.ui.main.web.WebActivity
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toRequestData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class StudyModel : BaseViewModel() {

    private var courseAdapter: CourseAdapter? = null

    private var btnAdapter: BtnAdapter? = null

    private var loadingDialog: SweetAlertDialog? = null

    /**
     * Text passed to the course search screen by toSearchCourse; it may be null if never set.
     */
    var searchTv = MutableLiveData<String>()

    /**
     * Each tag is the key the click handler in getBtnAdapter switches on, so a new button needs a
     * matching branch there.
     */
    private val homeBtn = mutableListOf(
            BtnItem(
                    R.mipmap.app_img1,
                    valString(R.string.studyBtn1),
                    1
            ), BtnItem(
                    R.mipmap.app_img2,
                    valString(R.string.studyBtn2),
                    2
            ), BtnItem(
                    R.mipmap.app_img3,
                    valString(R.string.studyBtn3),
                    3
            ), BtnItem(
                    R.mipmap.app_img4,
                    valString(R.string.studyBtn4),
                    4
            ), BtnItem(
                    R.mipmap.app_img5,
                    valString(R.string.studyBtn5),
                    5
            ), BtnItem(
                    R.mipmap.app_img6,
                    valString(R.string.studyBtn6),
                    6
            ), BtnItem(
                    R.mipmap.app_img7,
                    valString(R.string.studyBtn7),
                    7
            ), BtnItem(
                    R.mipmap.app_img8,
                    valString(R.string.studyBtn8),
                    8
            )
    )

    /**
     * Holds the first banner image, or null when the list is empty; bannerClick reads its title
     * and link through ridNull.
     */
    val bannerImageFlag = MutableLiveData<BannerEntity.Item>()

    val refreshFlag = MutableLiveData<Boolean>()

    /**
     * Counts responses that reached a success callback, incremented before the response code is
     * checked; a value of 2 means both requests answered.
     */
    private var loadCount = 0

    fun initView(context: Context) {
        // Reset so a repeated initView counts afresh; otherwise a second round would reach 3 and 4
        // and never match 2, leaving the dialog open.
        loadCount = 0
        loadingDialog = DialogUtils.showLoadingDialog(context)
        // Clears the previous course list so stale items are not shown during a reload.
        courseAdapter?.setNewInstance(ArrayList())
        loadBanner()
        loadCourse()
    }

    fun toSearchCourse(context: Context) {
        MicrolectureActivity.start(context, searchTv.value)
    }

    fun bannerClick(view: View) {
        WebActivity.start(view.context, bannerImageFlag.value?.title.ridNull(), bannerImageFlag.value?.linkUrl.ridNull())
    }

    fun jumpToCourse(context: Context) {
        MicrolectureActivity.start(context)
    }

    private fun loadBanner() {
        NetWorkUtils.getInstance().getBanner("0", {
            loadCount++
            val json = it.string()
            val bannerEntity = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                    .fromJson<BannerEntity>(json, object : TypeToken<BannerEntity>() {}.type)
            // The banner reports success with a top-level code of 200, unlike the course call
            // below.
            if (bannerEntity.code == 200) {
                bannerImageFlag.value = bannerEntity.imgList?.firstOrNull()
                // the banner and the course requests have both finished
                if (loadCount == 2) {
                    loadingDialog?.dismissWithAnimation()
                    refreshFlag.value = true
                }
            } else {
                // An error here replaces the loading dialog even if the other request later
                // succeeds.
                loadingDialog?.toError(bannerEntity.msg)
                refreshFlag.value = false
            }
        }, {
            loadingDialog?.toError(valString(R.string.studyLoadFailure))
            refreshFlag.value = false
        }, {})
    }

    private fun loadCourse() {
        NetWorkUtils.getInstance().getMicroSelectList(
                HashMap<String, Any>().apply {
                    put("title", "")
                    put("searchKey", "")
                    put("PageNo", "0")
                    put("PageSize", "20")
                }.toRequestData(), {
            loadCount++
            val json = it.string()
            val courseResponse = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create().fromJson<BaseApiEntity<CourseEntity>>(json, object : TypeToken<BaseApiEntity<CourseEntity>>() {}.type)
            // Success for this call is judged by data.result being 1, not by a top-level code.
            if (courseResponse.data?.result == 1) {
                courseResponse.data?.list?.run {
                    // Shows at most five courses: 20 returned items give subList(0, 5), while 3
                    // give all 3.
                    courseAdapter?.setNewInstance(this.subList(0, minOf(size, 5)))
                }
                // Whichever request finishes second triggers this, so the same check also appears
                // in loadBanner.
                if (loadCount == 2) {
                    loadingDialog?.dismissWithAnimation()
                    refreshFlag.value = true
                }
            } else {
                loadingDialog?.toError(courseResponse.data?.tip.ridNull())
                refreshFlag.value = false
            }
        }, {
            loadingDialog?.toError(valString(R.string.studyLoadFailure))
            refreshFlag.value = false
        }, {})
    }

    /**
     * Each call replaces the stored adapter; the click listener reads items through that field, so
     * it sees the latest instance.
     */
    fun getCourseAdapter(context: Context): CourseAdapter {
        courseAdapter = CourseAdapter().apply {
            setOnItemClickListener { _, _, position ->
                courseAdapter?.getItem(position)?.let { item ->
                    if (item.vip != 0 || item.vip == 0 && getAppData().isUserVip()) {
                        VideoActivity.start(
                                context,
                                SimonUrl.fixVideoUrl(item.videoUrl)
                        )
                    } else if (item.vip == 0 && getAppData().isUserVip().not()) {
                        DialogUtils.toVipActivity(context)
                    }
                }
            }
        }
        return courseAdapter!!
    }

    /**
     * Each call builds a fresh adapter backed by the homeBtn list itself.
     */
    fun getBtnAdapter(context: Context): BtnAdapter {
        btnAdapter = BtnAdapter().apply {
            setNewInstance(homeBtn)
        }
        btnAdapter?.setOnItemClickListener { _, _, position ->
            when (btnAdapter?.getItem(position)?.tag) {
                1 -> {
                    ArtistsActivity.start(context)
                }

                2 -> {
                    EvolveActivity.start(context)
                }

                3 -> {
                    CopyActivity.start(context)
                }

                4 -> {
                    StoryActivity.start(context)
                }

                5 -> {
                    FellActivity.start(context)
                }

                6 -> {
                    SenseActivity.start(context)
                }

                7 -> {
                    MicrolectureActivity.start(context)
                }

                8 -> {
                    ClassroomActivity.start(context)
                }
            }
        }
        return btnAdapter!!
    }


    class CourseAdapter : BaseQuickAdapter<CourseEntity, BaseViewHolder>(R.layout.item_study_course) {

        override fun convert(holder: BaseViewHolder, item: CourseEntity) {
            // The VIP badge is shown when vip is 0, the same value that gates playback in
            // getCourseAdapter.
            holder.setText(R.id.courseTv, item.title)
                    .setVisible(R.id.courseVip, item.vip == 0)
            // Loads the cover with the adapter's context, showing the placeholder until the image
            // arrives.
            Glide.with(context).load(item.httpImg)
                    .placeholder(R.mipmap.icon_placeholder)
                    .into(holder.getView<ImageView>(R.id.courseIv))
        }

    }

    class BtnAdapter : BaseQuickAdapter<BtnItem, BaseViewHolder>(R.layout.item_home_btn) {

        override fun convert(holder: BaseViewHolder, item: BtnItem) {
            // Binds the icon resource and label from the button item.
            holder.setImageResource(R.id.btnIv, item.resId)
                    .setText(R.id.btnTv, item.name)
        }

    }

}

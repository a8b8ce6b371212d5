/*
 * Backs the home screen by building a fixed grid of shortcut buttons that open feature screens,
 * and by loading a banner, a short recommended-lecture list and a course list from the network.
 * The fragment should call the get*Adapter methods before initView, because each loader fills
 * whichever adapter field exists when its response arrives and does nothing when that field is
 * null. initView resets a shared counter and shows a loading dialog. Each response that reaches a
 * success callback raises the counter, and the third one with a good result closes the dialog and
 * sets refreshFlag to true; any rejected or failed request turns the dialog into an error and sets
 * refreshFlag to false. Item clicks either play a video or send non-VIP users to the VIP screen.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home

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
import com.dornetec.dianxincalligraphy.base.SimonUrl.fixVideoUrl
import com.dornetec.dianxincalligraphy.entity.net.BannerEntity
import com.dornetec.dianxincalligraphy.entity.net.BaseApiEntity
import com.dornetec.dianxincalligraphy.entity.net.CourseEntity
import com.dornetec.dianxincalligraphy.entity.net.LogiciansEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.ui.main.frag.home.artists.ArtistsActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.classroom.ClassroomActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.copy.CopyActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.course.CourseActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.evolve.EvolveActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.exam.ExamActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_random.ExamRandomActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.exam_simulation.ExamSimulationSplashActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.fell.FellActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.ji.JiActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.microlecture.MicrolectureActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.poem.PoemActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.sense.SenseActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.home.story.StoryActivity
import com.dornetec.dianxincalligraphy.ui.main.video.VideoActivity
import com.dornetec.dianxincalligraphy.ui.main.web.WebActivity
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.DialogUtils.toVipActivity
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toRequestData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import okhttp3.ResponseBody

class HomeModel : BaseViewModel() {

    /**
     * List order is display order, while tag is the key the click handler switches on, so tags do
     * not follow positions: the fifth entry (index 4) has tag 13 and opens JiActivity. Icons are
     * shared between some entries, such as app_img14 for tags 15 and 16.
     */
    private val homeBtn = mutableListOf(
        BtnItem(R.mipmap.app_img1, valString(R.string.homeBtn1), 1),
        BtnItem(R.mipmap.app_img2, valString(R.string.homeBtn2), 2),
        BtnItem(R.mipmap.app_img3, valString(R.string.homeBtn3), 3),
        BtnItem(R.mipmap.app_img4, valString(R.string.homeBtn4), 4),
        BtnItem(R.mipmap.app_img13, valString(R.string.homeBtn13), 13),

        BtnItem(R.mipmap.app_img5, valString(R.string.homeBtn5), 5),
        BtnItem(R.mipmap.app_img6, valString(R.string.homeBtn6), 6),
        BtnItem(R.mipmap.app_img7, valString(R.string.homeBtn7), 7),
        BtnItem(R.mipmap.app_img8, valString(R.string.homeBtn8), 8),
        BtnItem(R.mipmap.app_img9, valString(R.string.homeBtn9), 9),
        BtnItem(R.mipmap.app_img13, valString(R.string.homeBtn14), 14),
        BtnItem(R.mipmap.app_img10, valString(R.string.homeBtn10), 10),
        BtnItem(R.mipmap.app_img11, valString(R.string.homeBtn11), 11),
        BtnItem(R.mipmap.app_img14, valString(R.string.homeBtn15), 15),
        BtnItem(R.mipmap.app_img14, valString(R.string.homeBtn16), 16),
        BtnItem(R.mipmap.app_img12, valString(R.string.homeBtn12), 12)
    )

    /**
     * Reads whatever banner item was last posted; if none has loaded, the null title and link go
     * through ridNull before reaching WebActivity.
     */
    fun bannerClick(view: View) {
        WebActivity.start(view.context, bannerImageFlag.value?.title.ridNull(), bannerImageFlag.value?.linkUrl.ridNull())
    }

    private var loadingDialog: SweetAlertDialog? = null
    // Banner, recommend and course requests; the dialog closes once all three have loaded
    private var loadCount: Int = 0
    /**
     * Clears both lists and resets the counter so a refresh counts its own three responses from
     * zero. The three requests run independently and may complete in any order.
     */
    fun initView(context: Context) {
        loadCount = 0
        loadingDialog = DialogUtils.showLoadingDialog(context)
        recommendAdapter?.setNewInstance(mutableListOf())
        courseAdapter?.setNewInstance(mutableListOf())
        loadBanner()
        loadRecommend()
        loadCourse()
    }

    private fun loadBanner() {
        NetWorkUtils.getInstance().getBanner("0", {
            // Incremented before the response code is checked, so a rejected banner response still
            // counts toward three.
            loadCount++
            val bannerEntity = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<BannerEntity>(it.string(), object : TypeToken<BannerEntity>() {}.type)
            // The banner is judged by its top-level code of 200, while the two list requests check
            // data.result == 1 instead.
            if (bannerEntity.code == 200) {
                // Only the first image is kept; an empty or missing list posts null to observers.
                bannerImageFlag.value = bannerEntity.imgList?.firstOrNull()
                // Whichever callback arrives third closes the dialog: if the banner finishes
                // second (count 2) and the course list third (count 3), the course callback
                // dismisses it.
                if (loadCount==3) {
                    loadingDialog?.dismissWithAnimation()
                    refreshFlag.value = true
                }
            } else {
                loadingDialog?.toError(bannerEntity.msg)
                refreshFlag.value = false
            }
        }, {
            // The network-failure callback does not raise loadCount, so in that round the count
            // cannot reach three through this request.
            loadingDialog?.toError(valString(R.string.homeLoadFailure))
            refreshFlag.value = false
        }, {})
    }

    /**
     * Opens the same screen as the grid button with tag 10.
     */
    fun jumpToCourse(context: Context) {
        MicrolectureActivity.start(context)
    }

    private var recommendAdapter: RecommendAdapter? = null
    private fun loadRecommend() {
        // Requests the first page of up to 20 entries with empty name and search filters.
        NetWorkUtils.getInstance().getFamousLectureList(hashMapOf<String, Any>().apply {
            put("logiciansName", "")
            put("searchKey", "")
            put("PageNo", "0")
            put("PageSize", "20")
        }.toRequestData(), {
            loadCount++
            val apiEntity = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<BaseApiEntity<LogiciansEntity>>(it.string(), object : TypeToken<BaseApiEntity<LogiciansEntity>>() {}.type)
            if (apiEntity.data?.result == 1) {
                apiEntity.data?.list?.let {
                    // Keeps at most the first two entries: a list of 5 shows 2, a list of 1 shows
                    // 1, and a null list leaves the adapter unchanged.
                    val data: MutableList<LogiciansEntity> = mutableListOf()
                    if (it.size>0) data.add(it[0])
                    if (it.size>1) data.add(it[1])
                    recommendAdapter?.setNewInstance(data)
                }
                if (loadCount==3) {
                    loadingDialog?.dismissWithAnimation()
                    refreshFlag.value = true
                }
            } else {
                // The error text comes from data.tip here rather than the top-level msg used by
                // the banner.
                loadingDialog?.toError(apiEntity.data?.tip.ridNull())
                refreshFlag.value = false
            }
        }, {
            loadingDialog?.toError(valString(R.string.homeLoadFailure))
            refreshFlag.value = false
        }, {})
    }

    private var courseAdapter: CourseAdapter? = null
    private fun loadCourse() {
        // Same paging as the recommend request, filtered by an empty title and search key.
        NetWorkUtils.getInstance().getMicroSelectList(hashMapOf<String, Any>().apply {
            put("title", "")
            put("searchKey", "")
            put("PageNo", "0")
            put("PageSize", "20")
        }.toRequestData(), {
            loadCount++
            val apiEntity = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<BaseApiEntity<CourseEntity>>(it.string(), object : TypeToken<BaseApiEntity<CourseEntity>>() {}.type)
            if (apiEntity.data?.result == 1) {
                // Unlike the recommend list, the whole returned page is shown.
                courseAdapter?.setNewInstance(apiEntity.data?.list)
                if (loadCount==3) {
                    loadingDialog?.dismissWithAnimation()
                    refreshFlag.value = true
                }
            } else {
                loadingDialog?.toError(apiEntity.data?.tip.ridNull())
                refreshFlag.value = false
            }
        }, {
            loadingDialog?.toError(valString(R.string.homeLoadFailure))
            refreshFlag.value = false
        }, {})
    }

    private var btnAdapter: BtnAdapter? = null
    /**
     * Each call builds a new adapter and replaces the field; the click listener keeps the given
     * context for starting screens.
     */
    fun getBtnAdapter(context: Context): BtnAdapter {
        btnAdapter = BtnAdapter()
        btnAdapter?.setNewInstance(homeBtn)
        btnAdapter?.setOnItemClickListener { _, _, position ->
            val click = btnAdapter?.getItem(position)?.tag
            // Every tag from 1 to 16 has a branch; a tag added to homeBtn without a branch here
            // would do nothing when clicked.
            when (click) {
                1 -> ExamActivity.start(context)
                2 -> ExamRandomActivity.start(context)
                3 -> ExamSimulationSplashActivity.start(context)
                13 -> JiActivity.start(context)
                5 -> ArtistsActivity.start(context)
                6 -> EvolveActivity.start(context)
                7 -> CopyActivity.start(context)
                8 -> FellActivity.start(context)
                9 -> SenseActivity.start(context)
                10 -> MicrolectureActivity.start(context)
                11 -> StoryActivity.start(context)
                16 -> ClassroomActivity.start(context)
                15 -> PoemActivity.start(context)
                12 -> WebActivity.start(context, valString(R.string.homeBtn12), "http://sfkapi.calligraphy-app.example/index.html")
                14 -> CourseActivity.start(context)
                4 -> WebActivity.start(context, valString(R.string.homeBtn4), "http://www.calligraphy-app.example/shufakao/LNtext.html")
            }
        }
        return btnAdapter!!
    }

    /**
     * Builds a fresh adapter and stores it, so the next loadRecommend fills this instance.
     */
    fun getRecommendAdapter(context: Context): RecommendAdapter {
        recommendAdapter = RecommendAdapter()
        recommendAdapter!!.setOnItemClickListener { _, _, position ->
            val item = recommendAdapter?.getItem(position)
            item?.apply {
                // vip == 0 marks restricted content, matching the badge shown in RecommendAdapter;
                // such an item plays only for a VIP user, and every other item plays for anyone.
                if (vip != 0 || getAppData().isUserVip()) {
                    VideoActivity.start(context, fixVideoUrl(logiciansVideoUrl))
                }else if(vip == 0 && !getAppData().isUserVip()) {
                    // Reached only for restricted content when the user is not VIP.
                    toVipActivity(context)
                }
            }
        }
        return recommendAdapter!!
    }

    /**
     * Same pattern as getRecommendAdapter, but it stores the adapter that loadCourse fills.
     */
    fun getCourseAdapter(context: Context): CourseAdapter {
        courseAdapter = CourseAdapter()
        courseAdapter!!.setOnItemClickListener { _, _, position ->
            val item = courseAdapter?.getItem(position)
            item?.apply {
                // Uses the same access rule as the recommend list, applied to the course item's
                // own vip flag and videoUrl.
                if (vip != 0 || getAppData().isUserVip()) {
                    VideoActivity.start(context, fixVideoUrl(videoUrl))
                }else if(vip == 0 && !getAppData().isUserVip()) {
                    toVipActivity(context)
                }
            }
        }
        return courseAdapter!!
    }

    /**
     * Holds the first banner item, or null after an empty list; bannerClick reads it back.
     */
    val bannerImageFlag = MutableLiveData<BannerEntity.Item>()
    /**
     * true after all three loads succeed in one round, false after any rejected or failed request.
     */
    val refreshFlag = MutableLiveData<Boolean>()

    /**
     * tag is the switch key used in getBtnAdapter, not the position.
     */
    class BtnItem(var resId: Int, var name: String, var tag: Int)

    class BtnAdapter : BaseQuickAdapter<BtnItem, BaseViewHolder>(R.layout.item_home_btn) {
        override fun convert(holder: BaseViewHolder, item: BtnItem) {
            // Sets the icon and label from the item; the adapter does no other binding.
            holder.setImageResource(R.id.btnIv, item.resId)
                .setText(R.id.btnTv, item.name)
        }
    }

    class RecommendAdapter : BaseQuickAdapter<LogiciansEntity, BaseViewHolder>(R.layout.item_home_recommend) {
        override fun convert(holder: BaseViewHolder, item: LogiciansEntity) {
            holder.setText(R.id.recTitleTv, item.logiciansVideoTitle)
                .setText(R.id.recTimeTv, item.createDatetime)
                .setVisible(R.id.recVip, item.vip == 0)
            // Loads the cover through Glide with a placeholder until the image arrives.
            Glide.with(context).load(item.httpImg)
                .placeholder(R.mipmap.icon_placeholder)
                .into(holder.getView<ImageView>(R.id.recIv))
        }
    }

    class CourseAdapter : BaseQuickAdapter<CourseEntity, BaseViewHolder>(R.layout.item_home_course) {
        override fun convert(holder: BaseViewHolder, item: CourseEntity) {
            holder.setText(R.id.courseTv, item.title)
                .setVisible(R.id.courseVip, item.vip == 0)
            Glide.with(context).load(item.httpImg)
                .placeholder(R.mipmap.icon_placeholder)
                .into(holder.getView<ImageView>(R.id.courseIv))
        }
    }

}

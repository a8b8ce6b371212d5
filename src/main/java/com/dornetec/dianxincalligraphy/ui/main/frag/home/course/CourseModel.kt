/*
 * Builds a two-level course list from the local LitePal database and loads a chosen lesson's
 * resources over the network. initCourseList reads the top-level entries (fid "0"), attaches each
 * one's children and wires child taps to loadContent behind a VIP check. It also keeps only one
 * group expanded at a time. loadContent shows a loading dialog, parses the JSON reply with Gson
 * and publishes the sorted resource list through courseBannerFlag, which views observe along with
 * screenLandscapeFlag.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.home.course

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.entity.CourseBean
import com.dornetec.dianxincalligraphy.entity.net.LessonEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.utils.DialogUtils
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toError
import com.dornetec.dianxincalligraphy.utils.toRequestData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import org.litepal.LitePal

class CourseModel : BaseViewModel() {

    val courseBannerFlag = MutableLiveData<List<LessonEntity.Data.Item>>()
    val screenLandscapeFlag = MutableLiveData<Boolean>()


    fun initCourseList(context: Context): CourseListAdapter {
        val list: ArrayList<CourseGroup> = ArrayList()
        val list1: MutableList<CourseBean> = LitePal.where("fid = ?", "0").find<CourseBean>(CourseBean::class.java)
        list1.sortBy { it.sort }

        list1.forEach { dd ->
            val list2 = LitePal.where("fid = ?", "${dd.sort}").find<CourseBean>(CourseBean::class.java)
            list2.sortBy { it.sort }
            list.add( CourseGroup(dd.name, list2) )
        }

        val adapter = CourseListAdapter(list).apply {
            setOnChildChooseListener(object : OnChildChooseListener {
                override fun choose(entity: CourseBean, index: Int) {
                    // lessons from index 5 on are for VIP users only
                    when {
                        (index < 5) || (index >= 5 && appData.isUserVip) -> {
                            loadContent(context, entity.cid!!)
                            notifyDataSetChanged()
                        }
                        index >= 5 && !appData.isUserVip -> DialogUtils.toVipActivity(context)
                    }
                }
            })

            setOnGroupExpandCollapseListener(object : GroupExpandCollapseListener {
                override fun onGroupExpanded(group: ExpandableGroup<*>?) {
                    // Collapses the previously open group so that at most one group stays
                    // expanded.
                    if (lastGroup != null) toggleGroup(lastGroup)
                    lastGroup = group
                }

                override fun onGroupCollapsed(group: ExpandableGroup<*>?) {
                    // Clears the tracked group only when the collapsed group is the tracked one.
                    if (lastGroup == group) lastGroup = null
                }

            })
        }


        // Auto-selects and loads the first lesson of the first group; when there are no groups or
        // the first group is empty, nothing is loaded.
        val childItem = list.getOrNull(0)?.items?.getOrNull(0)
        childItem?.cid?.let {
            adapter.setSelectId(it)
            loadContent(context, it)
        }

        this.adapter = adapter
        return adapter
    }

    private var adapter: CourseListAdapter? = null
    private var lastGroup: ExpandableGroup<*>? = null

    /**
     * Has no effect until initCourseList has stored an adapter.
     */
    fun refreshAdapter() {
        adapter?.notifyDataSetChanged()
    }

    fun loadContent(context: Context, cId: String) {
        val loadingDialog = DialogUtils.showLoadingDialog(context)
        NetWorkUtils.getInstance().getLesson(hashMapOf("id" to cId, "type" to "write").toRequestData(),
            { body ->
                val bodyString = body.string()
                val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                val entity = gson.fromJson<LessonEntity>(
                    bodyString,
                    object : TypeToken<LessonEntity>() {}.type
                )
                val data = entity.data
                // A result of 1 marks success; a null data object or any other result is reported
                // as a failure.
                if (data != null && data.result == 1) {
                    loadingDialog.dismissWithAnimation()
                    // A null resourceList still dismisses the dialog but leaves courseBannerFlag
                    // unchanged.
                    data.resourceList?.let { courseBanners ->
                        courseBanners.sortBy { it.sn }
                        this.courseBannerFlag.value = courseBanners
                    }
                } else {
                    toError(loadingDialog, (entity.data?.tip).ridNull(valString(R.string.courseLoadFailure)))
                }

            }, {
                // The failure callback always reports the fixed courseLoadFailure text.
                toError(loadingDialog, valString(R.string.courseLoadFailure))
            }, {})
    }

    fun changeScreenOr(isToPro: Boolean) {
        this.screenLandscapeFlag.value = isToPro
    }
}

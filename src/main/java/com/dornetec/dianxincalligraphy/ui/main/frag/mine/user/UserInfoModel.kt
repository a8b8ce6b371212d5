/*
 * Backs the user profile screen. initView copies the cached user's nickname, phone, birthday and
 * gender into LiveData fields and builds the birthday picker, so it must run before birthClick can
 * show anything. Birthday and gender choices, and a new avatar, each end in modifyUserInfo. On a
 * 200 response that call replaces the cached user, persists it as JSON and broadcasts a refresh.
 * The avatar path runs from photoClick through a runtime permission check to the image picker; its
 * result returns through dealActivityResult and is uploaded before the server gets the new URL.
 */
package com.dornetec.dianxincalligraphy.ui.main.frag.mine.user

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.baoyz.actionsheet.ActionSheet
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dornetec.dianxincalligraphy.base.BroadcastFlag
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.BaseActivity
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.dornetec.dianxincalligraphy.base.Constants
import com.dornetec.dianxincalligraphy.base.NeedPermission
import com.dornetec.dianxincalligraphy.entity.net.UserModifyEntity
import com.dornetec.dianxincalligraphy.net.NetWorkUtils
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.nick.UserNickActivity
import com.dornetec.dianxincalligraphy.ui.main.frag.mine.user.phone.UserPhoneActivity
import com.dornetec.dianxincalligraphy.utils.errorDialog
import com.dornetec.dianxincalligraphy.utils.getResString
import com.dornetec.dianxincalligraphy.utils.loge
import com.dornetec.dianxincalligraphy.utils.ridNull
import com.dornetec.dianxincalligraphy.utils.toast
import com.dornetec.dianxincalligraphy.utils.toJson
import com.dornetec.dianxincalligraphy.utils.toRequestData1
import com.dornetec.dianxincalligraphy.utils.valColor
import com.dornetec.dianxincalligraphy.utils.FileUtils
import com.dornetec.dianxincalligraphy.interfaces.IOssUploadListener
import com.dornetec.dianxincalligraphy.mvp.oss.OssService
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lwkandroid.imagepicker.ImagePicker
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.lwkandroid.imagepicker.data.ImagePickerCropParams
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer
import com.yanzhenjie.permission.AndPermission

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

import okhttp3.RequestBody

class UserInfoModel : BaseViewModel() {
    companion object {
        /**
         * One request code serves both the camera and the album pick, and dealActivityResult
         * matches only this value.
         */
        private const val CAMERA_REQUEST_CODE = 103
    }

    // 昵称
    var nickTv = MutableLiveData<String>()

    // 电话
    var phoneTv = MutableLiveData<String>()

    // 生日
    var birthTv = MutableLiveData<String>()

    // 性别
    var genderTv = MutableLiveData<String>()

    // 生日选择器
    private var birthDialog: TimePickerView? = null

    /**
     * Holds the current date until initView parses a stored birthday into it. The picker's confirm
     * callback overwrites it, and it is passed to setDate as the picker's starting date.
     */
    private var birthChoose = Calendar.getInstance()

    /**
     * 初始化界面
     */
    fun initView(context: Context) {
        loge("initView")
        // Lower bound of the picker range. Month index 0 is January, so this is 1 January 1900.
        val min = Calendar.getInstance()
        min.set(1900, 0, 1)
        nickTv.value = getAppData().getUserInfo()?.userNickName
        phoneTv.value = getAppData().getUserInfo()?.userName
        birthTv.value = getAppData().getUserInfo()?.birthDay
        if (getAppData().getUserInfo()?.birthDay != null) {
            // For example, "1990/05/20" splits into three parts and becomes set(1990, 4, 20),
            // which is 20 May 1990. Fewer than three parts leaves birthChoose at today.
            val split = getAppData().getUserInfo()?.birthDay!!.split("/")
            if (split != null && split.size >= 3) {
                // 生日格式为 yyyy/MM/dd，Calendar 的月份从 0 开始
                birthChoose.set(
                    split[0].toInt(), split[1].toInt() - 1, split[2].toInt()
                )
            }
        }
        genderTv.value = getAppData().getUserInfo()?.sex
        // Upper bound is the moment initView runs, so the range ends today.
        val max = Calendar.getInstance()
        // Runs on confirm. It formats the date with the same yyyy/MM/dd pattern that the parsing
        // in initView expects. It updates birthChoose and the shown text, then sends the Birthday
        // and UserID pair through modifyUserInfo.
        birthDialog = TimePickerBuilder(context) { date, _ ->
            birthChoose.time = date
            birthTv.value = SimpleDateFormat("yyyy/MM/dd").format(date)
            val map = HashMap<String, Any>()
            map["Birthday"] = SimpleDateFormat("yyyy/MM/dd").format(date)
            map["UserID"] = getAppData().getUserInfo()?.userId.ridNull()
            modifyUserInfo(context, map.toRequestData1())
        }.apply {
            // Flags follow the order year, month, day, hour, minute, second, so only the three
            // date columns are shown.
            setType(booleanArrayOf(true, true, true, false, false, false))
            setCancelText(valString(R.string.userInfoCancel))
            setSubmitText(valString(R.string.userInfoConfirm))
            setTitleText(valString(R.string.userInfoBirth))
            setOutSideCancelable(true)
            isCyclic(false)
            setTitleColor(context.valColor(R.color.darkOrange))
            setSubmitColor(context.valColor(R.color.darkOrange))
            setCancelColor(context.valColor(R.color.darkOrange))
            setRangDate(min, max)
            setDate(birthChoose)
            // Labels go to the three visible columns, and the hidden time columns get null.
            setLabel(
                valString(R.string.userInfoYear),
                valString(R.string.userInfoMonth),
                valString(R.string.userInfoDay),
                null, null, null
            )
            isCenterLabel(true)
            isDialog(false)
        }.build()
    }

    /**
     * 照片点击
     */
    fun photoClick(activity: BaseActivity) {
        loge("photoClick")
        // Button indexes follow the order of setOtherButtonTitles: 0 is the camera and 1 is the
        // album. Cancel does not reach onOtherButtonClick.
        ActionSheet.createBuilder(activity, activity.supportFragmentManager).apply {
            setCancelButtonTitle(valString(R.string.userInfoCancel))
            setOtherButtonTitles(
                valString(R.string.userInfoCamera), valString(R.string.userInfoAlbum)
            )
            setCancelableOnTouchOutside(true)
            setListener(object : ActionSheet.ActionSheetListener {
                override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {

                }

                override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
                    when (index) {
                        // The camera path asks for takePhotoPermission and picks with ONLY_CAMERA.
                        // The album path asks for albumPermission and picks a single image.
                        0 -> checkPermission(
                            activity,
                            ImagePickType.ONLY_CAMERA,
                            NeedPermission.takePhotoPermission
                        )
                        1 -> checkPermission(
                            activity,
                            ImagePickType.SINGLE, NeedPermission.albumPermission
                        )
                    }
                }
            })
        }.show()
    }

    /**
     * 检查权限后打开相机或相册
     */
    private fun checkPermission(
        activity: Activity, type: ImagePickType, permissions: Array<String>
    ) {
        // If the permissions are already held, the picker opens at once. Otherwise they are
        // requested, and a denial shows an error dialog without opening the picker.
        if (AndPermission.hasPermissions(activity, permissions)) {
            gotoAlbum(activity, type)
        } else {
            AndPermission.with(activity).runtime().permission(permissions).onGranted {
                gotoAlbum(activity, type)
            }.onDenied {
                errorDialog(getResString(R.string.permissionLoss), activity)
            }.start()
        }
    }

    /**
     *   跳转相册
     */
    private fun gotoAlbum(activity: Activity, type: ImagePickType) {
        // The cache directory is created before the picker is given it as cachePath. The picker
        // result comes back with CAMERA_REQUEST_CODE, so the host activity has to forward it to
        // dealActivityResult.
        FileUtils.createDir(Constants.takePhoto)
        ImagePicker().pickType(type).needCamera(true).cachePath(Constants.takePhoto)
            .doCrop(ImagePickerCropParams(1, 1, 0, 0))
            .displayer(GlideImagePickerDisplayer()).start(activity, CAMERA_REQUEST_CODE)
    }

    /**
     * 昵称点击
     */
    fun nickClick(activity: BaseActivity) {
        UserNickActivity.start(activity)
    }

    /**
     * 电话点击
     */
    fun phoneClick(activity: BaseActivity) {
        UserPhoneActivity.start(activity)
    }

    /**
     * 生日点击
     */
    fun birthClick() = birthDialog?.show()

    /**
     * 性别点击
     */
    fun genderClick(activity: BaseActivity) {
        // Same sheet pattern as photoClick. Index 0 maps to userInfoGender1, and any other index
        // maps to userInfoGender0.
        ActionSheet.createBuilder(activity, activity.supportFragmentManager).apply {
            setCancelButtonTitle(valString(R.string.userInfoCancel))
            setOtherButtonTitles(
                valString(R.string.userInfoGender1), valString(R.string.userInfoGender0)
            )
            setCancelableOnTouchOutside(true)
            setListener(object : ActionSheet.ActionSheetListener {
                override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {

                }

                override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
                    // The value sent as Sex is the same string that is shown to the user.
                    val gender = valString(
                        when (index) {
                            0 -> R.string.userInfoGender1
                            else -> R.string.userInfoGender0
                        }
                    )
                    genderTv.value = gender
                    val map = HashMap<String, Any>()
                    map["Sex"] = gender
                    map["UserID"] = getAppData().getUserInfo()?.userId.ridNull()
                    modifyUserInfo(activity, map.toRequestData1())
                }
            })
        }.show()
    }

    /**
     * 处理照片回调
     */
    fun dealActivityResult(activity: Activity, requestCode: Int, data: Intent?) {
        // Other request codes are ignored, and so is a result with no data, such as a cancelled
        // pick.
        if (requestCode == CAMERA_REQUEST_CODE && data != null) {
            dealUserPhoto(activity, data)
        }
    }

    private fun dealUserPhoto(activity: Activity, data: Intent) {
        loge("dealUserPhoto")
        var imagePath = ""
        val bundle = data.extras
        if (bundle != null) {
            // The images are read from the "ImageBeans" extra. map is used only for its side
            // effect, so imagePath ends as the path of the last bean in the list.
            val images: List<ImageBean>? = bundle.getParcelableArrayList("ImageBeans")
            images?.map {
                imagePath = it.imagePath
            }
        }
        // Uploads the picked file under the user's id. The server is updated only from onSuccess;
        // no failure handling is supplied here.
        OssService.getInstance().upload(
            activity,
            getAppData().getUserInfo()?.userId.toString(),
            imagePath,
            object : IOssUploadListener {
                override fun onSuccess(photoUrl: String) {
                    val map = HashMap<String, Any>()
                    map["photo"] = photoUrl.ridNull()
                    map["UserID"] = getAppData().getUserInfo()?.userId.ridNull()
                    modifyUserInfo(activity, map.toRequestData1())
                    // 删除旧头像
                    val split = getAppData().getUserInfo()?.photo?.split("/")
                    if (split != null) {
                        OssService.getInstance().delete(activity, split[split.size - 1])
                    }
                }
            })
    }

    /**
     * Shared by the birthday, gender and photo edits. The second callback handles a failed
     * request, and the third is left empty.
     */
    private fun modifyUserInfo(context: Context, reqData: RequestBody) {
        loge("modifyUserInfo 修改用户信息")
        loge("modifyUserInfo 修改用户信息2")
        NetWorkUtils.getInstance().modifyUserInfo(reqData, {
            val json = it.string()
            loge(json)
            // The body is parsed into UserModifyEntity. Dates in it are expected in yyyy-MM-dd
            // HH:mm:ss form.
            val type = object : TypeToken<UserModifyEntity>() {}.type
            val userEntity = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                .fromJson<UserModifyEntity>(json, type)
            if (userEntity.code == 200) {
                toast(valString(R.string.userInfoModifySuccess))
                // With code 200 but no data, the success toast still shows, but the cache, the
                // stored JSON and the broadcast are all skipped.
                userEntity.data?.apply {
                    getAppData().setUserInfo(this)
                    // The JSON is written under a fixed key so the updated user survives a
                    // restart. The UserInfoRefresh broadcast lets other screens reload their copy.
                    mmkv.encode("calligraphy_examination_user_info", this.toJson())
                    getLocalBroadcast(context)
                        .sendBroadcast(Intent(BroadcastFlag.UserInfoRefresh))
                }
            } else {
                // The server's msg is shown when present, with userInfoModifyFailure as the
                // fallback text.
                errorDialog(userEntity.msg.ridNull(valString(R.string.userInfoModifyFailure)), context)
            }
        }, {
            // A request that fails outright shows the generic failure text, and the cached user is
            // left unchanged.
            errorDialog(valString(R.string.userInfoModifyFailure), context)
        }, {

        })
    }
}

/*
 * Collects app-wide Kotlin extension helpers: null-to-default conversions, SweetAlertDialog state
 * switches, Gson JSON conversion, OkHttp JSON request bodies, MD5 hashing, a phone-number check,
 * resource lookups and random sampling. Resource and dialog text lookups go through App.context,
 * so they resolve against the application context rather than a given screen. The check helpers
 * return true when they have shown an error dialog or toast, so a caller can write if
 * (x.checkAndAlert(...)) return. The plain functions at the end forward to the extensions, taking
 * the receiver as their first argument.
 */
package com.dornetec.dianxincalligraphy.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.pedant.SweetAlert.SweetAlertDialog
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.base.App
import com.dornetec.dianxincalligraphy.base.BaseViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.regex.Pattern
import kotlin.random.Random

fun getResString(resId: Int): String {
    return App.context.getString(resId)
}

fun getResArrayString(resId: Int): Array<String> {
    return App.context.resources.getStringArray(resId)
}

fun String.loge() = loge("TTT")

fun String.loge(tag: String) {
}

/**
 * Empty is treated like null, so both give def; a blank string such as " " is returned unchanged.
 */
fun String?.ridNull(def: String = ""): String {
    if (this == null || this.isEmpty()) {
        return def
    }
    return this
}

fun Float?.ridNull(): Float {
    if (this == null) {
        return 0f
    }
    return this
}

fun Boolean?.ridNull(): Boolean {
    if (this == null) {
        return false
    }
    return this
}

/**
 * Pads single-digit values to two characters: 7 gives "07", while 12 gives "12".
 */
fun Int.ridZero(): String {
    if (this < 10)
        return "0$this"
    return this.toString()
}

fun Any.toast() {
    ToastUtil.show(this.toString())
}

/**
 * Reconfigures this dialog in place, so one instance, such as a loading dialog set up by
 * toLoading, can switch to an error; show() is called only when the dialog is not already visible.
 */
fun SweetAlertDialog.toError(msg: String, listener: SweetAlertDialog.OnSweetClickListener? = null) {
    this.apply {
        setConfirmText(getResString(R.string.dialogConfirm))
        changeAlertType(SweetAlertDialog.ERROR_TYPE)
        setContentText(msg.ridNull(""))
        setTitleText(getResString(R.string.dialogTitle))
        showCancelButton(false)
        setConfirmClickListener(listener)
        if (!isShowing) {
            show()
        }
    }
}

/**
 * A null or empty msg falls back to the loading string resource.
 */
fun SweetAlertDialog.toLoading(msg: String? = null) {
    this.apply {
        changeAlertType(SweetAlertDialog.PROGRESS_TYPE)
        setContentText(msg.ridNull(getResString(R.string.loading)))
        showCancelButton(false)
        setConfirmText("")
        if (!isShowing) {
            show()
        }
    }
}

fun SweetAlertDialog.toSuccess(msg: String) {
    this.apply {
        setConfirmText(getResString(R.string.dialogConfirm))
        changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
        setContentText(msg.ridNull(""))
        setTitleText(getResString(R.string.dialogTitle))
        showCancelButton(false)
        if (!isShowing) {
            show()
        }
    }
}

/**
 * 隐藏输入法
 */
fun Activity.hideSoftInput() {
    val mInputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val token = currentFocus?.windowToken

    mInputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun String.errorDialog(context: Context): SweetAlertDialog {
    return DialogUtils.showErrorDialog(context, this)
}

fun String.successDialog(
    context: Context,
    listener: SweetAlertDialog.OnSweetClickListener? = null
):
        SweetAlertDialog {
    return DialogUtils.showSuccessDialog(context, this, listener)
}

/**
 * A new Gson is built on each call so that the given dateFormat applies to Date fields.
 */
fun Any.toJson(dateFormat: String = "yyyy-MM-dd HH:mm:ss"): String {
    val gson = GsonBuilder().setDateFormat(dateFormat).create()
    return gson.toJson(this)
}

/**
 * The reified T inside an anonymous TypeToken keeps generic arguments, so
 * "[...]".toBean<List<Foo>>() yields Foo items rather than untyped maps.
 */
inline fun <reified T> String.toBean(dateFormat: String = "yyyy-MM-dd HH:mm:ss"): T {
    val gson = GsonBuilder().setDateFormat(dateFormat).create()
    return gson.fromJson(this, object : TypeToken<T>() {}.type)
}

/**
 * Returns null when index is at or past the end, for example index 3 on a 3-item list.
 */
fun <T> List<T>.getSafeItem(index: Int): T? {
    if (index >= this.size) {
        return null
    }
    return this[index]
}

/**
 * Both null and false give true, and true gives false, so null is treated as false.
 */
fun Boolean?.toggle(): Boolean {
    if (this == null) {
        return true
    }
    if (this == false) {
        return true
    }
    return false
}

/**
 * Wraps the map under the key APIDATA, so {a=1} is sent as {"APIDATA":{"a":1}}; the default Gson
 * leaves out null values.
 */
fun Map<String, Any?>.toRequestData(): RequestBody {
    val hashMap = HashMap<String, Any>().apply {
        put("APIDATA", this@toRequestData)
    }
    val json = Gson().toJson(hashMap)
    val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
    return RequestBody.create(mediaType, json)
}

/**
 * Sends the map itself as the JSON body, without the APIDATA wrapper that toRequestData adds.
 */
fun Map<String, Any?>.toRequestData1(): RequestBody {
    val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
    val json = Gson().toJson(this)
    return RequestBody.create(mediaType, json)
}

/**
 * A null receiver gives def, or 0 when def is also null.
 */
fun Int?.ridNull(def: Int? = null): Int {
    if (this == null) {
        if (def == null)
            return 0
        return def
    }
    return this
}

/**
 * 提示默认值，会弹出警告对话框，并且返回一个boolean值
 */
fun String?.checkAndAlert(context: Context, tag: String): Boolean {
    // Null and empty both count as missing; tag is the text shown in the error dialog, and true
    // tells the caller to stop.
    if (this == null || this.isEmpty()) {
        tag.errorDialog(context)
        return true
    }
    return false
}

/**
 * Here true, like null, counts as failure: the dialog is shown and true is returned, so only false
 * passes.
 */
fun Boolean?.checkAndAlert(context: Context, tag: String): Boolean {
    if (this == null || this == true) {
        tag.errorDialog(context)
        return true
    }
    return false
}

/**
 * 检测对错并返回一个boolean值，可以弹出土司
 */
fun Boolean?.checkAndToast(tag: String, falseToast: Boolean = false): Boolean {
    // With falseToast, anything but true (false or null) shows the toast and returns true; without
    // it, only true does. The result is true exactly when a toast was shown.
    if (falseToast) {
        if (this == true) {
            return false
        }
        tag.toast()
        return true
    } else {
        if (this == true) {
            tag.toast()
            return true
        }
        return false
    }
}


@Throws(NoSuchAlgorithmException::class)
fun String.toMD5(): String {
    val instance: MessageDigest = MessageDigest.getInstance("MD5")
    val digest:ByteArray = instance.digest(this.toByteArray())
    val sb = StringBuffer()
    for (b in digest) {
        // Masking with 0xff turns the signed byte into 0..255, so byte -1 becomes "ff" rather than
        // "ffffffff"; values below 16, such as 10 shown as "a", get a leading zero, which gives 32
        // hex characters in total.
        val i :Int = b.toInt() and 0xff
        var hexString = Integer.toHexString(i)
        if (hexString.length < 2) {
            hexString = "0$hexString"
        }
        sb.append(hexString)
    }
    return sb.toString()
}

/**
 * 验证电话号码
 * @return true or false
 */
fun String?.isPhone():Boolean{
    // Null or empty input is rejected before the regex runs; matches() requires the whole string
    // to fit the pattern.
    if(this.isNullOrEmpty())
        return false
    val regex = "^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(14[5-9])|(166)|(19[8,9])|)\\d{8}\$"
    return Pattern.compile(regex).matcher(this).matches()
}

fun Context.valColor(color: Int): Int = ContextCompat.getColor(this, color)

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.valColor(color: Int): Int =
    ContextCompat.getColor(requireContext(), color)

/**
 * Uses the application context, since a view model has no context of its own.
 */
fun BaseViewModel.valColor(color: Int): Int =
    ContextCompat.getColor(App.context, color)

fun Int.getDrawable(): Drawable? = ContextCompat.getDrawable(App.context, this)


/**
 * this：随机数范围
 * arrLength：需要得到的随机数个数
 * 方法会返回arrLength个不重复的随机数，数值在[0-this)之间
 */
fun Int.getRandom(arrLength:Int):IntArray{
    // Works as a partial Fisher-Yates shuffle: arr starts as 0..this-1, and each step picks from
    // the first this-i slots, then copies the last live slot into the picked one so the same value
    // cannot come up again. For example, with this=5 and rand=1, the value 1 is taken and 4 is
    // copied into slot 1. If arrLength is larger than this, nextInt gets a bound of 0 and throws
    // IllegalArgumentException.
    val arr = IntArray(this){i->i}
    val ret = IntArray(arrLength)
    for (i in 0 until arrLength){
        val rand = Random.nextInt(this-i)
        ret[i] = arr[rand]
        arr[rand]=arr[this-i-1]
    }
    return ret
}

// The extensions above in the form most callers write them: receiver first, as a plain argument.
@JvmName("ridNullOf") fun ridNull(value: String?, def: String = "") = value.ridNull(def)
@JvmName("ridNullOf") fun ridNull(value: Float?) = value.ridNull()
@JvmName("ridNullOf") fun ridNull(value: Boolean?) = value.ridNull()
@JvmName("ridNullOf") fun ridNull(value: Int?, def: Int? = null) = value.ridNull(def)
@JvmName("logeOf") fun loge(msg: String) = msg.loge()
@JvmName("toastOf") fun toast(value: Any) = value.toast()
@JvmName("toErrorOf") fun toError(dialog: SweetAlertDialog, msg: String, listener: SweetAlertDialog.OnSweetClickListener? = null) =
    dialog.toError(msg, listener)
@JvmName("hideSoftInputOf") fun hideSoftInput(activity: Activity) = activity.hideSoftInput()
@JvmName("errorDialogOf") fun errorDialog(msg: String, context: Context) = msg.errorDialog(context)
@JvmName("successDialogOf") fun successDialog(msg: String, context: Context, listener: SweetAlertDialog.OnSweetClickListener? = null) =
    msg.successDialog(context, listener)
@JvmName("toggleOf") fun toggle(value: Boolean?) = value.toggle()
@JvmName("toRequestDataOf") fun toRequestData(map: Map<String, Any?>) = map.toRequestData()
@JvmName("checkAndAlertOf") fun checkAndAlert(value: String?, context: Context, tag: String) = value.checkAndAlert(context, tag)
@JvmName("checkAndAlertOf") fun checkAndAlert(value: Boolean?, context: Context, tag: String) = value.checkAndAlert(context, tag)
@JvmName("valColorOf") fun valColor(context: Context, color: Int) = context.valColor(color)
@JvmName("getDrawableOf") fun getDrawable(resId: Int) = resId.getDrawable()
/**
 * The overloads that share one JvmName, such as ridNullOf, stay distinct on the JVM through their
 * parameter types.
 */
@JvmName("getRandomOf") fun getRandom(bound: Int, arrLength: Int) = bound.getRandom(arrLength)

/*
 * Kotlin extensions for common view chores: null-tolerant visibility toggles, debounced clicks,
 * RecyclerView layout managers and Rx tasks that turn views into images. The click guard keeps one
 * file-level timestamp, so all views wrapped with onClick share a single 500 ms window. The save
 * and share tasks do their work inside subscribeActual, so nothing runs until subscription, and it
 * runs on whatever thread the caller subscribes on. Both view-based tasks draw the background view
 * and the receiver into bitmaps, combine them and write the result under the shufakao folder; the
 * share task then uploads the file.
 */
package com.dornetec.dianxincalligraphy.utils

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornetec.dianxincalligraphy.R
import com.dornetec.dianxincalligraphy.net.OSSManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

/**
 * Time of the last accepted click, shared by every view that uses onClick.
 */
private var clickTime:Long = 0

fun Context.getLinearLayoutV() = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)

fun Context.getLinearLayoutH() = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)


// Ignores clicks arriving within 500 ms of the last accepted one
fun View?.onClick(listener: View.OnClickListener) {
    this ?: return
    setOnClickListener {
        // Strictly greater: with a click accepted at t=1000, one at 1500 is dropped and one at
        // 1501 passes, whichever view it hits.
        if(System.currentTimeMillis() - clickTime > 500) {
            clickTime = System.currentTimeMillis()
            listener.onClick(this)
        }
    }
}


fun View?.visible() {
    this ?: return
    visibility = View.VISIBLE
}

fun View?.visible(isVisible: Boolean) {
    this ?: return
    if (isVisible) visible() else gone()
}

fun View?.gone() {
    this ?: return
    visibility = View.GONE
}


fun View?.toggleVisible() {
    this ?: return
    // Anything not VISIBLE, including INVISIBLE, becomes VISIBLE; VISIBLE becomes GONE.
    if (visibility == View.VISIBLE) gone() else visible()
}

/**
 * The return type is inferred at the call site; a null receiver or missing id gives null.
 */
fun <T : View> View?.getView(resId: Int): T? {
    return this?.findViewById(resId)
}

fun Context.getGridLayoutManager(col: Int) = GridLayoutManager(this, col,RecyclerView.VERTICAL,false)

fun View.getSaveTask(bgView: View): Observable<String> = object : Observable<String>() {
    override fun subscribeActual(observer: Observer<in String>?) {

        val bgBitmap = BitmapUtils.getBitmapFromView(bgView)
        val perBitmap = BitmapUtils.getBitmapFromView(this@getSaveTask)

        // If either bitmap capture returns null, the task errors before anything is written.
        if (bgBitmap != null && perBitmap != null) {
            val resultPath = BitmapUtils.saveToSDCard(
                    BitmapUtils.combineImages(bgBitmap, perBitmap)
                    , "shufakao"
                    , "${System.currentTimeMillis()}.png"
            )

            // A null or empty path from the save counts as failure; success emits no path, only
            // onComplete.
            if (resultPath.isNullOrEmpty()) {
                observer?.onError(Error(getResString(R.string.imageDealFailure)))
            } else {
                observer?.onComplete()
            }

        } else {
            observer?.onError(Error(getResString(R.string.imageDealFailure)))
        }
    }
}

fun Bitmap.getSaveTask(): Observable<String> = object : Observable<String>() {
    override fun subscribeActual(observer: Observer<in String>?) {

        val resultPath = BitmapUtils.saveToSDCard(
                this@getSaveTask
                , "shufakao"
                , "${System.currentTimeMillis()}.png"
        )

        if (resultPath.isNullOrEmpty()) {
            observer?.onError(Error(getResString(R.string.imageDealFailure)))
        } else {
            observer?.onComplete()
        }
    }
}

fun View.getShareTask(bgView: View): Observable<String> = object : Observable<String>() {
    override fun subscribeActual(observer: Observer<in String>?) {
        observer?.onSubscribe(Disposables.empty())

        val bgBitmap = BitmapUtils.getBitmapFromView(bgView)
        val perBitmap = BitmapUtils.getBitmapFromView(this@getShareTask)

        if (bgBitmap != null && perBitmap != null) {
            val resultPath = BitmapUtils.saveToSDCard(BitmapUtils.combineImages(bgBitmap, perBitmap),
                    "shufakao/share/", "${System.currentTimeMillis()}")

            if (resultPath.isNullOrEmpty()) {
                observer?.onError(Error(getResString(R.string.imageDealFailure)))
            } else {
                // The upload call returns its result directly, and that result is emitted as the
                // single item before completion.
                val uploadImage = OSSManager().uploadImage(resultPath)
                observer?.onNext(uploadImage)
                observer?.onComplete()
            }

        } else {
            observer?.onError(Error(getResString(R.string.imageDealFailure)))
        }
    }
}

// The extensions above in the form most callers write them: receiver first, as a plain argument.
@JvmName("onClickOf") fun onClick(view: View?, listener: View.OnClickListener) = view.onClick(listener)
@JvmName("getGridLayoutManagerOf") fun getGridLayoutManager(context: Context, col: Int) = context.getGridLayoutManager(col)
@JvmName("getLinearLayoutVOf") fun getLinearLayoutV(context: Context) = context.getLinearLayoutV()

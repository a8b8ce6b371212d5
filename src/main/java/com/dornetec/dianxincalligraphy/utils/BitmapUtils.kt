/*
 * Provides Bitmap, Drawable and View helpers for saving, converting, compositing, resizing,
 * rotating and colour-filtering images. Every operation is an extension on a nullable receiver
 * declared as a member of this object, so Kotlin callers need BitmapUtils as the dispatch
 * receiver, for example inside with(BitmapUtils); the JvmName wrappers at the top expose a few of
 * them as plain static-style calls. A null receiver returns null in every method. Apart from
 * combineImages on a mutable bitmap and the bounds left on a converted Drawable, each operation
 * builds and returns a new bitmap and does not write to the receiver. Pixel filters read the
 * pixels into an IntArray, change them in a loop and write them into a fresh bitmap, while
 * colour-matrix filters draw the source through a Paint colour filter instead.
 */
package com.dornetec.dianxincalligraphy.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Environment
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * @className BitmapUtils
 * @description 位图处理工具类
 */
object BitmapUtils {
    // The member extensions below in the static form the callers use.
    @JvmName("bitmapFromView") fun getBitmapFromView(view: View?) = view.getBitmapFromView()
    /**
     * The member extension with the same name compiles to a JVM method taking the receiver as its
     * first argument, which gives it the same signature as this wrapper, so each wrapper carries a
     * distinct JvmName to avoid the clash. Inside a wrapper, the receiver-style call resolves to
     * the extension and does not recurse.
     */
    @JvmName("saveBitmapToSDCard") fun saveToSDCard(bitmap: Bitmap?, path: String?, photoName: String) = bitmap.saveToSDCard(path, photoName)
    /**
     * With a single foreground bitmap this resolves to the non-vararg combineImages overload, so
     * the receiver is drawn on in place when it is mutable.
     */
    @JvmName("combineBitmaps") fun combineImages(bitmap: Bitmap?, fg: Bitmap) = bitmap.combineImages(fg)
    @JvmName("drawableToBitmap") fun convertToBitmap(drawable: Drawable?) = drawable.convertToBitmap()
    @JvmName("resetBitmapSize") fun resetSize(bitmap: Bitmap?, reqWidth: Int, reqHeight: Int) = bitmap.resetSize(reqWidth, reqHeight)
    @JvmName("changeDrawableColor") fun changeColor(drawable: Drawable?, color: Int) = drawable.changeColor(color)


    /**
     * 保存图片到SD卡
     *
     * @param path 文件夹名称
     * @param photoName 文件名称
     */
    fun Bitmap?.saveToSDCard(path: String?, photoName: String): String? {
        // cachePath stays null on every path except a successful compress, so a null result covers
        // a null bitmap, an empty folder name, unmounted storage, a failed compress and a thrown
        // exception alike.
        var cachePath: String? = null
        if (this == null) return cachePath
        if (path.isNullOrEmpty()) return cachePath
        // The folder is placed under a fixed absolute root, and path may contain nested segments
        // because mkdirs below creates every missing parent directory.
        val filePath = "/storage/emulated/0/$path"
        // When external storage is not mounted, nothing is written and the method returns null.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val file = File(filePath)
            if (!file.exists()) {
                file.mkdirs()
            }
            // FileOutputStream truncates an existing file of the same name, so saving twice with
            // one photoName overwrites the earlier image.
            val photo = File(
                filePath, photoName
            )
            var fileOutputStream: FileOutputStream? = null
            try {
                fileOutputStream = FileOutputStream(photo)
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                if (compress(
                        Bitmap.CompressFormat.PNG, 100, fileOutputStream
                    )) {
                    // The path is recorded only after compress reports success. The stream is
                    // flushed here and closed in the finally block.
                    cachePath = photo.path
                    fileOutputStream.flush()
                }
            } catch (e: FileNotFoundException) {
                // A failure while opening or writing the file deletes the partial file and resets
                // the result to null before logging the exception.
                photo.delete()
                cachePath = null
                e.printStackTrace()
            } catch (e: IOException) {
                photo.delete()
                cachePath = null
                e.printStackTrace()
            } finally {
                // The close runs on both success and failure, and an error while closing is only
                // logged, so it does not change the returned path.
                try {
                    fileOutputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return cachePath
    }

    /**
     * Drawable转Bitmap
     */
    fun Drawable?.convertToBitmap(): Bitmap? {
        var bitmap: Bitmap? = null
        if (this == null) return bitmap
        // Drawables without an intrinsic size report -1, and createBitmap throws when a width or
        // height is not positive, so each side is at least 1 pixel.
        val w = intrinsicWidth.coerceAtLeast(1)
        val h = intrinsicHeight.coerceAtLeast(1)
        // An opaque drawable is rendered into RGB_565, which uses two bytes per pixel and has no
        // alpha. Any other opacity needs ARGB_8888 to keep its transparency.
        val config = if (opacity != PixelFormat.OPAQUE)
            Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        bitmap = Bitmap.createBitmap(
            w, h, config
        )
        val canvas = Canvas(bitmap!!)
        // setBounds changes the drawable itself, so the drawable keeps the bounds 0, 0, w, h after
        // this call returns.
        setBounds(0, 0, w, h)
        draw(canvas)
        return bitmap
    }

    /**
     * 将一张图片合成到此图片上
     */
    fun Bitmap?.combineImages(fg: Bitmap): Bitmap? {
        var cs: Bitmap? = null
        if (this == null) return cs
        // When the receiver is already mutable, the foreground is painted directly onto the
        // caller's bitmap, which is also the return value. An immutable receiver is copied first,
        // which leaves the original untouched.
        cs = if (!isMutable) copy(Bitmap.Config.ARGB_8888, true) else this
        val p = Paint()
        val canvas = Canvas(cs!!)
        val width: Int = cs.width
        val height: Int = cs.height
        // For a 100 by 100 base, the rectangle runs from (5, 5) to (90, 90), which gives an 85 by
        // 85 area.
        val cutRect = RectF(
            width * 0.05f,
            height * 0.05f,
            width * 0.9f,
            height * 0.9f
        ) /*将cutRect覆盖到canvas上，不要平铺 src 指定绘制内容的矩形 DST 指定绘制位置和大小*/
        // A null source rectangle takes the whole foreground and stretches it to fill cutRect,
        // whatever its aspect ratio.
        canvas.drawBitmap(fg, null, cutRect, p)
        canvas.save() // 保存Canvas的矩阵和剪切图层
        canvas.restore() // 恢复操作会将最后一次保存的Canvas状态从堆带弹出
        return cs
    }

    /**
     * 将多张图片合成一张图片
     */
    fun Bitmap?.combineImages(vararg fg: Bitmap): Bitmap? {
        var cs: Bitmap? = null
        if (this == null) return cs
        cs = if (!isMutable) copy(Bitmap.Config.ARGB_8888, true) else this
        val p = Paint()
        val canvas = Canvas(cs!!)
        val width: Int = cs.width
        val height: Int = cs.height
        val cutRect = RectF(
            width * 0.05f,
            height * 0.05f,
            width * 0.9f,
            height * 0.9f
        ) /*将cutRect覆盖到canvas上，不要平铺 src 指定绘制内容的矩形 DST 指定绘制位置和大小*/
        // The bitmaps are drawn into the same rectangle in argument order, so each later one
        // covers the earlier ones. An empty argument list returns the receiver, or its copy, with
        // nothing drawn on it.
        fg.map { canvas.drawBitmap(it, null, cutRect, p) }
        canvas.save() // 保存Canvas的矩阵和剪切图层
        canvas.restore() // 恢复操作会将最后一次保存的Canvas状态从堆带弹出
        return cs
    }


    /**
     * 改变Drawable颜色
     */
    fun Drawable?.changeColor(color: Int): Drawable? {
        if (this == null) return null
        val d =
            DrawableCompat.wrap(this)
        // The tint is applied to the returned drawable, so callers must use the return value
        // rather than the drawable they passed in.
        DrawableCompat.setTint(d, color)
        return d
    }

    /**
     * 改变Bitmap颜色
     */
    fun Bitmap?.changeColor(changeColor: Int): Bitmap? {
        if (this == null) return null
        // The receiver is copied, so it stays unchanged and the mutable ARGB_8888 copy receives
        // the recoloured pixels.
        val resultBitmap = copy(Bitmap.Config.ARGB_8888, true)
        val width = resultBitmap.width
        val height = resultBitmap.height

        // 半透明像素会改写此颜色的透明度，之后的像素沿用改写后的颜色
        var newColor = changeColor

        // x is the outer loop, so pixels are visited column by column, and that order decides
        // which translucent pixel changes newColor first.
        for (x in 0 until width) {
            for (y in 0 until height) {
                val pixelColor = resultBitmap.getPixel(x, y) // 获取像素的颜色

                // 值为 0 的像素保持不变
                if (pixelColor != 0) {
                    // 取透明度
                    val alpha = pixelColor shr 24 and 0xFF
                    // Example: with changeColor 0xFFFF0000, a pixel of alpha 0x80 sets newColor to
                    // 0x80FF0000 and is written as 0x80FF0000. A later opaque pixel ORs 0xFF000000
                    // into newColor and so ends up as 0xFFFF0000 whatever alpha newColor is
                    // carrying.
                    if (alpha > 0 && alpha != 255) {
                        newColor = (newColor and 0x00FFFFFF) or (alpha shl 24)
                    }
                    // 保留原来的透明度
                    resultBitmap.setPixel(x, y, (alpha shl 24) or newColor)
                }
            }
        }
        return resultBitmap
    }


    /**
     * 重设图片尺寸
     */
    fun Bitmap?.resetSize(reqWidth: Int, reqHeight: Int): Bitmap? {
        if (this == null) return null
// 得到图片的宽，高
        val srcWidth: Int = this.width
        val srcHeight: Int = this.height
        // The width and height ratios are independent, so aspect ratio is not kept. For example,
        // 200 by 100 resized to 100 by 100 scales x by 0.5 and y by 1.0.
        val scale = reqWidth.toFloat() / srcWidth
        val matrix = Matrix()
        matrix.postScale(scale, reqHeight.toFloat() / srcHeight) // 长和宽放大缩小的比例
        // Passing true for filter smooths the result with bilinear filtering when it is scaled.
        return Bitmap.createBitmap(this, 0, 0, srcWidth, srcHeight, matrix, true)
    }


    /**
     * 获取View的bitmap
     */
    fun View?.getBitmapFromView(): Bitmap? {
        if (this == null) return null
        // createBitmap throws when the width or height is not positive, so the view must already
        // have been measured and laid out before this call.
        val bitmap = Bitmap.createBitmap(
            width, height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The view is laid out again at its current position. draw then paints it in its own
        // coordinates, so its top-left corner lands at the bitmap origin.
        layout(left, top, right, bottom)
        draw(canvas)
        return bitmap
    }


    /**
     * 创建图片倒影效果
     */
    fun Bitmap?.createReflectionBitmap(): Bitmap? {
        if (this == null) return null
        val width = this.width
        val height = this.height // 创建矩阵对象
        val matrix = Matrix()
        // The flip is applied to the bottom height/2 rows of the source, so the reflection mirrors
        // only the lower half. For height 200, rows 100 to 199 are flipped, and the output is 300
        // pixels tall.
        matrix.preScale(1f, -1f) // X轴不变 Y轴反转
        // 将矩阵应用到该原图之中，返回一个宽度不变，高度为原图1/2的反射位图
        val reflectionBitmap =
            Bitmap.createBitmap(this, 0, height / 2, width, height / 2, matrix, false)
        // 创建一个宽度不变，高度为原图+反射位图高度的位图
        val bitmapWithReflection =
            Bitmap.createBitmap(width, height + height / 2, Bitmap.Config.ARGB_8888)
        // 将上面创建的位图初始化到画布
        val canvas = Canvas(bitmapWithReflection)
        canvas.drawBitmap(this, 0f, 0f, null) // 画原来的位图
        // 画倒影部分的位图
        val defaultPaint = Paint()
        // A default Paint draws opaque black, so this fills a 4-pixel strip directly under the
        // original image, between it and the reflection.
        canvas.drawRect(0f, height.toFloat(), width.toFloat(), (height + 4).toFloat(), defaultPaint)
        // The reflection starts below the 4-pixel strip, at height + 4.
        canvas.drawBitmap(reflectionBitmap, 0f, (height + 4).toFloat(), null)
        // 创建一个线性渐变LinearGradient
        val paint = Paint()
        // 参数一为渐变起初点坐标x位置，参数二为y轴位置，参数三和四分辨对应渐变终点，最后参数为平铺方式
        val shader = LinearGradient(
            0f, this.height.toFloat(), 0f, (bitmapWithReflection.height + 4).toFloat(),
            0x70FFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP
        ) // 设置阴影
        // The gradient runs from alpha 0x70 at the bottom of the original image to alpha 0 at the
        // bottom edge, and CLAMP holds the end colours outside that range.
        paint.shader = shader
        // 用渐变的透明度淡化倒影
        paint.xfermode =
            PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        // With DST_IN, the pixels already drawn keep their colour, scaled by the gradient's alpha.
        // This fades the strip and the reflection toward transparency and leaves the original
        // image above untouched.
        canvas.drawRect(
            0f,
            height.toFloat(),
            width.toFloat(),
            (bitmapWithReflection.height + 4).toFloat(),
            paint
        )
        return bitmapWithReflection
    }

    /**
     * 放大缩小图片
     *
     * @param newWidth 新的宽
     * @param newHeight 新的高
     */
    fun Bitmap?.scale(newWidth: Double, newHeight: Double): Bitmap? {
        // The arguments are target sizes, converted into ratios. For example, 200 by 100 with a
        // target of 50 by 50 gives scale factors of 0.25 and 0.5.
        if (this == null) return null
        val width: Float = this.width.toFloat()
        val height: Float = this.height.toFloat()
        /* 缩放图片动作 */
        val matrix = Matrix()
        matrix.postScale(
            newWidth.toFloat() / width, newHeight.toFloat() / height
        ) //长和宽放大缩小的比例
        return Bitmap.createBitmap(
            this, 0, 0, width.toInt(), height.toInt(), matrix, true
        )
    }

    /**
     * 放大缩小图片
     *
     * @param scaleMatrix 缩放规则
     */
    fun Bitmap?.scale(scaleMatrix: Matrix): Bitmap? {
        // The matrix may also rotate or skew. createBitmap sizes the result to the transformed
        // bounds of the source.
        if (this == null) return null
        return Bitmap.createBitmap(
            this, 0, 0, width, height, scaleMatrix, true
        )
    }

    /**
     * 放大缩小图片
     *
     * @param scaleX 图片宽上缩放的比例
     * @param scaleY 图片长上缩放的比例
     */
    fun Bitmap?.scale(scaleX: Float, scaleY: Float): Bitmap? {
        if (this == null) return null
        val matrix = Matrix()
        matrix.postScale(scaleX, scaleY)
        return Bitmap.createBitmap(
            this, 0, 0, width, height, matrix, true
        )
    }

    fun Bitmap?.zoom(scale: Float): Bitmap? {
        if (this == null) return null
        //产生缩放后的Bitmap对象
        val matrix = Matrix() //矩阵相乘是位图变换的关键
        // The pivot at 0, 0 makes this the same as a plain uniform scale. createBitmap moves the
        // transformed image back to the origin anyway.
        matrix.setScale(scale, scale, 0f, 0f) //前两个标志横纵坐标的缩放倍数
        //设置缩放倍数，以0，0为坐标做缩放
        return Bitmap.createBitmap(
            this, 0, 0, width, height, matrix, true)
    }

    /**
     * 放大缩小图片
     *
     * @param scale 缩放的比例
     */
    fun Bitmap?.scale(scale: Float): Bitmap? {
        if (this == null) return null
        // This delegates to the Float, Float overload with equal factors, so the aspect ratio is
        // kept.
        return scale(scale, scale)
    }

    /**
     * 旋转图片
     *
     * @param angle 旋转角度
     */
    fun Bitmap?.rotate(angle: Int): Bitmap? {
        if (this == null) return null
        val matrix = Matrix()
        // The result takes the bounding box of the rotated image. For example, 100 by 50 turned by
        // 90 degrees becomes 50 by 100, and uncovered corners at other angles are left empty.
        matrix.postRotate(angle.toFloat())
        return Bitmap.createBitmap(
            this, 0, 0, width, height, matrix, true
        )
    }

    /**
     * 转成灰色
     */
    fun Bitmap?.convertGreyImg(): Bitmap? {
        if (this == null) return null
        val width = this.width
        val height = this.height
        val pixels = IntArray(width * height)
        this.getPixels(pixels, 0, width, 0, 0, width, height)
        // -0x1000000 is 0xFF000000, so every output pixel is fully opaque and the source alpha is
        // discarded.
        var alpha = -0x1000000
        var R: Int
        var G: Int
        var B: Int
        for (i in 0 until   height) {
            for (j in 0 until   width) {
                var grey = pixels[width * i + j]
                // Kotlin infix functions share one precedence and group left to right, so the mask
                // is applied before the shift.
                R = grey and 0x00FF0000 shr 16
                G = grey and 0x0000FF00 shr 8
                B = grey and 0x000000FF
                // The weights add up to 1.0, so grey stays within 0 to 255. For example, R=200,
                // G=100, B=50 gives 60 + 59 + 5.5 = 124.5, which truncates to 124, and that value
                // is then copied into all three channels.
                grey = (R.toDouble() * 0.3 + G.toDouble() * 0.59 + B.toDouble() * 0.11).toInt()
                grey = alpha or (grey shl 16) or (grey shl 8) or grey
                pixels[width * i + j] = grey
            }
        }
        //最后与这些像素图创建图像
        val newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        newBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return newBitmap
    }

    /**
     * 给图片添加水印
     */
    fun Bitmap?.createWatermarkBitmap(watermark: Bitmap): Bitmap? {
        if (this == null) return null
        val width = this.width
        val height = this.height
        val watemarkWidth = watermark.width
        val watemarkHeight = watermark.height

        // A new ARGB_8888 canvas of the base's size is used, so the receiver is not changed and
        // transparency is kept.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(this, 0f, 0f, null)
        // The watermark is offset 5 pixels past the bottom-right corner, so its last 5 columns and
        // rows are clipped. For example, a 400 by 300 base with a 100 by 50 mark draws it at (305,
        // 255).
        canvas.drawBitmap(
            watermark, width - watemarkWidth.toFloat() + 5, height - watemarkHeight.toFloat() + 5,
            null
        )
        canvas.save()
        canvas.restore()
        return bitmap
    }

    /**
     * 调色调
     */
    fun Bitmap?.adjustTone(delta: Int): Bitmap? {
        if (this == null) return null

        // Only a delta from 1 to 23 is processed. Any other value returns null, just as a null
        // receiver does.
        if (delta >= 24 || delta <= 0) {
            return null
        }

        // The weights add up to 16, so dividing by 16 keeps the brightness of a flat area, a
        // smaller delta brightens it and a larger delta darkens it.
        val blurPixels = intArrayOf(1, 2, 1, 2, 4, 2, 1, 2, 1)
        val width = this.width
        val height = this.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

        // 像素数组
        val pixels = IntArray(width * height)
        this.getPixels(pixels, 0, width, 0, 0, width, height)

        // The neighbours are read from this untouched copy, so every output pixel is computed from
        // original values rather than from already-blurred ones.
        val source = pixels.copyOf()
        var iPixel = 0
        var pix: Int
        var r: Int
        var g: Int
        var b: Int

        // The loops skip the outer one-pixel frame, so border pixels keep their source colours.
        for (y in 1 until height - 1) {
            for (x in 1 until width - 1) {
                var current = 0
                var r2 = 0
                var g2 = 0
                var b2 = 0

                iPixel = y * width + x

                for (m in -1..1) {
                    for (n in -1..1) {
                        pix = source[iPixel + m * width + n]
                        r = Color.red(pix)
                        g = Color.green(pix)
                        b = Color.blue(pix)

                        r2 += r * blurPixels[current]
                        g2 += g * blurPixels[current]
                        b2 += b * blurPixels[current]

                        current++
                    }
                }

                // Example: in a flat area of value 100, the weighted sum is 1600. A delta of 16
                // gives back 100, a delta of 8 gives 200, and the clamp below limits any result
                // above 255 to 255.
                r2 /= delta
                g2 /= delta
                b2 /= delta

                pixels[iPixel] = Color.argb(
                    255, r2.coerceAtMost(255).coerceAtLeast(0),
                    g2.coerceAtMost(255).coerceAtLeast(0), b2.coerceAtMost(255).coerceAtLeast(0)
                )
            }
        }

        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * 黑白照片
     */
    fun Bitmap?.convertToBlackWhite(): Bitmap? {
        if (this == null) return null
        val width = this.width
        val height = this.height
        val pixels = IntArray(width * height)
        this.getPixels(pixels, 0, width, 0, 0, width, height)

        var alpha = -0x1000000
        var R: Int
        var G: Int
        var B: Int
        for (i in 0 until   height) {
            for (j in 0 until   width) {
                var grey = pixels[width * i + j]

                R = grey and 0x00FF0000 shr 16
                G = grey and 0x0000FF00 shr 8
                B = grey and 0x000000FF

                // This is the same per-pixel luminance and forced-opaque calculation as
                // convertGreyImg, so both methods give the same output and a change to one does
                // not affect the other.
                grey = (R.toDouble() * 0.3 + G.toDouble() * 0.59 + B.toDouble() * 0.11).toInt()
                grey = alpha or (grey shl 16) or (grey shl 8) or grey
                pixels[width * i + j] = grey
            }
        }
        val newBmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        newBmp.setPixels(pixels, 0, width, 0, 0, width, height)
        return newBmp
    }

    /**
     * 饱和度调节
     */
    fun Bitmap?.saturation(saturationValue: Int): Bitmap? {
        if (this == null) return null
        val matrix = ColorMatrix()
        // The saturation factor is saturationValue/127. So 127 leaves the colours unchanged, 0
        // gives greyscale and 254 doubles the saturation.
        matrix.setSaturation(saturationValue * 1.0f / 127)

        val mPaint = Paint()
        mPaint.colorFilter = ColorMatrixColorFilter(matrix)

        // 创建一个相同尺寸的位图，用于绘制调色后的图片
        val bitmap = Bitmap.createBitmap(
            width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(this, 0f, 0f, mPaint)
        return bitmap
    }

    /**
     * 亮度调节
     */
    fun Bitmap?.lum(lumValue: Int): Bitmap? {
        if (this == null) return null
        // The brightness factor is lumValue/127. So 127 keeps the image as it is, 0 makes it black
        // and 254 doubles each channel before clamping.
        val lum = lumValue * 1.0f / 127

        val matrix = ColorMatrix()
        // Only the red, green and blue channels are scaled. The alpha factor of 1 keeps
        // transparency.
        matrix.setScale(lum, lum, lum, 1f)

        val mPaint = Paint()
        mPaint.colorFilter = ColorMatrixColorFilter(matrix)

        val bitmap = Bitmap.createBitmap(
            width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(this, 0f, 0f, mPaint)
        return bitmap
    }

    /**
     * 亮度调节
     */
    fun Bitmap?.lumGG(lumValue: Int = 50): Bitmap? {
        if (this == null) return null
        // 创建一个相同尺寸的位图，用于绘制调色后的图片
        val bitmap = Bitmap.createBitmap(
            this.width, this.height, Bitmap.Config.RGB_565
        )
        val pixels = IntArray(this.width * this.height)
        //获得像素数组
        this.getPixels(pixels, 0, this.width, 0, 0, this.width, this.height)
        var red: Int
        var green: Int
        var blue: Int
        for (i in 0 until   this.height) {
            for (k in 0 until   this.width) {
                val pix = pixels[i * this.width + k]
                red = Color.red(pix)
                green = Color.green(pix)
                blue = Color.blue(pix)

                /*
                  使用公式调整 RGB值
                    newRed = curRed + delta;
                    newGreen = curGreen + delta;
                    newBlue = curBlue + delta;

                    注意：也可以对 newX 值单独处理，以让图片具有某种特定色彩

                    对于 0-255 值，做特殊化处理
                    则 当单个色彩值超出255时强制为255
                    若单个色彩值小于0，则强制为0
                 */
                //增加亮度值
                red += lumValue
                // Green and blue are shifted by the same offset as red. For example, (100, 220,
                // 30) with the default 50 becomes (150, 255, 80) after the clamp below.
                green += lumValue
                blue += lumValue

                //利用公式设置单个色彩的值
                red = red.coerceAtLeast(0).coerceAtMost(255)
                green = green.coerceAtLeast(0).coerceAtMost(255)
                blue = blue.coerceAtLeast(0).coerceAtMost(255)
                //设置新的颜色
                val modify = Color.argb(255, red, green, blue)
                //将新的像素点 回写到位图像素数组中
                pixels[i * this.width + k] = modify
            }
        }
        /*
         * 将像素数组写入bitmap
         *
         * 将像素图 image中的色彩写入到此 bitmap 中
         * 字节图片横向偏移量 offset
         * 跨距（1条扫描线的存储单元 个数）width
         * 写入起始点（x，y）到（x+width，y+height）间的 横纵剪切矩形 大小
         */
        bitmap.setPixels(pixels, 0, this.width, 0, 0, this.width, this.height)
        // The result is RGB_565 with every pixel set fully opaque, so source transparency does not
        // carry over.
        return bitmap
    }

    /**
     * 亮度调节（只调整红、绿通道）
     */
    fun Bitmap?.lumYG(lumValue: Int = 50): Bitmap? {
        if (this == null) return null
        // 创建一个相同尺寸的位图，用于绘制调色后的图片
        val bitmap = Bitmap.createBitmap(
            this.width, this.height, Bitmap.Config.RGB_565
        )
        val pixels = IntArray(this.width * this.height)
        //获得像素数组
        this.getPixels(pixels, 0, this.width, 0, 0, this.width, this.height)
        var red: Int
        var green: Int
        var blue: Int
        for (i in 0 until   this.height) {
            for (k in 0 until   this.width) {
                val pix = pixels[i * this.width + k]
                red = Color.red(pix)
                green = Color.green(pix)
                blue = Color.blue(pix)

                /*
                  使用公式调整 RGB值
                    newRed = curRed + delta;
                    newGreen = curGreen + delta;
                    蓝色保持不变

                    对于 0-255 值，做特殊化处理
                    则 当单个色彩值超出255时强制为255
                    若单个色彩值小于0，则强制为0
                 */
                //增加亮度值
                red += lumValue
                // Blue is not shifted, so a positive lumValue also moves colours toward yellow.
                // For example, (100, 100, 100) with 50 becomes (150, 150, 100).
                green += lumValue

                //利用公式设置单个色彩的值
                red = red.coerceAtLeast(0).coerceAtMost(255)
                green = green.coerceAtLeast(0).coerceAtMost(255)
                blue = blue.coerceAtLeast(0).coerceAtMost(255)
                //设置新的颜色
                val modify = Color.argb(255, red, green, blue)
                //将新的像素点 回写到位图像素数组中
                pixels[i * this.width + k] = modify
            }
        }
        /*
         * 将像素数组写入bitmap
         *
         * 将像素图 image中的色彩写入到此 bitmap 中
         * 字节图片横向偏移量 offset
         * 跨距（1条扫描线的存储单元 个数）width
         * 写入起始点（x，y）到（x+width，y+height）间的 横纵剪切矩形 大小
         */
        bitmap.setPixels(pixels, 0, this.width, 0, 0, this.width, this.height)
        return bitmap

    }

    /**
     * 亮度调节（只调整红色通道）
     */
    fun Bitmap?.lumHW(lumValue: Int = 50): Bitmap? {
        if (this == null) return null
        // 创建一个相同尺寸的位图，用于绘制调色后的图片
        val bitmap = Bitmap.createBitmap(
            this.width, this.height, Bitmap.Config.RGB_565
        )
        val pixels = IntArray(this.width * this.height)
        //获得像素数组
        this.getPixels(pixels, 0, this.width, 0, 0, this.width, this.height)
        var red: Int
        var green: Int
        var blue: Int
        for (i in 0 until this.height) {
            for (k in 0 until this.width) {
                val pix = pixels[i * this.width + k]
                red = Color.red(pix)
                green = Color.green(pix)
                blue = Color.blue(pix)

                /*
                  使用公式调整 RGB值
                    newRed = curRed + delta;
                    绿色、蓝色保持不变

                    对于 0-255 值，做特殊化处理
                    则 当单个色彩值超出255时强制为255
                    若单个色彩值小于0，则强制为0
                 */
                //增加亮度值
                red += lumValue

                //利用公式设置单个色彩的值
                red = red.coerceAtLeast(0).coerceAtMost(255)
                // Only red was shifted. Green and blue were already within 0 to 255, so clamping
                // them leaves them unchanged.
                green = green.coerceAtLeast(0).coerceAtMost(255)
                blue = blue.coerceAtLeast(0).coerceAtMost(255)
                //设置新的颜色
                val modify = Color.argb(255, red, green, blue)
                //将新的像素点 回写到位图像素数组中
                pixels[i * this.width + k] = modify
            }
        }
        /*
         * 将像素数组写入bitmap
         *
         * 将像素图 image中的色彩写入到此 bitmap 中
         * 字节图片横向偏移量 offset
         * 跨距（1条扫描线的存储单元 个数）width
         * 写入起始点（x，y）到（x+width，y+height）间的 横纵剪切矩形 大小
         */
        bitmap.setPixels(pixels, 0, this.width, 0, 0, this.width, this.height)
        return bitmap

    }

    /**
     * 色相调节
     */
    fun Bitmap?.hue(hueValue: Int): Bitmap? {
        if (this == null) return null
        // This maps 0 to 254 onto about -180 to +180 degrees, with 127 giving no rotation. For
        // example, a hueValue of 190 gives about 89.3 degrees.
        val hue = (hueValue - 127) * 1.0f / 127 * 180
        val matrix = ColorMatrix()
        // setRotate takes axis 0, 1 or 2 for red, green or blue. The same angle is applied around
        // each axis, and the three rotations are chained with postConcat.
        matrix.setRotate(0, hue)
        matrix.postConcat(ColorMatrix().apply { setRotate(1, hue) })
        matrix.postConcat(ColorMatrix().apply { setRotate(2, hue) })
        val mPaint = Paint()
        mPaint.colorFilter = ColorMatrixColorFilter(matrix)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(this, 0f, 0f, mPaint)
        return bitmap
    }

    /**
     * 亮度、色相、饱和度调节
     */
    fun Bitmap?.lumAndHueAndSaturation(lumValue: Int, hueValue: Int, saturationValue: Int): Bitmap? {
        if (this == null) return null
        val lum = lumValue * 1.0f / 127
        val hue = (hueValue - 127) * 1.0f / 127 * 180
        // postConcat places each new matrix after the existing ones. So the colours are
        // desaturated first, then scaled for brightness, then rotated for hue, using the same
        // value mappings as saturation, lum and hue.
        val matrix = ColorMatrix()
        matrix.setSaturation(saturationValue * 1.0f / 127)
        matrix.postConcat(ColorMatrix().apply { setScale(lum, lum, lum, 1f) })
        matrix.postConcat(ColorMatrix().apply { setRotate(0, hue) })
        matrix.postConcat(ColorMatrix().apply { setRotate(1, hue) })
        matrix.postConcat(ColorMatrix().apply { setRotate(2, hue) })
        val mPaint = Paint()
        mPaint.colorFilter = ColorMatrixColorFilter(matrix)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(this, 0f, 0f, mPaint)
        return bitmap
    }

    /**
     * 怀旧效果
     */
    fun Bitmap?.nostalgic(): Bitmap? {
        if (this == null) return null
        val width = this.width
        val height = this.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val pixels = IntArray(width * height)
        this.getPixels(pixels, 0, width, 0, 0, width, height)
        var pixColor: Int
        var newR: Int
        var newG: Int
        var newB: Int
        for (i in 0 until height) {
            for (k in 0 until width) {
                pixColor = pixels[i * width + k]
                val red = Color.red(pixColor)
                val green = Color.green(pixColor)
                val blue = Color.blue(pixColor)

                // All the coefficients are positive, so only an upper clamp is needed. For
                // example, white becomes 344, 306 and 238.9, which clamp and truncate to (255,
                // 255, 238).
                newR = (0.393 * red + 0.769 * green + 0.189 * blue).toInt()
                newG = (0.349 * red + 0.686 * green + 0.168 * blue).toInt()
                newB = (0.272 * red + 0.534 * green + 0.131 * blue).toInt()

                val maxvalue = 255
                newR = if (newR > maxvalue) maxvalue else newR
                newG = if (newG > maxvalue) maxvalue else newG
                newB = if (newB > maxvalue) maxvalue else newB
                pixels[i * width + k] = Color.argb(255, newR, newG, newB)
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * 柔化（需要处理边缘轮廓）
     */
    fun Bitmap?.soften(): Bitmap? {
        if (this == null) return null
        // The kernel adds up to 16, which is why each sum is divided by 16 below.
        val kernel = intArrayOf(1, 2, 1, 2, 4, 2, 1, 2, 1)
        val width = this.width
        val height = this.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val pixels = IntArray(width * height)
        this.getPixels(pixels, 0, width, 0, 0, width, height)
        var r: Int
        var g: Int
        var b: Int
        var temppix: Int
        var i = 1
        var j: Int
        // The loops start and end one pixel inside each edge, so every 3 by 3 read stays in bounds
        // and the outer frame keeps its source colours.
        while (i < height - 1) {
            j = 1
            while (j < width - 1) {
                var k = 0
                var tempred = 0
                var tempgreen = 0
                var tempblue = 0
                //通过遍历的方法取周围的像素点，累加，便于和矩阵相乘
                for (m in -1..1) {
                    for (n in -1..1) {
                        temppix = pixels[(i + m) * width + j + n]
                        //分道扬镳 三色通道分离
                        r = Color.red(temppix)
                        g = Color.green(temppix)
                        b = Color.blue(temppix)
                        //矩阵相乘累加
                        tempred += r * kernel[k]
                        tempgreen += g * kernel[k]
                        tempblue += b * kernel[k]
                        k++
                    }
                }

                //除16，化成小于255的数值
                //处理边界值
                tempred =
                    (tempred / 16).coerceAtMost(255).coerceAtLeast(0)
                tempgreen =
                    (tempgreen / 16).coerceAtMost(255).coerceAtLeast(0)
                tempblue =
                    (tempblue / 16).coerceAtMost(255).coerceAtLeast(0)
                pixels[i * width + j] =
                    Color.argb(255, tempred, tempgreen, tempblue)
                j++
            }
            i++
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * 光照效果
     *
     * @param centerX 光照中心点X
     * @param centerY 光照中心点Y
     */
    fun Bitmap?.sunshine(centerX: Int, centerY: Int): Bitmap? {
        if (this == null) return null
        val width = this.width
        val height = this.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        // The lit circle's radius is the smaller of the two centre coordinates. For example, a
        // centre of (100, 80) gives radius 80, and a radius of 0 brightens nothing.
        var radius = centerX.coerceAtMost(centerY) //中心区域 分割半径
        val proportion =
            (150).toFloat() //亮度增加比例
        val pixels = IntArray(width * height)
        this.getPixels(pixels, 0, width, 0, 0, width, height)
        var r: Int
        var g: Int
        var b: Int
        var d: Double
        var k = 1
        var j: Int
        while (k < height - 1) {
            j = 1
            while (j < width - 1) {
                //取中心点数值
                val NewPiex = pixels[k * width + j]
                //分道扬镳，进行三色分离
                r = Color.red(NewPiex)
                g = Color.green(NewPiex)
                b = Color.blue(NewPiex)

                //求光点距
                d = ((centerY - k).toDouble().pow(
                    2.0) + (centerX - j).toDouble().pow(2.0)).toInt().toDouble()
                // The squared distance is truncated to an integer before this comparison. Only
                // pixels strictly inside the circle are brightened.
                if (d < radius * radius) {
                    //离中心越近，亮度增加越多
                    val result =
                        (proportion * (1.0 - sqrt(d) / radius)).toInt()
                    // The boost falls linearly from 150 at the centre to 0 at the radius. For
                    // example, a pixel 40 pixels from the centre with radius 80 gains 150 × (1 −
                    // 0.5) = 75 in each channel.
                    r += result
                    g += result
                    b += result
                }
                //处理边界值
                r = r.coerceAtMost(255).coerceAtLeast(0)
                g = g.coerceAtMost(255).coerceAtLeast(0)
                b = b.coerceAtMost(255).coerceAtLeast(0)
                pixels[k * width + j] = Color.argb(255, r, g, b)
                j++
            }
            k++
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * 底片
     */
    fun Bitmap?.film(): Bitmap? {
        if (this == null) return null
        val width = this.width
        val height = this.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)//创建要返回的位图
        val pixels = IntArray(width * height)
        this.getPixels(pixels, 0, width, 0, 0, width, height)
        var pix: Int
        var r: Int
        var g: Int
        var b: Int
        var k = 1
        var j: Int
        while (k < height - 1) { //跳过第一行和最后一行
            j = 1
            while (j < width - 1) { //跳过第一个像素和最后一个像素
                pix = pixels[k * width + j]
                r = Color.red(pix)
                g = Color.green(pix)
                b = Color.blue(pix)

                // Each channel becomes 255 minus its value, so (10, 200, 255) turns into (245, 55,
                // 0). The one-pixel border is skipped and keeps its original colours.
                r = (255 - r).coerceAtMost(255).coerceAtLeast(0)
                g = (255 - g).coerceAtMost(255).coerceAtLeast(0)
                b = (255 - b).coerceAtMost(255).coerceAtLeast(0)
                pixels[k * width + j] = Color.argb(255, r, g, b)
                j++
            }
            k++
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * 锐化【Sharpen】  增强图片中物体边缘灰色的边线，通过对比度增强边缘两侧的像素。
     */
    fun Bitmap?.sharpen(): Bitmap? {
        if (this == null) return null
        // The centre weight is 9 and each of the eight neighbours is −1, so each output pixel is
        // pushed away from its surroundings. The weights add up to 1.
        val mask = intArrayOf(-1, -1, -1, -1, 9, -1, -1, -1, -1)
        val width = this.width
        val height = this.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val pixels = IntArray(width * height)
        this.getPixels(pixels, 0, width, 0, 0, width, height)
        // Neighbours come from this copy, so every output pixel uses the original colours even
        // though pixels is overwritten during the loop.
        val source = pixels.copyOf()
        var i = 1
        while (i < height - 1) {
            var j = 1
            while (j < width - 1) {
                var current = 0 //卷积核下标
                var r = 0
                var g = 0
                var b = 0
                for (n in -1..1) {
                    for (m in -1..1) {
                        //三原色分色处理
                        val pixel = source[(j + n) + (i + m) * width]
                        // Each term is scaled by 0.3 and truncated separately before it is added,
                        // so the result differs slightly from scaling the finished sum.
                        r += (Color.red(pixel) * mask[current] * 0.3f
                            ).toInt() //每项计算后取整再累加
                        g += (Color.green(pixel) * mask[current] * 0.3f).toInt()
                        b += (Color.blue(pixel) * mask[current] * 0.3f).toInt()
                        ++current
                    }
                }
                pixels[i * width + j] = Color.argb(
                    255, r.coerceAtMost(255).coerceAtLeast(0),
                    g.coerceAtMost(255).coerceAtLeast(0),
                    b.coerceAtMost(255).coerceAtLeast(0)
                )
                j++
            }
            i++
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * 浮雕
     */
    fun Bitmap?.emboss(): Bitmap? {
        if (this == null) return null
        val width = this.width
        val height = this.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val pixels = IntArray(width * height) //创建像素个数的底片
        this.getPixels(pixels, 0, width, 0, 0, width, height) //存取颜色

        var Pixel: Int
        var nextPixel: Int
        var newR: Int
        var newG: Int
        var newB: Int
        var i = 1
        var j: Int
        while (i < height - 1) { //跳过第一行和最后一行
            j = 1
            while (j < width - 1) { //跳过第一列和最后一列
                Pixel = pixels[i * width + j] //当前像素值
                // Pixels are processed from left to right, so the right-hand neighbour has not
                // been overwritten yet and still holds its original colour.
                nextPixel = pixels[i * width + j + 1] //下一个像素值

                //与下一个像素的差值，加上亮度偏量值 127
                newR = Color.red(nextPixel) - Color.red(Pixel) + 127
                newG = Color.green(nextPixel) - Color.green(Pixel) + 127
                newB = Color.blue(nextPixel) - Color.blue(Pixel) + 127
                newR = newR.coerceAtMost(255).coerceAtLeast(0)
                newG = newG.coerceAtMost(255).coerceAtLeast(0)
                newB = newB.coerceAtMost(255).coerceAtLeast(0)
                pixels[i * width + j] = Color.argb(255, newR, newG, newB)
                j++
            }
            i++
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }
}

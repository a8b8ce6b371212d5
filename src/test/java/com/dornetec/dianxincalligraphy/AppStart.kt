package com.dornetec.dianxincalligraphy

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: launches the manifest's MAIN/LAUNCHER activity under the real Application, with the
 * API setting on the stand-in server, follows every activity the app starts and saves a picture
 * of each screen to target/screens/.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        // Touching StandIn runs its init, which starts the server and sets api.base, oss.endpoint
        // and package.host before any activity is built.
        StandIn.server
        val app = RuntimeEnvironment.getApplication()
        val dir = File("target/screens").apply { mkdirs() }
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var n = 0
        // At most 10 screens, so two screens that keep opening each other cannot loop forever.
        while (intent != null && n < 10) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Runs work posted during start-up, so the picture shows the settled screen.
            shadowOf(Looper.getMainLooper()).idle()
            val file = File(dir, "${++n}-${type.simpleName}.png")
            picture(activity, file)
            println("screen $n: ${type.name} -> ${file.path}")
            // the next screen the app opens on its own (network replies included), if any
            val end = System.currentTimeMillis() + 3000
            // Polls for up to 3 s. The next start may follow a reply from another thread, so the
            // main looper is idled between polls. A null intent after the deadline ends the outer
            // loop.
            do {
                intent = shadowOf(app).nextStartedActivity
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            } while (intent == null && System.currentTimeMillis() < end)
        }
        // Fails if the manifest gives no launcher activity.
        assertTrue(n > 0)
    }

    private fun picture(activity: Activity, file: File) {
        val view = activity.window.decorView
        // The size comes from the layout pass in setup(). createBitmap throws if the width or
        // height is 0.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

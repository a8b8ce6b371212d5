package com.dornetec.dianxincalligraphy

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The stand-in server for the tests of this JVM; the app's api.base setting points at it.
 */
object StandIn {
    /**
     * One server for the whole JVM, shared by every test class.
     */
    @JvmField
    val server: StandInServer = StandInServer.start(0)

    /**
     * This runs only on first access, which is why tests touch StandIn.server before building
     * activities.
     */
    init {
        System.setProperty("api.base", server.baseUrl())
        System.setProperty("oss.endpoint", server.baseUrl())
        System.setProperty("package.host", server.baseUrl())
    }

    /** Runs the main looper until [done] holds (network replies arrive on other threads). */
    @JvmStatic
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Idling before each sleep lets callbacks posted by network threads run, so done() can
            // turn true.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}

/*
 * Runs a full cold start against ApiStubServer: sets up the launcher, follows and sets up the
 * activity it starts, and idles the looper so API results arrive. The first screen's texts are
 * then printed and its decor view drawn into a PNG. The test passes only if that screen is
 * NewUserInfoActivity.
 */
package com.talsarel.xqth

import android.graphics.Bitmap
import android.graphics.Canvas
import com.talsarel.xqth.ui.LauncherActivity
import com.talsarel.xqth.ui.info.NewUserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: the launcher under Robolectric, followed to the first screen, whose texts are
 * printed and whose picture is written to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Started first, so ApiRequestBuilder points at the server before any activity makes a
        // request.
        val server = startApi()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val screen = followStarted(launcher)
        // Gives work started by the new screen time to post back to the main thread before
        // anything is read.
        idle()
        val root = screen.window.decorView
        println("First screen: ${screen.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // The decor view must already have a non-zero size, because createBitmap rejects zero
        // dimensions. NATIVE graphics mode is what makes draw render real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // outputStream creates no folders, so target must already exist in the working directory.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Stopped before the assertion, so the server is stopped even when the screen turns out to
        // be wrong.
        server.stop()
        // A new user fills in the info first.
        assertEquals(NewUserInfoActivity::class.java, screen.javaClass)
    }
}

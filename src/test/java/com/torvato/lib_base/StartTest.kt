/*
 * Checks the app's start: the launcher lists its screens, each entry opens a screen that stays
 * open, and an ARouter path reaches SettingActivity with its extra. The first test also renders
 * the launcher into a PNG, which is why the class runs in Robolectric's native graphics mode,
 * where drawing produces real pixels.
 */
package com.torvato.lib_base

import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun launcherListsTheScreensAndTheAppIsSet() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = (activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ScrollView)
            .getChildAt(0) as LinearLayout
        assertEquals("工具", (list.getChildAt(0) as Button).text)
        // There are eleven entries and the first is labelled "工具". BaseApp.application being the
        // test's application shows that the app class was set up when Robolectric started it.
        assertEquals(11, list.childCount)
        assertSame(ApplicationProvider.getApplicationContext(), BaseApp.application)
        // the README's start command: the launcher's first screen as a PNG
        val root = activity.window.decorView
        // The decor view already has its size from setup; createBitmap throws if either side is 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path resolves against the working directory, so the file lands in that directory's
        // target folder.
        val png = File("target/start-screen.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start screen: $png")
    }

    @Test
    fun everyLauncherEntryOpensItsScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = (activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ScrollView)
            .getChildAt(0) as LinearLayout
        for (i in 0 until list.childCount) {
            list.getChildAt(i).performClick()
            val started = shadowOf(activity).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(started.component!!.className) as Class<android.app.Activity>
            val opened = Robolectric.buildActivity(screen, started).setup().get()
            assertFalse(opened.isFinishing)
            // Entries that carry a "fragment" extra open MainActivity hosting exactly one fragment
            // of that class; single throws when there are none or several.
            started.getStringExtra("fragment")?.let {
                assertEquals(it, (opened as MainActivity).supportFragmentManager.fragments.single().javaClass.name)
            }
        }
    }

    @Test
    fun routeOpensItsActivityWithItsExtra() {
        ARouter.getInstance().build("/base/route/SettingActivity").withString("pageName", "aboutUs").navigation()
        // The routed start is recorded on the application rather than on an activity, so it is
        // read from there.
        val started = shadowOf(BaseApp.application).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(SettingActivity::class.java, started).setup().get()
        val title = (page.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout).getChildAt(0)
        assertEquals("关于我们", (title as TextView).text)
    }
}

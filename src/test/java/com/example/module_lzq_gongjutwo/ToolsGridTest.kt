/*
 * Checks the tools grid that the launcher's "工具" button opens. With all-files access allowed, each
 * tile starts its own screen; without it, the tupian and wenjian tiles send the user to the
 * system's all-files-access settings page instead. allFilesAccess sets that app-op for this app
 * before the grid is opened. tap and the loop below read started intents one at a time from the
 * application's queue, so reads must follow clicks in order.
 */
package com.example.module_lzq_gongjutwo

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dorvevo.module_manage_tools.activity.jiami.PasswrodActivity
import com.dorvevo.module_manage_tools.activity.open.OpenPrivateSpaceActivity
import com.dorvevo.module_manage_tools.activity.yasuo.SelectDocumentActivity
import com.dorvevo.module_manage_tools.activity.yasuo.SelectMediaActivity
import com.torvato.lib_base.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(AndroidJUnit4::class)
class ToolsGridTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun storage() {
        ShadowEnvironment.addExternalDir("sdcard") // the device's shared storage, which the all-files check looks at
    }

    /** What the system's all-files-access switch writes for this app. */
    private fun allFilesAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, mode)

    private fun openGrid(): Activity {
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = (launcher.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout
        (0 until list.childCount).map { list.getChildAt(it) as Button }.first { it.text == "工具" }.performClick()
        // The launcher starts MainActivity again with a different intent, and that second
        // MainActivity is the grid.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
    }

    private fun Activity.tap(id: Int): String {
        findViewById<View>(id).performClick()
        val intent = shadowOf(app).nextStartedActivity
        // Names the started screen by its class, followed by a space and its "title" extra when
        // there is one, so the three tiles that share SelectMediaActivity give different strings,
        // such as the class name plus " 图片".
        return intent.component!!.className + (intent.getStringExtra("title")?.let { " $it" } ?: "")
    }

    @Test
    fun tilesOpenTheirScreens() {
        // Allowed means the all-files check passes, so the tiles go straight to their screens.
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val grid = openGrid()
        assertEquals(PasswrodActivity::class.java.name, grid.tap(R.id.iv_gongjutwo_jiami))
        assertEquals(OpenPrivateSpaceActivity::class.java.name, grid.tap(R.id.iv_gongjutwo_gongkai))
        assertEquals(SelectMediaActivity::class.java.name + " 图片", grid.tap(R.id.iv_gongjutwo_tupian))
        assertEquals(SelectMediaActivity::class.java.name + " 视频", grid.tap(R.id.iv_gongjutwo_shipin))
        assertEquals(SelectMediaActivity::class.java.name + " 音频", grid.tap(R.id.iv_gongjutwo_yinpin))
        assertEquals(SelectDocumentActivity::class.java.name, grid.tap(R.id.iv_gongjutwo_wenjian))
    }

    @Test
    fun withoutAllFilesAccessTheSettingsPageOpensInstead() {
        allFilesAccess(AppOpsManager.MODE_DEFAULT) // as installed: not switched on, permission not granted
        val grid = openGrid()
        // Each of these tiles sends the settings request with "package:" plus this app's package
        // name as its data, so the page opens on this app.
        for (tile in listOf(R.id.iv_gongjutwo_tupian, R.id.iv_gongjutwo_wenjian)) {
            grid.findViewById<View>(tile).performClick()
            val request = shadowOf(app).nextStartedActivity
            assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.action)
            assertEquals("package:" + app.packageName, request.dataString)
        }
        // nothing but the settings page went out
        generateSequence { shadowOf(app).nextStartedActivity }
            .forEach { assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, it.action) }
    }
}

/*
 * Checks the settings screen that the launcher's "设置" button opens, in offline and online mode.
 * AppConfig.IS_OFFLINE is a shared static flag. It decides whether feedback opens a local screen
 * or routes to a complaint page, and whether the service row shows. It is set before openSettings
 * and reset to true after each test, so the next test starts offline. Rows that go through ARouter
 * are read with routed from the application's queue, while the local feedback screen is read from
 * the settings activity.
 */
package com.torvato.module_home

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.torvato.lib_base.MainActivity
import com.torvato.lib_base.activity.SettingActivity
import com.torvato.lib_base.activity.WebViewActivity
import com.torvato.lib_base.constant.AppConfig
import com.torvato.module_home.activity.Activity_yijianfankui
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class SettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun restore() {
        AppConfig.IS_OFFLINE = true
    }

    private fun openSettings(): AppCompatActivity {
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = (launcher.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout
        (0 until list.childCount).map { list.getChildAt(it) as Button }.first { it.text == "设置" }.performClick()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
    }

    private fun routed(): Intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity

    @Test
    fun rowsOpenTheirPagesAndClearCacheToasts() {
        val settings = openSettings()
        // Offline, the service row is hidden.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.rl_settings_lxkf).visibility)

        settings.findViewById<View>(R.id.rl_settings_ss).performClick()
        routed().let {
            assertEquals(SettingActivity::class.java.name, it.component!!.className)
            assertEquals("privacyParent", it.getStringExtra("pageName"))
        }
        settings.findViewById<View>(R.id.rl_settings_gy).performClick()
        assertEquals("aboutUs", routed().getStringExtra("pageName"))

        // clear cache: cancel closes the dialog and keeps the cache, confirm shows the progress,
        // empties the cache and then toasts
        val cached = File(app.cacheDir, "cached.tmp").apply { writeText("x") }
        // A file written to the cache dir shows whether clearing really ran: cancel must leave it,
        // and confirm must delete it.
        settings.findViewById<View>(R.id.rl_settings_ql).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("你确定要清除缓存吗？", confirm.findViewById<TextView>(R.id.tv_common_dialog_message).text)
        confirm.findViewById<View>(R.id.tv_common_dialog_negtive).performClick()
        assertFalse(confirm.isShowing)
        assertTrue(cached.exists())
        settings.findViewById<View>(R.id.rl_settings_ql).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_common_dialog_positive).performClick()
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress.isShowing)
        // There is no toast before the clearing ends; ShadowToast starts each test empty, so a
        // toast here could only come from this click.
        assertNull(ShadowToast.getTextOfLatestToast())
        // The clearing does not finish within the click: 2.5 s of real time pass before the main
        // looper is idled to run what it posted, after which the progress dialog is gone and the
        // toast is shown.
        Thread.sleep(2500)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(progress.isShowing)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertFalse(cached.exists())
    }

    @Test
    fun offlineFeedbackCopiesTheAddress() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.rl_settings_yj).performClick()
        // Offline, the feedback row starts Activity_yijianfankui from the settings activity
        // itself, not through a route.
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(Activity_yijianfankui::class.java.name, intent.component!!.className)

        val feedback = Robolectric.buildActivity(Activity_yijianfankui::class.java, intent).setup().get()
        feedback.findViewById<View>(R.id.tv_youxiangfz).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copy button puts the feedback address in as the first clip item and shows a toast.
        assertEquals("feedback@example.com", clip.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        feedback.findViewById<View>(R.id.iv_yijianback).performClick()
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun onlineFeedbackOpensComplaintAndServiceRowShows() {
        // The flag is set before openSettings, so the screen is built in online mode.
        AppConfig.IS_OFFLINE = false
        val settings = openSettings()
        settings.findViewById<View>(R.id.rl_settings_yj).performClick()
        routed().let {
            assertEquals(SettingActivity::class.java.name, it.component!!.className)
            assertEquals("complaintParent", it.getStringExtra("pageName"))
        }

        val service = settings.findViewById<View>(R.id.rl_settings_lxkf)
        assertEquals(View.VISIBLE, service.visibility)
        service.performClick()
        routed().let {
            assertEquals(WebViewActivity::class.java.name, it.component!!.className)
            // The service row opens the web page at AppConfig.USER_SERVICE_URL, passed as the
            // "url" extra.
            assertEquals(AppConfig.USER_SERVICE_URL, it.getStringExtra("url"))
        }
    }
}

/*
 * Robolectric UI tests for the module's password-gated spaces. They drive the encrypted-space and
 * open-space password screens through their number pad and tip dialogs, then check the folders
 * created under the app's external files directory and the lists that show them. Shared
 * preferences carry the saved password and hint between screens. Helpers idle the main looper
 * after each step so posted work and dialog fragment transactions settle, and the open-space test
 * polls until a background file copy finishes.
 */
package com.dorvevo.module_manage_tools.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.activity.jiami.PasswrodActivity
import com.dorvevo.module_manage_tools.activity.jiami.PrivateSpaceActivity
import com.dorvevo.module_manage_tools.activity.open.OpenAddDataActivity
import com.dorvevo.module_manage_tools.activity.open.OpenPasswrodActivity
import com.dorvevo.module_manage_tools.activity.open.OpenPrivateSpaceActivity
import com.dorvevo.module_manage_tools.dialog.TipTextComfirmDialog
import com.dorvevo.module_manage_tools.utlis.SharedPreferencesUtil
import com.torvato.lib_base.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h800dp")
class PrivateSpacesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use fetches the instance through SharedPreferencesUtil instead of holding
     * one in the test.
     */
    private val prefs get() = SharedPreferencesUtil.getInstance(app)

    /**
     * Advances the paused main looper by 100 ms and runs the tasks due in that window; the helpers
     * call it after actions so clicks, toasts and dialog transactions take effect.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Polls for up to 60 seconds and idles the looper first in each round so results posted back
     * from other threads arrive; a condition still false after 60 s fails with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first search that returns the first TextView whose text equals text exactly, or null;
     * children are visited in index order, so an earlier match wins.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Types the digits on the activity's number pad. */
    private fun press(activity: Activity, digits: String) {
        val pad = activity.findViewById<View>(R.id.number_View)
        // Each character is looked up by its exact label inside the pad, so a character with no
        // matching key fails the test with a null-pointer exception.
        for (digit in digits) {
            // the key's cell (the text's parent) takes the tap
            (findText(pad, digit.toString())!!.parent as View).performClick()
        }
        // A single idle after the last digit runs the work the clicks posted, such as a toast or
        // the tip dialog.
        idle()
    }

    /**
     * Idles first so the transaction that adds the "tip_dialog" fragment completes; if no
     * TipTextComfirmDialog is shown under that tag, the cast fails.
     */
    private fun dialog(activity: FragmentActivity): View {
        idle()
        return (activity.supportFragmentManager.findFragmentByTag("tip_dialog") as TipTextComfirmDialog).requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun click(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Returns and removes the next started Intent, so each call consumes one start.
     */
    private fun nextStarted(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    private fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.rcl_private_space)

    /**
     * Idles so the list lays out first; a holder exists only for a position that is currently laid
     * out.
     */
    private fun row(activity: Activity, position: Int): View {
        idle()
        return list(activity).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Opens the add-folder dialog from the floating button, checks that it asks for a directory
     * name, enters name and confirms, with the confirm idled.
     */
    private fun addFolder(space: FragmentActivity, name: String) {
        space.findViewById<View>(R.id.fb_add).performClick()
        val input = dialog(space)
        assertEquals(space.getString(R.string.input_dir_name), input.text(R.id.tv_messege))
        input.findViewById<EditText>(R.id.tv_edt).setText(name)
        click(input, R.id.btn_yes)
    }

    /**
     * Covers password creation, a mismatched second entry, a matching pair, and later a wrong and
     * a right entry, then checks a video folder in the opened encrypted space.
     */
    @Test
    fun encryptedSpaceCreatesAndChecksThePasswordAndKeepsItsOwnFolders() {
        ARouter.getInstance().build("/moduleManageTools/route/PasswrodActivity").navigation()
        // ARouter starts the screen from the application context, so the route Intent is taken
        // from the application's shadow and used to build the activity.
        val route = shadowOf(app).nextStartedActivity
        var gate: FragmentActivity = Robolectric.buildActivity(PasswrodActivity::class.java, route).setup().get()
        assertEquals("创建密码", gate.findViewById<TextView>(R.id.tv_title).text)
        // With no saved password, the gate shows the creation title and hides the toolbar submit
        // view.
        assertEquals(View.GONE, gate.findViewById<View>(R.id.toolbar_submit).visibility)

        press(gate, "1234")
        // The first four digits count as the first entry, and a toast asks for the password again.
        assertEquals("请再次输入密码", ShadowToast.getTextOfLatestToast())
        press(gate, "5678")
        val mismatch = dialog(gate)
        assertEquals(gate.getString(R.string.pass_err), mismatch.text(R.id.tv_messege))
        click(mismatch, R.id.btn_yes)
        // After a mismatch is confirmed, key_password stays unset and reads back as the empty
        // default.
        assertEquals("", prefs.getString("key_password", ""))
        // starts over: the next entry is a first entry again
        press(gate, "4321")
        // The toast count rises from 1 to 2 only because a second "enter again" toast appeared,
        // which proves that 4321 was taken as a new first entry.
        assertEquals(2, ShadowToast.shownToastCount())
        press(gate, "4321")
        // The matching second entry saves the password, starts the private space and finishes the
        // gate.
        assertEquals("4321", prefs.getString("key_password", ""))
        assertEquals(PrivateSpaceActivity::class.java.name, nextStarted(gate).component!!.className)
        assertTrue(gate.isFinishing)

        // A fresh gate built without an Intent now finds a saved password, so it asks for entry
        // instead of creation.
        gate = Robolectric.buildActivity(PasswrodActivity::class.java).setup().get()
        assertEquals("输入密码", gate.findViewById<TextView>(R.id.tv_title).text)
        press(gate, "1111")
        val wrong = dialog(gate)
        assertEquals(gate.getString(R.string.pass_error), wrong.text(R.id.tv_messege))
        click(wrong, R.id.btn_yes)
        press(gate, "4321")
        val opened = nextStarted(gate)
        assertEquals(PrivateSpaceActivity::class.java.name, opened.component!!.className)

        // Built from the Intent the gate started, so the space receives any extras the gate added.
        val space = Robolectric.buildActivity(PrivateSpaceActivity::class.java, opened).setup().get()
        space.findViewById<RadioButton>(R.id.btn_video).performClick()
        addFolder(space, "电影")
        assertEquals("0个视频", row(space, 0).text(R.id.tv_num))
        // Encrypted-space folders live under private_space/VIDEO below the external files
        // directory, and nothing is created in the open space's private_open tree.
        val base = app.getExternalFilesDir(null)!!
        assertTrue(File(base, "private_space/VIDEO/电影").isDirectory)
        assertFalse(File(base, "private_open/VIDEO_OPEN/电影").exists())
        space.findViewById<RadioButton>(R.id.btn_pic).performClick()
        idle()
        // The picture tab lists zero items, which shows that folders are kept per media type.
        assertEquals(0, list(space).adapter!!.itemCount)
    }

    /**
     * Saves a password directly, reaches the open-space gate from the launcher entry, sets a hint,
     * sees it shown back, then enters the password.
     */
    @Test
    fun hintIsSavedThenShownAndTheRightPasswordOpensTheOpenSpace() {
        prefs.putData("key_password", "2468")
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The launcher entry is found by its visible label anywhere in the window's view tree.
        findText(launcher.window.decorView, "公开空间")!!.performClick()
        val started = nextStarted(launcher)
        assertEquals(OpenPasswrodActivity::class.java.name, started.component!!.className)
        val gate = Robolectric.buildActivity(OpenPasswrodActivity::class.java, started).setup().get()
        val hint = gate.findViewById<TextView>(R.id.toolbar_submit)
        // On this gate the toolbar submit view is visible and acts as the hint button.
        assertEquals(View.VISIBLE, hint.visibility)

        hint.performClick()
        val ask = dialog(gate)
        assertEquals(gate.getString(R.string.input_password_tip), ask.text(R.id.tv_messege))
        // With no hint saved, the tap opens an input dialog, and confirming saves the typed hint
        // under key_password_tip.
        ask.findViewById<EditText>(R.id.tv_edt).setText("偶数")
        click(ask, R.id.btn_yes)
        assertEquals("偶数", prefs.getString("key_password_tip", ""))

        hint.performClick()
        val show = dialog(gate)
        // Once a hint exists, the same tap shows it with a prefix and the input field hidden, and
        // confirming doesn't finish the gate.
        assertEquals("密码提示：偶数", show.text(R.id.tv_messege))
        assertEquals(View.GONE, show.findViewById<View>(R.id.tv_edt).visibility)
        click(show, R.id.btn_yes)
        assertFalse(gate.isFinishing)

        press(gate, "2468")
        assertEquals(OpenPrivateSpaceActivity::class.java.name, nextStarted(gate).component!!.className)
    }

    /**
     * Creates two folders in the open picture space, opens one, imports a picked picture, runs
     * selection mode and deletion, then deletes a folder after the space resumes.
     */
    @Test
    fun openSpaceFoldersTakeAPickedPictureThatIsSelectedAndDeletedThenAFolderIsDeleted() {
        ARouter.getInstance().build("/moduleManageTools/route/OpenPrivateSpaceActivity").navigation()
        val route = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(OpenPrivateSpaceActivity::class.java, route).setup()
        val space = controller.get()
        addFolder(space, "旅行")
        addFolder(space, "家人")
        val dirs = File(app.getExternalFilesDir(null), "private_open/PICTURE_OPEN")
        // File.list returns names in no fixed order, so they are compared as a set.
        assertEquals(setOf("旅行", "家人"), dirs.list()!!.toSet())
        assertEquals(2, list(space).adapter!!.itemCount)

        row(space, 0).performClick()
        val folder = File(dirs, "旅行")
        val open = nextStarted(space)
        // Tapping a row passes the folder's absolute path as key_file to the next screen.
        assertEquals(folder.absolutePath, open.getStringExtra("key_file"))
        val add = Robolectric.buildActivity(OpenAddDataActivity::class.java, open).setup().get()
        assertEquals("旅行", add.findViewById<TextView>(R.id.toolbar_title).text)

        // The permission is granted before the click, and the test then expects a chooser Intent
        // started for a result.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        add.findViewById<View>(R.id.fb_add).performClick()
        val pick = shadowOf(add).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        // A 3000-byte file in the cache directory is returned as the picked Uri; only its length
        // is checked on the copy.
        val picked = File(app.cacheDir, "beach.png").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val copy = File(folder, "beach.png")
        // The copy finishes asynchronously, so the test polls until the file inside the folder
        // reaches the full 3000 bytes.
        waitFor { copy.length() == 3000L }
        assertEquals(1, list(add).adapter!!.itemCount)

        row(add, 0).performLongClick()
        val submit = add.findViewById<TextView>(R.id.toolbar_submit)
        assertEquals(View.VISIBLE, submit.visibility)
        // the back key first only leaves selection mode
        add.onBackPressed()
        // Leaving selection mode makes the submit view INVISIBLE rather than GONE, and the screen
        // stays open.
        assertEquals(View.INVISIBLE, submit.visibility)
        assertFalse(add.isFinishing)
        row(add, 0).performLongClick()
        // In selection mode the submit view selects everything, after which its label offers to
        // cancel the selection and the row's check mark is selected.
        submit.performClick()
        assertEquals("取消全选", submit.text)
        assertTrue(row(add, 0).findViewById<View>(R.id.iv_selct).isSelected)
        add.findViewById<View>(R.id.fb_delete).performClick()
        val confirm = dialog(add)
        assertEquals("确定删除吗？", confirm.text(R.id.tv_messege))
        click(confirm, R.id.btn_yes)
        // Deleting removes the copy in the folder and leaves the picked source in the cache in
        // place.
        assertFalse(copy.exists())
        assertTrue(picked.exists())
        assertEquals(0, list(add).adapter!!.itemCount)

        // The space is taken through stop and restart, then the test waits until its list holds
        // both folders.
        controller.pause().stop().restart().start().resume()
        waitFor { list(space).adapter!!.itemCount == 2 }
        // The second row's name is read from its view because the test doesn't fix the order of
        // the two folders.
        val second = row(space, 1)
        val name = second.text(R.id.tv_name)
        // A long press on a folder row asks for confirmation in the tip dialog, and confirming
        // deletes that folder from disk and from the list.
        second.performLongClick()
        click(dialog(space), R.id.btn_yes)
        assertFalse(File(dirs, name).exists())
        assertEquals(1, list(space).adapter!!.itemCount)
    }
}

/*
 * Drives the diary screens end to end: it opens the list from the launcher, adds entries through
 * the add screen, then opens one in the detail screen and deletes it. openList hands back the
 * list's controller, so the same list can be paused, stopped, restarted and resumed, after which
 * it shows the stored rows again. Saving, loading and deleting complete asynchronously. For that
 * reason waitFor idles the main looper and polls, and rows waits for the adapter count before it
 * forces a layout.
 */
package com.example.module_lzq_gongjuthree

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.module_lzq_gongjuthree.activity.Activity_addriji
import com.example.module_lzq_gongjuthree.activity.Activity_lishimore
import com.example.module_lzq_gongjuthree.activity.Activity_rijixq
import com.torvato.lib_base.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class DiaryTest {
    /**
     * Polls up to 6000 times, each time running the main looper's queued tasks, checking cond and
     * sleeping 10 ms, so it fails after about 60 s of sleep; idling first lets results posted back
     * to the main thread land before cond is read.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(6000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(10)
        }
        fail("timed out: $what")
    }

    private fun openList(): ActivityController<Activity_lishimore> {
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = (launcher.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout
        (0 until list.childCount).map { list.getChildAt(it) as Button }.first { it.text == "日记" }.performClick()
        return Robolectric.buildActivity(Activity_lishimore::class.java, shadowOf(launcher).nextStartedActivity).setup()
    }

    /** The list's rows as "title/text", once Room has answered and the rows are laid out. */
    private fun rows(list: Activity, count: Int): List<String> {
        val recycler = list.findViewById<RecyclerView>(R.id.rlcv_lishimore)
        waitFor("$count rows") { recycler.adapter!!.itemCount == count }
        // A RecyclerView creates rows only when it is laid out after its adapter has items, hence
        // this fixed 480 by 800 pass; rows below that height would not become children and would
        // be left out of the result.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 480, 800)
        return (0 until recycler.childCount).map {
            val row = recycler.getChildAt(it)
            row.findViewById<TextView>(R.id.tv_item_lishi_title).text.toString() + "/" + row.findViewById<TextView>(R.id.tv_item_lishi_content).text
        }
    }

    private fun add(list: Activity, title: String, text: String) {
        list.findViewById<View>(R.id.iv_lishimore_add).performClick()
        val intent: Intent = shadowOf(list).nextStartedActivity
        val add = Robolectric.buildActivity(Activity_addriji::class.java, intent).setup().get()
        add.findViewById<EditText>(R.id.et_addjiri_content).setText(text)
        // The content is already set, so an empty title alone makes save refuse: the toast shows
        // at once and the add screen stays open.
        if (title.isEmpty()) {
            add.findViewById<View>(R.id.iv_addriji_baocun).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("内容不能为空哦", ShadowToast.getTextOfLatestToast())
            assertFalse(add.isFinishing)
            return
        }
        add.findViewById<EditText>(R.id.et_addjiri_title).setText(title)
        add.findViewById<View>(R.id.iv_addriji_baocun).performClick()
        // The add screen finishes once the save completes, and only then is the success toast
        // checked.
        waitFor("saved") { add.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun addOpenAndDeleteEntries() {
        val controller = openList()
        val list = controller.get()
        assertEquals(emptyList<String>(), rows(list, 0))
        // This entry is rejected, so the list later holds two rows, in the order they were added.
        add(list, "", "没有标题")
        add(list, "周一", "去公园散步")
        add(list, "周二", "读完一本书")
        // back on the same list, it shows what is stored
        controller.pause().stop().restart().resume()
        assertEquals(listOf("周一/去公园散步", "周二/读完一本书"), rows(list, 2))

        // open the second entry by its position and delete it
        list.findViewById<RecyclerView>(R.id.rlcv_lishimore).getChildAt(1).performClick()
        // The detail screen gets the entry by its list position, here 1 for the second row.
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(1, intent.getIntExtra("position", -1))
        val detail = Robolectric.buildActivity(Activity_rijixq::class.java, intent).setup().get()
        val title = detail.findViewById<TextView>(R.id.tv_rijixq_title)
        waitFor("detail shown") { title.text.isNotEmpty() }
        assertEquals("周二", title.text.toString())
        assertEquals("读完一本书", detail.findViewById<TextView>(R.id.tv_rijixq_content).text.toString())
        detail.findViewById<View>(R.id.tv_bijixqdelete).performClick()
        waitFor("deleted") { detail.isFinishing }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())

        controller.pause().stop().restart().resume()
        // Reread after the restart, the list keeps only the first entry, which shows that the
        // stored entry was deleted and not just its row.
        assertEquals(listOf("周一/去公园散步"), rows(list, 1))
    }
}

/*
 * Drives two screens through Robolectric and the Compose rule. The home screen is checked against
 * storage figures registered with ShadowStatFs and against the activity each tile starts. The
 * archive list is fed by FakeMediaStore, and its tap-and-confirm flow must extract only the tapped
 * archive. Each test launches through ActivityScenario, waits with the await extension for the
 * first expected text, then checks started intents or files on external storage.
 */
package com.dorvevo.module_manage_tools.yasuo

import android.os.Environment
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dorvevo.module_manage_tools.activity.yasuo.CompressRecordActivity
import com.dorvevo.module_manage_tools.activity.yasuo.FileManageHomeActivity
import com.dorvevo.module_manage_tools.activity.yasuo.SelectDocumentActivity
import com.dorvevo.module_manage_tools.activity.yasuo.SelectMediaActivity
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(AndroidJUnit4::class)
class FileManageHomeActivityTest {
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(Dispatchers.Main)

    @Test
    fun showsTheStorageTheHostReportsAndTilesOpenTheirScreens() {
        // 4 KiB blocks: 64 GB in all, 48 GB available
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 * 1024 * 1024, 12 * 1024 * 1024, 12 * 1024 * 1024)
        // Used space is total minus available, 4 Mi blocks of 4 KiB or 16 GB, so the screen must
        // show "16GB/64GB" and 16 of 64 as 25%.
        val scenario = ActivityScenario.launch(FileManageHomeActivity::class.java)
        compose.await { compose.onAllNodesWithText("16GB/64GB").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("25%").assertExists()

        // Every node with a click action counts, so the screen must hold exactly four, and their
        // semantics order fixes which title each gets.
        val tiles = compose.onAllNodes(hasClickAction())
        tiles.assertCountEquals(4)
        // The fourth tile starts SelectDocumentActivity with no "title" extra, so getStringExtra
        // gives null and matches the null entry.
        val titles = listOf("图片", "视频", "音频", null)
        for (i in 0..3) {
            tiles[i].performClick()
            scenario.onActivity {
                // nextStartedActivity removes the intent it returns, so each pass sees only the
                // one its own click started.
                val next = shadowOf(it).nextStartedActivity
                val target = if (titles[i] == null) SelectDocumentActivity::class.java else SelectMediaActivity::class.java
                assertEquals(target.name, next.component!!.className)
                assertEquals(titles[i], next.getStringExtra("title"))
            }
        }
    }
}

@RunWith(AndroidJUnit4::class)
class CompressRecordActivityTest {
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(Dispatchers.Main)

    /**
     * One entry holding "content of " plus its name, stored as an application/zip row so the
     * extracted text can be compared.
     */
    private fun zip(name: String, entry: String): File {
        val bytes = java.io.ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { it.putNextEntry(ZipEntry(entry)); it.write("content of $entry".toByteArray()) }
        }.toByteArray()
        return FakeMediaStore.addFile(name, "application/zip", bytes)
    }

    /**
     * install must come first, since addFile writes to the table the provider's onCreate creates;
     * the PDF row checks that only archives are listed.
     */
    private fun openList(): File {
        FakeMediaStore.install()
        val first = zip("first.zip", "one.txt")
        zip("second.zip", "two.txt")
        FakeMediaStore.addFile("report.pdf", "application/pdf", ByteArray(10))
        ActivityScenario.launch(CompressRecordActivity::class.java)
        compose.await { compose.onAllNodesWithText("first.zip").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("second.zip").assertExists()
        compose.onAllNodesWithText("report.pdf").assertCountEquals(0)
        compose.onNodeWithText("first.zip").performClick()
        compose.onNodeWithText("确认解压缩").assertExists()
        return first
    }

    @Test
    fun confirmingUnzipsTheTappedArchiveBesideIt() {
        val first = openList()
        compose.onNodeWithText("确定").performClick()
        // Extraction goes into a folder named after the archive without its extension, beside it.
        val entry = File(first.parentFile, "first/one.txt")
        // Waiting also for the 正在解压缩中 text to go means the extraction has ended before the content
        // is read.
        compose.await { entry.exists() && compose.onAllNodesWithText("正在解压缩中").fetchSemanticsNodes().isEmpty() }
        assertEquals("content of one.txt", entry.readText())
        assertFalse(File(first.parentFile, "second").exists())
    }

    @Test
    fun dismissingUnzipsNothing() {
        val first = openList()
        compose.onNodeWithText("取消").performClick()
        compose.onAllNodesWithText("确认解压缩").assertCountEquals(0)
        // Cancelling closes the dialog and creates no folder.
        assertFalse(File(first.parentFile, "first").exists())
    }
}

/*
 * Tests the media picker opened with the "图片" title. The store holds two images of known sizes and
 * one audio file. The screen must list only the images and zip a full selection into a document
 * picked in the save screen. It must also delete selected files with the list reloaded each time,
 * open a row in DisplayImageActivity and reject an unknown title. Actions go through the Compose
 * UI, and started intents are read through Robolectric shadows.
 */
package com.dorvevo.module_manage_tools.yasuo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dorvevo.module_manage_tools.activity.yasuo.DisplayImageActivity
import com.dorvevo.module_manage_tools.activity.yasuo.SelectMediaActivity
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.ZipInputStream

@RunWith(AndroidJUnit4::class)
class SelectMediaActivityTest {
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(Dispatchers.Main)

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private lateinit var a: File
    private lateinit var b: File

    @Before
    fun setUp() {
        FakeMediaStore.install()
        // Sizes of 300 and 200 bytes let the zip test tie each entry to its source file.
        a = FakeMediaStore.addFile("a.jpg", "image/jpeg", ByteArray(300) { 1 })
        b = FakeMediaStore.addFile("b.png", "image/png", ByteArray(200) { 2 })
        FakeMediaStore.addFile("song.mp3", "audio/mpeg", ByteArray(100))
    }

    /**
     * The "title" extra chooses which media type the screen lists.
     */
    private fun intent(title: String) = Intent(app, SelectMediaActivity::class.java).putExtra("title", title)

    private fun openImages(): ActivityScenario<SelectMediaActivity> {
        val scenario = ActivityScenario.launch<SelectMediaActivity>(intent("图片"))
        // Once a.jpg shows, the query has finished, so b.png is checked without waiting.
        compose.await { compose.onAllNodesWithText("a.jpg").fetchSemanticsNodes().isNotEmpty() }
        return scenario
    }

    @Test
    fun zipsTheSelectedImagesIntoTheChosenDocument() {
        val scenario = openImages()
        compose.onNodeWithText("b.png").assertExists()
        // The audio row stays out because the 图片 title limits the list to image rows.
        compose.onAllNodesWithText("song.mp3").assertCountEquals(0)

        compose.onNodeWithText("编辑").performClick()
        compose.onNodeWithText("全选").performClick()
        compose.onNodeWithText("压缩").performClick()
        compose.onNodeWithText("确认压缩").assertExists()
        compose.onNodeWithText("确定").performClick()

        // The document the user picks in the system save screen, as the host's provider gives it
        val chosen = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Achosen.zip")
        // Registered before the result is delivered, so writes to the chosen URI end up in out.
        val out = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(chosen, out)
        scenario.onActivity {
            // The save screen is requested with ACTION_CREATE_DOCUMENT, and the reply with the
            // chosen URI is delivered at once.
            val request = shadowOf(it).nextStartedActivityForResult
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
            shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(chosen))
        }
        compose.await {
            ShadowToast.getTextOfLatestToast() == "压缩成功，可前往您选择的保存位置查看"
        }
        // Maps each entry name to its uncompressed length; generateSequence stops when nextEntry
        // returns null.
        val entries = HashMap<String, Int>()
        ZipInputStream(ByteArrayInputStream(out.toByteArray())).use { zip ->
            generateSequence { zip.nextEntry }.forEach { entries[it.name] = zip.readBytes().size }
        }
        // Exactly two entries, named by display name and of full size, with nothing from the audio
        // file.
        assertEquals(mapOf("a.jpg" to 300, "b.png" to 200), entries)
    }

    @Test
    fun deletesOnlyTheSelectedFile() {
        openImages()
        compose.onNodeWithText("编辑").performClick()
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText("a.jpg"))).performClick()
        compose.onNodeWithText("删除").performClick()
        compose.onNodeWithText("确认删除").assertExists()
        compose.onNodeWithText("确定").performClick()
        // waitForIdle suffices for the file and toast checks; the list change is awaited
        // separately.
        compose.waitForIdle()

        // Only the row whose nested control was clicked loses its file.
        assertFalse(a.exists())
        assertTrue(b.exists())
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // The deleted row leaves the list after the reload.
        compose.await { compose.onAllNodesWithText("a.jpg").fetchSemanticsNodes().isEmpty() }

        // a second delete reloads the list too
        compose.onNodeWithText("编辑").performClick()
        // Deleting b.png next checks that a later delete reloads the list too.
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText("b.png"))).performClick()
        compose.onNodeWithText("删除").performClick()
        compose.onNodeWithText("确定").performClick()
        compose.await { compose.onAllNodesWithText("b.png").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aRowOpensItsViewer() {
        val scenario = openImages()
        compose.onNodeWithText("a.jpg").performClick()
        scenario.onActivity {
            val next = shadowOf(it).nextStartedActivity
            // The viewer gets the display name and the full storage path from the store row.
            assertEquals(DisplayImageActivity::class.java.name, next.component!!.className)
            assertEquals("a.jpg", next.getStringExtra("imageName"))
            assertEquals(a.path, next.getStringExtra("imagePath"))
        }
    }

    @Test
    fun anUnknownTitleIsRefused() {
        // A title outside the media titles makes setup throw, so no list opens.
        assertThrows(IllegalArgumentException::class.java) {
            Robolectric.buildActivity(SelectMediaActivity::class.java, intent("文档")).setup()
        }
    }
}

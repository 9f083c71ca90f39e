/*
 * Tests the document picker against FakeMediaStore. Three documents of different mime types and
 * one image are added before each test. The list must show only the documents, filter them by tab
 * and open a row through a chooser. It must also delete selected rows and zip a selection into a
 * document chosen in the save screen. shown polls for an exact set of names, since loading and
 * reloading finish off the test thread.
 */
package com.dorvevo.module_manage_tools.yasuo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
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
import com.dorvevo.module_manage_tools.activity.yasuo.SelectDocumentActivity
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.ZipInputStream

@RunWith(AndroidJUnit4::class)
class SelectDocumentActivityTest {
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(Dispatchers.Main)

    @Before
    fun setUp() {
        FakeMediaStore.install()
        FakeMediaStore.addFile("report.pdf", "application/pdf", ByteArray(10))
        FakeMediaStore.addFile("letter.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", ByteArray(10))
        FakeMediaStore.addFile("notes.txt", "text/plain", ByteArray(10))
        // This image row must never appear in the document list.
        FakeMediaStore.addFile("photo.jpg", "image/jpeg", ByteArray(10))
    }

    /** Waits until the list shows exactly these documents. */
    private fun shown(vararg names: String) = compose.await {
        // A listed name must match one node and any other none, so leftover, missing or doubled
        // rows keep the wait going.
        listOf("report.pdf", "letter.docx", "notes.txt", "photo.jpg").all {
            compose.onAllNodesWithText(it).fetchSemanticsNodes().size == if (it in names) 1 else 0
        }
    }

    @Test
    fun tabsFilterByTypeAndARowOpensTheFile() {
        val scenario = ActivityScenario.launch(SelectDocumentActivity::class.java)
        shown("report.pdf", "letter.docx", "notes.txt")
        compose.onNodeWithText("PDF").performClick()
        shown("report.pdf")
        compose.onNodeWithText("DOC").performClick()
        shown("letter.docx")
        compose.onNodeWithText("TXT").performClick()
        shown("notes.txt")

        // The row opens through a chooser whose wrapped EXTRA_INTENT views a content URI with the
        // row's mime type.
        compose.onNodeWithText("notes.txt").performClick()
        scenario.onActivity {
            val chooser = shadowOf(it).nextStartedActivity
            @Suppress("DEPRECATION")
            val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals("content", view.data!!.scheme)
            assertEquals("text/plain", view.type)
        }
    }

    /**
     * Clicks the clickable node nested inside the row carrying this name, not the name text
     * itself.
     */
    private fun select(name: String) =
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText(name))).performClick()

    @Test
    fun eachDeleteReloadsTheList() {
        ActivityScenario.launch(SelectDocumentActivity::class.java)
        shown("report.pdf", "letter.docx", "notes.txt")
        // Each pair is the file to delete and the names left after it. Rows vanish because
        // FakeMediaStore's query drops rows whose file is gone.
        for ((name, left) in listOf("report.pdf" to arrayOf("letter.docx", "notes.txt"), "notes.txt" to arrayOf("letter.docx"))) {
            compose.onNodeWithText("编辑").performClick()
            select(name)
            compose.onNodeWithText("删除").performClick()
            compose.onNodeWithText("确定").performClick()
            shown(*left)
        }
    }

    @Test
    fun aZipSavedAfterTheScreenIsRecreatedHoldsTheSelection() {
        val scenario = ActivityScenario.launch(SelectDocumentActivity::class.java)
        shown("report.pdf", "letter.docx", "notes.txt")
        compose.onNodeWithText("编辑").performClick()
        select("notes.txt")
        compose.onNodeWithText("压缩").performClick()
        compose.onNodeWithText("确定").performClick()
        lateinit var request: Intent
        // The request is read before recreation so its result can be delivered to the new
        // instance.
        scenario.onActivity { request = shadowOf(it).nextStartedActivityForResult.intent }
        // the device turns while the system save screen is open
        scenario.recreate()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val chosen = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Adocs.zip")
        val out = ByteArrayOutputStream()
        // The content resolver then hands out to whoever opens the chosen URI, so the archive
        // bytes land there.
        shadowOf(app.contentResolver).registerOutputStream(chosen, out)
        scenario.onActivity { shadowOf(it).receiveResult(request, Activity.RESULT_OK, Intent().setData(chosen)) }
        compose.await { ShadowToast.getTextOfLatestToast() == "压缩成功，可前往您选择的保存位置查看" }
        // The first entry is the one selected before recreation, so the selection survived it.
        ZipInputStream(ByteArrayInputStream(out.toByteArray())).use { assertEquals("notes.txt", it.nextEntry.name) }
    }
}

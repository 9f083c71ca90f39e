package com.dorvevo.module_manage_tools.yasuo

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dorvevo.module_manage_tools.activity.yasuo.SelectDocumentActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SelectDocumentActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        FakeMediaStore.install()
        FakeMediaStore.addFile("report.pdf", "application/pdf", ByteArray(10))
        FakeMediaStore.addFile("letter.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", ByteArray(10))
        FakeMediaStore.addFile("notes.txt", "text/plain", ByteArray(10))
        FakeMediaStore.addFile("photo.jpg", "image/jpeg", ByteArray(10))
    }

    /** Waits until the list shows exactly these documents. */
    private fun shown(vararg names: String) = compose.await {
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
}

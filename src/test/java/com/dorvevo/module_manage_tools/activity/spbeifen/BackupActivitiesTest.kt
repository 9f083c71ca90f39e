/*
 * Robolectric tests for the picture manager and the video and document backup screens. Each is fed
 * rows and real files through a MediaStoreHost installed as the MediaStore provider. Most tests
 * wait with waitUntil for a list to load, select rows with a long press that enters selection mode
 * followed by taps, then act and check both the on-screen list and the files or rows left behind.
 * An @After step drains animations between tests.
 */
package com.dorvevo.module_manage_tools.activity.spbeifen

import android.content.Context
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.activity.picmanagement.PictureManagerActivity
import com.dorvevo.module_manage_tools.activity.picmanagement.PictureManagerViewModel
import com.dorvevo.module_manage_tools.model.VideoBackupViewModel
import com.dorvevo.module_manage_tools.activity.wenjianbeifen.DocumentBackupActivity
import com.dorvevo.module_manage_tools.activity.wenjianbeifen.ShowData2Activity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class BackupActivitiesTest {
    /**
     * The host picks a table from each Uri's second path segment, so these three collections map
     * to its images, video and file tables.
     */
    private val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    private val videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    private val files = MediaStore.Files.getContentUri("external")
    private val ctx: Context get() = ApplicationProvider.getApplicationContext()

    /** Lets started animations end, so none is left running into the next test. */
    @After
    fun finishAnimations() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun pictureManagerDeletesTheSelectedPictureFromMediaStoreAndGrid() {
        val host = MediaStoreHost.install()
        host.add(ctx, images, "a.jpg", "image/jpeg", 3)
        host.add(ctx, images, "b.png", "image/png", 2)
        host.add(ctx, images, "c.gif", "image/gif", 1)
        Robolectric.buildActivity(PictureManagerActivity::class.java).setup().get().run {
            val grid = findViewById<RecyclerView>(R.id.rcl_picture)
            waitUntil { grid.adapter!!.itemCount == 3 }
            // Selection takes a long press and then a tap on the same row; position 0 holds a.jpg
            // because its date_modified of 3 is the largest.
            grid.item(0).performLongClick()
            grid.item(0).performClick()
            findViewById<View>(R.id.fb_delete).performClick()
            confirmTipDialog()
            waitUntil { grid.adapter!!.itemCount == 2 }
        }
        // names reads rows in _id order, so the remaining files appear in insertion order.
        assertEquals(listOf("b.png", "c.gif"), host.names(images))
    }

    @Test
    fun videoBackupCopiesTheTwoSelectedVideosAndMyBackupListsThem() {
        val host = MediaStoreHost.install()
        host.add(ctx, videos, "v1.mp4", "video/mp4", 3)
        host.add(ctx, videos, "v2.mp4", "video/mp4", 2)
        host.add(ctx, videos, "v3.mp4", "video/mp4", 1)
        val activity = Robolectric.buildActivity(VideoBackupActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.rcl_picture)
        waitUntil { grid.adapter!!.itemCount == 3 }
        // With date_modified 3, 2, 1, positions 0 and 1 are v1.mp4 and v2.mp4, and both get
        // selected.
        grid.item(0).performLongClick()
        grid.item(0).performClick()
        grid.item(1).performClick()
        activity.findViewById<View>(R.id.btn_backup).performClick()
        // The backup finishes asynchronously, and its finish toast marks the copy as done.
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.backup_finish) }

        activity.findViewById<View>(R.id.btn_my_backup).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The my-backup screen receives the backup folder's path as key_file.
        val dir = File(intent.getStringExtra("key_file")!!)
        assertEquals(setOf("v1.mp4", "v2.mp4"), dir.list()!!.toSet())
        // The copy holds the text MediaStoreHost wrote for v2.mp4, so the content was copied and
        // not just the name.
        assertEquals("content of v2.mp4", File(dir, "v2.mp4").readText())
        val show = Robolectric.buildActivity(ShowDataActivity::class.java, intent).setup().get()
        assertEquals(2, show.findViewById<RecyclerView>(R.id.rcl_private_space).adapter!!.itemCount)
    }

    @Test
    fun backupWithNothingSelectedShowsItsTipAndCopiesNothing() {
        val host = MediaStoreHost.install()
        host.add(ctx, videos, "v1.mp4", "video/mp4", 1)
        Robolectric.buildActivity(VideoBackupActivity::class.java).setup().get().run {
            waitUntil { findViewById<RecyclerView>(R.id.rcl_picture).adapter!!.itemCount == 1 }
            findViewById<View>(R.id.btn_backup).performClick()
            // With nothing selected, the backup button only shows its tip toast, which is checked
            // straight after the click.
            assertEquals(getString(R.string.video_backup_tip), ShadowToast.getTextOfLatestToast())
            findViewById<View>(R.id.btn_my_backup).performClick()
            // No backup folder exists when nothing was copied.
            assertFalse(File(shadowOf(this).nextStartedActivity.getStringExtra("key_file")!!).exists())
        }
    }

    /** Opens document backup on [count] documents, selects the first two and waits for their backup. */
    private fun backUpTheFirstTwoOf(count: Int): DocumentBackupActivity {
        val activity = Robolectric.buildActivity(DocumentBackupActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcl_picture)
        waitUntil { list.adapter!!.itemCount == count }
        // A long press and a tap select row 0, and a tap adds row 1; these are the two rows with
        // the largest date_modified.
        list.item(0).performLongClick()
        list.item(0).performClick()
        list.item(1).performClick()
        val backup = activity.findViewById<TextView>(R.id.btn_backup)
        backup.performClick()
        waitUntil { backup.text == activity.getString(R.string.one_key_backup) }
        return activity
    }

    @Test
    fun documentBackupCopiesTwoDocumentsAndMyBackupDeletesOne() {
        val host = MediaStoreHost.install()
        host.add(ctx, files, "a.pdf", "application/pdf", 3)
        host.add(ctx, files, "b.txt", "text/plain", 2)
        host.add(ctx, files, "c.doc", "application/msword", 1)
        val activity = backUpTheFirstTwoOf(3)
        // the back key first only leaves selection mode
        activity.onBackPressed()
        // Leaving selection mode makes the submit view INVISIBLE, and the activity stays open.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.toolbar_submit).visibility)
        assertFalse(activity.isFinishing)

        activity.findViewById<View>(R.id.btn_my_backup).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        val dir = File(intent.getStringExtra("key_file")!!)
        // a.pdf and b.txt are the two newest documents, with date_modified 3 and 2, so they are
        // the ones copied.
        assertEquals(setOf("a.pdf", "b.txt"), dir.list()!!.toSet())
        val show = Robolectric.buildActivity(ShowData2Activity::class.java, intent).setup().get()
        val backups = show.findViewById<RecyclerView>(R.id.rcl_private_space)
        assertEquals(2, backups.adapter!!.itemCount)
        // Selecting the first backup and confirming the delete removes one item from both the list
        // and the folder.
        backups.item(0).performLongClick()
        backups.item(0).performClick()
        show.findViewById<View>(R.id.fb_delete).performClick()
        show.confirmTipDialog()
        assertEquals(1, backups.adapter!!.itemCount)
        assertEquals(1, dir.list()!!.size)
    }

    @Test
    fun documentBackupKeepsTwoSelectedFilesOfOneName() {
        val host = MediaStoreHost.install()
        // Both rows are named a.txt, but their files sit in different external-files
        // subdirectories, "one" and "two", so both sources exist.
        host.add(ctx, files, "a.txt", "text/plain", 2, "one")
        host.add(ctx, files, "a.txt", "text/plain", 1, "two")
        val activity = backUpTheFirstTwoOf(2)
        activity.findViewById<View>(R.id.btn_my_backup).performClick()
        // Two files in the backup folder show that the second a.txt was kept alongside the first
        // instead of replacing it.
        assertEquals(2, File(shadowOf(activity).nextStartedActivity.getStringExtra("key_file")!!).list()!!.size)
    }

    @Test
    fun pictureAndVideoListsTakeFiftyAtATime() {
        val host = MediaStoreHost.install()
        // Adds 51 pictures and 51 videos, one more than the expected page size, with date_modified
        // 0 to 50.
        repeat(51) {
            host.add(ctx, images, "p$it.jpg", "image/jpeg", it.toLong())
            host.add(ctx, videos, "v$it.mp4", "video/mp4", it.toLong())
        }
        for (screen in listOf(PictureManagerActivity::class.java, VideoBackupActivity::class.java)) {
            val grid = Robolectric.buildActivity(screen).setup().get().findViewById<RecyclerView>(R.id.rcl_picture)
            // The test waits only for the first rows to arrive; exactly 50 then shows that the
            // first load takes 50 of the 51.
            waitUntil { grid.adapter!!.itemCount > 0 }
            assertEquals(50, grid.adapter!!.itemCount)
        }
    }

    @Test
    fun closedScreensLetGoOfTheirViewModels() {
        val pictures = Robolectric.buildActivity(PictureManagerActivity::class.java).setup()
        // The LiveData is fetched from the activity's ViewModelStore before destruction, so it can
        // still be checked after the activity is destroyed.
        val photoInfos = ViewModelProvider(pictures.get())[PictureManagerViewModel::class.java].photoInfos
        val videos = Robolectric.buildActivity(VideoBackupActivity::class.java).setup()
        val videoInfos = ViewModelProvider(videos.get())[VideoBackupViewModel::class.java].videoInfos
        pictures.pause().stop().destroy()
        videos.pause().stop().destroy()
        // After destroy, neither LiveData may keep an observer, since one that remained would
        // still reference the destroyed screen.
        assertFalse(photoInfos.hasObservers() || videoInfos.hasObservers())
    }
}

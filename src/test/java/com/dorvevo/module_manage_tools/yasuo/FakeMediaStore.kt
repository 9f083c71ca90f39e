package com.dorvevo.module_manage_tools.yasuo

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.test.junit4.ComposeTestRule
import org.robolectric.Robolectric
import java.io.File

/**
 * The host's MediaStore ("media" authority) for tests: one SQLite table of files; the images,
 * video and audio tables are its rows of that mime type.
 */
class FakeMediaStore : ContentProvider() {
    companion object {
        /**
         * Set only by onCreate, so install must run before addFile. Each install starts a new,
         * empty database.
         */
        private lateinit var db: SQLiteDatabase

        fun install() {
            // Registers the provider under the "media" authority and runs its onCreate.
            Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        }

        /** Writes a real file on external storage and adds its row. */
        fun addFile(name: String, mime: String, bytes: ByteArray): File {
            // The file must exist on disk, because query drops any row whose _data path is
            // missing.
            val file = File(Environment.getExternalStorageDirectory(), name)
            file.writeBytes(bytes)
            db.insert("files", null, ContentValues().apply {
                put("_data", file.path)
                put("_display_name", name)
                // Every row gets the same date_added, so a sort on it leaves all rows tied.
                put("date_added", 1_700_000_000L)
                put("_size", file.length())
                put("mime_type", mime)
            })
            return file
        }
    }

    override fun onCreate(): Boolean {
        // A null path gives an in-memory database, which ends with the provider.
        db = SQLiteDatabase.create(null)
        db.execSQL("create table files(_id integer primary key autoincrement, _data text, _display_name text, date_added integer, _size integer, mime_type text)")
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        // As on the device, a file deleted from storage leaves the store
        db.query("files", arrayOf("_id", "_data"), null, null, null, null, null).use { c ->
            while (c.moveToNext()) if (!File(c.getString(1)).exists()) db.delete("files", "_id=?", arrayOf(c.getString(0)))
        }
        val prefix = when (uri.pathSegments[1]) {
            "images" -> "image/"
            "video" -> "video/"
            "audio" -> "audio/"
            else -> ""
        }
        // The caller's selection sits in parentheses so that an "or" in it cannot escape the mime
        // filter.
        val where = "mime_type like ?" + (selection?.let { " and ($it)" } ?: "")
        // The prefix argument goes first because its placeholder comes first.
        return db.query("files", projection, where, arrayOf("$prefix%") + (args ?: emptyArray()), null, null, sortOrder)
    }

    /**
     * Writes through the resolver are ignored. Rows come only from addFile and leave only when
     * their file is deleted.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int = 0
}

/**
 * Waits up to 60 s for work on other threads: lets the main looper and the composition settle, then
 * checks the condition. The rules run the screens' effects on Dispatchers.Main, as on a device; the
 * rule's own test dispatcher resumes a flow collector on the worker thread that emitted, where its
 * state write can race the composition and never be shown.
 */
fun ComposeTestRule.await(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (true) {
        // Idles before each check so the composition has applied state posted from other threads.
        waitForIdle()
        if (condition()) return
        // The deadline is checked after the condition, so a condition met on the last pass still
        // passes.
        check(System.currentTimeMillis() < end) { "condition not met in 60 s" }
        Thread.sleep(20)
    }
}

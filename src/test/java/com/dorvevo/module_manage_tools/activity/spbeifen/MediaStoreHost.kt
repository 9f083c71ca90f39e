package com.dorvevo.module_manage_tools.activity.spbeifen

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorvevo.module_manage_tools.R
import java.io.File
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The host's MediaStore for a test: one SQLite table per collection (images, video, file). */
class MediaStoreHost : ContentProvider() {
    /**
     * Created in onCreate, which runs during install; names reads it directly and bypasses the
     * resolver.
     */
    lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path gives an in-memory database, so every install starts empty.
        db = SQLiteDatabase.create(null)
        for (t in listOf("images", "video", "file")) {
            // Columns that add doesn't set, such as orientation, datetaken and duration, stay null
            // in every row.
            db.execSQL("CREATE TABLE $t (_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER, _display_name TEXT, title TEXT, mime_type TEXT, orientation INTEGER, datetaken INTEGER, duration INTEGER, date_added INTEGER, date_modified INTEGER)")
        }
        return true
    }

    private fun table(uri: Uri) = uri.pathSegments[1]
    /**
     * Selection, args and sort go straight to SQLite, so the screens' own SQL runs as written;
     * grouping is never applied.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        db.query(table(uri), projection, selection, args, null, null, sort)
    /**
     * The returned Uri ends in the new row id, e.g. .../images/media/3 after the third insert into
     * an empty table.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert(table(uri), null, values))
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = db.delete(table(uri), selection, args)
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = db.update(table(uri), values, selection, args)
    override fun getType(uri: Uri): String? = null

    /** Writes a real file in [dir] and its row; a larger [modified] sorts first. */
    fun add(ctx: Context, uri: Uri, name: String, mime: String, modified: Long, dir: String = Environment.DIRECTORY_DCIM): File {
        // The file goes in the external-files subdirectory named by dir, so one name with two
        // different dir values gives two distinct files.
        val file = File(ctx.getExternalFilesDir(dir), name)
        file.writeText("content of $name")
        ctx.contentResolver.insert(uri, ContentValues().apply {
            put("_data", file.absolutePath); put("_size", file.length()); put("_display_name", name)
            // title is the name up to its first dot, e.g. v1.mp4 gives v1; date_modified is the
            // value the doc above says sorts larger first.
            put("title", name.substringBefore('.')); put("mime_type", mime); put("date_modified", modified)
        })
        return file
    }

    /**
     * Reads display names straight from the table in _id order, which is insertion order, and
     * closes the cursor afterwards.
     */
    fun names(uri: Uri): List<String> = db.query(table(uri), arrayOf("_display_name"), null, null, null, null, "_id")
        .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    companion object {
        fun install(): MediaStoreHost = Robolectric.setupContentProvider(MediaStoreHost::class.java, MediaStore.AUTHORITY)
    }
}

/** Runs the main looper until [done] holds; background loads post back to it. */
fun waitUntil(done: () -> Boolean) {
    // 6000 rounds of an idle plus a 10 ms sleep allow roughly a minute before the test fails.
    repeat(6000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    fail("condition not reached")
}

fun RecyclerView.item(position: Int): View {
    // A holder exists only once the RecyclerView has laid out that position, so the lookup is
    // polled while the looper is idled.
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Presses the positive button of the shown TipTextComfirmDialog. */
fun FragmentActivity.confirmTipDialog() {
    // Idles first so that a dialog fragment added by a posted transaction is attached before its
    // view is looked up.
    shadowOf(Looper.getMainLooper()).idle()
    supportFragmentManager.findFragmentByTag("tip_dialog")!!.requireView().findViewById<View>(R.id.btn_yes).performClick()
}

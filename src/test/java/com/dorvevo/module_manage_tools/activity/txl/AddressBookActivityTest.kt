/*
 * Robolectric tests for the address book screen and the merge and incomplete-contact screens it
 * opens. They are backed by ContactsHost, an in-memory SQLite provider installed under the
 * contacts authority. The host stores contact data rows, groups and the aggregation exceptions
 * that a merge writes. Each test seeds rows, waits for the screen's counts or lists to load, and
 * checks both the views and what reached the provider.
 */
package com.dorvevo.module_manage_tools.activity.txl

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.Photo
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.activity.spbeifen.item
import com.dorvevo.module_manage_tools.activity.spbeifen.waitUntil
import com.dorvevo.module_manage_tools.model.AddressBookViewModel
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The host's contacts provider for a test: data rows, groups, and the aggregation exceptions it receives. */
class ContactsHost : ContentProvider() {
    /**
     * Tests read it directly to seed extra rows and to inspect the stored aggregation exceptions.
     */
    lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        // Rows added by row use contact_id plus 10 as raw_contact_id, so contact 2 has raw contact
        // 12.
        db.execSQL("CREATE TABLE data (contact_id INTEGER, raw_contact_id INTEGER, mimetype TEXT, data1 TEXT, data15 BLOB)")
        db.execSQL("CREATE TABLE groups (_id INTEGER PRIMARY KEY, title TEXT, deleted INTEGER)")
        db.execSQL("CREATE TABLE aggregation_exceptions (type INTEGER, raw_contact_id1 INTEGER, raw_contact_id2 INTEGER)")
        return true
    }

    /**
     * The table is the Uri's first path segment, i.e. data, groups or aggregation_exceptions for
     * the contacts Uris of those names.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        db.query(uri.pathSegments[0], projection, selection, args, null, null, sort)
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert(uri.pathSegments[0], null, values))
    /**
     * Deletes are ignored and report zero rows, so seeded rows are never removed.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    /** An aggregation-exception update is recorded as a row, the way the real provider keeps it. */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        if (db.insert(uri.pathSegments[0], null, values) >= 0) 1 else 0
    override fun getType(uri: Uri): String? = null

    /**
     * A null name adds only the phone row, which leaves the contact nameless; both rows share the
     * contact's id.
     */
    fun contact(id: Long, name: String?, phone: String) {
        if (name != null) row(id, StructuredName.CONTENT_ITEM_TYPE, name)
        row(id, Phone.CONTENT_ITEM_TYPE, phone)
    }

    private fun row(id: Long, mime: String, value: String) = db.insert("data", null, ContentValues().apply {
        put("contact_id", id); put("raw_contact_id", id + 10); put("mimetype", mime); put("data1", value)
    })
}

@RunWith(AndroidJUnit4::class)
class AddressBookActivityTest {
    /** Lets started animations end, so none is left running into the next test. */
    @After
    fun finishAnimations() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Each call installs a fresh provider. The seed holds contacts 1 and 2, which share one number
     * written with and without spaces, the nameless contact 3, and two live groups plus one marked
     * deleted.
     */
    private fun host(withContacts: Boolean) = Robolectric.setupContentProvider(ContactsHost::class.java, ContactsContract.AUTHORITY).apply {
        if (withContacts) {
            contact(1, "张三", "138 0000 1111")
            contact(2, "张老三", "13800001111")
            contact(3, null, "13900002222")
            for ((title, deleted) in listOf("家人" to 0, "同事" to 0, "旧群组" to 1)) {
                db.insert("groups", null, ContentValues().apply { put("title", title); put("deleted", deleted) })
            }
        }
    }

    /**
     * The screen has loaded once the contact count text is no longer empty.
     */
    private fun addressBook() = Robolectric.buildActivity(AddressBookActivity::class.java).setup().get().apply {
        waitUntil { findViewById<TextView>(R.id.iv_address_man).text.isNotEmpty() }
    }

    /**
     * Clicks a button on the address book and returns the Intent it started, removing it from the
     * shadow.
     */
    private fun next(from: AddressBookActivity, button: Int): Intent {
        from.findViewById<View>(button).performClick()
        return shadowOf(from).nextStartedActivity
    }

    @Test
    fun countsThenMergingADuplicateGroupJoinsItsRawContacts() {
        val host = host(true)
        val book = addressBook()
        // The expected counts are three contacts, two groups (the deleted one isn't counted), one
        // duplicate group from the shared number, and one incomplete contact.
        assertEquals("3", book.findViewById<TextView>(R.id.iv_address_man).text)
        assertEquals("2", book.findViewById<TextView>(R.id.iv_group_man).text)
        assertEquals(book.getString(R.string.tv_repeat, "1"), book.findViewById<TextView>(R.id.tv_repeat).text)
        assertEquals(book.getString(R.string.tv_lost, "1"), book.findViewById<TextView>(R.id.tv_lost).text)
        assertEquals(View.GONE, book.findViewById<View>(R.id.iv_empty).visibility)

        val merge = Robolectric.buildActivity(JionContactActivity::class.java, next(book, R.id.tv_go)).setup().get()
        val groups = merge.findViewById<RecyclerView>(R.id.rcl_contacts)
        waitUntil { groups.adapter!!.itemCount == 1 }
        // Joining the only duplicate group removes it from the list and records one keep-together
        // exception that links raw contacts 11 and 12, i.e. contacts 1 and 2 plus 10.
        groups.item(0).findViewById<View>(R.id.btn_jion).performClick()
        assertEquals(0, groups.adapter!!.itemCount)
        assertEquals(merge.getString(R.string.jion_success), ShadowToast.getTextOfLatestToast())
        host.db.rawQuery("SELECT type, raw_contact_id1, raw_contact_id2 FROM aggregation_exceptions", null).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(listOf(ContactsContract.AggregationExceptions.TYPE_KEEP_TOGETHER, 11, 12), listOf(it.getInt(0), it.getInt(1), it.getInt(2)))
        }
    }

    @Test
    fun incompleteScreenListsTheNamelessContactAndEditsIt() {
        host(true)
        val book = addressBook()
        val editor = Robolectric.buildActivity(EditorContactActivity::class.java, next(book, R.id.tv_go1)).setup().get()
        val list = editor.findViewById<RecyclerView>(R.id.rcl_contacts)
        waitUntil { list.adapter!!.itemCount == 1 }
        val row = list.item(0)
        // Contact 3 has no name row, so its row shows the no-name label next to its phone number.
        assertEquals(editor.getString(R.string.no_name), row.findViewById<TextView>(R.id.tv_name).text)
        assertEquals("13900002222", row.findViewById<TextView>(R.id.tv_phone).text)
        // Edit passes the contact to the system editor with an ACTION_EDIT Intent on the contact's
        // Uri, ending in id 3.
        row.findViewById<View>(R.id.btn_edit).performClick()
        val edit = shadowOf(editor).nextStartedActivity
        assertEquals(Intent.ACTION_EDIT, edit.action)
        assertEquals(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 3), edit.data)
    }

    @Test
    fun aRowReboundToAContactWithoutPhotoShowsTheDefaultAvatar() {
        val host = host(true)
        host.contact(4, null, "13700003333")
        // A 4x4 PNG stored as data15 of a Photo row gives contact 4 a photo, while contact 3 has
        // none.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        host.db.insert("data", null, ContentValues().apply {
            put("contact_id", 4); put("raw_contact_id", 14); put("mimetype", Photo.CONTENT_ITEM_TYPE); put("data15", png.toByteArray())
        })
        val list = Robolectric.buildActivity(EditorContactActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.rcl_contacts)
        waitUntil { list.adapter!!.itemCount == 2 }
        // Row order isn't assumed, so the row showing contact 4's phone is searched for among
        // positions 0 and 1.
        val withPhoto = (0..1).first { list.item(it).findViewById<TextView>(R.id.tv_phone).text == "13700003333" }
        val holder = list.findViewHolderForAdapterPosition(withPhoto)!!
        val avatar = holder.itemView.findViewById<ImageView>(R.id.circleimageview)
        val photo = (avatar.drawable as BitmapDrawable).bitmap
        // Rebinding the photo row's holder to the other position, 1 - withPhoto (e.g. 0 becomes
        // 1), must replace the shown bitmap, so a reused row never keeps another contact's photo.
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, 1 - withPhoto)
        assertNotSame(photo, (avatar.drawable as? BitmapDrawable)?.bitmap)
    }

    @Test
    fun aClosedAddressBookLetsGoOfItsViewModel() {
        host(true)
        val controller = Robolectric.buildActivity(AddressBookActivity::class.java).setup()
        val model = ViewModelProvider(controller.get())[AddressBookViewModel::class.java]
        controller.pause().stop().destroy()
        // Each of the model's five LiveData must have no observers left once the activity is
        // destroyed.
        assertFalse(listOf(model.allContacts, model.allGroupInfo, model.repeatContacts, model.imperfectContacts, model.showEmpty).any { it.hasObservers() })
    }

    @Test
    fun noContactsShowsTheEmptyView() {
        host(false)
        val book = addressBook()
        // With no rows, the count shows 0, the empty view is visible and the merge entry is
        // hidden.
        assertEquals("0", book.findViewById<TextView>(R.id.iv_address_man).text)
        assertEquals(View.VISIBLE, book.findViewById<View>(R.id.iv_empty).visibility)
        assertEquals(View.GONE, book.findViewById<View>(R.id.tv_go).visibility)
    }
}

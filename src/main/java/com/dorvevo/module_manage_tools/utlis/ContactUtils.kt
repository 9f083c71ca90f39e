/*
 * Reads and changes the system contacts through the ContactsContract provider. getAllContacts
 * walks every Data row in contact-id order and folds the rows of each aggregate contact into one
 * HpContactEntity. That entity collects the raw contact ids, name, numbers, note and photo.
 * getAllGroups lists group titles, and joinContacts asks the provider to aggregate raw contacts
 * into one contact. newEditorContactIntent builds the intent for the system editor. toLongArry
 * flattens a group of contacts into the raw id array that joinContacts expects.
 */
package com.dorvevo.module_manage_tools.utlis

import android.app.Activity
import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.provider.ContactsContract
import android.provider.ContactsContract.AggregationExceptions
import android.provider.ContactsContract.CommonDataKinds.Note
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.Photo
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.Groups
import com.dorvevo.module_manage_tools.entity.HpContactEntity

object ContactUtils {

    /**
     * 读取全部联系人（按 contact_id 聚合数据行）；查询出错时返回已读到的部分
     */
    fun getAllContacts(context: Context): ArrayList<HpContactEntity> {
        // The LinkedHashMap keeps contacts in first-seen order, which is contact_id order because
        // of the sort.
        val contacts = LinkedHashMap<Long, HpContactEntity>()
        runCatching {
            context.contentResolver.query(Data.CONTENT_URI, arrayOf(Data.CONTACT_ID, Data.RAW_CONTACT_ID, Data.MIMETYPE, Data.DATA1, Data.DATA15), null, null, Data.CONTACT_ID)?.use { cursor ->
                while (cursor.moveToNext()) {
                    val contactId = cursor.getLong(0)
                    // Many Data rows share one contact id; the entity is created on the first such
                    // row and filled in by the rest.
                    val contact = contacts.getOrPut(contactId) { HpContactEntity(contactId) }
                    val rawId = cursor.getLong(1)
                    // Every Data row of a raw contact repeats its id, so each id is added once. A
                    // contact aggregated from two raw contacts ends up with both ids.
                    if (!contact.rawContactIds.contains(rawId)) {
                        contact.rawContactIds.add(rawId)
                    }
                    when (cursor.getString(2)) {
                        // DATA1 holds the display name on name rows, the number on phone rows and
                        // the text on note rows. When several name or note rows exist, the last
                        // one read wins.
                        StructuredName.CONTENT_ITEM_TYPE -> contact.name = cursor.getString(3)
                        Phone.CONTENT_ITEM_TYPE -> cursor.getString(3)?.let { contact.phone.add(it) }
                        Note.CONTENT_ITEM_TYPE -> contact.note = cursor.getString(3)
                        // Photo rows keep the image bytes in DATA15; a null blob leaves photo
                        // unset.
                        Photo.CONTENT_ITEM_TYPE -> cursor.getBlob(4)?.let { contact.photo = BitmapFactory.decodeByteArray(it, 0, it.size) }
                    }
                }
            }
        }
        return ArrayList(contacts.values)
    }

    /**
     * 读取未删除的群组名称
     */
    fun getAllGroups(context: Context): ArrayList<String> {
        val groups = ArrayList<String>()
        runCatching {
            // Only groups with DELETED = 0 are read. A null title becomes an empty string, so the
            // list keeps one entry per group.
            context.contentResolver.query(Groups.CONTENT_URI, arrayOf(Groups._ID, Groups.TITLE), Groups.DELETED + "=?", arrayOf("0"), null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    groups.add(cursor.getString(1) ?: "")
                }
            }
        }
        return groups
    }

    /**
     * 合并联系人：把第一个原始联系人与其余每一个设为 TYPE_KEEP_TOGETHER，由联系人提供者重新聚合
     */
    fun joinContacts(context: Context, rawContactIds: LongArray): Boolean {
        // With fewer than two ids there is nothing to join, so it returns false without touching
        // the provider.
        if (rawContactIds.size < 2) {
            return false
        }
        val operations = ArrayList<ContentProviderOperation>()
        // For ids [a, b, c] this builds two updates, (a, b) and (a, c), which tie all three
        // together through a.
        for (i in 1 until rawContactIds.size) {
            operations.add(
                ContentProviderOperation.newUpdate(AggregationExceptions.CONTENT_URI)
                    .withValue(AggregationExceptions.TYPE, AggregationExceptions.TYPE_KEEP_TOGETHER)
                    .withValue(AggregationExceptions.RAW_CONTACT_ID1, rawContactIds[0])
                    .withValue(AggregationExceptions.RAW_CONTACT_ID2, rawContactIds[i])
                    .build()
            )
        }
        // True only when applyBatch returns normally; any exception gives false.
        return runCatching {
            context.contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
        }.isSuccess
    }

    /**
     * 打开系统联系人编辑界面
     */
    fun newEditorContactIntent(activity: Activity, contact: HpContactEntity): Intent {
        val intent = Intent(Intent.ACTION_EDIT)
        intent.setDataAndType(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.contactId), ContactsContract.Contacts.CONTENT_ITEM_TYPE)
        // This extra asks the contacts editor to close once saving completes, returning to the
        // caller.
        intent.putExtra("finishActivityOnSaveCompleted", true)
        return intent
    }
}

/**
 * 一组联系人的全部原始联系人 id
 */
fun ArrayList<HpContactEntity>.toLongArry(): LongArray {
    // Concatenates the raw ids of every contact in list order, so the first contact's first raw id
    // becomes the anchor in joinContacts.
    return flatMap { it.rawContactIds }.toLongArray()
}

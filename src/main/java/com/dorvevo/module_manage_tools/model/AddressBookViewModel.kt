/*
 * Loads the device contacts and group names off the main thread and publishes them as LiveData,
 * together with two lists derived from the contacts. loadData reads both lists through
 * ContactUtils on the IO dispatcher. It then sets every value inside a nested main-dispatcher
 * launch, because LiveData.value must be assigned on the main thread. The two update methods
 * re-read all contacts and refresh only one derived list each; allContacts is left as it was.
 * findRepeat and findImperfect only read the list they are given. In loadData both work on the
 * same contacts that were published, and showEmpty is true only when none were read.
 */
package com.dorvevo.module_manage_tools.model

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorvevo.module_manage_tools.entity.HpContactEntity
import com.dorvevo.module_manage_tools.utlis.ContactUtils

import java.lang.ref.WeakReference
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddressBookViewModel : ViewModel() {
    private val _allContacts = MutableLiveData<ArrayList<HpContactEntity>>()
    val allContacts: LiveData<ArrayList<HpContactEntity>>
        get() = _allContacts
    private val _allGroupInfo = MutableLiveData<ArrayList<String>>()
    val allGroupInfo: LiveData<ArrayList<String>>
        get() = _allGroupInfo
    /**
     * Each inner list is one group of two or more contacts that findRepeat linked by a shared name
     * or number.
     */
    private val _repeatContacts = MutableLiveData<ArrayList<ArrayList<HpContactEntity>>>()
    val repeatContacts: LiveData<ArrayList<ArrayList<HpContactEntity>>>
        get() = _repeatContacts
    private val _imperfectContacts = MutableLiveData<ArrayList<HpContactEntity>>()
    val imperfectContacts: LiveData<ArrayList<HpContactEntity>>
        get() = _imperfectContacts
    private val _showEmpty = MutableLiveData<Boolean>()
    val showEmpty: LiveData<Boolean>
        get() = _showEmpty

    /**
     * The context is held weakly while the IO reads run, and all five values are assigned together
     * on the main thread.
     */
    fun loadData(context: Context) {
        val contextRef = WeakReference(context)
        GlobalScope.launch(Dispatchers.IO) {
            val contacts = ContactUtils.getAllContacts(contextRef.get()!!)
            val groups = ContactUtils.getAllGroups(contextRef.get()!!)
            launch(Dispatchers.Main) {
                _allContacts.value = contacts
                _allGroupInfo.value = groups
                _repeatContacts.value = findRepeat(contacts)
                _imperfectContacts.value = findImperfect(contacts)
                _showEmpty.value = contacts.isEmpty()
            }
        }
    }

    fun updateRepeatContacts(context: Context) {
        val contextRef = WeakReference(context)
        GlobalScope.launch(Dispatchers.IO) {
            val repeat = findRepeat(ContactUtils.getAllContacts(contextRef.get()!!))
            launch(Dispatchers.Main) {
                _repeatContacts.value = repeat
            }
        }
    }

    fun updateImperfectContacts(context: Context) {
        val contextRef = WeakReference(context)
        GlobalScope.launch(Dispatchers.IO) {
            val imperfect = findImperfect(ContactUtils.getAllContacts(contextRef.get()!!))
            launch(Dispatchers.Main) {
                _imperfectContacts.value = imperfect
            }
        }
    }

    /**
     * 同名或有相同号码（只比较数字和 +）的联系人归为一组，只保留两人以上的组
     */
    private fun findRepeat(contacts: List<HpContactEntity>): ArrayList<ArrayList<HpContactEntity>> {
        // Union-find over contact indexes: parent[i] == i marks a group root, and find walks up to
        // the root, pointing each visited index straight at it on the way back.
        val parent = IntArray(contacts.size) { it }
        fun find(i: Int): Int = if (parent[i] == i) i else find(parent[i]).also { parent[i] = it }
        // Maps each key to the first contact index that produced it, so a later contact with the
        // same key is unioned with that one.
        val firstByKey = HashMap<String, Int>()
        contacts.forEachIndexed { i, contact ->
            val keys = contact.phone.map { "p:" + it.filter { c -> c.isDigit() || c == '+' } }.filter { it.length > 2 } +
                    listOfNotNull(contact.name?.trim()?.takeIf { it.isNotEmpty() }?.let { "n:$it" })
            // Each number is reduced to its digits and '+' after the "p:" prefix and kept only if
            // at least one character remains. For example, "+86 138" on contact 0 and "+86138" on
            // contact 2 both give "p:+86138". At i = 2, getOrPut returns 0 and 2's root is linked
            // to 0's root. A third contact sharing only a name with either joins the same group
            // transitively.
            for (key in keys) {
                parent[find(i)] = find(firstByKey.getOrPut(key) { i })
            }
        }
        // The LinkedHashMap keeps groups in the order of their first member and keeps members in
        // list order.
        val groups = LinkedHashMap<Int, ArrayList<HpContactEntity>>()
        contacts.forEachIndexed { i, contact -> groups.getOrPut(find(i)) { ArrayList() }.add(contact) }
        // Single-member groups are dropped; an empty input gives an empty list.
        return ArrayList(groups.values.filter { it.size > 1 })
    }

    /**
     * 缺少姓名或号码的联系人
     */
    private fun findImperfect(contacts: List<HpContactEntity>): ArrayList<HpContactEntity> {
        // A contact lacking a name, lacking numbers, or lacking both is listed once.
        return ArrayList(contacts.filter { it.name.isNullOrBlank() || it.phone.isEmpty() })
    }
}

/*
 * Lists the contacts the view model reports as incomplete. onCreate asks for that list, sets up
 * the RecyclerView with an EditorContactAdapter, and passes each new list from imperfectContacts
 * to the adapter. onRestart asks for the list again, so contacts changed on another screen are
 * refreshed when the user returns.
 */
package com.dorvevo.module_manage_tools.activity.txl

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.adapter.EditorContactAdapter
import com.dorvevo.module_manage_tools.databinding.ManageToolsActivityContacsBinding
import com.dorvevo.module_manage_tools.model.AddressBookViewModel
import com.dorvevo.module_manage_tools.utlis.MyStatusBarUtils

class EditorContactActivity : AppCompatActivity() {

    private lateinit var binding: ManageToolsActivityContacsBinding
    private lateinit var addressBookViewModel: AddressBookViewModel
    private lateinit var adapter: EditorContactAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addressBookViewModel = ViewModelProvider(this)[AddressBookViewModel::class.java]
        // This is asked before the observer exists, but LiveData still delivers the latest value
        // once the observer is registered and the activity is started.
        addressBookViewModel.updateImperfectContacts(this)
        MyStatusBarUtils.setStatusBar(this, "#3B58FD")
        binding = ManageToolsActivityContacsBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        adapter = EditorContactAdapter(this)
        binding.rclContacts.adapter = adapter
        binding.toolbarBack.setOnClickListener { finish() }
        binding.toolbarTitle.text = getString(R.string.tv_lost3)
        binding.rclContacts.layoutManager = LinearLayoutManager(this)

        addressBookViewModel.imperfectContacts.observe(this) {
            // An empty result empties the list, so no fixed contact stays on screen.
            adapter.setValue(it)
        }

    }

    /**
     * Reloading here is what keeps the list current after the user comes back from a contact that
     * was opened from it.
     */
    override fun onRestart() {
        super.onRestart()
        addressBookViewModel.updateImperfectContacts(this)
    }
}

/*
 * Lists the duplicate contact groups from the view model's repeatContacts. onCreate asks for the
 * list, sets up the RecyclerView with a JionContactAdapter, and passes each emitted list to the
 * adapter. onRestart requests it again, so groups changed elsewhere are refreshed when the user
 * returns.
 */
package com.dorvevo.module_manage_tools.activity.txl

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.adapter.JionContactAdapter
import com.dorvevo.module_manage_tools.databinding.ManageToolsActivityContacsBinding
import com.dorvevo.module_manage_tools.model.AddressBookViewModel
import com.dorvevo.module_manage_tools.utlis.MyStatusBarUtils

class JionContactActivity : AppCompatActivity() {

    private lateinit var binding : ManageToolsActivityContacsBinding
    private lateinit var addressBookViewModel: AddressBookViewModel
    private lateinit var adapter: JionContactAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyStatusBarUtils.setStatusBar(this,"#3B58FD")
        addressBookViewModel= ViewModelProvider(this)[AddressBookViewModel::class.java]
        // This is requested before the observer is attached; LiveData hands the newest value to
        // the observer once the activity is started, so no result is lost.
        addressBookViewModel.updateRepeatContacts(this)
        binding= ManageToolsActivityContacsBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        adapter= JionContactAdapter(this)
        binding.rclContacts.adapter=adapter

        binding.toolbarBack.setOnClickListener {
            finish()
        }
        binding.toolbarTitle.text=getString(R.string.tv_repeat1)
        binding.rclContacts.layoutManager= LinearLayoutManager(this)

        addressBookViewModel.repeatContacts.observe(this) {
            // An empty list empties the adapter, so no merged group stays visible.
            adapter.setValue(it)
        }
    }
    /**
     * The refresh happens only on restart, not on the first start, because onCreate has already
     * made the first request.
     */
    override fun onRestart() {
        super.onRestart()
        addressBookViewModel.updateRepeatContacts(this)
    }
}

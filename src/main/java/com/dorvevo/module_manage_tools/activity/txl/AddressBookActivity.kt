/*
 * Shows a summary of the address book: it asks an AddressBookViewModel to load data, then observes
 * its LiveData to show contact and group counts and to switch the duplicate and incomplete cards
 * between an idle look and an action look. The two buttons open JionContactActivity and
 * EditorContactActivity, and onRestart reloads the data when the user comes back, so the counts
 * reflect changes made there.
 */
package com.dorvevo.module_manage_tools.activity.txl

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.databinding.ManageToolsActivityAddressBookBinding
import com.dorvevo.module_manage_tools.model.AddressBookViewModel
import com.dorvevo.module_manage_tools.utlis.MyStatusBarUtils

class AddressBookActivity : AppCompatActivity() {

    private lateinit var binding: ManageToolsActivityAddressBookBinding
    private lateinit var addressBookViewModel: AddressBookViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyStatusBarUtils.setStatusBar(this, "#00000000")
        // The view model is scoped to this activity, so the screens opened below get their own
        // instances and share no state with it through it.
        addressBookViewModel = ViewModelProvider(this)[AddressBookViewModel::class.java]
        addressBookViewModel.loadData(this)
        binding = ManageToolsActivityAddressBookBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        binding.toolbarBack.setOnClickListener { finish() }
        binding.toolbarTitle.text = getString(R.string.address_book1)
        binding.tvGo.setOnClickListener {
            startActivity(Intent(this, JionContactActivity::class.java))
        }
        binding.tvGo1.setOnClickListener {
            startActivity(Intent(this, EditorContactActivity::class.java))
        }
        // Sizes are passed to setText as Strings, so an Int is never read as a resource id; three
        // contacts show "3".
        addressBookViewModel.allContacts.observe(this) {
            binding.ivAddressMan.setText(it.size.toString())
        }
        addressBookViewModel.allGroupInfo.observe(this) {
            binding.ivGroupMan.setText(it.size.toString())
        }
        addressBookViewModel.repeatContacts.observe(this) {
            // An empty list gives the idle card with a white background, a hidden button and grey
            // texts. Otherwise the button shows and the count is formatted into tv_repeat, so 4
            // duplicates fill it with "4".
            if (it.size < 1) {
                binding.constraintLayout3.setBackgroundResource(R.drawable.manage_tools_corner_white_bg)
                binding.tvGo.visibility = View.GONE
                binding.appCompatTextView10.text = getString(R.string.tv_repeat1)
                binding.appCompatTextView10.setTextColor(binding.appCompatTextView10.getResources().getColor(R.color.color35484A))
                binding.tvRepeat.text = getString(R.string.tv_repeat2)
                binding.tvRepeat.setTextColor(binding.tvRepeat.getResources().getColor(R.color.colorCCCCCC))
            } else {
                binding.constraintLayout3.setBackgroundResource(R.drawable.manage_tools_corner_origin_bg)
                binding.tvGo.visibility = View.VISIBLE
                binding.appCompatTextView10.text = getString(R.string.tip)
                binding.appCompatTextView10.setTextColor(Color.WHITE)
                binding.tvRepeat.text = getString(R.string.tv_repeat, it.size.toString())
                binding.tvRepeat.setTextColor(Color.WHITE)
            }
        }
        addressBookViewModel.imperfectContacts.observe(this) {
            // Same two-state rule as the duplicate card, applied to the incomplete contacts and
            // their own strings and drawables.
            if (it.size < 1) {
                binding.constraintlayout4.setBackgroundResource(R.drawable.manage_tools_corner_white_bg)
                binding.tvGo1.visibility = View.GONE
                binding.appCompatTextView11.text = getString(R.string.tv_lost1)
                binding.appCompatTextView11.setTextColor(binding.appCompatTextView11.getResources().getColor(R.color.color35484A))
                binding.tvLost.text = getString(R.string.tv_lost2)
                binding.tvLost.setTextColor(binding.tvLost.getResources().getColor(R.color.colorCCCCCC))

            } else {
                binding.constraintlayout4.setBackgroundResource(R.drawable.manage_tools_corner_purple_bg)
                binding.tvGo1.visibility = View.VISIBLE
                binding.appCompatTextView11.text = getString(R.string.tip)
                binding.appCompatTextView11.setTextColor(Color.WHITE)
                binding.tvLost.text = getString(R.string.tv_lost, it.size.toString())
                binding.tvLost.setTextColor(Color.WHITE)
            }
        }
        addressBookViewModel.showEmpty.observe(this) {
            // The empty-state image just follows the flag.
            binding.ivEmpty.visibility = when (it) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }
    /**
     * Runs when the activity comes back from being stopped, such as after an opened screen
     * finishes; the first load happens in onCreate.
     */
    override fun onRestart() {
        super.onRestart()
        addressBookViewModel.loadData(this)
    }
}

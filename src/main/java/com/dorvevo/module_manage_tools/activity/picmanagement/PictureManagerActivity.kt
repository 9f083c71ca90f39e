/*
 * Shows the device's pictures in a four-column grid and lets the user select and delete them.
 * PictureManagerViewModel loads them 50 at a time on create, on pull-to-refresh, on restart and
 * from loadMore; results reach PictureManagerAdapter through the photoInfos observer. The toolbar
 * submit button's visibility serves as the selection-mode flag: onLongClick and onClick enter or
 * leave the mode, and the back arrow and back key leave it before they close the screen.
 * Pull-to-refresh is turned off while selection mode is on.
 */
package com.dorvevo.module_manage_tools.activity.picmanagement

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.adapter.PictureManagerAdapter
import com.dorvevo.module_manage_tools.databinding.ManageToolsActivityPictureManagerBinding
import com.dorvevo.module_manage_tools.utlis.MyStatusBarUtils

class PictureManagerActivity : AppCompatActivity() {
    private lateinit var binding: ManageToolsActivityPictureManagerBinding
    /**
     * True means the next tap of the submit button passes true to selectEvent; each tap flips it
     * along with the label.
     */
    private var isSeledtall = true
    private lateinit var pictureManagerAdapter:PictureManagerAdapter
    private lateinit var pictureManagerViewModel: PictureManagerViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyStatusBarUtils.setStatusBar(this,"#00000000")
        pictureManagerViewModel = ViewModelProvider(this).get(PictureManagerViewModel::class.java)
        // Loading starts before the layout exists; the grid is filled only when the photoInfos
        // observer below receives a result.
        pictureManagerViewModel.loadPicByNum(this,50)
        binding=ManageToolsActivityPictureManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The spinner shows until the observer receives the first result.
        binding.swiperefresh.isRefreshing=true
        pictureManagerAdapter= PictureManagerAdapter(this)
        binding.rclPicture.adapter=pictureManagerAdapter
        binding.toolbarBack.setOnClickListener {
            // Same exit from selection mode as onBackPressed: hide the select button and delete
            // button, and turn refresh back on.
            if (binding.toolbarSubmit.visibility== View.VISIBLE){
                binding.swiperefresh.isEnabled=true
                binding.toolbarSubmit.visibility=View.INVISIBLE
                isSeledtall=true
                binding.fbDelete.visibility=View.GONE
            }else{
                finish()
            }
        }
        binding.toolbarTitle.setText(getString(R.string.pic_manager))
        binding.swiperefresh.setOnRefreshListener{
            pictureManagerViewModel.loadPicByNum(this,50)
        }
        binding.rclPicture.layoutManager= GridLayoutManager(this,4)
        // This observer is tied to the activity lifecycle, so it stops receiving updates when the
        // screen is gone.
        pictureManagerViewModel.photoInfos.observe(this){infos->
            binding.swiperefresh.isRefreshing=false
            // A null result keeps the current grid, though the spinner is still stopped; an empty
            // one empties it.
            if (infos==null){
                return@observe
            }
            pictureManagerAdapter.setValue(infos)
        }
        binding.toolbarSubmit.setOnClickListener{
            // Passes the current flag, then flips flag and label, e.g. the first tap passes true
            // and shows no_select_all.
            pictureManagerAdapter.selectEvent(isSeledtall)
            if (isSeledtall){
                binding.toolbarSubmit.setText(getString(R.string.no_select_all))
                isSeledtall=false
            }else{
                binding.toolbarSubmit.setText(getString(R.string.select_all))
                isSeledtall=true
            }
        }
        binding.fbDelete.setOnClickListener{
            // Deletion is left to the adapter; this screen does not reload the grid afterwards.
            pictureManagerAdapter.delete()
        }
    }
    override fun onRestart() {
        super.onRestart()
        // Reloads when the user comes back, so pictures changed elsewhere show up.
        pictureManagerViewModel.loadPicByNum(this,50)
    }




    /**
     * Enters selection mode; the early return keeps the current label and flag if it is already
     * on.
     */
    fun onLongClick(){
        if (binding.toolbarSubmit.visibility== View.VISIBLE){
            return
        }
        binding.toolbarSubmit.visibility=View.VISIBLE
        binding.toolbarSubmit.setText(getString(R.string.select_all))
        isSeledtall=true
        binding.fbDelete.visibility=View.VISIBLE
        binding.swiperefresh.isEnabled=false
    }

    /**
     * num above 0 enters or keeps selection mode; 0 or below leaves it and turns refresh back on,
     * e.g. 3 shows the delete button and 0 hides it.
     */
    fun onClick(num: Int){
        if (num>0){
            binding.toolbarSubmit.visibility=View.VISIBLE
            binding.toolbarSubmit.setText(getString(R.string.select_all))
            isSeledtall=true
            binding.fbDelete.visibility=View.VISIBLE
            binding.swiperefresh.isEnabled=false
        }else{
            binding.toolbarSubmit.visibility=View.INVISIBLE
            binding.toolbarSubmit.setText(getString(R.string.select_all))
            isSeledtall=false
            binding.fbDelete.visibility=View.GONE
            binding.swiperefresh.isEnabled=true
        }

    }

    override fun onBackPressed() {
        if (binding.toolbarSubmit.visibility== View.VISIBLE){
            binding.toolbarSubmit.visibility=View.INVISIBLE
            binding.swiperefresh.isEnabled=true
            isSeledtall=true
            binding.fbDelete.visibility=View.GONE
        }else{
            finish()
        }

    }
//底部加载更多
     fun loadMore(){
         binding.swiperefresh.isRefreshing=true
         // The result arrives later through the photoInfos observer, which stops the spinner
         // again.
         pictureManagerViewModel.loadPicByNum(this,50)
         binding.swiperefresh.isRefreshing=false
     }


}

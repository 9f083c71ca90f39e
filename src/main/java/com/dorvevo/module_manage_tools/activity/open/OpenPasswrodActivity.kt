/*
 * Runs the lock screen for the private space: the password saved under "key_password" decides
 * whether the user creates a new one or enters the existing one. Each finished entry from the
 * number pad is joined into a string and sent to createPassWord when no password is saved, or to
 * comfirmPassword when one is. Both open OpenPrivateSpaceActivity and finish on success; on
 * failure they show a TipTextComfirmDialog and reset the pad. The toolbar button shows the saved
 * hint, or asks for one when none is saved.
 */
package com.dorvevo.module_manage_tools.activity.open

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.databinding.ManageToolsActivityPasswordBinding
import com.dorvevo.module_manage_tools.dialog.TipTextComfirmDialog
import com.dorvevo.module_manage_tools.utlis.MyStatusBarUtils
import com.dorvevo.module_manage_tools.utlis.SharedPreferencesUtil
import com.dorvevo.module_manage_tools.utlis.ToastUtil
import com.dorvevo.module_manage_tools.view.NumberView

class OpenPasswrodActivity : AppCompatActivity() {
    /**
     * Read once in onCreate and not reloaded, so saving a new password in createPassWord does not
     * switch this screen into verify mode.
     */
    private var passWord: String=""
    /**
     * Assigned at the end of onCreate and used by both entry methods to reset the pad; they run
     * only from pad callbacks, after it is set.
     */
    private lateinit var passwordBinding:ManageToolsActivityPasswordBinding
    /**
     * First entry held while create mode waits for the repeat; cleared on a mismatch.
     */
    private var passWord2:String=""
    /**
     * 0 means the next entry is the first one, 1 means it is the confirmation; a mismatch sets it
     * back to 0.
     */
    private  var inputNum:Int=0//用于记录是否输入过
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyStatusBarUtils.setStatusBar(this,"#00000000")
        passWord= SharedPreferencesUtil.getInstance(applicationContext).getString("key_password","")
        val binding = ManageToolsActivityPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarBack.setOnClickListener{
            finish()
        }
        // Empty stored password selects create mode and hides the hint button, since there is no
        // hint to show yet.
        if (TextUtils.isEmpty(passWord)){
            binding.toolbarSubmit.visibility= View.GONE
            binding.tvTitle.text=getString(R.string.create_password)
            binding.tvTitleEn.text=getString(R.string.create_password_en)
        }else{
            binding.toolbarSubmit.text=getString(R.string.password_tip2)
            binding.toolbarSubmit.visibility= View.VISIBLE
            binding.tvTitle.text=getString(R.string.enter_password)
            binding.tvTitleEn.text=getString(R.string.enter_password_en)
        }
        binding.toolbarSubmit.setOnClickListener{
            // Read on every click, so a hint saved by an earlier click is shown the next time.
            var tip=SharedPreferencesUtil.getInstance(applicationContext).getString("key_password_tip","")
            if (TextUtils.isEmpty(tip)){
                // No hint yet: the dialog is built with flag 1 instead of 0, and the text it
                // returns through onRight is saved as the hint when not empty.
                val dialog = TipTextComfirmDialog.newInstance(
                    getString(R.string.input_password_tip),
                    getString(R.string.exit), null, 1
                )
                dialog.show(supportFragmentManager, "tip_dialog")
                dialog.setOnclcikListenr(object : TipTextComfirmDialog.OnclcikListenr {
                    override fun oncacel(deleteDialog: TipTextComfirmDialog) {
                        // Cancel closes the whole lock screen, not just the dialog.
                        finish()
                    }

                    override fun onRight(deleteDialog: TipTextComfirmDialog, path: String?) {
                        if (!TextUtils.isEmpty(path)){
                            SharedPreferencesUtil.getInstance(applicationContext).putData("key_password_tip",path)
                        }
                    }
                })
            }else{
                // A saved hint is put into the password_tip string and shown; the right button
                // does nothing.
                val dialog = TipTextComfirmDialog.newInstance(
                    getString(R.string.password_tip,tip),
                    getString(R.string.exit), null, 0
                )
                dialog.show(supportFragmentManager, "tip_dialog")
                dialog.setOnclcikListenr(object : TipTextComfirmDialog.OnclcikListenr {
                    override fun oncacel(deleteDialog: TipTextComfirmDialog) {
                        finish()
                    }
                    override fun onRight(deleteDialog: TipTextComfirmDialog, path: String?) {
                    }
                })
            }
        }

        binding.numberView.setNumSelectListener(object : NumberView.OnNumSelectListener {
            override fun onNumSelect(integers: List<Int>) {
                // Joins the digits in order, e.g. [1, 2, 3, 4] gives "1234".
                val builder = StringBuilder()
                for (integer in integers) {
                    builder.append(integer)
                }
                if (!TextUtils.isEmpty(passWord)) {
                    //密码非空 确认密码
                     comfirmPassword(builder)
                }else{
                    //密码为空 创建密码
                    createPassWord(builder)
                }
            }

        })
        passwordBinding=binding
    }

    /**
     * Needs two matching entries: the first is stored and the pad cleared, the second is compared
     * with it before anything is saved.
     */
    private fun createPassWord(builder: StringBuilder) {
        if (inputNum<1){
            //第一次输入
            passWord2=builder.toString()
            ToastUtil.showToastShort(this@OpenPasswrodActivity,getString(R.string.input_again))
            inputNum++
            passwordBinding.numberView.reset()
            return
        }else{
            //第二次输入
            var inputPassWord2=builder.toString().trim()
            // E.g. first "1234", then "1234" saves and opens the space; "1243" resets to the first
            // step.
            if (TextUtils.equals(inputPassWord2,passWord2)){
                //相等
                SharedPreferencesUtil.getInstance(applicationContext).putData("key_password",passWord2)
                startActivity(Intent(this,OpenPrivateSpaceActivity::class.java))
                finish()
            }else{
                // A mismatch restarts the whole sequence; the user must enter the first password
                // again.
                inputNum=0
                passWord2=""
                val dialog = TipTextComfirmDialog.newInstance(getString(R.string.pass_err),getString(R.string.exit), getString(R.string.known), 0)
                dialog.show(supportFragmentManager, "tip_dialog")
                dialog.setOnclcikListenr(object : TipTextComfirmDialog.OnclcikListenr {
                    override fun oncacel(deleteDialog: TipTextComfirmDialog) {
                        finish()
                    }

                    override fun onRight(deleteDialog: TipTextComfirmDialog, path: String?) {

                    }
                })
                passwordBinding.numberView.reset()
            }
        }

    }

    /**
     * Compares the entry with the password read in onCreate.
     */
    private fun comfirmPassword(builder: StringBuilder) {
        val comfirmPass = builder.toString().trim()
        if (TextUtils.equals(comfirmPass,passWord)){
            //密码正确
            val intent = Intent(this, OpenPrivateSpaceActivity::class.java)
            startActivity(intent)
            finish()
        }else{
            // On a wrong entry, cancel exits the screen, the right button's callback does nothing,
            // and the pad is reset for another try.
            val dialog = TipTextComfirmDialog.newInstance(getString(R.string.pass_error),getString(R.string.exit), getString(R.string.known), 0)
            dialog.show(supportFragmentManager, "tip_dialog")
            dialog.setOnclcikListenr(object : TipTextComfirmDialog.OnclcikListenr {
                override fun oncacel(deleteDialog: TipTextComfirmDialog) {
                    finish()
                }

                override fun onRight(deleteDialog: TipTextComfirmDialog, path: String?) {

                }
            })
            passwordBinding.numberView.reset()
        }
    }





}

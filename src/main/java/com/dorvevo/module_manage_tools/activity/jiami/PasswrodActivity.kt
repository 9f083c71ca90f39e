/*
 * A numeric-pad password screen that either creates a password or checks the one stored in shared
 * preferences under "key_password". onCreate reads the stored value once and picks the mode from
 * it: empty means create mode, with the hint button hidden; otherwise the screen is in enter mode.
 * Each completed pad entry is joined into a string and sent to createPassWord or comfirmPassword,
 * depending on that same stored value. Creating a password needs two matching entries, tracked by
 * inputNum and passWord2, and a successful create or check opens PrivateSpaceActivity and finishes
 * this screen. The hint button shows the hint saved under "key_password_tip", or asks for one when
 * none is saved.
 */
package com.dorvevo.module_manage_tools.activity.jiami

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.databinding.ManageToolsActivityPasswordBinding
import com.dorvevo.module_manage_tools.dialog.TipTextComfirmDialog
import com.dorvevo.module_manage_tools.utlis.MyStatusBarUtils
import com.dorvevo.module_manage_tools.utlis.SharedPreferencesUtil
import com.dorvevo.module_manage_tools.utlis.ToastUtil

/**
 * 设置您的密码
 */
@Route(path = "/moduleManageTools/route/PasswrodActivity")
class PasswrodActivity : AppCompatActivity() {
    /**
     * Holds the first entry during creation until the second entry is compared against it.
     */
    private var passWord2: String = ""
    private lateinit var passwordBinding: ManageToolsActivityPasswordBinding
    /**
     * The stored password, read once in onCreate and not reloaded; an empty value keeps the screen
     * in create mode.
     */
    private var passWord: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyStatusBarUtils.setStatusBar(this, "#00000000")
        // Read before any view setup, because both the titles and the routing in the pad listener
        // depend on it.
        passWord = SharedPreferencesUtil.getInstance(applicationContext)
            .getString("key_password", "")
        val binding = ManageToolsActivityPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarBack.setOnClickListener { finish() }
        if (TextUtils.isEmpty(passWord)) {
            binding.toolbarSubmit.visibility = View.GONE
            binding.tvTitle.text = getString(R.string.create_password)
            binding.tvTitleEn.text = getString(R.string.create_password_en)

        } else {
            binding.toolbarSubmit.text = getString(R.string.password_tip2)
            binding.toolbarSubmit.visibility = View.VISIBLE
            binding.tvTitle.text = getString(R.string.enter_password)
            binding.tvTitleEn.text = getString(R.string.enter_password_en)
        }
        // The hint button is only visible in enter mode, so this listener only fires when a
        // password already exists.
        binding.toolbarSubmit.setOnClickListener {
            val tips = SharedPreferencesUtil.getInstance(applicationContext)
                .getString("key_password_tip", "")
            if (TextUtils.isEmpty(tips)) {
                // With no saved hint, the dialog's right callback gets the typed text as path;
                // exit closes the whole screen.
                val dialog = TipTextComfirmDialog.newInstance(
                    this.getString(R.string.input_password_tip),
                    this.getString(R.string.exit),
                    null,
                    1
                )
                dialog.show(this.supportFragmentManager, "tip_dialog")
                dialog.setOnclcikListenr(object : TipTextComfirmDialog.OnclcikListenr {
                    override fun oncacel(deleteDialog: TipTextComfirmDialog?) {
                        finish()
                    }

                    override fun onRight(deleteDialog: TipTextComfirmDialog?, path: String) {
                        // Empty text saves nothing, so the next tap on the hint button asks again.
                        if (!TextUtils.isEmpty(path)) {
                            SharedPreferencesUtil.getInstance(applicationContext)
                                .putData("key_password_tip", path)
                        }
                    }
                })

            } else {
                // The saved hint is formatted into the password_tip string and shown; the right
                // button does nothing here.
                val dialog = TipTextComfirmDialog.newInstance(
                    this.getString(R.string.password_tip, tips),
                    this.getString(R.string.exit),
                    null,
                    0
                )
                dialog.show(this.supportFragmentManager, "tip_dialog")
                dialog.setOnclcikListenr(object : TipTextComfirmDialog.OnclcikListenr {
                    override fun oncacel(deleteDialog: TipTextComfirmDialog?) {
                        finish()
                    }

                    override fun onRight(deleteDialog: TipTextComfirmDialog?, path: String?) {

                    }
                })

            }
        }
        // Joins the selected digits in order, for example [1, 2, 3, 4] becomes "1234".
        binding.numberView.setNumSelectListener { integers ->
            val stringBuilder = StringBuilder()
            for (number in integers) {
                stringBuilder.append(number)
            }
            if (!TextUtils.isEmpty(passWord)) {
                //确认密码
                comfirmPassword(stringBuilder)
            } else {
                //创建密码
                createPassWord(stringBuilder)
            }
        }

        // Kept in a field so createPassWord and comfirmPassword can reset the pad after each
        // entry.
        passwordBinding = binding
    }

    /**
     * Counts entries in the create flow: 0 means the next entry is the first one, 1 means it is
     * the confirmation.
     */
    private var inputNum = 0
    private fun createPassWord(stringBuilder: StringBuilder) {
        // First entry: store it, prompt for a repeat and clear the pad for the second entry.
        if (inputNum < 1) {
            passWord2 = stringBuilder.toString()
            ToastUtil.showToastShort(this, getString(R.string.input_again))
            inputNum++
            passwordBinding.numberView.reset()
        } else {
            // The second entry is trimmed before comparing. With first "1234" and second "1234",
            // the password is saved and the private space opens; with second "1235", the else
            // branch runs.
            if (TextUtils.equals(stringBuilder.toString().trim(), passWord2)) {
                SharedPreferencesUtil.getInstance(applicationContext)
                    .putData("key_password", passWord2)
                startActivity(
                    Intent(
                        this,
                        PrivateSpaceActivity::class.java
                    )
                )
                finish()
            } else {
                // Resetting both values makes the next entry a fresh first entry, so a mismatch
                // restarts creation from scratch.
                inputNum = 0
                passWord2 = ""
                val dialog = TipTextComfirmDialog.newInstance(
                    getString(R.string.pass_err),
                    getString(R.string.exit),
                    getString(R.string.known),
                    0
                )
                // Exit closes the screen; the other button only dismisses the dialog and leaves
                // the user on the cleared pad.
                dialog.show(supportFragmentManager, "tip_dialog")
                dialog.setOnclcikListenr(object : TipTextComfirmDialog.OnclcikListenr {
                    override fun oncacel(deleteDialog: TipTextComfirmDialog?) {
                        finish()
                    }

                    override fun onRight(deleteDialog: TipTextComfirmDialog?, path: String?) {

                    }
                })

                passwordBinding.numberView.reset()

            }
        }
    }

    private fun comfirmPassword(stringBuilder: StringBuilder) {
        // Compares against the value loaded in onCreate; a match opens the private space and
        // closes this screen.
        if (TextUtils.equals(stringBuilder.toString().trim(), passWord)) {
            startActivity(
                Intent(
                    this,
                    PrivateSpaceActivity::class.java
                )
            )
            finish()
        } else {
            val dialog =
                TipTextComfirmDialog.newInstance(
                    getString(R.string.pass_error),
                    getString(
                        R.string.exit
                    ),
                    getString(R.string.known),
                    0
                )
            dialog.show(this.supportFragmentManager, "tip_dialog")
            dialog.setOnclcikListenr(object : TipTextComfirmDialog.OnclcikListenr {
                override fun oncacel(deleteDialog: TipTextComfirmDialog?) {
                    finish()
                }

                override fun onRight(deleteDialog: TipTextComfirmDialog?, path: String?) {

                }
            })

            // Clears the pad so the user can try again; no count of failed attempts is kept.
            passwordBinding.numberView.reset()

        }
    }

}

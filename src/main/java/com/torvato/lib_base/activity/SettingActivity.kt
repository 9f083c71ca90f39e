/*
 * Picks a pair of string resources, the page title and the body, from the extra. It then builds
 * the page in code: the window title and two stacked TextViews.
 */
package com.torvato.lib_base.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.torvato.lib_base.R

/** Shows the settings page named by the extra "pageName": privacyParent, complaintParent or aboutUs. */
@Route(path = "/base/route/SettingActivity")
class SettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or unrecognised pageName falls to the else branch, which shows the about page.
        val (title, text) = when (intent.getStringExtra("pageName")) {
            "privacyParent" -> R.string.setting_privacy to R.string.setting_privacy_text
            "complaintParent" -> R.string.setting_complaint to R.string.setting_complaint_text
            else -> R.string.setting_about to R.string.setting_about_text
        }
        setTitle(title)
        val page = LinearLayout(this)
        page.orientation = LinearLayout.VERTICAL
        // setPadding takes raw pixels, so the inset shrinks in dp on denser screens.
        page.setPadding(40, 40, 40, 40)
        page.addView(TextView(this).apply { setText(title); textSize = 20f })
        page.addView(TextView(this).apply { setText(text) })
        setContentView(page)
    }
}

/*
 * onCreate picks one of two roles based on the extra "fragment". With it, the activity hosts that
 * single fragment class; without it, the activity builds a scrolling column of buttons from
 * entries. open decides per class name which role the next screen needs, so fragment classes come
 * back through this same activity with the extra set.
 */
package com.torvato.lib_base

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** Start screen: a button for each screen that nothing else in the app opens; a fragment opens full screen here. */
class MainActivity : AppCompatActivity() {
    /**
     * Each pair is a button label and a fully qualified class name. Every name must resolve at
     * runtime, because open loads it with Class.forName.
     */
    private val entries = listOf(
        "工具" to "com.example.module_lzq_gongjutwo.fragment.Fragment_gongjutwo",
        "设置" to "com.torvato.module_home.Fragment_settings",
        "文件管理" to "com.dorvevo.module_manage_tools.activity.yasuo.FileManageHomeActivity",
        "压缩文件" to "com.dorvevo.module_manage_tools.activity.yasuo.CompressRecordActivity",
        "公开空间" to "com.dorvevo.module_manage_tools.activity.open.OpenPasswrodActivity",
        "图片管理" to "com.dorvevo.module_manage_tools.activity.picmanagement.PictureManagerActivity",
        "视频备份" to "com.dorvevo.module_manage_tools.activity.spbeifen.VideoBackupActivity",
        "文档备份" to "com.dorvevo.module_manage_tools.activity.wenjianbeifen.DocumentBackupActivity",
        "通讯录" to "com.dorvevo.module_manage_tools.activity.txl.AddressBookActivity",
        "日记" to "com.example.module_lzq_gongjuthree.activity.Activity_lishimore",
        "锁屏" to "com.example.module_lzq_gongjuhome.actiivty.Jy_lzqpassword_Activity",
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = intent.getStringExtra("fragment")
        if (fragment != null) {
            // On recreation the FragmentManager restores the fragment it already holds, so a new
            // one is added only on first creation.
            if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, supportFragmentManager.fragmentFactory.instantiate(classLoader, fragment))
                .commit()
            return
        }
        val list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        for ((label, name) in entries) {
            list.addView(Button(this).apply { text = label; setOnClickListener { open(name) } })
        }
        setContentView(ScrollView(this).apply { addView(list) })
    }

    private fun open(name: String) {
        // Non-fragment names are started by class name within this app's package, so they must be
        // activities this app can launch.
        startActivity(
            if (Fragment::class.java.isAssignableFrom(Class.forName(name))) Intent(this, MainActivity::class.java).putExtra("fragment", name)
            else Intent().setClassName(this, name)
        )
    }
}

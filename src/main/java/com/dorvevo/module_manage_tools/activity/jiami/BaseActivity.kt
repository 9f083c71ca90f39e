/*
 * Activity base with two empty open hooks that subclasses override.
 */
package com.dorvevo.module_manage_tools.activity.jiami

import androidx.appcompat.app.AppCompatActivity

/**
 * 列表页基类：适配器通过 onLongClick 进入选择模式，通过 onClick 告知已选数量
 */
open class BaseActivity : AppCompatActivity() {
    open fun onLongClick() {}

    open fun onClick(num: Int) {}
}

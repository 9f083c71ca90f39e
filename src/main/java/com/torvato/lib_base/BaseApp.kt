/*
 * Publishes the running Application through the companion's application field, which stays null
 * until onCreate, and initializes ARouter, Toaster and Utils with it.
 */
package com.torvato.lib_base

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.hjq.toast.Toaster

class BaseApp : Application() {
    companion object {
        var application: Application? = null
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        ARouter.init(this)
        Toaster.init(this)
        Utils.init(this)
    }
}

// Stand-in for the ad service: it shows no ad and runs at once each callback that the code hands it.
package com.torvato.lib_base.utils

import android.app.Activity
import android.view.ViewGroup

/**
 * Shows no ads. checkFunction and loadCountRewardVideoAd run their callback at once on the calling
 * thread.
 */
object AdUtils {
    fun loadBannerAd(activity: Activity, container: ViewGroup) {}

    fun destroyBannerAd() {}

    fun loadInformationFlowAd(activity: Activity, container: ViewGroup) {}

    fun destroyInformationFlowAd() {}

    fun checkFunction(activity: Activity, function: () -> Unit) {
        function()
    }

    fun loadCountRewardVideoAd(activity: Activity, onReward: () -> Unit) {
        onReward()
    }
}

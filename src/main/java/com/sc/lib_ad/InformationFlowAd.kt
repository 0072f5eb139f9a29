package com.sc.lib_ad

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Shows an information-flow ad of this fragment in [container] (through [AdUtils]). */
fun Fragment.loadInformationFlowAd(container: FrameLayout) {
    AdUtils.getInstance().loadInformationFlowAd(requireActivity(), this, container)
}

fun Fragment.destroyInformationFlowAd() {
    AdUtils.getInstance().destroyInformationFlowAd(activity, this)
}

/** Shows an information-flow ad of this activity in [container] (through [AdUtils]). */
fun FragmentActivity.loadInformationFlowAd(container: FrameLayout) {
    AdUtils.getInstance().loadInformationFlowAd(this, null, container)
}

@JvmName("loadInformationFlowAdOf")
fun loadInformationFlowAd(activity: FragmentActivity, container: FrameLayout) {
    activity.loadInformationFlowAd(container)
}

fun destroyInformationFlowAd(activity: FragmentActivity) {
    AdUtils.getInstance().destroyInformationFlowAd(activity, null)
}

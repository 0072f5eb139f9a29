package com.lansadex.lib_base.recycler

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Starts [cls]; [block] fills the intent's extras. */
fun Context.goActivity(cls: Class<*>, block: Intent.() -> Unit = {}) {
    val intent = Intent(this, cls)
    intent.block()
    startActivity(intent)
}

fun Fragment.goActivity(cls: Class<*>, block: Intent.() -> Unit = {}) {
    requireContext().goActivity(cls, block)
}

@JvmName("goActivityFrom")
fun goActivity(context: Context, cls: Class<*>, block: Intent.() -> Unit = {}) {
    context.goActivity(cls, block)
}

/** Shows [fragment] in the container [id], in place of what it showed. */
fun FragmentManager.replaceFragment(@IdRes id: Int, fragment: Fragment, tag: String? = null) {
    beginTransaction().replace(id, fragment, tag).commitAllowingStateLoss()
}

/** Sets the fragment's arguments from [block] and hands the fragment back. */
fun <T : Fragment> T.putData(block: Bundle.() -> Unit): T {
    arguments = (arguments ?: Bundle()).apply(block)
    return this
}

/*
 * Shows a page with a title bar and a fragment that receives an asset path and a key. start puts
 * the title, path and key into the intent. initView reads them back, sets the title and hands the
 * path and key to the fragment, using empty strings for absent extras.
 */
package com.lansadex.lib_base

import android.content.Context
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.databinding.ActivityLongImageLoaderBinding
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.replaceFragment

/** A long asset image under a title bar: hosts [LongImageLoaderFragment]. */
class LongImageLoaderActivity :
    BaseActivity<BaseViewModel, ActivityLongImageLoaderBinding>(ActivityLongImageLoaderBinding::inflate) {

    companion object {
        /**
         * A null context starts nothing, since the call is skipped.
         */
        fun start(context: Context?, title: String, assetsFilePath: String, key: String) {
            context?.goActivity(LongImageLoaderActivity::class.java) {
                putExtra("title", title)
                putExtra("assetsFilePath", assetsFilePath)
                putExtra("decryptKey", key)
            }
        }
    }

    override fun initView() {
        setTopView(binding.titleBar)
        binding.titleBar.setTitle(intent.getStringExtra("title"))
        // The fragment reads both before its initView, so they are set before it is added.
        val fragment = LongImageLoaderFragment().apply {
            assetsFilePath = intent.getStringExtra("assetsFilePath") ?: ""
            defaultKey = intent.getStringExtra("decryptKey") ?: ""
        }
        // Places the configured fragment into l_main.
        supportFragmentManager.replaceFragment(R.id.l_main, fragment)
    }
}

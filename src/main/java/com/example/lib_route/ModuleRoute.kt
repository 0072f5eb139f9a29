/*
 * Opens pages through ARouter by path, attaching optional typed extras before navigating. It can
 * also check whether a path resolves to a registered route.
 */
package com.example.lib_route

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

import java.io.Serializable

object ModuleRoute {


    // app主页
    const val HOME_PAGE: String = "/home/route/HOME_PAGE"

    // 以下是common_1模块中的页面
    const val MY_AUDIO: String = "/common1/route/MyAudioActivity"


    //region 跳转方法
    fun start(
        route: String, bool: List<Pair<String, Boolean>>? = null, list: List<Pair<String, Int>>? = null,
        string: List<Pair<String, String>>? = null, stringList: List<Pair<String, List<String>>>? = null,
        serializable: List<Pair<String, Serializable>>? = null
    ) {

        // Extras are added group by group: booleans, ints, strings, string lists, then
        // serializables. Because they go into one Bundle, a key repeated in a later group
        // overwrites the earlier value.
        ARouter.getInstance().build(route).apply {


            bool?.forEach {
                this.withBoolean(it.first, it.second)
            }
            // The parameter named list carries the Int extras.
            list?.forEach {
                this.withInt(it.first, it.second)
            }
            string?.forEach {
                this.withString(it.first, it.second)
            }
            stringList?.forEach {
                // The list is copied into an ArrayList because withStringArrayList takes that
                // type.
                this.withStringArrayList(it.first, ArrayList(it.second))
            }
            serializable?.forEach {
                this.withSerializable(it.first, it.second)
            }
        }.navigation()
    }

    //endregion

    fun hasRoute(path: String): Boolean {
        return try {
            // completion resolves the path against the route table and throws when it finds no
            // match. Any exception is reported as false.
            LogisticsCenter.completion(ARouter.getInstance().build(path))
            true
        } catch (ex: Exception) {
            false
        }
    }
}

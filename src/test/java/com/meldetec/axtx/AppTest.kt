package com.meldetec.axtx

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.koin.core.context.stopKoin

/** Resets what the app's start leaves in static state (Koin, the router), so that the next test starts anew. */
abstract class AppTest {
    @After
    fun resetAppSingletons() {
        stopKoin()
        ARouter.openDebug()
        ARouter.getInstance().destroy()
    }
}

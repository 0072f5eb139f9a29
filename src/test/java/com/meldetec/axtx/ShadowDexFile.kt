/*
 * A Robolectric shadow for DexFile. Its entries() returns the class names in the router's
 * generated routes package, gathered from the system class loader's directories and jars, and its
 * constructor and close do nothing. ARouter's start-up can then find its route classes on the
 * host.
 */
package com.meldetec.axtx

import dalvik.system.DexFile
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.util.Collections
import java.util.Enumeration
import java.util.jar.JarFile

/**
 * The host's part of ARouter.init: the app has no dex file here, so the "dex" lists the router's
 * generated classes (com.alibaba.android.arouter.routes) found on the class path.
 */
@Implements(DexFile::class, isInAndroidSdk = false)
class ShadowDexFile {

    @Implementation
    protected fun __constructor__(fileName: String) {
    }

    @Implementation
    protected fun entries(): Enumeration<String> {
        // A set, so a class found under several class-path roots is listed once.
        val names = mutableSetOf<String>()
        val dir = ROUTES.replace('.', '/')
        for (url in ClassLoader.getSystemClassLoader().getResources(dir)) {
            // A directory yields its direct files, e.g. Foo.class becomes
            // com.alibaba.android.arouter.routes.Foo; a jar URL such as jar:file:/x/y.jar!/com/...
            // is cut to /x/y.jar, and its entries under the package are converted the same way.
            when (url.protocol) {
                "file" -> File(url.toURI()).list()?.forEach { names += "$ROUTES.${it.removeSuffix(".class")}" }
                "jar" -> JarFile(url.path.substringAfter("file:").substringBefore("!")).use { jar ->
                    jar.entries().asSequence().map { it.name }
                        .filter { it.startsWith("$dir/") && it.endsWith(".class") }
                        .forEach { names += it.removeSuffix(".class").replace('/', '.') }
                }
            }
        }
        return Collections.enumeration(names)
    }

    @Implementation
    protected fun close() {
    }

    companion object {
        private const val ROUTES = "com.alibaba.android.arouter.routes"
    }
}

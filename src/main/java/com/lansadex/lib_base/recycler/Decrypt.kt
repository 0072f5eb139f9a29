package com.lansadex.lib_base.recycler

/**
 * Hidden content is not decoded here (GUIDE decision 6): the text is handed on as it is.
 */
@Suppress("UNUSED_PARAMETER")
fun decrypt(text: String, key: String): String = text

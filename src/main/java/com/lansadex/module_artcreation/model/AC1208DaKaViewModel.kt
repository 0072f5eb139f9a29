/*
 * Declares the type constant zero for code in this package.
 */
package com.lansadex.module_artcreation.model

const val AC1208_TYPE_DEFAULT: Int = 0

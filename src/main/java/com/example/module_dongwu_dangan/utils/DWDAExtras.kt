/*
 * Holds the shared key name xinXiId for passing an id as an extra.
 */
package com.example.module_dongwu_dangan.utils

object DWDAExtras {
    const val XIN_XI_ID = "xinXiId"
}

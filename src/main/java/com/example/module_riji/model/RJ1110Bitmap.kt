/*
 * Mutable holder for an Android Bitmap that may be absent.
 */
package com.example.module_riji.model

import android.graphics.Bitmap

data class RJ1110Bitmap(
    var bitmap: Bitmap?
)

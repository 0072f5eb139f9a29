/*
 * Wraps a nullable Bitmap in a data class with a mutable field.
 */
package com.example.module_riji.model

import android.graphics.Bitmap

data class RJ1210Bitmap(
    var bitmap: Bitmap?
)

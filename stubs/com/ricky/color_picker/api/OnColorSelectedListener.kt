// Stand-in for the colour-wheel picker library's listener (com.ricky.color_picker), which no served package
// provides: told of the colour under the finger while it moves, and of the colour where it is lifted.
package com.ricky.color_picker.api

interface OnColorSelectedListener {
    fun onColorSelecting(selectedColor: Int)
    fun onColorSelected(selectedColor: Int)
}

/*
 * Holds dialog styling as immutable data, where each sealed subclass describes one dialog part
 * built from shared value types for colors, sizes, spacing and text. Because the parent is sealed,
 * a `when` over its subclasses can be exhaustive without an else branch.
 */
package com.example.lib_dialog_common

import android.graphics.drawable.GradientDrawable

sealed class DialogCommonParam {
    data class Background(
        val color: Color,
        val size: Size? = null,
        val margin: Space? = null,
        val padding: Space? = null
    ) : DialogCommonParam()

    /**
     * Colors are a list of strings paired with a GradientDrawable orientation, so several color
     * stops can be given; no unit is stated for radius.
     */
    data class Color(
        val radius: Int,
        val color: List<String>,
        val orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
    )

    data class LeftTV(
        val text: Text?, val background: Color? = null
    ) : DialogCommonParam()

    data class RightTV(
        val text: Text?, val background: Color? = null
    ) : DialogCommonParam()

    data class TitleTV(
        val text: Text? = null, val size: Size? = null, val margin: Space? = null,val padding: Space?=null
    ) : DialogCommonParam()

    data class Size(val width: Int = -1, val height: Int = -2)

    /**
     * Each side is nullable on its own, so one side can be null while others hold values.
     */
    data class Space(
        val left: Int? = null,
        val top: Int? = null,
        val right: Int? = null,
        val bottom: Int? = null
    )

    data class Menu(
        val mBackground: Background,
        val mTitle: Text,
        val mTitleSize: Size,
        val mMenu: Text,
        val mMenuSize: Size
    ) : DialogCommonParam()

    data class ETV(
        val text: Text,
        val background: Color? = null,
        val size: Size? = null,
        val margin: Space? = null,
        val padding: Space? = null
    ) : DialogCommonParam()

    /**
     * The color defaults to a six-digit hex string, while hintColor defaults to null.
     */
    data class Text(
        val fontSize: Float = 16f,
        val color: String = "#333333",
        val bold: Boolean = false,
        val hintColor: String? = null
    )

    data class EventL(
        val size: Size? = null,
        val margin: Space? = null,
        val space: Int? = null  //两个事件的间隔
    ) : DialogCommonParam()

    data class Tip(
        val text: Text? = null,
        val imageMargin: Space? = null,
        val margin: Space? = null
    ) : DialogCommonParam()

    data class Wheel(
        val text: Text,
        val indicatorSize: Size,
        val margin: Space? = null,
        val indicatorBackground: Color? = null
    ) : DialogCommonParam()
}

/*
 * The screens the calendar host can show; None is the empty screen.
 */
package com.example.module_riji

enum class RJ1020CalendarMode {
    None,
    Calendar,
    Edit,
    Read
}

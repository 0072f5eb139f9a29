package com.example.module_xiangce.model

/**
 * Database version of XCDatabase.
 */
object Config {
    const val SQLiteVersion = 1
}

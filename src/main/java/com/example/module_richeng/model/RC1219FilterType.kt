/*
 * Declares four filter constants, with no fields or behaviour.
 */
package com.example.module_richeng.model

enum class RC1219FilterType {
    QuanBu, JinRi, MingRi, BenZhou
}

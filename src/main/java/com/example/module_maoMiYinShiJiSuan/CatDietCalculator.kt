/*
 * Computes a cat's daily energy need and water intake from its weight, an activity coefficient,
 * the food's energy density and snack calories. It returns either Success, carrying every
 * intermediate figure, or Error with a user-facing message. Callers take a coefficient, for
 * example from stages, pass it to calculate, and branch on the sealed Result. Total water depends
 * only on weight, while water from food follows from the computed grams.
 */
package com.example.module_maoMiYinShiJiSuan

/**
 * 猫咪饮食热量 & 饮水量计算引擎
 *
 *   RER（静息能量）= 体重(kg)^0.75 × 70
 *   DER（每日能量）= RER × 活动系数
 *   主食克数       = (DER - 零食热量) / (主食热量 / 100)
 *   总饮水量       = 体重(kg) × 50~60 mL
 *   食物含水量     = 主食克数 × 10%
 *   外部饮水量     = 总饮水量 - 食物含水量
 */
object CatDietCalculator {

    // ─── 活动系数表 ────────────────────────────────────────────────────────────
    data class CatStage(
        val label: String,          // 显示名称
        val coeff: Double           // 活动系数
    )

    /**
     * These are label and coefficient pairs in display order; calculate receives only the raw
     * coefficient, so the labels and their order never affect results.
     */
    val stages = listOf(
        CatStage("幼猫 4个月以内",      3.0),
        CatStage("幼猫 4~12个月",       2.0),
        CatStage("成年绝育 低活动",      1.2),
        CatStage("成年绝育 中活动",      1.4),
        CatStage("成年绝育 高活动",      1.6),
        CatStage("成年未绝育 低活动",    1.4),
        CatStage("成年未绝育 中活动",    1.6),
        CatStage("成年未绝育 高活动",    1.8),
        CatStage("老年猫(7岁+)正常",    1.2),
        CatStage("老年猫体弱消瘦",       1.4),
        CatStage("减脂减重猫咪",         0.8),
        CatStage("怀孕中后期",           2.0),
        CatStage("哺乳期多幼猫",         2.8),
    )

    // ─── 计算结果 ───────────────────────────────────────────────────────────────
    sealed class Result {
        data class Success(
            val rer: Double,              // 静息能量 kcal
            val der: Double,              // 每日能量 kcal
            val snackKcal: Double,        // 零食/营养膏热量 kcal
            val mainKcal: Double,         // 主食所需热量 kcal
            val dailyGrams: Double?,      // 主食克数（null = 完全由零食满足）
            // 饮水量
            val waterTotalMinMl: Double,  // 总饮水量下限 mL
            val waterTotalMaxMl: Double,  // 总饮水量上限 mL
            val waterFromFoodMl: Double,  // 食物含水量 mL
            val waterDrinkMinMl: Double,  // 外部饮水量下限 mL（总量 - 食物含水）
            val waterDrinkMaxMl: Double,  // 外部饮水量上限 mL
        ) : Result()

        data class Error(val message: String) : Result()
    }

    // ─── 核心计算 ───────────────────────────────────────────────────────────────
    /**
     * @param weightKg   猫咪体重（kg）
     * @param coeff      活动系数
     * @param foodKcalPer100g  主食每100g热量（kcal）
     * @param snackKcal  零食/营养膏热量（kcal）
     */
    fun calculate(
        weightKg: Double,
        coeff: Double,
        foodKcalPer100g: Double,
        snackKcal: Double
    ): Result {
        // Weight must be positive before the power term is applied, and food energy must be
        // positive because it is used as a divisor below.
        if (weightKg <= 0) return Result.Error("请输入有效的猫咪体重！")
        if (foodKcalPer100g <= 0) return Result.Error("请填写猫粮包装上的热量值！")

        // A negative snack value is treated as zero so it cannot inflate mainKcal.
        val snack = snackKcal.coerceAtLeast(0.0)
        // For 4 kg, 4^0.75 ≈ 2.83, so RER ≈ 198 kcal. With coeff 1.2, DER ≈ 237.6 kcal, and a 20
        // kcal snack leaves 217.6 kcal for main food.
        val rer = 70.0 * Math.pow(weightKg, 0.75)
        val der = rer * coeff
        val mainKcal = der - snack

        // 饮水量（固定计算，不依赖主食数据）
        val waterMinMl = weightKg * 50
        val waterMaxMl = weightKg * 60

        // 零食已超出每日热量 → 主食可省略
        if (mainKcal <= 0) {
            // When snacks meet or exceed DER, dailyGrams is null, food water is zero, and the
            // drinking range equals the full total.
            return Result.Success(
                rer = rer,
                der = der,
                snackKcal = snack,
                mainKcal = mainKcal,
                dailyGrams = null,
                waterTotalMinMl = waterMinMl,
                waterTotalMaxMl = waterMaxMl,
                waterFromFoodMl = 0.0,
                waterDrinkMinMl = waterMinMl,
                waterDrinkMaxMl = waterMaxMl
            )
        }

        // This divides by energy per gram: 217.6 kcal at 360 kcal/100 g gives about 60.4 g, or
        // about 6 mL of food water. A 4 kg cat then needs 200–240 mL in total, so about 194–234 mL
        // to drink.
        val grams = mainKcal / (foodKcalPer100g / 100)
        // 每克主食按 0.1 mL 水计
        val waterFromFoodMl = grams * 0.10
        // 外部饮水量 = 总量 - 食物含水（不低于 0）
        val drinkMinMl = (waterMinMl - waterFromFoodMl).coerceAtLeast(0.0)
        val drinkMaxMl = (waterMaxMl - waterFromFoodMl).coerceAtLeast(0.0)

        return Result.Success(
            rer = rer,
            der = der,
            snackKcal = snack,
            mainKcal = mainKcal,
            dailyGrams = grams,
            waterTotalMinMl = waterMinMl,
            waterTotalMaxMl = waterMaxMl,
            waterFromFoodMl = waterFromFoodMl,
            waterDrinkMinMl = drinkMinMl,
            waterDrinkMaxMl = drinkMaxMl
        )
    }
}

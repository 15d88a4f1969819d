/*
 * Converts weight and height between imperial and metric. Inputs are clamped to zero or above, and
 * results are capped at 999 lb, 999 lb input or 299 cm.
 */
package com.lanvito.utils

import kotlin.math.max

class UnitConversionsUtils {
    companion object {
        const val IMPERIAL = "imperial"
        const val unitPounds = "lb"
        const val unitFeet = "ft"
        const val unitInches = "in"
        const val METRIC = "metric"
        const val unitKg = "kg"
        const val unitCm = "cm"

        fun convertWeightToMetric(lbs: Int): Double {
            // For example, 300 lb gives 136.08 kg. The imperial direction uses 2.205, so a round
            // trip drifts slightly.
            val clampedWeight = max(0, lbs).coerceAtMost(999)
            return clampedWeight.toDouble() / 2.20462
        }

        fun convertWeightToImperial(kgs: Double): Double {
            val clampedWeight = max(0.0, kgs)
            // 500 kg gives 1102.5, which the cap reduces to 999.
            return (clampedWeight * 2.205).coerceAtMost(999.0)
        }

        fun convertHeightToMetric(feet: Double, inches: Double): Double {
            val totalInches = max(0.0, feet * 12 + inches)
            return (totalInches * 2.54).coerceAtMost(299.0)
        }

        fun convertHeightToImperial(cm: Double): Pair<Double, Double> {
            val inches = max(0.0, cm) / 2.54
            // feet is the fractional total, not whole feet: 180 cm gives 70.87 in, feet 5.906 and
            // remainder 10.87, so callers must floor it.
            val feet = inches / 12
            val remainingInches = inches % 12
            return Pair(feet, remainingInches)
        }
    }
}

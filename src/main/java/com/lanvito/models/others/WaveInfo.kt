/*
 * Plain mutable data holder grouping a goal with its variant, duration, intensity, favorite flag
 * and variant-group details.
 */
package com.lanvito.models.others

import com.lanvito.models.pojos.Goal

data class WaveInfo(
    var goal: Goal,
    var variant: String,
    var duration: Int,
    var intensity: Int,
    var variantGroup: Int,
    var favorite: Boolean,
    var variantGroupName: String,
    var vgDisplay: String,
    var vgDescription: String
)

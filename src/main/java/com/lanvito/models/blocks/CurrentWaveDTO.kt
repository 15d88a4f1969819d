/*
 * Mutable data class holding the current wave's goal, variant, trigger, duration and intensity,
 * plus display strings, a favorite flag and a second intensity field, oldIntensity.
 */
package com.lanvito.models.blocks

data class CurrentWaveDTO(var goal: String,
                          var goalDisplay: String,
                          var variant: String,
                          var trigger: String,
                          var duration: Int,
                          var intensity: Int,
                          var favorite: Boolean,
                          var oldIntensity: Int,
                          var vgDescription: String,
                          var vgDisplay: String)

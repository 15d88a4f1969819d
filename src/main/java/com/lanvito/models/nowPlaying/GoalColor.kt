/*
 * Pairs a goal's name and color with its variant groups' colors.
 */
package com.lanvito.models.nowPlaying

class GoalColor(var Name: String,
                var Color: String,
                var VariantGroups: ArrayList<VariantGroupColor>)

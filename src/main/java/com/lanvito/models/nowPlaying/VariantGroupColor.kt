/*
 * A name and color pair held in each GoalColor's VariantGroups list.
 */
package com.lanvito.models.nowPlaying

class VariantGroupColor(var Name: String,
                        var Color: String)

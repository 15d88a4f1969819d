/*
 * Looks up a goal in the global wave definition by name and gathers the settings of one of its
 * variants, the group holding that variant and whether the pair is a favorite into a WaveInfo. A
 * separate helper sends a goal, variant and intensity to the connected device and resets the
 * player's counters.
 */
package com.lanvito.utils

import com.lanvito.bluetooth.CommandRunner
import com.lanvito.models.globals.Globals
import com.lanvito.models.others.WaveInfo
import com.lanvito.models.pojos.Goal
import com.lanvito.presenters.FavoritesPresenter

class WaveUtils {
    companion object {
        @JvmStatic
        fun getWaveInfo(goalName : String, variantName: String): WaveInfo {

            var favoriteChecked = false
            // Duration and intensity stay 0 when no variant in the goal has the requested name.
            var variantDuration = 0
            var variantIntensity = 0

            val goalsList = Globals.waveDefinition.goals

            var goal: Goal? = null
            var index = 0
            var found = false
            // Linear search that stops at the first goal whose name equals goalName ignoring case,
            // so "Sleep" and "sleep" match; goal stays null if none does.
            while (!found && index < goalsList.size) {
                if (goalsList[index].name.toLowerCase() == goalName.toLowerCase()) {
                    goal = goalsList[index]
                    found = true
                }

                index++
            }

            // Values of the matching variant and of the variant group that contains it
            var variantGroupIndex = 0
            var variantGroupDescription = ""
            var variantGroupName = ""
            var variantGroupDisplayName = ""
            var foundVariantName = ""
            var variantGroups = goal?.variantGroups


            if(goal != null && variantGroups != null) {
                var groupIndex = 0
                for(variantGroup in variantGroups.iterator()) {
                    for(variant in variantGroup.variants.iterator()) {
                        // Unlike the goal lookup, the variant name must match exactly, including
                        // case. The loops do not stop on a match, so if several groups hold the
                        // same variant name, the last one found supplies the values.
                        if(variant.name == variantName) {
                            variantDuration = variant.duration.toInt()
                            foundVariantName = variant.name
                            variantIntensity = variantGroup.defaultIntensity.toInt()
                            variantGroupName = variantGroup.name
                            variantGroupDisplayName = variantGroup.displayName
                            variantGroupDescription = variantGroup.description
                            // groupIndex counts every group, so a match in the third group gives
                            // index 2.
                            variantGroupIndex = groupIndex
                        }
                    }
                    groupIndex++
                }
            }

            // The goal must exist at this point: if goalName matched no goal, the non-null
            // assertion throws. Any non-null result from favoritesContain counts as the pair being
            // a favorite.
            val favorite = FavoritesPresenter().favoritesContain(goal!!.name, foundVariantName)
            if(favorite == null){
                favoriteChecked = false
            } else {
                favoriteChecked = true
            }

            return WaveInfo(goal!!, foundVariantName, variantDuration, variantIntensity, variantGroupIndex, favoriteChecked, variantGroupName, variantGroupDisplayName, variantGroupDescription)
        }

        fun send(goal : String, variant : String, intensity : Int) {
            // Nothing is sent unless the device is connected. Playing time is reset and playback
            // paused before the new wave is set, and the intensity is stored afterwards.
            if(CommandRunner.connectionState == CommandRunner.ConnectionState.CONNECTED) {
                PlayerUtils.secondsPlaying = 0
                PlayerUtils.pausePlay()
                CommandRunner.setCurrentWave(goal, variant, intensity)
                PlayerUtils.lastIntensity = intensity
            }
        }
    }
}

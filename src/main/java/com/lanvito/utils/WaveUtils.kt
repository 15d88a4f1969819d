package com.lanvito.utils

import com.lanvito.bluetooth.CommandRunner
import com.lanvito.models.globals.Globals
import com.lanvito.models.others.WaveInfo
import com.lanvito.models.pojos.Goal
import com.lanvito.presenters.FavoritesPresenter

class WaveUtils {
    companion object {
        /**
         * Looks up the goal case-insensitively and the variant by exact name, then builds a
         * WaveInfo from them. goalName must match a goal, because goal!! throws otherwise.
         */
        @JvmStatic
        fun getWaveInfo(goalName : String, variantName: String): WaveInfo {

            var favoriteChecked = false
            var variantDuration = 0
            var variantIntensity = 0

            val goalsList = Globals.waveDefinition.goals

            var goal: Goal? = null
            var index = 0
            var found = false
            // Stops at the first goal whose name matches ignoring case.
            while (!found && index < goalsList.size) {
                if (goalsList[index].name.toLowerCase() == goalName.toLowerCase()) {
                    goal = goalsList[index]
                    found = true
                }

                index++
            }

            // Values of the matching variant and of the variant group that contains it
            var intensityGroupIndex = 0
            var intensityGroupDescription = ""
            var intensityGroupName = ""
            var intensityGroupDisplayName = ""
            // If no variant matches, the name, duration, intensity and group index keep these
            // initial values.
            var foundVariantName = ""
            var set = goal?.variantGroups


            if(goal != null && set != null) {
                var counter = 0
                for(item in set.iterator()) {
                    for(variant in item.variants.iterator()) {
                        // The match is case-sensitive and the loops never break, so if several
                        // groups hold the name, the last match wins.
                        if(variant.name == variantName) {
                            variantDuration = variant.duration.toInt()
                            foundVariantName = variant.name
                            variantIntensity = item.defaultIntensity.toInt()
                            intensityGroupName = item.name
                            intensityGroupDisplayName = item.displayName
                            intensityGroupDescription = item.description
                            // The counter counts every group, so a match in the third group gives
                            // index 2.
                            intensityGroupIndex = counter
                        }
                    }
                    counter++
                }
            }

            val favorite = FavoritesPresenter().favoritesContain(goal!!.name, foundVariantName)
            if(favorite == null){
                favoriteChecked = false
            } else {
                favoriteChecked = true
            }

            val metadata = WaveInfo(goal!!, foundVariantName, variantDuration, variantIntensity, intensityGroupIndex, favoriteChecked, intensityGroupName, intensityGroupDisplayName, intensityGroupDescription)
            return metadata
        }

        /**
         * Does nothing unless connected. The play counter is reset before pausing and switching
         * waves.
         */
        fun send(goal : String, variant : String, intensityGroup : Int) {
            if(CommandRunner.connectionState == CommandRunner.ConnectionState.CONNECTED) {
                PlayerUtils.secondsPlaying = 0
                PlayerUtils.pausePlay()
                CommandRunner.setCurrentWave(goal, variant, intensityGroup)
                PlayerUtils.lastIntensity = intensityGroup
            }
        }
    }
}

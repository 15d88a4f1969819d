package com.lanvito.utils

import com.lanvito.models.blocks.CurrentWaveDTO
import com.lanvito.models.globals.Globals

import java.util.Locale

import type.GoalPreferenceInput
import type.VariantGroupPreferenceInput

class PreferencesUtils {

    companion object {
        @JvmStatic
        var indexGoal: Int = 0

        /**
         * Stores the variant group preference of the playing wave; if the goal is not in the preferences the element is created.
         * Returns the intensity of the playing wave.
         */
        fun updatePreference(variantGroup: String): Int {
            // Reads the wave that is playing now, so its intensity and variant must be set before
            // this is called.
            val wavePlaying: CurrentWaveDTO = Globals.wavePlaying

            // checkExist already updates an existing goal in place; a new element is added only
            // when the goal is missing.
            val check = checkExist(wavePlaying.goal, variantGroup, wavePlaying.variant, wavePlaying.intensity)

            if (!check.first) {
                val element = buildElement(wavePlaying.intensity, wavePlaying.variant, variantGroup, wavePlaying.goal)
                Globals.preferences.add(element)
            }

            return wavePlaying.intensity
        }

        /**
         * Verifies the Goal and the VariantGroup in the Preferences, if exists return the intensity, if not -1.
         * Returns also the preferred variant
         */
        fun getLastSelected(goal: String, variantGroup: String): Pair<Int, String> {
            // Returns (-1, "") when the goal or the variant group is not found.
            var exist = false
            var intensity = -1
            var variant = ""

            // The goal match here is case-sensitive, while checkExist ignores case.
            indexGoal = 0
            while (!exist && indexGoal < Globals.preferences.size) {
                if (Globals.preferences[indexGoal].goal() == goal) {
                    exist = true
                } else {
                    indexGoal++
                }
            }

            if (exist) {
                var goalPreference = Globals.preferences[indexGoal]

                // If several entries share the variant group, the last one wins.
                goalPreference.variantGroupPreferences()?.forEach {
                    if (it.variantGroup() == variantGroup) {
                        intensity = it.preferredIntensity() ?: -1
                        variant = it.preferredVariant() ?: ""
                    }
                }

            }

            return Pair(intensity, variant)
        }

        /**
         * Checks if the goal exists on the preferences and, if so, replaces its variantGroup entry.
         * Returns pair of response and -1
         */
        private fun checkExist(goal: String, variantGroup: String, variant: String, waveIntensity: Int): Pair<Boolean, Int> {
            var exist: Boolean = false
            var indexVG: Int = -1
            indexGoal = 0
            while (!exist && indexGoal < Globals.preferences.size) {
                // Compares goals ignoring case under the default locale, so "Sleep" matches
                // "sleep".
                if (Globals.preferences[indexGoal].goal()?.lowercase(Locale.getDefault()) == goal.lowercase(Locale.getDefault())) {
                    exist = true
                } else {
                    indexGoal++
                }
            }

            if (exist) {
                var goalPref = Globals.preferences[indexGoal]
                var goalPrefVG = goalPref.variantGroupPreferences()
                //Find the variant_group index
                for (index in goalPrefVG!!.indices) {
                    if (goalPrefVG[index].variantGroup() == variantGroup) {
                        indexVG = index
                    }
                }

                //Update data on the preferences
                var newVariantGroupPref = VariantGroupPreferenceInput.builder().preferredIntensity(waveIntensity)
                        .preferredVariant(variant)
                        .variantGroup(variantGroup).build()


                // The old entry is removed and the new one added at the end, so the list holds one
                // entry per variant group in the order of updates.
                if (indexVG != -1) {
                    Globals.preferences[indexGoal].variantGroupPreferences()!!.removeAt(indexVG)
                }
                Globals.preferences[indexGoal].variantGroupPreferences()?.add(newVariantGroupPref)
            }

            return Pair(exist, -1)
        }

        /**
         * Creates structure element to add to the preferences
         */
        private fun buildElement(intensity: Int, variant: String, variantGroup: String, goal: String): GoalPreferenceInput {
            var variantGPref = VariantGroupPreferenceInput.builder().preferredIntensity(intensity)
                    .preferredVariant(variant)
                    .variantGroup(variantGroup).build()

            // A mutable list, so checkExist can later remove and add entries on this goal.
            var variantGrp = arrayListOf(variantGPref)

            return GoalPreferenceInput.builder().goal(goal)
                    .variantGroupPreferences(variantGrp).build()
        }
    }

}

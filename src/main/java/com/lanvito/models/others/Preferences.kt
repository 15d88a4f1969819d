/*
 * Converts the preferences from a fetched user profile into goal preference inputs that can be
 * sent back. Each preference becomes one goal input that carries its goal and a list built from
 * its variant group preferences. Each entry in that list copies the variant group, preferred
 * variant and preferred intensity.
 */
package com.lanvito.models.others

import com.amazonaws.amplify.generated.graphql.GetUserProfileQuery
import java.util.ArrayList
import kotlin.jvm.JvmStatic
import type.GoalPreferenceInput
import type.VariantGroupPreferenceInput

class Preferences {
    companion object {
        @JvmStatic
        fun mapTo(preferences: List<GetUserProfileQuery.Preference>?) : ArrayList<GoalPreferenceInput> {

            val result = arrayListOf<GoalPreferenceInput>()

            // A null preference list yields an empty result, not null.
            preferences?.forEach { preference ->
                val variantGroupPreferences = arrayListOf<VariantGroupPreferenceInput>()

                // If a preference has null variant groups, it still produces a goal input, with an
                // empty list.
                preference.variantGroupPreferences()?.forEach { variantGroupPreference ->
                    variantGroupPreferences.add(
                        VariantGroupPreferenceInput.builder()
                            .variantGroup(variantGroupPreference.variantGroup())
                            .preferredVariant(variantGroupPreference.preferredVariant())
                            .preferredIntensity(variantGroupPreference.preferredIntensity()).build()
                    )
                }

                result.add(
                    GoalPreferenceInput.builder()
                        .goal(preference.goal())
                        .variantGroupPreferences(variantGroupPreferences)
                        .build()
                )
            }

            return result
        }
    }
}

package com.lanvito.models.pojos

/**
 * One goal of the wave definitions. name is the id sent to the device, description the display
 * name.
 */
class Goal(
    var name: String,
    var description: String,
    var visualization: String,
    var variantGroups: List<VariantGroup>
)

/**
 * name is the preference key; defaultVariant names one of the variants.
 */
class VariantGroup(
    var name: String,
    var displayName: String,
    var description: String,
    var defaultVariant: String,
    var defaultIntensity: Long,
    var variants: List<Variant>
)

/**
 * duration is in minutes.
 */
class Variant(
    var name: String,
    var duration: Long
)

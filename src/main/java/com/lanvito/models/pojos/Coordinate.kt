package com.lanvito.models.pojos

/**
 * Root of the wave definitions read from res/raw/wave_definitions.json.
 */
class Coordinate(var goals: List<Goal>)

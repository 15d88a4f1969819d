/*
 * Holds a battery's charge percent and connection state, defaulting to zero and disconnected.
 */
package com.lanvito.models.others

data class Battery(
    var percent: Int = 0,
    var state: BatteryEnum = BatteryEnum.DISCONNECTED
)

/*
 * Lists the connection and charging states a battery can report.
 */
package com.lanvito.models.others

enum class BatteryEnum {
    CONNECTED, CONNECTING, DISCONNECTED, CHARGING, AIRPLANE, CHARGED
}

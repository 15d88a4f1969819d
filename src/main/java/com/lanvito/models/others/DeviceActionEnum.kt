/*
 * Enumerates the three device actions FORGET, RESTART and FACTORY.
 */
package com.lanvito.models.others

enum class DeviceActionEnum {
    FORGET, RESTART, FACTORY
}

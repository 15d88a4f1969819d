/*
 * Carries profile update fields, all as strings, including weight, height and unit.
 */
package com.lanvito.models.others

class UpdateProfile {
    data class Query(
        var gender: String,
        var name: String,
        var lastName: String,
        var dateBirth: String,
        var weight: String,
        var height: String,
        var unit: String)
}

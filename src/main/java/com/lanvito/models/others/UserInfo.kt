/*
 * Holds a user's profile details, with weight and height as numbers defaulting to zero.
 */
package com.lanvito.models.others

class UserInfo (
    var name: String,
    var lastName: String,
    var email: String,
    var dateOfBirth: String,
    var weight: Double = 0.0,
    var height: Double = 0.0,
    var gender: String,
    var unit: String
)

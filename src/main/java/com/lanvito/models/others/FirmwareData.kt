/*
 * Describes firmware by version, bucket and filename, with a text count defaulting to "0".
 */
package com.lanvito.models.others

data class FirmwareData (
    var version: String,
    var bucket: String,
    var filename: String,
    var count: String = "0"
)

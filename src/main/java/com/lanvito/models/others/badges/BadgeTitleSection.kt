/*
 * Carries a badge type with current and total counts for a title.
 */
package com.lanvito.models.others.badges

class BadgeTitleSection (
    val badgeType: String,
    val countCurrent: Int,
    val countTotal: Int
) {
}

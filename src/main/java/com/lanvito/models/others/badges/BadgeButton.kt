/*
 * Pairs a badge type with a button type, with no behavior.
 */
package com.lanvito.models.others.badges

class BadgeButton(
    val badgeType: String,
    val buttonType: String
) {
}

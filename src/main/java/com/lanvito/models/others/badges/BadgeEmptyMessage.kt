/*
 * Describes an empty-state message for a badge type, optionally with a button.
 */
package com.lanvito.models.others.badges

class BadgeEmptyMessage(
    val badgeType: String,
    val hasButton: Boolean,
    val buttonType: String
) {
}

/*
 * Numbers the four kinds of optimistic update as distinct Ints, 1 through 4.
 */
package com.lanvito.constants

class OptimisticConstants {
    companion object {
        //types of optimistic updates
        @JvmStatic
        val FAVORITES = 1
        const val PERSONALIZATION = 2
        const val WEARABLE = 3
        const val SECURITY = 4
    }

}

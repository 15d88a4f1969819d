/*
 * Dialog click listener that cancels the dialog it belongs to.
 */
package com.lanvito.views.profile

import android.content.DialogInterface

internal object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.cancel()
    }
}

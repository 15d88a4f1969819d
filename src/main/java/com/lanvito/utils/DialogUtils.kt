/*
 * Builds AppCompat alert dialogs from a context and strings, and returns them created but not
 * shown. The first builder can put a bold, padded custom title above the message and takes
 * listeners for both buttons. The other two each give a single negative button: one closes itself
 * and can be cancelled, while the other runs the caller's listener and cannot be cancelled. No
 * state is kept between calls.
 */
package com.lanvito.utils

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.lanvito.R

import kotlin.jvm.JvmStatic

class DialogUtils {
    companion object {
        /**
         * JvmStatic lets Java callers write DialogUtils.createDialogWithListeners; the other two
         * methods lack it, so Java must reach them through Companion.
         */
        @JvmStatic
        fun createDialogWithListeners(
            context: Context,
            title: String?,
            message: String,
            positiveButton: String?,
            positiveListener: DialogInterface.OnClickListener?,
            negativeButton: String,
            negativeListener: DialogInterface.OnClickListener
        ): AlertDialog {
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins are given in dp and converted to pixels for the screen density, then
            // truncated by toInt; at density 2.0, 25 dp gives 50 px and 3 dp gives 6 px.
            val left =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, context.resources.displayMetrics).toInt()
            val top =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, context.resources.displayMetrics).toInt()
            val right =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, context.resources.displayMetrics).toInt()
            val bottom =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, context.resources.displayMetrics).toInt()
            layoutParams.setMargins(left, top, right, bottom)
            // The title view is built even when title is null, but it is attached only at the
            // check below.
            val titleTv = TextView(context, null, android.R.attr.textAppearanceMedium)
            titleTv.text = title
            titleTv.setTypeface(titleTv.getTypeface(), Typeface.BOLD)
            titleTv.setTextColor(titleTv.getResources().getColor(R.color.textColor, null))
            layout.addView(titleTv, layoutParams)
            val alertDialog = AlertDialog.Builder(context)
            // With setCancelable(false), back press and outside touches do not close the dialog,
            // so one of the buttons must be pressed.
            alertDialog.setMessage(message)
                .setNegativeButton(negativeButton, negativeListener)
                .setPositiveButton(positiveButton, positiveListener)
                .setCancelable(false)

            // A null title sets no title of any kind, because setTitle is never called.
            if (title != null) {
                alertDialog.setCustomTitle(layout)
            }

            return alertDialog.create()
        }

        /**
         * The OK button calls cancel rather than dismiss, and since the dialog is cancelable, back
         * press or an outside touch also closes it.
         */
        fun createAlertDialog(context: Context, message: String): AlertDialog {
            val alertDialog = AlertDialog.Builder(context)
            alertDialog.setMessage(message)
                .setNegativeButton(context.resources.getString(R.string.button_ok)) { dialog, _ -> dialog.cancel() }
                .setCancelable(true)

            return alertDialog.create()
        }

        /**
         * The caller's listener is the only way out, since this dialog cannot be cancelled and has
         * just this one button.
         */
        fun createAlertDialogWithListener(context: Context,
                                          message: String,
                                          buttonText: String,
                                          listener: DialogInterface.OnClickListener
        ):AlertDialog{
            val alertDialog = AlertDialog.Builder(context)
            alertDialog.setMessage(message)
                .setNegativeButton(buttonText , listener).setCancelable(false)

            return alertDialog.create()
        }
    }
}

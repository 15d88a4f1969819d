/*
 * Shows long-duration toasts built from custom layouts, using the application context. The error
 * and success toasts inflate a layout, set its message text and centre it on screen. The button
 * toast sits near the top and has a close icon and an action button. Each of these hides the
 * layout when tapped; the action button first runs the caller's lambda.
 */
package com.lanvito.utils

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.lanvito.R
import com.lanvito.application.AppApplication

class ToastUtils{

    companion object {

        @JvmStatic
        fun showToastError(message : String){
            var mInflater = LayoutInflater.from(AppApplication.context)
            // A null parent means the layout's root params from XML are not applied.
            var layout = mInflater.inflate(R.layout.toast_error, null)
            var text = layout.findViewById<TextView>(R.id.errorMsg)
            text.text = message

            var toast = Toast(AppApplication.context)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.duration = Toast.LENGTH_LONG

            toast.view = layout
            toast.show()
        }


        fun showToastSuccess(message : String){
            var mInflater = LayoutInflater.from(AppApplication.context)
            var layout = mInflater.inflate(R.layout.toast_success, null)
            var text = layout.findViewById<TextView>(R.id.successMsg)
            text.text = message

            var toast = Toast(AppApplication.context)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.duration = Toast.LENGTH_LONG
            toast.view = layout
            toast.show()
        }

        fun showToastButton(message : String, buttonAction: () -> Unit){
            val nToast = Toast(AppApplication.context)

            var mInflater = LayoutInflater.from(AppApplication.context)
            var layout = mInflater.inflate(R.layout.toast_message_button, null)

            var text = layout.findViewById<TextView>(R.id.toastMessage)
            text.text = message

            var messageToastClose = layout.findViewById<ImageView>(R.id.actionToastClose)
            messageToastClose.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Only hides the content; the toast itself stays until its LENGTH_LONG
                    // duration ends.
                    layout.visibility = View.GONE
                }
            })

            var messageToastButton = layout.findViewById<Button>(R.id.toastActionButton)
            messageToastButton.text = AppApplication.context.getString(R.string.toast_button_text)
            messageToastButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The action runs before hiding, so a throwing action leaves the toast content
                    // visible.
                    buttonAction.invoke()
                    layout.visibility = View.GONE
                }
            })

            // The y offset of 25 is in pixels from the top edge.
            nToast.setGravity(Gravity.TOP, 0, 25)
            nToast.duration = Toast.LENGTH_LONG

            nToast.view = layout
            nToast.show()
        }
    }
}

/*
 * Provides a full-screen menu dialog, opened from the connecting overlays, that offers to detach
 * the wearable or to sign out. Detaching asks for confirmation first. It then factory resets the
 * device or drops the connection, clears the device globals and restarts scanning. Last, it
 * removes whichever timeout or factory-reset overlay matched the connection state at the start.
 * Signing out stops scanning, disconnects, wipes the app's shared preferences, logs out and
 * replaces the activity with SignInView. Without a network connection, sign-out asks for
 * confirmation first.
 */
package com.lanvito.views.connecting

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lanvito.R
import com.lanvito.bluetooth.CommandRunner
import com.lanvito.bluetooth.CommandRunner.ConnectionState.FACTORY_RESET
import com.lanvito.bluetooth.CommandRunner.ConnectionState.TIMEOUT
import com.lanvito.bluetooth.CommandRunner.disconnect
import com.lanvito.bluetooth.CommandRunner.factoryReset
import com.lanvito.bluetooth.ScanThread
import com.lanvito.bluetooth.Scanner
import com.lanvito.handlers.GraphQLHandler.Companion.logout
import com.lanvito.handlers.GraphQLHandler.Companion.updateWearable
import com.lanvito.models.globals.Globals.bondingHint
import com.lanvito.models.globals.Globals.firmwareVersion
import com.lanvito.models.globals.Globals.serialNumber
import com.lanvito.models.globals.Globals.wearable
import com.lanvito.utils.DialogUtils
import com.lanvito.utils.GeneralUtils.Companion.isNetworkAvailable
import com.lanvito.views.connecting.ConnectingOverlay.Companion.clearConnectingOverlay
import com.lanvito.views.signup_login.SignInView

class OptionsMenuDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    /**
     * The window is resized here rather than in onCreate because the dialog and its window only
     * exist by now. The apply block is skipped if no dialog was created.
     */
    override fun onStart() {
        super.onStart()

        dialog?.apply {
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window!!.setWindowAnimations(R.style.AppTheme_Slide)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.connecting_overlay_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageButton>(R.id.cancelButton).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.detachButton).setOnClickListener {
            showForgetPopup()
        }
        requireView().findViewById<Button>(R.id.signOutButton).setOnClickListener {
            doSignOut()
        }
    }

    /**
     * Shows a confirm dialog with no title. Only its detach button changes anything; cancel just
     * closes the popup and leaves the menu open.
     */
    private fun showForgetPopup() {
        DialogUtils.createDialogWithListeners(
            context!!,
            null,
            getString(R.string.detach_apollo_message),
            getString(R.string.button_detach),
            { dialog: DialogInterface, _: Int ->
                forgetApollo()
                // forgetApollo runs before dismiss, so the menu is still attached and its
                // fragmentManager is still available for the overlay dismissals.
                dismiss()
                dialog.cancel()
            },
            getString(R.string.button_cancel),
            { dialog: DialogInterface, _: Int -> dialog.cancel() }
        ).show()
    }

    fun forgetApollo() {
        // The state is read before factoryReset or disconnect run, so the when below acts on the
        // state as it was when the user confirmed.
        val connectionState = CommandRunner.connectionState
        // A connected device is factory reset; otherwise the connection is just dropped
        if (CommandRunner.connectionState == CommandRunner.ConnectionState.CONNECTED) {
            factoryReset()
        } else {
            disconnect()
        }
        // The globals that describe the device are reset to empty or placeholder values, and
        // scanning is stopped before it is re-enabled and its thread started.
        wearable = null
        updateWearable(true)
        disconnect()
        Scanner.stopScanning()
        Scanner.enableScanning()
        ScanThread.startThread()
        firmwareVersion = "- -"
        serialNumber = ""
        bondingHint = ""

        // Only the timeout and factory-reset states have an overlay to remove here. Each dismiss
        // call is a no-op if its overlay is not recorded.
        when (connectionState) {
            TIMEOUT -> com.lanvito.views.connecting.ConnectionTimeoutOverlay.dismissConnectionTimeoutOverlay(
                fragmentManager
            )
            FACTORY_RESET -> com.lanvito.views.connecting.FactoryResetOverlay.dismissFactoryResetOverlay(
                fragmentManager
            )
            else -> { }
        }
    }

    /**
     * Both branches run the same sign-out sequence; only the confirmation step differs. context!!
     * and activity!! throw if the dialog is detached when this runs.
     */
    fun doSignOut() {
        // Without a network connection the user is asked to confirm first
        if (!isNetworkAvailable(context!!)) {
            DialogUtils.createDialogWithListeners(
                context!!,
                getString(R.string.sign_out_message),
                getString(R.string.sign_out_info),
                getString(R.string.sign_out),
                { dialog: DialogInterface, _: Int ->
                    dismiss()
                    Scanner.stopScanning()
                    disconnect()
                    dialog.cancel()
                    // Clears every key in the preferences file named after the app_name string,
                    // not just the login entries.
                    activity!!.getSharedPreferences(
                        getString(R.string.app_name),
                        Context.MODE_PRIVATE
                    ).edit().clear().apply()
                    logout()
                    clearConnectingOverlay()
                    startActivity(Intent(activity, SignInView::class.java))
                    activity?.finish()
                    // Called after finish so the fade applies to the closing transition.
                    activity?.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                },
                getString(R.string.button_cancel),
                { dialog: DialogInterface, _: Int -> dialog.cancel() }
            ).show()
        } else {
            dismiss()
            Scanner.stopScanning()
            disconnect()
            activity!!.getSharedPreferences(
                getString(R.string.app_name),
                Context.MODE_PRIVATE
            ).edit().clear().apply()
            logout()
            clearConnectingOverlay()
            startActivity(Intent(activity, SignInView::class.java))
            activity?.finish()
            activity?.overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
    }

    companion object {
        /**
         * Shows the dialog with an empty tag. With a null manager it returns a dialog that was
         * never shown.
         */
        fun display(fragmentManager: FragmentManager?): OptionsMenuDialog {
            val optionsMenuDialog =
                OptionsMenuDialog()
            fragmentManager?.apply {
                optionsMenuDialog.show(this, "")
            }
            return optionsMenuDialog
        }
    }
}

/*
 * A full-screen fragment laid over the activity content that shows the current connection stage
 * and a menu button. The companion object holds the one live overlay and the last reported state.
 * Show adds the overlay with a back stack entry only when none is held, update stores the state
 * and refreshes any shown text, and dismiss pops that entry. Because the state lives in the
 * companion, an overlay created after an update still shows it once its view exists.
 */
package com.lanvito.views.connecting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.lanvito.R
import com.lanvito.bluetooth.CommandRunner
import com.lanvito.bluetooth.CommandRunner.ConnectionState

class ConnectingOverlay : Fragment() {

    companion object {
        /**
         * This single static reference keeps at most one connecting overlay shown at a time.
         */
        private var connectingOverlay: ConnectingOverlay? = null

        /**
         * The last state passed to updateConnectingOverlay, applied again when the view is created.
         */
        private var connectionState: ConnectionState = ConnectionState.DISCONNECTED

        fun showConnectingOverlay(fragmentManager: FragmentManager) {
            // A second show while one is held is ignored, so repeated calls never stack overlays.
            if (connectingOverlay == null) {
                CommandRunner.logger.i("Connecting overlay")
                connectingOverlay = ConnectingOverlay()
                fragmentManager.beginTransaction()
                    .setCustomAnimations(
                        android.R.animator.fade_in,
                        android.R.animator.fade_out,
                        android.R.animator.fade_in,
                        android.R.animator.fade_out
                    )
                    .add(android.R.id.content, connectingOverlay!!)
                    .addToBackStack(null)
                    .commit()
            }
        }

        fun updateConnectingOverlay(state: ConnectionState) {
            connectionState = state
            connectingOverlay?.showState()
        }

        fun dismissConnectingOverlay(fragmentManager: FragmentManager?) {
            if (connectingOverlay != null) {
                // Cleared before popping, so a later show can add a new overlay even when the
                // fragment manager is null and nothing is popped.
                connectingOverlay = null
                fragmentManager?.popBackStack()
            }
        }

        /**
         * Drops the reference without popping, for when the activity holding the overlay finishes.
         */
        fun clearConnectingOverlay() {
            connectingOverlay = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.connecting_overlay, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showState()
        requireView().findViewById<ImageButton>(R.id.connectingMenu).setOnClickListener {
            OptionsMenuDialog.display(fragmentManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change recreates the fragment, so the reference is kept then. It is
        // cleared only if it still points at this instance, so an older overlay cannot clear a
        // newer one.
        if (connectingOverlay === this && activity?.isChangingConfigurations != true) {
            connectingOverlay = null
        }
    }

    private fun showState() {
        // Returns without effect before the view exists; onViewCreated runs it again once the text
        // can be set.
        val status = view?.findViewById<TextView>(R.id.connectingStatus) ?: return
        status.text = getString(when (connectionState) {
            ConnectionState.SCANNING -> R.string.connecting_scanning
            ConnectionState.CONNECTING -> R.string.connecting_connecting
            ConnectionState.CONNECTED -> R.string.connecting_connected
            else -> R.string.connecting_disconnected
        })
    }
}

/*
 * Full-screen fragment shown when a connection attempt times out, offering a retry and a menu. The
 * companion tracks at most one instance. Show adds the fragment only when none is tracked, dismiss
 * clears the reference and pops the back stack, and onDestroy clears the reference when the
 * tracked fragment goes away for good.
 */
package com.lanvito.views.connecting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.lanvito.R
import com.lanvito.bluetooth.CommandRunner
import com.lanvito.bluetooth.ScanThread

class ConnectionTimeoutOverlay : Fragment() {

    companion object {
        private var connectionTimeoutOverlay: ConnectionTimeoutOverlay? = null

        fun showConnectionTimeoutOverlay(fragmentManager: FragmentManager) {
            CommandRunner.logger.i("Scan timed out overlay")
            // The stored instance keeps a second overlay from stacking when TIMEOUT is reported
            // again. The overlay is added over android.R.id.content with fade animations and put
            // on the back stack, which is how dismiss removes it.
            if(connectionTimeoutOverlay == null) {
                connectionTimeoutOverlay = ConnectionTimeoutOverlay()
                fragmentManager.beginTransaction()
                    .setCustomAnimations(
                        android.R.animator.fade_in,
                        android.R.animator.fade_out,
                        android.R.animator.fade_in,
                        android.R.animator.fade_out
                    )
                    .add(android.R.id.content, connectionTimeoutOverlay!!)
                    .addToBackStack(null)
                    .commit()
            }
        }

        fun dismissConnectionTimeoutOverlay(fragmentManager: FragmentManager?) {
            // Nothing is popped when no overlay is tracked. Otherwise the reference is cleared
            // first and the most recent back-stack entry is popped.
            if(connectionTimeoutOverlay != null) {
                connectionTimeoutOverlay = null
                fragmentManager?.popBackStack()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Only the tracked instance clears the reference, and not during a configuration change.
        if(connectionTimeoutOverlay === this && activity?.isChangingConfigurations != true) {
            connectionTimeoutOverlay = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.connecting_overlay_timeout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tryConnectionAgainButton = requireView().findViewById<Button>(R.id.tryConnectionAgain)
        val menuButton = requireView().findViewById<ImageButton>(R.id.connectingMenu)

        tryConnectionAgainButton.setOnClickListener {
            // The state is set to DISCONNECTED before the scan thread starts, so the new attempt
            // begins from that state rather than from the timed-out one.
            dismissConnectionTimeoutOverlay(fragmentManager)

            // set DISCONNECTED as default state before trying to connect
            CommandRunner.connectionState = CommandRunner.ConnectionState.DISCONNECTED
            CommandRunner.logger.i("Disconnected before starting scan after timeout")
            ScanThread.startThread()
        }


        menuButton.setOnClickListener { OptionsMenuDialog.display(fragmentManager) }
    }
}

/*
 * Shows a factory-reset overlay over the activity's content view and removes it again, with a
 * static companion field making sure at most one instance is added. showFactoryResetOverlay adds
 * the overlay on the back stack and records it, and dismissFactoryResetOverlay clears the record
 * and pops the back stack. onDestroy clears the record when the overlay goes away some other way,
 * such as a back press. The overlay's menu button opens OptionsMenuDialog.
 */
package com.lanvito.views.connecting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lanvito.R
import com.lanvito.bluetooth.CommandRunner

class FactoryResetOverlay : Fragment() {

    companion object {
        private var factoryResetOverlay: FactoryResetOverlay? = null
        fun showFactoryResetOverlay(fragmentManager: FragmentManager) {
            CommandRunner.logger.i("Factory reset overlay")
            // The static field is the only guard against stacking a second overlay; it stays set
            // until dismissFactoryResetOverlay or the overlay's destruction clears it, so repeated
            // calls add nothing.
            if (factoryResetOverlay == null) {
                factoryResetOverlay =
                    com.lanvito.views.connecting.FactoryResetOverlay()
                fragmentManager.beginTransaction().setCustomAnimations(
                    android.R.animator.fade_in,
                    android.R.animator.fade_out,
                    android.R.animator.fade_in,
                    android.R.animator.fade_out
                ).add(
                    android.R.id.content,
                    factoryResetOverlay!!
                ).addToBackStack(null).commit()
            }
        }

        /**
         * Does nothing when no overlay is recorded, so repeated calls pop nothing extra.
         * popBackStack removes the newest back-stack entry, which is the overlay only if nothing
         * was pushed after it.
         */
        fun dismissFactoryResetOverlay(fragmentManager: FragmentManager?) {
            if (factoryResetOverlay != null) {
                factoryResetOverlay = null
                fragmentManager?.popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.connecting_overlay_factory_reset, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageButton>(R.id.connectingMenu).setOnClickListener {
            OptionsMenuDialog.display(fragmentManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // On a configuration change the FragmentManager recreates the overlay, so the field stays
        // set and duplicates are still refused. A null activity counts as not changing. The
        // identity check keeps an old instance from clearing a newer instance's record.
        if (factoryResetOverlay === this && activity?.isChangingConfigurations != true) {
            factoryResetOverlay = null
        }
    }
}

package com.lanvito.views.connecting

import androidx.fragment.app.Fragment

/**
 * Base of the profile screens. The connection overlays are shown by the host activity
 * (ConnectionAwareAppCompatActivity), so the fragment adds nothing of its own.
 */
open class ConnectionAwareFragment : Fragment()

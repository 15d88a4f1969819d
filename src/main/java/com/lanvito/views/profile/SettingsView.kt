/*
 * Builds the settings screen: onCreateView inflates the layout, then onViewCreated labels each row
 * and wires its click handler. Five rows push a profile, help, about, terms or privacy fragment
 * through GeneralUtils.startStackFragment on the fragment manager, and the logout button calls
 * logout. logout clears the app's private shared preferences, tells the presenter to log out,
 * opens SignInView and finishes the host activity with a fade. When no network is available, it
 * asks for confirmation in a dialog first.
 */
package com.lanvito.views.profile

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.lanvito.R
import com.lanvito.presenters.SettingsPresenter
import com.lanvito.utils.DialogUtils
import com.lanvito.utils.GeneralUtils
import com.lanvito.utils.OnSingleClickListener
import com.lanvito.views.connecting.ConnectionAwareFragment
import com.lanvito.views.signup_login.SignInView

class SettingsView : ConnectionAwareFragment() {

    /**
     * Created with the fragment; here it is used only by logout.
     */
    val presenter: SettingsPresenter = SettingsPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has returned the inflated layout, since requireView throws until
        // that view exists.
        setTexts()

        requireView().findViewById<View>(R.id.editProfile).setOnClickListener {
            // fragmentManager!! throws if the fragment is no longer attached when the row is
            // tapped.
            GeneralUtils.startStackFragment(UpdateProfileView(), fragmentManager!!)
        }

        // Unlike the rows, logout goes through OnSingleClickListener's onSingleClick instead of a
        // plain lambda.
        requireView().findViewById<Button>(R.id.logout).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                logout()
            }
        })

        requireView().findViewById<View>(R.id.help).setOnClickListener {
            GeneralUtils.startStackFragment(HelpView(), fragmentManager!!)
        }

        requireView().findViewById<View>(R.id.about).setOnClickListener {
            GeneralUtils.startStackFragment(AboutView(), fragmentManager!!)
        }

        requireView().findViewById<View>(R.id.terms).setOnClickListener {
            GeneralUtils.startStackFragment(TermsView(), fragmentManager!!)
        }

        requireView().findViewById<View>(R.id.privacy).setOnClickListener {
            GeneralUtils.startStackFragment(PrivacyView(), fragmentManager!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    /**
     * Every row reuses the id R.id.name for its label, so each row is looked up first and its
     * label is found inside it; a lookup of R.id.name from the root would only reach the first
     * match.
     */
    private fun setTexts() {
        val editProfile = requireView().findViewById<View>(R.id.editProfile)
        editProfile.findViewById<TextView>(R.id.name).text = getString(R.string.settings_edit_profile)
        val help = requireView().findViewById<View>(R.id.help)
        help.findViewById<TextView>(R.id.name).text = getString(R.string.settings_help)
        val about = requireView().findViewById<View>(R.id.about)
        about.findViewById<TextView>(R.id.name).text = getString(R.string.settings_about_apollo)
        val terms = requireView().findViewById<View>(R.id.terms)
        terms.findViewById<TextView>(R.id.name).text = getString(R.string.settings_terms)
        val privacy = requireView().findViewById<View>(R.id.privacy)
        privacy.findViewById<TextView>(R.id.name).text = getString(R.string.settings_privacy)

    }

    fun logout() {
        // Without a network connection, ask for confirmation before signing out
        if (!GeneralUtils.isNetworkAvailable(activity!!)) {
            // The confirm button runs the same sign-out steps as the else branch, while cancel
            // uses the shared CancelClickListener, which only dismisses the dialog.
            DialogUtils.createDialogWithListeners(
                context!!,
                getString(R.string.sign_out_message),
                getString(R.string.sign_out_info),
                getString(R.string.sign_out),
                object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        // Dismisses the dialog before the activity that owns it is finished below.
                        di.cancel()
                        activity!!.getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                            .clear().apply()
                        presenter.logout()
                        val intent = Intent(activity, SignInView::class.java)
                        startActivity(intent)
                        activity!!.finish()
                        activity!!.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }
                },
                getString(R.string.button_cancel),
                CancelClickListener
            ).show()
        } else {
            // Clears every key in the preferences file named by the app_name string; apply updates
            // memory at once and writes to disk in the background.
            activity!!.getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .clear().apply()
            presenter.logout()
            val intent = Intent(activity, SignInView::class.java)
            // The new activity starts before this one finishes, and overridePendingTransition
            // comes after both so the fade applies to that switch.
            startActivity(intent)
            activity!!.finish()
            activity!!.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

}

/*
 * Runs the sign-in screen: the user types an email, the field is forced to lower case, the login
 * button is enabled or disabled by email validity on each edit, and a valid email is sent to
 * SignInPresenter as an authentication query. The presenter answers through the
 * SignInInterface.View callbacks. Success opens ConfirmEmailView, an unconfirmed account offers to
 * open ConnectView, other errors offer a retry, and completeProfile moves on to
 * CompleteRegisterInformationView. The loading dialog is created in signIn and dismissed in the
 * error and success callbacks, so those callbacks expect signIn to have run first.
 */
package com.lanvito.views.signup_login

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.lanvito.R
import com.lanvito.bluetooth.ScanThread
import com.lanvito.bluetooth.Scanner
import com.lanvito.handlers.LogHandlers
import com.lanvito.interfaces.SignInInterface
import com.lanvito.models.others.Login
import com.lanvito.presenters.SignInPresenter
import com.lanvito.utils.CredentialUtils
import com.lanvito.utils.DialogUtils
import com.lanvito.utils.GeneralUtils
import com.lanvito.utils.OnSingleClickListener
import com.lanvito.utils.ToastUtils
import com.lanvito.views.signup_login.onboarding.ConnectView
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale

class SignInView : AppCompatActivity(), SignInInterface.View {

    private val presenter = SignInPresenter(this)
    /**
     * Must be assigned by signIn before any result callback calls dismiss on it, since a lateinit
     * read before assignment throws.
     */
    lateinit var loading: Dialog
    var outFocus: Boolean = false
    /**
     * Bundle of the most recent intent, which is read only by handleExtras.
     */
    private var extras: Bundle? = null

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Replaces the stored extras with the new intent's, so the toast shown is the one from
            // this intent and not the one from creation.
            extras  = intent.extras
            handleExtras()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)
        GeneralUtils.fullScreen(this)
        textListener()
        this.extras = intent.extras
        handleExtras()
        findViewById<Button>(R.id.login).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The logging session and the user_email tag are keyed to the typed email before
                // the request goes out.
                LogHandlers.startSessionForLogging(findViewById<TextInputEditText>(R.id.signInUsername).text.toString())
                LogHandlers.replaceDataDogTag("user_email", findViewById<TextInputEditText>(R.id.signInUsername).text.toString())
                signIn()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // signIn starts ScanThread, so scanning through Scanner is stopped whenever the screen
        // comes back to the front.
        Scanner.stopScanning()
    }

    override fun signIn() {
        ScanThread.startThread()
        // Without a network, no loading dialog is made and no request is sent, so no result
        // callback follows.
        if (GeneralUtils.isNetworkAvailable(this)) {
            // When signIn already runs on the UI thread, runOnUiThread executes at once, so
            // loading is set before presenter.signIn is called.
            runOnUiThread {
                loading = GeneralUtils.showLoading(this)
            }
            presenter.signIn(Login.AuthenticateQuery(findViewById<TextInputEditText>(R.id.signInUsername).text.toString()))
        } else {
            runOnUiThread {
                ToastUtils.showToastError(getString(R.string.error_internet))
            }
        }
    }

    override fun onSuccessSignIn() {
        // Unlike the error callbacks, this one touches views without runOnUiThread, so it must be
        // called on the UI thread.
        loading.dismiss()
        val intent = Intent(this, ConfirmEmailView::class.java)
        intent.putExtra("loginEmail", findViewById<TextInputEditText>(R.id.signInUsername).text.toString())
        startActivity(intent)
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    override fun onErrorSignIn(message: String) {
        runOnUiThread {
            loading.dismiss()
            DialogUtils.createDialogWithListeners(
                this, getString(R.string.sign_in_error_title),
                getString(R.string.login_error_message),
                getString(R.string.try_again),
                { dialog, _ ->
                    dialog.cancel()
                    // The retry sends whatever the email field holds now.
                    signIn()
                }, getString(R.string.button_cancel),
                { dialog, _ ->
                    dialog.cancel()
                }
            ).show()
        }
    }

    override fun onErrorNotConfirmed() {
        runOnUiThread {
            loading.dismiss()
            DialogUtils.createDialogWithListeners(
                this,
                getString(R.string.create_account_dialog_title),
                getString(R.string.create_account_dialog_message),
                getString(R.string.button_create),
                { dialog, _ ->
                    dialog.cancel()
                    val intent = Intent(this, ConnectView::class.java)
                    // The typed email is handed to ConnectView under the same loginEmail key used
                    // for ConfirmEmailView.
                    intent.putExtra("loginEmail", findViewById<TextInputEditText>(R.id.signInUsername).text.toString())
                    startActivity(intent)
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                }, getString(R.string.button_cancel),
                { dialog, _ ->
                    dialog.cancel()
                }
            ).show()
        }
    }

    private fun textListener() {
        findViewById<TextInputEditText>(R.id.signInUsername).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(email: CharSequence, start: Int, before: Int, count: Int) {

                // Keep the e-mail field in lower case
                for (i in 0 until email.length) {
                    val c: Char = email[i]
                    // setText calls this watcher again with the lower-cased text, which has no
                    // capitals, so the nested call ends. The outer loop still scans the old text,
                    // so "AbC" sets the text twice, once for 'A' and once for 'C'.
                    if (email.isNotEmpty() && c.isUpperCase()) {
                        findViewById<TextInputEditText>(R.id.signInUsername).setText(email.toString().toLowerCase(Locale.ROOT))
                        // setText moves the cursor, so it is put back at the end. The length is
                        // unchanged by lower-casing.
                        findViewById<TextInputEditText>(R.id.signInUsername).setSelection(email.length)
                    }
                }
                buttonEnabledOrDisabled()
            }
        })
        findViewById<TextInputEditText>(R.id.signInUsername).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && readyToLogin()) {
                signIn()
            }
            false
        }

    }

    fun buttonEnabledOrDisabled() {
        // Button state mirrors readyToLogin after every edit.
        if (!readyToLogin()) {
            findViewById<Button>(R.id.login).isEnabled = false
        } else {
            findViewById<Button>(R.id.login).isEnabled = true
        }
    }

    private fun readyToLogin(): Boolean {
        return CredentialUtils.isValidEmail(findViewById<TextInputEditText>(R.id.signInUsername).text.toString())
    }

    override fun completeProfile() {
        startActivity(Intent(this, CompleteRegisterInformationView::class.java))
        // finish removes the sign-in screen from the back stack. The loading dialog is not
        // dismissed here.
        finish()
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    private fun handleExtras() {
        if(extras != null){
            // Only the toastErrorMessage key is read. A missing key or missing extras show
            // nothing.
            extras!!.getString("toastErrorMessage")?.let { ToastUtils.showToastError(it) }
        }
    }

 }

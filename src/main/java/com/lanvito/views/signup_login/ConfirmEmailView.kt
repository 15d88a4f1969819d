/*
 * Runs the screen where the user types the emailed sign-in code for the address passed in the
 * launching intent's "loginEmail" extra. Each edit enables the log-in button only while
 * CredentialUtils.isValidCode accepts the text. Pressing the button or the keyboard's Done action
 * checks the network, shows a loading dialog and sends a ConfirmUserQuery through the presenter.
 * The presenter answers through the ConfirmEmailInterface.View callbacks, which navigate onward,
 * show a toast, or show a dialog whose retry calls signIn. All of them except
 * onSuccessCreateUserSync first dismiss the shared loading dialog.
 */
package com.lanvito.views.signup_login

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.lanvito.R
import com.lanvito.handlers.LogHandlers
import com.lanvito.interfaces.ConfirmEmailInterface
import com.lanvito.models.others.Login
import com.lanvito.presenters.ConfirmEmailPresenter
import com.lanvito.utils.CredentialUtils
import com.lanvito.utils.DialogUtils
import com.lanvito.utils.GeneralUtils
import com.lanvito.utils.OnSingleClickListener
import com.lanvito.utils.ToastUtils
import com.lanvito.views.home.MainView
import com.google.android.material.textfield.TextInputEditText

class ConfirmEmailView : AppCompatActivity(), ConfirmEmailInterface.View {

    /**
     * Assigned in onCreate, so any callback that reads it, such as onSuccess, must arrive after
     * onCreate has run.
     */
    lateinit var extras: Bundle
    /**
     * Stays empty until onCreate reads the extra. Every confirm and every retry sends this value.
     */
    var userEmail = ""
    /**
     * Holds the dialog from the latest request so the presenter callbacks can dismiss it. It is
     * null if no request has started yet.
     */
    var loading: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirmation_link)

        GeneralUtils.fullScreen(this)
        // Only registers listeners here, so it can run before the extras are read.
        textListener()

        // The !! throws if the activity was started without any extras.
        extras = this.intent.extras!!
        // A missing key yields an empty string rather than null.
        userEmail = extras.getString("loginEmail", "")
        findViewById<TextView>(R.id.signInCodeDesc).text =
            getString(R.string.sign_up_link_text, userEmail)
        setTextViewHTML()

        findViewById<Button>(R.id.logIn).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                signInConfirm(email = userEmail)
            }
        })
    }

    /**
     * Reads the code from the field at the moment of the call, not from a cached value. The
     * presenter's result arrives through onSuccess, onSuccessCreateUserSync, onError or
     * onWrongAttempt.
     */
    private fun signInConfirm(email: String) {
        if (GeneralUtils.isNetworkAvailable(this)) {
            // On the UI thread runOnUiThread runs the block at once, so loading is set before the
            // presenter call below.
            runOnUiThread {
                loading =
                    GeneralUtils.showLoading(this)
            }
            presenter.confirmSignIn(
                Login.ConfirmUserQuery(
                    username = email,
                    code = findViewById<TextInputEditText>(R.id.signInCodeEditText).text.toString()
                )
            )

        } else {
            runOnUiThread {
                ToastUtils.showToastError(getString(R.string.error_internet))
            }
        }
    }

    /**
     * Sends an AuthenticateQuery for the email. The outcome returns through onSuccessSignIn, which
     * shows the code-sent toast, or through onErrorSignIn.
     */
    fun signIn(email: String) {
        if (GeneralUtils.isNetworkAvailable(this)) {
            runOnUiThread {
                loading =
                    GeneralUtils.showLoading(this)
            }
            presenter.signIn(Login.AuthenticateQuery(email))
        } else {
            runOnUiThread {
                ToastUtils.showToastError(getString(R.string.error_internet))
            }
        }
    }

    /**
     * Created as the activity object is constructed, before onCreate, and passed this activity as
     * its view.
     */
    var presenter = ConfirmEmailPresenter(this)

    private fun textListener() {
        findViewById<TextInputEditText>(R.id.signInCodeEditText).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(code: CharSequence, p1: Int, p2: Int, p3: Int) {
                // Keep the cursor at the end whenever the code contains an uppercase character
                for (i in 0 until code.length) {
                    val currentChar = code[i]
                    if (code.length > 0) {
                        if (Character.isUpperCase(currentChar)) {
                            findViewById<TextInputEditText>(R.id.signInCodeEditText).setSelection(code.length)
                        }
                    }
                }

                // Re-checks the whole field text on every change, so deleting characters can
                // disable the button again.
                findViewById<Button>(R.id.logIn).isEnabled =
                    CredentialUtils.isValidCode(findViewById<TextInputEditText>(R.id.signInCodeEditText).text.toString())
            }

            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }
        })

        findViewById<TextInputEditText>(R.id.signInCodeEditText).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            // A Done action with an invalid code does nothing.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (CredentialUtils.isValidCode(findViewById<TextInputEditText>(R.id.signInCodeEditText).text.toString())) {
                        signInConfirm(email = userEmail)
                    }
                }
                // Returning false leaves the action unconsumed, so the default IME handling still
                // runs.
                return false
            }
        })
    }

    override fun onBackPressed() {
        // The super call finishes this activity before SignInView is brought forward.
        super.onBackPressed()
        val newIntent = Intent(this, SignInView::class.java)
        // Together with SINGLE_TOP, an existing SignInView on the stack is reused and every
        // activity above it is removed.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        newIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(newIntent)
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    /**
     * Disables the button and clears the field, so the user must type a fresh code after any
     * confirm error.
     */
    override fun onError(error: String?) {
        loading?.dismiss()
        runOnUiThread {
            findViewById<Button>(R.id.logIn).isEnabled = false
            findViewById<TextInputEditText>(R.id.signInCodeEditText).text?.clear()

            window.decorView.clearFocus()
            findViewById<TextInputEditText>(R.id.signInCodeEditText).clearFocus()

            // Picks the dialog by comparing the error text with the localized expired-code title.
            // An expired code only offers sending a new code, while any other error offers retry
            // or cancel.
            if (error == getString(R.string.expired_code_title)) {
                DialogUtils.createDialogWithListeners(
                    this,
                    getString(R.string.expired_code_title),
                    getString(R.string.expired_code_msg),
                    null,
                    null,
                    getString(R.string.send_new_code),
                    { dialog, _ ->
                        dialog.cancel()
                        signIn(userEmail)
                    }).show()
            } else {
                DialogUtils.createDialogWithListeners(
                    this,
                    getString(R.string.code_send_error_title),
                    getString(R.string.login_error_message),
                    getString(R.string.try_again),
                    { dialog, _ ->
                        dialog.cancel()
                        signIn(userEmail)
                    },
                    getString(R.string.button_cancel),
                    { dialog, _ ->
                        dialog.cancel()
                        onBackPressed()
                    }).show()
            }
        }
    }

    /**
     * Unlike onError, this keeps the typed code in the field so the user can correct it.
     */
    override fun onWrongAttempt(message: String) {
        loading?.dismiss()
        runOnUiThread {
            DialogUtils.createDialogWithListeners(
                this,
                getString(R.string.invalid_code_title),
                getString(R.string.invalid_code_msg),
                null,
                null,
                getString(R.string.button_ok),
                { dialog, _ ->
                    dialog.cancel()
                }).show()
        }
    }

    private fun setTextViewHTML() {
        // Wrapping the text in u tags makes fromHtml produce UnderlineSpans, which mark where the
        // clickable ranges go.
        val text = "<u>" + getString(R.string.code_not_received) + "</u>"
        val spannableString = SpannableStringBuilder(GeneralUtils.fromHtml(text))

        for (u in spannableString.getSpans(0, text.length, UnderlineSpan::class.java)) {
            val start = spannableString.getSpanStart(u)
            val end = spannableString.getSpanEnd(u)
            val flags = spannableString.getSpanFlags(u)
            // Gets the same start, end and flags as the underline it copies. Tapping it behaves
            // like pressing back.
            val clickable = object : ClickableSpan() {
                override fun onClick(view: View) {
                    onBackPressed()
                }
            }
            spannableString.setSpan(clickable, start, end, flags)
        }
        findViewById<TextView>(R.id.resendLink).text = spannableString
        findViewById<TextView>(R.id.resendLink).linksClickable = true
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        findViewById<TextView>(R.id.resendLink).movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onSuccessCreateUserSync() {
        val newIntent = Intent(this, CompleteRegisterInformationView::class.java)
        // NEW_TASK with CLEAR_TASK makes the target the only activity in a new task, so back
        // cannot return to this screen.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(newIntent)
        this.finish();
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }

    override fun onSuccess() {
        loading?.dismiss()

        // Starts the logged-in session with the email, or an empty string if the extra is missing.
        val email = extras.getString("loginEmail", "")
        LogHandlers.startSessionForLoggedInUser(email)

        // Reads the same extra again but falls back to "<unknown>" for the tag value.
        val userEmail = extras.getString("loginEmail", "<unknown>")
        LogHandlers.replaceDataDogTag("user_email", userEmail)

        // Clears the task in the same way as onSuccessCreateUserSync, so MainView becomes the
        // root.
        val newIntent = Intent(this, MainView::class.java)
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(newIntent)
        this.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Try again repeats the signIn request, while cancel returns to SignInView through
     * onBackPressed.
     */
    override fun onErrorSignIn(error: String) {
        loading?.dismiss()
        runOnUiThread {
            DialogUtils.createDialogWithListeners(
                this,
                getString(R.string.sign_in_error_title),
                getString(R.string.login_error_message),
                getString(R.string.try_again),
                { dialog, _ ->
                    dialog.cancel()
                    signIn(userEmail)
                },
                getString(R.string.button_cancel),
                { dialog, _ ->
                    dialog.cancel()
                    onBackPressed()
                }).show()
        }
    }

    override fun onSuccessSignIn() {
        // Only confirms that a new code was sent and leaves the code field as it is.
        loading?.dismiss()
        runOnUiThread {
            ToastUtils.showToastSuccess(getString(R.string.code_sent_success))
        }
    }
}

/*
 * Collects a new account's profile details and sends them through the presenter, then moves on to
 * the onboarding screens. Height and weight are always kept in metric in tempHeight and
 * tempWeight; the unit buttons only change how configShownHeight and configShownWeight display
 * them. Gender comes from a popup list whose choice arrives as a broadcast, or from free text once
 * "other" is picked. The presenter answers through onSuccess or onError, which switch to the UI
 * thread, close the loading dialog and then either advance or show a toast.
 */
package com.lanvito.views.signup_login

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvito.R
import com.lanvito.adapters.DurationAdapter
import com.lanvito.constants.ProfileConstants
import com.lanvito.interfaces.CompleteRegisterInterface
import com.lanvito.presenters.CompleteRegisterPresenter
import com.lanvito.utils.GeneralUtils
import com.lanvito.utils.OnSingleClickListener
import com.lanvito.utils.ToastUtils
import com.lanvito.utils.UnitConversionsUtils
import com.lanvito.utils.UnitConversionsUtils.Companion.IMPERIAL
import com.lanvito.utils.UnitConversionsUtils.Companion.METRIC
import com.lanvito.utils.UnitConversionsUtils.Companion.unitCm
import com.lanvito.utils.UnitConversionsUtils.Companion.unitFeet
import com.lanvito.utils.UnitConversionsUtils.Companion.unitInches
import com.lanvito.utils.UnitConversionsUtils.Companion.unitKg
import com.lanvito.utils.UnitConversionsUtils.Companion.unitPounds
import com.lanvito.views.signup_login.onboarding.Using1View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.text.DateFormatSymbols
import java.util.Date
import java.util.Locale

import java.lang.Math.rint

/**
 * Questionnaire a new account fills in once (name, birth date, gender, height, weight, units);
 * the first-time twin of UpdateProfileView.
 */
class CompleteRegisterInformationView : AppCompatActivity(), CompleteRegisterInterface.View {

    /**
     * Last whole number taken from the weight field, in the unit shown, capped at 999. It is null
     * until a digit is typed, and it lets the watcher tell its own setText apart from new input.
     */
    private var auxWeightInput: Int? = null
    /**
     * Height in centimetres; 0 or less means none picked and shows an empty field.
     */
    private var tempHeight: Double = 0.0
    /**
     * Weight in kilograms; 0 means none entered.
     */
    private var tempWeight: Double = 0.0
    var loading: Dialog? = null
    /**
     * Value sent as gender: a ProfileConstants code, or the text typed in genderOtherText; empty
     * until chosen.
     */
    private var gender = ""
    private var unit = IMPERIAL
    /**
     * Set by configShownWeight just before its setText, so the watcher call caused by that setText
     * does not convert the rounded display back into tempWeight.
     */
    private var auxChangedInConfigShownWeight = false
    /**
     * Birth date as yyyy-MM-dd, empty until picked; showDatePicker parses it back to reopen on it.
     */
    private var dateToSend = ""
    private val presenter = CompleteRegisterPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complete_register_information)

        GeneralUtils.fullScreen(this)
        loadGenders()
        unitSelectionListener()
        otherGenderListener()
        textListener()
        // Runs after the listeners are set so that the default imperial button is drawn as
        // selected from the start.
        drawUnitButtons()
        // Sets the first state of save; afterwards it is only rechecked on name edits, so a
        // network coming back is not noticed until a name changes.
        buttonEnabledOrDisabled()

        findViewById<TextInputEditText>(R.id.editDateBirth).setOnClickListener {
            showDatePicker()
        }

        findViewById<TextInputEditText>(R.id.editHeight).setOnClickListener {
            heightSelector()
        }

        setupEditWeightListeners()

        findViewById<TextView>(R.id.save).setOnClickListener(object : OnSingleClickListener() {
            // Only the names and the network are checked before sending; an unpicked birth date,
            // gender, height or weight goes out as an empty string or 0.
            override fun onSingleClick(v: View) {
                // The weight sent is always kg and the height always cm, along with the unit.
                loading = GeneralUtils.showLoading(this@CompleteRegisterInformationView)
                presenter.completeRegister(
                    gender,
                    findViewById<TextInputEditText>(R.id.editFirstName).text.toString(),
                    findViewById<TextInputEditText>(R.id.editLastName).text.toString(),
                    dateToSend,
                    tempWeight,
                    tempHeight,
                    unit)
            }
        })
    }

    /**
     * Registered in onResume and removed in onPause, so a choice is only received while this
     * activity is in front.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The gender popup's adapter reports the chosen row
            updateGender(intent.extras!!.getInt("position", 0))
        }
    }

    /**
     * Called on the AWS callback thread once the attributes are saved; the onboarding status is
     * then marked completed and the usage tips follow.
     */
    override fun onSuccess() {
        runOnUiThread {
            loading?.dismiss()
            // Runs after the dialog is closed; the next screen starts as soon as it returns, and
            // finish takes the questionnaire off the back stack so Back does not return to it.
            presenter.updateUserMutation()
            startActivity(Intent(this, Using1View::class.java))
            finish()
        }
    }

    override fun onError(message: String) {
        runOnUiThread {
            loading?.dismiss()
            ToastUtils.showToastError(message)
        }
    }

    private fun setupEditWeightListeners() {
        // Keeps the weight field as a number (at most 999) followed by the unit label
        val editWeight = findViewById<TextInputEditText>(R.id.editWeight)
        editWeight.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text is left alone, which lets the key and focus listeners blank the field
                // without the watcher writing "0" back.
                if (s.toString().isNotEmpty()) {
                    val postLabel = when (unit) {
                        IMPERIAL -> unitPounds
                        METRIC -> unitKg
                        else -> ""
                    }
                    // letters drops digits and spaces, so "72 " plus the label and "72" plus the
                    // label both give just the label.
                    val onlyDigits = s.toString().replace("[^0-9]".toRegex(), "")
                    val letters = s.toString().replace("[0-9 ]".toRegex(), "")
                    // Puts the cursor after the digits, so new digits land before the unit label.
                    editWeight.setSelection(onlyDigits.length)
                    if (onlyDigits != "") {
                        // setText below re-enters this watcher; the comparison stops the loop
                        if (auxWeightInput == null || onlyDigits.toInt() != auxWeightInput) {
                            auxWeightInput = Math.min(onlyDigits.toInt(), 999)
                            // Skipped when configShownWeight set the text, since tempWeight
                            // already holds the exact kilograms and must not be replaced by a
                            // value converted back from the rounded display.
                            if (!auxChangedInConfigShownWeight) {
                                // tempWeight is always held in kilograms
                                tempWeight = when (unit) {
                                    IMPERIAL -> UnitConversionsUtils.convertWeightToMetric(auxWeightInput!!)
                                    else -> auxWeightInput!!.toDouble()
                                }
                                editWeight.setText(auxWeightInput.toString() + " " + postLabel)
                            }
                        } else {
                            // Rewrites only when the non-digit part differs from the label, for
                            // example when a letter was typed. The rewrite has no space, and its
                            // own watcher call then matches and stops.
                            if (letters != postLabel) {
                                editWeight.setText(onlyDigits + postLabel)
                            }
                        }
                    } else {
                        // Text with no digits resets to "0" plus the label; the watcher call from
                        // this setText then handles digits "0" through the branch above.
                        tempWeight = 0.0
                        editWeight.setText("0 $postLabel")
                    }
                }
                // Cleared on every call, the re-entrant ones included, so the flag covers only the
                // single text change caused by configShownWeight.
                auxChangedInConfigShownWeight = false
            }
        })
        // Delete blanks the whole field rather than one character, and tempWeight keeps its last
        // value because the watcher ignores empty text. Returning false still passes the key on to
        // the field.
        editWeight.setOnKeyListener { _, key, _ ->
            if (key == KeyEvent.KEYCODE_DEL) {
                editWeight.setText("")
            }
            false
        }
        // Gaining focus clears the field for fresh input while tempWeight is kept, for the same
        // reason.
        editWeight.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                editWeight.setText("")
            }
        }
    }

    private fun heightImperial() {
        val popup = GeneralUtils.showPopup(this, R.layout.popup_height)
        popup.findViewById<TextView>(R.id.firstField).text = unitFeet
        popup.findViewById<TextView>(R.id.secondField).text = unitInches

        // Both pickers run from 0 to 11, so heights from 0 ft 0 in to 11 ft 11 in can be chosen.
        val comboArray = Array(12) { it.toString() }
        val firstPicker = popup.findViewById<NumberPicker>(R.id.firstPicker)
        val secondPicker = popup.findViewById<NumberPicker>(R.id.secondPicker)
        firstPicker.minValue = 0
        firstPicker.maxValue = 11
        firstPicker.displayedValues = comboArray
        secondPicker.minValue = 0
        secondPicker.maxValue = 11
        secondPicker.displayedValues = comboArray

        // Opens on the stored height rounded to whole inches, with the carry rule of
        // imperialHeight applied.
        val (feet, inches) = imperialHeight()
        firstPicker.value = feet
        secondPicker.value = inches
        popup.findViewById<Button>(R.id.ok).setOnClickListener {
            // Stored back in centimetres whatever unit is shown
            tempHeight = UnitConversionsUtils.convertHeightToMetric(
                firstPicker.value.toDouble(), secondPicker.value.toDouble())
            configShownHeight()
            popup.dismiss()
        }
    }

    private fun heightMetric() {
        val popupView = GeneralUtils.showPopup(this, R.layout.popup_height_metric)
        popupView.findViewById<TextView>(R.id.title).text = unitCm
        val picker = popupView.findViewById<NumberPicker>(R.id.picker)
        picker.minValue = 0
        picker.maxValue = 299
        picker.displayedValues = Array(300) { it.toString() }
        // rint rounds halves to the even number, so 170.5 cm opens on 170 and 171.5 cm on 172.
        picker.value = rint(tempHeight).toInt()
        popupView.findViewById<Button>(R.id.ok).setOnClickListener {
            // Metric picks are whole centimetres, while imperial picks keep the fractional
            // centimetres the conversion gives.
            tempHeight = picker.value.toDouble()
            configShownHeight()
            popupView.dismiss()
        }
    }

    /**
     * The stored centimetres as whole feet and inches; a remainder that rounds to 12 is carried
     * into feet.
     */
    private fun imperialHeight(): Pair<Int, Int> {
        val (feet, inches) = UnitConversionsUtils.convertHeightToImperial(tempHeight)
        // Example: 5 ft 11.6 in rounds to 12, so 6 ft 0 in is returned instead of 5 ft 12 in.
        val roundedInches = rint(inches)
        return if (roundedInches < 12) {
            Pair(feet.toInt(), roundedInches.toInt())
        } else {
            Pair(feet.toInt() + 1, 0)
        }
    }

    private fun showDatePicker() {
        // Opens on the date already picked, or on 1990-01-01
        var year = 1990
        var month = 0
        var day = 1
        if (dateToSend != "") {
            val parts = dateToSend.split("-")
            year = parts[0].toInt()
            // DatePickerDialog months are 0-based, so a stored "1990-03-07" opens on month index
            // 2.
            month = parts[1].toInt() - 1
            day = parts[2].toInt()
        }
        val datePickerDialog = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { _, pickedYear, monthOfYear, dayOfMonth ->
                // dateToSend is "yyyy-MM-dd"; the field shows e.g. "January 5, 1990"
                dateToSend = String.format(Locale.US, "%d-%02d-%02d", pickedYear, monthOfYear + 1, dayOfMonth)
                findViewById<TextInputEditText>(R.id.editDateBirth).setText(
                    DateFormatSymbols(Locale.US).months[monthOfYear] + " " + dayOfMonth + ", " + pickedYear)
            },
            year,
            month,
            day)
        // Dates after the current moment cannot be chosen.
        datePickerDialog.datePicker.maxDate = Date().time
        datePickerDialog.show()
    }

    private fun otherGenderListener() {
        findViewById<TextInputEditText>(R.id.genderOtherText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing replaces any gender chosen from the list; picking "other" again resets
                // gender to empty even though the typed text stays.
                gender = s.toString()
            }
        })
    }

    private fun loadGenders() {
        findViewById<TextInputEditText>(R.id.editGender).setOnClickListener {
            val popUp = GeneralUtils.showPopup(this, R.layout.popup_duration)
            val genders =
                arrayListOf(getString(R.string.profile_gender_male), getString(R.string.profile_gender_female),
                    getString(R.string.profile_gender_prefer), getString(R.string.profile_gender_other))
            popUp.findViewById<RecyclerView>(R.id.durationRecycler).layoutManager = LinearLayoutManager(this)
            popUp.findViewById<RecyclerView>(R.id.durationRecycler).adapter = DurationAdapter(genders, this, popUp)
        }
    }

    /**
     * Positions match the order of the list built in loadGenders. Position 3 clears gender, so a
     * custom value has to be typed in genderOtherText.
     */
    fun updateGender(position: Int) {
        // Any position above 3 also falls into the else branch and clears gender, but only
        // position 3 shows the text field.
        val (value, text) = when (position) {
            0 -> Pair(ProfileConstants.GENDER_MALE, R.string.profile_gender_male)
            1 -> Pair(ProfileConstants.GENDER_FEMALE, R.string.profile_gender_female)
            2 -> Pair(ProfileConstants.PREFER_NOT_TO_SAY, R.string.profile_gender_prefer)
            else -> Pair("", R.string.profile_gender_other)
        }
        gender = value
        findViewById<TextInputEditText>(R.id.editGender).setText(getString(text))
        findViewById<TextInputLayout>(R.id.genderOtherLayout).visibility =
            if (position == 3) View.VISIBLE else View.GONE
    }

    private fun unitSelectionListener() {
        findViewById<Button>(R.id.editImperial).setOnClickListener {
            unit = IMPERIAL
            drawUnitButtons()
            // Both fields are redrawn from the metric values, so switching units back and forth
            // leaves the stored height and weight unchanged.
            configShownHeight()
            configShownWeight()
        }
        findViewById<Button>(R.id.editMetric).setOnClickListener {
            unit = METRIC
            drawUnitButtons()
            configShownHeight()
            configShownWeight()
        }
    }

    private fun heightSelector() {
        // Any other unit value opens no picker.
        when (unit) {
            METRIC -> heightMetric()
            IMPERIAL -> heightImperial()
        }
    }

    private fun configShownHeight() {
        // Example in metric: 172.4 cm shows as "172 " plus the cm label, while a height of 0 shows
        // an empty field.
        val height = if (tempHeight <= 0.0) "" else when (unit) {
            IMPERIAL -> {
                val (feet, inches) = imperialHeight()
                "$feet $unitFeet $inches $unitInches"
            }
            else -> "${rint(tempHeight).toInt()} $unitCm"
        }
        findViewById<TextInputEditText>(R.id.editHeight).setText(height)
    }

    private fun configShownWeight() {
        // Must be set before the setText below, because the watcher call it causes reads the flag
        // and clears it.
        auxChangedInConfigShownWeight = true
        val weight = if (tempWeight <= 0.0) "" else when (unit) {
            // The rounded pounds are for display only; tempWeight stays in kilograms.
            IMPERIAL -> "${rint(UnitConversionsUtils.convertWeightToImperial(tempWeight)).toInt()} $unitPounds"
            else -> "${rint(tempWeight).toInt()} $unitKg"
        }
        findViewById<TextInputEditText>(R.id.editWeight).setText(weight)
    }

    private fun drawUnitButtons() {
        val imperial = unit == IMPERIAL
        findViewById<Button>(R.id.editImperial).setBackgroundResource(
            if (imperial) R.drawable.rounded_button_mint else R.drawable.rounded_button_white)
        findViewById<Button>(R.id.editMetric).setBackgroundResource(
            if (imperial) R.drawable.rounded_button_white else R.drawable.rounded_button_mint)
        findViewById<Button>(R.id.editImperial).setTextColor(
            ContextCompat.getColor(this, if (imperial) R.color.night else R.color.teal_accessible))
        findViewById<Button>(R.id.editMetric).setTextColor(
            ContextCompat.getColor(this, if (imperial) R.color.teal_accessible else R.color.night))
    }

    override fun onResume() {
        super.onResume()
        // The gender popup reuses the duration list, so its choice arrives under the duration
        // broadcast action.
        registerReceiver(broadcastReceiver, IntentFilter(getString(R.string.broadcast_receiver_duration)))
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(broadcastReceiver)
    }

    private fun textListener() {
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                buttonEnabledOrDisabled()
            }
        }
        findViewById<TextInputEditText>(R.id.editFirstName).addTextChangedListener(watcher)
        findViewById<TextInputEditText>(R.id.editLastName).addTextChangedListener(watcher)
    }

    /**
     * Save is enabled only when both names are non-blank and a network is available.
     */
    private fun buttonEnabledOrDisabled() {
        // Blank means empty or only whitespace, so a name made only of spaces keeps save disabled.
        findViewById<TextView>(R.id.save).isEnabled =
            !(findViewById<TextInputEditText>(R.id.editFirstName).text!!.isBlank()
                || findViewById<TextInputEditText>(R.id.editLastName).text!!.isBlank()
                || !GeneralUtils.isNetworkAvailable(this))
    }
}

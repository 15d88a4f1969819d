/*
 * Shows a form for editing the stored profile (name, birth date, gender, height, weight and
 * display unit), pre-filled from SharedPreferences and saved through UpdateProfilePresenter.
 * Height and weight are kept in tempHeight (centimetres) and tempWeight (kilograms) whatever unit
 * is shown; pickers and the weight watcher convert into those fields, and
 * configShownHeight/configShownWeight convert back out for display. Save shows a loading dialog
 * and calls the presenter, which answers through onSuccess, which writes the sent values back to
 * preferences, or onError. One broadcast receiver, registered in onResume and removed in onPause,
 * turns the inputs on or off with connectivity and applies the gender picked in the popup list.
 * onViewCreated must assign sharedPreferences before setData reads it.
 */
package com.lanvito.views.profile

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvito.R
import com.lanvito.adapters.DurationAdapter
import com.lanvito.constants.ProfileConstants
import com.lanvito.interfaces.UpdateProfileInterface
import com.lanvito.presenters.UpdateProfilePresenter
import com.lanvito.utils.GeneralUtils
import com.lanvito.utils.OnSingleClickListener
import com.lanvito.utils.ToastUtils
import com.lanvito.utils.UnitConversionsUtils
import com.lanvito.views.connecting.ConnectionAwareFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale

import java.lang.Math.rint

class UpdateProfileView : ConnectionAwareFragment(), UpdateProfileInterface.View {

    /**
     * Last number accepted in the weight field, capped at 999; the watcher compares against it to
     * tell a new entry from its own setText echo.
     */
    private var auxWeightInput: Int? = null
    /**
     * Height in centimetres; the imperial display and picker convert from it, so switching units
     * never changes it.
     */
    private var tempHeight: Double = 0.0
    /**
     * Weight in kilograms; the watcher converts imperial input into it and configShownWeight
     * converts it out for display.
     */
    private var tempWeight: Double = 0.0
    /**
     * Shown on save; dismissed by onSuccess, onError or a not-connected broadcast.
     */
    var loading: Dialog? = null
    /**
     * Value sent and saved: "Male", "Female", "Prefer not to say" or the free text from
     * genderOtherText.
     */
    private var gender = ""
    /**
     * Chooses the labels, pickers and conversions; replaced in setData only when a stored unit
     * exists.
     */
    private var unit = IMPERIAL
    /**
     * Set by configShownWeight just before its setText; the watcher call that setText fires sees
     * it and does not turn the rounded display back into tempWeight, then clears it.
     */
    private var auxChangedInConfigShownWeight = false
    /**
     * Zero-padded year-month-day string built by the date picker, or the stored birthdate when
     * none is picked.
     */
    private var dateToSend = ""
    /**
     * Assigned in onViewCreated; setData catches the exception thrown if it is read earlier.
     */
    lateinit var sharedPreferences: SharedPreferences
    private var presenter = UpdateProfilePresenter(this)

    /**
     * setData assigns unit straight from the stored "custom:metric_unit" string, so stored values
     * must equal these constants for the when branches to match.
     */
    companion object {
        const val METRIC = "metric"
        @JvmStatic
        val IMPERIAL = "imperial"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.activity_update_profile, container, false)
    }

    /**
     * The name watchers are attached before setData, so filling the names in setData already runs
     * buttonEnabledOrDisabled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setData and every other method that reads preferences.
        sharedPreferences =
            activity!!.getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE)
        loadGenders()
        unitSelectionListener()
        otherGenderListener()
        textListener()
        setData()

        requireView().findViewById<TextInputEditText>(R.id.editDateBirth).setOnClickListener {
            showDatePicker()
        }

        requireView().findViewById<TextInputEditText>(R.id.editHeight).setOnClickListener {
            heightSelector()
        }

        // The weight watcher is attached after setData, so the text setData puts in the weight
        // field fires no watcher, and the flag configShownWeight left true is cleared by the
        // watcher's first call.
        setupEditWeightListeners()

        requireView().findViewById<TextView>(R.id.save).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The dialog stays up until onSuccess, onError or a not-connected broadcast
                // dismisses it.
                loading = GeneralUtils.showLoading(context!!)
                // Weight and height go out in metric whatever is shown; unit is sent beside them.
                presenter.updateProfile(
                    gender,
                    requireView().findViewById<TextInputEditText>(R.id.editFirstName).text.toString(),
                    requireView().findViewById<TextInputEditText>(R.id.editLastName).text.toString(),
                    dateToSend,
                    tempWeight,
                    tempHeight,
                    unit)
            }
        })
        requireView().findViewById<ImageView>(R.id.profilePhoto).setOnClickListener {
        }
        requireView().findViewById<TextView>(R.id.editPhoto).setOnClickListener {
        }
    }

    /**
     * With fromBroadcast the caller's isConnected is used, so enableOrDisable(true) alone disables
     * every input; otherwise the network is checked directly.
     */
    private fun enableOrDisable(fromBroadcast: Boolean = false, isConnected: Boolean = false) {
        val connection = if (!fromBroadcast) {
            GeneralUtils.isNetworkAvailable(this.activity!!)
        } else {
            isConnected
        }
        // Posts the view updates to the UI thread.
        activity!!.runOnUiThread {
            requireView().findViewById<TextInputEditText>(R.id.editEmail).isEnabled = connection
            requireView().findViewById<TextInputEditText>(R.id.editFirstName).isEnabled = connection
            requireView().findViewById<TextInputEditText>(R.id.editLastName).isEnabled = connection
            requireView().findViewById<TextInputEditText>(R.id.editDateBirth).isEnabled = connection
            requireView().findViewById<TextInputEditText>(R.id.editGender).isEnabled = connection
            requireView().findViewById<TextInputEditText>(R.id.genderOtherText).isEnabled = connection
            requireView().findViewById<TextInputEditText>(R.id.editHeight).isEnabled = connection
            requireView().findViewById<TextInputEditText>(R.id.editWeight).isEnabled = connection
            requireView().findViewById<Button>(R.id.editImperial).isEnabled = connection
            requireView().findViewById<Button>(R.id.editMetric).isEnabled = connection
            requireView().findViewById<TextView>(R.id.save).isEnabled = connection
            requireView().findViewById<TextView>(R.id.editPhoto).isEnabled = connection
        }
    }

    /**
     * A single receiver serves three actions, matched against string resources; actions it does
     * not know are ignored.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                getString(R.string.broadcast_not_connected) -> {
                    enableOrDisable(true)
                    // Dismissing here keeps the loading dialog from staying up when the connection
                    // drops during a save.
                    loading?.dismiss()
                }
                getString(R.string.broadcast_connected) -> {
                    enableOrDisable(true, true)
                }
                getString(R.string.broadcast_receiver_duration) -> {
                    // A missing "position" extra defaults to 0, which updateGender treats as Male;
                    // missing extras altogether throw.
                    updateGender(intent.extras!!.getInt("position", 0))
                }
            }
        }
    }

    /**
     * Writes the same values that were sent, names read again from their fields, so preferences
     * hold the new profile before the success toast.
     */
    override fun onSuccess() {
        GeneralUtils.setProfileValues(
            sharedPreferences,
            requireView().findViewById<TextInputEditText>(R.id.editFirstName).text.toString(),
            requireView().findViewById<TextInputEditText>(R.id.editLastName).text.toString(),
            dateToSend,
            gender,
            unit,
            tempWeight,
            tempHeight)
        loading?.dismiss()
        activity!!.runOnUiThread {
            ToastUtils.showToastSuccess(getString(R.string.toast_success_update_profile))
        }
    }

    /**
     * Only the dialog and a toast; the form keeps what was entered so it can be saved again.
     */
    override fun onError(message: String) {
        loading?.dismiss()
        activity!!.runOnUiThread {
            ToastUtils.showToastError(message)
        }
    }

    private fun setupEditWeightListeners() {
        // Keeps the weight field as a number (at most 999) followed by the unit label
        requireView().findViewById<TextInputEditText>(R.id.editWeight).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    // An unknown unit gives an empty label.
                    val postLabel = when (unit) {
                        IMPERIAL -> "lb"
                        METRIC -> "kg"
                        else -> ""
                    }
                    // For "150 lb" onlyDigits is "150" and letters is "lb".
                    val onlyDigits = s.toString().replace("[^0-9]".toRegex(), "")
                    val letters = s.toString().replace("[0-9 ]".toRegex(), "")
                    // onlyDigits is never longer than the text, so the index is always in range;
                    // it puts the cursor after the number, before the label.
                    requireView().findViewById<TextInputEditText>(R.id.editWeight).setSelection(onlyDigits.length)
                    if (onlyDigits != "") {
                        // Example in imperial with auxWeightInput 150: typing to "1505" gives
                        // 1505, so auxWeightInput becomes min(1505, 999) = 999, tempWeight gets
                        // 999 lb in kg and the field is set to "999 lb"; that setText fires the
                        // watcher again with 999 equal to auxWeightInput, letters "lb" match, and
                        // the chain stops.
                        if (auxWeightInput == null || onlyDigits.toInt() != auxWeightInput) {
                            auxWeightInput = Math.min(onlyDigits.toInt(), 999)
                            // When the change came from configShownWeight, auxWeightInput is
                            // updated but tempWeight keeps its unrounded value and the text is
                            // left as displayed.
                            if (!auxChangedInConfigShownWeight) {
                                tempWeight = when (unit) {
                                    IMPERIAL -> UnitConversionsUtils.convertWeightToMetric(auxWeightInput!!)
                                    METRIC -> auxWeightInput!!.toDouble()
                                    else -> auxWeightInput!!.toDouble()
                                }
                                requireView().findViewById<TextInputEditText>(R.id.editWeight).setText(
                                    auxWeightInput.toString() + " " + postLabel)
                            }
                        } else {
                            // Same number but a changed label, e.g. "150 l" after removing a
                            // character: the text is rebuilt from the digits and the label, and
                            // the next call finds the label intact and stops.
                            if (letters != postLabel) {
                                requireView().findViewById<TextInputEditText>(R.id.editWeight).setText(
                                    onlyDigits + postLabel)
                            }
                        }
                    } else {
                        // Text with no digits at all resets the weight to zero; the "0 label" text
                        // then re-enters the watcher with digits "0".
                        tempWeight = 0.0
                        requireView().findViewById<TextInputEditText>(R.id.editWeight).setText("0 $postLabel")
                    }
                }
                // Cleared on every call, empty text included, so the flag only covers the one call
                // its setText fires.
                auxChangedInConfigShownWeight = false
            }
        })
        // Delete clears the whole field rather than one character; the watcher ignores empty text,
        // so the field is left empty. Returning false lets the key go on to the default handling.
        requireView().findViewById<TextInputEditText>(R.id.editWeight).setOnKeyListener { _, key, _ ->
            if (key == KeyEvent.KEYCODE_DEL) {
                requireView().findViewById<TextInputEditText>(R.id.editWeight).setText("")
            }
            false
        }
        // Focus also clears the field, so editing always starts from an empty field.
        requireView().findViewById<TextInputEditText>(R.id.editWeight).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<TextInputEditText>(R.id.editWeight).setText("")
            }
        }
    }

    /**
     * Both pickers run from 0 to 11, so the feet picker cannot show more than 11 feet.
     */
    private fun heightImperial() {
        val popup = GeneralUtils.showPopup(activity!!, R.layout.popup_height)
        popup.findViewById<TextView>(R.id.firstField).text = "ft"
        popup.findViewById<TextView>(R.id.secondField).text = "in"

        // Displayed values are the numbers themselves, one per picker position.
        val auxFirstComboArray = Array(12) { "" }
        val auxSecondComboArray = Array(12) { "" }

        for (i in 0 until 12) {
            auxFirstComboArray[i] = i.toString()
        }
        for (i in 0 until 12) {
            auxSecondComboArray[i] = i.toString()
        }

        popup.findViewById<NumberPicker>(R.id.firstPicker).minValue = 0
        popup.findViewById<NumberPicker>(R.id.firstPicker).maxValue = 11
        popup.findViewById<NumberPicker>(R.id.firstPicker).displayedValues = auxFirstComboArray
        popup.findViewById<NumberPicker>(R.id.secondPicker).minValue = 0
        popup.findViewById<NumberPicker>(R.id.secondPicker).maxValue = 11
        popup.findViewById<NumberPicker>(R.id.secondPicker).displayedValues = auxSecondComboArray

        // Preset from the current height, with inches rounded and carried: a pair of (5, 11.6)
        // rounds to 12 inches and shows 6 ft 0 in.
        var (feet, inches) = UnitConversionsUtils.convertHeightToImperial(tempHeight)
        inches = rint(inches)
        if (inches < 12) {
            feet = feet.toInt().toDouble()
            inches = inches.toInt().toDouble()
        } else {
            feet = feet.toInt().toDouble() + 1
            inches = 0.0
        }

        popup.findViewById<NumberPicker>(R.id.firstPicker).value = feet.toInt()
        popup.findViewById<NumberPicker>(R.id.secondPicker).value = inches.toInt()
        popup.findViewById<Button>(R.id.ok).setOnClickListener {

            val pickedFeet = popup.findViewById<NumberPicker>(R.id.firstPicker).value
            val pickedInches = popup.findViewById<NumberPicker>(R.id.secondPicker).value
            // The picked feet and inches go back into tempHeight as centimetres, keeping the
            // stored height metric.
            tempHeight = UnitConversionsUtils.convertHeightToMetric(pickedFeet.toDouble(), pickedInches.toDouble())
            configShownHeight()
            popup.dismiss()
        }
    }

    /**
     * Three presets: the saved birthdate split on "-" with its month moved to the zero-based index
     * DatePickerDialog uses; year 1990, month index 0, day 1 when none is saved; and a fixed
     * fallback when parsing throws, such as too few parts or a non-number.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val datePickerDialog = try {
            // The preset comes from preferences, not from dateToSend, so a date picked earlier on
            // this screen is not what the dialog opens on.
            val currentDate = sharedPreferences.getString("birthdate", "")
            if (currentDate != "") {
                val dateParts = currentDate!!.split("-")
                val year = dateParts[0].toInt()
                val month = dateParts[1].toInt() - 1
                val day = dateParts[2].toInt()

                DatePickerDialog(
                    activity!!,
                    DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                        var monthString: String = (monthOfYear + 1).toString()
                        var dayString: String = (dayOfMonth).toString()
                        // Zero-pads to two digits: monthOfYear 2 and dayOfMonth 5 become "03" and
                        // "05"; the field then shows the US month name with the unpadded day.
                        if (monthString.toInt() < 10) {
                            monthString = "0$monthString"
                        }
                        if (dayString.toInt() < 10) {
                            dayString = "0$dayString"
                        }
                        dateToSend = "$year-$monthString-$dayString"
                        requireView().findViewById<TextInputEditText>(R.id.editDateBirth).setText(
                            DateFormatSymbols(Locale.US).months[monthOfYear] + " " + dayOfMonth + ", " + year)
                    },
                    year,
                    month,
                    day)
            } else {
                DatePickerDialog(
                    activity!!,
                    DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                        var monthString: String = (monthOfYear + 1).toString()
                        var dayString: String = (dayOfMonth).toString()

                        if (monthString.toInt() < 10) {
                            monthString = "0$monthString"
                        }
                        if (dayString.toInt() < 10) {
                            dayString = "0$dayString"
                        }
                        dateToSend = "$year-$monthString-$dayString"
                        requireView().findViewById<TextInputEditText>(R.id.editDateBirth).setText(
                            DateFormatSymbols(Locale.US).months[monthOfYear] + " " + dayOfMonth + ", " + year)
                    },
                    1990,
                    0,
                    1)
            }

        } catch (ex: Exception) {
            DatePickerDialog(
                activity!!,
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    var monthString: String = (monthOfYear + 1).toString()
                    var dayString: String = (dayOfMonth).toString()

                    if (monthString.toInt() < 10) {
                        monthString = "0$monthString"
                    }
                    if (dayString.toInt() < 10) {
                        dayString = "0$dayString"
                    }
                    dateToSend = "$year-$monthString-$dayString"
                    requireView().findViewById<TextInputEditText>(R.id.editDateBirth).setText(
                        DateFormatSymbols(Locale.US).months[monthOfYear] + " " + dayOfMonth + ", " + year)
                },
                calendar.get(Calendar.YEAR),
                2,
                5)
        }
        // Stops any date after now from being picked.
        datePickerDialog.datePicker.maxDate = Date().getTime()
        datePickerDialog.show()
    }

    /**
     * One picker from 0 to 299 cm, preset to the current height rounded.
     */
    private fun heightMetric() {
        val popupView = GeneralUtils.showPopup(activity!!, R.layout.popup_height_metric)
        popupView.findViewById<TextView>(R.id.title).text = "cm"
        val comboArray = Array(300) { "" }

        for (i in 0 until 300) {
            comboArray[i] = i.toString()
        }

        popupView.findViewById<NumberPicker>(R.id.picker).minValue = 0
        popupView.findViewById<NumberPicker>(R.id.picker).maxValue = 299
        popupView.findViewById<NumberPicker>(R.id.picker).displayedValues = comboArray

        popupView.findViewById<NumberPicker>(R.id.picker).value = rint(tempHeight).toInt()
        popupView.findViewById<Button>(R.id.ok).setOnClickListener {
            // The picked whole centimetres replace tempHeight, dropping any fraction.
            tempHeight = popupView.findViewById<NumberPicker>(R.id.picker).value.toDouble()
            configShownHeight()
            popupView.dismiss()
        }
    }

    /**
     * Only UninitializedPropertyAccessException is caught; it skips the whole fill-in when
     * sharedPreferences is not set yet.
     */
    private fun setData() {
        try {
            dateToSend = sharedPreferences.getString("birthdate", "")!!
            // Without a stored unit the default IMPERIAL stays.
            if (sharedPreferences.getString("custom:metric_unit", null) != null) {
                unit = sharedPreferences.getString("custom:metric_unit", "")!!
            }

            // Height and weight are stored as strings and parsed; a missing key reads as "0",
            // which the display methods show as an empty field.
            tempHeight = sharedPreferences.getString("custom:height", "0")!!.toDouble()
            tempWeight = sharedPreferences.getString("custom:weight", "0")!!.toDouble()

            // unit, tempHeight and tempWeight must be loaded before these three calls, which all
            // branch on them.
            drawUnitButtons()
            configShownHeight()
            configShownWeight()

            requireView().findViewById<TextInputEditText>(R.id.editFirstName).setText(sharedPreferences.getString(ProfileConstants.FIRST_NAME, ""))
            requireView().findViewById<TextInputEditText>(R.id.editLastName).setText(sharedPreferences.getString("custom:last_name", ""))
            requireView().findViewById<TextInputEditText>(R.id.editEmail).setText(sharedPreferences.getString("email", ""))
            requireView().findViewById<TextInputEditText>(R.id.editDateBirth).setText(parseBirthDate(sharedPreferences.getString("birthdate", "")!!))

            gender = sharedPreferences.getString("gender", "")!!
            // Any stored value other than the three fixed ones, empty included, shows as Other,
            // and the raw value is put into the free-text field.
            val genderText = when (gender) {
                "Female" -> getString(R.string.profile_gender_female)
                "Male" -> getString(R.string.profile_gender_male)
                "Prefer not to say" -> getString(R.string.profile_gender_prefer)
                else -> getString(R.string.profile_gender_other)
            }

            requireView().findViewById<TextInputEditText>(R.id.editGender).setText(genderText)

            if (genderText == getString(R.string.profile_gender_other)) {
                requireView().findViewById<TextInputLayout>(R.id.genderOtherLayout).visibility = View.VISIBLE
                // Setting this text fires the watcher from otherGenderListener, which sets gender
                // to the same value.
                requireView().findViewById<TextInputEditText>(R.id.genderOtherText).setText(sharedPreferences.getString("gender", ""))
            }
        } catch (ignore: UninitializedPropertyAccessException) {
        }
    }

    /**
     * Every edit of the free-text field overwrites gender, so typed text becomes the value sent.
     */
    private fun otherGenderListener() {
        requireView().findViewById<TextInputEditText>(R.id.genderOtherText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                gender = s.toString()
            }
        })
    }

    /**
     * The list order Male, Female, Prefer not to say, Other is the position order updateGender
     * expects.
     */
    private fun loadGenders() {
        requireView().findViewById<TextInputEditText>(R.id.editGender).setOnClickListener {
            val popUp = GeneralUtils.showPopup(activity!!, R.layout.popup_duration)
            val genders =
                arrayListOf(getString(R.string.profile_gender_male), getString(R.string.profile_gender_female),
                    getString(R.string.profile_gender_prefer), getString(R.string.profile_gender_other))
            val durationAdapter = DurationAdapter(genders, activity!!, popUp)

            popUp.findViewById<RecyclerView>(R.id.durationRecycler).layoutManager =
                LinearLayoutManager(activity!!)
            popUp.findViewById<RecyclerView>(R.id.durationRecycler).adapter = durationAdapter
        }
    }

    /**
     * Positions match the order of the list built in loadGenders. Position 3 takes gender from the
     * text already in genderOtherText, whose watcher also sets gender when a value is typed.
     */
    fun updateGender(position: Int) {
        // Positions other than 0 to 3 change nothing.
        when (position) {
            0 -> {
                gender = "Male"
                requireView().findViewById<TextInputEditText>(R.id.editGender)
                    .setText(getString(R.string.profile_gender_male))
                requireView().findViewById<TextInputLayout>(R.id.genderOtherLayout).visibility = View.GONE
            }
            1 -> {
                gender = "Female"
                requireView().findViewById<TextInputEditText>(R.id.editGender).setText(getString(R.string.profile_gender_female))
                requireView().findViewById<TextInputLayout>(R.id.genderOtherLayout).visibility = View.GONE
            }
            2 -> {
                gender = "Prefer not to say"
                requireView().findViewById<TextInputEditText>(R.id.editGender).setText(getString(R.string.profile_gender_prefer))
                requireView().findViewById<TextInputLayout>(R.id.genderOtherLayout).visibility = View.GONE
            }
            3 -> {
                gender = requireView().findViewById<TextInputEditText>(R.id.genderOtherText).text.toString()
                requireView().findViewById<TextInputEditText>(R.id.editGender)
                    .setText(getString(R.string.profile_gender_other))
                requireView().findViewById<TextInputLayout>(R.id.genderOtherLayout).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Switching unit changes only what is shown; tempHeight and tempWeight stay metric, so
     * switching back and forth keeps the values, up to display rounding.
     */
    private fun unitSelectionListener() {
        requireView().findViewById<Button>(R.id.editImperial).setOnClickListener {
            unit = IMPERIAL
            drawUnitButtons()
            configShownHeight()
            configShownWeight()
        }
        requireView().findViewById<Button>(R.id.editMetric).setOnClickListener {
            unit = METRIC
            drawUnitButtons()
            configShownHeight()
            configShownWeight()
        }
    }

    /**
     * A unit that is neither constant opens no picker.
     */
    private fun heightSelector() {
        when (unit) {
            METRIC -> heightMetric()
            IMPERIAL -> heightImperial()
        }
    }

    /**
     * Turns a stored year-month-day string into "Month day, year" with US month names; the day
     * keeps its stored padding, so "05" stays "05". Empty input gives an empty string.
     */
    private fun parseBirthDate(dateBirth: String): String {
        return if (dateBirth != "") {
            val dateParts = dateBirth.split("-")
            val day = dateParts[2]
            val month = DateFormatSymbols(Locale.US).months[dateParts[1].toInt() - 1]
            val year = dateParts[0]
            "$month $day, $year"
        } else {
            ""
        }
    }

    /**
     * Zero or a negative height shows an empty field.
     */
    private fun configShownHeight() {
        if (tempHeight > 0.0) {
            val height = when (unit) {
                IMPERIAL -> {
                    var (heightFeet, heightInches) = UnitConversionsUtils.convertHeightToImperial(
                        tempHeight)
                    // Rounds inches and carries 12 into the next foot, as in heightImperial, so
                    // 11.6 inches shows as one more foot and 0 in.
                    heightInches = rint(heightInches)
                    if (heightInches < 12) {
                        heightFeet = heightFeet.toInt().toDouble()
                        heightInches = heightInches.toInt().toDouble()
                    } else {
                        heightFeet = heightFeet.toInt().toDouble() + 1
                        heightInches = 0.0
                    }
                    "${heightFeet.toInt()} ft ${heightInches.toInt()} in"
                }
                // rint rounds halves to the even neighbour, so 170.5 shows as 170 cm.
                METRIC -> {
                    "${rint(tempHeight).toInt()} cm"
                }
                else -> ""
            }
            requireView().findViewById<TextInputEditText>(R.id.editHeight).setText(height)
        } else {
            requireView().findViewById<TextInputEditText>(R.id.editHeight).setText("")
        }
    }

    private fun configShownWeight() {
        // Must be set before the setText below so the watcher it fires leaves tempWeight alone.
        auxChangedInConfigShownWeight = true
        if (tempWeight > 0.0) {
            val weight = when (unit) {
                IMPERIAL -> {
                    // Kilograms converted to pounds and rounded for display only.
                    val weightPounds = UnitConversionsUtils.convertWeightToImperial(tempWeight)
                    "${rint(weightPounds).toInt()} lb"
                }
                else -> {
                    if (tempWeight != 0.0) {
                        "${rint(tempWeight).toInt()} kg"
                    } else ""
                }
            }
            requireView().findViewById<TextInputEditText>(R.id.editWeight).setText(weight)
        } else {
            // The watcher ignores empty text, but still clears the flag set above.
            requireView().findViewById<TextInputEditText>(R.id.editWeight).setText("")
        }
    }

    /**
     * The selected unit gets the mint background and night text, the other white with teal text;
     * an unknown unit leaves both buttons as they are.
     */
    private fun drawUnitButtons() {
        when (unit) {
            IMPERIAL -> {
                requireView().findViewById<Button>(R.id.editImperial).setBackgroundResource(
                    R.drawable.rounded_button_mint)
                requireView().findViewById<Button>(R.id.editMetric).setBackgroundResource(
                    R.drawable.rounded_button_white)

                requireView().findViewById<Button>(R.id.editImperial).setTextColor(
                    ContextCompat.getColor(activity!!, R.color.night))
                requireView().findViewById<Button>(R.id.editMetric).setTextColor(
                    ContextCompat.getColor(activity!!, R.color.teal_accessible))
            }
            METRIC -> {
                requireView().findViewById<Button>(R.id.editImperial).setBackgroundResource(
                    R.drawable.rounded_button_white)
                requireView().findViewById<Button>(R.id.editMetric).setBackgroundResource(
                    R.drawable.rounded_button_mint)

                requireView().findViewById<Button>(R.id.editImperial).setTextColor(
                    ContextCompat.getColor(activity!!, R.color.teal_accessible))
                requireView().findViewById<Button>(R.id.editMetric).setTextColor(
                    ContextCompat.getColor(activity!!, R.color.night))
            }
        }
    }

    private fun hasPermissions(permissions: Array<String>) = permissions.all {
        ActivityCompat.checkSelfPermission(activity!!, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The same receiver is registered once per action; the single unregisterReceiver in onPause
     * removes all of these registrations together, so no broadcasts arrive while paused.
     */
    override fun onResume() {
        super.onResume()
        activity!!.registerReceiver(broadcastReceiver,
            IntentFilter(getString(R.string.broadcast_not_connected)))
        activity!!.registerReceiver(broadcastReceiver,
            IntentFilter(getString(R.string.broadcast_connected)))
        activity!!.registerReceiver(broadcastReceiver,
            IntentFilter(getString(R.string.broadcast_receiver_duration)))
    }

    override fun onPause() {
        super.onPause()
        activity!!.unregisterReceiver(broadcastReceiver)
    }

    /**
     * Each name edit re-evaluates whether save can be pressed.
     */
    private fun textListener() {
        requireView().findViewById<TextInputEditText>(R.id.editFirstName).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                buttonEnabledOrDisabled()
            }
        })
        requireView().findViewById<TextInputEditText>(R.id.editLastName).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                buttonEnabledOrDisabled()
            }
        })
    }

    /**
     * Save is enabled only when both names contain more than whitespace and the network is
     * available.
     */
    private fun buttonEnabledOrDisabled() {
        requireView().findViewById<TextView>(R.id.save).isEnabled =
            !(requireView().findViewById<TextInputEditText>(R.id.editFirstName).text!!.isBlank()
                || requireView().findViewById<TextInputEditText>(R.id.editLastName).text!!.isBlank()
                || !GeneralUtils.isNetworkAvailable(activity!!))
    }
}

package com.lanvito.utils

import android.text.TextUtils
import android.util.Patterns
import java.security.SecureRandom
import java.util.regex.Pattern
import kotlin.random.asKotlinRandom

class CredentialUtils {
    companion object {

        val specialCharacterPattern: Pattern = Pattern.compile("[\\*.{}?\\\\\\\"!@#%&/,><\\':;|_~`^\\]\\[\\)\\(\\-$]")
        val digitPattern: Pattern = Pattern.compile("[0-9]")
        val upperCasePattern: Pattern = Pattern.compile("[A-Z]")
        val lowerCasePattern: Pattern = Pattern.compile("[a-z]")

        fun stringContains(s: String, pattern: Pattern): Boolean {
            return pattern.matcher(s).find()
        }

        fun isValidPassword(password: String): Boolean {
            var valid = true
            // Password length must be at least 8
            valid = valid && password.length >= 8
            // Password must contain at least one digit
            valid = valid && stringContains(password, digitPattern)
            // Password must contain at least one upper case letter
            valid = valid && stringContains(password, upperCasePattern)
            // Password must contain at least one lower case letter
            valid = valid && stringContains(password, lowerCasePattern)
            // Password must contain at least one special character
            valid = valid && stringContains(password, specialCharacterPattern)

            if (valid) {
                // Passwords have valid patterns so we make sure every character is valid
                for (char in password) {
                    var containsValidChar =
                        stringContains(char.toString(), digitPattern)
                    containsValidChar =
                        containsValidChar || stringContains(char.toString(), upperCasePattern)
                    containsValidChar =
                        containsValidChar || stringContains(char.toString(), lowerCasePattern)
                    containsValidChar =
                        containsValidChar || stringContains(char.toString(), specialCharacterPattern)
                    containsValidChar = containsValidChar || char == '=' || char == '+'
                    valid = valid && containsValidChar
                }
            }

            return valid
        }

        fun isValidEmail(email: String): Boolean =
            !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()

        /**
         * isLetterOrDigit accepts any Unicode letter or digit, not only ASCII, so eight non-Latin
         * letters pass.
         */
        fun isValidCode(code: String) = code.length == 8 && code.all { it.isLetterOrDigit() }

        /**
         * The range '0'..'z' spans 75 characters, including the symbols between digits and upper
         * case and between upper and lower case.
         */
        val STRING_CHARACTERS = ('0'..'z').map { it }.toTypedArray()

        fun generatePassword(): String {
            val random = SecureRandom().asKotlinRandom()
            val password =
                (1..10)
                    .map { STRING_CHARACTERS.random(random) }
                    .joinToString("")
            // Generation doesn't meet criteria, reroll
            if (!isValidPassword(password)) {
                // Rejected passwords are regenerated recursively until one passes; each retry adds
                // a stack frame.
                return generatePassword()
            } else {
                return password
            }
        }
    }
}

/*
 * Settings page loading HELP_URL under the help title through WebPageView.
 */
package com.lanvito.views.profile

import com.lanvito.R
import com.lanvito.constants.PreferencesConstants

class HelpView : WebPageView(PreferencesConstants.HELP_URL, R.string.settings_help)

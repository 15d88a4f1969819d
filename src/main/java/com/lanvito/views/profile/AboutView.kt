/*
 * Settings page loading ABOUT_URL under the about title through WebPageView.
 */
package com.lanvito.views.profile

import com.lanvito.R
import com.lanvito.constants.PreferencesConstants

class AboutView : WebPageView(PreferencesConstants.ABOUT_URL, R.string.settings_about_apollo)

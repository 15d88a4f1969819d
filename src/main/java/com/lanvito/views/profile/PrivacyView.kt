/*
 * Settings page loading PRIVACY_URL under the privacy title through WebPageView.
 */
package com.lanvito.views.profile

import com.lanvito.R
import com.lanvito.constants.PreferencesConstants

class PrivacyView : WebPageView(PreferencesConstants.PRIVACY_URL, R.string.settings_privacy)

/*
 * Settings page loading TERMS_URL under the terms title through WebPageView.
 */
package com.lanvito.views.profile

import com.lanvito.R
import com.lanvito.constants.PreferencesConstants

class TermsView : WebPageView(PreferencesConstants.TERMS_URL, R.string.settings_terms)

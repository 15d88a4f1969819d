/*
 * Checks the email and code validators with a few samples each: an empty address, an address with
 * no domain and a four-character code are rejected, while a full address and an eight-character
 * mixed code pass.
 */
package com.lanvito.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CredentialUtilsTest {
    @Test
    public void emailAndCodeChecksRejectMistakes() {
        assertTrue(CredentialUtils.Companion.isValidEmail("ana@example.com"));
        assertFalse(CredentialUtils.Companion.isValidEmail(""));
        assertFalse(CredentialUtils.Companion.isValidEmail("ana@"));
        assertTrue(CredentialUtils.Companion.isValidCode("AB12cd34"));
        assertFalse(CredentialUtils.Companion.isValidCode("AB12"));
    }
}

// Stand-in for com.amazonaws.mobile.client.results.UserCodeDeliveryDetails (AWS Mobile Client SDK):
// named by the app as a type only (updateUserAttributes reports a list of them; no attribute the
// app changes needs a code, so the list is empty).
package com.amazonaws.mobile.client.results;

/**
 * The SDK's carries destination, medium and attribute.
 */
public class UserCodeDeliveryDetails {
}

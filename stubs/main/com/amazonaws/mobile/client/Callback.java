// Stand-in for com.amazonaws.mobile.client.Callback (AWS Mobile Client SDK): the result/error callback
// the sign-in stand-in (AWSMobileClient here) answers through.
package com.amazonaws.mobile.client;

public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}

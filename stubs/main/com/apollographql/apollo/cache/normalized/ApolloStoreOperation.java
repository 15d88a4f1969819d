// Stand-in for com.apollographql.apollo.cache.normalized.ApolloStoreOperation (Apollo Android
// runtime): a cache operation run on the main looper.
package com.apollographql.apollo.cache.normalized;

import android.os.Handler;
import android.os.Looper;

public abstract class ApolloStoreOperation<T> {
    protected abstract T perform();

    public void enqueue(final Callback<T> callback) {
        // Unlike Apollo's, the callback is never told of the result, and perform runs on the main
        // looper.
        new Handler(Looper.getMainLooper()).post(this::perform);
    }

    public interface Callback<T> {
    }
}

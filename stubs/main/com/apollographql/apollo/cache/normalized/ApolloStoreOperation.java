// Stand-in for com.apollographql.apollo.cache.normalized.ApolloStoreOperation (Apollo Android
// runtime): a cache operation run on the main looper, answering an optional Callback.
package com.apollographql.apollo.cache.normalized;

import android.os.Handler;
import android.os.Looper;

public abstract class ApolloStoreOperation<T> {
    protected abstract T perform();

    public void enqueue(final Callback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            T result;
            try {
                result = perform();
            } catch (RuntimeException e) {
                if (callback != null) callback.onFailure(e);
                return;
            }
            if (callback != null) callback.onSuccess(result);
        });
    }

    public interface Callback<T> {
        void onSuccess(T result);

        void onFailure(Throwable t);
    }
}

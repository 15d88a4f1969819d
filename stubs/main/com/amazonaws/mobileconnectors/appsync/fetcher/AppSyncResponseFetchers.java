// Stand-in for com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers (AWS AppSync
// Android client): the cache policies the app picks per query.
package com.amazonaws.mobileconnectors.appsync.fetcher;

import com.apollographql.apollo.fetcher.ResponseFetcher;

/**
 * Only three policies; the AppSync client also has CACHE_FIRST and NETWORK_FIRST.
 */
public final class AppSyncResponseFetchers {
    /** The cached result only; data() is null when nothing is cached. */
    public static final ResponseFetcher CACHE_ONLY = fetcher(true, false);
    /** The backend only. */
    public static final ResponseFetcher NETWORK_ONLY = fetcher(false, true);
    /** The cached result first when there is one, then the backend's. */
    public static final ResponseFetcher CACHE_AND_NETWORK = fetcher(true, true);

    private AppSyncResponseFetchers() {
    }

    private static ResponseFetcher fetcher(final boolean cache, final boolean network) {
        return new ResponseFetcher() {
            @Override
            public boolean readsCache() {
                return cache;
            }

            @Override
            public boolean readsNetwork() {
                return network;
            }
        };
    }
}

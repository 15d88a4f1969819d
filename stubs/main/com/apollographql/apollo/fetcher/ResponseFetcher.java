// Stand-in for com.apollographql.apollo.fetcher.ResponseFetcher (Apollo Android runtime): the policy
// a query call uses to choose between the client cache and the network.
package com.apollographql.apollo.fetcher;

public interface ResponseFetcher {
    /** Whether the call answers from the client cache. */
    boolean readsCache();

    /** Whether the call asks the backend. */
    boolean readsNetwork();
}

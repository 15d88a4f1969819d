// Stand-in for com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient (AWS AppSync Android client).
// Requests of the signed-in user (AWSMobileClient.getUsername) go to the in-process GraphQLBackend
// instead of the network: variables are written through each operation's marshaller and answers
// read through its own ResponseFieldMapper. Query answers are kept in the client cache (getStore)
// that CACHE_ONLY and CACHE_AND_NETWORK read. Callbacks are posted to the main looper.
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.appsync.backend.GraphQLBackend;
import com.amazonaws.mobileconnectors.appsync.backend.MapInputWriter;
import com.amazonaws.mobileconnectors.appsync.backend.MapResponseReader;
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.cache.normalized.ApolloStore;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.fetcher.ResponseFetcher;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Answers requests without any network, request signing or offline mutation queue. This is why a
 * client built with no endpoint or region still works. The cache is shared by every client in the
 * process.
 */
public class AWSAppSyncClient {
    /** The cache outlives client instances, as the real client's cache database does. */
    private static final ApolloStore STORE = new ApolloStore();

    private final CognitoUserPoolsAuthProvider authProvider;

    private AWSAppSyncClient(Builder builder) {
        this.authProvider = builder.authProvider;
    }

    public static Builder builder() {
        return new Builder();
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncQueryCall<T> query(Query<D, T, V> query) {
        return new Call<>(query, AppSyncResponseFetchers.NETWORK_ONLY);
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncMutationCall<T> mutate(Mutation<D, T, V> mutation) {
        return new Call<>(mutation, AppSyncResponseFetchers.NETWORK_ONLY);
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncSubscriptionCall<T> subscribe(Subscription<D, T, V> subscription) {
        return new SubscriptionCall<>(subscription);
    }

    public ApolloStore getStore() {
        return STORE;
    }

    public void clearCaches() {
        STORE.clearAll();
    }

    /** The "sub" claim of the user pool token the auth provider hands out, or null. */
    private String subject() {
        try {
            String token = authProvider != null ? authProvider.getLatestAuthToken() : null;
            String payload = new String(Base64.decode(token.split("\\.")[1], Base64.URL_SAFE), "UTF-8");
            return new JSONObject(payload).optString("sub", null);
        } catch (Exception e) {
            return null;
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static <D extends Operation.Data, T> Response<T> response(Operation<D, T, ?> operation, D data,
                                                                    List<Error> errors, boolean fromCache) {
        return Response.<T>builder(operation).data(data != null ? operation.wrapData(data) : null)
                .errors(errors).fromCache(fromCache).build();
    }

    private static <D extends Operation.Data> D map(Operation<D, ?, ?> operation, Map<String, Object> data) {
        return operation.responseFieldMapper().map(new MapResponseReader(data));
    }

    private final class Call<D extends Operation.Data, T, V extends Operation.Variables>
            implements AppSyncQueryCall<T>, AppSyncMutationCall<T> {
        private final Operation<D, T, V> operation;
        private ResponseFetcher fetcher;

        Call(Operation<D, T, V> operation, ResponseFetcher fetcher) {
            this.operation = operation;
            this.fetcher = fetcher;
        }

        @Override
        public AppSyncQueryCall<T> responseFetcher(ResponseFetcher fetcher) {
            this.fetcher = fetcher;
            return this;
        }

        @Override
        public void enqueue(final GraphQLCall.Callback<T> callback) {
            final ResponseFetcher policy = fetcher;
            final String user = AWSMobileClient.getInstance().getUsername();
            final String subject = subject();
            if (policy.readsCache()) {
                post(() -> {
                    D cached = STORE.cached(operation);
                    if (cached != null || !policy.readsNetwork()) {
                        callback.onResponse(response(operation, cached, new ArrayList<Error>(), true));
                    }
                });
            }
            if (!policy.readsNetwork()) return;
            post(() -> {
                Response<T> response;
                try {
                    if (user == null) throw new ApolloException("Unauthorized: no signed-in user");
                    List<Error> errors = new ArrayList<>();
                    Map<String, Object> data = GraphQLBackend.execute(user, subject, operation.name().name(),
                            MapInputWriter.variablesOf(operation), errors);
                    D mapped = map(operation, data);
                    // Only query answers that come back without errors are written to the cache.
                    // Mutation and subscription results never update it, whereas the real
                    // normalized cache also stores the records that mutation responses return.
                    if (operation instanceof Query && errors.isEmpty()) STORE.put(operation, mapped);
                    response = response(operation, mapped, errors, false);
                } catch (ApolloException e) {
                    callback.onFailure(e);
                    return;
                } catch (RuntimeException e) {
                    callback.onFailure(new ApolloException("Failed to execute " + operation.name().name(), e));
                    return;
                }
                callback.onResponse(response);
            });
        }
    }

    private final class SubscriptionCall<D extends Operation.Data, T, V extends Operation.Variables>
            implements AppSyncSubscriptionCall<T> {
        private final Operation<D, T, V> operation;
        private Callback<T> callback;
        private final GraphQLBackend.Listener listener = this::deliver;
        private volatile boolean canceled;

        SubscriptionCall(Operation<D, T, V> operation) {
            this.operation = operation;
        }

        @Override
        public void execute(final Callback<T> callback) {
            this.callback = callback;
            final String user = AWSMobileClient.getInstance().getUsername();
            post(() -> {
                if (canceled) {
                    return;
                }
                if (user == null) {
                    callback.onFailure(new ApolloException("Unauthorized: no signed-in user"));
                    return;
                }
                try {
                    GraphQLBackend.subscribe(user, operation.name().name(),
                            MapInputWriter.variablesOf(operation), listener);
                } catch (RuntimeException e) {
                    callback.onFailure(new ApolloException("Subscription failed", e));
                }
            });
        }

        @Override
        public void cancel() {
            canceled = true;
            GraphQLBackend.unsubscribe(listener);
        }

        private void deliver(Map<String, Object> message) {
            final Response<T> response;
            try {
                response = response(operation, map(operation, message), new ArrayList<Error>(), false);
            } catch (RuntimeException e) {
                post(() -> callback.onFailure(new ApolloException("Failed to read a subscription message", e)));
                return;
            }
            post(() -> callback.onResponse(response));
        }
    }

    public static class Builder {
        private CognitoUserPoolsAuthProvider authProvider;

        /**
         * The context is ignored here, while the real builder needs a context to build a client.
         */
        public Builder context(Context context) {
            return this;
        }

        /**
         * The configuration is ignored, so no endpoint, region or auth mode is read from it, as
         * the real builder would read them.
         */
        public Builder awsConfiguration(AWSConfiguration configuration) {
            return this;
        }

        public Builder cognitoUserPoolsAuthProvider(CognitoUserPoolsAuthProvider authProvider) {
            this.authProvider = authProvider;
            return this;
        }

        public AWSAppSyncClient build() {
            return new AWSAppSyncClient(this);
        }
    }
}

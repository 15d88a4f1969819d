// Stand-in for com.apollographql.apollo.cache.normalized.ApolloStore (Apollo Android runtime, as
// bundled with the AppSync client): the client cache, holding the last Data per operation and
// variables. Queries fill it from the backend's answers; write replaces an entry.
package com.apollographql.apollo.cache.normalized;

import com.amazonaws.mobileconnectors.appsync.backend.MapInputWriter;
import com.apollographql.apollo.api.Operation;

import java.util.HashMap;
import java.util.Map;

public final class ApolloStore {
    private final Map<String, Operation.Data> records = new HashMap<>();

    private static String key(Operation<?, ?, ?> operation) {
        return operation.name().name() + MapInputWriter.variablesOf(operation);
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> ApolloStoreOperation<Boolean> write(
            final Operation<D, T, V> operation, final D operationData) {
        return new ApolloStoreOperation<Boolean>() {
            @Override
            protected Boolean perform() {
                put(operation, operationData);
                return true;
            }
        };
    }

    /** The cached Data of this operation and variables, or null. */
    @SuppressWarnings("unchecked")
    public synchronized <D extends Operation.Data> D cached(Operation<D, ?, ?> operation) {
        return (D) records.get(key(operation));
    }

    public synchronized void put(Operation<?, ?, ?> operation, Operation.Data data) {
        records.put(key(operation), data);
    }

    /**
     * Clears at once, unlike Apollo's clearAll, which returns an operation that still has to be
     * run.
     */
    public synchronized void clearAll() {
        records.clear();
    }
}

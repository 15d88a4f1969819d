// Stand-in for com.apollographql.apollo.exception.ApolloException (Apollo Android runtime, as bundled
// with the AppSync client): the failure handed to GraphQLCall.Callback.onFailure.
package com.apollographql.apollo.exception;

public class ApolloException extends Exception {
    public ApolloException(String message) {
        super(message);
    }

    public ApolloException(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for com.amazonaws.mobileconnectors.appsync.AppSyncMutationCall (AWS AppSync Android client).
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.GraphQLCall;

public interface AppSyncMutationCall<T> extends GraphQLCall<T> {
}

/*
 * Callback for a sensor-data upload mutation that ignores both the response and any failure, so
 * the caller learns nothing of the result.
 */
package com.lanvito.handlers

import com.amazonaws.amplify.generated.graphql.UploadSensorDataMutation
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class SensorUploadCallback : GraphQLCall.Callback<UploadSensorDataMutation.Data>() {
    override fun onResponse(response: Response<UploadSensorDataMutation.Data>) {
    }

    override fun onFailure(e: ApolloException) {
    }
}

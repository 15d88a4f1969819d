/*
 * Reads the S3 bucket name from the app's raw AWS configuration JSON and downloads a file from S3
 * to local storage. The download builds a TransferUtility from the application context, the given
 * bucket and an S3 client that uses AWSMobileClient's credentials, so AWSMobileClient must already
 * hold credentials. Results reach the FirmwareInterface presenter through three callbacks:
 * completion, progress as a whole percentage, and error.
 */
package com.lanvito.utils

import android.content.Context

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.lanvito.R
import com.lanvito.application.AppApplication
import com.lanvito.interfaces.FirmwareInterface
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

import java.io.File
import java.io.IOException

class S3Utils {

    companion object {

        /***
         * We will try to search the s3 bucket in our awsconfiguration file.
         */
        @Throws(IOException::class)
        public fun getBucket(context : Context) : String {
            val mapper = ObjectMapper()
            // readTree can throw IOException, which the @Throws annotation passes on to Java
            // callers.
            val jsonNode: JsonNode = mapper.readTree(context.resources
                .openRawResource(R.raw.awsconfiguration))
            // path() yields a missing node rather than null for an absent key; textValue() on it
            // then returns null, and assigning that to the non-null String throws.
            val myUserPhoto: JsonNode = jsonNode.path("Storage").path("AWSS3").path("UserPhoto")
            val bucket: String = myUserPhoto.path("bucket").textValue()

            return bucket
        }

        /**
         * Downloads the firmware file from S3 to the given path, reporting to the presenter
         */

        public fun downloadFirmwareS3(fileName: String, bucket: String, path: String, presenter : FirmwareInterface.Presenter) {
            try {
                val file = File(path)
                val transferUtility = TransferUtility.builder()
                        .context(AppApplication.context)
                        .defaultBucket(bucket)
                        .s3Client(
                                AmazonS3Client(
                                        AWSMobileClient.getInstance().awsCredentials
                                )
                        )
                        .build()
                transferUtility.download(fileName, file).setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {
                        // Only COMPLETED is forwarded; other state changes are ignored here, and
                        // failures arrive through onError.
                        if (TransferState.COMPLETED == state) {
                            presenter.onSuccessDownloading()

                        }
                    }
                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                        // Float division, so 512 of 2048 bytes gives 25. If bytesTotal is 0, 0/0
                        // is NaN and converts to 0, while a positive count over 0 is Infinity and
                        // becomes Int.MAX_VALUE.
                        presenter.onProgressChange((bytesCurrent.toFloat() / bytesTotal * 100).toInt())
                    }
                    override fun onError(id: Int, ex: java.lang.Exception) {
                        presenter.onErrorDownloading()
                    }
                })
            } catch (ex: IOException) {
                presenter.onErrorDownloading()
            }
        }
    }
}

/*
 * Starts a firmware download by passing the file name, bucket, path and presenter to S3Utils.
 */
package com.lanvito.interactors

import com.lanvito.interfaces.FirmwareInterface
import com.lanvito.utils.S3Utils

class FirmwareInteractor(var presenter: FirmwareInterface.Presenter) : FirmwareInterface.Interactor {

    override fun downloadFirmware(filename: String, bucket: String, path: String) {
        S3Utils.downloadFirmwareS3(filename, bucket, path, presenter)
    }

}

/*
 * Firmware download by filename, bucket and path: presenter and interactor both take the request,
 * and an Int percentage for progress, success and error reach the view.
 */
package com.lanvito.interfaces

interface FirmwareInterface {
    interface View {
        fun onSuccessDownloading()

        fun onErrorDownloading()

        fun onProgressChange(percentage: Int)
    }

    interface Presenter {
        fun downloadFirmware(filename: String, bucket: String, path: String)

        fun onSuccessDownloading()

        fun onErrorDownloading()

        fun onProgressChange(percentage: Int)
    }

    interface Interactor {
        fun downloadFirmware(filename: String, bucket: String, path: String)
    }
}

/*
 * Starts a firmware download through the interactor, which is handed this presenter. The error,
 * progress and success callbacks are forwarded to the view.
 */
package com.lanvito.presenters

import com.lanvito.interactors.FirmwareInteractor
import com.lanvito.interfaces.FirmwareInterface

class FirmwarePresenter(view: FirmwareInterface.View): FirmwareInterface.Presenter {

    /**
     * Public and mutable, so the object that receives the callbacks can be replaced after
     * construction.
     */
    var view: FirmwareInterface.View = view
    private var interactor = FirmwareInteractor(this)

    override fun downloadFirmware(filename: String, bucket: String, path: String) {
        interactor.downloadFirmware(filename, bucket, path)
    }

    override fun onErrorDownloading() {
        view.onErrorDownloading()
    }

    override fun onProgressChange(percent: Int) {
        view.onProgressChange(percent)
    }

    override fun onSuccessDownloading() {
        view.onSuccessDownloading()
    }


}

/*
 * Runs Bluetooth LE scans filtered to one manufacturer ID and reacts to advertisements whose
 * manufacturer data parses as Apollo data. Two entry points start a scan only while
 * CommandRunner.connectionState is DISCONNECTED, set it to SCANNING, and each registers its own
 * callback. The unbonded-search callback copies the first unbonded device's serial and bonding
 * hint into Globals and broadcasts that a device was found. The scan-and-connect callback compares
 * the advertised serial and hints with Globals.wearable and Globals.security before handing the
 * BluetoothDevice to CommandRunner.connect. stopScanning stops both callbacks and returns the
 * state to DISCONNECTED, and per-scan serial lists keep repeated advertisements from being logged
 * twice.
 */
package com.lanvito.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent

import com.lanvito.R
import com.lanvito.application.AppApplication
import com.lanvito.ble.ApolloManager
import com.lanvito.ble.ManufacturersData
import com.lanvito.handlers.GraphQLHandler
import com.lanvito.models.globals.Globals
import com.datadog.android.log.Logger

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

class Scanner {
    companion object {
        /**
         * Shared filter for both scans: it matches any advertisement carrying manufacturer data
         * under ID 1953, and the null data means the payload is not compared. The payload is
         * checked later by ManufacturersData.isApolloManufacturersData.
         */
        private val isFromApollo = ScanFilter.Builder().setManufacturerData(1953, null).build()
        var logger: Logger = Logger.Builder().setLogcatLogsEnabled(true).setLoggerName("Scanner").build()

        /**
         * Serials already seen during the current unbonded search, cleared by
         * scanForUnbondedApollo. They only stop a device from being logged again; they never stop
         * it from being handled.
         */
        private var unBondedDevices = ArrayList<String>()
        /**
         * Same role for scanAndConnect, which clears it at each start. A serial is added after the
         * branch logic, so the first advertisement from a device logs and later ones do not.
         */
        private var scannedDevices = ArrayList<String>()

        /**
         * Callback used by scanForUnbondedApollo; it never connects, it only stores hints in
         * Globals and broadcasts.
         */
        private val scanForUnbondedApolloCallback: ScanCallback = object : ScanCallback() {
            // The state is reverted only if it is still SCANNING, so a failure reported after
            // something else moved the state does not overwrite it.
            override fun onScanFailed(errorCode: Int) {
                if (CommandRunner.connectionState === CommandRunner.ConnectionState.SCANNING) {
                    CommandRunner.connectionState = CommandRunner.ConnectionState.DISCONNECTED
                    CommandRunner.logger.i("Disconnected as scanning failed", null, mapOf("errorCode" to errorCode))
                }
            }

            override fun onScanResult(callbackType: Int, result: ScanResult) {
                super.onScanResult(callbackType, result)
                if (result.scanRecord != null) {
                    // Reads the payload under the same ID as the filter. A missing payload gives
                    // null, which is passed straight to isApolloManufacturersData.
                    val manufacturerSpecificData: ByteArray? = result.scanRecord?.getManufacturerSpecificData(1953)
                    if (ManufacturersData.isApolloManufacturersData(manufacturerSpecificData)) {
                        val data: ManufacturersData = ManufacturersData.parseManufacturersData(manufacturerSpecificData)

                        // Logging comes before the bonded check, so bonded and unbonded devices
                        // are both logged once per scan.
                        if (!unBondedDevices.contains(data.serialNumber.toString())) {
                            logger.i("Discovered UnBonded Apollo device while scanning", null, mapOf(
                                    "manufacturerDataSerial" to data.serialNumber.toString(),
                                    "manufacturerDataIsBonded" to data.isBonded,
                                    "manufacturerDataVerificationHint" to data.verificationHint,
                                    "manufacturerDataBondingHint" to data.bondingHint
                            ))
                        }

                        // Only an unbonded device ends the search; bonded devices are just
                        // recorded in unBondedDevices despite the list's name. stopScanning runs
                        // first, so the state is already DISCONNECTED when the broadcast goes out.
                        if (!data.isBonded) {
                            stopScanning()
                            CommandRunner.logger.i("Found unbonded apollo, stopping scan", null, mapOf(
                                    "manufacturerDataSerial" to data.serialNumber.toString(),
                                    "manufacturerDataBondingHint" to data.bondingHint
                            ))

                            // Both values are stored as strings via toString, overwriting whatever
                            // Globals held before.
                            Globals.bondingHint = data.bondingHint.toString()
                            Globals.serialNumber = data.serialNumber.toString()

                            // The broadcast carries no extras, so receivers must read the device's
                            // serial and bonding hint from Globals.
                            AppApplication.context.sendBroadcast(Intent(AppApplication.context.getString(R.string.broadcast_receiver_device_found)))
                        }
                        if (!unBondedDevices.contains(data.serialNumber.toString())) {
                            unBondedDevices.add(data.serialNumber.toString())
                        }
                    }
                }
            }
        }

        /**
         * Callback used by scanAndConnect; it is the only path in this class that calls
         * CommandRunner.connect.
         */
        private val scanAndConnectCallback: ScanCallback = object : ScanCallback() {
            override fun onScanFailed(errorCode: Int) {
                if (CommandRunner.connectionState === CommandRunner.ConnectionState.SCANNING) {
                    CommandRunner.connectionState = CommandRunner.ConnectionState.DISCONNECTED
                    CommandRunner.logger.i("Disconnected as scanning for bonded apollo failed", null, mapOf("errorCode" to errorCode))
                }
            }

            override fun onScanResult(callbackType: Int, result: ScanResult) {
                // Each connection builds a fresh ApolloManager into Globals and sets
                // CommandRunner.device before connect is called, so connect works on the device
                // from this scan result.
                val connect: (BluetoothDevice) -> Unit = {
                    device -> run {
                        Globals.apolloManager = ApolloManager(AppApplication.context)
                        CommandRunner.device = device
                        CommandRunner.connect(AppApplication.context)
                    }
                }

                // Becomes empty when no wearable is known, and that empty value selects the "no
                // serial on the account" branch. For example, with Globals.wearable null, an
                // advertisement with serial 12345 goes to the else branch and connects only if it
                // is unbonded.
                val serialNumber: String = Globals.wearable?.serialNumber() ?: ""

                if (result.scanRecord != null) {
                    val manufacturerSpecificData: ByteArray? = result.scanRecord?.getManufacturerSpecificData(1953)
                    if (ManufacturersData.isApolloManufacturersData(manufacturerSpecificData)) {
                        val device: BluetoothDevice = result.device
                        val data: ManufacturersData = ManufacturersData.parseManufacturersData(manufacturerSpecificData)
                        // when(true) checks the branches in order and runs the first one that is
                        // true, so a serial match always wins over the fallback.
                        when (true) {
                            data.serialNumber.toString() == serialNumber -> {
                                // serial numbers are equal

                                if (!scannedDevices.contains(data.serialNumber.toString())) {
                                    logger.i("Found Apollo (scan)", null, mapOf(
                                            "manufacturerDataSerial" to data.serialNumber.toString(),
                                            "manufacturerDataIsBonded" to data.isBonded,
                                            "manufacturerDataVerificationHint" to data.verificationHint,
                                            "manufacturerDataBondingHint" to data.bondingHint
                                    ))
                                }

                                // A bonded device with our serial connects only if its hints match
                                // the stored ones; otherwise it counts as bonded to someone else.
                                if (data.isBonded) {
                                    when (true) {
                                        // This needs an equal bonding hint and a verification hint
                                        // that either equals the stored one or is 0. For example,
                                        // an advertised bondingHint 7 with verificationHint 0
                                        // connects when the wearable's bondingHint is 7, whatever
                                        // Globals.security holds.
                                        data.bondingHint == Globals.wearable?.bondingHint() && (data.verificationHint == Globals.security?.verificationHint() || data.verificationHint == 0) -> {
                                            Globals.bondingHint = data.bondingHint.toString()
                                            // If Globals.security is null, the previously stored
                                            // verification hint is kept.
                                            Globals.security?.verificationHint()?.let { Globals.verificationHint = it }
                                            logger.i("Matching device found Device is bonded and has matching bonding and verification hint. Attempting to connect", null, mapOf(
                                                    "manufacturerDataSerial" to data.serialNumber.toString(),
                                                    "manufacturerDataBondingHint" to data.bondingHint,
                                                    "manufacturerDataVerificationHint" to data.verificationHint
                                            ))
                                            // The scan is stopped before connect, so the state is
                                            // SCANNING-free when CommandRunner.connect runs inside
                                            // this callback.
                                            stopScanning()
                                            connect(device)
                                        }
                                        else -> {
                                            // Only the log is guarded by scannedDevices. The
                                            // in-use broadcast below fires for every matching
                                            // advertisement until the scan is stopped elsewhere.
                                            if (!scannedDevices.contains(data.serialNumber.toString())) {
                                                logger.i("Device bonded elsewhere, bonding/verification hints do not match", null, mapOf(
                                                        "manufacturerDataSerial" to data.serialNumber.toString(),
                                                        "manufacturerDataBondingHint" to data.bondingHint,
                                                        "manufacturerDataVerificationHint" to data.verificationHint
                                                ))
                                            }

                                            // broadcast that the device is in use
                                            AppApplication.context.sendBroadcast(Intent(AppApplication.context.getString(R.string.broadcast_device_in_use)))
                                        }
                                    }
                                } else {
                                    // An unbonded device carrying the account's serial is adopted.
                                    // Its bonding hint is stored and the stored verification hint
                                    // is kept, and Globals.serialNumber is left unchanged.
                                    Globals.bondingHint = data.bondingHint.toString()
                                    // This throws when Globals.security is null; the explicit
                                    // throw only adds the message text.
                                    Globals.verificationHint = Globals.security?.verificationHint()
                                            ?: throw NullPointerException("Expression 'Globals.security?.verificationHint()' must not be null")
                                    // The remote profile update is requested before the scan is
                                    // stopped and before connecting.
                                    updateUserInfo(data)
                                    logger.i("Device found and it is not bonded", null, mapOf(
                                            "manufacturerDataSerial" to data.serialNumber.toString(),
                                            "manufacturerDataBondingHint" to data.bondingHint,
                                            "manufacturerDataVerificationHint" to data.verificationHint
                                    ))
                                    stopScanning()
                                    connect(device)
                                }
                            }
                            else -> {
                                // serial numbers differ; only connect to an unbonded device when the account has no serial number
                                if (!data.isBonded && serialNumber == "") {
                                    // Unlike the serial-match path, this branch also adopts the
                                    // advertised serial into Globals.serialNumber, so this device
                                    // becomes the account's device.
                                    Globals.bondingHint = data.bondingHint.toString()
                                    Globals.serialNumber = data.serialNumber.toString()
                                    Globals.verificationHint = Globals.security?.verificationHint()
                                            ?: throw NullPointerException("Expression 'Globals.security?.verificationHint()' must not be null")
                                    // The remote update runs after Globals holds the new serial
                                    // and hints.
                                    updateUserInfo(data)

                                    logger.i("No Apollo attached to account. Device is not bonded and app has no serial number. Attempting to connect to available device", null, mapOf(
                                            "manufacturerDataSerial" to data.serialNumber.toString(),
                                            "manufacturerDataBondingHint" to data.bondingHint,
                                            "manufacturerDataVerificationHint" to data.verificationHint,
                                            "verificationHint" to Globals.verificationHint
                                    ))
                                    stopScanning()
                                    connect(device)
                                }
                            }
                        }
                        // Recorded after all branches have run, so the guarded logs above fire
                        // only on a device's first advertisement in this scan.
                        if (!scannedDevices.contains(data.serialNumber.toString())) {
                            scannedDevices.add(data.serialNumber.toString())
                        }
                    }
                }
            }
        }

        /**
         * This does nothing when the state is not DISCONNECTED or the adapter is off, and unlike
         * scanAndConnect it sends no error broadcast.
         */
        fun scanForUnbondedApollo() {
            if (CommandRunner.connectionState === CommandRunner.ConnectionState.DISCONNECTED) {
                val adapter = BluetoothAdapter.getDefaultAdapter()
                if (adapter.isEnabled) {
                    val bluetoothScanner = BluetoothLeScannerCompat.getScanner()

                    val scanSettings = ScanSettings.Builder()
                            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                            .setUseHardwareBatchingIfSupported(false)
                            .build()

                    try {
                        // The list is cleared before startScan, so the discovery log starts fresh
                        // for each search.
                        unBondedDevices.clear()

                        bluetoothScanner.startScan(mutableListOf(isFromApollo), scanSettings, scanForUnbondedApolloCallback)
                        // The state is set only after startScan returns; if startScan throws, the
                        // catch block puts the state back to DISCONNECTED.
                        CommandRunner.connectionState = CommandRunner.ConnectionState.SCANNING

                        CommandRunner.logger.i("Looking for unbonded apollo")
                    } catch (e: Exception) {
                        CommandRunner.connectionState = CommandRunner.ConnectionState.DISCONNECTED
                        CommandRunner.logger.i("Disconnected due to exception while scanning", null, mapOf("exception" to e.localizedMessage))
                    }
                }
            }
        }

        /**
         * This follows the same guards as scanForUnbondedApollo, but any path that starts no scan
         * falls through to a connect-error broadcast.
         */
        fun scanAndConnect() {
            if (CommandRunner.connectionState === CommandRunner.ConnectionState.DISCONNECTED) {
                val adapter = BluetoothAdapter.getDefaultAdapter()
                if (adapter.isEnabled) {
                    val bluetoothScanner = BluetoothLeScannerCompat.getScanner()

                    val scanSettings = ScanSettings.Builder()
                            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                            .setUseHardwareBatchingIfSupported(true)
                            .build()

                    try {
                        scannedDevices.clear()
                        bluetoothScanner.startScan(mutableListOf(isFromApollo), scanSettings, scanAndConnectCallback)
                        CommandRunner.connectionState = CommandRunner.ConnectionState.SCANNING
                        logger.i("Bluetooth scanning started", null, mapOf(
                                "connectionStatus" to CommandRunner.connectionState,
                                "serialNumber" to Globals.serialNumber,
                                "verificationHint" to Globals.verificationHint,
                                "bondingHint" to Globals.bondingHint
                        ))
                        // Both the success path and the exception path return early, so a
                        // startScan exception only logs and does not send the connect-error
                        // broadcast.
                        return
                    } catch (e: Exception) {
                        CommandRunner.connectionState = CommandRunner.ConnectionState.DISCONNECTED
                        CommandRunner.logger.i("Disconnected due to exception while scanning for a bonded apollo", null, mapOf("exception" to e.localizedMessage))
                        return
                    }
                }
            }

            // This is reached only when the state was not DISCONNECTED or the adapter was
            // disabled.
            AppApplication.context.sendBroadcast(Intent(AppApplication.context.getString(R.string.broadcast_receiver_device_connect_error)))
        }

        /**
         * Calls GraphQLHandler.updateSecurity and then updateWearable. Both callers write the new
         * hints, and in one case the serial, into Globals before calling this.
         */
        private fun updateUserInfo(deviceData: ManufacturersData) {
            GraphQLHandler.updateSecurity()
            GraphQLHandler.updateWearable()

            logger.i("Updating User Profile", null, mapOf(
                    "manufacturerDataSerial" to deviceData.serialNumber.toString(),
                    "manufacturerDataBondingHint" to deviceData.bondingHint
            ))
        }

        /**
         * Stops one callback on the compat scanner. An IllegalStateException from stopScan is
         * caught and ignored, so stopScanning still goes on to the second callback and the state
         * change.
         */
        fun _stopScan(callback: ScanCallback) {
            try {
                val bluetoothScanner = BluetoothLeScannerCompat.getScanner()
                logger.i("Stopping scan")
                bluetoothScanner.stopScan(callback)
            } catch (e: IllegalStateException) {}
        }

        /**
         * The connection state does not record which scan is running, so both callbacks are
         * stopped. Outside SCANNING this does nothing.
         */
        fun stopScanning() {
            if (CommandRunner.connectionState === CommandRunner.ConnectionState.SCANNING) {
                _stopScan(scanAndConnectCallback)
                _stopScan(scanForUnbondedApolloCallback)
                CommandRunner.connectionState = CommandRunner.ConnectionState.DISCONNECTED
                CommandRunner.logger.i("Stopped scanning and disconnected")
            }
        }

        /**
         * Moves TIMEOUT or FACTORY_RESET back to DISCONNECTED so the DISCONNECTED guard in the
         * scan starters passes next time. Every other state is left unchanged.
         */
        fun enableScanning() {
            when (CommandRunner.connectionState) {
                CommandRunner.ConnectionState.TIMEOUT,
                CommandRunner.ConnectionState.FACTORY_RESET -> {
                    CommandRunner.connectionState = CommandRunner.ConnectionState.DISCONNECTED
                    CommandRunner.logger.i("Disconnected to start a fresh scan")
                }
                else -> {}
            }
        }
    }
}

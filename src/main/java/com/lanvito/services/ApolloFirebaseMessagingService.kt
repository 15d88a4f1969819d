package com.lanvito.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserState
import com.lanvito.R
import com.lanvito.models.globals.Globals
import com.lanvito.views.home.MainView
import com.lanvito.views.ota.FirmwareUpdateView
import com.lanvito.views.signup_login.SignInView
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class ApolloFirebaseMessagingService : FirebaseMessagingService() {
    // (Set channelId as a member variable.)
    private var channelId = "apolloChannel"

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // We process user notifications and general notifications.
        val pushData = message.data
        // The channel is created again per message; registering an existing id does not make a
        // second channel.
        pushData?.let {
            // Create channel notification
            createNotificationChannel()

            // Check if notification was sent to a specific user
            val notificationUserId = pushData["USER_ID"] ?: ""
            // A missing USER_ID and an empty one are treated alike, so such a message goes to
            // whoever is on the device.
            if (notificationUserId == "") {
                // Unrestricted notification
                createNotification(it)
            } else {
                // Restricted notification, get current user and compare with intended user Id
                // The notification is posted from the callback, so it appears only after the
                // attribute lookup returns and only when the "sub" attribute equals USER_ID; a
                // failed lookup or a missing attribute drops it.
                AWSMobileClient.getInstance().getUserAttributes(object : Callback<Map<String, String>> {
                    override fun onResult(result: Map<String, String>?) {
                        result?.let { userAttributes ->
                            val currentUserId = userAttributes["sub"]
                            if (notificationUserId == currentUserId) {
                                createNotification(it)
                            }
                        }
                    }

                    override fun onError(e: Exception?) {
                        // doNothing
                    }
                })
            }
        }
    }

    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.channel_name)
            val descriptionText = getString(R.string.channel_description)
            // Once the channel exists, later changes to importance here do not affect it; name and
            // description can still be updated.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun addActionIntent(action: String?, notificationBuilder: NotificationCompat.Builder) {
        if (action != null) {
            when (action) {
                "FIRMWARE_UPDATE" -> {
                    // The back stack is MainView with FirmwareUpdateView on top, so leaving the
                    // update screen lands on the home view.
                    val intents = arrayOf<Intent>(
                        Intent(this, MainView::class.java),
                        Intent(this, FirmwareUpdateView::class.java)
                            .putExtra("firmwareDialog", "firmwareDialog")
                    )
                    notificationBuilder.setContentIntent(
                        PendingIntent.getActivities(
                            this,
                            0,
                            intents,
                            PendingIntent.FLAG_ONE_SHOT
                        )
                    )
                }
                else -> {
                    // The target is chosen when the notification is built, not when it is tapped.
                    val intents = if (Globals.userState == UserState.SIGNED_IN) {
                        arrayOf<Intent>(Intent(this, MainView::class.java))
                    } else {
                        arrayOf<Intent>(Intent(this, SignInView::class.java))
                    }

                    notificationBuilder.setContentIntent(
                        PendingIntent.getActivities(
                            this,
                            0,
                            intents,
                            PendingIntent.FLAG_ONE_SHOT
                        )
                    )
                }
            }

            notificationBuilder.setAutoCancel(true)
        }
    }

    private fun createNotification(pushData: Map<String, String>) {
        // A missing title falls back to a fixed label and a missing body to empty text, so a
        // payload with neither still posts.
        val title = pushData["title"] ?: "Apollo notification"
        val body = pushData["body"] ?: ""
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.logomark)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        val action = pushData["category"]
        // Without a category no content intent or auto-cancel is set, so tapping the notification
        // opens nothing.
        addActionIntent(action, notificationBuilder)

        with(NotificationManagerCompat.from(this)) {
            // The notification id is derived from the push data
            notify(pushData.hashCode(), notificationBuilder.build())
        }
    }
}

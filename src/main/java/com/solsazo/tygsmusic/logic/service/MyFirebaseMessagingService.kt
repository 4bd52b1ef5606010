/*
 * Turns each received Firebase message that carries a notification part into a local notification
 * that opens MainActivity. A "scheme" entry in the data payload, when present, becomes the URI of
 * the launch intent, so the tap can carry a link into the activity. The notification goes to a
 * default-importance channel, created on demand from API 26, and plays the default notification
 * sound.
 */
package com.solsazo.tygsmusic.logic.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.MainActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
    }

    /**
     * Messages without a notification part show nothing, and the data payload is read only for the
     * scheme key.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val from = remoteMessage.from
        if (remoteMessage.getData().isNotEmpty()) {
            "Message data payload: ${remoteMessage.getData()}"
        }

        remoteMessage.notification?.let { notification ->
            val data = remoteMessage.getData()
            // getOrDefault gives null when the key is absent, which leaves the intent without a
            // URI.
            val scheme: String? = data.getOrDefault("scheme", null)

            val intent = Intent(this, MainActivity::class.java)
            if (scheme != null) {
                intent.data = Uri.parse(scheme)
            }
            // Activities above an existing MainActivity in the task are cleared when the
            // notification is tapped.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Request code 1 with FLAG_UPDATE_CURRENT means a later message with the same scheme
            // URI reuses this PendingIntent and updates it, while a different URI produces a
            // separate one.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 1, intent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE  else PendingIntent.FLAG_UPDATE_CURRENT)

            val channelId = "firebase_fcm_default_channel"
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder =
                NotificationCompat.Builder(this, channelId).apply {
                    setSmallIcon(R.mipmap.ic_launcher)
                    setContentTitle(notification.title)
                    setContentText(notification.body)
                    setAutoCancel(true)
                    setSound(defaultSoundUri)
                    setContentIntent(pendingIntent)
                }
            val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId,
                    "MusicNotification",
                    NotificationManager.IMPORTANCE_DEFAULT)
                // Creating a channel whose id already exists does not make a second one, so
                // repeating this on every message keeps a single channel.
                notificationManager.createNotificationChannel(channel)
            }
            // The fixed id 0 means each new message replaces the previous notification rather than
            // adding another.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
        }
    }

}

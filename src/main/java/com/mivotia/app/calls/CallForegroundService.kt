/*
 * Each start promotes the service to the foreground with an ongoing, low-importance call
 * notification; nothing can bind to it. The notification stays until the service is stopped.
 */
package com.mivotia.app.calls

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat

/** Keeps the app in the foreground while a call is connected, with an ongoing "call in progress" notification. */
class CallForegroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NotificationManager::class.java)!!
        // The channel must exist before the notification that names it is posted; repeating this
        // on each start with the same id adds no second channel.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Calls", NotificationManager.IMPORTANCE_LOW)
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.sym_action_call)
            .setContentTitle("Call in progress")
            .setOngoing(true)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        // If the process is killed, the service is not recreated until it is started again.
        return START_NOT_STICKY
    }

    companion object {
        const val CHANNEL_ID = "calls"
        const val NOTIFICATION_ID = 2002
    }
}

package com.mivotia.app

import android.app.Application
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import unnamed.CallManager
import unnamed.ChatRepository
import unnamed.RemoteDataSource

/** The app's start: the Application that the manifest names. */
class ChatterApp : Application() {
    /** The chat data layer every screen works through. */
    lateinit var repository: ChatRepository
        private set

    /** The calls, signed in through the repository's account source. */
    val calls: CallManager by lazy { CallManager(this, repository.remote) }

    override fun onCreate() {
        super.onCreate()
        // The Firebase clients (messaging, and the storage stand-in's files) hang off the default app.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(
                this,
                FirebaseOptions.Builder()
                    .setApplicationId("1:0:android:mivotia")
                    .setProjectId("mivotia-chat")
                    .setApiKey("local")
                    .build(),
            )
        }
        repository = ChatRepository(this, RemoteDataSource())
        Log.i(TAG, "ChatterApp started")
    }

    companion object {
        const val TAG = "ChatterApp"
    }
}

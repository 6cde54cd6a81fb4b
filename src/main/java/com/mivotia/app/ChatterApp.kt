package com.mivotia.app

import android.app.Application
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CallManager
import unnamed.ChatRepository
import unnamed.LifecycleObserverAdapter
import unnamed.RemoteDataSource

/** The app's start: the Application that the manifest names. */
class ChatterApp : Application(), Configuration.Provider {
    /** The chat data layer every screen works through. */
    lateinit var repository: ChatRepository
        private set

    /** WorkManager starts on first use with this configuration (the message notification worker). */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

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
        // The app's foreground and background drive the repository and the notification flag.
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleObserverAdapter(repository, 0))
        // The signed-in user's incoming calls ring on the app's CallManager; a sign-out stops them.
        calls.scope.launch(Dispatchers.Main.immediate) { repository.remote.session.collect { calls.listenForIncomingCalls(it?.user?.id) } }
        Log.i(TAG, "ChatterApp started: default Firebase app, ChatRepository with its RemoteDataSource, lifecycle observer, CallManager listening for the signed-in user's calls")
    }

    companion object {
        const val TAG = "ChatterApp"
    }
}

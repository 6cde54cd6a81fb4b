package com.mivotia.app

import android.app.Application
import android.util.Log

/** The app's start: the Application that the manifest names. */
class ChatterApp : Application() {
    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "ChatterApp started")
    }

    companion object {
        const val TAG = "ChatterApp"
    }
}

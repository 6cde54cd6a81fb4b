// Stands in for the Firebase callable functions client (com.google.firebase:firebase-functions, not served).
// The one function the app calls, `livekitToken`, runs here: it reads calls/{callId} from the Firestore
// replacement and issues a LiveKit token (the LiveKit stand-in's io.livekit.android.room.TokenRegistry) for the
// signed-in user and that call, with the server url, or fails for a call that does not exist or a user who is not in it.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import io.livekit.android.room.TokenRegistry
import java.util.concurrent.Executor

class FirebaseFunctions private constructor() {
    /** The LiveKit server the issued tokens are for. */
    val liveKitUrl = "wss://livekit.mivotia.local"

    fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(name)

    companion object {
        private val instance = FirebaseFunctions()

        @JvmStatic
        fun getInstance(): FirebaseFunctions = instance
    }
}

class HttpsCallableReference internal constructor(private val name: String) {
    fun call(data: Any?): Task<HttpsCallableResult> {
        if (name != "livekitToken") {
            return Tasks.forException(FirebaseFunctionsException("NOT_FOUND: no function named $name"))
        }
        val uid = FirebaseAuth.getInstance().currentUser?.uid
            ?: return Tasks.forException(FirebaseFunctionsException("UNAUTHENTICATED: sign in first"))
        val callId = (data as? Map<*, *>)?.get("callId") as? String
            ?: return Tasks.forException(FirebaseFunctionsException("INVALID_ARGUMENT: callId is required"))
        val direct = Executor { it.run() }
        return FirebaseFirestore.getInstance().collection("calls").document(callId).get()
            .continueWith(direct) { task ->
                val call: DocumentSnapshot = task.result
                if (!call.exists()) throw FirebaseFunctionsException("NOT_FOUND: no call $callId")
                if (uid != call.getString("callerId") && uid != call.getString("calleeId")) {
                    throw FirebaseFunctionsException("PERMISSION_DENIED: not a member of call $callId")
                }
                val url = FirebaseFunctions.getInstance().liveKitUrl
                HttpsCallableResult(mapOf("url" to url, "token" to TokenRegistry.issue(url, callId, uid)))
            }
    }
}

class HttpsCallableResult internal constructor(val data: Any?)

class FirebaseFunctionsException(message: String) : FirebaseException(message)

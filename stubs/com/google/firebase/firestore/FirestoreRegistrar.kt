// Stands in for Cloud Firestore's component registrar (firebase-firestore, not served here): its
// component factory a(container) gives the process's one in-memory store.
package com.google.firebase.firestore

import com.google.firebase.components.ComponentContainer

object FirestoreRegistrar {
    @JvmStatic
    fun a(container: ComponentContainer): Any = FirebaseFirestore.getInstance()
}

package unnamed

import com.google.firebase.firestore.DocumentReference

/** A Firestore document reference, as the message and call writers name it. */
typealias Options = DocumentReference

/** CommitMessage's name for [Options]. */
typealias DocumentRef = Options

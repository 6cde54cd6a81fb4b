package unnamed

/** An attachment as its download reads it: the stored ciphertext's hash and the keyset wrapped for each end. */
typealias AttachmentRequest = Attachment

val Attachment.sha256: String get() = digest

/** The keyset wrapped for the sender. */
val Attachment.wrappedKey: String get() = senderKey

/** The keyset wrapped for the receiver. */
val Attachment.keyNonce: String get() = receiverKey

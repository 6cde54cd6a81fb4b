/*
 * Collects static helpers behind an abstract class whose subclasses supply a code, a container
 * state and view lookups. The helpers fall into a few groups: mapping Firestore documents and maps
 * to chat users and conversations, optimistic updates of a snapshot-backed state list, Compose
 * helpers for composition locals, lazy lists, themed styles and modifiers, coroutine joining and
 * awaiting, and canvas, fling and arithmetic utilities. The companion also holds shared mutable
 * state: cached reflection methods for enableZ, the cached delete icon, and the sync lock.
 * mutateBoolean reads a record under sync and then writes it through attemptUpdate, which takes
 * the same lock, so list writes always go through that pair.
 */
package unnamed

import android.graphics.Canvas
import android.os.Build
import android.view.View
import android.widget.EdgeEffect
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.serialization.descriptors.SerialDescriptor
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.SessionDescription
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.RoundingMode
import java.security.Provider
import java.security.Security
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

abstract class AppUtils {

    /**
     * Defaults to null, so subclasses without a code need not override it.
     */
    open fun optionalCode(): Int? = null

    abstract fun containerState(): ContainerState?

    abstract fun onFindViewById(id: Int): View?

    abstract fun onHasView(): Boolean

    companion object {
        /** The WorkManager logger, as NotificationParams' kind 3 keeps it. */
        @JvmStatic
        fun getDefaultLogger(): Logger = Logger.get()

        /**
         * The reflected Canvas method that enableZ calls when enabling Z ordering. It stays null
         * if the lookup failed or has not run yet.
         */
        @JvmField
        var insertReorderBarrierMethod: Method? = null

        /**
         * The counterpart method that enableZ calls when disabling, with the same null rule.
         */
        @JvmField
        var insertInorderBarrierMethod: Method? = null

        /**
         * Set after the first lookup attempt whether or not it succeeded, so enableZ tries the
         * reflection lookup at most once.
         */
        @JvmField
        var barrierMethodsFetched: Boolean = false

        /**
         * Holds the icon built by deleteIcon, so the path is built on the first call and reused
         * afterwards.
         */
        @JvmField
        var deleteIconCache: VectorIcon? = null

        /**
         * A shared zero-length array, so callers that need an empty array need not allocate one.
         */
        @JvmField
        val emptyContinuations: Array<CoroutineContinuation> = emptyArray()

        @JvmField
        val cornerFullShape: ShapeTokens = ShapeTokens.CornerFull

        /**
         * findSecurityProvider checks these names in this order and returns the first one that is
         * registered.
         */
        @JvmField
        val conscryptProviderNames: Array<String> = arrayOf("AndroidOpenSSL", "GmsCore_OpenSSL", "Conscrypt")

        @JvmField
        val defaultHeight: Float = 56.0f

        @JvmField
        val code015: ByteArray = byteArrayOf(48, 49, 53, 0)

        @JvmField
        val code010: ByteArray = byteArrayOf(48, 49, 48, 0)

        @JvmField
        val code009: ByteArray = byteArrayOf(48, 48, 57, 0)

        @JvmField
        val code005: ByteArray = byteArrayOf(48, 48, 53, 0)

        @JvmField
        val code001: ByteArray = byteArrayOf(48, 48, 49, 0)

        @JvmField
        val code001Alt: ByteArray = byteArrayOf(48, 48, 49, 0)

        @JvmField
        val code002: ByteArray = byteArrayOf(48, 48, 50, 0)

        /** Guards the state list records. */
        @JvmField
        val sync: Any = Any()

        @JvmField
        val sharedAction: TaggedAction = TaggedAction(26.toByte())

        @JvmField
        val primitiveBinding: PrimitiveBinding =
            PrimitiveBinding(BoundKey::class.java, BoundPrimitive::class.java, TaggedFactory(29.toByte()))

        /**
         * Returns -1 for an empty list, since the result is simply size minus one.
         */
        @JvmStatic
        fun lastIndex(list: List<*>): Int = list.size - 1

        /**
         * Resolves the record visible to the current snapshot, starting from the list's
         * firstRecord.
         */
        @JvmStatic
        fun readableRecord(list: StateListObject): StateListRecord =
            SnapshotOps.readable(list.firstRecord, list) as StateListRecord

        /**
         * Reads through SnapshotOps.current rather than readable. The value is the counter that
         * attemptUpdate increases on each structural write.
         */
        @JvmStatic
        fun structuralChangeOf(list: StateListObject): Int =
            (SnapshotOps.current(list.firstRecord) as StateListRecord).structuralChange

        @JvmStatic
        suspend fun joinAllList(jobs: List<JobHandle>) {
            // Jobs are joined in list order, and the next join starts only after the previous one
            // returns. An empty list returns at once.
            for (job in jobs) {
                job.join()
            }
        }

        @JvmStatic
        suspend fun joinAllArray(jobs: Array<JobHandle>) {
            // Joins jobs in the same sequential way as joinAllList, but over an array.
            for (job in jobs) {
                job.join()
            }
        }

        @JvmStatic
        fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

        /**
         * A non-empty vararg is wrapped with asList, which is backed by the vararg array rather
         * than copied. An empty call gets the shared emptyList().
         */
        @JvmStatic
        fun <T> listOfElements(vararg elements: T): List<T> =
            if (elements.size > 0) elements.asList() else emptyList()

        /** CommitMessage's name for [listOfElements]. */
        @JvmStatic
        fun <T> listOf(vararg elements: T): List<T> = listOfElements(*elements)

        /** CommitMessage's name for [userProfileToMap]. */
        @JvmStatic
        fun userToMap(user: ChatUser): Map<String, Any?> = userProfileToMap(user)

        /**
         * Unlike listOfElements, the result is a fresh ArrayList, because the ArrayList
         * constructor copies the collection it is given. An empty call still returns a new, empty
         * ArrayList.
         */
        @JvmStatic
        fun <T> arrayListOfElements(vararg elements: T): ArrayList<T> {
            if (elements.size == 0) {
                return ArrayList()
            }
            return ArrayList(ArrayCollectionView(elements, true))
        }

        /** Applies [block] to a builder of the list and retries until the update wins. */
        @JvmStatic
        fun mutateBoolean(list: StateListObject, block: (Any?) -> Any?): Boolean {
            while (true) {
                val modification: Int
                val oldList: PersistentListCore
                // The modification count and the list are read together under sync, so both
                // describe the same state of the record, the state that attemptUpdate later
                // compares against.
                synchronized(sync) {
                    val current = SnapshotOps.current(list.firstRecord) as StateListRecord
                    modification = current.modification
                    oldList = current.list
                }
                // The block runs on a builder outside any lock and is run again on every retry, so
                // it must tolerate being called more than once.
                val builder = oldList.builder()
                val result = block.invoke(builder)
                val newList = builder.build()
                // When the built list equals the old one, nothing is written and the block's
                // result is returned straight away.
                if (newList != oldList) {
                    val record = list.firstRecord
                    val snapshot: SnapshotHandle
                    val updated: Boolean
                    // The writable record is fetched and the update is tried under the snapshot
                    // lock, so choosing the snapshot and writing happen together.
                    synchronized(SnapshotOps.lock) {
                        snapshot = SnapshotOps.currentSnapshot()
                        updated = attemptUpdate(
                            SnapshotOps.writableRecord(record, list, snapshot) as StateListRecord,
                            modification,
                            newList,
                            true,
                        )
                    }
                    // The write is reported to the snapshot even when attemptUpdate lost the race.
                    SnapshotOps.notifyWrite(snapshot, list)
                    // A failed update means another writer raised the modification count in the
                    // meantime. The loop then rereads the record and runs the block again on fresh
                    // data.
                    if (!updated) {
                        continue
                    }
                }
                // The block's result must be a Boolean, or this cast throws.
                return result as Boolean
            }
        }

        /** Keeps the digits of a phone number and a leading plus sign. */
        @JvmStatic
        fun normalizePhoneNumber(input: String): String {
            // Only a leading plus survives. For ' +12 (34)-5 ' the trimmed text starts with a plus
            // and the digits give 12345, so the result is +12345. A plus anywhere else, and every
            // other non-digit character, is dropped.
            val trimmed = input.trim()
            // Input that is blank or only whitespace returns an empty string.
            if (trimmed.length == 0) {
                return ""
            }
            val hasPlus = trimmed.startsWith("+", false)
            val builder = StringBuilder()
            val length = trimmed.length
            for (i in 0 until length) {
                val c = trimmed[i]
                // Character.isDigit also accepts non-ASCII Unicode digits, and those are copied as
                // they are.
                if (Character.isDigit(c)) {
                    builder.append(c)
                }
            }
            val digits = builder.toString()
            return if (hasPlus) "+" + digits else digits
        }

        /**
         * Wraps only the handler in a new element, with the preview slot null. The element is not
         * chained onto any existing modifier.
         */
        @JvmStatic
        fun onKeyEvent(onKeyEvent: (Any?) -> Any?): ModifierChain = KeyInputElement(onKeyEvent, null)

        /**
         * Appends to the given modifier an element whose key slot is null and whose preview slot
         * holds the handler.
         */
        @JvmStatic
        fun onPreviewKeyEvent(modifier: ModifierChain, onPreviewKeyEvent: (Any?) -> Any?): ModifierChain =
            modifier.then(KeyInputElement(null, onPreviewKeyEvent))

        @JvmStatic
        fun findSecurityProvider(): Provider? {
            // Walks the three entries of conscryptProviderNames in order. Returns null when none
            // of them is registered.
            for (i in 0 until 3) {
                val provider = Security.getProvider(conscryptProviderNames[i])
                if (provider != null) {
                    return provider
                }
            }
            return null
        }

        @JvmStatic
        suspend fun setSessionDescription(connection: PeerConnection, description: SessionDescription): Any? {
            // The observer is passed with the description to connection.q, and the call then
            // suspends in observer.await until that returns.
            val observer = SdpResultObserver(1.toByte())
            connection.q(observer, description)
            return observer.await()
        }

        @JvmStatic
        fun setObjectArg(operations: OperationBuffer, offset: Int, value: Any?) {
            // Objects for the most recently pushed op start at objectArgsSize minus that op's
            // object count. With objectArgsSize 10 and a last op holding 3 objects, the base is 7,
            // so offset 1 writes index 8.
            operations.objectArgs[operations.objectArgsSize - operations.opCodes[operations.opCodesSize - 1].objects + offset] = value
        }

        @JvmStatic
        fun setObjectArgs(operations: OperationBuffer, firstOffset: Int, firstValue: Any?, secondOffset: Int, secondValue: Any?) {
            // Uses the same base as setObjectArg, computed once for both writes.
            val base = operations.objectArgsSize - operations.opCodes[operations.opCodesSize - 1].objects
            val args = operations.objectArgs
            args[firstOffset + base] = firstValue
            args[base + secondOffset] = secondValue
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) {
            val missingFields = ArrayList<String>()
            // Required bits minus seen bits gives the missing fields. For goldenMask 0b111 and
            // seen 0b101, missingBits is 0b010, so only element 1's name is reported.
            var missingBits = goldenMask and seen.inv()
            // All 32 bit positions are scanned, and each set bit names the descriptor element at
            // that index.
            for (i in 0 until 32) {
                if ((missingBits and 1) != 0) {
                    missingFields.add(descriptor.getElementName(i))
                }
                missingBits = missingBits ushr 1
            }
            // Always throws after collecting the names; this function never returns normally.
            throw MissingFieldsException(descriptor.serialName, missingFields)
        }

        /** Builds a conversation summary as seen by [currentUserId]. */
        @JvmStatic
        fun conversationFromDocument(document: DocumentSnapshot, currentUserId: String): Conversation? {
            // A missing or non-list participants field yields null for the whole conversation.
            // Entries that are not strings are ignored.
            val participants = document.get("participants") as? List<*> ?: return null
            val participantIds = participants.filterIsInstance<String>()
            // The other party is the first participant id that differs from currentUserId. A
            // conversation that lists only the current user yields null.
            val otherId = participantIds.firstOrNull { it != currentUserId } ?: return null
            val profiles = document.get("participantProfiles") as? Map<*, *>
            // A missing participantProfiles map is treated as empty, so the lookup fails and the
            // conversation is null.
            val profile = (profiles ?: emptyMap<Any?, Any?>())[otherId] as? Map<*, *> ?: return null
            val user = userProfileFromMap(profile) ?: return null
            val lastMessage = document.get("lastMessage") as? Map<*, *>
            // The last message is optional. If any required field is missing, the message is null,
            // but the conversation is still returned.
            val message: ChatMessage? = run {
                if (lastMessage == null) {
                    return@run null
                }
                val conversationId = document.id
                // The clientId serves as both the message id and its clientId.
                val clientId = lastMessage["clientId"] as? String ?: return@run null
                val senderId = lastMessage["senderId"] as? String ?: return@run null
                val receiverId = lastMessage["receiverId"] as? String ?: return@run null
                val kindName = lastMessage["attachmentKind"] as? String
                val attachmentKind = if (kindName != null) {
                    // An unknown kind name makes valueOf throw, and runCatching turns that into a
                    // null kind instead of a failure.
                    runCatching { AttachmentKind.valueOf(kindName) }.getOrNull()
                } else {
                    null
                }
                var content = lastMessage["content"] as? String
                // Without plain content, the message is kept only when e2ee is exactly true. The
                // placeholder text then depends on whether an attachment kind was parsed.
                if (content == null) {
                    if (lastMessage["e2ee"] != true) {
                        return@run null
                    }
                    content = if (attachmentKind != null) {
                        "\uD83D\uDD12 Encrypted attachment"
                    } else {
                        "\uD83D\uDD12 Encrypted message"
                    }
                }
                // Any Number type is accepted and converted to Long. A missing createdAt becomes
                // 0, while missing delivery and read times stay null.
                val createdAt = (lastMessage["createdAt"] as? Number)?.toLong() ?: 0L
                val deliveredAt = (lastMessage["deliveredAt"] as? Number)?.toLong()
                val readAt = (lastMessage["readAt"] as? Number)?.toLong()
                // The status is always SENT for a message built here.
                ChatMessage(
                    id = clientId,
                    conversationId = conversationId,
                    senderId = senderId,
                    receiverId = receiverId,
                    content = content,
                    createdAt = createdAt,
                    status = MessageStatus.SENT,
                    clientId = clientId,
                    deliveredAt = deliveredAt,
                    readAt = readAt,
                    attachmentKind = attachmentKind,
                )
            }
            val conversationId = document.id
            // updatedAt falls back to createdAt, and then to 0 when neither is stored as a long.
            val updatedAt = document.getLong("updatedAt") ?: document.getLong("createdAt") ?: 0L
            return Conversation(conversationId, user, message, updatedAt)
        }

        @JvmStatic
        fun toDebugString(continuation: CoroutineContinuation): String {
            // Dispatched continuations use their own toString, with no identity hash appended.
            if (continuation is DispatchedCont) {
                return continuation.toString()
            }
            // If the continuation's toString throws, the class name replaces it. Both forms end
            // with @ and the identity hash in hex.
            return runCatching { "$continuation@${hexAddress(continuation)}" }
                .getOrElse { "${continuation.javaClass.name}@${hexAddress(continuation)}" }
        }

        /**
         * nameLower uses Locale.ROOT, so the stored lowercase form does not depend on the device
         * locale. lastSeenAt and lastSeenVisibility are not written, so reading this map back
         * through userProfileFromMap gives null and contacts for them.
         */
        @JvmStatic
        fun userProfileToMap(user: ChatUser): Map<String, Any?> = mapOf(
            "id" to user.id,
            "name" to user.name,
            "nameLower" to user.name.lowercase(Locale.ROOT),
            "email" to user.email,
            "phone" to user.phone,
            "avatarColor" to user.avatarColor,
            "photoUrl" to user.photoUrl,
            "authProvider" to user.authProvider,
            "providerUserId" to user.providerUserId,
            "phoneSource" to user.phoneSource,
            "phoneVerified" to user.phoneVerified,
        )

        @JvmStatic
        fun userProfileFromDocument(document: DocumentSnapshot): ChatUser? {
            // A document without a name string yields null. A missing id field falls back to the
            // document id.
            val name = document.getString("name") ?: return null
            val id = document.getString("id") ?: document.id
            val email = document.getString("email")
            val phone = document.getString("phone")
            // Without a stored color, one is derived from the name through AvatarColors.forName.
            val avatarColor = document.getString("avatarColor") ?: AvatarColors.forName(name)
            val photoUrl = document.getString("photoUrl")
            val authProvider = document.getString("authProvider")
            val providerUserId = document.getString("providerUserId")
            val phoneSource = document.getString("phoneSource")
            // Read as a boxed Boolean, so a missing field stays null and then turns into false.
            val phoneVerified = document.get("phoneVerified", Boolean::class.javaObjectType) as Boolean?
            val verified = phoneVerified ?: false
            val lastSeenAt = document.getLong("lastSeenAt")
            // A missing visibility defaults to contacts, the same default as in
            // userProfileFromMap.
            val lastSeenVisibility = document.getString("lastSeenVisibility") ?: "contacts"
            return ChatUser(
                id, name, email, phone, avatarColor, photoUrl, authProvider, providerUserId,
                phoneSource, verified, lastSeenAt, lastSeenVisibility,
            )
        }

        @JvmStatic
        fun userProfileFromMap(map: Map<*, *>): ChatUser? {
            // Both id and name are required here, with no fallback to a document id. Values of the
            // wrong type count as absent.
            val id = map["id"] as? String ?: return null
            val name = map["name"] as? String ?: return null
            return ChatUser(
                id,
                name,
                map["email"] as? String,
                map["phone"] as? String,
                map["avatarColor"] as? String ?: AvatarColors.forName(name),
                map["photoUrl"] as? String,
                map["authProvider"] as? String,
                map["providerUserId"] as? String,
                map["phoneSource"] as? String,
                (map["phoneVerified"] as? Boolean) ?: false,
                (map["lastSeenAt"] as? Number)?.toLong(),
                map["lastSeenVisibility"] as? String ?: "contacts",
            )
        }

        @JvmStatic
        fun setTraceCounter(value: Long, counterName: String) {
            // Below API 29 the call does nothing.
            if (Build.VERSION.SDK_INT >= 29) {
                TraceApi29.setCounter(value, counterName)
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid indexes run from 0 to size minus one, so with size 0 every index throws.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
            }
        }

        @JvmStatic
        fun themedStyleFor(token: StyleToken, composer: ComposerCore): ThemedStyle {
            val styles = composer.consumeLocal(ThemeLocals.localThemedStyles) as ThemedStyles
            // Maps the token's ordinal to the six styles in order, with 0 giving extraSmall and 5
            // giving extraExtraLarge.
            return when (token.ordinal) {
                0 -> styles.extraSmall
                1 -> styles.small
                2 -> styles.medium
                3 -> styles.large
                4 -> styles.extraLarge
                5 -> styles.extraExtraLarge
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /** Provides the values to content (compose's CompositionLocalProvider). */
        @JvmStatic
        fun rememberAll(values: Array<ProvidedValue>, content: (Any?, Any?) -> Any?, composer: Composer, changed: Int) =
            composer.provide(values, content, changed)

        /** Provides a single composition local value to [content]. */
        @JvmStatic
        fun provideLocal(value: ProvidedLocalValue, content: Block2, composer: ComposerCore, changed: Int) {
            // Opens a restart group, so this call can be recomposed alone through the restarter
            // set at the end.
            composer.startRestartGroup(-149765515)
            val invalidStack = composer.providersInvalidStack
            var providers = composer.currentLocalScope()
            composer.startGroup(201, GroupKeys.providerKey)
            val slot = composer.nextSlot()
            // An empty slot means first composition, so there is no old state to compare against.
            val oldState: ValueHolder? = if (slot == ComposerSlots.empty) null else slot as ValueHolder
            val local = value.compositionLocal
            val newState = local.updatedStateOf(value, oldState)
            val unchanged = newState == oldState
            // The slot is rewritten only when the local produced a state that differs from the
            // stored one.
            if (!unchanged) {
                composer.updateValue(newState)
            }
            val invalid: Boolean
            // While inserting, the value is added unless the local is already provided and this
            // value may not override it. The writer is flagged as holding a provider, and nothing
            // counts as invalid.
            if (composer.inserting) {
                if (value.canOverride || !providers.containsKey(local)) {
                    providers = providers.putValue(local, newState)
                }
                composer.writerHasAProvider = true
                invalid = false
            } else {
                val reader = composer.reader
                val parent = reader.currentGroup
                val oldScope = reader.groupAux(reader.groups, parent) as LocalValueMap
                // On recomposition, the old scope may be kept when the composer is skipping and
                // the state is unchanged, or when an existing entry may not be overridden.
                // Otherwise the new state is put into the map.
                if (composer.isSkipping() && unchanged || !value.canOverride && providers.containsKey(local)) {
                    // This test reduces to providersInvalid being false, so the old scope is
                    // reused only while providers are not already invalid.
                    if (unchanged && !composer.providersInvalid || !composer.providersInvalid) {
                        providers = oldScope
                    }
                } else {
                    providers = providers.putValue(local, newState)
                }
                // Reuse, or a scope that is no longer the same object, marks providers invalid,
                // and the update is then recorded.
                invalid = composer.reusing || oldScope !== providers
            }
            if (invalid && !composer.inserting) {
                composer.recordProviderUpdate(providers)
            }
            // The outer invalid flag is pushed before being replaced and popped after the content
            // runs, so nested providers restore their parent's flag in order.
            invalidStack.push(if (composer.providersInvalid) 1 else 0)
            composer.providersInvalid = invalid
            composer.providerCache = providers
            composer.startWithData(GroupKeys.localMapKey, 202, 0, providers)
            // The content receives the composer and the change bits shifted down into its own
            // parameter slot.
            content.invoke(composer, (changed shr 3) and 0xe)
            // The two ends close, in order, the group opened by startWithData and then provider
            // group 201.
            composer.end(false)
            composer.end(false)
            composer.providersInvalid = invalidStack.pop() != 0
            composer.providerCache = null
            // The restarter keeps the value and the content, so a later recomposition can rerun
            // this call with the same arguments.
            composer.endRestartGroup()?.updateBlock = ProvideLocalRestarter(1.toByte(), changed, value, content)
        }

        /** Provides several composition local values to [content]. */
        @JvmStatic
        fun provideLocals(values: Array<ProvidedLocalValue>, content: Block2, composer: ComposerCore, changed: Int) {
            composer.startRestartGroup(415205898)
            val invalidStack = composer.providersInvalidStack
            val parentScope = composer.currentLocalScope()
            composer.startGroup(201, GroupKeys.providerKey)
            val providers: LocalValueMap
            val invalid: Boolean
            if (composer.inserting) {
                // While inserting, the values are merged against an empty previous map and
                // combined with the parent scope.
                providers = composer.updateProviderMapGroup(
                    parentScope,
                    LocalMaps.updateCompositionMap(values, parentScope, LocalValueMap.empty),
                )
                composer.writerHasAProvider = true
                invalid = false
            } else {
                val reader = composer.reader
                // In the current group, slot 0 holds the scope built last time and slot 1 holds
                // the values map merged into it.
                val oldScope = reader.groupGet(reader.currentGroup, 0) as LocalValueMap
                val valuesReader = composer.reader
                val oldValues = valuesReader.groupGet(valuesReader.currentGroup, 1) as LocalValueMap
                val newValues = LocalMaps.updateCompositionMap(values, parentScope, oldValues)
                // When the composer is skipping, not reusing, and the new values equal the old
                // ones, the whole group is skipped. Its node count is added to the composer's
                // tally and the old scope is kept.
                if (composer.isSkipping() && !composer.reusing && oldValues == newValues) {
                    val nodeCount = composer.groupNodeCount
                    composer.groupNodeCount = composer.reader.skipGroup() + nodeCount
                    providers = oldScope
                    invalid = false
                } else {
                    providers = composer.updateProviderMapGroup(parentScope, newValues)
                    // Otherwise providers are invalid when the composer is reusing or when the new
                    // scope differs from the old one.
                    invalid = composer.reusing || providers != oldScope
                }
            }
            if (invalid && !composer.inserting) {
                composer.recordProviderUpdate(providers)
            }
            invalidStack.push(if (composer.providersInvalid) 1 else 0)
            composer.providersInvalid = invalid
            composer.providerCache = providers
            composer.startWithData(GroupKeys.localMapKey, 202, 0, providers)
            content.invoke(composer, (changed shr 3) and 0xe)
            composer.end(false)
            composer.end(false)
            composer.providersInvalid = invalidStack.pop() != 0
            composer.providerCache = null
            // The restarter carries the whole array, so the group can be recomposed with it.
            composer.endRestartGroup()?.updateBlock = ProvideLocalRestarter(2.toByte(), changed, values, content)
        }

        /** Packs the raw float bits into the high word and the two flags into the low bits. */
        @JvmStatic
        fun packFloatWithFlags(value: Float, first: Boolean, second: Boolean): Long =
            (value.toRawBits().toLong() shl 32) or (((if (first) 1L else 0L) or (if (second) 2L else 0L)) and 0xffffffffL)

        @JvmStatic
        fun lazyList(
            changed: Int,
            changed1: Int,
            overscrollEffect: OverscrollHandle?,
            verticalArrangement: VerticalArrangement,
            horizontalAlignment: HorizontalAlignment,
            composer: ComposerCore,
            flingBehavior: FlingBehaviorSpec,
            content: (Any?) -> Any?,
            state: LazyListStateCore,
            modifier: ModifierChain,
            contentPadding: ContentPadding,
            reverseLayout: Boolean,
            userScrollEnabled: Boolean,
        ) {
            composer.startRestartGroup(924924659)
            // Each parameter owns a slot of bits in changed or changed1. A slot of 0 means the
            // caller does not know whether the value changed, so the composer compares it and
            // writes 4 for changed or 2 for unchanged. For example, an unknown modifier that
            // differs sets 4 in the first slot.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedObject(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedObject(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedObject(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(reverseLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(true)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedObject(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedObject(overscrollEffect)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                // This slot is marked unchanged without any comparison.
                dirty = dirty or 0x2000000
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changedObject(horizontalAlignment)) 536870912 else 268435456)
            }
            // Adding 0x1b0 marks two slots of changed1 as settled, with no comparison made.
            var dirty1 = (if ((changed1 and 6) == 0) {
                changed1 or (if (composer.changedObject(verticalArrangement)) 4 else 2)
            } else {
                changed1
            }) or 0x1b0
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            // shouldExecute gets bit 0 of dirty and whether the masked dirty and dirty1 differ
            // from the all-unchanged patterns 306783378 and 1170. When it returns false, the else
            // branch skips the group.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x493) != 1170)) {
                composer.startDefaults()
                // If bit 0 of changed is set and the defaults are still valid, the composer skips
                // to the end of the defaults group.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                // Clears bits 25 to 27, the slot that was forced to unchanged above.
                val dirtyNoDefaults = dirty and 0xf1ffffff.toInt()
                composer.endDefaults()
                val shiftedDirty = dirtyNoDefaults shr 3
                val stateBits = shiftedDirty and 0xe
                // Gathers the state slot and bits from dirty1, so the item provider can be checked
                // against them.
                val providerBits = ((dirty1 shr 6) and 0x70) or stateBits
                val latestContent = StateFunctions.rememberUpdatedState(content, composer)
                val providerInvalid = (((providerBits and 0xe) xor 6) > 4 && composer.changedObject(state)) ||
                    (providerBits and 6) == 4
                var itemProviderSlot = composer.nextSlot()
                val empty = ComposerSlots.empty
                // The item provider is built on first composition or when state changed. Content
                // is read through rememberUpdatedState and derived states, so a new content lambda
                // alone does not rebuild it.
                if (providerInvalid || itemProviderSlot === empty) {
                    val itemScope = LazyItemScopeCore()
                    // The maximum width and height both start at Int.MAX_VALUE.
                    itemScope.maxWidthState = IntStateHolder(Int.MAX_VALUE)
                    itemScope.maxHeightState = IntStateHolder(Int.MAX_VALUE)
                    val policy = EqualityPolicies.referential
                    val contentRead = StateReadLambda(latestContent, 1.toByte())
                    val structuralPolicy = SnapshotPolicies.structural
                    val intervalContentState = DerivedStateCore(contentRead, policy)
                    val providerLambda = ItemProviderLambda(intervalContentState, state, itemScope, 9.toByte())
                    val itemProviderState = DerivedStateCore(providerLambda, policy)
                    // The slot stores a property reference to the derived state's value, and that
                    // reference later serves as the item provider getter.
                    itemProviderSlot = PropertyReference(
                        itemProviderState, ValueState::class.java, "value", "getValue()Ljava/lang/Object;", 0, 1.toByte(),
                    )
                    composer.updateValue(itemProviderSlot)
                }
                val itemProviderLambda = itemProviderSlot as PropertyGetter
                val shiftedDirty9 = dirtyNoDefaults shr 9
                val semanticBits = stateBits or (shiftedDirty9 and 0x70)
                val semanticInvalid =
                    ((((semanticBits and 0xe) xor 6) > 4 && composer.changedObject(state)) || (semanticBits and 6) == 4) or
                        ((((semanticBits and 0x70) xor 0x30) > 32 && composer.changedBoolean(true)) || (semanticBits and 0x30) == 32)
                var semanticSlot = composer.nextSlot()
                // The semantics object is rebuilt when state changed or when the slot is empty.
                if (semanticInvalid || semanticSlot === empty) {
                    semanticSlot = LazyListSemantics(state)
                    composer.updateValue(semanticSlot)
                }
                val semanticState = semanticSlot as LazyListSemantics
                var scopeSlot = composer.nextSlot()
                // The coroutine scope is created once, on first composition, and reused after
                // that.
                if (scopeSlot === empty) {
                    scopeSlot = LazyLayoutFunctions.createCompositionScope(composer)
                    composer.updateValue(scopeSlot)
                }
                val coroutineScope = scopeSlot as CoroutineScopeHandle
                val graphicsContext = composer.consumeLocal(UiLocals.localGraphicsContext) as GraphicsContextHandle
                // While a scroll capture is in progress, no sticky placement is used. Otherwise
                // items stick to the top.
                val stickyPlacement = if (!(composer.consumeLocal(UiLocals.localScrollCaptureInProgress) as Boolean)) {
                    StickyPlacements.stickToTop
                } else {
                    null
                }
                val shiftedDirty1 = dirty1 shl 18
                // Rearranges slots from dirty and dirty1 so that each measure-policy input sits in
                // its own bit group.
                val policyBits = (dirtyNoDefaults and 0xfff0) or (shiftedDirty9 and 0x380000) or
                    (shiftedDirty1 and 0x1c00000) or (shiftedDirty1 and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
                val policyInvalid =
                    ((((policyBits and 0x70) xor 0x30) > 32 && composer.changedObject(state)) || (policyBits and 0x30) == 32) or
                        ((((policyBits and 0x380) xor 0x180) > 256 && composer.changedObject(contentPadding)) || (policyBits and 0x180) == 256) or
                        ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.changedBoolean(reverseLayout)) || (policyBits and 0xc00) == 2048) or
                        ((((0xe000 and policyBits) xor 0x6000) > 16384 && composer.changedBoolean(true)) || (policyBits and 0x6000) == 16384) or
                        composer.changedInt(0) or
                        ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.changedObject(horizontalAlignment)) || (policyBits and 0x180000) == 1048576) or
                        ((((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.changedObject(null))) or
                        ((((policyBits and 0xe000000) xor 0x6000000) > 67108864 && composer.changedObject(null))) or
                        ((((policyBits and 0x70000000) xor 0x30000000) > 536870912 && composer.changedObject(verticalArrangement)) || (policyBits and 0x30000000) == 536870912) or
                        // The graphics context and the sticky placement have no slot bits, so they
                        // are compared on every run.
                        composer.changedObject(graphicsContext) or
                        composer.changedObject(stickyPlacement)
                var policySlot = composer.nextSlot()
                // The measure policy is rebuilt when any of its inputs changed, then stored for
                // later runs.
                if (policyInvalid || policySlot === empty) {
                    policySlot = LazyListMeasurePolicyCore(
                        state, contentPadding, reverseLayout, itemProviderLambda, verticalArrangement,
                        coroutineScope, graphicsContext, stickyPlacement, horizontalAlignment,
                    )
                    composer.updateValue(policySlot)
                }
                val measurePolicy = policySlot as LazyListMeasurePolicyCore
                val orientation = Orientation.Vertical
                val beyondBoundsModifier: ModifierChain
                // Each branch has its own replace group, and only the enabled branch remembers
                // beyond-bounds state.
                if (userScrollEnabled) {
                    composer.startReplaceGroup(-2077147368)
                    val beyondBoundsInvalid = (if ((((shiftedDirty and 0xe) xor 6) <= 4 || !composer.changedObject(state)) &&
                        (shiftedDirty and 6) != 4
                    ) {
                        false
                    } else {
                        true
                    }) or composer.changedInt(0)
                    var boundsSlot = composer.nextSlot()
                    if (beyondBoundsInvalid || boundsSlot === empty) {
                        boundsSlot = LazyListBeyondBoundsState(state)
                        composer.updateValue(boundsSlot)
                    }
                    beyondBoundsModifier = BeyondBoundsModifiers.lazyLayoutBeyondBoundsModifier(
                        boundsSlot as LazyListBeyondBoundsState, state.beyondBoundsInfo, reverseLayout, orientation,
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-2076718545)
                    composer.end(false)
                    // Without user scrolling, no beyond-bounds modifier is added.
                    beyondBoundsModifier = ModifierRoot.instance
                }
                // The chain applies, from inside out, the caller's modifier, the state's
                // remeasurement and await-layout modifiers, semantics, beyond-bounds handling and
                // item animation, all wrapped in the scrolling container.
                LazyLayoutFunctions.lazyLayout(
                    itemProviderLambda,
                    ScrollingContainers.scrollingContainer(
                        LazySemanticsModifiers.lazyLayoutSemantics(
                            modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                            itemProviderLambda,
                            semanticState,
                            orientation,
                            userScrollEnabled,
                            reverseLayout,
                        ).then(beyondBoundsModifier).then(state.itemAnimator.modifier as ModifierChain),
                        state,
                        orientation,
                        overscrollEffect,
                        userScrollEnabled,
                        reverseLayout,
                        flingBehavior,
                        state.internalInteractionSource,
                    ),
                    state.prefetchState,
                    measurePolicy,
                    composer,
                    0,
                )
            } else {
                // When nothing changed, the group is skipped and the previous layout stays.
                composer.skipToGroupEnd()
            }
            // The restarter holds every argument, so the group can rerun alone.
            composer.endRestartGroup()?.updateBlock = LazyListRestarter(
                changed, changed1, overscrollEffect, verticalArrangement, horizontalAlignment, flingBehavior,
                content, state, modifier, contentPadding, reverseLayout, userScrollEnabled,
            )
        }

        /** Lets the edge effect absorb the fling when it would not travel past the edge; returns the consumed velocity. */
        @JvmStatic
        fun absorbFlingVelocity(effect: EdgeEffect, velocity: Float, edgeThreshold: Float, density: DensityHandle): Float {
            val inflexion = FlingPhysics.inflexion
            // The fling distance follows a log-then-exp curve. It divides the scaled speed by a
            // coefficient based on density and friction, raises that ratio to a power built from
            // the deceleration constants, and multiplies by the coefficient again. The sign of the
            // velocity is dropped.
            val physicalCoefficient = (density.density() * 386.0878f * 160.0f * 0.84f).toDouble()
            val scaledVelocity = (Math.abs(velocity) * 0.35f).toDouble()
            val coefficient = FlingPhysics.scrollFriction * physicalCoefficient
            val log = Math.log(scaledVelocity / coefficient)
            val flingDistance = (Math.exp(FlingPhysics.decelerationRate / FlingPhysics.decelerationRateMinusOne * log) * coefficient).toFloat()
            val sdk = Build.VERSION.SDK_INT
            // The fling is absorbed only when that distance is no more than the edge effect's
            // current distance times edgeThreshold. Below API 31 the edge distance is taken as 0.
            if (flingDistance <= (if (sdk >= 31) EdgeEffectApi31.distance(effect) else 0.0f) * edgeThreshold) {
                val rounded = velocity.roundToInt()
                if (sdk >= 31) {
                    effect.onAbsorb(rounded)
                    return velocity
                }
                // Below API 31, onAbsorb is called only on a finished effect, but the velocity is
                // returned as consumed either way.
                if (effect.isFinished) {
                    effect.onAbsorb(rounded)
                }
                return velocity
            }
            // A result of 0 means the edge effect took none of the velocity.
            return 0.0f
        }

        @JvmStatic
        fun alpha(modifier: ModifierChain, alpha: Float): ModifierChain {
            // An alpha of exactly 1 returns the modifier unchanged, so no graphics layer is added.
            if (alpha == 1.0f) {
                return modifier
            }
            return MergedFunctions.graphicsLayer(modifier, alpha, null, 520187)
        }

        /**
         * Behaves the same as arrayListOfElements.
         */
        @JvmStatic
        fun <T> mutableListOfElements(vararg elements: T): ArrayList<T> {
            if (elements.size == 0) {
                return ArrayList()
            }
            return ArrayList(ArrayCollectionView(elements, true))
        }

        /** Stores [newList] when the record was not modified since [modification] was read. */
        @JvmStatic
        fun attemptUpdate(record: StateListRecord, modification: Int, newList: PersistentListCore, structural: Boolean): Boolean {
            val updated: Boolean
            synchronized(sync) {
                // This is a compare-and-set on the modification count. If the caller read 5 and
                // the record still says 5, the list is stored and the count becomes 6. Another
                // writer that also read 5 then fails and has to retry.
                val current = record.modification
                if (current == modification) {
                    record.list = newList
                    updated = true
                    // structuralChange counts only structural writes, while modification counts
                    // every successful write.
                    if (structural) {
                        record.structuralChange++
                    }
                    record.modification = current + 1
                } else {
                    updated = false
                }
            }
            return updated
        }

        @JvmStatic
        suspend fun awaitAll(deferreds: Array<DeferredJob>): Any? {
            // With no deferreds, an empty list is returned at once without suspending.
            if (deferreds.size == 0) {
                return emptyList<Any?>()
            }
            val awaitAllState = AwaitAllState(deferreds)
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                val cont = CancellableContinuationCore(1, uCont.intercepted())
                cont.initCancellability()
                val count = deferreds.size
                val nodes = Array(count) { index ->
                    val deferred: JobHandle = deferreds[index]
                    // Each deferred is started before its completion node is registered.
                    deferred.start()
                    val node = AwaitAllNode(awaitAllState, cont)
                    node.handle = MergedFunctions.invokeOnCompletion(deferred, true, node)
                    node
                }
                // The disposer is set on the nodes only after all of them exist, because it needs
                // the full array.
                val disposer = DisposeHandlers(nodes)
                for (i in 0 until count) {
                    val node = nodes[i]
                    UnsafeAccess.unsafe.putObjectVolatile(node, AwaitAllNode.disposerOffset, disposer)
                }
                // If the continuation completed during registration, all handlers are disposed
                // now. Otherwise they are disposed on cancellation.
                if (cont.currentState() !is NotCompletedState) {
                    disposer.disposeAll()
                } else {
                    cont.invokeOnCancellation(disposer)
                }
                // Returns either the result or the suspension marker, as
                // suspendCoroutineUninterceptedOrReturn expects.
                cont.result()
            }
        }

        @JvmStatic
        fun binarySearch(list: ArrayList<*>, element: Comparable<*>?): Int {
            // Searches the whole list. For [1, 3, 5] and element 4, mid 1 gives low 2, mid 2 gives
            // high 1, and the loop ends with low 2, so the result is -3.
            var high = list.size
            val size = list.size
            var low = 0
            if (high >= 0) {
                if (high <= size) {
                    high--
                    while (low <= high) {
                        val mid = (low + high) ushr 1
                        // compareValues places null before any non-null value.
                        val comparison = compareValues(list[mid] as Comparable<*>?, element)
                        if (comparison < 0) {
                            low = mid + 1
                            continue
                        }
                        if (comparison <= 0) {
                            return mid
                        }
                        high = mid - 1
                    }
                    // low is the insertion point, so an element that is not found gives minus that
                    // point minus one, which is always negative.
                    low++
                    return -low
                }
                TaggedFactory.throwRangeError(high, size, ") is greater than size (", "toIndex (")
                return 0
            }
            Failures.illegalArgument(StringJoins.concatInt(high, "fromIndex (0) is greater than toIndex (", ")."))
            return 0
        }

        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        @JvmStatic
        fun boxLong(value: Long): java.lang.Long = java.lang.Long(value)

        @JvmStatic
        fun buildCollection(builder: CollectionBuilder): CollectionBuilder {
            // Marks the builder read-only after checkIsMutable. An empty builder is swapped for
            // the shared CollectionBuilder.empty, so callers may not get the same object back.
            builder.checkIsMutable()
            builder.isReadOnly = true
            if (builder.length > 0) {
                return builder
            }
            return CollectionBuilder.empty
        }

        /** Joins both ids in sorted order, so either order gives the same key. */
        @JvmStatic
        fun joinSortedKey(first: String, second: String): String =
            listOfElements(first, second).sorted().joinToString("_")

        @JvmStatic
        fun createPlatformService(): PlatformService {
            // When sharedState is null, a new default service is created. Otherwise the fallback
            // is returned.
            if (DefaultPlatformService.sharedState == null) {
                return DefaultPlatformService()
            }
            return FallbackPlatformService(4.toByte())
        }

        @JvmStatic
        fun newCollectionBuilder(): CollectionBuilder = CollectionBuilder(10)

        @JvmStatic
        fun divideRoundingUp(dividend: Int, divisor: Int): Int {
            val mode = RoundingMode.UP
            if (divisor == 0) {
                throw ArithmeticException("/ by zero")
            }
            var quotient = dividend / divisor
            val remainder = dividend - divisor * quotient
            if (remainder != 0) {
                // signum is -1 when exactly one operand is negative and +1 otherwise, taken from
                // the sign bit of their XOR.
                val signum = ((dividend xor divisor) shr 31) or 1
                val increment = when (mode) {
                    RoundingMode.UNNECESSARY, RoundingMode.DOWN -> false
                    RoundingMode.UP -> true
                    RoundingMode.CEILING -> signum > 0
                    RoundingMode.FLOOR -> signum < 0
                    RoundingMode.HALF_EVEN, RoundingMode.HALF_DOWN, RoundingMode.HALF_UP -> {
                        val absRemainder = Math.abs(remainder)
                        val halfComparison = absRemainder - (Math.abs(divisor) - absRemainder)
                        if (halfComparison == 0) {
                            false
                        } else {
                            halfComparison > 0
                        }
                    }
                    else -> throw AssertionError()
                }
                // Under UP, any nonzero remainder moves the quotient one step away from zero. For
                // example, 7 / 2 gives 3 and then 4, and -7 / 2 gives -3 and then -4.
                if (increment) {
                    quotient += signum
                }
            }
            return quotient
        }

        /** Turns Z ordering of the canvas on or off, through hidden barrier methods below API 29. */
        @JvmStatic
        fun enableZ(canvas: Canvas, enable: Boolean) {
            val sdk = Build.VERSION.SDK_INT
            // API 29 and above use the public Canvas methods directly.
            if (sdk >= 29) {
                if (enable) {
                    canvas.enableZ()
                    return
                }
                canvas.disableZ()
                return
            }
            if (!barrierMethodsFetched) {
                try {
                    if (sdk == 28) {
                        // On API 28 the hidden methods are looked up through Class.getDeclaredMethod itself
                        val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                            "getDeclaredMethod",
                            String::class.java,
                            arrayOf<Class<*>>().javaClass,
                        )
                        insertReorderBarrierMethod =
                            getDeclaredMethod.invoke(Canvas::class.java, "insertReorderBarrier", arrayOf<Class<*>>()) as Method?
                        insertInorderBarrierMethod =
                            getDeclaredMethod.invoke(Canvas::class.java, "insertInorderBarrier", arrayOf<Class<*>>()) as Method?
                    } else {
                        insertReorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                        insertInorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                    }
                    // Making the methods accessible lets the later invoke calls reach them.
                    insertReorderBarrierMethod?.isAccessible = true
                    insertInorderBarrierMethod?.isAccessible = true
                } catch (e: IllegalAccessException) {
                    // Barriers stay unavailable
                } catch (e: InvocationTargetException) {
                    // Barriers stay unavailable
                } catch (e: NoSuchMethodException) {
                    // Barriers stay unavailable
                }
                // Marked as fetched even after a failure, so a missing method is not looked up
                // again.
                barrierMethodsFetched = true
            }
            try {
                if (enable) {
                    // A null method turns the call into a no-op through the safe call.
                    insertReorderBarrierMethod?.invoke(canvas)
                }
                if (!enable) {
                    insertInorderBarrierMethod?.invoke(canvas)
                }
            } catch (e: IllegalAccessException) {
                // Ignored, drawing goes on without a barrier
            } catch (e: InvocationTargetException) {
                // Ignored, drawing goes on without a barrier
            }
        }

        @JvmStatic
        fun deleteIcon(): VectorIcon {
            // Returns the cached icon when one exists.
            val cached = deleteIconCache
            if (cached != null) {
                return cached
            }
            // The icon uses a 24 by 24 size and viewport.
            val builder = VectorIconBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = VectorFillTypes.defaultFillType
            val fill = SolidBrush(ColorConstants.black)
            val path = PathCommandBuilder(24.toByte())
            // The first subpath draws a body from y 7 to y 21 with rounded lower corners.
            path.moveTo(6.0f, 19.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(8.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineTo(7.0f)
            path.horizontalLineTo(6.0f)
            path.verticalLineToRelative(12.0f)
            path.close()
            // The second subpath draws a strip from y 3 to y 6 across the top, narrowing to a
            // raised middle part.
            path.moveTo(19.0f, 4.0f)
            path.horizontalLineToRelative(-3.5f)
            path.lineToRelative(-1.0f, -1.0f)
            path.horizontalLineToRelative(-5.0f)
            path.lineToRelative(-1.0f, 1.0f)
            path.horizontalLineTo(5.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(14.0f)
            path.verticalLineTo(4.0f)
            path.close()
            // The path is added with the black fill at full alpha.
            VectorIconBuilder.addPath(builder, path.nodes as ArrayList<*>, 0, fill, 1.0f, 2, 1.0f)
            val icon = builder.build()
            // Cached, so later calls return this same instance.
            deleteIconCache = icon
            return icon
        }

        @JvmStatic
        fun hexAddress(value: Any?): String = Integer.toHexString(System.identityHashCode(value))
    }
}

/*
 * Holds support code for the update check and contact sync. AppVersionStore keeps a version code
 * in private preferences, and UpdateChecker compares the config/app document with the installed
 * package. ContactsReader gathers address-book emails and phones per person.
 * ContactsViewModel.syncContacts passes them to the repository to find matching accounts, stores
 * the matches, and records the outcome in syncState.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.provider.ContactsContract
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

/** Keeps the installed version code for the update check. */
class AppVersionStore(context: Context) {
    private val preferences = context.getSharedPreferences("app_version", Context.MODE_PRIVATE)

    fun setVersionCode(code: Long) {
        // apply() writes to disk in the background, but a read straight after still sees the new
        // value.
        preferences.edit().putLong("versionCode", code).apply()
    }

    /**
     * Returns 0 when setVersionCode was never called.
     */
    fun versionCode(): Long = preferences.getLong("versionCode", 0L)
}

/** A newer version to offer: its code and where to get it. */
data class UpdateInfo(val versionCode: Long, val url: String?)

/** Compares the installed version with the latest one published in config/app. */
class UpdateChecker(private val context: Context) {
    suspend fun check(): UpdateInfo? {
        // await() throws if the read fails, so check() fails rather than returning null.
        val latest = FirebaseFirestore.getInstance().collection("config").document("app").get().await()
        // If the document has no latestVersionCode, there is no update to offer.
        val latestCode = latest.getLong("latestVersionCode") ?: return null
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists from API 28 (P) on; older devices only have the int versionCode.
        val installed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
        // Only a strictly newer code counts. With installed 12, a latest of 12 gives null and 13
        // gives UpdateInfo(13, updateUrl), where updateUrl may be null.
        return if (latestCode > installed) UpdateInfo(latestCode, latest.getString("updateUrl")) else null
    }
}

/** A person from the device's address book, with the emails and phone numbers stored for them. */
data class DeviceContact(val name: String, val emails: Set<String>, val phones: Set<String>)

/** Reads the device's address book. */
class ContactsReader(private val context: Context) {
    fun readContacts(): List<DeviceContact> {
        // Rows are keyed by contact id so one person's rows merge, and insertion order keeps
        // contacts in the order they were first met.
        val found = LinkedHashMap<Long, DeviceContact>()
        // A single query covers all data rows, limited to email and phone rows by the two
        // placeholders; a null cursor yields an empty list.
        context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            arrayOf(ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME, ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1),
            "${ContactsContract.Data.MIMETYPE} IN (?, ?)",
            arrayOf(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE),
            null,
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Column 3 is DATA1, the address or number. Blank values are skipped, so a contact
                // with only blank rows never appears.
                val value = cursor.getString(3)?.trim().orEmpty()
                if (value.isEmpty()) continue
                val id = cursor.getLong(0)
                // The display name is taken from the contact's first non-blank row, and a missing
                // name becomes empty.
                val contact = found[id] ?: DeviceContact(cursor.getString(1).orEmpty(), emptySet(), emptySet())
                // Emails are lowercased so case variants merge in the set; phones are kept as
                // typed and normalized only during sync.
                found[id] = if (cursor.getString(2) == ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE) {
                    contact.copy(emails = contact.emails + value.lowercase())
                } else {
                    contact.copy(phones = contact.phones + value)
                }
            }
        }
        return found.values.toList()
    }
}

/** How the last contact sync went. */
sealed class ContactSyncState

object NoContactsFound : ContactSyncState()

class ContactsSynced(val added: Int) : ContactSyncState()

class ContactSyncFailed(val message: String) : ContactSyncState()

/** The contacts screen: syncs the address book's people who have accounts into the user's contacts. */
class ContactsViewModel(private val repository: ChatRepository) : ViewModel() {
    val isSyncing = mutableStateOf(false)
    /**
     * Stays null until the first sync finishes.
     */
    val syncState = mutableStateOf<ContactSyncState?>(null)

    /**
     * Sends every email and normalized phone of all contacts to matchContacts, together with the
     * ids already in the user's contacts. Each getOrThrow turns a failed step into the runCatching
     * failure, so the stored users are only written after matching succeeds.
     */
    suspend fun syncContacts(contacts: List<DeviceContact>) {
        val result = runCatching {
            val users = repository.matchContacts(
                contacts.flatMap { it.emails }.toSet(),
                contacts.flatMap { it.phones }.map { AppUtils.normalizePhoneNumber(it) }.toSet(),
                repository.contacts.value.map { it.id }.toSet(),
            ).getOrThrow()
            repository.syncContacts(users).getOrThrow()
        }
        // Success carries the count returned by repository.syncContacts; a failure shows its own
        // message or the fallback text.
        syncState.value = result.fold({ ContactsSynced(it) }, { ContactSyncFailed(it.message ?: "Couldn't sync contacts.") })
        isSyncing.value = false
    }
}

package unnamed

/** WorkManager's database move to the no-backup directory: its log tag and the database's side files. */
object WorkDatabaseMigration {
    @JvmField
    val TAG: String = androidx.work.Logger.tagWithPrefix("WrkDbPathHelper")

    @JvmField
    val SUFFIXES: Array<String> = arrayOf("-journal", "-shm", "-wal")
}

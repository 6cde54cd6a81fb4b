package unnamed

/** The chat screen's send of a picked file (kind 1) with its caption, replying to [replyToId] if set. */
class ViewModelTask(
    private val viewModel: ChatViewModel,
    private val session: Session,
    private val me: ChatUser,
    private val file: PendingAttachment,
    private val caption: String?,
    private val replyToId: String?,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.repository.sendAttachment(session.conversation, me, file.toSelectedFile(), caption ?: "", replyToId)
    }
}

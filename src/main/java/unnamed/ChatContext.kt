package unnamed

/** The open chat: the repository and the conversation on screen. */
class ChatContext(@JvmField val repository: ChatRepository, @JvmField val conversation: Conversation)

/** A message row in the chat list. */
class MessageItem(@JvmField val message: ChatMessage)

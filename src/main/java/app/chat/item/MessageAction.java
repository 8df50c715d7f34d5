package app.chat.item;

/**
 * What the user chose for a message in the chat: from the message's menu (edit, reply, copy, delete) or by a tap
 * on a file (save it, or open an image full screen).
 */
public enum MessageAction {
    EDIT,
    SAVE_FILE,
    REPLY,
    COPY,
    DELETE,
    SHOW_FULLSCREEN
}

package com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.adapter.model

import app.model.identified.IdentifiedContent
import java.util.Date

/**
 * One row of a letters folder, made from a LetterModel by ResponseMapper. counter is "part/parts" of a letter sent
 * in several parts; description is the client's account; comment and signature are the mailbox's name and branch.
 */
data class LetterItemModel(
    val id: String,
    val counter: String,
    val recipient: String,
    val sender: String,
    val subject: String,
    val description: String,
    val text: String,
    val attachmentsCount: Int,
    val isImportant: Boolean,
    val isStarred: Boolean,
    val isRead: Boolean,
    val date: Date,
    val comment: String,
    val signature: String,
    val extra: Any? = null
) : IdentifiedContent {

    /** The form ResponseMapper calls: the 15 values, then the mask of those left at their defaults. */
    constructor(
        id: String?, counter: String?, recipient: String?, sender: String?, subject: String?, description: String?,
        text: String?, attachmentsCount: Int, isImportant: Boolean, isStarred: Boolean, isRead: Boolean, date: Date,
        comment: String?, signature: String?, extra: Any?, mask: Int, marker: Any?
    ) : this(id.orEmpty(), counter.orEmpty(), recipient.orEmpty(), sender.orEmpty(), subject.orEmpty(),
        description.orEmpty(), text.orEmpty(), attachmentsCount, isImportant, isStarred, isRead, date,
        comment.orEmpty(), signature.orEmpty(), if (mask and 16384 != 0) null else extra)

    override fun id(): Any = id

    override fun content(): Any = this
}

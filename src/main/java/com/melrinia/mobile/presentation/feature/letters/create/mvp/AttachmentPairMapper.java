/*
 * Turns an AttachmentBundle into a pair of the mapped FileAttachment list and the bundle's count,
 * which loadAttachments in the presenter reads as the number of files that failed to load.
 */
package com.melrinia.mobile.presentation.feature.letters.create.mvp;

import attachment.FileAttachment;

import mappers.AttachmentModelMapper;

import attachment.model.AttachmentModel;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import app.documents.AttachmentBundle;

final class AttachmentPairMapper extends Lambda<Pair<List<FileAttachment>, Integer>> implements Function1<AttachmentBundle, Pair<List<FileAttachment>, Integer>> {
    public static final AttachmentPairMapper INSTANCE = new AttachmentPairMapper();

    AttachmentPairMapper() {
        super(1);
    }

    @Override
    public final Pair<List<FileAttachment>, Integer> invoke(AttachmentBundle it) {
        Iterable<AttachmentModel> models = it.getAttachments();
        AttachmentModelMapper mapper = AttachmentModelMapper.INSTANCE;
        // collectionSizeOrDefault gives the exact size when the iterable is a Collection and 10
        // otherwise, so for a collection the list is presized and never grows while mapping.
        List<FileAttachment> attachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));
        for (AttachmentModel model : models) {
            // Order is kept, with one FileAttachment per model; an empty bundle yields an empty
            // list.
            attachments.add(mapper.map(model));
        }
        // The count is passed through as is, so a count of 0 means every file was mapped.
        return TuplesKt.to(attachments, it.getCount());
    }
}

/*
 * Flattens grouped documents into one row list. For each (title, documents) pair it adds a header
 * row with the title, followed by one row per document built by DocumentItemMapper. For example,
 * pairs ("A", [d1, d2]) and ("B", []) give [header A, d1, d2, header B], so a group with no
 * documents still yields its header. The list presenter uses this as the map step for the
 * repository result.
 */
package com.melrinia.mobile.presentation.feature.construction.list.mvp;

import app.domain.constructor.ConstructorDocModel;

import model.header.SimpleHeaderModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.identified.IdentifiedContent;

import mappers.DocumentItemMapper;

/**
 * A stateless Kotlin function object of arity 1, shared through INSTANCE.
 */
final class DocumentListMapper extends Lambda<List<? extends IdentifiedContent>> implements Function1<List<? extends Pair<? extends String, ? extends List<? extends ConstructorDocModel>>>, List<? extends IdentifiedContent>> {
    public static final DocumentListMapper INSTANCE = new DocumentListMapper();

    DocumentListMapper() {
        super(1);
    }

    @Override
    public final List<IdentifiedContent> invoke(List<? extends Pair<? extends String, ? extends List<? extends ConstructorDocModel>>> lists) {
        final List<IdentifiedContent> list = new ArrayList<>();
        for (Pair<? extends String, ? extends List<? extends ConstructorDocModel>> pair : lists) {
            String title = pair.getFirst();
            List<? extends ConstructorDocModel> summaries = pair.getSecond();
            list.add(new SimpleHeaderModel(title));

            DocumentItemMapper mapper = DocumentItemMapper.INSTANCE;
            // Items are collected per group and then appended after that group's header, which
            // keeps each group's rows in repository order.
            List<IdentifiedContent> items = new ArrayList<>(summaries.size());
            for (ConstructorDocModel summary : summaries) {
                items.add(mapper.map(summary));
            }
            list.addAll(items);

        }
        // The returned list is unmodifiable, so any consumer that tries to add or remove rows gets
        // UnsupportedOperationException.
        return Collections.unmodifiableList(list);
    }
}

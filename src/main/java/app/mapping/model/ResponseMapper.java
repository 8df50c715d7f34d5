/*
 * Turns a LetterModel into a LetterItemModel field by field, through a single stateless shared
 * instance.
 */
package app.mapping.model;

import kotlin.jvm.internal.Intrinsics;

import app.account.LetterModel;

import app.mapper3.ListMapper;

import com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.adapter.model.LetterItemModel;

public final class ResponseMapper extends ListMapper<LetterModel, LetterItemModel> {

	public static final ResponseMapper INSTANCE = new ResponseMapper();

	private ResponseMapper() {
	}

	@Override
	public LetterItemModel map(LetterModel from) {
		// A null input throws here before any getter runs.
		Intrinsics.checkNotNullParameter(from, "from");

		// Fourteen getters feed the constructor in its parameter order; the trailing null, 16384
		// and null are the same for every letter and never reflect the input.
		return new LetterItemModel(
				from.getDOC_ID(),
				from.getSTATUS_DOC_EXTRA(),
				from.getRECIPIENT(),
				from.getSENDER(),
				from.getSubject(),
				from.getCLN_ACCOUNT(),
				from.getLetterBody(),
				from.getAttachmentCount(),
				from.isImportant(),
				from.isMarked(),
				from.isRead(),
				from.getDate(),
				from.getComment(),
				from.getSignature(),
				null,
				16384,
				null
		);
	}
}

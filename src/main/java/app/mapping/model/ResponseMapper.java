package app.mapping.model;

import el0.o_2;

import app.account.LetterModel;

import app.mapper3.ListMapper;

import letteritems.LetterItemModel;

/**
 * Stateless list mapper, so the shared INSTANCE serves every LetterModel to LetterItemModel
 * conversion.
 */
public final class ResponseMapper extends ListMapper<LetterModel, LetterItemModel> {

	public static final ResponseMapper INSTANCE = new ResponseMapper();

	private ResponseMapper() {
	}

	@Override
	public LetterItemModel map(LetterModel from) {
		o_2.f(from, "from");

		// Arguments are positional, so their order must follow the LetterItemModel constructor
		// exactly.
		return new LetterItemModel(
				from.getDocId(),
				from.getStatusDocExtra(),
				from.getRecipient(),
				from.getSender(),
				from.getSubject(),
				from.getClnAccount(),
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

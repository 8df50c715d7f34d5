/*
 * Declares a listener that acts on an AttachmentsFragment, created through a Builder whose item,
 * id and title setters each return the builder for chaining before build.
 */
package app.events7;

import attachment.item.AttachmentItem;

import attachments2.AttachmentsFragment;

import java.util.List;

public abstract interface SelectionListener
{
	public abstract void handle(AttachmentsFragment attachmentsfragment);

	public abstract static interface Builder
	{
		public abstract SelectionListener build();

		public abstract SelectionListener.Builder withItems(List<AttachmentItem> list);

		public abstract SelectionListener.Builder withId(long l);

		public abstract SelectionListener.Builder withTitle(String s);
	}

}

/*
 * Wraps a Mapper as a one-argument Kotlin function reference. Calls cast the argument to
 * DocumentList, pass it to the receiver's map method and cast the result to List.
 */
package app.paging2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

import api.response.DocumentList;
import app.mapper3.Mapper;

final class DocsMapperAdapter extends FunctionReferenceImpl implements Function1 {
	DocsMapperAdapter(Object receiver) {
		super(1, receiver, Mapper.class, "map", "map(Ljava/lang/Object;)Ljava/lang/Object;", 0);
	}

	@Override
	public Object invoke(Object o) {
		return invoke((DocumentList) o);
	}

	public final List invoke(DocumentList p0) {
		return (List) ((Mapper) this.receiver).map(p0);
	}
}

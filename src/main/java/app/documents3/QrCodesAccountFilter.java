/*
 * Keeps only the QR-code maps whose "account" entry is one of the given account numbers, in their
 * original order. SbpQrCodeInteractor.listUsers creates one instance per fetched QR list and
 * applies it to the client's account numbers.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

final class QrCodesAccountFilter extends Lambda implements Function1 {
	final List<Map<String, String>> qrCodesList;

	QrCodesAccountFilter(List<? extends Map<String, String>> qrCodesList) {
		super( 1 );
		this.qrCodesList = (List<Map<String, String>>) (List) qrCodesList;
	}

	public final List<Map<String, String>> invoke(List<String> accounts) {
		Intrinsics.checkNotNullParameter( accounts, "accounts" );
		Iterable<Map<String, String>> qrCodes = this.qrCodesList;
		ArrayList<Map<String, String>> filtered = new ArrayList<>();

		for( Map<String, String> qrCode : qrCodes ) {
			// A map without an "account" key yields null and never matches a list of numbers.
			// Repeating an account number doesn't add a map twice.
			if ( CollectionsKt.contains( accounts, qrCode.get( "account" ) ) ) {
				filtered.add( qrCode );
			}
		}

		return filtered;
	}

	@Override
	public Object invoke(Object o) {
		return invoke( (List) o );
	}
}

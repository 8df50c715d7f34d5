/*
 * Asks the JVM to load a native library through System.loadLibrary, catching Exception from the
 * attempt so loadLibrary returns normally in that case. The library name comes from
 * LibraryNameProvider wrapped in a Kotlin Lazy, so it is computed on first use and then reused on
 * later calls. ActivityResultHelper.tagOf is called before the load and in the catch branch, and
 * its result is discarded.
 */
package app.nativeload;

import android.app.Application;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import app.util.ActivityResultHelper;

public final class NativeLoader {

	public static final NativeLoader instance = new NativeLoader();

	private static final Lazy libraryNameLazy = LazyKt.lazy(LibraryNameProvider.instance);

	private NativeLoader() {
		super();
	}

	private String libraryName() {
		return (String) libraryNameLazy.getValue();
	}

	public void loadLibrary(Application application) {

		try {
			ActivityResultHelper.tagOf(this);
			System.loadLibrary(libraryName());

		} catch (Exception ignored) {
			ActivityResultHelper.tagOf(this);
		}

	}

	private static final class LibraryNameProvider extends Lambda<String> implements Function0<String> {

		static final LibraryNameProvider instance = new LibraryNameProvider();

		LibraryNameProvider() {
			super(0);
		}

		@Override
		public final String invoke() {
			return (String) CollectionsKt.listOf("").get(0);
		}
	}

}

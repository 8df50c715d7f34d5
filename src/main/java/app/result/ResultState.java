/*
 * Declares an abstract Parcelable base type with no members of its own.
 */
package app.result;

import android.os.Parcelable;

public abstract class ResultState implements Parcelable {
}

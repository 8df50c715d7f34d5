/*
 * Writes fields into an Android Parcel in a tagged layout: each field starts with an int whose low
 * 16 bits hold the caller's flagId and whose high 16 bits hold its byte length. Fixed-size values
 * (int, boolean, long, double) put the length in the tag. Variable-size values set the high bits
 * to 0xffff, write a placeholder length int, write the payload, then seek back to fill in the real
 * length. beginHeader and endHeader frame a whole object the same way.
 */
package util.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParcelWriter {
    /**
     * Opens the outer object frame with the fixed id 0x4F45 and returns the payload start position
     * that endHeader needs.
     */
    public static int beginHeader(Parcel parcel) {
        return writeHeaderStart(parcel, 0x4F45);
    }

    /**
     * Must receive the exact position beginHeader returned, after all fields are written, or the
     * length lands at the wrong offset.
     */
    public static void endHeader(Parcel parcel, int headerStart) {
        writeHeaderEnd(parcel, headerStart);
    }

    public static void writeBoolean(Parcel parcel, int flagId, boolean value) {
        // A boolean takes a full 4-byte int, 1 or 0; with flagId 3 the tag is 3 | (4 << 16) =
        // 262147.
        writeTag(parcel, flagId, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBundle(Parcel parcel, int flagId, Bundle bundle, boolean writeNull) {
        // With writeNull false the field is left out entirely; with writeNull true a tag of length
        // 0 marks it as null. The same rule holds for each nullable writer below.
        if (bundle == null) {
            if (writeNull) {
                writeTag(parcel, flagId, 0);
            }

            return;
        }

        final int headerStart = writeHeaderStart(parcel, flagId);
        parcel.writeBundle(bundle);
        writeHeaderEnd(parcel, headerStart);
    }

    public static void writeByteArray(Parcel parcel, int flagId, byte[] array, boolean writeNull) {
        if (array == null) {
            if (writeNull) {
                writeTag(parcel, flagId, 0);
            }

            return;
        }

        final int headerStart = writeHeaderStart(parcel, flagId);
        parcel.writeByteArray(array);
        writeHeaderEnd(parcel, headerStart);
    }

    public static void writeDouble(Parcel parcel, int flagId, double value) {
        writeTag(parcel, flagId, 8);
        parcel.writeDouble(value);
    }

    public static void writeBinder(Parcel parcel, int flagId, IBinder binder, boolean writeNull) {
        if (binder == null) {
            if (writeNull) {
                writeTag(parcel, flagId, 0);
            }

            return;
        }

        final int headerStart = writeHeaderStart(parcel, flagId);
        parcel.writeStrongBinder(binder);
        writeHeaderEnd(parcel, headerStart);
    }

    public static void writeIntValue(Parcel parcel, int flagId, int value) {
        writeTag(parcel, flagId, 4);
        parcel.writeInt(value);
    }

    public static void writeIntArray(Parcel parcel, int flagId, int[] array, boolean writeNull) {
        if (array == null) {
            if (writeNull) {
                writeTag(parcel, flagId, 0);
            }

            return;
        }

        final int headerStart = writeHeaderStart(parcel, flagId);
        parcel.writeIntArray(array);
        writeHeaderEnd(parcel, headerStart);
    }

    public static void writeLongValue(Parcel parcel, int flagId, long value) {
        writeTag(parcel, flagId, 8);
        parcel.writeLong(value);
    }

    public static void writeLongObject(
            Parcel parcel,
            int flagId,
            Long value,
            boolean writeNull
    ) {
        if (value == null) {
            if (writeNull) {
                writeTag(parcel, flagId, 0);
            }

            return;
        }

        // Unlike the other object writers, a non-null Long uses a fixed 8-byte tag, exactly as
        // writeLongValue does, with no back-patched length.
        writeTag(parcel, flagId, 8);
        parcel.writeLong(value);
    }

    public static void writeParcelable(
            Parcel parcel,
            int flagId,
            Parcelable value,
            int parcelableFlags,
            boolean writeNull
    ) {
        if (value == null) {
            if (writeNull) {
                writeTag(parcel, flagId, 0);
            }
            return;
        }

        final int headerStart = writeHeaderStart(parcel, flagId);
        // The Parcelable writes itself between the frame bounds, so its size need not be known in
        // advance.
        value.writeToParcel(parcel, parcelableFlags);
        writeHeaderEnd(parcel, headerStart);
    }

    public static void writeString(Parcel parcel, int flagId, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeTag(parcel, flagId, 0);
            }

            return;
        }

        final int headerStart = writeHeaderStart(parcel, flagId);
        parcel.writeString(value);
        writeHeaderEnd(parcel, headerStart);
    }

    public static void writeStringArray(
            Parcel parcel,
            int flagId,
            String[] array,
            boolean writeNull
    ) {
        if (array == null) {
            if (writeNull) {
                writeTag(parcel, flagId, 0);
            }

            return;
        }

        final int headerStart = writeHeaderStart(parcel, flagId);
        parcel.writeStringArray(array);
        writeHeaderEnd(parcel, headerStart);
    }

    public static void writeStringList(
            Parcel parcel,
            int flagId,
            List<String> list,
            boolean writeNull
    ) {
        if (list == null) {
            if (writeNull) {
                writeTag(parcel, flagId, 0);
            }

            return;
        }

        final int headerStart = writeHeaderStart(parcel, flagId);
        parcel.writeStringList(list);
        writeHeaderEnd(parcel, headerStart);
    }

    public static <T extends Parcelable> void writeParcelableArray(
            Parcel parcel,
            int flagId,
            T[] array,
            int parcelableFlags,
            boolean writeNull
    ) {
        if (array == null) {
            if (writeNull) {
                writeTag(parcel, flagId, 0);
            }

            return;
        }

        final int headerStart = writeHeaderStart(parcel, flagId);
        final int length = array.length;
        // The framed payload holds the element count first, then for each element either 0 for
        // null or a size-prefixed nested record.
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            T item = array[i];
            if (item == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, item, parcelableFlags);
            }
        }

        writeHeaderEnd(parcel, headerStart);
    }

    public static <T extends Parcelable> void writeParcelableList(
            Parcel parcel,
            int flagId,
            List<T> list,
            boolean writeNull
    ) {
        if (list == null) {
            if (writeNull) {
                writeTag(parcel, flagId, 0);
            }

            return;
        }

        final int headerStart = writeHeaderStart(parcel, flagId);
        final int length = list.size();
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            T item = list.get(i);
            if (item == null) {
                parcel.writeInt(0);
            } else {
                // This method takes no flags parameter, so every list element is written with
                // flags 0.
                writeNestedParcelable(parcel, item, 0);
            }
        }

        writeHeaderEnd(parcel, headerStart);
    }

    private static int writeHeaderStart(Parcel parcel, int flagId) {
        // Setting all high 16 bits marks a variable-length field; flagId must fit in the low 16
        // bits or it spills into them.
        parcel.writeInt(flagId | 0xffff0000);
        parcel.writeInt(0);
        // Returns the position just after the placeholder, where the payload begins; for a frame
        // starting at 0 that position is 8.
        return parcel.dataPosition();
    }

    private static void writeHeaderEnd(Parcel parcel, int headerStart) {
        final int currentPosition = parcel.dataPosition();
        // The length counts only the payload, not the tag or the length int; headerStart 8 and
        // position 20 give 12, written at offset 4.
        final int length = currentPosition - headerStart;

        parcel.setDataPosition(headerStart - 4);
        parcel.writeInt(length);
        // Restoring the position lets later writes continue after the payload instead of
        // overwriting it.
        parcel.setDataPosition(currentPosition);
    }

    private static void writeTag(Parcel parcel, int flagId, int length) {
        // The length must fit in 16 bits; callers pass 0, 4 or 8.
        parcel.writeInt(flagId | (length << 16));
    }

    private static void writeNestedParcelable(
            Parcel parcel,
            Parcelable item,
            int parcelableFlags
    ) {
        final int headerStart = parcel.dataPosition();

        // Placeholder that is overwritten below with the item's byte size once that size is known.
        parcel.writeInt(1);

        final int start = parcel.dataPosition();
        item.writeToParcel(parcel, parcelableFlags);

        final int end = parcel.dataPosition();

        parcel.setDataPosition(headerStart);
        // Back-patches the size, counting only the item's bytes: if the item writes 16 bytes
        // starting at position 104, the value 16 goes at position 100.
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}

/*
 * Holds a map from long keys to objects as two parallel arrays sorted by key, whose first size
 * slots are live. get finds a key by binary search. put builds a new instance with the entry
 * placed in key order and leaves this one untouched. replace overwrites a value inside this
 * instance's own values array.
 */
package app.config;

public final class f_2 {
	private final int size;
	private final long[] keys;
	private final Object[] values;

	/**
	 * The arrays are stored as passed, and binarySearch needs keys[0..size) in ascending order.
	 */
	public f_2(int size, long[] keys, Object[] values) {
		this.size = size;
		this.keys = keys;
		this.values = values;
	}

	/**
	 * Returns the index of key, or a negative number when it is absent; a size of zero gives -1
	 * without reading the arrays.
	 */
	private final int binarySearch(long key) {
		int hi = this.size - 1;
		int result = -1;
		if (hi != -1) {
			int lo = 0;
			if (hi != 0) {
				while (lo <= hi) {
					int mid = lo + hi >>> 1;
					long diff = this.keys[mid] - key;
					if (diff < 0L) {
						lo = mid + 1;
						continue;
					}
					if (diff <= 0L) {
						return mid;
					}
					hi = mid - 1;
				}
				lo++;
				return -lo;
			}
			long first = this.keys[0];
			if (first == key) {
				result = 0;
			} else if (first > key) {
				result = -2;
			}
		}
		return result;
	}

	public final Object get(long key) {
		int index = this.binarySearch(key);
		return index >= 0 ? this.values[index] : null;
	}

	// Returns a copy with the entry inserted in key order; entries holding null are dropped.
	public final f_2 put(long key, Object value) {
		int size = this.size;
		Object[] values = this.values;
		int length = values.length;
		int dest = 0;
		int count = 0;
		for (int i = 0; i < length; i++) {
			if (values[i] != null) {
				count++;
			}
		}

		int newSize = count + 1;
		long[] newKeys = new long[newSize];
		Object[] newValues = new Object[newSize];
		if (newSize > 1) {
			int src;
			// Example: with keys 1, 3, 5, put(4) copies 1 and 3, and then key 5 stops the loop
			// after 4 is written at index 2. src stays 2, so the branch below copies 5 to index 3.
			for (src = 0; dest < newSize && src < size; src++) {
				long oldKey = this.keys[src];
				Object oldValue = this.values[src];
				if (oldKey > key) {
					newKeys[dest] = key;
					newValues[dest] = value;
					dest++;
					break;
				}
				if (oldValue != null) {
					newKeys[dest] = oldKey;
					newValues[dest] = oldValue;
					dest++;
				}
			}

			// When no larger key was met, the new entry goes in the last slot.
			if (src == size) {
				int last = newSize - 1;
				newKeys[last] = key;
				newValues[last] = value;
			} else {
				while (dest < newSize) {
					long oldKey = this.keys[src];
					Object oldValue = this.values[src];
					if (oldValue != null) {
						newKeys[dest] = oldKey;
						newValues[dest] = oldValue;
						dest++;
					}

					src++;
				}
			}
		} else {
			newKeys[0] = key;
			newValues[0] = value;
		}

		return new f_2(newSize, newKeys, newValues);
	}

	/**
	 * Storing null here makes get return null for the key, and makes the next put leave the entry
	 * out.
	 */
	public final boolean replace(long key, Object value) {
		int index = this.binarySearch(key);
		if (index < 0) {
			return false;
		} else {
			this.values[index] = value;
			return true;
		}
	}
}

package cache.holder;

/**
 * An entry of the set that AccountTypesHolder holds.
 */
public interface HolderEntry {
}

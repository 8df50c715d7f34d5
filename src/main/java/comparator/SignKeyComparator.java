package comparator;

import java.util.Comparator;

import keys.CloudSignKeyItem;
import keys.SignKeyItem;

/** The order of the sign key list: cloud keys before token keys, each by name regardless of case. */
public final class SignKeyComparator implements Comparator<SignKeyItem> {
    @Override
    public int compare(SignKeyItem first, SignKeyItem second) {
        boolean firstCloud = first instanceof CloudSignKeyItem;
        boolean secondCloud = second instanceof CloudSignKeyItem;
        if (firstCloud != secondCloud) {
            return firstCloud ? -1 : 1;
        }
        return first.getName().compareToIgnoreCase(second.getName());
    }
}

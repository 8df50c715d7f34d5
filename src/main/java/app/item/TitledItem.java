/*
 * Gives titled items a number, a label and an enabled flag, with two concrete kinds: NumberedItem
 * is always enabled and UnnumberedItem never is. Each subclass keeps its own copy of number and
 * title and overrides getNumber and getLabel to return them, matching what it passed to the base
 * constructor. The private base constructor is reached through the public one that takes a marker.
 */
package app.item;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TitledItem {
    public static final Companion Companion = new Companion(null);
    private final int number;
    private final String label;
    private final boolean enabled;

    private TitledItem(int number, String label, boolean enabled) {
        this.number = number;
        this.label = label;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public TitledItem(int number, String label, boolean enabled, DefaultConstructorMarker defaultConstructorMarker) {
        this(number, label, enabled);
    }

    public int getNumber() {
        return this.number;
    }

    public String getLabel() {
        return this.label;
    }

    public static final class NumberedItem extends TitledItem {
        private final int number;
        private final String title;

        public NumberedItem(int number, String title) {
            // Always enabled, whatever the number.
            super(number, title, true, null);
            this.number = number;
            this.title = title;
        }

        // Bit 0 of the mask selects the default number -1.
        public NumberedItem(int number, String title, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // For example, mask 1 with number 5 gives number -1, while mask 0 keeps 5.
            this((mask & 1) != 0 ? -1 : number, title);
        }

        @Override // app.item.TitledItem
        public int getNumber() {
            return this.number;
        }

        @Override // app.item.TitledItem
        public String getLabel() {
            return this.title;
        }
    }

    public static final class UnnumberedItem extends TitledItem {
        private final int number;
        private final String title;

        public UnnumberedItem(int number, String title) {
            // Always disabled; the number is stored but plays no part in the flag.
            super(number, title, false, null);
            this.number = number;
            this.title = title;
        }

        @Override // app.item.TitledItem
        public int getNumber() {
            return this.number;
        }

        @Override // app.item.TitledItem
        public String getLabel() {
            return this.title;
        }
    }

    /**
     * Has no members besides its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

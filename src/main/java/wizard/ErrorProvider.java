package wizard;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Where the errors of a document check go: the bank names some fields under other keys than the wizard's
 * document, and the aliases map those keys to the document's.
 */
public interface ErrorProvider {
    Map<String, String> getFieldAliases();

    final class Impl implements ErrorProvider {
        private final Map<String, String> fieldAliases;

        public Impl(Map<String, String> fieldAliases) {
            this.fieldAliases = fieldAliases;
        }

        /** Default-argument constructor: bit 1 of the mask means no aliases. */
        public Impl(Map<String, String> fieldAliases, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Collections.<String, String>emptyMap() : fieldAliases);
        }

        @Override
        public Map<String, String> getFieldAliases() {
            return fieldAliases;
        }
    }
}

/*
 * Describes how a thesaurus search is run, as one of two variants. ServerQuery turns the typed
 * text into a filter expression string, while LocalQuery tests each ThesaurusModel against the
 * text with a predicate. Each variant wraps a single function and uses a default one when built
 * with no arguments. Equality, hashing and printing depend on that function alone.
 */
package thesaurus.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import thesaurus.model.ThesaurusModel;

public abstract class ThesaurusQuery {

    private ThesaurusQuery() {
    }

    /**
     * Subclasses pass null here; the marker is ignored and the private constructor runs.
     */
    public ThesaurusQuery(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class ServerQuery extends ThesaurusQuery {
        private final Function1<String, String> query;

        public ServerQuery() {
            // Mask 1 selects the default ServerQueryBuilder in place of the null argument.
            this(null, 1, null);
        }

        public ServerQuery(Function1 query, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? ServerQuery.ServerQueryBuilder.INSTANCE : query);
        }

        public ServerQuery(Function1<? super String, String> query) {
            super(null);
            Intrinsics.checkNotNullParameter(query, "query");
            this.query = (Function1<String, String>) query;
        }

        static final class ServerQueryBuilder extends Lambda<String> implements Function1<String, String> {
            public static final ServerQueryBuilder INSTANCE = new ServerQueryBuilder();

            ServerQueryBuilder() {
                super(1);
            }

            @Override
            public final String invoke(String queryText) {
                Intrinsics.checkNotNullParameter(queryText, "queryText");
                // The text is placed inside single quotes for both fields: "ab" gives [id]
                // hasIgnoreCase 'ab' || [name] hasIgnoreCase 'ab'.
                return "[id] hasIgnoreCase '" + queryText + "' || [name] hasIgnoreCase '" + queryText + "'";
            }
        }

        public final Function1<String, String> getQuery() {
            return this.query;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ServerQuery)) {
                return false;
            }
            ServerQuery serverQuery = (ServerQuery) obj;
            // Functions are compared with their own equals. Two ServerQuery objects built with no
            // arguments are therefore equal, because both hold the same default instance.
            return Intrinsics.areEqual(this.query, serverQuery.query);
        }

        @Override
        public int hashCode() {
            // Hashes the held function only, matching equals.
            return this.query.hashCode();
        }

        @Override
        public String toString() {
            return "Server(query=" + this.query + ")";
        }
    }

    public static final class LocalQuery extends ThesaurusQuery {
        private final Function2<String, ThesaurusModel, Boolean> query;

        public LocalQuery() {
            // Mask 1 selects DefaultLocalMatcher, which creates a ModelMatcher for each call.
            this(null, 1, null);
        }

        public LocalQuery(Function2 query, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? LocalQuery.DefaultLocalMatcher.INSTANCE : query);
        }

        public LocalQuery(Function2<? super String, ? super ThesaurusModel, Boolean> query) {
            super(null);
            Intrinsics.checkNotNullParameter(query, "query");
            this.query = (Function2<String, ThesaurusModel, Boolean>) query;
        }

        static final class DefaultLocalMatcher extends Lambda<Boolean> implements Function2<String, ThesaurusModel, Boolean> {
            public static final DefaultLocalMatcher INSTANCE = new DefaultLocalMatcher();

            DefaultLocalMatcher() {
                super(2);
            }

            @Override
            public final Boolean invoke(String queryText, ThesaurusModel model) {
                Intrinsics.checkNotNullParameter(queryText, "queryText");
                Intrinsics.checkNotNullParameter(model, "model");
                // Pinned models pass whatever the text is.
                return new ModelMatcher().matches(queryText, model);
            }
        }

        public final Function2<String, ThesaurusModel, Boolean> getQuery() {
            return this.query;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LocalQuery)) {
                return false;
            }
            LocalQuery localQuery = (LocalQuery) obj;
            // Same rule as ServerQuery: equality follows the held predicate.
            return Intrinsics.areEqual(this.query, localQuery.query);
        }

        @Override
        public int hashCode() {
            return this.query.hashCode();
        }

        @Override
        public String toString() {
            return "Local(query=" + this.query + ")";
        }
    }
}

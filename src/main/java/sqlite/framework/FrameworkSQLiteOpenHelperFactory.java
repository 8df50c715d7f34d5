/*
 * Turns a support-library open helper configuration into a FrameworkSQLiteOpenHelper by passing
 * the configuration's fields a, b, c and d to its constructor in that order.
 */
package sqlite.framework;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Implementation of {@link SupportSQLiteOpenHelper.Factory} that creates instances of
 * {@link FrameworkSQLiteOpenHelper}.
 */
final public class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public FrameworkSQLiteOpenHelperFactory() {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelper(
                configuration.a,
                configuration.b,
                configuration.c,
                configuration.d);
    }
}

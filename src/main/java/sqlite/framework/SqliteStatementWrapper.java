/*
 * Adds statement execution to the program wrapper for a SQLiteStatement, keeping its own typed
 * reference while the superclass handles binding and closing.
 */
package sqlite.framework;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

class SqliteStatementWrapper extends SqliteProgramWrapper implements SupportSQLiteStatement {
    private final SQLiteStatement statement;

    SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /**
     * Returns the new row's ID, or -1 if the insert failed.
     */
    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    /**
     * Returns the number of rows the statement changed.
     */
    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}

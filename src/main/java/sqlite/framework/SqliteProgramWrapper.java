/*
 * Adapts an Android SQLiteProgram to the SqliteProgram interface; each bind and close call goes
 * straight to the wrapped program with the same arguments.
 */
package sqlite.framework;

import android.database.sqlite.SQLiteProgram;

import sqlite.SqliteProgram;

class SqliteProgramWrapper implements SqliteProgram {

    private final SQLiteProgram program;

    SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    /**
     * Indices follow SQLiteProgram, where the first placeholder is 1; binding a null blob or
     * string is rejected there, so bindNull is the way to bind SQL NULL.
     */
    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void close() {
        program.close();
    }
}

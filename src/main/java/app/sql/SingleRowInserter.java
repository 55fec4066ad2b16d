/*
 * Inserts one item per call: acquires a statement, lets the subclass bind the item, executes the
 * insert, and releases the statement even when binding or executing throws.
 */
package app.sql;

import androidx.room.RoomDatabase;

import sqlite.SqlStatement;

public abstract class SingleRowInserter<T> extends BaseStatementHelper {

    public SingleRowInserter(RoomDatabase db) {
        super(db);
    }

    public final void insert(T item) {
        SqlStatement statement = acquire();
        try {
            bind(statement, item);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    protected abstract void bind(SqlStatement statement, T item);
}

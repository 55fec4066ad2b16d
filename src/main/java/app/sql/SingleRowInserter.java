package app.sql;

import androidx.room.h_2;

import sqlite.SqlStatement;

public abstract class SingleRowInserter<T> extends BaseStatementHelper {

    public SingleRowInserter(h_2 db) {
        super(db);
    }

    public final void insert(T item) {
        SqlStatement st2 = acquire();
        // release runs even when bind or executeInsert throws, so every acquired statement is
        // passed back to release.
        try {
            bind(st2, item);
            st2.executeInsert();
        } finally {
            release(st2);
        }
    }

    protected abstract void bind(SqlStatement st2, T item);
}

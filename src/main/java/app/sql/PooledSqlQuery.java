/*
 * Holds a SQL string and its bound arguments for reuse, keeping recycled instances in a static
 * pool keyed by capacity. obtain takes the smallest pooled query whose capacity fits the argument
 * count, or creates one; the bind methods record a type code and value per 1-based index, and
 * bindTo replays them onto a SqlProgram. recycle returns the instance to the pool, which is
 * trimmed when it grows too large.
 */
package app.sql;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import sqlite.SqlProgram;
import sqlite.SqlQuery;

public class PooledSqlQuery implements SqlQuery, SqlProgram {

    /**
     * Guarded by synchronizing on the map itself; it holds at most one query per capacity, since a
     * recycled query replaces any pooled one with the same capacity.
     */
    static final TreeMap<Integer, PooledSqlQuery> pool = new TreeMap<>();

    private final int[] bindTypes;
    final long[] longArgs;
    final double[] doubleArgs;
    final String[] stringArgs;
    final byte[][] blobArgs;

    private volatile String sql;
    int bindCount;
    final int capacity;

    private PooledSqlQuery(int capacity) {
        this.capacity = capacity;
        // Each array gets one extra slot because bind indices start at 1, making capacity the last
        // valid index.
        bindTypes = new int[capacity + 1];
        longArgs = new long[capacity + 1];
        doubleArgs = new double[capacity + 1];
        stringArgs = new String[capacity + 1];
        blobArgs = new byte[capacity + 1][];
    }

    public static PooledSqlQuery obtain(String sql, int argCount) {
        // Reuse the smallest pooled query that has room for argCount arguments
        synchronized (pool) {
            // For example, a request for 3 arguments with pooled capacities 2, 5 and 8 takes the
            // capacity-5 query and removes it from the pool.
            Map.Entry<Integer, PooledSqlQuery> entry = pool.ceilingEntry(argCount);
            if (entry != null) {
                pool.remove(entry.getKey());
                PooledSqlQuery query = entry.getValue();
                query.init(sql, argCount);
                return query;
            }
        }
        PooledSqlQuery query = new PooledSqlQuery(argCount);
        query.init(sql, argCount);
        return query;
    }

    @Override
    public void bindDouble(int index, double v) {
        bindTypes[index] = 3; // Float type
        doubleArgs[index] = v;
    }

    @Override
    public void bindLong(int index, long v) {
        bindTypes[index] = 2; // Integer type
        longArgs[index] = v;
    }

    @Override
    public void bindTo(SqlProgram program) {
        // Type codes are 1 null, 2 long, 3 double, 4 string and 5 blob; any other code leaves that
        // index unbound.
        for(int i = 1; i <= bindCount; i++) {
            int argType = bindTypes[i];
            switch (argType) {
                case 1 -> program.bindNull(i);
                case 2 -> program.bindLong(i, longArgs[i]);
                case 3 -> program.bindDouble(i, doubleArgs[i]);
                case 4 -> program.bindString(i, stringArgs[i]);
                case 5 -> program.bindBlob(i, blobArgs[i]);
            }
        }
    }

    @Override
    public void close() {

    }

    @Override
    public void bindBlob(int index, byte[] bytes) {
        bindTypes[index] = 5; // Blob type
        blobArgs[index] = bytes;
    }

    void init(String sql, int bindCount) {
        this.sql = sql;
        this.bindCount = bindCount;
    }

    public void recycle() {
        synchronized (pool) {
            pool.put(capacity, this);
            trimPool();
        }
    }

    // Once the pool holds more than 15 entries, drop the largest ones until 10 remain
    private static void trimPool() {
        if(pool.size() > 15) {
            // For example, 16 entries remove 6, the largest capacities first, leaving the 10
            // smallest.
            int rem = pool.size() - 10;
            Iterator<Integer> it = pool.descendingKeySet().iterator();
            while (rem-- > 0) {
                it.next();
                it.remove();
            }
        }
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindString(int index, String value) {
        bindTypes[index] = 4; // String type
        stringArgs[index] = value;
    }

    @Override
    public void bindNull(int index) {
        bindTypes[index] = 1; // Null type
    }
}

// Stand-in for the app's server: the store it keeps its state in for the run.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Named tables of rows, with one id sequence shared by all tables (so an object id names one
 * object whatever its type).
 */
final class Db {
    private final Map<String, LinkedHashMap<String, Row>> tables = new HashMap<>();
    private long seq = 1000;

    private LinkedHashMap<String, Row> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    Row add(String table, Row row) {
        String id = String.valueOf(++seq);
        row.put("id", id);
        row.putIfAbsent("create_time", Area.now());
        table(table).put(id, row);
        return row;
    }

    Row get(String table, String id) {
        return id == null ? null : table(table).get(id.trim());
    }

    /** The row, or a request error naming what was not found. */
    Row need(String table, String id, String what) {
        Row row = get(table, id);
        if (row == null) {
            throw new Fail("1", what + "不存在");
        }
        return row;
    }

    void remove(String table, String id) {
        table(table).remove(id);
    }

    /** Matching rows, newest first. */
    List<Row> list(String table, Predicate<Row> filter) {
        List<Row> out = new ArrayList<>();
        for (Row row : table(table).values()) {
            if (filter.test(row)) {
                out.add(row);
            }
        }
        Collections.reverse(out);
        return out;
    }

    List<Row> all(String table) {
        return list(table, r -> true);
    }

    Row first(String table, Predicate<Row> filter) {
        List<Row> rows = list(table, filter);
        return rows.isEmpty() ? null : rows.get(0);
    }

    int count(String table, Predicate<Row> filter) {
        return list(table, filter).size();
    }

    /** A map row with typed reads; absent values read as "" or 0. */
    static final class Row extends LinkedHashMap<String, Object> {
        private static final long serialVersionUID = 1L;

        Row() {
        }

        Row(Object... pairs) {
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                put((String) pairs[i], pairs[i + 1]);
            }
        }

        Row set(String key, Object value) {
            put(key, value);
            return this;
        }

        String s(String key) {
            Object v = get(key);
            return v == null ? "" : String.valueOf(v);
        }

        double d(String key) {
            return Area.num(s(key));
        }

        boolean is(String key) {
            return "1".equals(s(key));
        }
    }

    /** A request the server refuses: it answers with this status and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String status;

        Fail(String status, String msg) {
            super(msg);
            this.status = status;
        }
    }
}

package standin.ralrerix;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the other apps' content providers that the platform library reads and writes: the
 * settings store (content://ralrerix.provider.etna/propertys, also written as .../propertys/10)
 * and the launcher guide's store (content://com.dalsaria.launcher3.guide.datainfo/sp_content).
 * Each path (first segment) is a map of column to value, filled by insert and update.
 * A query names its columns in the projection and gets one row of their values, or no row when
 * none of them is stored. The sp_content path is asked by key (the selection) and answers that
 * key's value in the column sp_conent_value.
 */
public class MapBackedProvider extends ContentProvider {
    static final String SP_CONTENT = "sp_content";
    static final String SP_VALUE_COLUMN = "sp_conent_value";

    private final Map<String, Map<String, Object>> tables = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    protected synchronized Map<String, Object> table(Uri uri) {
        String path = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
        Map<String, Object> table = tables.get(path);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(path, table);
        }
        return table;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Map<String, Object> table = table(uri);
        synchronized (this) {
            if (SP_CONTENT.equals(uri.getLastPathSegment())) {
                MatrixCursor cursor = new MatrixCursor(new String[]{SP_VALUE_COLUMN});
                if (selection != null && table.containsKey(selection)) {
                    cursor.addRow(new Object[]{table.get(selection)});
                }
                return cursor;
            }
            String[] columns = projection != null ? projection : table.keySet().toArray(new String[0]);
            MatrixCursor cursor = new MatrixCursor(columns);
            Object[] row = new Object[columns.length];
            boolean any = false;
            for (int i = 0; i < columns.length; i++) {
                any |= table.containsKey(columns[i]);
                row[i] = answer(uri, columns[i], table.get(columns[i]));
            }
            if (any) {
                cursor.addRow(row);
            }
            return cursor;
        }
    }

    /** The value a query answers for a stored column. */
    protected Object answer(Uri uri, String column, Object stored) {
        return stored;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        update(uri, values, null, null);
        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (values == null) {
            return 0;
        }
        Map<String, Object> table = table(uri);
        synchronized (this) {
            for (String key : values.keySet()) {
                table.put(key, values.get(key));
            }
        }
        return values.size();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Map<String, Object> table = table(uri);
        synchronized (this) {
            int count = table.size();
            table.clear();
            return count;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}

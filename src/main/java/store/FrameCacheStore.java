package store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calmefen.www.app.mvp.entity.FrameCache;

/**
 * Where a downloaded frame image was saved, by the URL it came from.
 */
public class FrameCacheStore {

    private final FrameDatabase database;

    public FrameCacheStore(Context context) {
        database = FrameDatabase.get(context);
    }

    public void savePath(String url, String path) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("path", path);
        database.getWritableDatabase().insertWithOnConflict("frame_cache", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The saved image of the frame at url, or null when it was never saved.
     */
    public FrameCache getFrameCache(String url) {
        if (url == null) {
            return null;
        }
        try (Cursor cursor = database.getReadableDatabase().query("frame_cache", new String[]{"path"},
                "url = ?", new String[]{url}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            FrameCache cache = new FrameCache();
            cache.setUrl(url);
            cache.setPath(cursor.getString(0));
            return cache;
        }
    }
}

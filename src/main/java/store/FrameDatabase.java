package store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local database of frame data: the frames synced from the server (work_frame, one row per
 * frame, the frame kept as JSON) and the downloaded frame images (frame_cache, url to file path).
 */
final class FrameDatabase extends SQLiteOpenHelper {

    private static FrameDatabase instance;

    private FrameDatabase(Context context) {
        super(context, "frames.db", null, 1);
    }

    static synchronized FrameDatabase get(Context context) {
        if (instance == null) {
            instance = new FrameDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE work_frame (id TEXT PRIMARY KEY, light TEXT, json TEXT NOT NULL)");
        db.execSQL("CREATE TABLE frame_cache (url TEXT PRIMARY KEY, path TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

/*
 * Keeps frames in FrameDatabase's work_frame table, one row per frame. Each row holds the frame's
 * id and light as query keys and the whole frame as Gson JSON. Writes go through toValues, so the
 * key columns and the JSON always come from the same object. Reads go through query, which parses
 * the json column back into frames in rowid order.
 */
package store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calmefen.www.app.mvp.entity.WorkFrameEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The frames synced from the server (WorkFrameServices), kept on the device by id.
 */
public class WorkFrameStore {

    /**
     * One Gson serves both reads and writes, so a frame parses back with the same mapping it was
     * written with.
     */
    private static final Gson GSON = new Gson();

    private final FrameDatabase database;

    public WorkFrameStore(Context context) {
        database = FrameDatabase.get(context);
    }

    /**
     * Replaces any row with the same id, so inserting a frame twice leaves one row holding the
     * latest JSON.
     */
    public void insert(WorkFrameEntity frame) {
        database.getWritableDatabase().insertWithOnConflict("work_frame", null, toValues(frame),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Unlike insert, a frame whose id has no row changes nothing.
     */
    public void update(WorkFrameEntity frame) {
        database.getWritableDatabase().update("work_frame", toValues(frame), "id = ?",
                new String[]{frame.getId()});
    }

    public void delete(WorkFrameEntity frame) {
        database.getWritableDatabase().delete("work_frame", "id = ?", new String[]{frame.getId()});
    }

    public List<WorkFrameEntity> getAll() {
        return query(null, null);
    }

    /**
     * The frames for a light setting (the frame's light value); all frames when light is empty.
     */
    public List<WorkFrameEntity> fetchFrames(String light) {
        if (light == null || light.isEmpty()) {
            return getAll();
        }
        return query("light = ?", new String[]{light});
    }

    /**
     * The stored frame with this id, or null.
     */
    public WorkFrameEntity findById(String id) {
        if (id == null) {
            return null;
        }
        List<WorkFrameEntity> frames = query("id = ?", new String[]{id});
        // id is the primary key, so at most one row matches.
        return frames.isEmpty() ? null : frames.get(0);
    }

    private List<WorkFrameEntity> query(String selection, String[] args) {
        List<WorkFrameEntity> frames = new ArrayList<>();
        try (Cursor cursor = database.getReadableDatabase().query("work_frame", new String[]{"json"},
                selection, args, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                frames.add(GSON.fromJson(cursor.getString(0), WorkFrameEntity.class));
            }
        }
        return frames;
    }

    private static ContentValues toValues(WorkFrameEntity frame) {
        ContentValues values = new ContentValues();
        values.put("id", frame.getId());
        values.put("light", frame.getLight());
        values.put("json", GSON.toJson(frame));
        return values;
    }
}

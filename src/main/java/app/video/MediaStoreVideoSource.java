/*
 * Reads the device's external video entries from Android's MediaStore and turns each cursor row
 * into a Video. Only rows with a positive duration and a size above zero and under 15 MiB are
 * kept. A missing context or a null query result yields null rather than an empty list.
 */
package app.video;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.calmefen.www.app.utils.videoutils.Video;

import java.util.ArrayList;
import java.util.List;

public class MediaStoreVideoSource implements VideoSource {




    private Context context;
    public MediaStoreVideoSource(Context context) {
        this.context =context;
    }


    @Override
    public List<Video> getVideos() {
        // Without a context there is no ContentResolver, so null is returned and callers must
        // check for it.
        if (context==null)
        {
            return null;
        }
        ContentResolver cr = context.getContentResolver();
        // Null projection, selection, arguments and sort order request every column of every row
        // in the provider's default order.
        Cursor cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,null,null, null);
        if(cursor == null) {
            return null;
        }
        List<Video>videos=new ArrayList<>();
        while (cursor.moveToNext())//遍历视频
        {
            // Column indices are looked up again on every row. getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is absent.
            int index_id = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
            int id = cursor.getInt(index_id);

            int index_title = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE);
            String title = cursor.getString(index_title);

            int index_album = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ALBUM);
            String album = cursor.getString(index_album);

            int index_artist = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ARTIST);
            String artist = cursor.getString(index_artist);

            int index_display_name = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
            String display_name = cursor.getString(index_display_name);

            int index_mime_type = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE);
            String mime_type = cursor.getString(index_mime_type);

            int index_data = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            String data = cursor.getString(index_data);

            int index_duration = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            // The duration is read with getInt and widened to long.
            long duration = cursor.getInt(index_duration);

            int index_size = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
            long size = cursor.getLong(index_size);

            // 15*1024*1024 is 15,728,640 bytes. For example, a 20 MB clip is skipped, and so is a
            // row whose duration is 0.
            if (size>0&&size<15*1024*1024&&duration>0)
            {
                Video video=new Video(id,title,album,artist,display_name,mime_type,data,size,duration);
                videos.add(video);
            }



        }
        // Closing the cursor releases its database resources before the filtered list is returned.
        cursor.close();
        return videos;
    }

   }

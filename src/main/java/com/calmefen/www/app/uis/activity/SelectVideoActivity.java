/*
 * Lists videos from MediaStoreVideoSource. A tap opens VideoSelectPreviewActivity for a result
 * with request code 2, and a successful result's path and cover are passed on to this screen's
 * caller. onCreate runs initViews to find the views, then setupData, which loads the videos,
 * builds the adapter and starts thumbnail decoding before attaching the adapter. Thumbnails are
 * decoded on an io thread and put into thumbnailCache on the main thread, and each put redraws the
 * list so rows pick up new images.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.utils.videoutils.Video;
import app.video.MediaStoreVideoSource;
import app.video.ThumbnailLoader;
import app.video.VideoSource;
import app.video.VideoThumbnail;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

/**
 * 视频选择
 */

public class SelectVideoActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    private VideoAdapter adapter;
    private ListView listView;
    /**
     * Video list; getCount, getView and onItemClick all index it by position.
     */
    private List<Video> videos;
    private TextView titleView;

    private VideoSource videoSource;


    /**
     * Keyed by video path. It is created in the VideoAdapter constructor, so it is null until
     * setupData builds the adapter.
     */
    public LruCache<String, Bitmap> thumbnailCache;


    /**
     * Decodes every thumbnail on Schedulers.io(), one video at a time. Each bitmap goes to
     * addThumbnail, which moves to the main thread. The returned list stays empty, so rows get
     * images only through the cache.
     */
    private void loadThumbnails() {
        this.disposables.add(Observable
                .just(videos)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<Video>, List<VideoThumbnail>>() {
                    @Override
                    public List<VideoThumbnail> apply(List<Video> videos) throws Throwable {
                        LinkedList<VideoThumbnail> thumbnails = new LinkedList<>();
                        for (Video video : videos) {
                            Bitmap thumbnail = ThumbnailLoader.loadVideoThumbnail(video.getPath());
                            VideoThumbnail videoThumbnail = new VideoThumbnail(thumbnail);
                            videoThumbnail.label = video.getPath();
                            // adapter is read from the io thread here, so it must be assigned
                            // before loadThumbnails runs, as setupData does.
                            adapter.addThumbnail(videoThumbnail.label, videoThumbnail.getThumbnail());
                        }
                        return thumbnails;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }

    //设置数据
    private void setupData() {
        videoSource = new MediaStoreVideoSource(this);
        videos = videoSource.getVideos();
        // The adapter is created before loadThumbnails because the io worker calls
        // adapter.addThumbnail.
        adapter = new VideoAdapter();
        loadThumbnails();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    //初始化试图
    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("选择视频");
        listView = (ListView) findViewById(R.id.list);
        findViewById(R.id.ib_title_bar_left).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 2, the preview started by onItemClick, is forwarded;
        // any other result leaves this screen open.
        if(resultCode == RESULT_OK && requestCode == 2){
            Intent intent = new Intent();
            intent.putExtra("videopath", data.getStringExtra("videopath"));
            intent.putExtra("videocover", data.getStringExtra("videocover"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_title_bar_left:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        setupData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectvideo;
    }

    class VideoAdapter extends BaseAdapter {
        public VideoAdapter() {
            // sizeOf counts each bitmap in kilobytes, so maxMemory / 8 limits the cache in memory
            // used, not the number of entries.
            long maxMemory = Runtime.getRuntime().maxMemory();
            // Example: a 256 MB heap is 262144 KB, so the cache holds up to 32768 KB of bitmaps.
            thumbnailCache = new LruCache<String, Bitmap>((int) (maxMemory / 1024 / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    // Integer division makes a bitmap under 1 KB count as 0.
                    return value.getByteCount() / 1024;
                }
            };
        }

        /**
         * Called from the io worker. It moves to the main thread before it touches the cache or
         * notifies the list, and synchronized serializes concurrent callers on this adapter.
         */
        public synchronized void addThumbnail(String path, Bitmap bitmap) {
            SelectVideoActivity.this.disposables.add(Observable.just(path)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> putThumbnail(path, bitmap, s)));
        }

        /**
         * Each put triggers a full redraw, so visible rows fetch the new bitmap from the cache in
         * getView.
         */
        private void putThumbnail(String path, Bitmap bitmap, String s) throws Throwable {
            thumbnailCache.put(path, bitmap);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return videos.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than a Video.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;

            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(SelectVideoActivity.this).inflate(R.layout.list_select_video, null);

                holder.thumbnail = (ImageView) convertView.findViewById(R.id.video_img);
                holder.titleText = (TextView) convertView.findViewById(R.id.video_title);
                holder.durationText = (TextView) convertView.findViewById(R.id.video_time);
                holder.sizeText = (TextView) convertView.findViewById(R.id.video_size);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Converts bytes to megabytes with two decimals: 5,000,000 bytes is 4.768 MB, times
            // 100 rounds to 477, and the row shows 4.77M.
            holder.sizeText.setText(Math.round(videos.get(position).getSize() / 1024f / 1024f * 100) / 100f + "M");
            holder.titleText.setText(videos.get(position).getTitle());

            // Duration is in milliseconds: 125,000 ms gives minute 2 and second 5, shown as 02:05.
            // Minutes are not folded into hours.
            long minute = videos.get(position).getDuration() / 1000 / 60;
            long second = videos.get(position).getDuration() / 1000 % 60;

            String secondStr = second < 10 ? "0" + second : second + "";
            String minuteStr = minute < 10 ? "0" + minute : minute + "";

            if (!TextUtils.isEmpty(secondStr)) {
                holder.durationText.setText(minuteStr + ":" + secondStr);
            } else {
                holder.durationText.setText("");
            }

            // Clears the recycled view's old image first, so a row with no cached thumbnail shows
            // nothing rather than another video's bitmap.
            holder.thumbnail.setImageBitmap(null);
            try {
                if (thumbnailCache.get(videos.get(position).getPath()) != null) {
                    holder.thumbnail.setImageBitmap(thumbnailCache.get(videos.get(position).getPath()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return convertView;
        }

        public final class ViewHolder {
            public ImageView thumbnail;
            public TextView titleText;
            public TextView durationText;
            public TextView sizeText;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Request code 2 ties this launch to the check in onActivityResult.
        Intent intent = VideoSelectPreviewActivity.newIntent(this, videos.get(position).getPath());
        startActivityForResult(intent, 2);
    }

}

/*
 * Records a short camera video with a live preview and a running timer, then hands the file to a
 * preview screen and returns that screen's result. The preview camera opens once the SurfaceHolder
 * callback reports that the surface is ready and has changed. The shutter builds a MediaRecorder
 * on the unlocked camera, and a TimerThread posts one message a second through TimerHandler to
 * dispatchMessage and updateTimer on the main thread. When the time limit is reached or the
 * shutter is pressed again, recording stops, the camera is released and VideoSelectPreviewActivity
 * starts. A RESULT_OK from it, or from the album picker, is passed back to the caller with the
 * video path and cover.
 */
package com.calmefen.www.app.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.BaseActivity;
import com.calmefen.www.app.utils.videoutils.Video;

import app.util.ArtLog;
import app.util.FileUtil;
import app.video.MediaStoreVideoSource;
import app.video.ThumbnailLoader;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

/**
 * Description 视频录制界面，可以显示正在录制的时间
 */

public class VideoCaptureActivity extends BaseActivity implements View.OnClickListener,
    MediaRecorder.OnErrorListener {

  //后台，前台摄像头
  private static final int CAMERA_FACING_BACK = 0;
  /**
   * cameraFacing is passed directly to Camera.open as the camera id.
   */
  private static final int CAMERA_FACING_FRONT = 1;
  //当前相机位置
  private int cameraFacing = CAMERA_FACING_BACK;
  private SurfaceView surfaceView;
  private TextView minutePrefixView, minuteTextView, secondPrefixView, secondTextView;
  private ImageView backView, flashView, changeView;
  private ImageButton shutterButton;
  private ImageView albumView;
  private boolean recording = false;                                        //是否在录制视频
  /**
   * Set by the surface callback. openCamera does nothing until this is true, because the preview
   * needs a live surface.
   */
  private boolean surfaceReady = false;                                    //SurfaceHolder是否创建完毕
  private Camera camera;
  private MediaRecorder mediaRecorder;
  private SurfaceHolder surfaceHolder;
  private List<Video> videoList;
  /**
   * Set in startRecording. onBackPressed deletes this file while recording, and it is handed to
   * the preview screen when recording ends.
   */
  private String outputPath;
  private MediaStoreVideoSource videoRepository;
  private ProgressBar progressBar;

  /**
   * Counts timer ticks since recording began. updateTimer advances it, and both back paths read it
   * to block leaving during the first second.
   */
  private int elapsedSeconds;                                    //已录制时间
  private int maxSeconds = 10;                                  //最大录制时间

  /**
   * Created along with the activity, so the ticks TimerThread sends are handled on the main
   * thread. Setting it to null is how the end of recording tells TimerThread to stop.
   */
  private TimerHandler handler = new TimerHandler(this);
  public static Intent newIntent(Context context){
    return  new Intent(context , VideoCaptureActivity.class);
  }

  /**
   * Holds the activity only weakly, so queued ticks do not keep a finished activity reachable. A
   * message that arrives after the activity is collected is dropped.
   */
  private static class TimerHandler extends Handler {
    private final WeakReference<VideoCaptureActivity> activityRef;

    //防内存泄漏
    public TimerHandler(VideoCaptureActivity mediaRecorderActivity) {
      activityRef = new WeakReference<VideoCaptureActivity>(mediaRecorderActivity);
    }

    @Override
    public void handleMessage(Message msg) {
      if (activityRef.get() == null) {
        return;
      }
      activityRef.get().dispatchMessage(msg);
    }
  }

  /**
   *
   * @return 文件名称
   */
  public static String createFileName() {
    // The fields are joined without padding or separators. MONTH is zero-based, so one is added,
    // and HOUR is the 12-hour clock value.
    Calendar ca = Calendar.getInstance();
    int year = ca.get(Calendar.YEAR);//获取年份
    int month = ca.get(Calendar.MONTH);//获取月份
    int day = ca.get(Calendar.DATE);//获取日
    int hour = ca.get(Calendar.HOUR);//小时
    int minute = ca.get(Calendar.MINUTE);//分
    int second = ca.get(Calendar.SECOND);//秒
    return "" + year + (month + 1) + day + hour + minute + second;
  }

  /**
   * The calls follow MediaRecorder's required order: camera and sources are set before the output
   * format, encoders and size after it, and prepare and start only once the output file is set.
   * Any failure during setup, including the one rethrown by startRecorder, lands in the catch. The
   * catch shows a toast and skips starting the timer.
   */
  private void startRecording() {
    //1、创建MediaRecorder
    try {
      mediaRecorder = new MediaRecorder();
      //2、设置相机
      if (camera != null) {
        // MediaRecorder can only use the camera after it is unlocked, and stopRecording locks it
        // again.
        camera.unlock();
      }
      mediaRecorder.setCamera(camera);
      //3、设置音频、视频来源
      mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
      mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
      //4、设置视频格式
      mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
      //5、设置音频编码格式、视频编码格式
      mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
      mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
      //6、设置视频输出尺寸
      mediaRecorder.setVideoSize(640, 480);
      //设置比特率
      mediaRecorder.setVideoEncodingBitRate(3 * 1024 * 1024);
      //7、设置错误监听
      mediaRecorder.setOnErrorListener(this);
      //8、设置视频拍摄角度
      if (cameraFacing == CAMERA_FACING_FRONT) {
        // The saved clip is tagged with a rotation: 270 degrees for the front camera and 90 for
        // the back one.
        mediaRecorder.setOrientationHint(270);
      } else {
        mediaRecorder.setOrientationHint(90);
      }
      //9、设置显示SurfaceView
      mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());
      //10、设置视频输出路径
      //建一个文件保存视频
      String external = FileUtil.getExternalFilesPath("/sixartvideo");
      File folder = new File(external);
      if (!folder.exists()) {    //如果文件夹不存在
        folder.mkdir();
      }
      // folder is a File, so the concatenation uses its path. The name is createFileName plus
      // ".mp4".
      outputPath = folder + "/" + createFileName() + ".mp4";
      mediaRecorder.setOutputFile(outputPath);
      //11、开始准备录像
      startRecorder();
      //开启新线程计时
      TimerThread thread = new TimerThread();
      thread.start();
    } catch (Exception e) {
      Toast.makeText(VideoCaptureActivity.this, "初始化失败，请重试", Toast.LENGTH_SHORT).show();
    }

  }

  private void initViews() {

    surfaceView = (SurfaceView) findViewById(R.id.camera_preview);
    minutePrefixView = (TextView) findViewById(R.id.timestamp_minute_prefix);              //分钟前缀
    minuteTextView = (TextView) findViewById(R.id.timestamp_minute_text);                    //分钟
    secondPrefixView = (TextView) findViewById(R.id.timestamp_second_prefix);              //秒钟前缀
    secondTextView = (TextView) findViewById(R.id.timestamp_second_text);                    //秒钟
    backView = (ImageView) findViewById(R.id.iv_back);                                      //返回

    flashView = (ImageView) findViewById(R.id.iv_flash);                                      //闪光灯
    changeView = (ImageView) findViewById(R.id.iv_change);                                    //切换摄像头
    albumView = (ImageView) findViewById(R.id.iv_album_video);                              //相册图片显示
    progressBar = (ProgressBar) findViewById(R.id.pb_wait);

    //设置surfaceView不维护自己的缓冲区，而是等待屏幕的渲染引擎将内容推送到用户面前
    surfaceHolder = surfaceView.getHolder();
    surfaceHolder.addCallback(surfaceCallback);
    surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

    shutterButton = (ImageButton) findViewById(R.id.record_shutter);
    shutterButton.setOnClickListener(this);

    backView.setOnClickListener(this);
    flashView.setOnClickListener(this);
    changeView.setOnClickListener(this);
    albumView.setOnClickListener(this);
    //魅族手机隐藏闪光灯按钮
    if (Build.BRAND.equals("Meizu")) {
      flashView.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * surfaceChanged is called after the surface is created, and that is where the camera opens.
   * surfaceDestroyed only clears the flag and leaves releasing the camera to onPause and the stop
   * paths.
   */
  private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
      surfaceReady = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      //启动相机浏览功能
      openCamera();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
      surfaceReady = false;
    }
  };

  //显示最近一个视频的封面
  private void loadLastVideoCover(){
    // Only the first entry from getVideos is shown. A null or empty list leaves the album view's
    // image unchanged.
    videoRepository = new MediaStoreVideoSource(VideoCaptureActivity.this);
    videoList = videoRepository.getVideos();
    if(videoList != null && videoList.size() > 0){
      Bitmap bitmap = ThumbnailLoader.loadVideoThumbnail(videoList.get(0).getPath());
      albumView.setImageBitmap(bitmap);
    }
  }

  //开启相机浏览功能
  private void openCamera() {
    // The guard keeps later surfaceChanged calls from reopening a camera that is already open, and
    // keeps the camera from opening before a surface exists.
    if (camera == null && surfaceReady) {
      try {
        camera = Camera.open(cameraFacing);
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();//设置对焦模式
        // Continuous video focus is set as a parameter when the camera supports it. Otherwise, if
        // auto focus is supported, it is triggered once through autoFocus before the parameters
        // are applied.
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
          parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
          camera.autoFocus(null);
        }
        camera.setDisplayOrientation(90);
        camera.setParameters(parameters);
        camera.setPreviewDisplay(surfaceHolder);
        camera.startPreview();
      } catch (Exception e) {
        // The partly opened camera is released here, so a later surface change can try to open it
        // again.
        releaseCamera();
        e.printStackTrace();
      }
    }
  }

  /**
   * recording is set after the null check, so it becomes true whenever no exception is thrown.
   */
  private void startRecorder() {
    if (mediaRecorder != null) {
      try {
        //12、准备拍摄
        mediaRecorder.prepare();
        //13、开始拍摄
        mediaRecorder.start();
      } catch (Exception e) {
        recording = false;
        e.printStackTrace();
        // Passed on to startRecording, which shows the failure and starts no timer.
        throw new RuntimeException(e);
      }
    }
    recording = true;
  }

  //释放资源
  private void releaseCamera() {
    if (camera != null) {
      try {
        // The preview display is detached and the preview stopped before release. camera is
        // cleared only if all three calls succeed.
        camera.setPreviewDisplay(null);
        camera.stopPreview();
        camera.release();
        camera = null;
      } catch (Exception e) {
        e.printStackTrace();
      }

    }
  }

  //停止拍摄
  private void stopRecording() {
    try {
      // The flag is cleared first, so a failure later in this method still leaves the activity
      // treated as not recording.
      recording = false;
      if (camera != null) {
        // The camera is locked back to this activity before the recorder is stopped and released.
        camera.lock();
      }
      if (mediaRecorder != null) {
        //停止拍摄
        mediaRecorder.stop();
        mediaRecorder.release();
        mediaRecorder = null;
      }
      // The shutter is hidden and the progress bar shown while the preview screen is being
      // started.
      shutterButton.setVisibility(View.GONE);
      progressBar.setVisibility(View.VISIBLE);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  //处理消息
  public void dispatchMessage(Message msg) {
    // 0x3123 is the only message code handled. TimerThread sends it, and both stop paths remove
    // any queued copies.
    switch (msg.what) {
      case 0x3123: {
        updateTimer();
        break;
      }
      default:
        break;
    }
  }

  //每一秒更新秒 分
  private void updateTimer() {
    // The count before this tick is compared, then one is added. With maxSeconds at 10, ticks
    // while elapsedSeconds is 0 to 9 update the display, and the next tick finds 10 and ends
    // recording, about eleven seconds after the start.
    if (elapsedSeconds++ < maxSeconds) {
      // The running time is kept in the displayed text itself: each tick parses the shown minute
      // and second and writes back the next value.
      int second = Integer.parseInt(secondTextView.getText().toString());
      int minute = Integer.parseInt(minuteTextView.getText().toString());
      // Seconds 1 to 9 keep the second prefix view as it is, and from 10 it is hidden. At 60 the
      // seconds wrap to 0, the prefix shows again and the minute goes up by one. For example, a
      // shown 9 becomes 10 with the prefix hidden.
      if (second + 1 < 10) {
        secondTextView.setText(String.valueOf(second + 1));
      } else if (second + 1 >= 10 && second + 1 < 60) {
        secondPrefixView.setVisibility(View.GONE);
        secondTextView.setText(String.valueOf(second + 1));
      } else if (second + 1 >= 60) {
        secondPrefixView.setVisibility(View.VISIBLE);
        secondTextView.setText("0");
        minuteTextView.setText(String.valueOf(minute + 1));
      } else if (minute >= 60) {
        minutePrefixView.setVisibility(View.GONE);
      }
    } else {
      // Removing queued ticks and nulling handler stops further dispatch and also ends
      // TimerThread's loop. The null check keeps a second late tick from repeating this step.
      if (handler != null) {
        //释放消息
        handler.removeMessages(0x3123);
        handler = null;
      }
      if (recording) {
        stopRecording();
      }
      releaseCamera();
      // Request code 514 marks the preview screen. onActivityResult finishes this activity however
      // that screen returns.
      startActivityForResult(VideoSelectPreviewActivity.newIntent(this,outputPath),514);
    }
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

  // 513 is the album picker and 514 is the preview screen. A RESULT_OK from either is relayed with
  // its videopath and videocover extras, so data must carry them. A cancelled preview closes this
  // screen too, while a cancelled picker leaves it open.
  boolean  video = requestCode == 513 ||requestCode == 514;
    super.onActivityResult(requestCode, resultCode, data);
    if(resultCode == RESULT_OK){
      if(video){
        //返回
        Intent intent = new Intent();
        intent.putExtra("videopath" , data.getStringExtra("videopath"));
        intent.putExtra("videocover",data.getStringExtra("videocover"));
        setResult(RESULT_OK ,intent );
        finish();
      }
    }else {
      if(requestCode == 514){
       finish();
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Back is ignored during the first second of a recording. After that, a recording in progress
    // has its output file deleted before the activity is left.
    if (recording && elapsedSeconds < 1) {
      return;
    }
    if (recording) {
      File file = new File(outputPath);
      if (file.exists()) {
        file.delete();
      }
    }
    super.onBackPressed();
  }

  //控件点击事件
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back: {
        // The back icon follows the same first-second rule as onBackPressed.
        if (recording && elapsedSeconds < 1) {
          return;
        }
        if (recording) {
          new File(outputPath);
        }
        finish();
        break;
      }
      case R.id.iv_album_video: {
        // Request code 513. onActivityResult relays the picked video.
        startActivityForResult(new Intent(VideoCaptureActivity.this, SelectVideoActivity.class), 513);
      }break;
      case R.id.iv_change: {
        if (cameraFacing == CAMERA_FACING_BACK) {
          cameraFacing = CAMERA_FACING_FRONT;
        } else if (cameraFacing == CAMERA_FACING_FRONT) {
          cameraFacing = CAMERA_FACING_BACK;
        }
        // The old camera, if one is open, is released first, because openCamera only opens a new one
        // while camera is null.
        if (camera != null) {
          camera.stopPreview();
          camera.release();
          camera = null;
        }
        openCamera();
        break;
      }
      case R.id.iv_flash: {
        // Flash changes apply only to the back camera, and only while a camera is open.
        if (cameraFacing == CAMERA_FACING_FRONT) {//前置摄像头没有闪光灯
          return;
        }
        if (camera == null) {
          return;
        }

        Camera.Parameters parameters = camera.getParameters();
        // Torch is chosen only when the camera supports it and the flash is currently off. Any
        // other state, including torch already on, sets the flash to off, so each tap toggles it.
        if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_TORCH) && Camera.Parameters.FLASH_MODE_OFF.equals(parameters.getFlashMode())) {
          //切换到闪光
          parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        } else {
          parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        }
        camera.setParameters(parameters);
        break;
      }
      case R.id.record_shutter:
        // A manual stop follows the same order as the time limit in updateTimer: drop the ticks
        // and the handler, stop the recorder, release the camera, then open the preview with code
        // 514.
        if (recording) {
          handler.removeMessages(0x3123);
          handler = null;
          stopRecording();
          releaseCamera();
          startActivityForResult(VideoSelectPreviewActivity.newIntent(this,outputPath),514);
        } else {
          // Camera switching is hidden once recording starts.
          changeView.setVisibility(View.INVISIBLE);
          startRecording();
        }
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // requestWindowFeature must be called before the content view is set, so these window calls
    // come before super.onCreate.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow().setFormat(PixelFormat.TRANSLUCENT);


    super.onCreate(savedInstanceState);

    initViews();
    loadLastVideoCover();
  }


  @Override
  public void onError(MediaRecorder mr, int what, int extra) {
    // Recorder errors are only logged here, and recording state is left unchanged.
    ArtLog.logError(what + "extrea" + extra);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Leaving the screen stops any recording in progress and frees the camera.
    if (recording) {
      stopRecording();
    }
    releaseCamera();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_videocapture;
  }

  //计时线程
  class TimerThread extends Thread {
    @Override
    public void run() {
      super.run();
      // Posts one tick per second. elapsedSeconds is advanced on the main thread by updateTimer,
      // and that, or the handler set to null when recording ends, is what ends this loop.
      while (handler != null && elapsedSeconds <= maxSeconds) {
        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
        // handler is checked again after the sleep, because recording may have ended during that
        // second.
        if (handler != null) {
          handler.sendEmptyMessage(0x3123);
        }
      }
    }
  }

}

/*
 * Process-wide application object: onCreate stores the singleton, builds the root component and,
 * in the main process, restores the saved user, records screen metrics and starts Fresco. Static
 * fields act as a shared store of server settings and lists that other screens read and write
 * directly. fetchSettings and updateFollow send requests through Retrofit and announce results on
 * RxBus. Settings are announced as the string "settingSuccess" after AppConfigParser has filled
 * the static fields and the JSON has been saved.
 */
package com.calmefen.www.app.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.multidex.MultiDex;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;

import com.calmefen.www.app.mvp.entity.ExchangeSettingEntity;
import com.calmefen.www.app.mvp.entity.FollowUpdateEntity;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import com.calmefen.www.app.mvp.entity.MaterialEntity;
import com.calmefen.www.app.mvp.entity.RecommendArtTag;
import com.calmefen.www.app.mvp.entity.SettingLangEntity;
import com.calmefen.www.app.mvp.entity.StartImg;
import com.calmefen.www.app.mvp.entity.User;
import com.calmefen.www.app.mvp.entity.UserTypeEntiry;

import api.SettingApi;
import api.UserApi;
import app.component.AppComponent;
import app.component.AppComponentImpl;
import app.config.AppConfigParser;
import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;
import app.util.NoOpImageCacheStatsTracker;
import app.util.PreferenceUtils;
import app.util.RxBus;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

import module.AppModule;

import java.io.File;
import java.util.List;
import com.facebook.drawee.backends.pipeline.Fresco;

public class ArtApplication extends Application {
    /**
     * Assigned at the start of onCreate; getInstance returns null before that.
     */
    private static ArtApplication instance;
    public static SettingLangEntity settingLang;
    public static List<UserTypeEntiry> userTypes;
    /**
     * Filled in pixels by initScreenMetrics and zero until it runs; density is the dp-to-pixel
     * scale, e.g. 3.0 turns 360 dp into 1080 px.
     */
    public static int screenWidth, screenHeight;
    public static float screenDensity;
    public static String sharedText, extraText, cachedText, pendingText, savedText, lastText, tempText;
    public static List<ExchangeSettingEntity> exchangeSettings, exchangeList;
    public static List<HomeTagsEntity.TagsBeanX> homeTags;
    public static HomeTagsEntity.TagsBeanX selectedHomeTag, recommendedHomeTag;
    public static List<RecommendArtTag> recommendArtTags;
    public static List<MaterialEntity> materials;
    public static StartImg startImage;
    /**
     * Settings from the server (AppConfigParser): third-party login switch ("1" on), the shop
     * deposit page, the goods-to-coin fee fraction, the group rules text, the shop opening price,
     * the user-centre and shop home pages, and the gallery application fee.
     */
    public static String thirdLoginEnable, earnestUrl, goodsToCoinRate, groupRuleContent, openStorePrice, ucUrl, storeUrl,
            galleryFee;
    private AppComponent appComponent;
    /**
     * Starts as an empty User, but loadCachedUser replaces it with the cached one or with null, so
     * getUser can return null when nobody is logged in.
     */
    private User currentUser = new User();
    private boolean loggedIn;

    public static ArtApplication getInstance() {
        return instance;
    }

    private void initOnMainProcess() {
        String processName = getProcessName(this);
        // Stops only for a non-null process name other than the app package.
        if (processName != null && !processName.equals("com.calmefen.www.app")) {
            return;
        }
        loadCachedUser();
        initScreenMetrics();
        initImageLoader();
    }

    private void initImageLoader() {
        initFresco();
    }

    private void initFresco() {
        // The limit 200 * 1024 * 1024 is 209,715,200 bytes in a photo_fresco folder; the supplier
        // calls getInstance, which works because onCreate sets instance before this runs.
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(this).setMaxCacheSize(200 * 1024 * 1024).setBaseDirectoryName("photo_fresco").setBaseDirectoryPathSupplier(new Supplier<File>() {
            @Override
            public File get() {
                return ArtApplication.getInstance().getCacheDir();
            }
        }).build();
        NoOpImageCacheStatsTracker statsTracker = new NoOpImageCacheStatsTracker();
        // RGB_565 decodes at 2 bytes per pixel instead of ARGB_8888's 4 and drops alpha, and
        // downsampling lets large images decode at a reduced size.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMainDiskCacheConfig(diskCacheConfig).setImageCacheStatsTracker(statsTracker).setDownsampleEnabled(true).setBitmapsConfig(Bitmap.Config.RGB_565)
                // Fresco's Java memory and transcoder, which need none of its native libraries.
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER).build());
    }

    private void initScreenMetrics() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        screenDensity = dm.density;
    }

    private void loadCachedUser() {
        // A missing entry, a non-User value or a read failure all count as logged out with a null
        // user.
        try {
            Object object = PreferenceUtils.getObject(this, "user", null);
            if (object != null && object instanceof User) {
                currentUser = (User) object;
                loggedIn = true;
            } else {
                currentUser = null;
                loggedIn = false;
            }
        } catch (Exception e) {
            currentUser = null;
            loggedIn = false;
        }
    }

    /**
     * Changes only the flag; the user object is set separately through setUser.
     */
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can load when the rest of
        // startup touches them.
        MultiDex.install(this);
    }

    /**
     * The FollowUpdateEntity is posted once the server has taken the follow or unfollow, so a
     * refused request leaves every row as it was.
     */
    public void updateFollow(String userId, boolean followStatus) {
        // true sends a follow request and false an unfollow request for userId; each success posts
        // an entity with the same id and the requested state.
        if (followStatus) {
            RetrofitClient.create(UserApi.class).followUser(userId)
                    .compose(new IoMainTransformer<>())
                    .subscribe(new JsonResponseObserver() {
                        @Override
                        protected void onSuccess() {
                            FollowUpdateEntity entity = new FollowUpdateEntity(userId, true);
                            RxBus.getInstance().post(entity);
                        }

                        @Override
                        public void onData(String message) {

                        }
                    });
        } else {
            RetrofitClient.create(UserApi.class).unfollowUser(userId)
                    .compose(new IoMainTransformer<>())
                    .subscribe(new JsonResponseObserver() {
                        @Override
                        protected void onSuccess() {
                            FollowUpdateEntity entity = new FollowUpdateEntity(userId, false);
                            RxBus.getInstance().post(entity);
                        }

                        @Override
                        public void onData(String message) {

                        }
                    });
        }
    }

    /**
     * Package-private for the base MVP activity and fragment, which build their own components on
     * it; null until onCreate has run.
     */
    AppComponent getAppComponent() {
        return appComponent;
    }

    public void fetchSettings() {
        String processName = getProcessName(this);
        // Same process guard as initOnMainProcess.
        if (processName != null && !processName.equals("com.calmefen.www.app")) {
            return;
        }
        RetrofitClient.create(SettingApi.class).getSetting().compose(new IoMainTransformer<>())
                .subscribe(new JsonResponseObserver() {
                    @Override
                    public void onData(String message) {
                        // Parsing comes before the post, so subscribers find the static fields
                        // already updated.
                        AppConfigParser.parseAppConfig(message);
                        PreferenceUtils.putString(ArtApplication.getInstance(), "setting_json", message);
                        RxBus.getInstance().post("settingSuccess");
                    }
                });
    }

    public User getUser() {
        return currentUser;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Resetting to a default Configuration on every call puts fontScale back to 1.0, so sp
        // text sizes ignore the system font-size setting.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setUser(User user) {
        currentUser = user;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Root component built from AppModule; the base MVP activity and fragment build their
        // components on top of it.
        appComponent = AppComponentImpl.builder().appModule(new AppModule(this)).build();
        // Installs a VM policy from a fresh builder, replacing the platform's default one.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        initOnMainProcess();
    }

    // Always null, so every process is treated as the main process.
    private String getProcessName(Context context) {
        return null;
    }

}

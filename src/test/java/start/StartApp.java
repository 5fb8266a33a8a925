package start;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Views.withText;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.calmefen.www.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testutil.StubServerRunner;
import testutil.UiWait;

/**
 * The start: runs the app under Robolectric against stubs/server and writes a PNG of each screen it shows to
 * target/screens/. By default from the manifest's launcher (APPEntryActivity): the first run (consent dialog,
 * three-page guide, "enter"), MainActivity and each tab of its bottom bar, then a later run (the start image and
 * its countdown) on to MainActivity. -Dstart.activity=<class> starts that activity instead, with
 * -Dstart.extras=k=v,k2=v2 as String extras (k:int=1, k:boolean=true for other types).
 * Run: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(StubServerRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final File SCREENS = new File("target/screens");
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> shown = new ArrayList<>();
    private int shots;

    @Test
    public void start() throws Exception {
        SCREENS.mkdirs();
        for (File old : SCREENS.listFiles()) {
            old.delete();
        }
        StubServerRunner.SERVER.seedDemo(); // the catalogue a live server already holds
        String name = System.getProperty("start.activity", "");
        if (!name.isEmpty()) {
            show(new Intent().setClassName(app, name).putExtras(extras(System.getProperty("start.extras", ""))));
            Intent next;
            for (int hops = 0; hops < 3 && (next = startedActivity()) != null; hops++) {
                show(next);
            }
            return;
        }
        // first run: the consent dialog over the guide; agree, watch the guide slide, enter
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity entry = show(launcher);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
        for (int page = 2; page <= 3; page++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            shoot(entry);
        }
        entry.findViewById(R.id.enter_view).performClick();
        // MainActivity (the services it starts run too), then each tab of its bottom bar; back from a tab's own screen
        Activity main = show(startedActivity());
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            Class<? extends Service> type = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(type, service).create().startCommand(0, 1);
        }
        RadioGroup bar = main.findViewById(R.id.bottom_bar);
        for (int tab = 1; tab < bar.getChildCount(); tab++) {
            bar.getChildAt(tab).performClick();
            Intent started = startedActivity();
            if (started != null) {
                show(started);
                back();
            } else {
                shoot(main);
            }
        }
        // a later run: the start image and its countdown, then MainActivity
        while (!shown.isEmpty()) {
            back();
        }
        show(launcher);
        UiWait.run(4500);
        show(startedActivity());
    }

    private Intent startedActivity() {
        UiWait.run(300);
        return shadowOf(app).getNextStartedActivity();
    }

    private Activity show(Intent intent) throws Exception {
        assertNotNull("no activity was started", intent);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shown.add(controller);
        shoot(controller.get());
        return controller.get();
    }

    /** The user goes back: the newest screen closes. */
    private void back() {
        shown.remove(shown.size() - 1).pause().stop().destroy();
    }

    /** Draws the activity's window, and a dialog showing over it, into target/screens/NN-Activity.png. */
    private void shoot(Activity activity) throws IOException {
        UiWait.run(1500);
        View root = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        draw(root, top, bitmap); // the first drawing starts the drawees' 300 ms fade-in
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        draw(root, top, bitmap);
        String file = String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName());
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screens/" + file);
    }

    private static void draw(View root, View top, Bitmap bitmap) {
        bitmap.eraseColor(0);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (top != null) {
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
    }

    private static Bundle extras(String spec) {
        Bundle extras = new Bundle();
        for (String pair : spec.split(",")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq), value = pair.substring(eq + 1);
            if (key.endsWith(":int")) {
                extras.putInt(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":boolean")) {
                extras.putBoolean(key.substring(0, key.length() - 8), Boolean.parseBoolean(value));
            } else {
                extras.putString(key, value);
            }
        }
        return extras;
    }
}

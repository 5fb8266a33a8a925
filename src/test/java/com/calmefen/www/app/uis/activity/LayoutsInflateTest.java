package com.calmefen.www.app.uis.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.mvp.entity.AuctionInfoEntity;
import com.calmefen.www.app.mvp.entity.BgMoudleEntity;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import com.calmefen.www.app.mvp.entity.MyStateEntity;
import com.calmefen.www.app.mvp.entity.ShopEntity;
import com.calmefen.www.app.mvp.entity.SystemInfoEntity;
import com.calmefen.www.app.mvp.entity.WorkWallBgEntity;
import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.PreferenceUtils;
import testutil.LiteralAddressShadow;
import testutil.Server;
import testutil.SmsLogin;
import testutil.StubServerRunner;
import testutil.UiWait;

/**
 * Issue 8: every activity registered in the manifest starts by its intent (minimal extras where its code needs them),
 * and every adapter's items inflate through its ViewHolder, each view its code binds found: no required binding
 * missing, no resource missing, no view of the wrong type.
 */
@RunWith(StubServerRunner.class)
@Config(shadows = LiteralAddressShadow.class)
public class LayoutsInflateTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A binding, layout or resource fault in the cause chain, or null when the failure is of another kind. */
    private static Throwable layoutFault(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof Resources.NotFoundException || t instanceof InflateException || t instanceof ClassCastException
                    || (t instanceof IllegalStateException && String.valueOf(t.getMessage()).contains("view"))) {
                return t;
            }
        }
        return null;
    }

    private static void check(Map<String, String> faults) {
        StringBuilder report = new StringBuilder();
        faults.forEach((k, v) -> report.append(k).append(": ").append(v).append('\n'));
        assertTrue(report.toString(), faults.isEmpty());
    }

    private static <T> T entity(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /** The intent a caller of this activity builds: its own factory with minimal values, or a plain one. */
    private Intent intentFor(Class<?> type) {
        BgMoudleEntity bg = new BgMoudleEntity();
        bg.setWidth("750");
        bg.setHeight("1000");
        bg.setFrame_x("100");
        bg.setFrame_y("100");
        bg.setFrame_w("550");
        bg.setFrame_h("700");
        bg.setIs_transparent("0");
        bg.setBg_url("");
        switch (type.getSimpleName()) {
            case "AuctionDepositActivity": return AuctionDepositActivity.createIntent(app, "保证金",
                    entity("{auctionId:'1',auctionType:'1',cautionMoney:'100',title:'拍品',width:'60',height:'40',"
                            + "initialPrice:'1000',upRange:'100',publisher:{nickname:'画家'}}", AuctionInfoEntity.class), "100");
            case "CouponListActivity": return CouponListActivity.createIntent(app, new ArrayList<>(), new ArrayList<>());
            case "DynamicActivity": return DynamicActivity.newIntent(app, new ArrayList<>());
            case "ExchangeCointoMoneyActivity": return ExchangeCointoMoneyActivity.createIntent(app, "0", null);
            case "GalleryRequestActivity": return GalleryRequestActivity.createIntent(app);
            case "GoodListActivity": return GoodListActivity.newIntent(app, "12");
            case "NewWorkDetailActivity": return NewWorkDetailActivity.createIntent(app, "220", "1");
            case "OrderCreateActivity": return OrderCreateActivity.newIntent(app, "220", "1");
            case "SystemInfoDetailActivity": return new Intent(app, type).putExtra("extra_info", new SystemInfoEntity());
            case "ValueAddedActivity": return ValueAddedActivity.newIntent(app,
                    entity("{OpeningStore:'0',OpeningStoreMsg:'去开店',artistMsg:'0'}", MyStateEntity.class));
            case "WorkPublishActivity": return WorkPublishActivity.createIntent(app, bg,
                    Server.png(new File(app.getCacheDir(), "work.png"), 300, 400, 0x336699));
            case "WorkSelectTagActivity2": return WorkSelectTagActivity2.newIntent(app,
                    entity("{name:'油画',tags:[]}", HomeTagsEntity.TagsBeanX.class));
            case "WorkWallPublishActivity": return WorkWallPublishActivity.newIntent(app, entity("{id:'1',url:'',width:'750',"
                    + "height:'500',params:[{sequence:'1',frame_x:'10',frame_y:'10',frame_w:'200',frame_h:'200'}]}", WorkWallBgEntity.class));
            default: return new Intent(app, type);
        }
    }

    @Test
    public void everyRegisteredActivityStarts() throws Exception {
        SmsLogin.as("13700000801");
        PreferenceUtils.putObject(app, "extra_uid", entity("{store:{uid:'1'}}", ShopEntity.class));
        Map<String, String> faults = new TreeMap<>();
        for (ActivityInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            try {
                Robolectric.buildActivity(type, intentFor(type)).setup();
            } catch (Throwable e) {
                Throwable fault = layoutFault(e);
                faults.put(type.getSimpleName(), fault == null ? "(other) " + e : fault.toString());
            }
            UiWait.run(0);
        }
        check(faults);
    }

    private static Object arg(Class<?> p, Activity host) {
        if (p.isAssignableFrom(host.getClass())) return host;
        if (p.isAssignableFrom(ArrayList.class)) return new ArrayList<>();
        if (p.isAssignableFrom(HashMap.class)) return new HashMap<>();
        if (p == String.class) return "";
        if (p == boolean.class) return false;
        if (p == int.class) return 0;
        if (p == long.class) return 0L;
        if (p == float.class) return 0f;
        if (p == double.class) return 0d;
        if (RecyclerView.Adapter.class.isAssignableFrom(p)) return newAdapter(p, host);
        try {
            return p.getName().startsWith("com.calmefen") ? p.getConstructor().newInstance() : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The adapter as its screen builds it: its first constructor that accepts a context, empty lists and plain values. */
    private static RecyclerView.Adapter<?> newAdapter(Class<?> type, Activity host) {
        for (Constructor<?> c : type.getDeclaredConstructors()) {
            Object[] args = new Object[c.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                args[i] = arg(c.getParameterTypes()[i], host);
            }
            try {
                c.setAccessible(true);
                return (RecyclerView.Adapter<?>) c.newInstance(args);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // the next constructor
            }
        }
        return null;
    }

    /** Item view types the adapter may ask for: 0 to 12 and its own int constants. */
    private static Set<Integer> viewTypes(Class<?> type) throws IllegalAccessException {
        Set<Integer> types = new TreeSet<>();
        for (int i = 0; i <= 12; i++) types.add(i);
        for (Field f : type.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) {
                f.setAccessible(true);
                types.add(f.getInt(null));
            }
        }
        return types;
    }

    @Test
    public void everyAdapterItemInflates() throws Exception {
        Activity host = Robolectric.buildActivity(AboutUs.class).setup().get();
        RecyclerView parent = new RecyclerView(host);
        parent.setLayoutManager(new LinearLayoutManager(host));
        Map<String, String> faults = new TreeMap<>();
        String pkg = "com.calmefen.www.app.adapters.";
        for (String file : new File("target/classes/" + pkg.replace('.', '/')).list()) {
            if (file.contains("$") || !file.endsWith(".class")) continue;
            Class<?> type = Class.forName(pkg + file.substring(0, file.length() - 6));
            if (!RecyclerView.Adapter.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) continue;
            RecyclerView.Adapter<?> adapter = newAdapter(type, host);
            if (adapter == null) {
                faults.put(type.getSimpleName(), "(not constructed)");
                continue;
            }
            for (int viewType : viewTypes(type)) {
                try {
                    adapter.onCreateViewHolder(parent, viewType);
                } catch (Throwable e) {
                    Throwable fault = layoutFault(e);
                    if (fault != null) faults.put(type.getSimpleName() + " type " + viewType, fault.toString());
                }
            }
        }
        check(faults);
    }
}

/*
 * Sweeps the app for inflation faults by reflection. One test starts every manifest activity with
 * the intents from intentFor, and one creates every fragment's view on the host that hostOf names.
 * Two more build every RecyclerView and ListView adapter from made-up arguments and ask for a view
 * of each view type. layoutFault sorts each failure into a binding or resource fault or another
 * error, and the faults gather in a TreeMap keyed by class. check then fails once with the whole
 * report. sample and items make Gson entities so fragments and adapters get data with every field
 * set, and class lists are read from target/classes, which must already be compiled.
 */
package com.calmefen.www.app.uis.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.InflateException;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmefen.www.app.mvp.entity.AuctionInfoEntity;
import com.calmefen.www.app.mvp.entity.BgMoudleEntity;
import com.calmefen.www.app.adapters.PhotoPreviewAdapter;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import com.calmefen.www.app.mvp.entity.OrderEntity;
import com.calmefen.www.app.mvp.entity.RecommendArtTag;
import com.calmefen.www.app.mvp.entity.MyStateEntity;
import com.calmefen.www.app.mvp.entity.ShopEntity;
import com.calmefen.www.app.mvp.entity.SystemInfoEntity;
import com.calmefen.www.app.mvp.entity.UserTypeEntiry;
import com.calmefen.www.app.mvp.entity.WorkWallBgEntity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.util.PreferenceUtils;
import testutil.LiteralAddressShadow;
import testutil.Server;
import testutil.SmsLogin;
import testutil.StubServerRunner;
import testutil.UiWait;

/**
 * Every activity registered in the manifest starts by its intent (minimal extras where its code needs them),
 * every fragment creates its view on a host activity, and every adapter's items inflate through its ViewHolder (a
 * RecyclerView adapter per view type, a ListView adapter per item), each view its code binds found: no required
 * binding missing, no resource missing, no view of the wrong type.
 */
@RunWith(StubServerRunner.class)
@Config(shadows = LiteralAddressShadow.class)
public class LayoutsInflateTest {
    /**
     * Gives access to the package manager, the cache directory and intent construction.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A binding, layout or resource fault in the cause chain, or null when the failure is of another kind. */
    private static Throwable layoutFault(Throwable e) {
        // Walks the whole cause chain, because setup and reflective newInstance wrap what a screen
        // throws. A ClassCastException from a bad binding may arrive inside a RuntimeException or
        // InvocationTargetException.
        for (Throwable t = e; t != null; t = t.getCause()) {
            // An IllegalStateException counts only when its message mentions "view";
            // String.valueOf turns a null message into text so contains does not throw.
            if (t instanceof Resources.NotFoundException || t instanceof InflateException || t instanceof ClassCastException
                    || (t instanceof IllegalStateException && String.valueOf(t.getMessage()).contains("view"))) {
                return t;
            }
        }
        return null;
    }

    private static void check(Map<String, String> faults) {
        // One line per faulting key. The TreeMap keeps keys sorted, so the single assertion lists
        // every fault at once.
        StringBuilder report = new StringBuilder();
        faults.forEach((k, v) -> report.append(k).append(": ").append(v).append('\n'));
        assertTrue(report.toString(), faults.isEmpty());
    }

    private static <T> T entity(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /** The intent a caller of this activity builds: its own factory with minimal values, or a plain one. */
    private Intent intentFor(Class<?> type) {
        // A background module whose frame of 550 by 700 at (100, 100) fits inside the 750 by 1000
        // canvas. Only WorkPublishActivity's intent uses it, though it is built on each call.
        BgMoudleEntity bg = new BgMoudleEntity();
        bg.setWidth("750");
        bg.setHeight("1000");
        bg.setFrame_x("100");
        bg.setFrame_y("100");
        bg.setFrame_w("550");
        bg.setFrame_h("700");
        bg.setIs_transparent("0");
        bg.setBg_url("");
        // Matched by simple name. An activity not listed gets an intent with no extras, as a
        // caller with nothing to pass would build.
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
        // Signed in first, because many screens read the current user as they start. The saved
        // shop under extra_uid serves screens that read a store uid.
        SmsLogin.as("13700000801");
        PreferenceUtils.putObject(app, "extra_uid", entity("{store:{uid:'1'}}", ShopEntity.class));
        Map<String, String> faults = new TreeMap<>();
        // The activities come from the app's manifest through the package manager, so newly
        // registered screens are picked up without changes here.
        for (ActivityInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            try {
                // Any throw during start-up is recorded and the sweep moves on to the next
                // activity.
                Robolectric.buildActivity(type, intentFor(type)).setup();
            } catch (Throwable e) {
                Throwable fault = layoutFault(e);
                // Failures not traced to a layout are still recorded, marked "(other)", so every
                // failing activity shows up in the report.
                faults.put(type.getSimpleName(), fault == null ? "(other) " + e : fault.toString());
            }
            UiWait.run(0);
        }
        check(faults);
    }

    /**
     * One constructor argument. The host goes wherever the parameter accepts it, which covers
     * Context and Object; a List or Collection gets an empty ArrayList and a Map an empty HashMap.
     * A String gets the empty string and primitives get false or zero. An app class gets its
     * public no-arg constructor, and anything else gets null.
     */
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
        // A parameter typed as a RecyclerView adapter is built the same way, recursively.
        if (RecyclerView.Adapter.class.isAssignableFrom(p)) return newAdapter(p, host);
        try {
            // Only the app's own classes are constructed; a failing constructor yields null
            // instead of aborting.
            return p.getName().startsWith("com.calmefen") ? p.getConstructor().newInstance() : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The adapter as its screen builds it: its first constructor that accepts a context, empty lists and plain values. */
    private static RecyclerView.Adapter<?> newAdapter(Class<?> type, Activity host) {
        // Constructors are tried in the order reflection returns them, and the first one that
        // succeeds wins.
        for (Constructor<?> c : type.getDeclaredConstructors()) {
            Object[] args = new Object[c.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                args[i] = arg(c.getParameterTypes()[i], host);
            }
            try {
                // Opens private and package-private constructors too.
                c.setAccessible(true);
                return (RecyclerView.Adapter<?>) c.newInstance(args);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // the next constructor
            }
        }
        // No constructor worked; the caller records "(not constructed)".
        return null;
    }

    /** Item view types the adapter may ask for: 0 to 12 and its own int constants. */
    private static Set<Integer> viewTypes(Class<?> type) throws IllegalAccessException {
        // The TreeSet drops duplicates. A constant equal to 3 adds nothing, while a constant of
        // 100 adds a fourteenth type.
        Set<Integer> types = new TreeSet<>();
        for (int i = 0; i <= 12; i++) types.add(i);
        for (Field f : type.getDeclaredFields()) {
            // Reads every static int field, final or not, at its current value.
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) {
                f.setAccessible(true);
                types.add(f.getInt(null));
            }
        }
        return types;
    }

    @Test
    public void everyAdapterItemInflates() throws Exception {
        // A plain screen serves as context. The RecyclerView parent has a layout manager, because
        // onCreateViewHolder inflates item layouts against it.
        Activity host = Robolectric.buildActivity(AboutUs.class).setup().get();
        RecyclerView parent = new RecyclerView(host);
        parent.setLayoutManager(new LinearLayoutManager(host));
        Map<String, String> faults = new TreeMap<>();
        String pkg = "com.calmefen.www.app.adapters.";
        // Lists only the adapters package directory; if target/classes lacks it, list() returns
        // null and the loop throws.
        for (String file : new File("target/classes/" + pkg.replace('.', '/')).list()) {
            // Skips nested and anonymous classes and files that are not classes; the substring
            // then cuts the six characters of ".class".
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
                    // Every candidate type is tried, but only layout faults are recorded. An
                    // adapter that throws something else for a type it does not know is passed
                    // over.
                    adapter.onCreateViewHolder(parent, viewType);
                } catch (Throwable e) {
                    Throwable fault = layoutFault(e);
                    if (fault != null) faults.put(type.getSimpleName() + " type " + viewType, fault.toString());
                }
            }
        }
        check(faults);
    }

    /** The app's own classes (those with a source in src/main/java), inner ones included, anonymous ones left out. */
    private static List<Class<?>> appClasses() throws Exception {
        // A relative path, so the test must run from the module directory.
        Path classes = Paths.get("target/classes");
        try (Stream<Path> files = Files.walk(classes)) {
            List<Class<?>> found = new ArrayList<>();
            // Turns paths into binary names without ".class", drops names with $ followed by a
            // digit (anonymous and local classes such as Foo$1), and sorts them for a stable
            // order.
            for (String name : files.map(f -> classes.relativize(f).toString()).filter(f -> f.endsWith(".class"))
                    .map(f -> f.substring(0, f.length() - 6)).filter(f -> !f.matches(".*\\$\\d.*")).sorted()
                    .collect(Collectors.toList())) {
                // Checks for the top-level class's source file, so generated classes with no file
                // under src/main/java, such as R, are left out.
                String outer = name.contains("$") ? name.substring(0, name.indexOf('$')) : name;
                if (new File("src/main/java/" + outer + ".java").exists()) {
                    // Slashes become dots while $ stays, which is the form Class.forName expects
                    // for nested classes.
                    found.add(Class.forName(name.replace('/', '.')));
                }
            }
            return found;
        }
    }

    /** The host a fragment's code casts its activity to while creating its view; any other's is a plain screen. */
    private static Class<? extends Activity> hostOf(Class<?> fragment) {
        // Fragments not named here get AboutUs as a plain host.
        switch (fragment.getSimpleName()) {
            case "HomeFragment": case "IndexMessageFragment": case "MyFragment": case "NewestFragment":
            case "WorkListFragment": return MainActivity.class;
            case "GalleryFillFragment": case "GalleryInfoSHowFragment": return GalleryRequestActivity.class;
            case "SearchAllFragment": return SearchNewActivity.class;
            case "WorkCommentListFragment": return NewWorkDetailActivity.class;
            case "WorkListItemFragment": return WorkListActivity.class;
            default: return AboutUs.class;
        }
    }

    /** The arguments the fragments' callers put, one value each (a caller puts only its fragment's keys). */
    private static Bundle fragmentArguments() {
        // Every caller's keys go into one bundle, and each fragment reads only the ones it uses.
        Bundle args = new Bundle();
        for (String[] kv : new String[][]{{"extra_list_type", "2"}, {"extra_auction_status", "1"}, {"extra_auction_type", "1"},
                {"college_type", "college_course"}, {"course_type", "type_course"}, {"extra_posetion", "0"}, {"extra_tid", "1"},
                {"extra_onclassname", "油画"}, {SearchNewActivity.EXTRA_WORDS, "山水"}, {"extra_uid", "1"},
                {"extra_object_type", "1"}, {"promoteId", "1"}, {"extra_last_index", "0"}, {"extra_tag_id", "1"},
                {"extra_show_text", "简介"}, {"extra_twoclassTag", "1"}}) {
            args.putString(kv[0], kv[1]);
        }
        args.putInt("type", 3);
        // Made through sample and Gson, so the tag entity's fields are set instead of null.
        args.putSerializable("extra_tag", entity(sample(HomeTagsEntity.TagsBeanX.class, "1", 0).toString(),
                HomeTagsEntity.TagsBeanX.class));
        args.putSerializable("extra_tag_arts", entity(sample(RecommendArtTag.class, "1", 0).toString(), RecommendArtTag.class));
        return args;
    }

    /** The fragment as its callers make it: its own factory where it has one, else its constructor. */
    private static Fragment newFragment(Class<?> type) throws ReflectiveOperationException {
        // Takes the first static no-argument method that returns a Fragment, in the order
        // reflection lists methods.
        for (Method m : type.getDeclaredMethods()) {
            if (Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 0
                    && Fragment.class.isAssignableFrom(m.getReturnType())) {
                m.setAccessible(true);
                return (Fragment) m.invoke(null);
            }
        }
        // Otherwise the no-arg constructor; if there is none, the NoSuchMethodException is
        // recorded as an "(other)" fault.
        Constructor<?> c = type.getDeclaredConstructor();
        c.setAccessible(true);
        return (Fragment) c.newInstance();
    }

    @Test
    public void everyFragmentCreatesItsView() throws Exception {
        SmsLogin.as("13700000802");
        PreferenceUtils.putObject(app, "extra_uid", entity("{store:{uid:'1'}}", ShopEntity.class));
        Map<String, String> faults = new TreeMap<>();
        for (Class<?> type : appClasses()) {
            if (!Fragment.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) continue;
            Class<? extends Activity> hostType = hostOf(type);
            // The host starts with the same intent its activity test uses.
            ActivityController<? extends Activity> host = Robolectric.buildActivity(hostType, intentFor(hostType)).setup();
            try {
                Fragment fragment = newFragment(type);
                // A factory-made fragment keeps the arguments it set; only argument-less fragments
                // get the shared bundle.
                if (fragment.getArguments() == null) fragment.setArguments(fragmentArguments());
                FragmentManager manager = ((FragmentActivity) host.get()).getSupportFragmentManager();
                if (!fragment.isAdded()) { // a factory keeping one instance gives the one its host already shows
                    manager.beginTransaction().add(android.R.id.content, fragment, "checked").commitNow();
                }
                UiWait.run(0);
                // Adding the fragment succeeded, but onCreateView gave no view.
                if (fragment.getView() == null) {
                    faults.put(type.getSimpleName(), "(no view created)");
                }
            } catch (Throwable e) {
                Throwable fault = layoutFault(e);
                faults.put(type.getSimpleName(), fault == null ? "(other) " + e : fault.toString());
            }
            // The host is torn down after each fragment, so fragments do not pile up on one
            // screen.
            host.pause().stop().destroy();
            UiWait.run(0);
        }
        check(faults);
    }

    /**
     * Minimal JSON for a value of this type: text and numbers as given, false, a list of one such element and an
     * entity with each of its fields so (to a few levels), for Gson to make the app's objects from.
     */
    private static JsonElement sample(Type type, String value, int depth) {
        // A wildcard such as ? extends Item is read as its bound, Item.
        if (type instanceof WildcardType) type = ((WildcardType) type).getUpperBounds()[0];
        // A parameterized type becomes its raw class. Type variables and anything else count as
        // Object, which yields the text value.
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (raw == String.class || raw == Object.class || raw == CharSequence.class) return new JsonPrimitive(value);
        // Evaluates as (primitive and not boolean) or Number, so int, long, char and Integer all
        // take the value parsed as an int: "1" gives 1 and "0" gives 0.
        if (raw.isPrimitive() && raw != boolean.class || Number.class.isAssignableFrom(raw)) {
            return new JsonPrimitive(Integer.parseInt(value));
        }
        if (raw == boolean.class || raw == Boolean.class) return new JsonPrimitive(false);
        // Past depth 3 the value is null, which stops recursion in entities that contain their own
        // type; arrays and maps are also null.
        if (depth > 3 || raw.isArray() || Map.class.isAssignableFrom(raw)) return JsonNull.INSTANCE;
        // A list holds one element built from its type argument; a raw list stays empty.
        if (Collection.class.isAssignableFrom(raw)) {
            JsonArray list = new JsonArray();
            if (type instanceof ParameterizedType) {
                list.add(sample(((ParameterizedType) type).getActualTypeArguments()[0], value, depth + 1));
            }
            return list;
        }
        // Library, framework, interface and enum types are left null instead of being given an
        // object shape.
        if (raw.getName().startsWith("java") || raw.getName().startsWith("android") || raw.isInterface() || raw.isEnum()) {
            return JsonNull.INSTANCE;
        }
        JsonObject object = new JsonObject();
        // Climbs the superclasses, so inherited fields get values too.
        for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic()) continue;
                SerializedName name = f.getAnnotation(SerializedName.class);
                // Uses the @SerializedName key so Gson maps it back onto the field. With value
                // "1", a class with String title and List<Tag> tags becomes
                // {"title":"1","tags":[{…}]}.
                object.add(name == null ? f.getName() : name.value(), sample(f.getGenericType(), value, depth + 1));
            }
        }
        return object;
    }

    /** Two items of this type made with Gson: one with every text "1", one with every text "0". */
    @SuppressWarnings("unchecked")
    private static <T> List<T> items(Type element) {
        List<T> items = new ArrayList<>();
        if (element instanceof WildcardType) element = ((WildcardType) element).getUpperBounds()[0];
        for (String value : new String[]{"1", "0"}) {
            // The two items differ in every text and number ("1" against "0"), so fields compared
            // with either value take both branches across the pair.
            items.add((T) new Gson().fromJson(sample(element, value, 0), element));
        }
        return items;
    }

    private static Object listArg(Type type) {
        // A raw list parameter has no element type to sample, so it gets an empty list.
        return type instanceof ParameterizedType ? items(((ParameterizedType) type).getActualTypeArguments()[0]) : new ArrayList<>();
    }

    /** A ListView adapter as its screen builds it: its widest constructor, lists of two items, plain values. */
    private Object build(Class<?> type, Activity host, Object outer) {
        Constructor<?>[] constructors = type.getDeclaredConstructors();
        // Sorts by parameter count, largest first, so the constructor taking the most data is
        // tried first.
        Arrays.sort(constructors, (a, b) -> b.getParameterCount() - a.getParameterCount());
        for (Constructor<?> c : constructors) {
            Class<?>[] params = c.getParameterTypes();
            Type[] generic = c.getGenericParameterTypes();
            // For an inner Adapter(List<Item>), params can be [Outer, List] while generic is
            // [List], giving shift 1.
            int shift = params.length - generic.length; // an inner class's outer instance has no generic type
            Object[] args = new Object[params.length];
            for (int i = 0; i < args.length; i++) {
                Class<?> p = params[i];
                // The outer instance fills the shifted positions, or position 0 when it fits the
                // parameter there.
                if (i < shift || outer != null && i == 0 && p.isInstance(outer)) args[i] = outer;
                else if (type == PhotoPreviewAdapter.class && i == 0) args[i] = items(OrderEntity.ThumbsBean.class);
                else if (List.class.isAssignableFrom(p)) args[i] = listArg(generic[i - shift]);
                else if (p == String.class) args[i] = "1";
                else if (p == int.class) args[i] = 1;
                else args[i] = arg(p, host);
            }
            try {
                c.setAccessible(true);
                return c.newInstance(args);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // the next constructor
            }
        }
        return null;
    }

    /** Gives an adapter built empty its items: through its own list setter, or the list fields its outer class shows. */
    private static void fill(BaseAdapter adapter, Object outer) throws ReflectiveOperationException {
        for (Method m : adapter.getClass().getMethods()) {
            // Only public methods declared on the adapter class itself are used. getCount is
            // re-checked before each one, so once a setter has given items, no further setter is
            // called.
            if (adapter.getCount() == 0 && m.getParameterCount() == 1 && List.class.isAssignableFrom(m.getParameterTypes()[0])
                    && m.getDeclaringClass() == adapter.getClass()) {
                m.invoke(adapter, listArg(m.getGenericParameterTypes()[0]));
            }
        }
        // Items came from a setter, or there is no outer object whose lists could be filled.
        if (adapter.getCount() > 0 || outer == null) return;
        for (Field f : outer.getClass().getDeclaredFields()) {
            if (List.class.isAssignableFrom(f.getType()) && !Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                // Only null or empty lists of the outer are replaced, so lists the outer screen
                // loaded itself are kept.
                if (f.get(outer) == null || ((List<?>) f.get(outer)).isEmpty()) f.set(outer, listArg(f.getGenericType()));
            }
        }
    }

    @Test
    public void everyListAdapterItemInflates() throws Exception {
        SmsLogin.as("13700000803");
        // Saved so the shared list can be put back after the sweep.
        List<UserTypeEntiry> userTypes = ArtApplication.userTypes;
        ArtApplication.userTypes = items(UserTypeEntiry.class); // from the settings at start; the last one is left out
        Activity host = Robolectric.buildActivity(AboutUs.class).setup().get();
        ListView parent = new ListView(host);
        Map<String, String> faults = new TreeMap<>();
        for (Class<?> type : appClasses()) {
            if (!BaseAdapter.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) continue;
            // The name after the package keeps $ for nested classes, e.g. "Outer$Inner".
            String name = type.getName().substring(type.getName().lastIndexOf('.') + 1);
            try {
                Object outer = null;
                // A non-static inner adapter needs an outer instance. An activity outer is started
                // with its intentFor intent, and any other outer is built like an adapter with no
                // outer of its own.
                if (type.getEnclosingClass() != null && !Modifier.isStatic(type.getModifiers())) {
                    Class<?> outerType = type.getEnclosingClass();
                    outer = Activity.class.isAssignableFrom(outerType)
                            ? Robolectric.buildActivity(outerType.asSubclass(Activity.class), intentFor(outerType)).setup().get()
                            : build(outerType, host, null);
                }
                BaseAdapter adapter = (BaseAdapter) build(type, host, outer);
                if (adapter == null) {
                    faults.put(name, "(not constructed)");
                    continue;
                }
                fill(adapter, outer);
                Set<Integer> shown = new TreeSet<>();
                // Only the first position of each view type gets a view, so each type is inflated
                // once.
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (shown.add(adapter.getItemViewType(i))) {
                        View item = adapter.getView(i, null, parent);
                        if (item == null) faults.put(name + " item " + i, "(no view)");
                    }
                }
                // Fails when fewer types showed than the adapter declares, or when it had no
                // items. With getViewTypeCount of 2 and every item of type 0, the entry reads
                // "(view types shown: [0] of 2)".
                if (shown.size() < adapter.getViewTypeCount() || shown.isEmpty()) {
                    faults.put(name, "(view types shown: " + shown + " of " + adapter.getViewTypeCount() + ")");
                }
            } catch (Throwable e) {
                Throwable fault = layoutFault(e);
                faults.put(name, fault == null ? "(other) " + e : fault.toString());
            }
            UiWait.run(0);
        }
        // Puts back the list saved before the sweep.
        ArtApplication.userTypes = userTypes;
        check(faults);
    }
}

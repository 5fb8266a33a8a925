package testutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.calmefen.www.app.R;
import com.calmefen.www.app.mvp.entity.HomeTagsEntity;
import com.calmefen.www.app.uis.activity.CustomTagsActivity;
import com.calmefen.www.app.uis.activity.WorkSelectTagActivity1;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** A custom tag as the publish screens add one: their tag picker's 自定义 tile opens the custom tag screen. */
public final class CustomTags {
    private CustomTags() {
    }

    /**
     * On the tag picker that the screen started with this intent, the 自定义 tile shows the word 自定义; tapped, its screen
     * refuses an empty name (请输入标签名称), then adds this name (tags/add), and the result goes back to the screen.
     */
    public static void add(Activity screen, Intent picker, String name) {
        WorkSelectTagActivity1 categories = Robolectric.buildActivity(WorkSelectTagActivity1.class, picker).setup().get();
        GridView grid = categories.findViewById(R.id.grid_view);
        assertTrue("categories listed", UiWait.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0, 5000));
        int tile = grid.getAdapter().getCount() - 1;
        assertEquals("custom", ((HomeTagsEntity.TagsBeanX) grid.getAdapter().getItem(tile)).getId());
        View view = grid.getAdapter().getView(tile, null, grid);
        assertEquals(List.of("自定义"), shownTexts(view));
        grid.performItemClick(view, tile, tile);
        Intent request = shadowOf(categories).getNextStartedActivity();
        CustomTagsActivity custom = Robolectric.buildActivity(CustomTagsActivity.class, request).setup().get();
        Tap.on(custom.findViewById(R.id.tvSureAddTag));
        assertEquals("请输入标签名称", ToastText.latest());
        ((EditText) custom.findViewById(R.id.edt_tags_name)).setText(name);
        Tap.on(custom.findViewById(R.id.tvSureAddTag));
        assertTrue(name + " added", UiWait.until(custom::isFinishing, 5000));
        shadowOf(categories).receiveResult(request, shadowOf(custom).getResultCode(), shadowOf(custom).getResultIntent());
        assertTrue(categories.isFinishing());
        shadowOf(screen).receiveResult(picker, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
    }

    /** The texts a user sees in this view: its shown TextViews', in order. */
    private static List<String> shownTexts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}

package testutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** A finger's pulls on a paged list: a pull-down from its top (the mirror of Tap.pullUp), and paging to its end. */
public final class Pull {
    private Pull() {
    }

    public static void down(PullToRefreshBase<?> list) {
        list.getRefreshableView().scrollBy(0, -100000);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 200; y <= 1500; y += 100) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 1500, 0));
    }

    /**
     * Pages a list from its first page (of size rows) to the server's end, as a finger pulls it: shown must give the
     * rows the list shows. Each pull-up adds the next page of all below, in its order, none repeated; a pull past the
     * end leaves the list as it is; a pull-down shows the first page again.
     */
    public static void pages(PullToRefreshBase<?> list, List<String> all, int size, Supplier<List<String>> shown) {
        for (int n = size; ; n += size) {
            List<String> expected = all.subList(0, Math.min(n, all.size()));
            UiWait.until(() -> shown.get().size() >= expected.size(), 5000);
            assertTrue(UiWait.requestsAnswered(5000));
            assertEquals(expected, shown.get());
            if (expected.size() == all.size()) {
                break;
            }
            up(list);
        }
        up(list);
        assertTrue(UiWait.requestsAnswered(5000));
        assertEquals("past the end", all, shown.get());
        down(list);
        assertTrue(UiWait.requestsAnswered(5000));
        assertEquals("the first page again", all.subList(0, size), shown.get());
    }

    /** The text (of the view with this id) that each row of a list view shows, in the list's order. */
    public static List<String> rows(ListView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); list.getAdapter() != null && i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Tap.pullUp, a list view first laid out as tall as its rows, so that its last row is on screen. */
    private static void up(PullToRefreshBase<?> list) {
        if (list.getRefreshableView() instanceof ListView) {
            ListView rows = (ListView) list.getRefreshableView();
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 20000);
        }
        Tap.pullUp(list);
    }
}

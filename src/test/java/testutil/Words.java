package testutil;

import static org.junit.Assert.assertNotNull;

import android.view.View;

/** A finger's tap on what a user reads: the text shown under a view (a row, a dialog's window), found by its word. */
public final class Words {
    private Words() {
    }

    /** Finds the word under view and taps it with Tap.touch; fails where no view shows the word. */
    public static void touch(View view, String word) {
        View shown = Views.withText(view, word);
        assertNotNull("no " + word + " shown", shown);
        Tap.touch(shown);
    }
}

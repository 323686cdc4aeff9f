/*
 * Robolectric tests of the Favourites screen, reached as a user reaches it: phrases are saved from
 * Sentence and then its star is tapped. They check the listed rows, that tapping a row shows and
 * speaks its Amharic, that a long press deletes just that row with a toast, and that the delete
 * button shows a hint dialog.
 */
package english.to.amharic.translator;

import static english.to.amharic.translator.Screens.next;
import static english.to.amharic.translator.Screens.row;
import static english.to.amharic.translator.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Before
    public void english() {
        // lang is static and outlives each test, so a switch made in another test would otherwise
        // carry into this one.
        MainActivity.lang = "eng";
    }

    /** Saves the first two phrases of "Hello and goodbye" from Sentence, then opens Favourites. */
    private static Favourites openWithTwoSaved() {
        Sentence sentence = SentenceTest.open(0, 0);
        for (int i = 0; i < 2; i++) {
            // starcheck acts on the phrase tapped last, so each tap must come before its click.
            tap(sentence.listview, i);
            sentence.starcheck.performClick();
        }
        sentence.star.performClick();
        return next(sentence, Favourites.class);
    }

    @Test
    public void listsSavedAndTapSpeaksTranslationAndCancelClearsIt() {
        Favourites favourites = openWithTwoSaved();
        assertEquals(2, favourites.listview.getCount());
        assertEquals("Hello", row(favourites.listview, 0, R.id.tv_product_name));
        assertEquals("Good morning", row(favourites.listview, 1, R.id.tv_product_name));
        tap(favourites.listview, 1);
        assertEquals("እንደምን አደሩ", favourites.dub.getText().toString());
        // With lang at "eng" the Amharic description is what gets spoken.
        assertEquals("እንደምን አደሩ", shadowOf(favourites.t1).getLastSpokenText());
        favourites.cancel1.performClick();
        assertEquals("", favourites.dub.getText().toString());
    }

    @Test
    public void longPressDeletesThatEntryOnly() {
        Favourites favourites = openWithTwoSaved();
        View first = favourites.listview.getChildAt(0);
        // The press is aimed at the centre of the first row.
        float x = first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        favourites.listview.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idles the main looper past the tap timeout plus the long-press timeout, with 500 ms to
        // spare, so the long press fires before the finger is lifted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 500));
        favourites.listview.dispatchTouchEvent(
                MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work posted by the long press, such as the toast and the list refresh, before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Deleted from favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(1, favourites.listview.getCount());
        assertEquals("Good morning", row(favourites.listview, 0, R.id.tv_product_name));
        assertEquals("", favourites.dub.getText().toString());
        // A long press deletes without speaking, so nothing has been spoken at all.
        assertNull(shadowOf(favourites.t1).getLastSpokenText());
    }

    @Test
    public void delShowsHowToDelete() {
        Favourites favourites = openWithTwoSaved();
        favourites.del.performClick();
        assertEquals("Long press on the Word to delete it",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}

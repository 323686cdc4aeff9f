/*
 * Robolectric tests of the Sentence screen, opened from the launcher by tapping a category and
 * then a sub-category through the shared open helper, which FavouritesTest also uses. They check
 * that each sub-category lists its own phrases, that tapping a phrase shows and speaks its
 * Amharic, that the star icon tracks whether the phrase is saved, that the music button speaks
 * again and cancel clears the text, and that the star opens Favourites.
 */
package english.to.amharic.translator;

import static english.to.amharic.translator.Screens.next;
import static english.to.amharic.translator.Screens.row;
import static english.to.amharic.translator.Screens.start;
import static english.to.amharic.translator.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import english.to.amharic.translator.database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SentenceTest {

    @Before
    public void english() {
        MainActivity.lang = "eng";
    }

    /** From the launcher: the top-level category, then its sub-category, as a user taps them. */
    static Sentence open(int category, int subCategory) {
        // category and subCategory are list positions: 0 and 1 pick "Greetings" and "Travel", and
        // then a cell of that category's grid.
        MainActivity main = start(MainActivity.class);
        tap(main.categories, category);
        Conversations conversations = next(main, Conversations.class);
        tap(conversations.gridview, subCategory);
        return next(conversations, Sentence.class);
    }

    @Test
    public void tappedSubCategoryListsItsOwnPhrases() {
        Sentence greetings = open(0, 1);
        assertEquals("Getting to know", greetings.title.getText().toString());
        // "Getting to know" holds three phrases, and "Shopping" below does as well.
        assertEquals(3, greetings.listview.getCount());
        assertEquals("What is your name?", row(greetings.listview, 0, R.id.tv_product_name));

        Sentence travel = open(1, 1);
        assertEquals("Shopping", travel.title.getText().toString());
        assertEquals(3, travel.listview.getCount());
        assertEquals("How much is it?", row(travel.listview, 0, R.id.tv_product_name));
    }

    @Test
    public void phraseTapShowsAndSpeaksAmharicAndStarShowsSaved() {
        // Saved before the screen opens, so tapping that phrase finds it already a favourite.
        new DatabaseHelper(start(MainActivity.class)).insertIntoDatabase("Good morning", "እንደምን አደሩ");
        Sentence sentence = open(0, 0);
        tap(sentence.listview, 0);
        assertEquals("ሰላም", sentence.dub.getText().toString());
        assertEquals("ሰላም", shadowOf(sentence.t1).getLastSpokenText());
        // The tag records which star drawable is shown: empty for a phrase not saved, full for a
        // saved one.
        assertEquals(R.drawable.star_empty, sentence.starcheck.getTag());
        tap(sentence.listview, 1);
        assertEquals(R.drawable.star_fill, sentence.starcheck.getTag());
    }

    @Test
    public void starcheckSavesThenRemovesFavourite() {
        Sentence sentence = open(1, 0);
        sentence.starcheck.performClick(); // no phrase tapped yet: nothing happens
        assertEquals("[]", new DatabaseHelper(sentence).getData1().toString());
        tap(sentence.listview, 0);
        sentence.starcheck.performClick();
        assertEquals("Saved to favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.star_fill, sentence.starcheck.getTag());
        assertEquals("[Where is the hotel?]", new DatabaseHelper(sentence).getData1().toString());

        // A second click on the same phrase removes it again, emptying the favourites.
        sentence.starcheck.performClick();
        assertEquals(R.drawable.star_empty, sentence.starcheck.getTag());
        assertEquals("[]", new DatabaseHelper(sentence).getData1().toString());
    }

    @Test
    public void musicSpeaksTranslationAgainAndCancelClearsIt() {
        Sentence sentence = open(1, 1);
        tap(sentence.listview, 2);
        // Cleared so that the check below sees only what the music button speaks, not the earlier
        // tap.
        shadowOf(sentence.t1).clearLastSpokenText();
        sentence.music.performClick();
        assertEquals("ውሃ እፈልጋለሁ", shadowOf(sentence.t1).getLastSpokenText());
        sentence.cancel1.performClick();
        assertEquals("", sentence.dub.getText().toString());
    }

    @Test
    public void starOpensFavourites() {
        Sentence sentence = open(0, 0);
        sentence.star.performClick();
        // next throws AssertionError unless the screen started last is Favourites, so reaching its
        // end is the check.
        next(sentence, Favourites.class);
    }
}

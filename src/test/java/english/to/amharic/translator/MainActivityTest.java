/*
 * Robolectric tests of the launcher screen. They check that a first start copies both databases
 * and lists the categories, that saved favourites and added words survive a second start, how the
 * search filters and what a tapped result shows and speaks, and that the language switch reaches
 * screens opened after it. Every test first resets the static lang to "eng".
 */
package english.to.amharic.translator;

import static english.to.amharic.translator.Screens.next;
import static english.to.amharic.translator.Screens.row;
import static english.to.amharic.translator.Screens.start;
import static english.to.amharic.translator.Screens.tap;
import static english.to.amharic.translator.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.TextView;

import english.to.amharic.translator.adapter.ListProductAdapter;
import english.to.amharic.translator.database.DatabaseHelper;
import english.to.amharic.translator.database.DatabaseHelper1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void english() {
        MainActivity.lang = "eng";
    }

    @Test
    public void firstStartCopiesBothDatabasesAndListsCategories() {
        MainActivity main = start(MainActivity.class);
        assertTrue(main.getDatabasePath(DatabaseHelper.DBNAME).exists());
        assertTrue(main.getDatabasePath(DatabaseHelper1.DBNAME1).exists());
        // The bundled category database holds exactly these two top-level categories.
        assertEquals(2, main.categories.getCount());
        assertEquals("Greetings", main.categories.getItemAtPosition(0));
        assertEquals("Travel", main.categories.getItemAtPosition(1));
    }

    @Test
    public void secondStartKeepsFavouriteSavedBefore() {
        MainActivity main = start(MainActivity.class);
        new DatabaseHelper(main).insertIntoDatabase("Hello", "ሰላም");
        // The second start finds the database file already present and skips the copy, so the
        // favourite saved above is still there.
        start(MainActivity.class);
        assertEquals("[Hello]", new DatabaseHelper(main).getData1().toString());
    }

    @Test
    public void addedWordIsFoundBySearch() throws Exception {
        // A fresh start is needed so the activity reads the dictionary again, now holding the new
        // word.
        new DatabaseHelper(start(MainActivity.class)).insertnewwords("tea", "ሻይ");
        MainActivity main = start(MainActivity.class);
        // Upper-case "TE" still finds "tea", so the search ignores case.
        type(main.search, "TE");
        assertEquals("tea", row(main.results, 0, R.id.tv_product_name));
        tap(main.results, 0);
        assertEquals("ሻይ", main.dub.getText().toString());
    }

    @Test
    public void searchListsOnlyWordsByPrefixAndTapSpeaksAmharic() throws Exception {
        ListProductAdapter.mProductList1 = null; // as on a fresh start, before any results
        MainActivity main = start(MainActivity.class);
        // An empty query shows no rows at all, not the whole dictionary.
        type(main.search, "");
        assertEquals(0, main.results.getCount());
        type(main.search, "ho");
        assertEquals(1, main.results.getCount());
        assertEquals("house", row(main.results, 0, R.id.tv_product_name));
        tap(main.results, 0);
        assertEquals("ቤት", main.dub.getText().toString());
        assertEquals("ቤት", shadowOf(main.t1).getLastSpokenText());
    }

    @Test
    public void wordNotInDictionaryIsEchoed() throws Exception {
        MainActivity main = start(MainActivity.class);
        type(main.search, "zebra");
        // A word missing from the dictionary still shows up, as a row of its own text.
        assertEquals("zebra", row(main.results, 0, R.id.tv_product_name));
    }

    @Test
    public void switchSearchesAmharicAndLaterScreensSpeakEnglish() throws Exception {
        MainActivity main = start(MainActivity.class);
        main.switchLang.performClick();
        assertEquals("Amharic → English", main.switchLang.getText().toString());
        type(main.search, "ው");
        // After the switch the search matches the Amharic, and the rows show the description field
        // rather than the name.
        assertEquals("ውሃ", row(main.results, 0, R.id.tv_product_description));
        tap(main.results, 0);
        assertEquals("water", main.dub.getText().toString());
        assertEquals("water", shadowOf(main.t1).getLastSpokenText());

        // lang is static, so Conversations and Sentence, built after the switch, show Amharic rows
        // and speak English too.
        tap(main.categories, 0);
        Conversations conversations = next(main, Conversations.class);
        tap(conversations.gridview, 0);
        Sentence sentence = next(conversations, Sentence.class);
        assertEquals("ሰላም", row(sentence.listview, 0, R.id.tv_product_description));
        tap(sentence.listview, 0);
        assertEquals("Hello", sentence.dub.getText().toString());
        assertEquals("Hello", shadowOf(sentence.t1).getLastSpokenText());
    }

    @Test
    public void categoryTapOpensItsSubCategories() {
        MainActivity main = start(MainActivity.class);
        tap(main.categories, 1);
        Conversations conversations = next(main, Conversations.class);
        // The title travels as the "title" extra, taken from the tapped category's name.
        assertEquals("Travel", conversations.title.getText().toString());
        GridView grid = conversations.gridview;
        assertEquals(2, grid.getCount());
        assertEquals("Directions", row(grid, 0, R.id.txt));
        assertEquals("Shopping", row(grid, 1, R.id.txt));
    }
}

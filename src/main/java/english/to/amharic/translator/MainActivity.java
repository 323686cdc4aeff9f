/*
 * Runs the launcher screen. On create it copies the two bundled databases into the app's database
 * folder if they are absent, opens a helper on each, fills the category list from DatabaseHelper1
 * and the search results from DatabaseHelper through a filterable ListProductAdapter. Typing
 * filters the results, and tapping one shows and speaks the translation in the direction held by
 * the static lang. Tapping a category starts Conversations with the tapped position and title. The
 * switch button flips lang, relabels itself and rebuilds the adapter, and onResume reports a
 * screen view to the analytics tracker.
 */
package english.to.amharic.translator;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import english.to.amharic.translator.adapter.ListProductAdapter;
import english.to.amharic.translator.database.DatabaseHelper;
import english.to.amharic.translator.database.DatabaseHelper1;
import english.to.amharic.translator.model.Product;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The launcher screen: the top-level categories, the dictionary search, and the switch between
 * English to Amharic and Amharic to English.
 */
public class MainActivity extends FragmentActivity {
    /**
     * "eng" translates English to Amharic, "spa" Amharic to English. Other screens copy it when
     * they are built, so a switch reaches the screens opened after it.
     */
    public static String lang = "eng";
    ListView categories, results;
    EditText search;
    TextView dub;
    Button switchLang;
    /**
     * Built in onCreate; its language is set when it finishes starting and set again on every
     * result tap, and onDestroy shuts it down.
     */
    TextToSpeech t1;
    private DatabaseHelper mDBHelper;
    private DatabaseHelper1 mDBHelper1;
    /**
     * Kept so that the switch can build a fresh adapter over the same rows without reading the
     * database again.
     */
    private List<Product> mProductList;
    private ListProductAdapter adapter;
    private Tracker mTracker;
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * The screen name that onResume hands to the tracker on every resume.
     */
    private String appname = "Main screen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The cast holds only while the manifest names GoogleAnalyticsApplication as the
        // application class; any other class throws ClassCastException here at start.
        GoogleAnalyticsApplication application = (GoogleAnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        // The helpers open the files where they are, so these must be in place before any reads.
        copyDatabase(DatabaseHelper.DBNAME);
        copyDatabase(DatabaseHelper1.DBNAME1);
        mDBHelper = new DatabaseHelper(this);
        mDBHelper1 = new DatabaseHelper1(this);

        categories = (ListView) findViewById(R.id.categories);
        results = (ListView) findViewById(R.id.results);
        search = (EditText) findViewById(R.id.search);
        dub = (TextView) findViewById(R.id.dub);
        switchLang = (Button) findViewById(R.id.switch_lang);
        // lang is static and may already be "spa" from an earlier switch, so the label is taken
        // from it rather than from the layout.
        showLang();

        // Also fills DatabaseHelper1.intlist, which Conversations reads by the tapped position.
        final ArrayList<String> names = mDBHelper1.getListProduct();
        categories.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        categories.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, Conversations.class);
                intent.putExtra("position", position);
                // names is the same list the adapter shows, so the title always matches the tapped
                // row.
                intent.putExtra("title", names.get(position));
                startActivity(intent);
            }
        });

        // The whole dictionary; the adapter narrows what it shows as the search text changes.
        mProductList = mDBHelper.getListProduct();
        adapter = new ListProductAdapter(this, mProductList);
        results.setAdapter(adapter);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter casts the constraint to String when nothing matches.
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        t1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Starting the engine is asynchronous; Amharic is chosen only if it did not fail,
                // and the tap handler sets the language again anyway.
                if (status != TextToSpeech.ERROR) {
                    t1.setLanguage(new Locale("am"));
                }
            }
        });
        results.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter, since after a search its rows differ from
                // mProductList, as the typed-then-tapped tests show.
                Product p = (Product) adapter.getItem(position);
                // "eng" shows and speaks the Amharic description, "spa" the English name; any
                // other value of lang leaves the screen and speech unchanged.
                if (lang.equals("eng")) {
                    dub.setText(p.getDescription());
                    t1.setLanguage(new Locale("am"));
                    // QUEUE_FLUSH drops whatever is still being spoken, so a quick second tap
                    // replaces the first.
                    t1.speak(p.getDescription(), TextToSpeech.QUEUE_FLUSH, null);
                } else if (lang.equals("spa")) {
                    dub.setText(p.getName());
                    t1.setLanguage(Locale.ENGLISH);
                    t1.speak(p.getName(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        switchLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any value other than "eng" becomes "eng", so the switch always ends on one of
                // the two known directions.
                lang = lang.equals("eng") ? "spa" : "eng";
                showLang();
                // The search adapter copies lang when it is built, so it is built anew.
                adapter = new ListProductAdapter(MainActivity.this, mProductList);
                results.setAdapter(adapter);
                // Clears the translation of the previous direction so it is not left beside rows
                // of the new one.
                dub.setText("");
                // Clearing the field refires the text watcher and so the filter; when the field is
                // already empty that step is skipped.
                if (search.length() > 0) {
                    search.setText("");
                }
            }
        });
    }

    private void showLang() {
        switchLang.setText(lang.equals("eng") ? R.string.lang_eng : R.string.lang_spa);
    }

    /**
     * Copies a database from the assets on the first start only, so that favourites and words
     * added since survive a restart.
     */
    private void copyDatabase(String name) {
        // An existing file is left as it is, so only a first start, or a start after the app's
        // data is cleared, copies from the assets.
        File file = getDatabasePath(name);
        if (file.exists()) {
            return;
        }
        // The databases folder may not exist yet on a first start, and FileOutputStream fails on a
        // missing folder.
        file.getParentFile().mkdirs();
        try (InputStream in = getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in chunks of at most 8192 bytes until read returns -1 at the end of the
            // asset.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Rethrown unchecked, so onCreate fails at once rather than opening a helper on a
            // missing file.
            throw new RuntimeException("Could not copy " + name, e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "Setting screen name: " + appname);
        // Runs on every resume, so returning from Conversations or another screen counts as a new
        // view of this one.
        mTracker.setScreenName(appname);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine before the activity goes; t1 is not used after this.
        t1.shutdown();
        super.onDestroy();
    }
}

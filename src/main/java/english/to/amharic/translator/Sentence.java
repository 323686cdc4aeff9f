/*
 * Shows the sentences of one category, chosen by the "position" extra, lets a tap show and speak a
 * sentence in the target language, and toggles that sentence in favourites. onCreate loads the
 * rows through DatabaseHelper1 and the favourites list through DatabaseHelper, then wires the
 * listeners. A list tap stores the tapped pair in english and amharic and sets starcheck's tag;
 * the starcheck click reads that tag and pair to insert or delete. The mode comes from
 * MainActivity.lang: "eng" shows and speaks the description with an "am" locale, and "spa" shows
 * and speaks the name in English.
 */
package english.to.amharic.translator;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import english.to.amharic.translator.adapter.ListProductAdapter1;
import english.to.amharic.translator.database.DatabaseHelper;
import english.to.amharic.translator.database.DatabaseHelper1;
import english.to.amharic.translator.model.Product;

import java.util.List;
import java.util.Locale;

public class Sentence extends FragmentActivity {
    ListView listview;
    TextView title;
    TextView dub;
    Button cancel1,star,music,starcheck;
    TextToSpeech t1;
    private List<Product> mProductList;
    private  ListProductAdapter1 adapter;
    private DatabaseHelper1 mDBHelper1;
    private DatabaseHelper mDBHelper;
    /**
     * Holds whatever mDBHelper.getData1() returns; a tapped sentence counts as a favourite when
     * its English name is in this list. It is public and static, so one list is shared by every
     * instance of this screen.
     */
    public static List<String> strlist;
    private static final String TAG = Sentence.class.getSimpleName();
    /**
     * amharic and english hold the description and name of the last tapped row, and the star
     * button saves or deletes exactly this pair.
     */
    String  amharic;
    String english;
    /**
     * Copied when the activity object is created, so a later change to MainActivity.lang does not
     * reach this screen until it is opened again. With any value other than "eng" or "spa", a tap
     * leaves dub, speech and the star untouched, and the speaker button says nothing.
     */
    String lang=MainActivity.lang;
    private Tracker mTracker;
    private String appname="Set of predefined final sentence screen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sentence);

        //google analytics
        GoogleAnalyticsApplication application = (GoogleAnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        mDBHelper1 = new DatabaseHelper1(this);
        listview = (ListView) findViewById(R.id.listview);
        title = (TextView) findViewById(R.id.title);
        dub = (TextView) findViewById(R.id.dub);
        cancel1 = (Button) findViewById(R.id.cancel1);
        star = (Button) findViewById(R.id.star);
        music = (Button) findViewById(R.id.music);
        starcheck = (Button) findViewById(R.id.starcheck);
        mDBHelper = new DatabaseHelper(this);
        strlist=mDBHelper.getData1();
        System.out.println(strlist);
        Intent intent = getIntent();
        // With no "position" extra the category index defaults to 0; refresh() reads the same
        // extras again.
        int position = intent.getIntExtra("position", 0);
        String titleText = getIntent().getStringExtra("title");
        title.setText(titleText);
        mProductList = mDBHelper1.getListProductsmallchild(position);
        System.out.println(mProductList);
        adapter = new ListProductAdapter1(this, mProductList);
        listview.setAdapter(adapter);
        // The engine starts asynchronously; onInit sets the Amharic locale only when startup did
        // not report ERROR, and each speaking path sets its locale again before it speaks.
        t1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                Locale.getAvailableLocales();

                if (status != TextToSpeech.ERROR) {
                    Locale loc = new Locale("am");
                    t1.setLanguage(loc);

                }
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    final int position, long id) {
                // Empties the previous list and re-reads it on each tap, so the star reflects
                // saves and deletes made since the screen opened.
                strlist.clear();
                strlist=mDBHelper.getData1();
                english = "";
                amharic = "";
                Product p = mProductList.get(position);
                english = p.getName();
                amharic = p.getDescription();
                // Both branches set starcheck's tag as well as its image, because the star click
                // handler decides from the tag, which stays null until a row is tapped in one of
                // these two modes.
                if (lang.equals("eng")) {
                    dub.setText(amharic);
                    Locale loc = new Locale("am");
                    t1.setLanguage(loc);
                        // QUEUE_FLUSH, so a new tap cuts off any speech still playing.
                        t1.speak(amharic, TextToSpeech.QUEUE_FLUSH, null);
                    if (strlist.contains(english)) {
                        starcheck.setBackgroundResource(R.drawable.star_fill);
                        starcheck.setTag(R.drawable.star_fill);
                    } else {
                        starcheck.setBackgroundResource(R.drawable.star_empty);
                        starcheck.setTag(R.drawable.star_empty);
                    }

                } else if (lang.equals("spa")) {
                    dub.setText(english);
                        t1.setLanguage(Locale.ENGLISH);
                        t1.speak(english, TextToSpeech.QUEUE_FLUSH, null);
                    if (strlist.contains(english)) {
                        starcheck.setBackgroundResource(R.drawable.star_fill);
                        starcheck.setTag(R.drawable.star_fill);
                    } else {
                        starcheck.setBackgroundResource(R.drawable.star_empty);
                        starcheck.setTag(R.drawable.star_empty);
                    }
                }
            }
        });
        cancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the shown text; english and amharic keep the last tapped pair, so
                // the star still acts on it.
                dub.setText("");
            }
        });
        star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(Sentence.this,Favourites.class);
                startActivity(in);
            }
        });
        music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Speaks whatever dub currently shows, so after cancel1 the engine is given an
                // empty string.
                if(lang.equals("eng")) {
                String toSpeak = String.valueOf(dub.getText());
                Locale loc = new Locale("am");
                t1.setLanguage(loc);
                t1.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
            }else if(lang.equals("spa")){
                    String toSpeak = String.valueOf(dub.getText());
                    t1.setLanguage(Locale.ENGLISH);
                    t1.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        starcheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No sentence tapped yet, so there is nothing to save or delete.
                if (view.getTag() == null) {
                    return;
                }
                // refresh() rebuilds the list and adapter from the intent extras before the
                // toggle, and it touches neither the tag nor the stored pair.
                refresh();
                int id = ((Integer)view.getTag()).intValue();

                // Example: a row whose name is not in strlist was tapped, so the tag is
                // star_empty; this click inserts the pair, fills the star and sets the tag to
                // star_fill, so the next click deletes it again.
                if (id == R.drawable.star_empty) {
                    System.out.println();
                    mDBHelper.insertIntoDatabase(english, amharic);

                    starcheck.setBackgroundResource(R.drawable.star_fill);
                    starcheck.setTag(R.drawable.star_fill);
                    toast();
                } else {
                    mDBHelper.delete(english, amharic);

                    starcheck.setBackgroundResource(R.drawable.star_empty);
                    starcheck.setTag(R.drawable.star_empty);
                    toast1();
                }
            }
        });

    }

    /**
     * Reloads the same category as onCreate and replaces mProductList, so later taps index into
     * the freshly loaded list.
     */
    private void refresh(){
        Intent intent = getIntent();
        int position = intent.getIntExtra("position", 0);
        String titleText = getIntent().getStringExtra("title");
        title.setText(titleText);
        mProductList = mDBHelper1.getListProductsmallchild(position);
        System.out.println(mProductList);
        adapter = new ListProductAdapter1(this, mProductList);
        listview.setAdapter(adapter);
    }

    private void toast() {
        Toast.makeText(this, "Saved to favourites", Toast.LENGTH_SHORT).show();
    }

    private void toast1() {
        Toast.makeText(this, "Deleted from favourites",Toast.LENGTH_SHORT).show();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Sends a screen-view hit on every resume, not only on first creation.
        Log.i(TAG, "Setting screen name: " + appname);
        mTracker.setScreenName(appname);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine created in onCreate before the activity is torn down.
        t1.shutdown();
        super.onDestroy();
    }
}

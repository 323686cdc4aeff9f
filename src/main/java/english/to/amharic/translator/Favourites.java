/*
 * Lists saved Product pairs from DatabaseHelper, speaks one on tap, and deletes one on long press.
 * A Product's name is the English side and its description the Amharic side. The lang value
 * captured from MainActivity picks which side is shown in dub and spoken. After a delete, load
 * re-reads the database and swaps in a new list and adapter, so later taps index the fresh list.
 * The text-to-speech engine is created in onCreate and released in onDestroy.
 */
package english.to.amharic.translator;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import english.to.amharic.translator.model.Product;

import java.util.List;
import java.util.Locale;

public class Favourites extends FragmentActivity {

    private DatabaseHelper mDBHelper;
    private ListProductAdapter1 adapter;

    /**
     * Static, so it outlives this activity and the listeners read whichever list load last stored.
     */
    public static List<Product> mProductListfavorites;
    ListView listview;
    TextView dub;
    Button cancel1,del;
    TextToSpeech t1;
    /**
     * Read once, when the activity object is created, so a later change to MainActivity.lang does
     * not affect a screen already open.
     */
    String lang =  MainActivity.lang;

    private Tracker mTracker;
    private static final String TAG = Favourites.class.getSimpleName();
    private String appname = "Favorites screen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_favourites);
        GoogleAnalyticsApplication application = (GoogleAnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();


        mDBHelper = new DatabaseHelper(this);

        listview = (ListView) findViewById(R.id.listview);
        dub = (TextView) findViewById(R.id.dub);
        cancel1 = (Button) findViewById(R.id.cancel1);
        del = (Button) findViewById(R.id.del);

        mProductListfavorites = mDBHelper.getData();

        // Create the adapter that will return a view for each item
        adapter = new ListProductAdapter1(this,mProductListfavorites );

        // Set the adapter
        listview.setAdapter(adapter);

        // Initialisation is asynchronous, and onInit sets the Amharic locale only when the engine
        // did not report ERROR.
        t1=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                Locale.getAvailableLocales();
                if(status != TextToSpeech.ERROR){
                    Locale loc = new Locale("am");
                    t1.setLanguage(loc);
                }
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {
                Product val = mProductListfavorites.get(position);
                String english = val.getName();
                String amharic = val.getDescription();

                // "eng" shows and speaks the Amharic side, "spa" the English side, and any other
                // value makes a tap do nothing. Each branch sets the locale again because the
                // previous tap may have switched it, and QUEUE_FLUSH drops queued speech so only
                // the latest row is heard.
                if(lang.equals("eng"))
                {
                    dub.setText(amharic);
                    Locale loc = new Locale("am");
                    t1.setLanguage(loc);
                    t1.speak(amharic, TextToSpeech.QUEUE_FLUSH, null);
                }
                else if(lang.equals("spa"))
                {
                    dub.setText(english);
                    t1.setLanguage(Locale.ENGLISH);
                    t1.speak(english, TextToSpeech.QUEUE_FLUSH, null);
                }

            }
        });

        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {

                Product val = mProductListfavorites.get(position);
                String english = val.getName();
                String amharic = val.getDescription();

                // Rows are matched by the pair of strings, not by a row id.
                mDBHelper.delete(english,amharic);
                toast();
                // Reloads after the delete so the list on screen matches the database and
                // positions stay aligned.
                load();
                // Consumed, so lifting the finger taps no row of the reloaded list.
                return true;
            }
        });

        cancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the displayed text.
                dub.setText("");
            }
        });

        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button only shows a hint. Deleting itself happens through the long-press
                // listener above.
                AlertDialog alertDialog = new AlertDialog.Builder(Favourites.this).create();

                // Setting Dialog Title
                alertDialog.setTitle("Delete");

                // Setting Dialog Message
                alertDialog.setMessage("Long press on the Word to delete it");

                // Setting OK Button
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    // Empty because an AlertDialog button dismisses the dialog by itself.
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                // Showing Alert Message
                alertDialog.show();
            }
        });

    }

    /**
     * Replaces both the static list and the adapter instead of updating the old adapter in place.
     */
    private void load() {
        mProductListfavorites = mDBHelper.getData();

        // Create the adapter that will return a view for each item
        adapter = new ListProductAdapter1(Favourites.this,mProductListfavorites );

        // Set the adapter
        listview.setAdapter(adapter);
    }

    private void toast() {
        Toast.makeText(this,"Deleted from favorites",Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "Setting screen name: " + appname);
        mTracker.setScreenName(appname);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine before the activity is torn down.
        t1.shutdown();
        super.onDestroy();
    }
}

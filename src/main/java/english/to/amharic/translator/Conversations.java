/*
 * Shows a grid of strings that DatabaseHelper1 returns for the index in the launching intent's
 * "position" extra, under the text of its "title" extra. Tapping a cell opens Sentence with that
 * cell's position and text as new "position" and "title" extras, so the same pair of extras drives
 * the next screen. Each time the activity comes to the foreground, onResume reports a screen view
 * to the app's shared tracker.
 */
package english.to.amharic.translator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import english.to.amharic.translator.adapter.CornerAdapter1;
import english.to.amharic.translator.database.DatabaseHelper1;

import java.util.ArrayList;

public class Conversations extends FragmentActivity{
    GridView gridview;

    TextView title ;
    private DatabaseHelper1 mDBHelper1;
    private CornerAdapter1 adapter;

    private Tracker mTracker;
    private static final String TAG = Conversations.class.getSimpleName();
    private String appname = "Set of predefined Converstion Gridview screen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_conversations);
        // The cast only works if the manifest names GoogleAnalyticsApplication as the application
        // class; otherwise it throws ClassCastException.
        GoogleAnalyticsApplication application = (GoogleAnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();

        mDBHelper1 = new DatabaseHelper1(this);

        gridview = (GridView) findViewById(R.id.gridview);
        title = (TextView) findViewById(R.id.title);

        // Falls back to 0 when the launching intent has no "position" extra.
        int i = getIntent().getIntExtra("position",0);
        final String titleText = getIntent().getStringExtra("title");
        title.setText(titleText);

        // Final so the click listener can read it, and the same list backs the adapter, so a grid
        // position indexes the tapped string directly.
        final ArrayList<String> names = mDBHelper1.getListProductchild(i);
        System.out.println(names);
        // Create the adapter
        adapter = new CornerAdapter1(this, names );

        // Set the adapter
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                String name = names.get(position);
                System.out.println(id);
                Intent intent = new Intent(Conversations.this,Sentence.class);
                // This is the cell's index within this grid, counted from 0.
                intent.putExtra("position",position);
                intent.putExtra("title",name);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return from Sentence counts as another screen view.
        Log.i(TAG, "Setting screen name: " + appname);
        mTracker.setScreenName(appname);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}

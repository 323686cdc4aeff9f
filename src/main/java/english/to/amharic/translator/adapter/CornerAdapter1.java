/*
 * Adapter that shows a list of strings as one text row each for a Conversations activity, which is
 * also the context used to inflate the rows.
 */
package english.to.amharic.translator.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import english.to.amharic.translator.Conversations;
import english.to.amharic.translator.R;

import java.util.ArrayList;

public class CornerAdapter1 extends BaseAdapter {
    private Conversations conversations;
    private ArrayList<String> abc1;
    public CornerAdapter1(Conversations conversations, ArrayList<String> abc1) {
        this.conversations = conversations;
        this.abc1 = abc1;
    }


    @Override
    public int getCount() {
        return abc1.size();
    }

    @Override
    public Object getItem(int position) {
        return abc1.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply the row positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is never reused, so each row gets
        // the back drawable afresh.
        View v = View.inflate(conversations, R.layout.simple, null);
        TextView txt = (TextView) v.findViewById(R.id.txt);
        txt.setText(abc1.get(position));
        txt.setBackgroundResource(R.drawable.back);
        return v;
    }
}

/*
 * Adapts a list of Product to list rows, inflating item_listview for each one and filling either
 * its name field or its description field, depending on the lang value copied from MainActivity
 * when the adapter was built. Positions map straight onto the list, and each row's id is its
 * position.
 */
package english.to.amharic.translator.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import english.to.amharic.translator.MainActivity;
import english.to.amharic.translator.R;
import english.to.amharic.translator.model.Product;

import java.util.List;

/**
 * Draws one row per product of the list it is given, in the language MainActivity.lang held when
 * the adapter was built.
 */
public class ListProductAdapter1 extends BaseAdapter {
    /**
     * Read once at construction, so a later switch leaves this adapter on the old direction until
     * a new one is built.
     */
    String lang = MainActivity.lang;
    private Context mContext;
    private List<Product> mProductList;

    public ListProductAdapter1(Context mContext, List<Product> list) {
        this.mContext = mContext;
        this.mProductList = list;
    }

    @Override
    public int getCount() {
        return mProductList.size();
    }

    @Override
    public Object getItem(int position) {
        return mProductList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused.
        View v = View.inflate(mContext, R.layout.item_listview, null);
        TextView tvname = (TextView) v.findViewById(R.id.tv_product_name);
        TextView tvdescription = (TextView) v.findViewById(R.id.tv_product_description);
        // Only one of the two fields is filled; the other keeps the layout's own text, and a lang
        // other than "eng" or "spa" fills neither.
        if (lang.equals("eng")) {
            tvname.setText(mProductList.get(position).getName());
        } else if (lang.equals("spa")) {
            tvdescription.setText(mProductList.get(position).getDescription());
        }
        return v;
    }
}

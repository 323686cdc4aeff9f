/*
 * Filterable product adapter that shows prefix matches of a typed query. performFiltering builds
 * new Product copies from the full list given to the constructor, and publishResults installs them
 * as the shared filtered list. In "eng" mode names are matched and shown, and in "spa" mode
 * descriptions are. When nothing matches, the query itself becomes the single row.
 */
package english.to.amharic.translator.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import english.to.amharic.translator.MainActivity;
import english.to.amharic.translator.R;
import english.to.amharic.translator.model.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows, their count and items all come from the static filtered list.
 */
public class ListProductAdapter extends BaseAdapter implements Filterable {
    /**
     * A copy of MainActivity.lang taken at construction; both the filter and getView branch on
     * this copy.
     */
    String lang=MainActivity.lang;
    private Context mContext;
    /**
     * Static, so it is shared by every instance of this adapter, and each publish replaces it for
     * all of them.
     */
    public static List<Product> mProductList1;
    private List<Product> mProductList;
    /**
     * Rebuilt on each filtering run and returned as the results value; publishResults then uses
     * that same list object as mProductList1.
     */
    List<Product> matches;

    public ListProductAdapter(Context mContext, List<Product> list) {
        this.mContext = mContext;
        this.mProductList = list;
    }

    public View getView() {
        return null;
    }

    @Override
    public int getCount() {
        // No rows until the first filter results are published.
        return mProductList1 == null ? 0 : mProductList1.size();
    }

    @Override
    public Object getItem(int position) {
        return mProductList1.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mProductList1.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = View.inflate(mContext, R.layout.item_listview, null);
        TextView tvname = (TextView) v.findViewById(R.id.tv_product_name);
        TextView tvdescription = (TextView) v.findViewById(R.id.tv_product_description);
        // The size check keeps a row from reading past the filtered list. In "eng" mode only the
        // name view gets text and in "spa" mode only the description view; the other view keeps
        // its layout default.
        if ((mProductList1 != null) && (mProductList1.size() > position)) {
            if(lang.equals("eng")){
                tvname.setText(mProductList1.get(position).getName());
            }else if(lang.equals("spa")){
                tvdescription.setText(mProductList1.get(position).getDescription());
            }
        }
        return v;
    }
    public Filter getFilter() {
        Filter filter = new Filter() {
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
                    // An empty query empties the filtered list, which is still null if nothing
                    // was published before.
                    if (constraint.length() == 0) {
                        mProductList1 = new ArrayList<Product>();
                        notifyDataSetChanged();
                    } else if (lang.equals("eng")) {
                        // Example in "eng" mode: typing "Qz" with no match yields an empty list,
                        // and one product with "Qz" as its name is added, so the typed text shows
                        // as the only row. This constraint is the caller's original text, so its
                        // case is kept.
                        mProductList1 = (List<Product>) results.values;
                        if (mProductList1.size() == 0) {
                            Product echo = new Product(111, (String) constraint, 111, "abc");
                            mProductList1.add(echo);
                            notifyDataSetChanged();
                        }
                        notifyDataSetChanged();
                    } else if (lang.equals("spa")) {
                        mProductList1 = (List<Product>) results.values;
                        if (mProductList1.size() == 0) {
                            // In "spa" mode the typed text goes into the description slot, the
                            // field this mode displays.
                            Product echo = new Product(111, "abc", 111, (String) constraint);
                            mProductList1.add(echo);
                            notifyDataSetChanged();
                        } else {
                            notifyDataSetChanged();
                        }
                    }
            }

            // Runs on the Filter's worker thread. The query and each name or description are
            // lower-cased, so matching is a case-insensitive prefix test: "he" matches "Hello" but
            // not "Say hello". Only the local constraint is lower-cased, and publishResults still
            // receives the original.
            protected Filter.FilterResults performFiltering(CharSequence constraint) {
                Filter.FilterResults results = new Filter.FilterResults();
                matches = new ArrayList<Product>();
                String dataNames;
                String datadesc;
                constraint = constraint.toString().toLowerCase();
                for (int i = 0; i < mProductList.size(); i++) {
                    dataNames = String.valueOf(mProductList.get(i).getName());
                    // String.valueOf turns a null name or description into "null", so such a row
                    // matches a query such as "nu".
                    datadesc = String.valueOf(mProductList.get(i).getDescription());
                    if (lang.equals("eng")) {
                        if (dataNames.toLowerCase().startsWith(constraint.toString())) {
                            Product match = new Product(111, dataNames, 111, datadesc);
                            matches.add(match);
                        }
                    } else if (lang.equals("spa")) {
                        if (datadesc.toLowerCase().startsWith(constraint.toString())) {
                            Product match = new Product(111, dataNames, 111, datadesc);
                            matches.add(match);
                        }
                    }
                }
                results.count = matches.size();
                results.values =matches;
                // Logs the whole match list at error level on every filtering run.
                Log.e("VALUES", results.values.toString());
                return results;
            }
        };
        return filter;
    }
}

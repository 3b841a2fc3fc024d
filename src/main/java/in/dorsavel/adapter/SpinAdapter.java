/*
 * Wraps a fixed SpinModel array in an ArrayAdapter and replaces the label text of both the closed
 * spinner and its dropdown rows with getName().
 */
package in.dorsavel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import in.dorsavel.models.SpinModel;

/**
 * Spinner adapter showing each item's name. The items themselves are the adapter's items, so
 * getSelectedItem() returns the SpinModel.
 */
public class SpinAdapter extends ArrayAdapter<SpinModel> {

    public SpinAdapter(Context context, int resource, SpinModel[] values) {
        super(context, resource, values);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter builds the row from the resource and sets its toString() text. The cast
        // needs that row to be a TextView, and setText then replaces the text with the name.
        TextView label = (TextView) super.getView(position, convertView, parent);
        label.setText(getItem(position).getName());
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView label = (TextView) super.getDropDownView(position, convertView, parent);
        label.setText(getItem(position).getName());
        return label;
    }
}

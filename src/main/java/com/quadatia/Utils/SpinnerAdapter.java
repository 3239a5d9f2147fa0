/*
 * Array adapter whose filter never narrows the list: each filtering pass hands back the full item
 * array and only notifies observers. Any text typed into a filtering view therefore leaves every
 * item shown.
 */
package com.quadatia.Utils;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

public class SpinnerAdapter extends ArrayAdapter<String> {
	String[] items;
	private Filter filter = new SNoFilter();

	public SpinnerAdapter(Context context, int resource, String[] items) {
		super(context, resource, items);
		this.items = items;
	}

	@Override
	public Filter getFilter() {
		return filter;
	}

	private class SNoFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();
			results.values = items;
			results.count = items.length;
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			// The results are not read; the adapter keeps its own item list and only redraws it.
			notifyDataSetChanged();

		}

	}
}

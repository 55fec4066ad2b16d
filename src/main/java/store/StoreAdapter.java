/*
 * Binds an array of StoreModel entries to list rows, each showing an entry's title, description
 * and icon. A row's three child views are looked up only when it is first inflated. They are then
 * kept in a ViewHolder stored as the view's tag, so a reused row skips the lookups.
 */
package store;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixteto.tictactoe.R;

public class StoreAdapter extends ArrayAdapter<StoreModel> {
	private final Activity context;
    private final StoreModel[] list;
    
	public StoreAdapter(Activity context, StoreModel[] list) {
		super(context, R.layout.rawstorelayout, list);
		this.context = context;
        this.list = list;
	}

	// recycle container
	static class ViewHolder {
	    protected TextView titleText;
	    protected TextView descText;
	    protected ImageView img;
	}	

	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder viewHolder = null;
		
		// A non-null view is a recycled row, which already carries its ViewHolder in the tag.
		if (view == null) {
			view = context.getLayoutInflater().inflate(R.layout.rawstorelayout, null);
			// store views properties (title, description and icon) into recyclable container
			viewHolder = new ViewHolder();
			viewHolder.titleText = view.findViewById(R.id.textView_store_title);
			viewHolder.descText = view.findViewById(R.id.textView_store_desc);
			viewHolder.img = view.findViewById(R.id.imageView_store_ico);			
			view.setTag(viewHolder);
		} else {
			// restore recyclable storage		
			viewHolder = (ViewHolder) view.getTag();
		}

		// All three fields are rebound on every call, because a recycled row still shows whatever
		// entry it held before.
		viewHolder.titleText.setText(list[position].title);
		viewHolder.descText.setText(list[position].desc);
		viewHolder.img.setImageDrawable(list[position].img);
		
		return view;
	}
}

/*
 * Shows a dialog listing three fixed games. When one is tapped, a second dialog offers to open its
 * store page or to share it by mail. onCreateView fills the StoreModel array and hands it to
 * StoreAdapter. onItemClick records the tapped position in selItem and builds the option dialog,
 * whose listener calls openStore or sendEmail. Both of those read list[selItem], so the position
 * must be stored before either runs.
 */
package store;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.ixteto.tictactoe.R;

public class StoreDialog extends DialogFragment implements AdapterView.OnItemClickListener {

	/**
	 * Filled only in onCreateView, and the click handling indexes into it by row position.
	 */
	private final StoreModel[] list = new StoreModel[3];
	/**
	 * Position of the last tapped row, read by openStore and sendEmail after an option is chosen.
	 */
	private int selItem;
	private ListView listView = null;

	public StoreDialog() { }

	/**
	 * The list is always the three games built in onCreateView, so the arguments name nothing
	 * that the dialog reads.
	 */
	public static StoreDialog newInstance(String appName, int store, int[] games) {
		return new StoreDialog();
	}
	
	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Window features have to be requested before the dialog's content is set, so this comes
		// before the view is returned.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		listView = new ListView(this.getActivity());
		Resources res = getResources();

		// The fourth argument is the package name used in store links. The fifth is the id placed
		// in the App Store link that sendEmail builds.
		list[0] = new StoreModel(res.getString(R.string.sudoku), res.getString(R.string.sudokudesc), res.getDrawable(R.drawable.sudoku), "com.ixteto.sudoku", "421385004");
		list[1] = new StoreModel(res.getString(R.string.tictactoe), res.getString(R.string.tictactoedesc), res.getDrawable(R.drawable.tictactoe), "com.ixteto.tictactoe", "474437657");
		list[2] = new StoreModel(res.getString(R.string.memory), res.getString(R.string.memoryDesc), res.getDrawable(R.drawable.memory), "com.ixteto.memory", "540679659");

		StoreAdapter adapter = new StoreAdapter(getActivity(), list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		return listView; //return the created listView
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		
		String[] items = new String[2];
		
		items[0] = getString(R.string.takealook);
		items[1] = getString(R.string.tellafriend);

		// listener called when an option is chosen
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// which is the index into items: 0 is the take-a-look entry and 1 the
				// tell-a-friend entry.
				switch (which) {
					// open store
				case 0:
					openStore();
					break;
	
					// send mail
				case 1:
					sendEmail();
					break;
				}
			}
		};
		
		// Set before show() so that the listener's later call sees this row.
		selItem = position;
		
		builder.setItems(items, listener);		
		builder.setTitle(list[position].title);
		builder.create().show();
	}	
	
	private void openStore() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=" + list[selItem].androidId));
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);					
		try {
			startActivity(intent);					
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getActivity(), "Browser not found", Toast.LENGTH_SHORT).show();					
		}
	}

	private void sendEmail() {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");	
		i.putExtra(Intent.EXTRA_SUBJECT, list[selItem].title);
		// This replaces the text/plain type set just above, so the chooser lists apps that accept
		// text/html.
		i.setType("text/html");
		// Html.fromHtml turns the markup into styled text. Every link is built from androidId
		// except the last, which uses iosId.
		i.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<p>" + getResources().getString(R.string.emailbody) + "</p><p>" + list[selItem].title + "<br/>" + list[selItem].desc + "</p>" + 
				"<p>Android: <a href=\"http://play.google.com/store/apps/details?id="+ list[selItem].androidId + "\" >http://play.google.com/store/apps/details?id="+ list[selItem].androidId + "</a><br/></p>" + 
				"<p>Amazon: <a href=\"http://www.amazon.com/gp/mas/dl/android?p="+ list[selItem].androidId +"\" >www.amazon.com/gp/mas/dl/android?p="+ list[selItem].androidId +"</a><br/>" +
				"iPhone/iPod Touch/iPad:  <a href=\"http://itunes.apple.com/app/id"+ list[selItem].iosId +"\" >http://itunes.apple.com/app/id"+ list[selItem].iosId +"</a></p>"));					
		try {
			startActivity(Intent.createChooser(i, "Send mail..."));
		} catch (android.content.ActivityNotFoundException ex) {
			Toast.makeText(getActivity(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
		}
	}


}

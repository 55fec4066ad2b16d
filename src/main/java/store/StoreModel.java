/*
 * Immutable store entry: the list title, description and icon, plus the package name and App Store
 * id that the dialog builds links from.
 */
package store;

import android.graphics.drawable.Drawable;

public class StoreModel {

	public final String title;
	public final String desc;
	public final Drawable img;
	public final String androidId;
	public final String iosId;

	public StoreModel(String title, String desc, Drawable img, String androidId, String iosId) {
		super();
		this.title = title;
		this.desc = desc;
		this.img = img;
		this.androidId = androidId;
		this.iosId = iosId;
	}
}

// Stand-in for Android's media scanner.
package us.lanlavex.free.prank.seeinthenight2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/**
 * Under Robolectric, makes scanFile just insert an image row holding only the file name.
 */
@Implements(MediaStore.class)
public class ShadowMediaStore {

	@Implementation
	public static Uri scanFile(ContentResolver resolver, File file) {
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
		return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}

}

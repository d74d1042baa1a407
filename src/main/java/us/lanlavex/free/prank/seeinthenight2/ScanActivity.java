/*
 * Connects to the media scanner on creation, scans each entry of an app-named folder on external
 * storage as an image, then opens the first scanned file that gets a content URI in a viewer and
 * finishes. An empty or unlistable folder shows a toast and closes the activity instead.
 */
package us.lanlavex.free.prank.seeinthenight2;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

public class ScanActivity extends Activity implements MediaScannerConnection.MediaScannerConnectionClient {

	private MediaScannerConnection conn;
	private static String SCAN_DIR;
	private final static String FILE_TYPE = "image/*";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The trailing separator lets entry names be appended directly when building scan paths.
		SCAN_DIR = Environment.getExternalStorageDirectory().toString() + File.separator + getString(R.string.app_name) + File.separator;
		conn = new MediaScannerConnection(getApplicationContext(), this);
		conn.connect();
	}

	public void onMediaScannerConnected() {
		try {
			File dir = new File(SCAN_DIR);
			// If the folder is missing, list() returns null, so that case also reaches the toast
			// through the catch.
			if (dir.list().length == 0) throw new Exception();
			for (int i = 0; i < dir.list().length; i++) {
				conn.scanFile(SCAN_DIR + dir.list()[i], FILE_TYPE);
			}

		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "Gallery is empty", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	public void onScanCompleted(String path, Uri uri) {
		if (uri != null) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(uri, null);
				startActivity(intent);
				finish();
			} finally {
				// later scan callbacks may arrive after the connection was already released
				if (conn != null) {
					conn.disconnect();
					conn = null;
				}
			}
		} else {
			// A null uri means this file was not added, so the connection is released without
			// opening anything.
			if (conn != null) {
				conn.disconnect();
				conn = null;
			}
		}
	}

}

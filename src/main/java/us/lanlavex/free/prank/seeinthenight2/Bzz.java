/*
 * Wallpaper service whose engine overrides nothing, keeping only base Engine behavior.
 */
package us.lanlavex.free.prank.seeinthenight2;

import android.service.wallpaper.WallpaperService;

public class Bzz extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new WallpaperEngine();
	}

	class WallpaperEngine extends Engine {

	}

}

package com.dalvario.frenchletterpairsfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app under Robolectric as Android's launcher does, taps the view ids named in
 * -Dtaps=a,b,... in turn, and writes the current screen, or the dialog it shows, to
 * target/screenshot.png. Run it with
 * mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		// The host's audio: every sound lasts half a second.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Activity activity = Robolectric.buildActivity(MainApplicationActivity.class, launch).setup().get();
		for (String tap : System.getProperty("taps", "").split(",")) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			if (tap.isEmpty()) {
				continue;
			}
			System.out.println("tap " + tap);
			activity.findViewById(activity.getResources().getIdentifier(tap, "id", activity.getPackageName())).performClick();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null && next.getComponent() != null) {
				Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
				activity = Robolectric.buildActivity(nextClass, next).setup().get();
			}
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// A dialog that a tap opened is a window of its own, above the screen.
		Dialog dialog = ShadowDialog.getLatestDialog();
		View screen = (dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow()).getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + activity.getClass().getSimpleName() + ", screenshot: target/screenshot.png");
	}
}

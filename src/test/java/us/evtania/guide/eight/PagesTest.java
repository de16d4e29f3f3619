/*
 * Robolectric tests that open each of the four page activities and check them the same way. Each
 * page must load its own HTML asset with JavaScript enabled, show a banner bitmap sized to the
 * banner button, and start PageFour when the banner is tapped. The banner server is started once
 * before all tests, and only the first test also checks that PageOne is the launch activity.
 */
package us.evtania.guide.eight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageButton;
import banners.BannerServer;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
	@BeforeClass
	public static void startBannerServer() throws Exception {
		// This must run before any activity is built: it points the JVM's HTTP proxy properties at
		// a local server that answers /banner.png, so banner requests reach it.
		BannerServer.start();
	}

	// Opens the page, then checks its asset page, its banner and the banner's tap.
	private void check(Class<? extends Activity> page, Intent intent, String asset) throws Exception {
		Activity activity = Robolectric.buildActivity(page, intent).setup().get();
		WebView webView = activity.findViewById(R.id.webView1);
		assertEquals("file:///android_asset/" + asset, shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		// Opening the asset throws if the file is missing from the app's assets, which fails the
		// test.
		activity.getAssets().open(asset).close();

		ImageButton banner = activity.findViewById(R.id.banner);
		// The banner loads asynchronously, so this polls up to 200 times, sleeping 20 ms and
		// advancing the main looper 100 ms each time. If the bitmap never arrives, the cast below
		// fails.
		for (int i = 0; i < 200 && !(banner.getDrawable() instanceof BitmapDrawable); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		Bitmap bitmap = ((BitmapDrawable) banner.getDrawable()).getBitmap();
		assertEquals(banner.getWidth(), bitmap.getWidth());
		assertEquals(banner.getHeight(), bitmap.getHeight());

		banner.performClick();
		// Every page, PageFour included, must start PageFour when its banner is tapped.
		assertEquals(PageFour.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void pageOneIsTheLauncher() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(PageOne.class.getName(), start.getComponent().getClassName());
		check(PageOne.class, start, "page1.html");
	}

	@Test
	public void pageTwo() throws Exception {
		check(PageTwo.class, null, "page2.html");
	}

	@Test
	public void pageThree() throws Exception {
		check(PageThree.class, null, "page3.html");
	}

	@Test
	public void pageFour() throws Exception {
		check(PageFour.class, null, "page4.html");
	}
}

/*
 * Shows page1.html from the app's assets in a WebView, with JavaScript turned on before the load
 * so the page's scripts run. A banner image fetched over the network fills an ImageButton that
 * leads to PageFour.
 */
package us.evtania.guide.eight;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.squareup.picasso.Picasso;

public class PageOne extends AppCompatActivity {
	private WebView webView;
	private ImageButton banner;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		
		webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true); 
		webView.loadUrl("file:///android_asset/page1.html");
		
		
		banner = (ImageButton) findViewById(R.id.banner);
		// Picasso loads the image off the main thread; fit() waits until the button has a size,
		// then centerCrop() scales the image to fill it and trims the excess.
		Picasso.with(this).load("http://banners.example/banner.png")
							.fit().centerCrop().into(banner);
							// The listener's own this is not a Context, so the Intent takes
							// PageOne.this. The banner always opens PageFour.
				banner.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {
						Intent intent = new Intent(PageOne.this, PageFour.class);
						startActivity(intent);
					}
				});
	}
}

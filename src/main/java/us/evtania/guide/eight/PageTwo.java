/*
 * Loads page2.html from the app's assets into a JavaScript-enabled WebView. It puts a banner image
 * downloaded by Picasso into an ImageButton that opens PageFour when tapped.
 */
package us.evtania.guide.eight;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.squareup.picasso.Picasso;

public class PageTwo extends AppCompatActivity {
	private WebView webView;
	private ImageButton banner;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		
		
		webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true); 
		webView.loadUrl("file:///android_asset/page2.html");
		
		banner = (ImageButton) findViewById(R.id.banner);
		Picasso.with(this).load("http://banners.example/banner.png")
							.fit().centerCrop().into(banner);
		// The Intent takes PageTwo.this: this inside the anonymous listener refers to the listener, not the
		// activity.
		banner.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(PageTwo.this, PageFour.class);
				startActivity(intent);
			}
		});
	}

}

/*
 * Loads page3.html from the app's assets into the WebView of the activity_webview layout, and
 * shows a remote banner whose tap starts PageFour.
 */
package us.evtania.guide.eight;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.squareup.picasso.Picasso;

public class PageThree extends AppCompatActivity {
	private WebView webView;
	private ImageButton banner;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		
		
		webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true); 
		webView.loadUrl("file:///android_asset/page3.html");
		
		banner = (ImageButton) findViewById(R.id.banner);
		Picasso.with(this).load("http://banners.example/banner.png")
							.fit().centerCrop().into(banner);
				// Inside the anonymous listener, this means the listener, so PageThree.this
				// supplies the Context. No flags are added, so each tap starts PageFour on top of
				// this page.
				banner.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {
						Intent intent = new Intent(PageThree.this, PageFour.class);
						startActivity(intent);
					}
				});
	}

}

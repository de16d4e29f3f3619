/*
 * Shows page4.html from the app's assets in a WebView, with JavaScript turned on before the load
 * so the page's scripts run. It also fills an ImageButton with a banner image that Picasso fetches
 * over the network. No Intent flags are set, so each banner tap starts one more PageFour on top of
 * this one.
 */
package us.evtania.guide.eight;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.squareup.picasso.Picasso;

public class PageFour extends AppCompatActivity {
	private WebView webView;
	private ImageButton banner;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		
		webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true); 
		webView.loadUrl("file:///android_asset/page4.html");

		
	banner = (ImageButton) findViewById(R.id.banner);
				// fit() waits until the button has been laid out, and centerCrop() then scales the
				// image to fill it and trims the overflow.
				Picasso.with(this).load("http://banners.example/banner.png")
	    		.fit().centerCrop().into(banner);
				// Inside the listener below, this means the listener, so the Intent's context is
				// PageFour.this.
				banner.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {
						Intent intent = new Intent(PageFour.this, PageFour.class);
						startActivity(intent);
					}
				});
}}

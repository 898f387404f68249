package lordeno.android.apps.huntingcallsultimate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import lordeno.android.apps.huntingcallsultimate.Data.Calls.HuntingCallsGroup;
import lordeno.android.apps.huntingcallsultimate.Data.Calls.HuntingCallsManager;
import lordeno.android.apps.huntingcallsultimate.Tools.TextBitmapTools;

//
//  This Activity can exist in multiple states/instance for the application
//	It will accept group id of selected hunting call group 
public class Activity_Calls extends DynamicActivity {

	public int fCallsGroupID;
	
	// Fragment associated with this activity
	private Activity_Calls_Fragment_List fFragmentList;
	
	// Banner Ad
	private AdView fBannerAd;
	
	// Stores information about how many times ALL different Activity_Calls instances were opened
	private static int fCallsActivityTimesOpened = 0;
	
	// Set once the interstitial threshold has been reached, so it is only marked once per application instance
	private static boolean fInterstitialAdShowed = false;
	
	
	public Activity_Calls () {
		
		super("Calls");
		
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    
    	// Set unique dynamic activity name in order to support multiple instances of activity in application
    	try {
    		// Reads the group id chosen on the main screen. If the extra is missing, the exception
    		// is swallowed, fCallsGroupID stays 0 and the name "Calls" from the constructor is
    		// kept.
    		fCallsGroupID = (Integer)getIntent().getExtras().get("groupId");
    		fActivityName = "Calls " + fCallsGroupID;  
    	} 
    	catch (Exception e) {}
    	
    	// Runs after the per-group name is set, so the base class already sees "Calls <id>" here.
    	super.onCreate(savedInstanceState);
    	
        setContentView(R.layout.activity_calls);
        // Init looks up views and the list fragment, so it must run after setContentView.
        Init();
        
        // Show the interstitial on the third opening of Activity_Calls, once
        try {
        	// The counter is static and shared by all instances, and it rises on every onCreate.
        	// The ad is shown on the third opening: 1, 2, then 3 > 2.
        	if (++fCallsActivityTimesOpened > 2 && !fInterstitialAdShowed) {
	        	fInterstitialAdShowed = true;
	        	ShowInterstitialAd();
	        }
        } catch (Exception e) { }
    }
    
    private void Init() {
    	
    	
    	HuntingCallsGroup huntingCallsGroup = HuntingCallsManager.getHuntingCallsGroupById(fCallsGroupID);
    	
    	ImageView imageView = (ImageView)findViewById(R.id.calls_activity_title_image_view_icon);
    	Bitmap image = BitmapFactory.decodeResource(getResources(), huntingCallsGroup.getIconResourceId());
    	// Scales the icon to 64 density-independent pixels, e.g. 128x128 px at density 2.0.
    	image = Bitmap.createScaledBitmap(image, (int)(64 * SCREEN_DENSITY), (int)(64 * SCREEN_DENSITY), true);
        imageView.setImageBitmap(image);
        
        try {
        	// Calls title image
        	imageView = (ImageView)findViewById(R.id.calls_activity_title_image_view);
        	// The title text is fitted into the width left beside the icon, e.g. 1080 - 128 = 952
        	// px, and 40 dp high. If drawing fails, the title image stays empty.
        	imageView.setImageBitmap(TextBitmapTools.DrawTextToFitWidthAndHeight(this,
        			getString(huntingCallsGroup.getNameResourceId()),
        			SCREEN_WIDTH - image.getWidth(),
        			(int)(40 * SCREEN_DENSITY)));
        }
        catch (Exception e) {}
        
    	
    	fFragmentList = (Activity_Calls_Fragment_List)getFragmentManager().findFragmentById(R.id.list_frag);
    	fFragmentList.SetCallsGroupID(fCallsGroupID);
    	
    	ShowTopAdBanner();
    }
    
    private void ShowTopAdBanner() {
    	
    	try {
	    	fBannerAd = (AdView)findViewById(R.id.relativeLayout_Calls_Activity_Banner);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        fBannerAd.loadAd(adRequest);
    	}
        catch (Exception e) { }
    }
    
    @Override
	protected void onDestroy() {
    	
    	// Stops and releases the fragment's player before the activity goes away.
    	fFragmentList.StopPlayingCallSound();
    	
    	super.onDestroy();
	}
    
    @Override
    public void onBackPressed() {
    	
    	Activity_Calls.this.finish();
    	super.onBackPressed();
    }
}

/*
 * Base activity that shares screen metrics, a registry of live activities, an optional locale
 * override, interstitial ads and analytics logging. onCreate applies the locale override, records
 * screen width and density on the first creation only, registers the activity, and logs an event
 * for the calls screen before handing off to the framework. onDestroy removes the activity from
 * the registry, and KillAllActivities finishes every activity still in it. ShowInterstitialAd
 * loads an ad and shows it as soon as it arrives.
 */
package lordeno.android.apps.huntingcallsultimate;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Locale;

import lordeno.android.apps.huntingcallsultimate.Data.Calls.HuntingCallsGroup;
import lordeno.android.apps.huntingcallsultimate.Data.Calls.HuntingCallsManager;

//shared by all activities of the application
public class DynamicActivity extends Activity
{
	/**
	 * This is -1 until the first onCreate fills it from the display metrics. It is not updated
	 * later, because STATICS_INITIALIZED stays set.
	 */
	public static float SCREEN_DENSITY;
	public static int SCREEN_WIDTH;
	private static boolean STATICS_INITIALIZED;
	/**
	 * The map is keyed by each activity's hashCode. onCreate adds an entry and onDestroy removes
	 * it, so the map holds activities that have been created and not yet destroyed.
	 */
	private final static HashMap<Integer,Activity> ACTIVE_ACTIVITIES;
	static
	{
		ACTIVE_ACTIVITIES = new HashMap<Integer, Activity>();
		
		SCREEN_WIDTH = -1;
		SCREEN_DENSITY = -1;
		STATICS_INITIALIZED = false;
	}
	
	
	//static property (shared by all activities of the application)
	public static String fLocaleOvveride = "";
	
	
	
	//intersitial adds
	private InterstitialAd fInterstitialAd;
	private String fInterstitialAdId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	protected String fActivityName;
	
	//the activity should pass its own name to this constructor
	public DynamicActivity( String activityName ) { this.fActivityName = activityName; }
	
	//FIREBASE ANALYTICS
	private FirebaseAnalytics fFirebaseAnalytics = null;
	
	
	/***** LIFECYCLE *****/
		@Override
		public void onCreate(Bundle savedInstanceState) 
		{
			// A window feature has to be requested before any content is set, so this runs first,
			// ahead of super.onCreate.
			super.requestWindowFeature(Window.FEATURE_NO_TITLE);
			
			//if we have a locale override => apply it
			if( !fLocaleOvveride.equals("") )
				ChangeLocale(fLocaleOvveride);
			
			//initialize statics
			if(!STATICS_INITIALIZED)
			{
				Display display = this.getWindowManager().getDefaultDisplay();
		        Point size = new Point();
		        display.getSize(size);
		        
		        // This is the default display's width at first creation. After a rotation it still
		        // holds the first orientation's width.
		        SCREEN_WIDTH = size.x;//in pixels
		        SCREEN_DENSITY = getResources().getDisplayMetrics().density;
		        
		        STATICS_INITIALIZED = true;
			}
			
			//save all active activities
			ACTIVE_ACTIVITIES.put( this.hashCode( ), this );
			
			
			/** FIREBASE ANALYTICS LOGGING **/
			try
			{
				// Any exception in this block, such as an unknown group id or a null title, is
				// caught and ignored, so analytics problems do not stop the activity from being
				// created.
				fFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
				
				//log calls open
				if( this instanceof Activity_Calls )
				{
					Bundle bundle = new Bundle();
					HuntingCallsGroup callsGroup = HuntingCallsManager.getHuntingCallsGroupById( ((Activity_Calls) this).fCallsGroupID );
					// For example, a title of "Canada Goose" becomes "canada_goose". The trim runs
					// after spaces are already replaced, so it only removes other kinds of
					// whitespace at the ends.
					String animal = callsGroup.getGoogleAnalyticsGroupTitle().toLowerCase().replace(" ", "_").replace("-", "_").trim();
					bundle.putString( "animal", animal );
					fFirebaseAnalytics.logEvent( "eventCallsOpened", bundle );
				}
			}
			catch( Exception e )
			{
				
			}
			
			//always call supper last
			super.onCreate(savedInstanceState);
		}
		
		public void ShowInterstitialAd( )
		{
			AdRequest adRequest = new AdRequest.Builder().build();
		    
			// A new ad is requested on each call and shown from the callback, so it appears
			// asynchronously. A failed load only clears the field.
			InterstitialAd.load(this,fInterstitialAdId, adRequest, new InterstitialAdLoadCallback(){
		        @Override
		        public void onAdLoaded(InterstitialAd interstitialAd) {
		            //show the ad as soon as it is loaded
		            fInterstitialAd = interstitialAd;
		            
		            fInterstitialAd.show( DynamicActivity.this );
		        }
		        @Override
		        public void onAdFailedToLoad(LoadAdError loadAdError) {
		            // Handle the error
		            fInterstitialAd = null;
		        }
		    });
		}
	/*********************/
	
	
	/***** ON DESTROY *****/
		@Override
		protected void onDestroy ()
		{
			//remove this activity from the list of active activities
			if( ACTIVE_ACTIVITIES.containsKey( this.hashCode( ) ) )
				ACTIVE_ACTIVITIES.remove( this.hashCode( ) );
		
			super.onDestroy();
		}
		
		/**
		 * Each finish only schedules destruction. The entries are removed later, as each
		 * activity's onDestroy runs, not while this loop iterates the map.
		 */
		protected void KillAllActivities( )
		{
			//iterate through all active activities and finish them
			for( Activity activity : ACTIVE_ACTIVITIES.values( ) )
				activity.finish( );
		}
	/*********************/
	
		
	/***** MULTYLANGUAGE *****/
		protected void ChangeLocale( String locale )
		{
	        // Storing the code makes every later onCreate reapply it. It also replaces the
	        // process-wide default locale and this activity's resource configuration.
	        fLocaleOvveride = locale;
	        
	        Locale myLocale = new Locale ( locale );
	        Locale.setDefault( myLocale );
	        
	        Resources resources = this.getResources( );
	        Configuration configuration = resources.getConfiguration( );
	        configuration.setLocale(myLocale);
	        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
		}
	/*************************/
	
	
	/***** DENSITY MANAGEMENT *****/
		public float ConvertDpToPixel( float dp )
		{
			DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		    // densityDpi/160 is the scale from dp to pixels. For example, at 480 dpi, 10 dp
		    // becomes 30 px.
		    float px = dp * (metrics.densityDpi / 160f);
		    return px;
		}
		
		public float ConvertPixelsToDp( float px )
		{
			DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		    // This is the inverse of ConvertDpToPixel: at 480 dpi, 30 px becomes 10 dp.
		    float dp = px / (metrics.densityDpi / 160f);
		    return dp;
		}
	/******************************/
	
	
}

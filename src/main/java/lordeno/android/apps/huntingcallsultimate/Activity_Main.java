/*
 * Builds the home screen. After the base activity setup it stores itself in the static INSTANCE,
 * starts the mobile ads SDK, wires the menu icon to the options menu and gives eight image buttons
 * one shared touch listener. Each button's tag holds a hunting call group id. A release inside a
 * button looks up that group and either shows a dialog of its child groups or calls
 * ShowHuntingCalls directly. ShowHuntingCalls starts Activity_Calls with the chosen id, and the
 * options menu opens help, exits or opens a store search.
 */
package lordeno.android.apps.huntingcallsultimate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import lordeno.android.apps.huntingcallsultimate.Data.Calls.HuntingCallsGroup;
import lordeno.android.apps.huntingcallsultimate.Data.Calls.HuntingCallsManager;

public class Activity_Main extends DynamicActivity {

	// Singleton instance of activity
	public static Activity_Main INSTANCE;
	
	// Top action bar menu
	private ImageView fImageViewMenu;
	
	// Banner Ad
	private AdView fBannerAd;
	
	/**
	 * Every slot must be filled by InitMainMenuButtons before any touch arrives, because the
	 * ACTION_UP and ACTION_CANCEL branches loop over all eight entries and call setAlpha on each
	 * one.
	 */
	private final ImageView[] fMainMenuButtons = new ImageView[8];
	private View.OnTouchListener fMainMenuOnTouchListener;

	public Activity_Main()
	{
		// Set unique dynamic activity name in order to support multiple instances of 
		// activity in application
		super("Main");
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setTitle("Main");
	    super.onCreate(savedInstanceState);
	    
	    // Set before Init because the group dialog and its click handler reach this activity
	    // through INSTANCE rather than through this.
	    INSTANCE = this;
	    
	    setContentView(R.layout.activity_main);

	    // Initialize the Mobile Ads SDK
	    MobileAds.initialize(this, new OnInitializationCompleteListener() {
	        @Override
	        public void onInitializationComplete(InitializationStatus initializationStatus) {
	        }
	    });
	    
	    Init();
	}
	
	private void Init() {
		
		// Create Options menu Image buttons onClick Listeners
		fImageViewMenu = (ImageView)findViewById(R.id.App_Bar_ImageView_Menu);
		fImageViewMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Activity_Main.this.openOptionsMenu();
			}
		});
		
		InitMainMenuButtons();
		
		ShowBottomAdBanner();
	}
	
	private void InitMainMenuButtons() {
		
		fMainMenuButtons[0] = (ImageView)findViewById(R.id.imageViewMainMenuPredator);
		fMainMenuButtons[0].setTag(HuntingCallsManager.HUNTING_CALL_GROUP_PREDATOR);
		fMainMenuButtons[1] = (ImageView)findViewById(R.id.imageViewMainMenuWaterfowl);
		fMainMenuButtons[1].setTag(HuntingCallsManager.HUNTING_CALL_GROUP_WATERFOWL);
		fMainMenuButtons[2] = (ImageView)findViewById(R.id.imageViewMainMenuTurkey);
		fMainMenuButtons[2].setTag(HuntingCallsManager.HUNTING_CALL_GROUP_TURKEY);
		fMainMenuButtons[3] = (ImageView)findViewById(R.id.imageViewMainMenuDeer);
		fMainMenuButtons[3].setTag(HuntingCallsManager.HUNTING_CALL_GROUP_DEER);
		fMainMenuButtons[4] = (ImageView)findViewById(R.id.imageViewMainMenuUpland);
		fMainMenuButtons[4].setTag(HuntingCallsManager.HUNTING_CALL_GROUP_UPLAND);
		fMainMenuButtons[5] = (ImageView)findViewById(R.id.imageViewMainMenuCrow);
		fMainMenuButtons[5].setTag(HuntingCallsManager.HUNTING_CALL_GROUP_CROW);
		fMainMenuButtons[6] = (ImageView)findViewById(R.id.imageViewMainMenuOtherBirds);
		fMainMenuButtons[6].setTag(HuntingCallsManager.HUNTING_CALL_GROUP_OTHER_BIRDS);
		fMainMenuButtons[7] = (ImageView)findViewById(R.id.imageViewMainMenuOtherAnimals);
		fMainMenuButtons[7].setTag(HuntingCallsManager.HUNTING_CALL_GROUP_OTHER_ANIMALS);
		
		// Dims the pressed button to half alpha and restores full alpha on every button at release
		// or cancel. Returning true on ACTION_DOWN lets the view keep receiving the later UP or
		// CANCEL events.
		fMainMenuOnTouchListener = new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				final ImageView imageView = (ImageView)v;
				
				switch (event.getAction()) {
		        	
		        	case MotionEvent.ACTION_DOWN:
		        		{
		        			imageView.setAlpha(0.5f);
		        			return true;
		        		}
		        	
	        		case MotionEvent.ACTION_UP:
	        		{
	        			// Set full alpha for all images at all times
	        			for (ImageView imgView : fMainMenuButtons) {
							imgView.setAlpha(1f);
						}
	        			
	        			// Only treat the touch as a click if it was released inside the button
	        			final Rect rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
	        			
	        			// Event coordinates are relative to the view, so adding getLeft and getTop
	        			// moves them into the same parent space as rect. For example, a button
	        			// spans left 100 to right 180. A release at x=90 gives 190, which is
	        			// outside, so no click happens. A release at x=40 gives 140, which counts
	        			// as a click.
	        			if (rect.contains(v.getLeft() + ((int) event.getX()), v.getTop() + ((int) event.getY()))) {
	        				HandleOnHuntingCallMenuButtonClick(v);
				        }
	        			
	        			return true;
	        		}
	        		
	        		case MotionEvent.ACTION_CANCEL:
	        		{
	        			// Set full alpha for all images at all times
	        			for (ImageView imgView : fMainMenuButtons) {
							imgView.setAlpha(1f);
						}
	        			return true;
	        		}
		        }

		        // Move and all other actions are left unhandled.
		        return false;
			}
		};
		
		for (ImageView menuButtons : fMainMenuButtons) {
			menuButtons.setOnTouchListener(fMainMenuOnTouchListener);
		}
	}
	
	private void HandleOnHuntingCallMenuButtonClick (View view) {
		
		// The view tag holds the id of the hunting call group it represents
		final int huntingCallsGroupId = (Integer)view.getTag();
		final HuntingCallsGroup group = 
			HuntingCallsManager.getHuntingCallsGroupById(huntingCallsGroupId);
		
		// If the group has child groups then display a dialog 
		// with group names that can be clicked
		if (group.getChildGroups().size() > 0) {
			
			// Extract from group names and save to string array
			CharSequence[] grupNames = new CharSequence[group.getChildGroups().size()];
			// Names are filled in the same order as getChildGroups, so the dialog's which index at
			// the click handler maps back to the same child group.
			int adapterIndex = 0;
			for (HuntingCallsGroup item : group.getChildGroups()) {
				grupNames[adapterIndex] = getText(item.getNameResourceId());
				adapterIndex++;
			}
			
			AlertDialog.Builder builder = new AlertDialog.Builder(INSTANCE);
			builder.setTitle(getText(group.getNameResourceId()));
			builder.setItems(grupNames, 
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
							int huntingCallGroupId = group.getChildGroups().get(which).getId();
							INSTANCE.ShowHuntingCalls(huntingCallGroupId);
						}
					});
			builder.show();
		}
		// If group contains no children then show its calls directly
		else {
			// A group with an empty child list opens its own calls without showing a dialog.
			INSTANCE.ShowHuntingCalls(group.getId());
		}
	}
	
	private void ShowBottomAdBanner() {
		
		try {
	    	fBannerAd = (AdView)findViewById(R.id.relativeLayout_Main_Activity_Banner);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        fBannerAd.loadAd(adRequest);
    	}
        catch (Exception e) { }
	}
	
	public void ShowHuntingCalls(int huntingCallGroupId) {
		
		// The id is passed as an Integer extra under "groupId". Activity_Calls reads it in
		// onCreate to choose its group and to build its per-group activity name.
		Intent activityCallsIntent = new Intent(Activity_Main.INSTANCE, Activity_Calls.class);
		activityCallsIntent.putExtra("groupId", huntingCallGroupId);
	    startActivity(activityCallsIntent);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.main_menu, menu);
	    
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

	    switch (item.getItemId())
	    {
		    case R.id.menuabout:
		        Intent helpActivityIntent = new Intent(getApplicationContext(), Activity_Help.class);
		        startActivity(helpActivityIntent);
		        return true;
		    case R.id.menuexit:
		    	// Exit calls the base class's KillAllActivities and then also finishes this
		    	// activity.
		    	KillAllActivities();
		        this.finish();
		        return true;
		    case R.id.menumoreapps:
		    	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExamplePublisher"));
		    	startActivity(browserIntent);
		        return true;
	    }

	    // Ids that are not in the main menu return false, leaving them unhandled here.
	    return false;
	}
	
	@Override
	protected void onDestroy() {
		
	    super.onDestroy();
	}
}

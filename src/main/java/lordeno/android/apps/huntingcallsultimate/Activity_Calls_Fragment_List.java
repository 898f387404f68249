package lordeno.android.apps.huntingcallsultimate;

import android.app.Fragment;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import lordeno.android.apps.huntingcallsultimate.Adapters.CallsActivityListViewAdapter;
import lordeno.android.apps.huntingcallsultimate.Data.Calls.HuntingCallSound;
import lordeno.android.apps.huntingcallsultimate.Data.Calls.HuntingCallsGroup;
import lordeno.android.apps.huntingcallsultimate.Data.Calls.HuntingCallsManager;

/**
 * Lists the calls of one group and plays at most one of them at a time. Tapping the playing call
 * again stops it.
 */
public class Activity_Calls_Fragment_List extends Fragment {
    
	// Calls Activity List View
	private ListView fCallsActivityListView;
	
	// List View Adapter Used to store information about what item(call) is currently selected by user, used by activity to access needed sound resource id to be used by Android Media player to play the sound
	private CallsActivityListViewAdapter fCallsListViewAdapter;

	// Hunting call sound manager and control elements
	private HuntingCallSound fActiveHuntingCallSound = null;
	/**
	 * This one lock guards fMediaPlayer and fActiveHuntingCallSound across clicks, completion,
	 * play and stop.
	 */
	private final Object fPlayCallSoundLock = new Object();
	private MediaPlayer fMediaPlayer;
	
    private Context fMyContext;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        
    	View view = inflater.inflate(R.layout.activity_calls_fragment_list, container, false);
    	fMyContext = view.getContext();
    	
    	// Setup Calls Activity List View
    	fCallsActivityListView = (ListView)(view.findViewById(R.id.calls_activity_listView));
    	
    	return view;
    }
    
    /**
     * Needs fMyContext and the ListView from onCreateView, so call it only after the fragment's
     * view exists.
     */
    public void SetCallsGroupID(int groupId) {
    	
    	// Setup Calls Activity List View Adapter
    	HuntingCallsGroup huntingCallsGroup = HuntingCallsManager.getHuntingCallsGroupById(groupId);
    	fCallsListViewAdapter = new CallsActivityListViewAdapter(fMyContext, R.layout.calls_listview_layout, huntingCallsGroup.getHuntingCallSounds());
    	// Add the ListView Adapter to ListView
    	fCallsActivityListView.setAdapter(fCallsListViewAdapter);   
    	// Setup what items are clickable
    	fCallsActivityListView.setOnItemClickListener(OnListViewItemClickLister);
    }
    
    /* Define what happens when user will click on Hunting Calls List View Item (Hunting call) */
    private final AdapterView.OnItemClickListener OnListViewItemClickLister = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			// Calls are matched by sound resource id, not by object identity.
			synchronized (fPlayCallSoundLock) {
				
				HuntingCallSound itemClickedSound = fCallsListViewAdapter.getItem(position);
				
				// If user pressed the same call that was already selected then
				// Stop playing the sound and reset the list view selection
				if (fActiveHuntingCallSound != null 
						&& fActiveHuntingCallSound.getSoundResourceId() == itemClickedSound.getSoundResourceId()) {
					
					StopPlayingCallSound();
					fActiveHuntingCallSound = null;
					fCallsListViewAdapter.SetSelectedSound(null);
				}
				// Else if previously some call was selected then (user pressed on another call)
				// Change the call - Update the colors, states and start the right sound
				else if (fActiveHuntingCallSound != null
						&& fActiveHuntingCallSound.getSoundResourceId() != itemClickedSound.getSoundResourceId()) {
					
					// The old player is released before PlayCallSound replaces fMediaPlayer.
					// Otherwise it would keep playing with no reference left to stop it.
					StopPlayingCallSound();
					
					fActiveHuntingCallSound = itemClickedSound;
					fCallsListViewAdapter.SetSelectedSound(itemClickedSound);
					view.invalidate();
					
					PlayCallSound(itemClickedSound);
				} 
				// Else no call was selected and user selected the call 
				// so now select the call and play sound
				else {
					
					fActiveHuntingCallSound = itemClickedSound;
					fCallsListViewAdapter.SetSelectedSound(itemClickedSound);
					PlayCallSound(itemClickedSound);
				}
			}
		}
	};
	
    // Define what code should be executed when the Call sound has been finished.
	// Everything must be synchronized by single lock, as it is accessed in multiple places same time. 
    private final MediaPlayer.OnCompletionListener OnCallSoundCompletionListener = 
	new MediaPlayer.OnCompletionListener() {
		
		@Override
		public void onCompletion(MediaPlayer mp) {
			
			synchronized (fPlayCallSoundLock) {
				
				StopPlayingCallSound();				
				// A finished sound clears the selection, so no row stays marked as active.
				fCallsListViewAdapter.SetSelectedSound(null);
				fActiveHuntingCallSound = null;
			}
		}
	};
	
	private void PlayCallSound (HuntingCallSound huntingCallSound) {
		
		synchronized (fPlayCallSoundLock) {
			
			try {
				// MediaPlayer.create returns null when the resource can't be prepared. In that
				// case the selection is cleared instead.
				fMediaPlayer = MediaPlayer.create(fMyContext, huntingCallSound.getSoundResourceId());
				
				if (fMediaPlayer != null) {
					// Set up the new player
					fMediaPlayer.setLooping(huntingCallSound.isRepeatable());
        			fMediaPlayer.setOnCompletionListener(OnCallSoundCompletionListener);
                	fMediaPlayer.start();
				}
				else {
					fActiveHuntingCallSound = null;
					fCallsListViewAdapter.SetSelectedSound(null);
				}
        	} 
			// Catch Media player initialization problems
			catch (Exception e) {
				
			}
		}
	}
	
	/**
	 * Does nothing when no player exists, so it can be called any number of times.
	 */
	public void StopPlayingCallSound () {
		
		synchronized (fPlayCallSoundLock) {
			
			if(fMediaPlayer != null) {
				fMediaPlayer.stop();
				fMediaPlayer.release();
				fMediaPlayer = null;
			}
		}
	}

	public void MakeFragmentVisible (boolean visible) {
		
		if (visible) {
			this.getView().setVisibility(View.VISIBLE);
		} else {
			this.getView().setVisibility(View.GONE);
		}
	}
	
}

/*
 * Fills one list row per hunting call sound with its localized name and either "auto repeat" or an
 * mm:ss length, and highlights the row of the selected sound. The activity calls SetSelectedSound,
 * which stores the sound and asks the list to redraw, so getView repaints the background of every
 * visible row. Each row keeps its two text views in a view holder stored as the row's tag.
 */
package lordeno.android.apps.huntingcallsultimate.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import lordeno.android.apps.huntingcallsultimate.Data.Calls.HuntingCallSound;
import lordeno.android.apps.huntingcallsultimate.R;

public class CallsActivityListViewAdapter extends ArrayAdapter<HuntingCallSound>
{
	private final Context fContext;
	private final int fLayoutResourceId;
	private final List<HuntingCallSound> fHuntingCallSounds;
	
	
	
	
	private LayoutInflater fLayoutInflater;
	/**
	 * Null means no row is highlighted. Rows are matched to it by sound resource id, not by object
	 * identity.
	 */
	private HuntingCallSound fSelectedSound;
	
	public CallsActivityListViewAdapter( Context context, int layoutResourceId, List<HuntingCallSound> huntingCallSounds )
	{
		super( context, layoutResourceId, huntingCallSounds );
		
		fContext = context;
		fLayoutResourceId = layoutResourceId;
		fHuntingCallSounds = huntingCallSounds;
		fLayoutInflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
	}
	
	public void SetSelectedSound( HuntingCallSound sound)
	{
		fSelectedSound = sound;
		// Without this the old highlight would stay on screen until the rows were redrawn for some
		// other reason.
		this.notifyDataSetChanged( );
	}
	
	@Override
	public boolean hasStableIds( ) { return true; }

	@Override
	public View getView( int position, View convertView, ViewGroup parent )
	{
		View rowView = fLayoutInflater.inflate( fLayoutResourceId, null );
		
		CallsActivityListViewAdapter_ViewHolder viewHolder;
		if( rowView.getTag( ) == null )
		{
			TextView textViewName = (TextView) rowView.findViewById( R.id.calls_activity_listview_item_name );
			TextView textViewDuration = (TextView) rowView.findViewById( R.id.calls_activity_listview_item_duration );
			viewHolder = new CallsActivityListViewAdapter_ViewHolder( textViewName, textViewDuration );
			rowView.setTag( viewHolder );
		}
		else
		{
			viewHolder = (CallsActivityListViewAdapter_ViewHolder) rowView.getTag( );
		}
		
		HuntingCallSound sound = fHuntingCallSounds.get(position);
		String duration;
		
		
		
		// Repeatable sounds show a label instead of a length. Other sounds are measured on first
		// use and cached by HuntingCallSound. For example, 95 seconds gives "01:35", and a failed
		// measurement shows "--:--".
		if( sound.isRepeatable( ) == true )
			duration = "auto repeat";
		else
			duration = sound.getSoundDurationInAppropriateString( fContext );
		
		viewHolder.getTextViewName( ).setText( fContext.getString( sound.getNameResourceID( ) ) );
		viewHolder.getTextViewDuration( ).setText( duration );
		
		
		//set background and color to indicate selection
		if( fSelectedSound != null && fSelectedSound.getSoundResourceId( ) == sound.getSoundResourceId( ) )
		{
			// Non-selected rows are set to transparent explicitly, so a row that was highlighted
			// before is cleared on redraw.
			rowView.setBackgroundColor( Color.parseColor("#FF3494C5") );
		}
		else
		{
			rowView.setBackgroundColor( Color.TRANSPARENT );
		}
		
		return rowView;
	}
}

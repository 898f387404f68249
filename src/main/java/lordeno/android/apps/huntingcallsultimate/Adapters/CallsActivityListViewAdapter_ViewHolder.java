/*
 * Holds a row's name and duration text views so the adapter can get them from the row's tag
 * instead of finding them again.
 */
package lordeno.android.apps.huntingcallsultimate.Adapters;

import android.widget.TextView;

public class CallsActivityListViewAdapter_ViewHolder
{
	private final TextView fTextViewName, fTextViewDuration;
	public CallsActivityListViewAdapter_ViewHolder( TextView textViewName, TextView textViewDuration )
	{
		fTextViewName = textViewName;
		fTextViewDuration = textViewDuration;
	}
	
	public TextView getTextViewName( ) { return fTextViewName; }
	public TextView getTextViewDuration( ) { return fTextViewDuration; }
}

package lordeno.android.apps.huntingcallsultimate.Data.Calls;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * A call with its display name, audio resource and repeat flag; the length is measured lazily and
 * cached.
 */
public class HuntingCallSound
{
	private final int fNameResourceID;
	private final int fSoundResourceID;

	private final boolean fIsRepeatable;
	/**
	 * Length in whole seconds; -1 means not measured yet or measurement failed.
	 */
	private int fDuration;
	
	public HuntingCallSound( int nameResourceID, int soundResourceID, boolean isRepeatable )
	{
		this.fDuration = -1;
		
		this.fNameResourceID = nameResourceID;
		this.fSoundResourceID = soundResourceID;
		this.fIsRepeatable = isRepeatable;
	}
	
	public int getNameResourceID( ) { return this.fNameResourceID; }
	public int getSoundResourceId( ) { return this.fSoundResourceID; }
	public boolean isRepeatable( ) { return this.fIsRepeatable; }
	
	/**
	 * A failed attempt leaves -1, so the next call tries again; success is cached for good.
	 */
	public final int getSoundDurationInSeconds( Context context )
	{	
		//check if the duration is already set 
		if( this.fDuration > -1 )
			return this.fDuration;
		
		MediaPlayer player = null;
		try
		{
			player = MediaPlayer.create( context, this.fSoundResourceID );
			
			//something went wrong, check if player is null
			if( player == null ) { this.fDuration = -1; return -1; }
			
			//all ok, return the duration
			return this.fDuration = player.getDuration( ) / 1000;//seconds
		}
		catch( Exception e )
		{
			this.fDuration = -1;
			return -1;
		}
		finally { if( player != null ) { try { player.release( ); } catch( Exception e ) {} } }//cleanup, ingore any exceptions
	}
	
	/**
	 * Gives mm:ss with hours dropped, e.g. 3725 s gives "02:05"; a failed measurement gives
	 * "--:--".
	 */
	public String getSoundDurationInAppropriateString( Context context )
	{
		int seconds = this.getSoundDurationInSeconds( context );
		
		//get common elements (mins, secs, etc)
		if( seconds < 0 )//something went wrong
			return "--:--";
		
		int mins = (seconds % 3600) / 60;
		int secs = seconds % 60;
		
		//return the string as mm:ss
		return String.format( "%02d", mins ) + ":" + String.format( "%02d", secs );
	}
}

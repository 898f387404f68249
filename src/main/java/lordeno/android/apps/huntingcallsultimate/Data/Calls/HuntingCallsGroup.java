/*
 * Describes one node in a tree of call groups: an id, name and icon resource ids, an info text
 * value and an analytics title, plus lists of child groups and of sounds. Both lists start empty
 * and the getters return the live lists, so callers build the tree by adding to them.
 */
package lordeno.android.apps.huntingcallsultimate.Data.Calls;

import java.util.ArrayList;

public class HuntingCallsGroup
{
	private final int fID;
	private final int fNameResourceId;
	private final int fIconResourceId;
	private final String fAssetsGroupInfoText;
	private final ArrayList<HuntingCallsGroup> fChildGroups;
	private final ArrayList<HuntingCallSound> fHuntingCallSounds;
	/**
	 * DynamicActivity uses this as the raw value of the "animal" analytics parameter, lowercasing
	 * it and turning spaces and dashes into underscores.
	 */
	private final String fGoogleAnalyticsGroupTitle;

	public HuntingCallsGroup(int id, int nameResourceId, int iconResourceId, String assetsGroupInfoText, String googleAnalyticsGroupTitle )
	{
		this.fID = id;
		this.fNameResourceId = nameResourceId;
		this.fIconResourceId = iconResourceId;
		this.fAssetsGroupInfoText = assetsGroupInfoText;
		this.fGoogleAnalyticsGroupTitle = googleAnalyticsGroupTitle;
		
		this.fChildGroups = new ArrayList<HuntingCallsGroup>( );
		this.fHuntingCallSounds = new ArrayList<HuntingCallSound>( );
	}

	public final int getId( ) { return fID; }
	public final int getNameResourceId( ) { return fNameResourceId; }
	public final int getIconResourceId( ) { return fIconResourceId; }
	public final String getAssetsGroupInfoText( ) { return fAssetsGroupInfoText; }
	public final ArrayList<HuntingCallsGroup> getChildGroups( ) { return fChildGroups; }
	public final ArrayList<HuntingCallSound> getHuntingCallSounds( ) { return fHuntingCallSounds; }
	public final String getGoogleAnalyticsGroupTitle( ) { return fGoogleAnalyticsGroupTitle; }
}

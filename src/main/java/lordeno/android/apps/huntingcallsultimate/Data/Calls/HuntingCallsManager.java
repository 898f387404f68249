/*
 * Builds a fixed two-level catalogue of hunting-call groups and the sounds in each, once, when the
 * class is loaded, then indexes every group by its numeric id. The static block creates each
 * top-level group and appends HuntingCallSound entries or child groups to it. It then collects the
 * eight top-level groups in a temporary list and puts each of them, plus one level of their
 * children, into a shared SparseArray. getHuntingCallsGroupById is the only read path and only
 * reads that static map. Java runs the static block before any static method of the class can
 * execute, so callers never see the map before it is filled.
 */
package lordeno.android.apps.huntingcallsultimate.Data.Calls;

import android.util.SparseArray;

import java.util.ArrayList;

import lordeno.android.apps.huntingcallsultimate.R;

/**
 * Manages the different hunting groups and the calls for each group.
 */
public class HuntingCallsManager {

	
	
	/**
	 * Top-level ids are spaced 100 apart so that each group's children can use the parent id plus
	 * a small offset without entering another group's range. For example, deer 200 gives
	 * white-tailed 201, roe 202 and moose 203.
	 */
	public static final int HUNTING_CALL_GROUP_PREDATOR = 100; 
	public static final int HUNTING_CALL_GROUP_DEER = 200; 
	public static final int HUNTING_CALL_GROUP_TURKEY = 300;
	/**
	 * Waterfowl's children take 401 and 402; in this file the parent itself only holds those two
	 * child groups.
	 */
	public static final int HUNTING_CALL_GROUP_WATERFOWL = 400; 
	public static final int HUNTING_CALL_GROUP_UPLAND = 500; 
	public static final int HUNTING_CALL_GROUP_CROW = 600; 
	public static final int HUNTING_CALL_GROUP_OTHER_BIRDS = 700; 
	/**
	 * This is the last range, and its children use 801 and 802. A new top-level group needs a
	 * multiple of 100 that no existing id uses, and each child offset must stay below 100.
	 */
	public static final int HUNTING_CALL_GROUP_OTHER_ANIMALS = 800; 
	
	
	/**
	 * Keyed by group id, this map holds the top-level groups and their direct children. Being
	 * static and final, it is assigned exactly once, in the static block below, after every group
	 * has been built.
	 */
	public static final SparseArray<HuntingCallsGroup> fHuntingCallsGroupsById;
	
	
	
	/**
	 * Gets the hunting calls group with the given id. 
	 * @param callGroupId The id of the group.
	 * @return The hunting calls group with the given id. If no hunting calls group with the given id can be found, this method returns null.
	 */
	public static HuntingCallsGroup getHuntingCallsGroupById(int callGroupId) {
		
		// SparseArray.get returns null for a key that was never put, so an unregistered id such as
		// 900 or 204 yields null and callers must check for it.
		return fHuntingCallsGroupsById.get(callGroupId);
		
	}
	
	
	static {
		
		/**** Predator calls ****/
		
		HuntingCallsGroup predatorCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_PREDATOR, 
																	 R.string.main_menu_predator_button_title,
																	 R.drawable.main_menu_button_predator,
																	 null,
																	 "Predator");
		
		// Each sound pairs a string resource for its title with a raw audio resource, plus a
		// boolean flag whose meaning is defined by HuntingCallSound. The sounds are appended in
		// the order written.
		predatorCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_predator_high_pitch_squeal, R.raw.call_predator_high_pitch_squeal, true));
		predatorCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_predator_bird_squeaker, R.raw.call_predator_bird_squeaker, true));
		predatorCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_predator_rodent_squeaker, R.raw.call_predator_rodent_squeaker, true));
		predatorCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_predator_jackrabbit, R.raw.call_predator_jackrabbit, true));
		predatorCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_predator_chicken, R.raw.call_predator_chicken, true));
		predatorCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_predator_hurt_puppy, R.raw.call_predator_hurt_puppy, true));
		// Predator is a leaf group: it takes its sounds directly and no child groups are added to
		// it here. It is registered only under id 100.
		predatorCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_predator_cotton_tail_short, R.raw.call_predator_cotton_tail_short, false));
		
		
		
		
		
		
		
		
		/**** Deer calls ****/
		HuntingCallsGroup deerCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_DEER, 
																 R.string.main_menu_deer_button_title, 
																 0, 
																 "", 
																 "Deer");
		
	
		/* -- Whitetailed Deer ---*/
		HuntingCallsGroup whitetailedDeerHuntingCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_DEER + 1, 
																				   R.string.animal_whitetail, 
																				   R.drawable.main_menu_button_whitetail, 
																				   null, 
																				   "White-tailed Deer");
		
		
		
		/* - Deer Grunts - */
		whitetailedDeerHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_whitetailed_deer_contact_call, R.raw.call_whitetail_contact_call, false));
		// White-tailed sounds go to the child group (id 201), not to the deer parent, which
		// receives no sounds of its own in this file.
		whitetailedDeerHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_whitetailed_deer_doe_grunt, R.raw.call_whitetail_doe_grunt, false));
		whitetailedDeerHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_whitetailed_deer_doe_bleat, R.raw.call_whitetail_doe_bleat, false));
		
		/* - Buck calls */
		whitetailedDeerHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_whitetailed_deer_breeding_bellow, R.raw.call_whitetail_breeding_bellow, false));
		whitetailedDeerHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_whitetailed_deer_estrus_bleat, R.raw.call_whitetail_estrus_bleat, false));
		whitetailedDeerHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_whitetailed_deer_buck_grunt, R.raw.call_whitetail_buck_grunt, false));
		whitetailedDeerHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_whitetailed_deer_buck_bawl, R.raw.call_whitetail_buck_bawl, false));
		// Sparring is the only white-tailed entry built with the flag set to true; the other seven
		// pass false.
		whitetailedDeerHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_whitetailed_deer_sparring, R.raw.call_whitetail_sparring, true));
		// Attaching the child to its parent is what gets it registered, because the loop at the
		// end finds children only through getChildGroups of a group in the top-level list.
		deerCallsGroup.getChildGroups().add(whitetailedDeerHuntingCallsGroup);
		
		
		
		/* -- Roe Deer -- */
		HuntingCallsGroup roeDeerHuntingCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_DEER + 2, 
																		   R.string.animal_roebuck, 
																		   R.drawable.main_menu_button_whitetail, 
																		   null, 
																		   "Roe Deer");
		
		// Roe deer (202) reuses the white-tailed drawable, and all five of its sounds pass false.
		roeDeerHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_roe_deer_roe_deer_call_1, R.raw.call_roedeer_call_1, false));
		roeDeerHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_roe_deer_roe_deer_barking_1, R.raw.call_roedeer_barking_1, false));
		roeDeerHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_roe_deer_roe_deer_barking_2, R.raw.call_roedeer_barking_2, false));
		roeDeerHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_roe_deer_roe_deer_barking_3_short, R.raw.call_roedeer_barking_3_short, false));
		roeDeerHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_roe_deer_roe_deer_barking_4, R.raw.call_roedeer_barking_4, false));
		// This is the second deer child, which the registration loop puts under 202.
		deerCallsGroup.getChildGroups().add(roeDeerHuntingCallsGroup);
		
		
		/* -- Moose -- */		
		HuntingCallsGroup mooseHuntingCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_DEER + 3, 
																		 R.string.animal_moose, 
																		 R.drawable.main_menu_button_whitetail, 
																		 null, 
																		 "Moose");
		
		// Moose (203) has ten sounds, and only the last two, raking and sparring, pass true.
		mooseHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_moose_cow_moan, R.raw.call_moose_cow_moan, false));
		mooseHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_moose_short_cow_moan, R.raw.call_moose_short_cow_moan, false));
		mooseHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_moose_soft_cow_moan, R.raw.call_moose_soft_cow_moan, false));
		mooseHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_moose_long_cow_moan, R.raw.call_moose_long_cow_moan, false));
		mooseHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_moose_cow_in_estrus, R.raw.call_moose_cow_in_estrus, false));
		mooseHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_moose_season_moan, R.raw.call_moose_season_moan, false));
		mooseHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_moose_tending_grunt, R.raw.call_moose_tending_grunt, false));
		mooseHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_moose_bull_grunt, R.raw.call_moose_bull_grunt, false));
		mooseHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_moose_raking, R.raw.call_moose_raking, true));
		mooseHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_moose_sparring, R.raw.call_moose_sparring, true));
		// This is the third and last deer child, so the deer parent ends with children 201 to 203
		// and, having drawable 0, acts only as a container.
		deerCallsGroup.getChildGroups().add(mooseHuntingCallsGroup);
		
		
		
		
		/**** Turkey calls ****/
		HuntingCallsGroup turkeyCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_TURKEY, 
																   R.string.main_menu_turkey_button_title, 
																   R.drawable.main_menu_button_turkey,  
																   null,
																   "Turkey");
		
		// Turkey, like predator and crow, is a top-level group that holds its sounds directly; all
		// eight of its entries pass false.
		turkeyCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_turkey_gobbling, R.raw.call_turkey_gobbling, false));
		turkeyCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_turkey_gobbling_and_yelping, R.raw.call_turkey_gobbling_and_yelping, false));
		turkeyCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_turkey_hen_clucks, R.raw.call_turkey_hen_cluck, false));
		turkeyCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_turkey_plain_hen_yelp, R.raw.call_turkey_plain_hen_yelp, false));
		turkeyCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_turkey_lost_hen_yelp, R.raw.call_turkey_lost_hen_yelp, false));
		turkeyCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_turkey_hen_purring, R.raw.call_turkey_hen_purring, false));
		turkeyCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_turkey_barred_owl, R.raw.call_turkey_barred_owl, false));
		// The string resource name and the raw resource name here are not spelled the same way, so
		// each must be searched for separately when renaming.
		turkeyCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_turkey_young_turkey_keen_keeing, R.raw.call_turkey_young_turkey_kee_keeing, false));
		
		
		
		
		
		
		
		/**** Waterfowl calls ****/
		
		HuntingCallsGroup waterfowlCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_WATERFOWL, 
																	  R.string.main_menu_waterfowl_button_title, 
																	  0,
																	  "",
																	  "Waterfowl");
		
		
		
		/* -- Ducks --*/
		
		HuntingCallsGroup duckHuntingCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_WATERFOWL + 1, 
																		R.string.animal_ducks, 
																		R.drawable.main_menu_button_waterfowl, 
																		null, 
																		"Duck");
		
		// The duck group (401) mixes flags: the first two sounds pass true and the remaining three
		// pass false.
		duckHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_duck_group_of_ducks, R.raw.call_duck_group_of_ducks, true));
		duckHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_duck_feeding_call, R.raw.call_duck_feeding_call, true));
		duckHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_duck_mallard_greeting, R.raw.call_duck_mallard_greeting, false));
		duckHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_duck_mallard_hail, R.raw.call_duck_mallard_hail, false));
		duckHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_duck_tafted_duck_female_on_water, R.raw.call_duck_tafted_duck_female_on_water, false));
		// Waterfowl was built with drawable 0 and gets no direct sounds, so its content comes only
		// from the duck and goose children.
		waterfowlCallsGroup.getChildGroups().add(duckHuntingCallsGroup);
		
		
		
		
		/* -- Geese -- */
		
		HuntingCallsGroup gooseHuntingCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_WATERFOWL + 2, 
																		 R.string.animal_geese, 
																		 R.drawable.main_menu_button_waterfowl, 
																		 null, 
																		 "Goose");
		
		// The goose group (402) shares the waterfowl drawable with ducks, and three of its five
		// sounds pass true.
		gooseHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_goose_canadian_geese, R.raw.call_geese_canadian_geese, false));
		gooseHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_goose_flock_of_geese, R.raw.call_geese_flock_of_geese, true));
		gooseHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_goose_greylag_goose, R.raw.call_geese_greylag_goose, false));
		gooseHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_goose_hail, R.raw.call_geese_hail, true));
		gooseHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_goose_greeting_call, R.raw.call_geese_greeting_call, true));
		// After this call waterfowl has exactly two children, 401 and 402, both registered by the
		// final loop.
		waterfowlCallsGroup.getChildGroups().add(gooseHuntingCallsGroup);
		
		
		
		
		
		/**** Upland calls ****/
		
		HuntingCallsGroup uplandCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_UPLAND, 
			    												   R.string.main_menu_upland_button_title, 
		 	    												   0,
		 	    												   "",
		 	    												   "Upland");
		
		
		
		/* -- Pheasant -- */
		
		HuntingCallsGroup pheasantHuntingCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_UPLAND + 1, 
																			R.string.animal_pheasant, 
																			R.drawable.main_menu_button_upland, 
																			null, 
																			"Pheasant");
		
		// Pheasant (501) uses the upland drawable. The first entry's string resource has no
		// numeric suffix, while its raw resource ends in _1.
		pheasantHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_pheasant_call, R.raw.call_pheasant_call_1, false));
		pheasantHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_pheasant_ring_neck_1, R.raw.call_pheasant_ring_neck_1, false));
		pheasantHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_pheasant_ring_neck_2, R.raw.call_pheasant_ring_neck_2, false));
		pheasantHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_pheasant_swinhoe_pheasant, R.raw.call_pheasant_swinhoe_pheasant, false));
		// Upland (500) is another container built with drawable 0 and no sounds of its own.
		uplandCallsGroup.getChildGroups().add(pheasantHuntingCallsGroup);
		

		/* -- Quail */
		
		HuntingCallsGroup quailHuntingCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_UPLAND + 2, 
																		 R.string.animal_quail, 
																		 R.drawable.main_menu_button_upland, 
																		 null, 
																		 "Quail");
		
		// All four quail sounds (502) pass true, unlike pheasant, where all four pass false.
		quailHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_quail_common_quail_call_1, R.raw.call_quail_common_quail_call_1, true));
		quailHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_quail_common_quail_call_2, R.raw.call_quail_common_quail_call_2, true));
		quailHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_quail_bobwhite_quail_call_1, R.raw.call_quail_bobwhite_quail_call_1, true));
		quailHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_quail_bobwhite_quail_call_2, R.raw.call_quail_bobwhite_quail_call_2, true));
		// Upland ends with children 501 and 502.
		uplandCallsGroup.getChildGroups().add(quailHuntingCallsGroup);
		
		
		
		
		
		
		
		
		
		
		

		/**** Crow calls ****/
		
		HuntingCallsGroup crowCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_CROW, 
																 R.string.main_menu_crow_button_title, 
																 R.drawable.main_menu_button_crow, 
																 null, 
																 "Crow");
		
		// Crow (600) is a leaf group with its own drawable. The two distress sounds pass true and
		// the four plain calls pass false.
		crowCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_crow_hooded_crows_in_distress_1, R.raw.call_hooded_crow_crows_in_distress, true));		
		crowCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_crow_hooded_crows_in_distress_2, R.raw.call_hooded_crow_crows_in_distress_2, true));
		crowCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_crow_hooded_crow_call, R.raw.call_hooded_crow_call, false));
		crowCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_crow_hooded_crow_several_calls, R.raw.call_hooded_crow_several_calls, false));
		crowCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_crow_magpie_call_1, R.raw.call_magpie_call_1, false));
		// The magpie calls sit directly in the crow group rather than in a separate child, so they
		// are reachable only through id 600.
		crowCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_crow_magpie_call_2, R.raw.call_magpie_call_2, false));
		
		
		
		
		/**** Other Bird Calls **** */
		HuntingCallsGroup otherBirdsHuntingCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_OTHER_BIRDS, 
																			  R.string.main_menu_other_birds_button_title, 
																  			  0,
																  			  null,
																  			  "Other Birds");
		
		/* - Black Bird -- */
		HuntingCallsGroup blackBirdHuntingCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_OTHER_BIRDS + 1, 
				   															 R.string.animal_black_bird, 
				   															 R.drawable.main_menu_button_other_birds, 
				   															 null,
				   															 "Black Bird");
		
		// Black bird (701) is the first of six other-birds children, ids 701 to 706, and all six
		// share the other-birds drawable.
		blackBirdHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_black_bird_call_1, R.raw.call_black_bird_call_1, false));
		blackBirdHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_black_bird_call_2, R.raw.call_black_bird_call_2, false));
		blackBirdHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_black_bird_call_3, R.raw.call_black_bird_call_3, false));
		blackBirdHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_black_bird_agitated, R.raw.call_black_bird_call_agitated, false));
		blackBirdHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_black_bird_evening_alarm, R.raw.call_black_bird_evening_alarm, false));
		// Each other-birds child is attached right after its sounds are added, so the parent's
		// child count grows to six by the end of the sparrow block.
		otherBirdsHuntingCallsGroup.getChildGroups().add(blackBirdHuntingCallsGroup);
		
		
		/* - European Turtle Dove -- */
		HuntingCallsGroup europeanTurtleDoveHuntingCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_OTHER_BIRDS + 2, 
				   																	  R.string.animal_european_turtle_dove, 
				   																	  R.drawable.main_menu_button_other_birds, 
				   																	  null,
				   																	  "European Turtle Dove");
		
		// Turtle dove (702) has a single sound.
		europeanTurtleDoveHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_european_turtle_dove_call_1, R.raw.call_european_turtle_dove_call_1, false));
		otherBirdsHuntingCallsGroup.getChildGroups().add(europeanTurtleDoveHuntingCallsGroup); 
		
		
		/* - Mourning Dove -- */
		HuntingCallsGroup mourningDoveHuntingCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_OTHER_BIRDS + 3, 
				   															 R.string.animal_mourning_dove, 
				   															 R.drawable.main_menu_button_other_birds, 
				   															 null,
				   															 "Mourning Dove");
		
		// Mourning dove (703) has three sounds, all passing false.
		mourningDoveHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_mourning_dove_song, R.raw.call_mourning_dove_song, false));		
		mourningDoveHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_mourning_dove_distress_call, R.raw.call_mourning_dove_distress_call, false));
		mourningDoveHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_mourning_dove_wing_whistle_from_flushed_bird, R.raw.call_mourning_dove_wing_whistle_from_flushed_bird, false));
		otherBirdsHuntingCallsGroup.getChildGroups().add(mourningDoveHuntingCallsGroup);
		
		
		
		/* - Snipe Bird -- */
		HuntingCallsGroup snipeBirdHuntingCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_OTHER_BIRDS + 4, 
																			 R.string.animal_snipe_bird, 
																			 R.drawable.main_menu_button_other_birds, 
																			 null,
																			 "Snipe Bird");
		
		
		// Snipe (704) has a single sound, passing false.
		snipeBirdHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_snipe_bird_snipe_call, R.raw.call_snipe_bird_snipe_call, false));
		otherBirdsHuntingCallsGroup.getChildGroups().add(snipeBirdHuntingCallsGroup);
		
		
		
		/* - Song Thrush -- */
		HuntingCallsGroup songThrushHuntingCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_OTHER_BIRDS + 5, 
																			  R.string.animal_song_thrush, 
																			  R.drawable.main_menu_button_other_birds, 
																			  null,
																			  "Song Thrush");
		
		// Song thrush (705) has three numbered calls, all passing false.
		songThrushHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_song_thrush_call_1, R.raw.call_song_thrush_call_1, false));
		songThrushHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_song_thrush_call_2, R.raw.call_song_thrush_call_2, false));
		songThrushHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_song_thrush_call_3, R.raw.call_song_thrush_call_3, false));
		otherBirdsHuntingCallsGroup.getChildGroups().add(songThrushHuntingCallsGroup);
		
		
		
		/* - Sparrow -- */
		HuntingCallsGroup sparrowHuntingCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_OTHER_BIRDS + 6, 
																			  R.string.animal_sparrow, 
																			  R.drawable.main_menu_button_other_birds, 
																			  null,
																			  "Sparrow");
		
		
		// Sparrow (706) is the only other-birds child whose sound passes true.
		sparrowHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_sparrow_call_1, R.raw.call_sparrow_call_1, true));
		// This is the last other-birds child, completing the range 701 to 706.
		otherBirdsHuntingCallsGroup.getChildGroups().add(sparrowHuntingCallsGroup);
		
		
		
		/* - Other Animals */
		HuntingCallsGroup otherAnimalsHuntingCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_OTHER_ANIMALS, 
																				R.string.main_menu_other_animals_button_title, 
				  			  													    0,
				  			  													    null,
				  															    "Other Animals");
		
		
		/* -- Squirrel */
		HuntingCallsGroup squirrelHuntingCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_OTHER_ANIMALS + 1, 
																			R.string.animal_squirrel, 
																			R.drawable.main_menu_button_other_animals, 
																			null,
																			"Squirrel");
		
		
		// Squirrel (801) has four sounds. The last entry's string resource lacks the _1 suffix
		// that its raw resource carries.
		squirrelHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_squirrel_chattering_1, R.raw.call_squirrel_chattering_1, false));
		squirrelHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_squirrel_chattering_2, R.raw.call_squirrel_chattering_2, false));
		squirrelHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_squirrel_chattering_3, R.raw.call_squirrel_chattering_3, false));
		squirrelHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_squirrel_gray_squirrel, R.raw.call_squirrel_gray_squirrel_1, false));
		otherAnimalsHuntingCallsGroup.getChildGroups().add(squirrelHuntingCallsGroup);
		
		
		
		/* - Raccoon */
		HuntingCallsGroup raccoonHuntingCallsGroup = new HuntingCallsGroup(HuntingCallsManager.HUNTING_CALL_GROUP_OTHER_ANIMALS + 2, 
																		   R.string.animal_raccoon, 
																		   R.drawable.main_menu_button_other_animals, 
																		   null,
																		   "Raccoon");
		
		
		// Raccoon (802) has a single chattering sound.
		raccoonHuntingCallsGroup.getHuntingCallSounds().add(new HuntingCallSound(R.string.call_raccoon_chattering, R.raw.call_raccoon_chattering, false));		
		// Other animals ends with children 801 and 802, making fifteen child groups across the
		// whole catalogue.
		otherAnimalsHuntingCallsGroup.getChildGroups().add(raccoonHuntingCallsGroup);
		
		
		
		
		/**** Build structure ****/
		ArrayList<HuntingCallsGroup> callsGroups = new ArrayList<HuntingCallsGroup>();
		
		
		// Only the eight top-level groups go in this list, and children are reached through their
		// parents. The order of these adds has no effect on lookups, because the map is keyed by
		// id and keeps its keys sorted.
		callsGroups.add(predatorCallsGroup);
		callsGroups.add(waterfowlCallsGroup);
		callsGroups.add(turkeyCallsGroup);
		callsGroups.add(deerCallsGroup);
		callsGroups.add(uplandCallsGroup);
		callsGroups.add(crowCallsGroup);
		callsGroups.add(otherBirdsHuntingCallsGroup);
		callsGroups.add(otherAnimalsHuntingCallsGroup);
	
		
		
		/**** Initialize ****/
		fHuntingCallsGroupsById = new SparseArray<HuntingCallsGroup>();
		// Registration walks exactly two levels: each top-level group, then each of its direct
		// children. A group nested under a child would never be put in the map, and looking up its
		// id would return null.
		for (HuntingCallsGroup group : callsGroups) {
			
			// put replaces any earlier entry with the same key, so a duplicated id would leave
			// only the last group put. The 100-spaced scheme keeps all 23 ids here distinct: 8
			// top-level and 15 children.
			fHuntingCallsGroupsById.put(group.getId(), group);
			
			for (HuntingCallsGroup childGroup : group.getChildGroups()) {
				
				// For deer, this inner pass puts 201, 202 and 203 right after 200. Predator,
				// turkey and crow have no child groups added in this file, so the inner pass adds
				// nothing for them.
				fHuntingCallsGroupsById.put(childGroup.getId(), childGroup);
				
			}
		}
		// Clearing the temporary list drops only its own references. Every group stays reachable
		// through the static map, and each child also stays reachable through its parent.
		callsGroups.clear();
		
	}
	
	

}

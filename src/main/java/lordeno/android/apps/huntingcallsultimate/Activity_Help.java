package lordeno.android.apps.huntingcallsultimate;

import android.os.Bundle;

public class Activity_Help extends DynamicActivity {

	public Activity_Help()
	{
		// Set unique dynamic activity name in order to support multiple instances of 
		// activity in application
		super("Help/About");
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
    	super.onCreate(savedInstanceState);
    	
        setContentView(R.layout.activity_help);
    }
    
    @Override
    public void onBackPressed() {
    	
    	// Finishes this instance before the default back handling runs.
    	Activity_Help.this.finish();
    	super.onBackPressed();
    }
    
}

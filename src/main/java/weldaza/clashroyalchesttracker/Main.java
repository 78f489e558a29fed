/*
 * Shows the next four chests in the cycle and how far away the next chests of three kinds are, for
 * a position the user advances with a button or sets with a number picker. The position is read
 * from SharedPreferences in onCreate and written back in onPause, so it survives restarts. Both
 * input paths change chestsReceived and then call updateNextChestTypes and updateNextChestViews,
 * which read it through ChestProvider.
 */
package weldaza.clashroyalchesttracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Main extends AppCompatActivity implements NumberPicker.OnValueChangeListener {
    private ImageView image1;
    private ImageView image2;
    private ImageView image3;
    private ImageView image4;
    private TextView nextGoldTextView;
    private TextView nextGiantTextView;
    private TextView nextMagicTextView;
    private NumberPicker chestCountNumberPicker;
    /**
     * This is the index into ChestInformation.ORDER; the picker's range and the button's wrap keep
     * it between 0 and 239.
     */
    private int chestsReceived = 0;
    private static final String mypreference = "mypref";
    private static final String savedChestCount = "";
    private ChestProvider chestProvider = new ChestProvider();
    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);

        // The count is stored as a decimal string and parsed back here, so a stored value that is
        // not a number would make parseInt throw.
        String saveChestString = sharedpreferences.getString(savedChestCount, "");
        if (saveChestString == "") {
            chestsReceived = 0;
        } else {
            chestsReceived = Integer.parseInt(saveChestString);
        }

        // Views must be bound before the update calls below, which write to them.
        initViews();

        updateNextChestTypes();

        updateNextChestViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(savedChestCount, String.valueOf(chestsReceived));
        // commit writes synchronously, so the count is saved before the activity can be stopped or
        // killed.
        editor.commit();
    }

    private void initViews() {
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The handler uses chestCountNumberPicker, which is only assigned further down; that works
        // because clicks can arrive only after initViews has returned.
        findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chestsReceived++;
                // Wraps 239 back to 0, matching the picker's 0 to 239 range set below.
                if (chestsReceived == 240) {
                    chestsReceived = 0;
                }
                // Setting the picker's value from code does not call onValueChange, so the views
                // are refreshed here directly.
                chestCountNumberPicker.setValue(chestsReceived);
                updateNextChestViews();
                updateNextChestTypes();
            }
        });


        image1 = findViewById(R.id.chest1);
        image2 = findViewById(R.id.chest2);
        image3 = findViewById(R.id.chest3);
        image4 = findViewById(R.id.chest4);
        nextGoldTextView = findViewById(R.id.NextGoldTextView);
        nextGiantTextView = findViewById(R.id.NextGiantTextView);
        nextMagicTextView = findViewById(R.id.NextMagicTextView);
        chestCountNumberPicker = findViewById(R.id.numberPicker1);
        chestCountNumberPicker.setMaxValue(239);
        chestCountNumberPicker.setMinValue(0);
        chestCountNumberPicker.setValue(chestsReceived);
        chestCountNumberPicker.setWrapSelectorWheel(false);
        chestCountNumberPicker.setOnValueChangedListener(this);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // The picker's bounds keep newVal a valid position, so no range check is needed.
        chestsReceived = newVal;
        updateNextChestTypes();
        updateNextChestViews();
    }

    public void updateNextChestTypes() {
        int[] chests = chestProvider.getNextFourChests(chestsReceived);
        updateImages(chests);
    }

    /**
     * Each chest code from ChestProvider is used directly as an index into
     * CHEST_DRAWABLE_RESOURCE_ID.
     */
    public void updateImages(int[] chests) {
        image1.setImageResource(ChestInformation.CHEST_DRAWABLE_RESOURCE_ID[chests[0]]);
        image2.setImageResource(ChestInformation.CHEST_DRAWABLE_RESOURCE_ID[chests[1]]);
        image3.setImageResource(ChestInformation.CHEST_DRAWABLE_RESOURCE_ID[chests[2]]);
        image4.setImageResource(ChestInformation.CHEST_DRAWABLE_RESOURCE_ID[chests[3]]);
    }

    /**
     * Adds 1 to each distance, so a chest that comes next shows as 1; a type absent from ORDER
     * gives -1 and shows 0.
     */
    public void updateNextChestViews() {
        nextGoldTextView.setText(String.valueOf(chestProvider.getCountForNextGoldChest(chestsReceived) + 1));
        nextGiantTextView.setText(String.valueOf(chestProvider.getCountForNextGiantChest(chestsReceived) + 1));
        nextMagicTextView.setText(String.valueOf(chestProvider.getCountForNextMagicChest(chestsReceived) + 1));
    }
}

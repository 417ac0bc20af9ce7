package unnamed;

import android.support.v7.app.AppCompatActivity;

import com.evsatra.remedies.tips.R;

/**
 * The base of Description: the layout's R.id.toolbar becomes the support action bar, so the
 * options menu goes there.
 */
public class ToolbarActivity extends AppCompatActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setSupportActionBar(findViewById(R.id.toolbar));
    }
}

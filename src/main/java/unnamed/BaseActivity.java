package unnamed;

import android.app.Activity;

/**
 * The base of Select_Category.
 */
public class BaseActivity extends Activity {
}

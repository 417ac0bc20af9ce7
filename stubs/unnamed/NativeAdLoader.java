package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for the native-ad network's loader (there is no ad network here): the view it creates
 * stays an empty slot.
 */
public class NativeAdLoader {

    public void load(Activity activity, String placement) {
    }

    public LinearLayout createView(Activity activity) {
        return new LinearLayout(activity);
    }
}

/*
 * Binds a list of CategoryItem to grid cells. getCount and getItem read the list as it was passed
 * in, and getView inflates a cell only when no recycled one is given and fills it from the item at
 * that position. Each cell also gets a click listener that starts Description with the position as
 * the int extra "position", so the list order decides which position each cell sends.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsatra.remedies.tips.Description;
import com.evsatra.remedies.tips.R;

import java.util.List;

/**
 * Select_Category's grid. A tap on a cell opens Description with that cell's "position", which
 * follows the order of the list.
 */
public class CategoryAdapter extends BaseAdapter {
    /**
     * Used both to inflate cells and to start Description when a cell is tapped.
     */
    private final Context context;
    private final List<CategoryItem> items;

    public CategoryAdapter(Context context, List<CategoryItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id names the same item only while the list order
        // stays the same.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View cell = convertView;
        // convertView is a recycled cell, and inflating only when it is null lets cells be reused.
        // The image, text and listener are all set again below because a recycled cell still shows
        // its previous item.
        if (cell == null) {
            cell = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        }
        CategoryItem item = items.get(position);
        ((ImageView) cell.findViewById(R.id.grid_image)).setImageResource(item.imageRes);
        ((TextView) cell.findViewById(R.id.grid_text)).setText(item.name);
        // A new listener replaces any left on a recycled cell, so a tap always sends this call's
        // position; for example, the second cell sends 1.
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, Description.class).putExtra("position", position));
            }
        });
        return cell;
    }
}

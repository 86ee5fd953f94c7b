/*
 * Adapter over an array of drawable ids that turns each id into a square icon view; the item is
 * the id itself and the item id is its position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Shows one effect icon an item.
 */
public class FilterAdapter extends BaseAdapter {
    private Context context;
    private int[] icons;

    public FilterAdapter(Context context, int[] icons) {
        this.context = context;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return icons.length;
    }

    @Override
    public Object getItem(int position) {
        return icons[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A passed-in view is reused and must be an ImageView.
        ImageView icon = convertView == null ? new ImageView(context) : (ImageView) convertView;
        // 56 density-independent pixels in real pixels, for example 112 at density 2; the fixed
        // width lets a row measure the icon exactly.
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        icon.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        icon.setPadding(4, 4, 4, 4);
        icon.setImageResource(icons[position]);
        return icon;
    }
}

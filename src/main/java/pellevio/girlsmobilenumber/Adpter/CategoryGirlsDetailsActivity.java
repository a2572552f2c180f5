/*
 * Binds a list of GirlsModel entries to ListView rows, showing each entry's image, name, bio and
 * city. A row layout is inflated only when no recycled view is supplied, and its child views are
 * cached in a Girls_text holder stored as the view's tag. Glide loads each entry's image into the
 * rounded image view every time a row is bound.
 */
package pellevio.girlsmobilenumber.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pellevio.girlsmobilenumber.Other.Pop_Roundcorner;
import pellevio.girlsmobilenumber.R;
import pellevio.girlsmobilenumber.model.GirlsModel;

import com.bumptech.glide.Glide;

import java.util.List;

public class CategoryGirlsDetailsActivity extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so getCount and getView read whatever the caller's list holds at that
     * moment.
     */
    private List<GirlsModel> girlsList;


    public CategoryGirlsDetailsActivity(Context context, List<GirlsModel> girlsList) {
        this.context = context;
        this.girlsList = girlsList;
    }

    @Override
    public int getCount() {
        return girlsList.size();
    }

    @Override
    public Object getItem(int position) {
        return girlsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; the first row has id 0.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Girls_text holder;
        // Child views are looked up once for each new row; recycled rows reuse the holder taken
        // from their tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the ListView adds the returned row itself.
            convertView = inflater.inflate(R.layout.pop_save_image_adapter_list, parent, false);
            holder = new Girls_text();

            holder.tvName = convertView.findViewById(R.id.txt_name);
            holder.tvRelation = convertView.findViewById(R.id.txt_relation);
            holder.tvCity = convertView.findViewById(R.id.txt_city);
            holder.imageView = convertView.findViewById(R.id.img_link);
            holder.pop_roundcorner = convertView.findViewById(R.id.img_gif);
            convertView.setTag(holder);
        } else {
            holder = (Girls_text) convertView.getTag();
        }

        // The image is loaded on every bind, so a recycled row shows the new entry's image in
        // place of the previous one.
        Glide.with(context).load(girlsList.get(position).getImage()).into(holder.pop_roundcorner);
        holder.tvName.setText(girlsList.get(position).getName());
        holder.tvRelation.setText(girlsList.get(position).getBio());
        holder.tvCity.setText(girlsList.get(position).getCity());

        return convertView;

    }

    /**
     * Holds one row's child views and is stored as that row's tag.
     */
    public class Girls_text {
        TextView tvName, tvRelation, tvCity;
        ImageView imageView;
        Pop_Roundcorner pop_roundcorner;
    }
}

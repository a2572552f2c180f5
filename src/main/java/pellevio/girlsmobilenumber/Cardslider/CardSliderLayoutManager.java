package pellevio.girlsmobilenumber.Cardslider;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Lays the category cards out in one horizontal row.
 */
public class CardSliderLayoutManager extends LinearLayoutManager {

    public CardSliderLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }
}

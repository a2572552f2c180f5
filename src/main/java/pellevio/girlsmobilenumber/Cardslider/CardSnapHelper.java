package pellevio.girlsmobilenumber.Cardslider;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Makes a fling or drag of the card slider come to rest on one card.
 */
public class CardSnapHelper extends LinearSnapHelper {
}

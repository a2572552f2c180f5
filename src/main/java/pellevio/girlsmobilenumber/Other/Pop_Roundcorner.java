/*
 * Clips the image to a rounded rectangle the size of the view, then lets the image view draw its
 * picture inside that clip.
 */
package pellevio.girlsmobilenumber.Other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that clips its picture to rounded corners.
 */
public class Pop_Roundcorner extends AppCompatImageView {
    /**
     * Reused on every draw, so no new Path or RectF is allocated per frame.
     */
    private final Path path = new Path();
    private final RectF bounds = new RectF();

    public Pop_Roundcorner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 12 dp converted to pixels: a density of 2.0 gives a radius of 24.
        float radius = 12 * getResources().getDisplayMetrics().density;
        path.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The clip has to be set before super.onDraw, or the picture is painted unclipped.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}

/* Stand-in for GeometricProgressView: a busy indicator, drawn as a still hexagon (no animation to keep loopers idle). */
package net.bohush.geometricprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class GeometricProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public GeometricProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The color is fixed and attrs only reach View, whereas the library view takes its color,
        // figure and timing from XML attributes.
        paint.setColor(Color.rgb(0x3f, 0x51, 0xb5));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy);
        path.reset();
        for (int i = 0; i < 6; i++) {
            double a = Math.toRadians(60 * i);
            float x = cx + (float) (radius * Math.cos(a)), y = cy + (float) (radius * Math.sin(a));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}

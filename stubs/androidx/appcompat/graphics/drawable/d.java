/* Stand-in for AppCompat's DrawerArrowDrawable (shrunk name d): draws the three-bar drawer icon. */
package androidx.appcompat.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Colour and stroke width are fixed here and there is no arrow morph; AppCompat's drawable reads
 * both from the theme.
 */
public class d extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public d() {
        paint.setColor(0xFF000000);
        paint.setStrokeWidth(4);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        for (int i = 1; i <= 3; i++) {
            float y = r.top + r.height() * i / 4f;
            canvas.drawLine(r.left, y, r.right, y, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

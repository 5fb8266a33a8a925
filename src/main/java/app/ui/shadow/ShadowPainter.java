/*
 * Paints soft shadows on a Canvas as gradients built from one base colour at alpha 0x44, 0x14 and
 * 0. drawArcShadow shades an arc with a radial gradient and drawLinearShadow shades a rectangle
 * with a vertical one. Both apply the caller's Matrix inside save and restore, so the canvas
 * matrix and clip come back as they were. The gradient colour and stop arrays are static, shared
 * by all instances and rewritten on each call.
 */
package app.ui.shadow;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowPainter {
    private int colorStart;
    private int colorMid;
    private int colorEnd;
    private final Path arcPath = new Path();

    /**
     * Static and rewritten by drawArcShadow before each gradient is built; only the first and last
     * stops stay fixed at 0 and 1.
     */
    private static final float[] radialStops = {0.0f, 0.0f, 0.5f, 1.0f};
    private final Paint radialPaint;
    private final static int[] radialColors = new int[4];

    private final static float[] linearStops = {0.0f, 0.5f, 1.0f};
    private final Paint linearPaint;
    private final static int[] linearColors = new int[3];

    private final Paint paint = new Paint();
    private Paint clipPaint = new Paint();

    public Paint getPaint() {
        return paint;
    }

    public ShadowPainter() {
        this(0xFF000000);
    }

    public ShadowPainter(int color) {
        setBaseColor(color);
        clipPaint.setColor(0x00000000);
        radialPaint = new Paint(Paint.DITHER_FLAG);
        radialPaint.setStyle(Paint.Style.FILL);
        linearPaint = new Paint(radialPaint);
    }

    public void setBaseColor(int baseColor) {
        // Three shades of one colour where only the alpha changes. For example, base 0xFF336699
        // gives end 0x44336699, mid 0x14336699 and start 0x00336699.
        colorEnd = ColorUtils.setAlphaComponent(baseColor, 0x44);
        colorMid = ColorUtils.setAlphaComponent(baseColor, 0x14);
        colorStart = ColorUtils.setAlphaComponent(baseColor, 0);
        paint.setColor(colorEnd);
    }

    public void drawArcShadow(Canvas canvas, Matrix transform, RectF arc, int fw, float startAngle, float sweepAngle) {
        // A negative sweep is taken as the filled case, where the gradient darkens toward the rim.
        // Otherwise the arc is grown outward by fw, the wedge itself is clipped out and the shadow
        // fades away from the original edge. The unfilled case changes the caller's arc in place.
        final boolean filled = sweepAngle < 0;
        final Path path = arcPath;
        if (filled) {
            radialColors[0] = 0;
            radialColors[1] = colorStart;
            radialColors[2] = colorMid;
            radialColors[3] = colorEnd;
        } else {
            path.rewind();
            path.moveTo(arc.centerX(), arc.centerY());
            path.arcTo(arc, startAngle, sweepAngle);
            path.close();
            arc.inset(-fw, -fw);
            radialColors[0] = 0;
            radialColors[1] = colorEnd;
            radialColors[2] = colorMid;
            radialColors[3] = colorStart;
        }

        final float radius = arc.width() / 2.0f;
        if (radius <= 0.0f) {
            return;
        }
        // Puts the dark band fw pixels wide at the rim. For example, a 100-wide arc with fw 10
        // becomes 120 wide after the inset, so the radius is 60, blurFactor is 1 - 10/60 ≈ 0.833
        // and the stops are 0, 0.833, 0.917 and 1.
        final float blurFactor = 1.0f - fw / radius;
        radialStops[1] = blurFactor;
        radialStops[2] = blurFactor + (1.0f - blurFactor) / 2;
        RadialGradient radialGradient = new RadialGradient(arc.centerX(), arc.centerY(), radius, radialColors, radialStops, Shader.TileMode.CLAMP);
        radialPaint.setShader(radialGradient);

        canvas.save();

        canvas.concat(transform);

        // 修改高度 将矩形修改为圆形
        canvas.scale(1, arc.height() / arc.width());

        // 如果不是封闭环则需要进行clip
        if (!filled) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, clipPaint);
        }

        canvas.drawArc(arc, startAngle, sweepAngle, true, radialPaint);

        canvas.restore();
    }

    public void drawLinearShadow(Canvas canvas, Matrix transform, RectF rect, int fw) {
        // Together with the offset, this extends the rect upward by fw and keeps its bottom: top
        // 100, bottom 120 and fw 8 become top 92, bottom 120. The caller's rect is changed.
        rect.bottom += fw;
        rect.offset(0, -fw);

        linearColors[0] = colorStart;
        linearColors[1] = colorMid;
        linearColors[2] = colorEnd;
        LinearGradient linearGradient = new LinearGradient(rect.left, rect.top, rect.left, rect.bottom,
                linearColors, linearStops,
                Shader.TileMode.CLAMP);
        linearPaint.setShader(linearGradient);

        canvas.save();

        canvas.concat(transform);

        canvas.drawRect(rect, linearPaint);

        canvas.restore();
    }
}

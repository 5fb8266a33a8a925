package drawable.compat;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class RippleCompat {

  /**
   * Sets the ripple radius, through the hidden setMaxRadius method below API 23.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static void setRippleRadius(RippleDrawable drawable, int radius) {
    // setRadius is public only from API 23. Older versions expose only the hidden setMaxRadius, so
    // it is reached through reflection on RippleDrawable itself.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      drawable.setRadius(radius);
    } else {
      try {
        Method setMaxRadiusMethod = RippleDrawable.class.getDeclaredMethod("setMaxRadius", int.class);
        setMaxRadiusMethod.invoke(drawable, radius);
      } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
        // Any reflection failure is rethrown unchecked. A missing hidden method stops the caller
        // instead of leaving the default radius in place.
        throw new IllegalStateException("Couldn't set RippleDrawable radius", e);
      }
    }
  }

  /**
   * Builds a color filter from the tint color for the drawable's current state,
   * or returns null when tint or mode is missing.
   */
  public static PorterDuffColorFilter createTintFilter(
      Drawable drawable,
      ColorStateList tint,
      PorterDuff.Mode mode) {

    if (tint == null || mode == null) {
      return null;
    }
    // The color is chosen for the drawable's current state set. When no entry in the list matches,
    // the filter tints with transparent.
    final int color = tint.getColorForState(drawable.getState(), Color.TRANSPARENT);
    return new PorterDuffColorFilter(color, mode);
  }
}

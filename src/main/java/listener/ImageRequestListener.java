/*
 * Combines a Fresco Postprocessor with a setter for a RequestListener.
 */
package listener;

import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.Postprocessor;

public interface ImageRequestListener extends Postprocessor {
    void setRequestListener(RequestListener imageRequestListener);

}

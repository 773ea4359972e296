/*
 * asSource only casts its argument to ImageDecoder.Source, throwing ClassCastException for any
 * other non-null type.
 */
package app.transform;

import android.graphics.ImageDecoder;

public abstract class ImageSource {
    public static void asSource(Object obj) {
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }
}

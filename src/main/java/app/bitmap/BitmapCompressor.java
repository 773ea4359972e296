/*
 * Compresses the bitmap held in a resource into an in-memory byte array and returns the bytes
 * wrapped in a new resource. The constructors only fill the format and quality fields. transform
 * reads both fields on every call and passes them to Bitmap.compress.
 */
package app.bitmap;

import android.graphics.Bitmap;

import j3.h_2;

import java.io.ByteArrayOutputStream;

import p0.m_2;

import r0.j0_2;

import y0.z_2;

public final class BitmapCompressor implements Transformation {
    public int quality;
    public Object format;

    public BitmapCompressor(int i) {
        setupMode(i);
    }

    public BitmapCompressor(int i, m0.a_2... items) {
        this.quality = i;
        this.format = items;
    }

    public BitmapCompressor(int i, m0.a_2 item) {
        this.quality = i;
        this.format = new m0.a_2[]{item};
    }

    /**
     * The argument order here is format then quality, the reverse of the other constructors.
     */
    public BitmapCompressor(Object format, int quality) {
        setup(format,quality);
    }

    private void setup(Object format, int quality){
        this.format = format;
        this.quality = quality;
    }

    // Mode 2 selects the numeric setting, every other mode full-quality JPEG.
    private void setupMode(int mode){
        if(mode != 2){
            setup(Bitmap.CompressFormat.JPEG,100);
            return;
        }
        this.quality = 0;
        this.format = h_2.NUMERIC;
    }

    public BitmapCompressor() {
    }

    @Override
    public final j0_2 transform(j0_2 resource, m_2 options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.format, this.quality, byteArrayOutputStream);
        resource.recycle();
        return new z_2(byteArrayOutputStream.toByteArray());
    }
}

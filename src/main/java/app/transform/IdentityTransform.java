/*
 * Singleton whose digest method writes nothing and whose b returns the given resource unchanged,
 * ignoring the requested width and height.
 */
package app.transform;

import com.bumptech.glide.h_2;

import java.security.MessageDigest;

import p0.q_2;

import r0.j0_2;

public final class IdentityTransform implements q_2 {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public final void a(MessageDigest messageDigest) {
    }

    @Override
    public final j0_2 b(h_2 diskcachestrategy2, j0_2 resource, int outWidth, int outHeight) {
        return resource;
    }
}

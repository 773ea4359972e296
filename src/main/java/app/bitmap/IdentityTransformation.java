/*
 * Transformation that hands back the very resource it receives and ignores the options; IDENTITY
 * is a shared instance.
 */
package app.bitmap;

import p0.m_2;

import r0.j0_2;

public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation IDENTITY = new IdentityTransformation();

    @Override
    public final j0_2 transform(j0_2 resource, m_2 options) {
        return resource;
    }
}

/*
 * Contract for turning one resource into another, given a set of options.
 */
package app.bitmap;

import p0.m_2;

import r0.j0_2;

public interface Transformation {
    j0_2 transform(j0_2 resource, m_2 options);
}

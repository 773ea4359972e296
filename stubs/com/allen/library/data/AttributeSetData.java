// Stand-in for the SuperTextView library's shape widgets (not served here).
package com.allen.library.data;

/**
 * Stand-in for the shape data of the SuperTextView library (com.allen.library.data), which is not
 * served here: the fill and border colours of a shape widget (named as the callers name them).
 */
public final class AttributeSetData {
    public int buttonColor;
    public int buttonBorderColor;
}

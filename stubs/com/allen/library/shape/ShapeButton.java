// Stand-in for the SuperTextView library's shape widgets (not served here).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.allen.library.data.AttributeSetData;
import com.allen.library.helper.ShapeBuilder;

/**
 * Stand-in for the shape widgets of the SuperTextView library (com.allen.library.shape), which is
 * not served here: a button whose background is drawn from its shape data (fill and border
 * colour).
 */
public class ShapeButton extends AppCompatButton {
    private final AttributeSetData attributeSetData = new AttributeSetData();
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeButton(Context context) {
        this(context, null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AttributeSetData getAttributeSetData() {
        return attributeSetData;
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}

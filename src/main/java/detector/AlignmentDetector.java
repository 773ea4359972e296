package detector;

import barcode.DetectionException;
import barcode.ImagePoint;

import imaging.BitImage;

import support.Utils;

/**
 * Finds a black region by growing a box outward from a start box until all four borders are white,
 * then locates the region's four corners inside that box.
 */
public final class AlignmentDetector {

    /**
     * The image being searched.
     */
    public final BitImage image;

    /**
     * The width of the image being searched
     */
    public final int imageWidth;

    /**
     * The height of the image being searched
     */
    public final int imageHeight;

    /**
     * The initial left bound of the search
     */
    public final int left;

    /**
     * The initial right bound of the search
     */
    public final int right;

    /**
     * The initial bottom bound of the search
     */
    public final int bottom;

    /**
     * The initial top bound of the search
     */
    public final int top;

    /**
     * Constructs an AlignmentDetector that searches the image around the given center.
     *
     * @param image        the image to search
     * @param initSize     initial size of the detection search box
     * @param x            the x coordinate of the center of the search field
     * @param y            the y coordinate of the center of the search field
     * @throws DetectionException if the initial search box does not fit into the image
     */
    public AlignmentDetector(BitImage image, int initSize, int x, int y) throws DetectionException {
        this.image = image;
        this.imageHeight = image.height;
        this.imageWidth = image.width;

        // Integer halving keeps the box symmetric. For initSize 10 and x 50, left is 45 and right
        // is 55, so the inclusive box is 11 pixels wide.
        int halfSize = (initSize / 2);
        left = x - halfSize;
        right = x + halfSize;
        top = y - halfSize;
        bottom = y + halfSize;

        // Bounds are pixel indexes, so right and bottom must stay strictly below the image size.
        if ( top < 0 || left < 0 || bottom >= imageHeight || right >= imageWidth){
            throw DetectionException.getInstance();
        }
    }

    /**
     * Constructs an AlignmentDetector that searches the whole image, starting at its center.
     *
     * @param image        the image to search
     * @throws DetectionException if the initial search box does not fit into the image
     */
    public AlignmentDetector(BitImage image) throws DetectionException {
        // With the default size, an image narrower or shorter than 11 pixels throws here.
        this(image, 10, image.width / 2, image.height / 2);
    }

    /**
     * Grows the search box until its borders contain no black points, then finds the corners
     * of the black region inside it.
     *
     * @return the corners in the order top-left, bottom-left, top-right, bottom-right
     * @throws DetectionException if the box runs out of the image or a corner is not found
     */
    public final ImagePoint[] findCorners() throws DetectionException {

        // Local copies leave the initial bounds untouched, so findCorners can be called again from
        // the same start box.
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;

        boolean foundOnBorder = true;
        boolean foundOnRight = false;
        boolean foundOnBottom = false;
        boolean foundOnLeft = false;
        boolean foundOnTop = false;
        boolean sizeExceeded = false;
        // Moving one side lengthens the scan lines of the other sides, which may then touch new
        // black. So the whole pass repeats until a pass moves no side because of black.
        while (foundOnBorder) {
            foundOnBorder = false;

            // Move the right border outwards while it still touches black
            boolean rightHasBlack = true;
            // Until a side has met black once, it keeps moving over white columns. After that, it
            // stops at the first all-white column. Reaching the image edge ends the search.
            while ((rightHasBlack || !foundOnRight) && right < imageWidth) {
                rightHasBlack = hasBlackAlong(top, bottom, right, false);
                if (rightHasBlack) {
                    right++;
                    foundOnRight = true;
                    foundOnBorder = true;
                } else if (!foundOnRight) {
                    right++;
                }
            }
            // The region was not enclosed before the edge, so no corners are looked for.
            if (right >= imageWidth) {
                sizeExceeded = true;
                break;
            }

            // Move the bottom border outwards while it still touches black
            boolean bottomHasBlack = true;
            while ((bottomHasBlack || !foundOnBottom) && bottom < imageHeight) {
                bottomHasBlack = hasBlackAlong(left, right, bottom, true);
                if (bottomHasBlack) {
                    bottom++;
                    foundOnBottom = true;
                    foundOnBorder = true;
                } else if (!foundOnBottom) {
                    bottom++;
                }
            }
            if (bottom >= imageHeight) {
                sizeExceeded = true;
                break;
            }

            // Move the left border outwards while it still touches black
            boolean leftHasBlack = true;
            while ((leftHasBlack || !foundOnLeft) && left >= 0) {
                leftHasBlack = hasBlackAlong(top, bottom, left, false);
                if (leftHasBlack) {
                    left--;
                    foundOnLeft = true;
                    foundOnBorder = true;
                } else if (!foundOnLeft) {
                    left--;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            // Move the top border outwards while it still touches black
            boolean topHasBlack = true;
            while ((topHasBlack || !foundOnTop) && top >= 0) {
                topHasBlack = hasBlackAlong(left, right, top, true);
                if (topHasBlack) {
                    top--;
                    foundOnTop = true;
                    foundOnBorder = true;
                } else if (!foundOnTop) {
                    top--;
                }
            }
            if (top < 0) {
                sizeExceeded = true;
                break;
            }
        }

        if (sizeExceeded) {
            throw DetectionException.getInstance();
        }

        // Diagonal lengths below are limited by the final box width.
        int size = right - left;

        // From each corner, scan diagonals of growing length until a black point is hit
        ImagePoint bottomLeft = null;
        // Each diagonal cuts across the corner, and growing diff sweeps inward. The first hit is
        // therefore the black point nearest the corner. With diff 1, only the start point (left,
        // bottom - 1) is sampled, because the end point is excluded.
        int diff = 1;
        while (bottomLeft == null && diff < size) {
            bottomLeft = findBlackPointBetween(left, bottom - diff, left + diff, bottom);
            diff++;
        }
        if (bottomLeft == null) {
            throw DetectionException.getInstance();
        }

        ImagePoint topLeft = null;
        diff = 1;
        while (topLeft == null && diff < size) {
            topLeft = findBlackPointBetween(left, top + diff, left + diff, top);
            diff++;
        }
        if (topLeft == null) {
            throw DetectionException.getInstance();
        }

        ImagePoint topRight = null;
        diff = 1;
        while (topRight == null && diff < size) {
            topRight = findBlackPointBetween(right, top + diff, right - diff, top);
            diff++;
        }
        if (topRight == null) {
            throw DetectionException.getInstance();
        }

        ImagePoint bottomRight = null;
        diff = 1;
        while (bottomRight == null && diff < size) {
            bottomRight = findBlackPointBetween(right, bottom - diff, right - diff, bottom);
            diff++;
        }

        if (bottomRight == null) {
            throw DetectionException.getInstance();
        }

        // Each corner is nudged by one pixel; the direction depends on which half
        // of the image the bottom-right corner lies in
        return bottomRight.x < imageWidth / 2.0f ?
            new ImagePoint[]{
                    new ImagePoint(topLeft.x - 1f, topLeft.y + 1f),
                    new ImagePoint(bottomLeft.x + 1f, bottomLeft.y + 1f),
                    new ImagePoint(topRight.x - 1f, topRight.y - 1f),
                    new ImagePoint(bottomRight.x + 1f, bottomRight.y - 1f)

            } : new ImagePoint[]{
            new ImagePoint(topLeft.x + 1f, topLeft.y + 1f),
            new ImagePoint(bottomLeft.x + 1f, bottomLeft.y - 1f),
            new ImagePoint(topRight.x - 1f, topRight.y + 1f),
            new ImagePoint(bottomRight.x - 1f, bottomRight.y - 1f)
    };
    }

    /**
     * Search for black dots between the two points
     * @param aX1 x coordinate of first point
     * @param aY1 y coordinate of the first point
     * @param aX2 x coordinate of second point
     * @param aY2 y coordinate of second point
     * @return ImagePoint [ x, y ] if black found, null if not
     */
    public final ImagePoint findBlackPointBetween(float aX1, float aY1, float aX2, float aY2) {
        // Samples dis evenly spaced points, starting at the first point and never including the
        // second. If dis rounds to 0, no point is sampled and null is returned.
        float distance = Utils.distance(aX1, aY1, aX2, aY2);
        int dis = Utils.round(distance);
        float tempX, tempY;
        int x, y;
        // With dis 5 from (0,0) to (3,4), the steps are 0.6 and 0.8. Samples i = 0..4 reach at
        // most (2.4, 3.2) before rounding.
        float xStep = (aX2 - aX1) / dis;
        float yStep = (aY2 - aY1) / dis;
        for (int i = 0; i < dis; i++) {
            tempX = xStep * i + aX1;
            x = Utils.round(tempX);

            tempY = yStep * i + aY1;
            y = Utils.round(tempY);

            if (image.isSet(x, y)) {
                return new ImagePoint(x, y);
            }
        }
        return null;
    }

    /**
     * Checks whether any point from start to end (inclusive) is black; the points lie on the
     * row fixed when horizontal, otherwise on the column fixed.
     */
    public final boolean hasBlackAlong(int start, int end, int fixed, boolean horizontal) {
        // Both ends are included. When horizontal, i is the x coordinate and fixed is the y
        // coordinate. A start past end returns false.
        if (horizontal) {
            for (int i = start; i <= end; i++) {
                if (image.isSet(i, fixed)) {
                    return true;
                }
            }
        } else {
            for (int i = start; i <= end; i++) {
                if (image.isSet(fixed, i)) {
                    return true;
                }
            }
        }
        return false;
    }
}

/*
 * Finds the box that encloses every black pixel of the binarized image and samples that box on a
 * fixed 30-by-33 grid. The sampled grid goes to the decoder, whose text, raw bytes and error
 * statistics are copied into the Result. No finder pattern is located, so any stray black pixel
 * outside the symbol widens the box and shifts every sample point.
 */
package app.barcode.maxicode;

import decoding.Decoder;

import imaging.BinaryBitmap;

import java.util.Map;

import barcode.BarcodeFormat;
import barcode.NotFoundException;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;

import common.BitMatrix;
import common.DecoderResult;

public final class MaxiCodeReader implements Reader {
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
    public final Decoder decoder = new Decoder(1);

    @Override
    public final Result decode(BinaryBitmap image, Map hints) throws NotFoundException {
        BitMatrix matrix = image.getBlackMatrix();
        int left = matrix.width;
        int top = matrix.height;
        int right = -1;
        int bottom = -1;
        // find the bounding box of all set bits, one 32-bit word at a time
        for (int y = 0; y < matrix.height; y++) {
            for (int wordIndex = 0; wordIndex < matrix.rowSize; wordIndex++) {
                int word = matrix.bits[(y * matrix.rowSize) + wordIndex];
                // The code treats bit n of a word as column wordIndex*32 + n.
                if (word != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    int wordStart = wordIndex * 32;
                    // The word is only searched when it could lower left. The loop increases the
                    // bit until some set bit at or below it survives the shift, which gives the
                    // lowest set bit; it always ends because the word is non-zero.
                    if (wordStart < left) {
                        int bit = 0;
                        while ((word << (31 - bit)) == 0) {
                            bit++;
                        }
                        if (wordStart + bit < left) {
                            left = wordStart + bit;
                        }
                    }
                    // Mirrors the left search: the highest set bit is the first position where
                    // shifting right by it leaves a non-zero value.
                    if (wordStart + 31 > right) {
                        int bit = 31;
                        while ((word >>> bit) == 0) {
                            bit--;
                        }
                        if (wordStart + bit > right) {
                            right = wordStart + bit;
                        }
                    }
                }
            }
        }
        // An all-white image leaves right and bottom at -1, below left and top, so nothing is
        // decoded.
        if (right < left || bottom < top) {
            throw NotFoundException.getNotFoundInstance();
        }
        int[] box = {left, top, right - left + 1, bottom - top + 1};
        int boxLeft = box[0];
        int boxTop = box[1];
        int boxWidth = box[2];
        int boxHeight = box[3];
        BitMatrix bits = new BitMatrix(30, 33);
        for (int row = 0; row < 33; row++) {
            // Takes the centre of each of 33 equal row bands, clamped inside the box. For
            // boxHeight 66, row 0 samples boxTop + 1 and row 32 samples boxTop + 65.
            int sampleY = Math.min(((row * boxHeight) + (boxHeight / 2)) / 33, boxHeight - 1) + boxTop;
            for (int col = 0; col < 30; col++) {
                // odd rows are shifted by half a module
                if (matrix.get(Math.min((((row & 1) * (boxWidth / 2)) + (col * boxWidth) + (boxWidth / 2)) / 30, boxWidth - 1) + boxLeft, sampleY)) {
                    bits.set(col, row);
                }
            }
        }
        DecoderResult decoderResult = this.decoder.decode(bits, hints);
        Result result = new Result(decoderResult.text, decoderResult.rawBytes, EMPTY_POINTS, BarcodeFormat.MAXICODE);
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, decoderResult.errorsCorrected);
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public final void reset() {
    }
}

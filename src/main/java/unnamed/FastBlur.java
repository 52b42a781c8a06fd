/*
 * Blurs a bitmap by sliding a window over the RGB channels, weighting each neighbour less the
 * farther it lies from the centre. The single static method reads every pixel into an int array.
 * It then blurs each row into three scratch channel arrays and blurs each column of those arrays
 * back into the pixel array, which it writes to the bitmap. Pixels past the borders are filled by
 * repeating the edge pixels, and alpha is kept unchanged.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.reflect.Array;

public class FastBlur {
    // Stack blur: a horizontal pass into per-channel arrays, then a vertical pass back into the pixels.
    public static Bitmap blur(Bitmap bitmap, int radius, boolean reuseBitmap) {
        // With reuseBitmap set, the input bitmap is blurred in place, so it must be mutable for
        // setPixels to succeed. Otherwise a mutable copy with the same config is blurred and the
        // input is left as it was.
        Bitmap bitmapCopy = reuseBitmap ? bitmap : bitmap.copy(bitmap.getConfig(), true);
        // A radius below 1 returns null, not an unblurred bitmap.
        if (radius < 1) {
            return null;
        }
        int width = bitmapCopy.getWidth();
        int height = bitmapCopy.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        bitmapCopy.getPixels(pixels, 0, width, 0, 0, width, height);
        int widthMax = width - 1;
        int heightMax = height - 1;
        int div = (radius * 2) + 1;
        int[] reds = new int[pixelCount];
        int[] greens = new int[pixelCount];
        int[] blues = new int[pixelCount];
        int[] edgeOffsets = new int[Math.max(width, height)];
        // div is the window length, and divSum equals radius + 1, so divSumSquared is the total of
        // the weights radius + 1 - |k|. For radius 2 the weights 1, 2, 3, 2, 1 add up to 9.
        int divSum = (div + 1) >> 1;
        int divSumSquared = divSum * divSum;
        // Lookup table that turns a weighted channel sum into its average. For radius 2 it has 9 *
        // 256 = 2304 entries, which covers the largest possible sum of 255 * 9 = 2295.
        int[] divTable = new int[divSumSquared * 256];
        for (int k = 0; k < divSumSquared * 256; k++) {
            divTable[k] = k / divSumSquared;
        }
        // Circular buffer of div RGB triples for the pixels currently in the window. stackPointer
        // marks the centre entry.
        int[][] stack = (int[][]) Array.newInstance(int.class, div, 3);
        int radiusPlusOne = radius + 1;
        int index = 0;
        int rowStart = 0;
        for (int y = 0; y < height; y++) {
            int k = -radius;
            int inRed = 0;
            int inGreen = 0;
            int sumRed = 0;
            int sumGreen = 0;
            int sumBlue = 0;
            int inBlue = 0;
            int outRed = 0;
            int outGreen = 0;
            int outBlue = 0;
            // Fills the window for the first pixel of the row, clamping columns outside
            // 0..widthMax to the edge pixel. Entries at or left of the centre go into the in sums,
            // and those to the right go into the out sums.
            while (k <= radius) {
                int pixel = pixels[index + Math.min(widthMax, Math.max(k, 0))];
                int[] entry = stack[k + radius];
                entry[0] = (16711680 & pixel) >> 16;
                entry[1] = (pixel & 65280) >> 8;
                entry[2] = pixel & 255;
                int weight = radiusPlusOne - Math.abs(k);
                sumRed += entry[0] * weight;
                sumGreen += entry[1] * weight;
                sumBlue += entry[2] * weight;
                if (k > 0) {
                    outRed += entry[0];
                    outGreen += entry[1];
                    outBlue += entry[2];
                } else {
                    inRed += entry[0];
                    inGreen += entry[1];
                    inBlue += entry[2];
                }
                k++;
            }
            int stackPointer = radius;
            // Moves the window one pixel to the right per step. The step subtracts the in sum from
            // the weighted sum, removes the leftmost entry from in, and overwrites that slot with
            // the pixel entering at column x + radius + 1. That pixel is added to out and then to
            // the sum, and the new centre entry moves from out to in.
            for (int x = 0; x < width; x++) {
                reds[index] = divTable[sumRed];
                greens[index] = divTable[sumGreen];
                blues[index] = divTable[sumBlue];
                int newSumRed = sumRed - inRed;
                int newSumGreen = sumGreen - inGreen;
                int newSumBlue = sumBlue - inBlue;
                int[] entry = stack[((stackPointer - radius) + div) % div];
                int newInRed = inRed - entry[0];
                int newInGreen = inGreen - entry[1];
                int newInBlue = inBlue - entry[2];
                // The entering column depends only on x, so it is computed on the first row and
                // reused for every later row.
                if (y == 0) {
                    edgeOffsets[x] = Math.min(x + radius + 1, widthMax);
                }
                int pixel = pixels[rowStart + edgeOffsets[x]];
                entry[0] = (16711680 & pixel) >> 16;
                entry[1] = (pixel & 65280) >> 8;
                entry[2] = pixel & 255;
                int newOutRed = outRed + entry[0];
                int newOutGreen = outGreen + entry[1];
                int newOutBlue = outBlue + entry[2];
                sumRed = newSumRed + newOutRed;
                sumGreen = newSumGreen + newOutGreen;
                sumBlue = newSumBlue + newOutBlue;
                stackPointer = (stackPointer + 1) % div;
                int[] nextEntry = stack[stackPointer % div];
                inRed = newInRed + nextEntry[0];
                inGreen = newInGreen + nextEntry[1];
                inBlue = newInBlue + nextEntry[2];
                outRed = newOutRed - nextEntry[0];
                outGreen = newOutGreen - nextEntry[1];
                outBlue = newOutBlue - nextEntry[2];
                index++;
            }
            rowStart += width;
        }
        // Runs the same sliding window down each column, reading the row-blurred channel arrays
        // instead of packed pixels.
        for (int x = 0; x < width; x++) {
            int k = -radius;
            int rowOffset = k * width;
            int inRed = 0;
            int inGreen = 0;
            int sumRed = 0;
            int sumGreen = 0;
            int sumBlue = 0;
            int inBlue = 0;
            int outRed = 0;
            int outGreen = 0;
            int outBlue = 0;
            while (k <= radius) {
                // rowOffset starts radius rows above the top, and max(0, …) repeats row 0 for
                // those rows. The k < heightMax check below stops advancing at the last row, which
                // repeats it for rows past the bottom.
                int offset = Math.max(0, rowOffset) + x;
                int[] entry = stack[k + radius];
                entry[0] = reds[offset];
                entry[1] = greens[offset];
                entry[2] = blues[offset];
                int weight = (radius + 1) - Math.abs(k);
                sumRed += reds[offset] * weight;
                sumGreen += greens[offset] * weight;
                sumBlue += blues[offset] * weight;
                if (k > 0) {
                    outRed += entry[0];
                    outGreen += entry[1];
                    outBlue += entry[2];
                } else {
                    inRed += entry[0];
                    inGreen += entry[1];
                    inBlue += entry[2];
                }
                if (k < heightMax) {
                    rowOffset += width;
                }
                k++;
            }
            int pixelIndex = x;
            int stackPointer = radius;
            int y = 0;
            while (y < height) {
                // Keeps the original alpha byte and replaces the three colour bytes with the
                // averaged values.
                pixels[pixelIndex] = (pixels[pixelIndex] & ~0xffffff) | (divTable[sumRed] << 16) | (divTable[sumGreen] << 8) | divTable[sumBlue];
                int newSumRed = sumRed - inRed;
                int newSumGreen = sumGreen - inGreen;
                int newSumBlue = sumBlue - inBlue;
                int[] entry = stack[((stackPointer - radius) + div) % div];
                int newInRed = inRed - entry[0];
                int newInGreen = inGreen - entry[1];
                int newInBlue = inBlue - entry[2];
                // Holds the start offset of each entering row, filled during the first column and
                // reused for every other column.
                if (x == 0) {
                    edgeOffsets[y] = Math.min(y + radiusPlusOne, heightMax) * width;
                }
                int offset = edgeOffsets[y] + x;
                entry[0] = reds[offset];
                entry[1] = greens[offset];
                entry[2] = blues[offset];
                int newOutRed = outRed + entry[0];
                int newOutGreen = outGreen + entry[1];
                int newOutBlue = outBlue + entry[2];
                sumRed = newSumRed + newOutRed;
                sumGreen = newSumGreen + newOutGreen;
                sumBlue = newSumBlue + newOutBlue;
                stackPointer = (stackPointer + 1) % div;
                int[] nextEntry = stack[stackPointer];
                inRed = newInRed + nextEntry[0];
                inGreen = newInGreen + nextEntry[1];
                inBlue = newInBlue + nextEntry[2];
                outRed = newOutRed - nextEntry[0];
                outGreen = newOutGreen - nextEntry[1];
                outBlue = newOutBlue - nextEntry[2];
                pixelIndex += width;
                y++;
            }
        }
        bitmapCopy.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmapCopy;
    }
}

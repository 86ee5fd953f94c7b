/*
 * Applies one of nineteen picture effects chosen by number. applyFilter reads the bitmap into a
 * row-major ARGB int array, passes it to the matching effect method and writes the returned array
 * into a new ARGB_8888 bitmap of the same size. The effects share small channel helpers, an
 * edge-clamping pixel reader and one separable convolution that both blurs use. Several effects
 * build on others: HDR on box blur, soft glow on Gaussian blur, and sketch on gray, invert and
 * Gaussian blur. Every effect keeps each pixel's alpha and clamps colours to 0 to 255.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.Random;

/**
 * The nineteen effects of the editing screen, worked on the photo's pixel array. Each returns a new
 * bitmap of the same size and leaves the one it is given alone. The style numbers follow the
 * editing screen's effect icons.
 */
public class ImageFilters {
    /**
     * Style numbers as applyFilter's switch reads them; any other number returns an unchanged
     * copy.
     */
    private static final int GRAY = 1, RELIEF = 2, AVERAGE_BLUR = 3, OIL_PAINT = 4, NEON = 5, PIXELATE = 6,
            OLD_TV = 7, INVERT = 8, BLOCK = 9, AGED_PHOTO = 10, SHARPEN = 11, LIGHT = 12, LOMO = 13,
            HDR = 14, GAUSSIAN_BLUR = 15, SOFT_GLOW = 16, SKETCH = 17, MOTION_BLUR = 18, GOTHAM = 19;

    /**
     * Applies one effect. The numbers are the effect's own: the window size for average blur and
     * oil paint; the colour r, g, b for neon; the block size for pixelate; x, y and radius for
     * light; the radius for lomo; sigma for gaussian blur; the strength for soft glow; the length
     * and the step along x for motion blur. The other effects take none.
     */
    public static Bitmap applyFilter(Bitmap bitmap, int style, double... options) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Pixel (x, y) sits at y * width + x, because the stride passed equals the width.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] result;
        switch (style) {
            case GRAY:
                result = gray(pixels);
                break;
            case RELIEF:
                result = relief(pixels, width, height);
                break;
            case AVERAGE_BLUR:
                // The cast binds before the division, so the window size becomes a radius by
                // integer halving: 5 gives 2, a 5-wide window, and 4 gives 2 as well.
                result = boxBlur(pixels, width, height, (int) options[0] / 2);
                break;
            case OIL_PAINT:
                result = oilPaint(pixels, width, height, (int) options[0] / 2);
                break;
            case NEON:
                // An effect that reads options needs that many values; too few throws
                // ArrayIndexOutOfBoundsException.
                result = neon(pixels, width, height, (int) options[0], (int) options[1], (int) options[2]);
                break;
            case PIXELATE:
                result = pixelate(pixels, width, height, (int) options[0]);
                break;
            case OLD_TV:
                result = oldTv(pixels, width);
                break;
            case INVERT:
                result = invert(pixels);
                break;
            case BLOCK:
                result = block(pixels);
                break;
            case AGED_PHOTO:
                result = sepia(pixels);
                break;
            case SHARPEN:
                result = sharpen(pixels, width, height);
                break;
            case LIGHT:
                result = light(pixels, width, height, options[0], options[1], options[2]);
                break;
            case LOMO:
                result = lomo(pixels, width, height, options[0]);
                break;
            case HDR:
                result = hdr(pixels, width, height);
                break;
            case GAUSSIAN_BLUR:
                result = gaussianBlur(pixels, width, height, options[0]);
                break;
            case SOFT_GLOW:
                result = softGlow(pixels, width, height, options[0]);
                break;
            case SKETCH:
                result = sketch(pixels, width, height);
                break;
            case MOTION_BLUR:
                result = motionBlur(pixels, width, height, (int) options[0], (int) options[1]);
                break;
            case GOTHAM:
                result = gotham(pixels);
                break;
            default:
                // An unknown style falls through with the original pixels, so the result is still
                // a new bitmap.
                result = pixels;
                break;
        }
        Bitmap filtered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        filtered.setPixels(result, 0, width, 0, 0, width, height);
        return filtered;
    }

    private static int alpha(int c) {
        // The unsigned shift makes an opaque pixel, which is a negative int, yield 255 rather than
        // a negative number.
        return c >>> 24;
    }

    private static int red(int c) {
        return (c >> 16) & 0xff;
    }

    private static int green(int c) {
        return (c >> 8) & 0xff;
    }

    private static int blue(int c) {
        return c & 0xff;
    }

    private static int clamp(double v) {
        // Rounds the value and limits it to a byte: 300 gives 255, -5 gives 0 and 127.5 gives 128.
        return v < 0 ? 0 : v > 255 ? 255 : (int) Math.round(v);
    }

    /**
     * Alpha is not clamped, so callers must pass a value already in 0 to 255, as alpha() returns.
     */
    private static int argb(int a, double r, double g, double b) {
        return (a << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int luminance(int c) {
        // The weights 0.299, 0.587 and 0.114 are scaled by 1000 so integer maths is enough. Pure
        // red gives 255 * 299 / 1000 = 76, and the result always stays within 0 to 255.
        return (red(c) * 299 + green(c) * 587 + blue(c) * 114) / 1000;
    }

    /**
     * The pixel at (x, y), with coordinates outside the picture moved to its nearest edge.
     */
    private static int at(int[] pixels, int width, int height, int x, int y) {
        // Clamps to the edge: x = -1 reads column 0 and x = width reads the last column, so
        // neighbourhood effects need no bounds checks.
        x = Math.max(0, Math.min(width - 1, x));
        y = Math.max(0, Math.min(height - 1, y));
        return pixels[y * width + x];
    }

    private static int[] gray(int[] pixels) {
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int l = luminance(pixels[i]);
            out[i] = argb(alpha(pixels[i]), l, l, l);
        }
        return out;
    }

    /**
     * Each colour less its upper-left neighbour, on a middle gray.
     */
    private static int[] relief(int[] pixels, int width, int height) {
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = pixels[y * width + x];
                int p = at(pixels, width, height, x - 1, y - 1);
                // Adding 128 puts equal neighbours at middle gray. The top-left pixel's clamped
                // neighbour is itself, so it always comes out 128.
                out[y * width + x] = argb(alpha(c), red(c) - red(p) + 128, green(c) - green(p) + 128,
                        blue(c) - blue(p) + 128);
            }
        }
        return out;
    }

    /**
     * The mean of the (2 radius + 1) square round each pixel, as one pass along x and one along y.
     */
    private static int[] boxBlur(int[] pixels, int width, int height, int radius) {
        // Every tap weighs 1/(2r+1); radius 0 gives a single tap of 1, which copies the picture.
        double[] kernel = new double[2 * radius + 1];
        Arrays.fill(kernel, 1.0 / kernel.length);
        return convolve(pixels, width, height, kernel);
    }

    private static int[] gaussianBlur(int[] pixels, int width, int height, double sigma) {
        // Three sigma on each side covers nearly all of the curve: sigma 2 gives radius 6 and 13
        // taps.
        int radius = (int) Math.ceil(3 * sigma);
        double[] kernel = new double[2 * radius + 1];
        double sum = 0;
        for (int i = -radius; i <= radius; i++) {
            kernel[i + radius] = Math.exp(-i * i / (2 * sigma * sigma));
            sum += kernel[i + radius];
        }
        // Normalising the weights to sum to 1 keeps the overall brightness unchanged.
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] /= sum;
        }
        return convolve(pixels, width, height, kernel);
    }

    /**
     * Applies a symmetric one-dimensional kernel along x, then along y.
     */
    private static int[] convolve(int[] pixels, int width, int height, double[] kernel) {
        // The kernel has the odd length 2r + 1, so half of it, rounded down, is r.
        int radius = kernel.length / 2;
        int[] pass = new int[pixels.length];
        int[] out = new int[pixels.length];
        // The blur is separable. The first pass blurs rows from pixels into pass and the second
        // blurs columns from pass into out, costing 2(2r+1) reads per pixel instead of (2r+1)
        // squared.
        for (int direction = 0; direction < 2; direction++) {
            int[] in = direction == 0 ? pixels : pass;
            int[] to = direction == 0 ? pass : out;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    double r = 0, g = 0, b = 0;
                    for (int k = -radius; k <= radius; k++) {
                        int c = direction == 0 ? at(in, width, height, x + k, y) : at(in, width, height, x, y + k);
                        r += red(c) * kernel[k + radius];
                        g += green(c) * kernel[k + radius];
                        b += blue(c) * kernel[k + radius];
                    }
                    // Alpha comes from the original pixel, so transparency is not blurred.
                    to[y * width + x] = argb(alpha(pixels[y * width + x]), r, g, b);
                }
            }
        }
        return out;
    }

    /**
     * Each pixel takes the mean colour of the most common brightness level in its neighbourhood.
     */
    private static int[] oilPaint(int[] pixels, int width, int height, int radius) {
        final int levels = 20;
        int[] out = new int[pixels.length];
        int[] count = new int[levels];
        int[] sumR = new int[levels], sumG = new int[levels], sumB = new int[levels];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The histograms are reset for every pixel because the window moves.
                Arrays.fill(count, 0);
                Arrays.fill(sumR, 0);
                Arrays.fill(sumG, 0);
                Arrays.fill(sumB, 0);
                for (int dy = -radius; dy <= radius; dy++) {
                    for (int dx = -radius; dx <= radius; dx++) {
                        int c = at(pixels, width, height, x + dx, y + dy);
                        // Maps luminance 0 to 255 onto levels 0 to 19: 255 lands on 19 and 128 on
                        // 9.
                        int level = luminance(c) * (levels - 1) / 255;
                        count[level]++;
                        sumR[level] += red(c);
                        sumG[level] += green(c);
                        sumB[level] += blue(c);
                    }
                }
                int best = 0;
                for (int level = 1; level < levels; level++) {
                    // The strict comparison keeps the darker level on a tie. The window always
                    // includes the pixel itself, so the winning count is at least 1 and the
                    // division below never divides by zero.
                    if (count[level] > count[best]) {
                        best = level;
                    }
                }
                out[y * width + x] = argb(alpha(pixels[y * width + x]), sumR[best] / count[best],
                        sumG[best] / count[best], sumB[best] / count[best]);
            }
        }
        return out;
    }

    /**
     * The edges glow in the given colour on black, as bright as they are strong.
     */
    private static int[] neon(int[] pixels, int width, int height, int r, int g, int b) {
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int l = luminance(pixels[y * width + x]);
                // At the last column or row the clamped neighbour is the pixel itself, so that
                // difference is 0.
                int dx = Math.abs(luminance(at(pixels, width, height, x + 1, y)) - l);
                int dy = Math.abs(luminance(at(pixels, width, height, x, y + 1)) - l);
                // The edge strength is doubled, capped and turned into a 0 to 1 factor: a summed
                // difference of 64 gives 128/255, about half, so a colour of 255 shows as about
                // 128.
                double strength = Math.min(255, 2 * (dx + dy)) / 255.0;
                out[y * width + x] = argb(alpha(pixels[y * width + x]), r * strength, g * strength, b * strength);
            }
        }
        return out;
    }

    /**
     * Each block of size x size pixels takes its mean colour.
     */
    private static int[] pixelate(int[] pixels, int width, int height, int size) {
        int[] out = new int[pixels.length];
        for (int top = 0; top < height; top += size) {
            for (int left = 0; left < width; left += size) {
                // Blocks at the right and bottom edges are clipped: width 10 with size 4 gives
                // columns of 4, 4 and 2, and n counts only the clipped block's pixels.
                int bottom = Math.min(height, top + size), right = Math.min(width, left + size);
                long r = 0, g = 0, b = 0;
                int n = (bottom - top) * (right - left);
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        int c = pixels[y * width + x];
                        r += red(c);
                        g += green(c);
                        b += blue(c);
                    }
                }
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        // Long division truncates each mean before it becomes a double.
                        out[y * width + x] = argb(alpha(pixels[y * width + x]), r / n, g / n, b / n);
                    }
                }
            }
        }
        return out;
    }

    /**
     * Grain on every pixel, and every second row dimmed as a scan line.
     */
    private static int[] oldTv(int[] pixels, int width) {
        Random random = new Random();
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // i / width is the row index; odd rows are halved.
            double scale = (i / width) % 2 == 1 ? 0.5 : 1.0;
            // One grain value in -20 to 20 is added to all three channels, which shifts brightness
            // without tinting. A fresh Random makes each call differ.
            int grain = random.nextInt(41) - 20;
            out[i] = argb(alpha(c), (red(c) + grain) * scale, (green(c) + grain) * scale, (blue(c) + grain) * scale);
        }
        return out;
    }

    private static int[] invert(int[] pixels) {
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            out[i] = argb(alpha(c), 255 - red(c), 255 - green(c), 255 - blue(c));
        }
        return out;
    }

    /**
     * Black and white: white where the pixel is at least middle bright, black elsewhere.
     */
    private static int[] block(int[] pixels) {
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int v = luminance(pixels[i]) >= 128 ? 255 : 0;
            out[i] = argb(alpha(pixels[i]), v, v, v);
        }
        return out;
    }

    private static int[] sepia(int[] pixels) {
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int r = red(c), g = green(c), b = blue(c);
            // Each row of weights sums to more than 1, so light colours clip: white becomes (255,
            // 255, 239).
            out[i] = argb(alpha(c), 0.393 * r + 0.769 * g + 0.189 * b, 0.349 * r + 0.686 * g + 0.168 * b,
                    0.272 * r + 0.534 * g + 0.131 * b);
        }
        return out;
    }

    /**
     * Five times the pixel less its four neighbours.
     */
    private static int[] sharpen(int[] pixels, int width, int height) {
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = pixels[y * width + x];
                int[] n = {at(pixels, width, height, x - 1, y), at(pixels, width, height, x + 1, y),
                        at(pixels, width, height, x, y - 1), at(pixels, width, height, x, y + 1)};
                // The weights sum to 1, so flat areas keep their colour and only differences from
                // the neighbours are amplified.
                out[y * width + x] = argb(alpha(c),
                        5 * red(c) - red(n[0]) - red(n[1]) - red(n[2]) - red(n[3]),
                        5 * green(c) - green(n[0]) - green(n[1]) - green(n[2]) - green(n[3]),
                        5 * blue(c) - blue(n[0]) - blue(n[1]) - blue(n[2]) - blue(n[3]));
            }
        }
        return out;
    }

    /**
     * Brightens the circle of the given radius round (centerX, centerY), most at its centre.
     */
    private static int[] light(int[] pixels, int width, int height, double centerX, double centerY, double radius) {
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = pixels[y * width + x];
                double distance = Math.hypot(x - centerX, y - centerY);
                // The boost falls linearly from 150 at the centre to 0 at the radius, so halfway
                // out adds 75. Centre and radius are in bitmap pixels.
                double add = distance < radius ? 150 * (1 - distance / radius) : 0;
                out[y * width + x] = argb(alpha(c), red(c) + add, green(c) + add, blue(c) + add);
            }
        }
        return out;
    }

    /**
     * Darkens outside the circle of the given radius round the centre, more towards the corners.
     */
    private static int[] lomo(int[] pixels, int width, int height, double radius) {
        int[] out = new int[pixels.length];
        // The centre of the pixel grid, for example 49.5 for a width of 100.
        double centerX = (width - 1) / 2.0, centerY = (height - 1) / 2.0;
        // The distance to a corner, raised to at least radius + 1 so the divisor below is
        // positive; when the radius reaches the corners, nothing is darkened.
        double farthest = Math.max(Math.hypot(centerX, centerY), radius + 1);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = pixels[y * width + x];
                double distance = Math.hypot(x - centerX, y - centerY);
                // Brightness falls from 1 at the radius to 0.2 at the corners.
                double scale = distance <= radius ? 1 : 1 - 0.8 * (distance - radius) / (farthest - radius);
                out[y * width + x] = argb(alpha(c), red(c) * scale, green(c) * scale, blue(c) * scale);
            }
        }
        return out;
    }

    /**
     * Local contrast: each pixel moves away from the mean of its wide neighbourhood.
     */
    private static int[] hdr(int[] pixels, int width, int height) {
        // Radius 10 gives a 21-pixel window.
        int[] blurred = boxBlur(pixels, width, height, 10);
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i], m = blurred[i];
            // c + (c - m) doubles each pixel's difference from its neighbourhood mean: 150 against
            // a mean of 100 becomes 200.
            out[i] = argb(alpha(c), 2 * red(c) - red(m), 2 * green(c) - green(m), 2 * blue(c) - blue(m));
        }
        return out;
    }

    /**
     * Screens a blurred copy over the picture, by the given strength.
     */
    private static int[] softGlow(int[] pixels, int width, int height, double strength) {
        int[] blurred = gaussianBlur(pixels, width, height, 3);
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i], m = blurred[i];
            out[i] = argb(alpha(c), glow(red(c), red(m), strength), glow(green(c), green(m), strength),
                    glow(blue(c), blue(m), strength));
        }
        return out;
    }

    private static double glow(int value, int blurred, double strength) {
        // The screen blend is never darker than the pixel: 100 with 100 gives 255 - 155 * 155 /
        // 255, about 160.8.
        double screen = 255 - (255 - value) * (255 - blurred) / 255.0;
        // The strength mixes from the original at 0 to the full screen at 1; at 0.5 the example
        // above gives about 130.4.
        return value + (screen - value) * strength;
    }

    /**
     * Pencil: the gray picture colour-dodged with its blurred negative, so flat areas go white
     * and edges stay dark.
     */
    private static int[] sketch(int[] pixels, int width, int height) {
        int[] grayPixels = gray(pixels);
        int[] negative = gaussianBlur(invert(grayPixels), width, height, 2);
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            // Gray pixels have equal channels, so the red channel stands for the gray value.
            int g = red(grayPixels[i]), n = red(negative[i]);
            // Colour dodge, with 255 handled separately to avoid dividing by zero. In a flat area
            // the blur leaves n = 255 - g, so g * 255 / g gives white; where the blur lowers n
            // below 255 - g, as beside brighter pixels, the result falls below 255.
            double v = n >= 255 ? 255 : g * 255.0 / (255 - n);
            out[i] = argb(alpha(pixels[i]), v, v, v);
        }
        return out;
    }

    /**
     * The mean of length pixels along x, each step pixels from the last.
     */
    private static int[] motionBlur(int[] pixels, int width, int height, int length, int step) {
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                double r = 0, g = 0, b = 0;
                for (int k = 0; k < length; k++) {
                    // Samples x, x + step, up to x + (length - 1) * step on the same row; for
                    // example, length 3 and step 2 read x, x + 2 and x + 4. Samples past the right
                    // edge repeat the last column.
                    int c = at(pixels, width, height, x + k * step, y);
                    r += red(c);
                    g += green(c);
                    b += blue(c);
                }
                out[y * width + x] = argb(alpha(pixels[y * width + x]), r / length, g / length, b / length);
            }
        }
        return out;
    }

    /**
     * Gotham: colours drawn towards gray, contrast raised, and a cool blue cast.
     */
    private static int[] gotham(int[] pixels) {
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int l = luminance(c);
            // Keeps 40% of each channel's distance from luminance, pulling the colour towards
            // gray.
            double r = l + 0.4 * (red(c) - l), g = l + 0.4 * (green(c) - l), b = l + 0.4 * (blue(c) - l);
            // Contrast of 1.3 around 128, then red lowered by 10 and blue raised by 20: middle
            // gray becomes (118, 128, 148).
            out[i] = argb(alpha(c), 1.3 * (r - 128) + 128 - 10, 1.3 * (g - 128) + 128, 1.3 * (b - 128) + 128 + 20);
        }
        return out;
    }
}

/*
 * Exercises ImageFilters.applyFilter for style numbers 1 to 19 on small ARGB_8888 bitmaps run
 * under Robolectric. Each test builds its input from helpers: flat fills, seeded random noise, or
 * a two-gray step at EDGE. It then checks properties of the output pixels rather than exact
 * values. Results are read back through pixels, at (the red channel) and the channel extractors.
 * The helper apply passes {1} when a test gives no numbers, and args supplies the per-style
 * numbers.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import java.util.Arrays;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageFiltersTest {
    /**
     * EDGE is the first column or row that takes the second gray in edge(); WHITE and BLACK are
     * opaque ARGB ints, so they compare directly with getPixel results.
     */
    private static final int W = 20, H = 20, EDGE = 10, WHITE = 0xffffffff, BLACK = 0xff000000;

    @Test
    public void everyStyleGivesANewChangedBitmapOfTheSameSizeAndKeepsTheInput() {
        int w = 24, h = 18;
        Bitmap in = noise(w, h, 1);
        int[] before = pixels(in);
        // Every style from 1 to 19 must return a distinct bitmap of the same size, leave the
        // input's pixels untouched and change at least one pixel of noisy input.
        for (int s = 1; s <= 19; s++) {
            Bitmap out = ImageFilters.applyFilter(in, s, args(s, w, h));
            assertTrue(out != in && out.getWidth() == w && out.getHeight() == h);
            assertArrayEquals("style " + s, before, pixels(in));
            assertFalse("style " + s, Arrays.equals(before, pixels(out)));
        }
    }

    @Test
    public void grayInvertAndBlockMapEachPixelByItsColour() {
        Bitmap in = noise(W, H, 2);
        int[] p = pixels(in), gp = pixels(apply(in, 1)), ip = pixels(apply(in, 8));
        for (int i = 0; i < p.length; i++) {
            assertTrue(r(gp[i]) == g(gp[i]) && g(gp[i]) == b(gp[i]));
            // Inversion keeps alpha opaque; for example rgb(30, 120, 210) becomes rgb(225, 135,
            // 45).
            assertEquals(rgb(255 - r(p[i]), 255 - g(p[i]), 255 - b(p[i])), ip[i]);
        }
        assertArrayEquals(p, pixels(apply(apply(in, 8), 8)));
        // A pixel that is already gray must survive the gray weights unchanged.
        assertEquals(gray(77), one(gray(77), 1));
        int gr = r(one(rgb(0, 255, 0), 1)), rd = r(one(rgb(255, 0, 0), 1));
        assertTrue(gr > rd && rd > r(one(rgb(0, 0, 255), 1))); // weights: green, red, blue
        Bitmap ramp = flat(16, 16, 0);
        // The 16 by 16 ramp holds each gray 0 to 255 once, at x = v % 16 and y = v / 16, so index
        // v of pixels() is gray v.
        for (int v = 0; v < 256; v++) ramp.setPixel(v % 16, v / 16, gray(v));
        int[] bp = pixels(apply(ramp, 9));
        // The threshold sits between 127 and 128: 127 maps to BLACK and 128 to WHITE.
        for (int v = 0; v < 256; v++) assertEquals(v >= 128 ? WHITE : BLACK, bp[v]);
        assertTrue(one(rgb(0, 255, 0), 9) == WHITE && one(rgb(255, 0, 0), 9) == BLACK);
    }

    @Test
    public void sepiaWarmsGrayAndGothamCoolsAndDesaturates() {
        int s = one(gray(100), 10);
        assertTrue(r(s) > g(s) && g(s) > b(s));
        // After style 19 the blue channel rises, and the red-green gap must shrink below the
        // input's 140.
        int red = one(rgb(200, 60, 60), 19); // saturation (max - min) 140
        assertTrue(b(red) > 60 && b(red) > g(red) && r(red) - g(red) < 140);
        int gr = one(gray(128), 19);
        assertTrue(b(gr) > g(gr) && g(gr) > r(gr));
    }

    @Test
    public void pixelateGivesEachBlockItsMeanColour() {
        // 25 split into blocks of 10 gives spans 0-9, 10-19 and 20-24, so there are 3 by 3 = 9
        // blocks.
        int n = 25; // blocks of 10, 10 and 5 along each side
        Bitmap in = noise(n, n, 3);
        int[] p = pixels(in), q = pixels(apply(in, 6, 10)), first = new int[9];
        double[][] sum = new double[9][4]; // r, g, b and count of each block
        for (int i = 0; i < p.length; i++) {
            // The block index is row / 10 * 3 + column / 10; for example i = 263 is row 10, column
            // 13, which gives block 4. Shifts 0, 8 and 16 select blue, green and red.
            for (int c = 0; c < 3; c++) sum[i / n / 10 * 3 + i % n / 10][c] += ch(p[i], 8 * c);
            sum[i / n / 10 * 3 + i % n / 10][3]++;
        }
        for (int i = 0; i < p.length; i++) {
            int k = i / n / 10 * 3 + i % n / 10;
            // 0 marks an unset slot; this works because an opaque colour is never 0.
            if (first[k] == 0) first[k] = q[i];
            assertEquals(first[k], q[i]);
            // A tolerance of 1 allows the mean to be rounded either way.
            for (int c = 0; c < 3; c++) assertEquals(sum[k][c] / sum[k][3], ch(q[i], 8 * c), 1);
        }
    }

    @Test
    public void flatPictureStaysFlatOrTakesTheEffectsBackground() {
        int c = rgb(30, 120, 210);
        Bitmap in = flat(W, H, c);
        // These styles smooth or enhance local differences, so a flat picture must come out
        // unchanged.
        for (int s : new int[] {3, 4, 11, 14, 15, 18}) assertAll(apply(in, s, args(s, W, H)), c);
        assertAll(apply(in, 2), gray(128));
        assertAll(apply(in, 17), WHITE);
        assertAll(apply(in, 5, 200, 100, 50), BLACK);
        // The single gray(250) speck at the centre must vanish under oil paint with radius 5.
        in.setPixel(EDGE, EDGE, gray(250)); // oil paint: a lone speck takes the colour round it
        assertAll(apply(in, 4, 5), c);
    }

    @Test
    public void blursSpreadAnEdgeAndMotionBlurOnlyAlongX() {
        for (int s : new int[] {3, 15, 18}) {
            Bitmap v = apply(edge(0, 255, true), s, args(s, W, H));
            // Column EDGE - 1 of a vertical step must land strictly between the two grays, while
            // the far columns keep their values.
            assertTrue("style " + s, at(v, EDGE - 1, 5) > 0 && at(v, EDGE - 1, 5) < 255);
            assertTrue(at(v, 0, 5) == 0 && at(v, W - 1, 5) == 255);
            Bitmap hIn = edge(0, 255, false), h = apply(hIn, s, args(s, W, H));
            // Motion blur (18) only mixes along x, so a horizontal step comes back identical.
            if (s == 18) assertArrayEquals(pixels(hIn), pixels(h));
            else assertTrue("style " + s, at(h, 5, EDGE - 1) > 0 && at(h, 5, EDGE - 1) < 255);
        }
    }

    @Test
    public void lightBrightensInsideItsCircleAndLomoDarkensTheCorners() {
        // args(12, 20, 20) is {6, 10, 10}, because 20 / 3 is 6 in integer division. Column 11 is 5
        // from the centre and lies inside the circle; column 19 is 13 away and lies outside it.
        Bitmap l = apply(flat(W, H, gray(100)), 12, args(12, W, H)); // centre (6, 10), radius 10
        assertTrue(at(l, 6, 10) > at(l, 11, 10) && at(l, 11, 10) > 100);
        assertTrue(at(l, W - 1, 10) == 100 && at(l, W - 1, 0) == 100);
        // args(13, 20, 20) is {9.5}.
        Bitmap m = apply(flat(W, H, gray(200)), 13, args(13, W, H));
        assertEquals(200, at(m, W / 2, H / 2));
        for (int x : new int[] {0, W - 1}) for (int y : new int[] {0, H - 1}) assertTrue(at(m, x, y) < 200);
    }

    @Test
    public void neonGlowsAtEdgesInItsColourByTheirStrength() {
        Bitmap n = apply(edge(0, 255, true), 5, 200, 100, 50);
        assertEquals(rgb(200, 100, 50), n.getPixel(EDGE - 1, 5));
        assertEquals(BLACK, n.getPixel(2, 5));
        // A weaker step gives a partial glow that keeps the 200:100:50 ratio, within 1 for
        // rounding.
        int weak = apply(edge(100, 140, true), 5, 200, 100, 50).getPixel(EDGE - 1, 5);
        assertTrue(r(weak) > 0 && r(weak) < 200);
        assertEquals(2 * g(weak), r(weak), 1);
        assertEquals(2 * b(weak), g(weak), 1);
    }

    @Test
    public void sharpenHdrReliefAndSketchMarkAnEdge() {
        Bitmap in = edge(100, 150, true);
        for (int s : new int[] {11, 14}) {
            Bitmap o = apply(in, s);
            // Both styles overshoot across the step: the dark side drops below 100 and the light
            // side rises above 150.
            assertTrue("style " + s, at(o, EDGE - 1, 5) < 100 && at(o, EDGE, 5) > 150);
        }
        Bitmap rl = apply(in, 2); // relief: the step over the upper-left neighbour, on 128
        // Column 10 sees 150 over its upper-left neighbour's 100, giving 128 + 50 = 178; column 9
        // sees no step, giving 128.
        assertTrue(at(rl, EDGE, 5) == 178 && at(rl, EDGE - 1, 5) == 128);
        Bitmap k = apply(edge(60, 200, true), 17);
        assertTrue(at(k, EDGE - 1, 5) < 200);
        // Sketch renders flat areas white, so only the step darkens.
        assertEquals(255, at(k, 0, 5));
    }

    @Test
    public void softGlowBrightensAndOldTvDimsOddRows() {
        // Two noise bitmaps built with seed 4 are identical, so q can be compared index by index
        // with p. Each of the three channels must not decrease.
        int[] p = pixels(noise(W, H, 4)), q = pixels(apply(noise(W, H, 4), 16, 0.6));
        for (int i = 0; i < p.length; i++) for (int sh = 0; sh <= 16; sh += 8) assertTrue(ch(q[i], sh) >= ch(p[i], sh));
        Bitmap gl = apply(edge(0, 200, true), 16, 0.6); // the glow reaches over the edge
        assertTrue(at(gl, EDGE - 1, 5) > 0 && at(gl, EDGE, 5) > 200);
        Bitmap tv = apply(flat(24, 18, gray(128)), 7);
        int maxOdd = 0, minEven = 255, t[] = pixels(tv);
        for (int i = 0; i < t.length; i++) {
            // The row is i / 24 because the picture is 24 wide.
            if (i / 24 % 2 == 1) maxOdd = Math.max(maxOdd, r(t[i]));
            else minEven = Math.min(minEven, r(t[i]));
        }
        assertTrue(maxOdd < minEven);
    }

    /** The numbers the editing screen passes for each style. */
    private static double[] args(int s, int w, int h) {
        // Style 6 takes block size 10. Style 12 takes centre x, centre y and radius. Style 13
        // takes a radius of 0.95 times half the width. Style 18 takes {10, 1}. Every style not
        // listed takes {1}.
        return s == 3 || s == 4 ? new double[] {5} : s == 5 ? new double[] {200, 100, 50}
                : s == 6 ? new double[] {10} : s == 12 ? new double[] {w / 3, h / 2, w / 2}
                : s == 13 ? new double[] {w / 2.0 * 0.95} : s == 15 ? new double[] {1.2}
                : s == 16 ? new double[] {0.6} : s == 18 ? new double[] {10, 1} : new double[] {1};
    }

    private static Bitmap apply(Bitmap b, int style, double... o) { // no numbers: the screen's 1
        return ImageFilters.applyFilter(b, style, o.length == 0 ? new double[] {1} : o);
    }

    /** The centre of a flat picture of the colour after the style. */
    private static int one(int color, int style) {
        // Reading the centre pixel keeps border handling out of the result.
        return apply(flat(W, H, color), style).getPixel(W / 2, H / 2);
    }

    private static Bitmap flat(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    private static Bitmap noise(int w, int h, long seed) {
        Random rnd = new Random(seed);
        Bitmap b = flat(w, h, 0);
        // Each channel falls in 20 to 230, because nextInt(211) yields 0 to 210.
        for (int i = 0; i < w * h; i++) b.setPixel(i % w, i / w, rgb(20 + rnd.nextInt(211), 20 + rnd.nextInt(211), 20 + rnd.nextInt(211)));
        return b;
    }

    /** Gray a before column (or row) EDGE and gray c from it on. */
    private static Bitmap edge(int a, int c, boolean vertical) {
        Bitmap b = flat(W, H, gray(a));
        // A vertical step compares the column i % W with EDGE; a horizontal step compares the row
        // i / W.
        for (int i = 0; i < W * H; i++) if ((vertical ? i % W : i / W) >= EDGE) b.setPixel(i % W, i / W, gray(c));
        return b;
    }

    private static void assertAll(Bitmap b, int color) {
        for (int p : pixels(b)) assertEquals(color, p);
    }

    private static int[] pixels(Bitmap b) {
        int w = b.getWidth(), h = b.getHeight(), p[] = new int[w * h];
        // A stride of w packs rows back to back, so index y * w + x holds pixel (x, y).
        b.getPixels(p, 0, w, 0, 0, w, h);
        return p;
    }

    private static int at(Bitmap b, int x, int y) { return r(b.getPixel(x, y)); }
    /**
     * Alpha is forced to 0xff; the channels are not masked, so callers must pass values from 0 to
     * 255.
     */
    private static int rgb(int r, int g, int b) { return 0xff000000 | r << 16 | g << 8 | b; }
    private static int gray(int v) { return rgb(v, v, v); }
    private static int ch(int c, int shift) { return (c >> shift) & 0xff; }
    private static int r(int c) { return ch(c, 16); }
    private static int g(int c) { return ch(c, 8); }
    private static int b(int c) { return ch(c, 0); }
}

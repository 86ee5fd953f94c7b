/*
 * Treats every non-static long field of CipherState as one slot of a flat array through
 * reflection. write builds a new state from an array, run wraps it in a round and calls zzb, and
 * read copies the fields back out. check then feeds one seeded random state, and the same state
 * with each single lane flipped, through that path for each round class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.zzcc;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import org.junit.Test;

/**
 * Checks each bitsliced round: it changes the state, is deterministic, and keeps lanes apart
 * (flipping bit lane k in every input field changes outputs only in lane k). Every lane is
 * tried, because a leak into one neighbouring lane can be masked by later AND/OR steps.
 */
public class CipherRoundsTest {
    /**
     * read and write share this one array, so values go back into the fields they came from, in
     * whatever order getDeclaredFields gave.
     */
    private static final Field[] FIELDS = longFields();

    private static Field[] longFields() {
        List<Field> out = new ArrayList<>();
        for (Field f : CipherState.class.getDeclaredFields()) {
            if (f.getType() == long.class && !Modifier.isStatic(f.getModifiers())) {
                // setAccessible lets private fields be read and set.
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out.toArray(new Field[0]);
    }

    private static long[] read(CipherState s) throws Exception {
        long[] v = new long[FIELDS.length];
        for (int i = 0; i < v.length; i++) v[i] = FIELDS[i].getLong(s);
        return v;
    }

    private static CipherState write(long[] v) throws Exception {
        CipherState s = new CipherState();
        for (int i = 0; i < v.length; i++) FIELDS[i].setLong(s, v[i]);
        return s;
    }

    /** Runs a fresh round on a copy of {@code in} and returns the resulting field values. */
    private static long[] run(Function<CipherState, zzcc> round, long[] in) throws Exception {
        CipherState s = write(in);
        // zzb is called with two nulls and its return is ignored; the check looks only at the
        // fields of s.
        round.apply(s).zzb(null, null);
        return read(s);
    }

    private static void check(Function<CipherState, zzcc> round, long seed) throws Exception {
        // The count pins the state's shape, so adding or dropping a long field fails here first.
        assertEquals(668, FIELDS.length);
        Random rnd = new Random(seed);
        long[] in = new long[FIELDS.length];
        // Each test's seed fixes its random input, so a failure repeats.
        for (int i = 0; i < in.length; i++) in[i] = rnd.nextLong();
        long[] original = in.clone();

        long[] out = run(round, in);
        assertTrue("input array must not be modified", Arrays.equals(original, in));
        assertFalse("round must change the state", Arrays.equals(in, out));
        assertTrue("round must be deterministic", Arrays.equals(out, run(round, in)));

        for (int lane = 0; lane < 64; lane++) {
            long bit = 1L << lane;
            long[] flipped = in.clone();
            // For lane 3, bit is 8, and bit 3 of every field is flipped.
            for (int i = 0; i < flipped.length; i++) flipped[i] ^= bit;
            long[] outFlipped = run(round, flipped);
            boolean laneChanged = false;
            for (int i = 0; i < out.length; i++) {
                long diff = out[i] ^ outFlipped[i];
                // Any difference outside the flipped lane fails, for example a lane 0 flip that
                // also changes bit 1.
                assertEquals("lane " + lane + " leaks in " + FIELDS[i].getName(), 0L, diff & ~bit);
                laneChanged |= diff != 0;
            }
            assertTrue("flipping lane " + lane + " must change some output", laneChanged);
        }
    }

    /**
     * Each round class is checked with its own seed, from 1 here to 6 for stateUpdater.
     */
    @Test public void stateTransform() throws Exception { check(StateTransform::new, 1); }

    @Test public void cipherRoundCallback() throws Exception { check(CipherRoundCallback::new, 2); }

    @Test public void bitsliceStateUpdater() throws Exception { check(BitsliceStateUpdater::new, 3); }

    @Test public void bitsliceRound2() throws Exception { check(BitsliceRound2::new, 4); }

    @Test public void bitslicedStateUpdater() throws Exception { check(BitslicedStateUpdater::new, 5); }

    @Test public void stateUpdater() throws Exception { check(StateUpdater::new, 6); }
}

/*
 * Checks the many roles of PrefsHelper, which takes an int and usually a collaborator, and the
 * pair decides what each instance does. The roles covered are reflective object creation, stream
 * copying through a pooled buffer, header reading, Reed-Solomon error correction, loader
 * selection, disposal on a host thread, deferred messages, and delegation. Each test builds a
 * fresh helper for the role under test and checks its result or the state of the collaborator.
 * Robolectric supplies the main looper that the disposal and message tests need.
 */
package app.io.stream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.google.gson.JsonIOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

import engine.Host;
import engine.Owner;
import engine.Request;
import engine.Session;
import fetching.Fetcher;
import header.EndOfStream;
import loading.Delay;
import loading.Wrapper;
import reedsolomon.DecodeException;
import reedsolomon.Field;
import sync.Gate;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

    /**
     * These fields are read only for their generic types: units is a fully typed EnumSet, anything
     * a wildcard one.
     */
    static EnumSet<TimeUnit> units;
    static EnumSet<?> anything;

    @Test
    public void newInstanceMakesObjectsAndRefusesUntypedSets() throws Exception {
        // Kind 1 with a no-arg Constructor is expected to invoke it, which gives an empty list.
        assertEquals(new ArrayList<>(), new PrefsHelper(1, ArrayList.class.getConstructor()).newInstance());
        // The field's generic type is EnumSet<TimeUnit>, so the element class is known and an
        // empty set of TimeUnit can be built.
        Object set = new PrefsHelper(0, getClass().getDeclaredField("units").getGenericType()).newInstance();
        assertEquals(EnumSet.noneOf(TimeUnit.class), set);
        // A raw EnumSet class or a wildcard element type leaves no enum class to build from, and
        // both must fail with Gson's JsonIOException.
        assertThrows(JsonIOException.class, () -> new PrefsHelper(0, EnumSet.class).newInstance());
        assertThrows(JsonIOException.class,
            () -> new PrefsHelper(0, getClass().getDeclaredField("anything").getGenericType()).newInstance());
    }

    @Test
    public void encodeCopiesThroughThePooledBuffer() throws Exception {
        ArrayPool pool = new LruArrayPool();
        File file = File.createTempFile("encode", ".bin");
        // 100,000 bytes is more than one 65,536-byte buffer, so the copy must loop. The single
        // non-zero last byte shows that the final partial chunk is written too.
        byte[] data = new byte[100_000];
        data[99_999] = 7;
        assertTrue(new PrefsHelper(0, pool).encode(new ByteArrayInputStream(data), file, null));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // After encode the pool holds the buffer it lent out. A request for at least 10 bytes
        // returns that 65,536-byte array, which shows the buffer was given back.
        assertEquals(65536, pool.get(10, byte[].class).length);

        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken");
            }
        };
        // A read failure is reported as false, not thrown.
        assertFalse(new PrefsHelper(0, pool).encode(broken, file, null));
    }

    @Test
    public void headerReadsStopAtTheEnd() throws Exception {
        // Seven bytes: two for the big-endian short, then 1 to 5.
        PrefsHelper reader = new PrefsHelper(0, new ByteArrayInputStream(new byte[]{0x12, 0x34, 1, 2, 3, 4, 5}));
        // 0x12 is the high byte and 0x34 the low byte, giving 0x1234.
        assertEquals(0x1234, reader.readUnsignedShort());
        // skip consumes 1 and 2, which leaves 3, 4 and 5.
        assertEquals(2, reader.skip(2));
        byte[] buffer = new byte[10];
        // Only 3 of the 10 requested bytes remain, so readFully returns 3 instead of throwing, and
        // buffer[2] then holds 5.
        assertEquals(3, reader.readFully(10, buffer));
        assertEquals(5, buffer[2]);
        // At the end of the stream skip returns 0 instead of failing.
        assertEquals(0, reader.skip(4));
        // With nothing left, readFully for even one byte and readByte both throw EndOfStream.
        assertThrows(EndOfStream.class, () -> reader.readFully(1, buffer));
        assertThrows(EndOfStream.class, reader::readByte);
    }

    @Test
    public void correctErrorsMendsUpToHalfTheCheckSymbols() throws Exception {
        // "HELLO WORLD" as a QR 1-M code word: 16 data and 10 check symbols over GF(256).
        int[] word = {32, 91, 11, 120, 209, 114, 220, 77, 67, 64, 236, 17, 236, 17, 236, 17,
            196, 35, 39, 119, 235, 215, 231, 226, 93, 23};
        PrefsHelper decoder = new PrefsHelper(0, new Field(0x11D, 256, 0));
        // A valid code word needs no correction, so the count is 0. The clone keeps word intact as
        // the reference.
        assertEquals(0, decoder.correctErrors(word.clone(), 10));

        int[] received = word.clone();
        // Five symbols spread over data and check parts are flipped with the same mask. With 10
        // check symbols, up to 10 / 2 = 5 errors can be corrected.
        for (int i : new int[]{0, 3, 10, 20, 25}) {
            received[i] ^= 0x5A;
        }
        // The return value is the number of symbols corrected, and received is mended in place
        // until it equals word.
        assertEquals(5, decoder.correctErrors(received, 10));
        assertArrayEquals(word, received);

        // These six errors are more than the 5 that 10 check symbols can mend, so decoding must
        // fail with DecodeException instead of returning a wrong word.
        received[0] ^= 1;
        received[3] ^= 2;
        received[10] ^= 3;
        received[12] ^= 4;
        received[20] ^= 5;
        received[25] ^= 6;
        assertThrows(DecodeException.class, () -> decoder.correctErrors(received, 10));
    }

    @Test
    public void createLoaderPicksByKind() {
        // Kind 13 with a null argument is expected to build a Wrapper whose backoff allows 7
        // attempts.
        Wrapper wrapper = (Wrapper) new PrefsHelper(13).createLoader(null);
        assertEquals(7, wrapper.backoff.attempts);
        // Kind 16 gives a Fetcher whose own helper has kind 14 and holds a 500 ms Delay.
        Fetcher fetcher = (Fetcher) new PrefsHelper(16).createLoader(null);
        assertEquals(14, fetcher.helper.kind);
        assertEquals(500L, ((Delay) fetcher.helper.value).millis);
    }

    @Test
    public void disposeClosesTheGateAndFinishesOnTheHostThread() {
        Owner owner = new Owner();
        Host host = new Host(owner, new Gate(), new Handler(Looper.getMainLooper()));
        Request request = new Request();
        // dispose closes the gate at once but marks the request disposed only when the host
        // handler's looper runs.
        new PrefsHelper(0, host).dispose(request);
        assertFalse(host.gate.open);
        assertFalse(request.disposed);
        // Idling the main looper runs the posted work.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(request.disposed);

        // Once the owner is released, dispose must refuse with IllegalStateException.
        owner.release();
        assertThrows(IllegalStateException.class, () -> new PrefsHelper(0, host).dispose(new Request()));
    }

    @Test
    public void deferredMessageIsSentOnlyWhileRunning() {
        Session session = new Session(new Handler(Looper.getMainLooper()));
        PrefsHelper sender = new PrefsHelper(0, session);
        // While the session is not running, no message with this what-code may be queued.
        sender.sendDeferredMessage();
        assertFalse(session.handler.hasMessages(2131231324));
        // Once running is set, the same call queues the message on the session's handler.
        session.running = true;
        sender.sendDeferredMessage();
        assertTrue(session.handler.hasMessages(2131231324));
    }

    @Test
    public void otherRolesDelegateAndDescribe() {
        // Kind 0 wrapping a Flow passes collect straight through, so the lambda's own string comes
        // back, checked by identity.
        assertSame("collected", new PrefsHelper(0, (kotlinx.coroutines.flow.Flow) (collector, next) -> "collected").collect(null, null));
        // Kind 18 shows its value in angle brackets, and kind 6 ends its text with the fragment
        // entry.
        assertEquals("<value>", new PrefsHelper(18, "value").toString());
        assertTrue(new PrefsHelper(6, "tab").toString().endsWith("{fragment=tab}"));
    }
}

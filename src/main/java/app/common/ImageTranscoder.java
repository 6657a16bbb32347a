/*
 * Bundles four unrelated helpers that share the data and number fields, with each constructor
 * preparing them for one role. The roles are a capacity-bounded insertion-ordered set (add), a
 * stream copy that borrows its buffer from a q_2 (copy), a cursor over a list of OkHttp routes
 * (hasNext and nextRoute), and a Bitmap-to-bytes transcoder (r). Each method casts data to the
 * type its role expects, so an instance works only through the methods that match the constructor
 * that built it.
 */
package app.common;

import android.graphics.Bitmap;

import c0.d_2;

import e9.g_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

import okhttp3.Route;

import u.j_2;

import u0.f_2;

import u2.q_2;

import w.l0_2;

public final class ImageTranscoder implements h0.a_2, g_2 {

    /**
     * Creates the shared instance on first call with the int constructor given 0, checking again
     * under the class lock so that concurrent first calls build only one.
     */
    public static ImageTranscoder getInstance() {
        if (instance == null) {
            synchronized(ImageTranscoder.class) {
                if (instance == null) {
                    instance = new ImageTranscoder(0);
                }
            }
        }
        return instance;
    }

    public static ImageTranscoder instance;

    // A bounded LinkedHashSet, a compress format, a byte array pool or a route list, depending on the constructor
    public Object data;

    // Set capacity, compress quality, buffer size or route index, depending on the constructor
    public int number;

    public ImageTranscoder(Object data, int number) {
        this.data = data;
        this.number = number;
    }

    public ImageTranscoder() {
        this.data = new LinkedHashSet(20);
        this.number = 20;
    }

    /**
     * Only mode 1 sets the JPEG format and quality 100 that r reads.
     */
    public ImageTranscoder(int mode) {
        if (mode == 1) {
            this.data = Bitmap.CompressFormat.JPEG;
            this.number = 100;
        }
    }

    public ImageTranscoder(q_2 pool) {
        com.facebook.imagepipeline.nativecode.b.c(true);
        this.number = 16384;
        this.data = pool;
    }

    public ImageTranscoder(ArrayList routes) {
        this.data = routes;
    }

    /**
     * Keeps at most number entries. When the set is full, the first entry in iteration order,
     * which is the oldest added, is dropped. Removing and then re-adding moves a duplicate to the
     * end, so recently added entries survive longest.
     */
    public synchronized void add(f_2 entry) {
        if (((LinkedHashSet) this.data).size() == this.number)
            ((LinkedHashSet) this.data).remove(((LinkedHashSet) this.data).iterator().next());
        ((LinkedHashSet) this.data).remove(entry);
        ((LinkedHashSet) this.data).add(entry);
    }

    public void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        // Asks q_2 for a buffer with number as the size, then reads at most number bytes per pass,
        // 16384 with the pool constructor; the buffer is always handed back through release, even
        // when a read or write throws.
        byte[] buffer = (byte[]) ((q_2) this.data).get(this.number);
        try {
            int bytes;
            while ((bytes = inputStream.read(buffer, 0, this.number)) != -1) {
                outputStream.write(buffer, 0, bytes);
            }
        } finally {
            ((q_2) this.data).release(buffer);
        }

    }

    public boolean hasNext() {
        return this.number < ((List) this.data).size();
    }

    public Route nextRoute() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Post-increment returns the current route and advances the cursor; hasNext guards the
            // index, so running past the end raises NoSuchElementException rather than an index
            // error.
            int index = this.number++;
            return (Route) ((List) this.data).get(index);
        }
    }

    @Override
    public l0_2 r(l0_2 toTranscode, j_2 options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Object target = toTranscode.get();
        ((Bitmap) target).compress((Bitmap.CompressFormat) this.data, this.number, os);
        // The input resource is recycled once it is compressed, so toTranscode must not be used
        // after this call.
        toTranscode.recycle();
        byte[] byteArray = os.toByteArray();
        return new d_2(byteArray);
    }


}

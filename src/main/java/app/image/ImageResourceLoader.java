/*
 * Gathers many small callbacks behind one class that implements a dozen interfaces, using the int
 * field position to pick the behaviour of e. It also offers static helpers that load a URI into an
 * ImageView with Glide, strip an OkHttp response body and test whether a header is end-to-end. A
 * hand-written decimal-to-float parser uses position as its cursor and scales through the two
 * power-of-ten tables. Native libraries are loaded in h under SoLoader's shared read-write lock,
 * with a retry counter.
 */
package app.image;

import app.text.MultiRoleHandler;

import a0.c0_2;
import a0.e_2;
import a0.g0_2;
import a0.j_2;
import a0.u_2;
import a0.v_2;

import android.content.Context;
import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.r_2;
import com.facebook.soloader.SoLoader;

import d0.e0_2;
import d0.f0_2;

import i0.g_2;
import i0.h_2;
import i0.k_2;
import i0.m_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import n7.d_2;
import n7.p_2;

import okhttp3.Response;

import q0.f_2;

import r0.v1_2;

import w.l0_2;

public final class ImageResourceLoader implements k_2, z.c_2, v_2, j_2, f0_2, g_2, m_2, f_2, a3.b, h0.a_2, p_2, d_2 {

    public ImageResourceLoader(int position) {
        this.setPosition(position);
    }

    /**
     * Keeps positions 24 to 29 and maps any other value to 23, so (5, 0) yields position 23.
     */
    public ImageResourceLoader(int position, int variant) {
        this.initPosition(position, variant);
    }

    public ImageResourceLoader() {
    }

    public static void loadImageInto(Context context, ImageView imageView, String uri) {
        com.bumptech.glide.b.c(context).c(context).n(uri).F(imageView);
    }

    /**
     * Takes the Picture that the resource's v1_2 returns from d(null), wraps it in a
     * PictureDrawable and returns it inside a c0.d_2.
     */
    @Override
    public l0_2 r(l0_2 resource, u.j_2 options) {
        Picture picture = ((v1_2) resource.get()).d(null);
        PictureDrawable pictureDrawable = new PictureDrawable(picture);
        return new c0.d_2(pictureDrawable);
    }

    @Override
    public r_2 l(com.bumptech.glide.b glide, g_2 lifecycle, m_2 treeNode, Context context) {
        return new u3.c_2(glide, lifecycle, treeNode, context);
    }


    private void setPosition(int position) {
        this.position = position;
    }

    /**
     * A response that has a body comes back as a rebuilt copy whose body is null; a null response,
     * or one without a body, is returned unchanged.
     */
    public static final Response stripResponseBody(Response response) {
        int ignored = p9.b.b_3;
        if (((response == null) ? null : response.body()) != null) {
            Response stripped = response.newBuilder().body(null).build();
            return stripped;
        } else {
            return response;
        }
    }

    /**
     * Returns true only when W reports no match between field and each of the eight hop-by-hop
     * header names listed.
     */
    public static boolean isEndToEndHeader(String field) {
        return !x8.v_2.W("Connection", field) && !x8.v_2.W("Keep-Alive", field) && !x8.v_2.W("Proxy-Authenticate", field) && !x8.v_2.W("Proxy-Authorization", field) && !x8.v_2.W("TE", field) && !x8.v_2.W("Trailers", field) && !x8.v_2.W("Transfer-Encoding", field) && !x8.v_2.W("Upgrade", field);
    }

    @Override
    public void b(h_2 listener) {
    }

    /**
     * Matches the objects that c opens and close closes.
     */
    @Override
    public Class a() {
        return ParcelFileDescriptor.class;
    }

    /**
     * Branches on position: 5 wraps a MultiRoleHandler, built from this loader and 7, in an e_2; 7
     * builds a g0_2 from factory.b(Uri.class, ParcelFileDescriptor.class); any other value builds
     * a g0_2 from the a0.k_2-to-InputStream lookup with flag 1.
     */
    @Override
    public u_2 e(c0_2 factory) {
        switch (this.position) {
            case 5:
                return new e_2(new MultiRoleHandler(this, 7), 0);
            case 7:
                return new g0_2(factory.b(Uri.class, ParcelFileDescriptor.class), 0);
            default:
                return new g0_2(factory.b(a0.k_2.class, InputStream.class), 1);
        }
    }



    /**
     * Starts the listener at once, whereas b ignores it.
     */
    @Override
    public void f(h_2 listener) {
        listener.onStart();
    }

    /**
     * Returns whether System.loadLibrary ran on the non-Android path, and otherwise the result of
     * SoLoader.d. An UnsatisfiedLinkError is retried as long as SoLoader.g.c() returns true, and
     * each retry bumps SoLoader.e.
     */
    @Override
    public boolean h(String libName) {
        // The read lock is held across the check of SoLoader.d, and every exit path, including the
        // catch below, unlocks it exactly once.
        ReentrantReadWriteLock lock = SoLoader.c;
        lock.readLock().lock();
        boolean loaded = false;
        boolean loadedBySystem = false;
        try {
            if (SoLoader.d == null) {
                // Only when this property matches is an unset SoLoader.d treated as an error; on
                // any other runtime the library goes straight to System.loadLibrary.
                if ("http://www.android.com/".equals(System.getProperty("java.vendor.url"))) {
                    // On Android the loader has to be initialised before loading
                    lock.readLock().lock();
                    // The read lock is reentrant, so this second lock nests inside the outer one,
                    // and the unlock after the try releases only the inner hold.
                    boolean soloaderInit;
                    try {
                        soloaderInit = SoLoader.d != null;
                    } catch (Throwable e) {
                        SoLoader.c.readLock().unlock();
                        throw e;
                    }
                    lock.readLock().unlock();
                    if (!soloaderInit) {
                        throw new IllegalStateException("SoLoader.init() not yet called");
                    }
                } else {
                    synchronized(SoLoader.class) {
                        // The library is loaded only when it is not already in SoLoader.h, and
                        // loaded records whether System.loadLibrary ran.
                        loaded = !SoLoader.h.contains(libName);
                        if (loaded) {
                            System.loadLibrary(libName);
                        }
                    }
                    loadedBySystem = true;
                }
            }
        } catch (Throwable e) {
            SoLoader.c.readLock().unlock();
            throw e;
        }
        lock.readLock().unlock();
        // The fallback path returns here and never calls SoLoader.d.
        if (loadedBySystem) {
            return loaded;
        }

        // Turns the bare name into the platform file name; for example, "foo" becomes "libfoo.so"
        // on Android.
        String libFile = System.mapLibraryName(libName);
        boolean result = false;
        boolean retry;
        do {
            try {
                result = SoLoader.d(libFile, libName, 0, null);
                retry = false;
            } catch (UnsatisfiedLinkError e) {
                // The snapshot of SoLoader.e is taken before the write lock, so a bump made by any
                // thread in the meantime counts as progress. If that happens while the check below
                // fails, the loop ends without rethrowing and h returns false.
                int generation = SoLoader.e;
                SoLoader.c.writeLock().lock();
                try {
                    // The counter is bumped and the load retried only when SoLoader.g exists and
                    // its c() returns true; otherwise the snapshot still matches and the error is
                    // rethrown.
                    if (SoLoader.g != null && SoLoader.g.c()) {
                        SoLoader.e++;
                        retry = true;
                    } else {
                        retry = false;
                    }
                } catch (IOException e2) {
                    // An IOException from c() is rethrown unchecked, and the write lock is still
                    // released in finally.
                    throw new RuntimeException(e2);
                } finally {
                    SoLoader.c.writeLock().unlock();
                }
                // Nothing changed since the failure, so retrying would not help
                if (SoLoader.e == generation) {
                    throw e;
                }
            }
        } while (retry);
        return result;
    }

    @Override
    public void close(Object descriptor) throws IOException {
        ParcelFileDescriptor fileDescriptor = (ParcelFileDescriptor) descriptor;
        fileDescriptor.close();
    }

    /**
     * The buffer reaches the retriever through an e0_2 wrapper rather than through a file or a
     * URI.
     */
    @Override
    public void k(MediaMetadataRetriever retriever, Object data) {
        ByteBuffer buffer = (ByteBuffer) data;
        retriever.setDataSource(new e0_2(buffer));
    }

    /**
     * The returned descriptor is what close later closes; a file that cannot be opened raises
     * FileNotFoundException.
     */
    @Override
    public Object c(File file) throws FileNotFoundException {
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, 268435456);

        return descriptor;
    }

    @Override
    public void d(Object data) {
    }

    /**
     * Parses a decimal float from text between start and end, leaving position at the first
     * character it did not consume. Returns NaN for an empty range, no digits, a mantissa too long
     * for a long, or a significantDigits plus exponent outside -44 to 39. Example: "-12.50e2"
     * gives mantissa 125, exponent -1 from the point and +2 from the suffix, so -125 * 10 = -1250.
     */
    public float parseFloat(int start, int end, String text) {
        this.position = start;
        if (start >= end) {
            return Float.NaN;
        }
        char first = text.charAt(start);
        boolean isNegative = false;
        if (first == '+') {
            ++this.position;
        } else if (first == '-') {
            isNegative = true;
            ++this.position;
        }

        int digitsStart = this.position;
        long mantissa = 0L;
        int significantDigits = 0;
        // Pending trailing zeroes while reading digits, afterwards the decimal exponent
        int exponent = 0;
        int leadingZeroes = 0;
        boolean foundDecimalPoint = false;
        int decimalPosition = 0;
        for (; this.position < end; ++this.position) {
            char c = text.charAt(this.position);
            // Zeros before the first nonzero digit count only as leading zeroes; later zeros wait
            // in exponent, so trailing zeros never enter the mantissa.
            if (c == '0') {
                if (significantDigits == 0) {
                    ++leadingZeroes;
                } else {
                    ++exponent;
                }
            } else if (c >= '1' && c <= '9') {
                // A nonzero digit commits the pending zeros: in "105", the '5' finds mantissa 1
                // with one pending zero, so the mantissa becomes 10 and then 105.
                significantDigits += exponent;
                for (; exponent > 0; --exponent) {
                    // The bound is one tenth of Long.MAX_VALUE, so multiplying by ten cannot
                    // overflow; digit strings too long for a long give NaN rather than a rounded
                    // value.
                    if (mantissa > 922337203685477580L) {
                        return Float.NaN;
                    }

                    mantissa *= 10L;
                }

                if (mantissa > 922337203685477580L) {
                    return Float.NaN;
                }

                mantissa = mantissa * 10L + (long) (c - 48);
                ++significantDigits;
                // Adding the digit can still wrap past Long.MAX_VALUE, and the wrap shows up here
                // as a negative value.
                if (mantissa < 0L) {
                    return Float.NaN;
                }
            } else {
                // A second point, or any other character, ends the digit run; the point's offset
                // is stored relative to the first digit after the sign.
                if (c != '.' || foundDecimalPoint) {
                    break;
                }

                decimalPosition = this.position - digitsStart;
                foundDecimalPoint = true;
            }
        }

        if (foundDecimalPoint && this.position == decimalPosition + 1) {
            return Float.NaN;
        }
        // With no nonzero digits and no zeros either, as in ".", the text is not a number; "000"
        // counts as one significant digit, so it parses as 0.
        if (significantDigits == 0) {
            if (leadingZeroes == 0) {
                return Float.NaN;
            }

            significantDigits = 1;
        }

        // With a point, exponent is recomputed and the pending zeros are dropped. For "0.05",
        // point offset 1, two leading zeroes and one digit give 1 - 2 - 1 = -2, so 5 * 0.01. For
        // "120.0", 3 - 0 - 2 = 1 gives 12 * 10.
        if (foundDecimalPoint) {
            exponent = decimalPosition - leadingZeroes - significantDigits;
        }

        if (this.position < end) {
            char c = text.charAt(this.position);
            if (c == 'E' || c == 'e') {
                ++this.position;
                if (this.position == end) {
                    return Float.NaN;
                }

                boolean negativeExp = false;
                boolean exponentMissing = false;
                switch (text.charAt(this.position)) {
                    case '+':
                        ++this.position;
                        break;
                    case '-':
                        negativeExp = true;
                        ++this.position;
                        break;
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                        break;
                    default:
                        // Not an exponent: step back and ignore it
                        --this.position;
                        exponentMissing = true;
                        break;
                }

                if (!exponentMissing) {
                    int exponentStart = this.position;
                    int effectiveExponent = 0;
                    for (; this.position < end; ++this.position) {
                        char digit = text.charAt(this.position);
                        if (digit < '0' || digit > '9') {
                            break;
                        }

                        if (effectiveExponent > 922337203685477580L) {
                            return Float.NaN;
                        }

                        effectiveExponent = effectiveExponent * 10 + (digit - 48);
                    }

                    // An exponent with a sign but no digits, such as "1e+", is rejected.
                    if (this.position == exponentStart) {
                        return Float.NaN;
                    }

                    if (negativeExp) {
                        exponent -= effectiveExponent;
                    } else {
                        exponent += effectiveExponent;
                    }
                }
            }
        }

        // Checks the decimal order of magnitude before scaling: "1e40" gives 1 + 40 = 41 and
        // returns NaN instead of infinity, and very small values such as 1e-50 return NaN instead
        // of zero.
        int magnitude = significantDigits + exponent;
        if (magnitude <= 39 && magnitude >= -44) {
            float result = (float) mantissa;
            float adjustFactor;
            if (mantissa != 0L) {
                if (exponent > 0) {
                    // Exponent is at most 38 here, because magnitude is at most 39 and
                    // significantDigits is at least 1; this keeps the index inside POWERS_OF_TEN.
                    adjustFactor = POWERS_OF_TEN[exponent];
                    result *= adjustFactor;
                } else if (exponent < 0) {
                    // Exponents below -38 are first scaled by 1e-20 in double so that the rest
                    // fits NEGATIVE_POWERS_OF_TEN: mantissa 1 with exponent -44 becomes 1e-20 with
                    // exponent -24, and is then multiplied by 1e-24.
                    while (exponent < -38) {
                        result = (float) ((double) result * 1.0E-20D);
                        exponent += 20;
                    }

                    adjustFactor = NEGATIVE_POWERS_OF_TEN[-exponent];
                    result *= adjustFactor;
                }
            }

            return isNegative ? -result : result;
        }
        return Float.NaN;
    }


    public void logError(Throwable throwable) {
        Log.isLoggable("GlideExecutor", 6);
    }


    private void initPosition(int position, int variant) {
        this.position = position;
        switch (position) {
            case 24:
                this.setPosition(position);
                break;
            case 25:
                this.setPosition(position);
                break;
            case 26:
                this.setPosition(position);
                break;
            case 27:
                this.setPosition(position);
                break;
            case 28:
                this.setPosition(position);
                break;
            case 29:
                this.setPosition(position);
                break;
            default:
                this.setPosition(23);
        }
    }


    /**
     * Selects the branch in e and also serves as the cursor of parseFloat, so parsing with an
     * instance changes what e returns afterwards.
     */
    public int position;

    public static ImageResourceLoader instance;
    public static final float POWERS_OF_TEN[] = new float[]
            {1.0F, 10.0F, 100.0F, 1000.0F, 10000.0F, 100000.0F, 1000000.0F, 1.0E7F, 1.0E8F, 1.0E9F, 1.0E10F, 1.0E11F, 1.0E12F, 1.0E13F, 1.0E14F, 1.0E15F, 1.0E16F, 1.0E17F, 1.0E18F, 1.0E19F, 1.0E20F, 1.0E21F, 1.0E22F, 1.0E23F, 1.0E24F, 1.0E25F, 1.0E26F, 1.0E27F, 1.0E28F, 1.0E29F, 1.0E30F, 1.0E31F, 1.0E32F, 1.0E33F, 1.0E34F, 1.0E35F, 1.0E36F, 1.0E37F, 1.0E38F};

    public static final float NEGATIVE_POWERS_OF_TEN[] = new float[] {1.0F, 0.1F, 0.01F, 0.001F, 1.0E-4F, 1.0E-5F, 1.0E-6F, 1.0E-7F, 1.0E-8F, 1.0E-9F, 1.0E-10F, 1.0E-11F, 1.0E-12F, 1.0E-13F, 1.0E-14F, 1.0E-15F, 1.0E-16F, 1.0E-17F, 1.0E-18F, 1.0E-19F, 1.0E-20F, 1.0E-21F, 1.0E-22F, 1.0E-23F, 1.0E-24F, 1.0E-25F, 1.0E-26F, 1.0E-27F, 1.0E-28F, 1.0E-29F, 1.0E-30F, 1.0E-31F, 1.0E-32F, 1.0E-33F, 1.0E-34F, 1.0E-35F, 1.0E-36F, 1.0E-37F, 1.0E-38F};
}

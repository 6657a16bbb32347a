/*
 * Holds unrelated helpers in one class, and the int type field, set by the constructors, picks the
 * branch that several interface methods take. filterProtocols drops HTTP/1.0 and turns the
 * remaining protocols into their names. encodeProtocols packs those names into length-prefixed
 * bytes. parseStatusLine splits a response status line into protocol, code and message.
 * createAlpnProvider chooses a platform helper by type and Java version, using reflection on Jetty
 * ALPN classes. The other overrides build factories or objects, copy GIF bytes, set a media
 * retriever's source, work out a chart fill level, or return fixed answers.
 */
package app.network;

import a0.c0_2;
import a0.e_2;
import a0.g0_2;
import a0.l0_2;
import a0.u_2;
import a0.v_2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.r_2;

import d0.f0_2;

import g8.m_2;

import ga.d_2;

import i0.f_2;
import i0.k_2;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.ProtocolException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLSocket;

import m3.h_2;

import n7.g_2;
import n7.q_2;

import okhttp3.Protocol;

import okio.Buffer;

import q0.c_2;

import s9.i_2;

import u.j_2;

import w.k0_2;

import w9.l_2;

/**
 * Nothing here reads type except e, createAlpnProvider, k and accept, so the same instance acts
 * differently in each of those by its type value.
 */
public final class HttpProtocols implements e.b, c_2, z.c_2, v_2, f0_2, h0.a_2, f_2, k_2, z1.c_2, q_2, g_2 {
    public static HttpProtocols instance;
    public int type;
    /**
     * Order and duplicates are kept, and only HTTP_1_0 is removed; for example [HTTP_1_0,
     * HTTP_1_1] gives ["http/1.1"]. Empty input gives an empty list.
     */
    public static ArrayList filterProtocols(List inputProtocols) {
        ArrayList supportedProtocols = new ArrayList();
        for (Object t : inputProtocols) {
            if (((Protocol) t) != Protocol.HTTP_1_0) {
                supportedProtocols.add(t);
            }
        }
        List list = supportedProtocols;
        ArrayList protocolNameList = new ArrayList(m_2.Q(list));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            protocolNameList.add(((Protocol) iterator.next()).toString());
        }
        return protocolNameList;
    }
    public HttpProtocols(int type) {
        this.type = type;
    }
    /**
     * Each name is written as one length byte followed by its UTF-8 text, so [HTTP_1_1, HTTP_2]
     * gives 8,"http/1.1",2,"h2", which is the ALPN wire layout. HTTP/1.0 never appears because the
     * names come from filterProtocols.
     */
    public static byte[] encodeProtocols(List protocols) {
        Buffer result = new Buffer();
        Iterator iterator = filterProtocols(protocols).iterator();
        while (iterator.hasNext()) {
            String protocol = (String) iterator.next();
            result.writeByte(protocol.length());
            result.writeUtf8(protocol);
        }
        return result.readByteArray();
    }
    public static boolean isDalvik() {
        boolean dalvik = a3.a_2.a("Dalvik", System.getProperty("java.vm.name"));
        return dalvik;
    }
    /**
     * Accepts "HTTP/1.0", "HTTP/1.1" or "ICY" forms, and ICY is mapped to HTTP_1_0. Every other
     * shape throws ProtocolException with the whole line in its message.
     */
    public static i_2 parseStatusLine(String statusLine) throws ProtocolException {
        int codeStart;
        Protocol protocol;
        if (x8.v_2.m0(statusLine, "HTTP/1.", false)) {
            // Index 8 must be a space, so the line needs at least 9 characters before charAt(8)
            // can be read.
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException(a3.a_2.D(statusLine, "Unexpected status line: "));
            }
            // The single digit after "HTTP/1." is the minor version, and only 0 and 1 are
            // accepted.
            int httpMinorVersion = statusLine.charAt(7) - '0';
            switch(httpMinorVersion) {
                case 0:
                    protocol = Protocol.HTTP_1_0;
                    break;
                case 1:
                    protocol = Protocol.HTTP_1_1;
                    break;
                default:
                    throw new ProtocolException(a3.a_2.D(statusLine, "Unexpected status line: "));
            }
            codeStart = 9;
        } else {
            if (!x8.v_2.m0(statusLine, "ICY ", false)) {
                throw new ProtocolException(a3.a_2.D(statusLine, "Unexpected status line: "));
            }
            protocol = Protocol.HTTP_1_0;
            codeStart = 4;
        }
        // The code is exactly three characters starting at codeStart, for example "200" at 9..12
        // in "HTTP/1.1 200 OK".
        int codeEnd = codeStart + 3;
        if (statusLine.length() < codeEnd) {
            throw new ProtocolException(a3.a_2.D(statusLine, "Unexpected status line: "));
        }
        int code;
        try {
            String codeText = statusLine.substring(codeStart, codeEnd);
            code = Integer.parseInt(codeText);
        } catch (NumberFormatException e) {
            throw new ProtocolException(a3.a_2.D(statusLine, "Unexpected status line: "));
        }
        String codeMessage;
        // A line that ends right after the code gets an empty message. Otherwise a space must
        // follow the code, and the message starts just after it, at codeEnd + 1. Traced: "HTTP/1.1
        // 200 OK" gives HTTP_1_1, 200, "OK", and "ICY 200" gives HTTP_1_0, 200, "".
        if (statusLine.length() <= codeEnd) {
            codeMessage = "";
        } else {
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException(a3.a_2.D(statusLine, "Unexpected status line: "));
            }
            String rest = statusLine.substring(codeStart + 4);
            codeMessage = rest;
        }
        i_2 parsed = new i_2(protocol, code, codeMessage);
        return parsed;
    }
    @Override
    public u_2 e(c0_2 multiFactory) {
        // Types 5, 6 and 7 have their own factories. Any other type, including the default 1, gets
        // the l0_2 branch.
        switch (this.type) {
            case 5:
                return new e_2(new a.m_2(this, 5), 0);
            case 6:
                return new a0.g_2(0);
            case 7:
                return new g0_2(multiFactory.b(Uri.class, AssetFileDescriptor.class), 0);
            default:
                return new l0_2(multiFactory.b(a0.k_2.class, InputStream.class));
        }
    }
    @Override
    public w.l0_2 r(w.l0_2 sourceResource, j_2 options) {
        // Reads the byte buffer held deep inside the GIF drawable and returns its bytes wrapped in
        // c0.d_2.
        ByteBuffer asReadOnlyByteBuffer = ((t.e_2) ((GifDrawable) sourceResource.get()).a.a.a).d.asReadOnlyBuffer();
        AtomicReference bufferRef = p0.c_2.a;
        p0.b safeArray;
        if (!asReadOnlyByteBuffer.isReadOnly() && asReadOnlyByteBuffer.hasArray()) {
            byte[] array = asReadOnlyByteBuffer.array();
            int arrayOffset = asReadOnlyByteBuffer.arrayOffset();
            int limit = asReadOnlyByteBuffer.limit();
            safeArray = new p0.b(array, arrayOffset, limit);
        } else {
            safeArray = null;
        }
        byte[] result;
        // The backing array is only reused when it covers exactly the buffer's content.
        if (safeArray != null && safeArray.a == 0 && safeArray.b == ((byte[]) safeArray.c).length) {
            result = asReadOnlyByteBuffer.array();
        } else {
            // A second view is copied so that setting position 0 does not move the shared buffer.
            // All bytes from index 0 up to the limit are copied.
            ByteBuffer bufferCopy = asReadOnlyByteBuffer.asReadOnlyBuffer();
            result = new byte[bufferCopy.limit()];
            ((java.nio.Buffer) bufferCopy).position(0);
            bufferCopy.get(result);
        }
        return new c0.d_2(result);
    }
    public l_2 createAlpnProvider() {
        // Type 1 returns a w9.a_2 only when the static flag w9.a_2.e is set, and null otherwise.
        switch (this.type) {
            case 1:
                w9.a_2 jdk9Platform;
                if (w9.a_2.e) {
                    jdk9Platform = new w9.a_2();
                } else {
                    jdk9Platform = null;
                }
                return jdk9Platform;
            default:
                l_2 platform = null;
                // A version that parses to 9 or more, such as "11", returns null. A value like
                // "1.8" or "unknown" fails parseInt, and the failure is ignored so that the
                // reflection lookup below is tried.
                String jvmVersion = System.getProperty("java.specification.version", "unknown");
                try {
                    if (Integer.parseInt(jvmVersion) >= 9) {
                        return platform;
                    }
                } catch (NumberFormatException e) {
                }
                try {
                    // A null loader makes Class.forName use the bootstrap class loader. If any
                    // class or method is missing, the catch leaves platform null, so the caller
                    // gets null.
                    Class alpnClass = Class.forName("org.eclipse.jetty.alpn.ALPN", true, null);
                    Class providerClass = Class.forName(a3.a_2.D("$Provider", "org.eclipse.jetty.alpn.ALPN"), true, null);
                    Class clientProviderClass = Class.forName(a3.a_2.D("$ClientProvider", "org.eclipse.jetty.alpn.ALPN"), true, null);
                    Class serverProviderClass = Class.forName(a3.a_2.D("$ServerProvider", "org.eclipse.jetty.alpn.ALPN"), true, null);
                    Method putMethod = alpnClass.getMethod("put", new Class[]{SSLSocket.class, providerClass});
                    Method getMethod = alpnClass.getMethod("get", new Class[]{SSLSocket.class});
                    Method removeMethod = alpnClass.getMethod("remove", new Class[]{SSLSocket.class});
                    Object companion = w9.i_2.h;
                    platform = new w9.i_2(putMethod, getMethod, removeMethod, clientProviderClass, serverProviderClass);
                } catch (ClassNotFoundException | NoSuchMethodException e) {
                }
                return platform;
        }
    }
    @Override
    public Object c() {
        // Each call returns a new instance; nothing is cached.
        k0_2 created = new k0_2();
        return created;
    }
    @Override
    public r_2 l(com.bumptech.glide.b glide, i0.g_2 lifecycle, i0.m_2 treeNode, Context context) {
        r_2 manager = new r_2(glide, lifecycle, treeNode, context);
        return manager;
    }
    @Override
    public void k(MediaMetadataRetriever retriever, Object data) {
        switch (this.type) {
            // Type 9, set only by the Object constructor, expects an AssetFileDescriptor and
            // passes its offset and length so that only the asset's region is read. Other types
            // expect a ParcelFileDescriptor and use the whole file.
            case 9:
                AssetFileDescriptor assetfiledescriptor = (AssetFileDescriptor) data;
                retriever.setDataSource(assetfiledescriptor.getFileDescriptor(), assetfiledescriptor.getStartOffset(), assetfiledescriptor.getLength());
                break;
            default:
                retriever.setDataSource(((ParcelFileDescriptor) data).getFileDescriptor());
                break;
        }
    }
    @Override
    public void accept(Object obj) {
        ((d_2) obj).request(type);
    }
    /**
     * Type 1 selects the w9.a_2 branch of createAlpnProvider.
     */
    public HttpProtocols() {
        this(1);
    }
    // Types 1 to 7 are kept as given; any other value becomes 0.
    public HttpProtocols(int i, int unused) {
        // For example (9, 0) gives type 0, which takes the default branches.
        this(i >= 1 && i <= 7 ? i : 0);
    }

    /**
     * The argument is ignored, and type 9 routes k to the AssetFileDescriptor path.
     */
    public HttpProtocols(Object ref) {
        this(9);
    }

    /**
     * Returns 0 when dataSet.p > 0 and dataSet.q < 0. Otherwise the chart maximum is replaced by 0
     * when lineData.a > 0, and the minimum by 0 when lineData.b < 0. Non-negative q picks the
     * minimum and negative q picks the maximum. Example: q = 5 and lineData.b = -3 make fillMin 0,
     * so 0 is returned.
     */
    public static float getFillTarget(m3.m_2 dataSet, p3.g_2 filledWidget) {
        float fillMax = filledWidget.getYChartMax();
        float fillMin = filledWidget.getYChartMin();
        h_2 lineData = filledWidget.getLineData();
        float yMax = dataSet.p;
        float fillPosition = 0.0F;
        if (yMax > 0.0F && dataSet.q < 0.0F) {
            return fillPosition;
        } else if (lineData.a > 0.0F) {
            fillMax = 0.0F;
        }
        if (lineData.b < 0.0F) {
            fillMin = 0.0F;
        }
        if (dataSet.q >= 0.0F) {
            fillPosition = fillMin;
        } else {
            fillPosition = fillMax;
        }
        return fillPosition;
    }
    @Override
    public boolean a(float progress) {
        throw new IllegalStateException("not implemented");
    }
    @Override
    public boolean isEmpty() {
        return true;
    }
    @Override
    public float m() {
        return 1.0F;
    }
    @Override
    public float o() {
        return 0.0F;
    }

    @Override
    public void g(int index, e1.b reference) {
    }
    @Override
    public e1.b p(int index) {
        return null;
    }
    @Override
    public e1.b j() {
        return null;
    }
    @Override
    public e1.b n() {
        return null;
    }
    @Override
    public o.a_2 b() {
        throw new IllegalStateException("not implemented");
    }
    @Override
    public boolean h(float progress) {
        return false;
    }
    @Override
    public boolean i(int index) {
        return false;
    }
    @Override
    public void f(int index, e1.b reference) {
    }
    @Override
    public void clear() {
    }

    @Override
    public void d() {
    }
    @Override
    public boolean test(Object obj) {
        return true;
    }
}

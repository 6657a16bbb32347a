/*
 * Combines many unrelated roles in one class: a number in kind picks the role, and target holds
 * the object that role works on. The constructors fill target, and most instance methods cast it
 * to the type their role expects, so a method called on an instance built for another role fails
 * with a ClassCastException. Roles cover image loading and decoding, task completion, camera and
 * chart callbacks, and a list-click handler. Static helpers read and write a shared-library
 * manifest and turn push-message maps into notification payloads and PendingIntents.
 */
package app.text;

import a0.DataSourceHook;
import a0.LoaderRegistrar;
import a0.ModelLoader;
import a0.MultiLoaderFactory;
import a0.ResourceFetcher;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.camera.view.video.OnVideoSavedCallback;
import androidx.camera.view.video.OutputFileResults;

import com.aliyun.ams.emas.push.MsgService;
import com.aliyun.ams.emas.push.NotificationActivity;
import com.aliyun.ams.emas.push.notification.CPushMessage;
import com.bumptech.glide.load.ImageHeaderParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.camera.CustomCameraView;
import com.taobao.accs.utl.ALog;
import com.taobao.accs.utl.JsonUtility;
import com.fennono.token.bean.PageEnum;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.fennono.token.ui.fragment.CoinDetailOverviewFragment;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import m2.TaskExecutor;

import n7.Mapper;
import n7.ValueConsumer;

import org.json.JSONException;
import org.json.JSONObject;

import r0.BindingTarget;

public final class MultiRoleHandler implements q0.StoreProvider, LoaderRegistrar, a0.ParserProvider, a0.LoaderFactory, u.ResultListener, DataSourceHook, i0.FragmentHost, g2.EventSource, k2.ImageSource, k2.ImageRequestListener, TaskExecutor, OnVideoSavedCallback, OnChartGestureListener, OnItemClickListener, w5.FragmentOwner, v6.SchemeHandler, ValueConsumer, n7.EventListener {
    /**
     * Role selector, fixed at construction; removeErrorForTransform and toString branch on it, and
     * other methods assume the matching target type.
     */
    public final int kind;

    /**
     * Leaves target null, so only methods that never read target are usable on this instance.
     */
    public MultiRoleHandler(int kind, int ignored) {
        this.kind = kind;
    }

    /**
     * Stores an object that the caller supplies. The caller must pair it with a kind whose methods
     * cast target to that object's type.
     */
    public MultiRoleHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    // The kind decides what the target holds.
    public MultiRoleHandler(int kind) {
        this.kind = kind;
        // Kind 2 gets a HashMap, 4 an ArrayDeque, 8 a LoaderSupport built with 6, and 12 a nested
        // kind-9 instance (which removeErrorForTransform's default branch wraps). Every other
        // value, including 0, gets a fresh PendingTask for setResult and setException.
        switch (kind) {
            case 2:
                target = new HashMap<>();
                break;
            case 4:
                target = new ArrayDeque<>();
                break;
            case 8:
                target = new LoaderSupport(this, 6);
                break;
            case 12:
                target = new MultiRoleHandler();
                break;
            default:
                target = new PendingTask();
                break;
        }
    }

    /**
     * Shared by all roles. Its runtime type must match what the called method casts to.
     */
    public Object target;

    public MultiRoleHandler() {
        // Kind 9 is set here rather than through the int constructor, and the target digester gets
        // this instance, whose createDigest supplies SHA-256 digests.
        kind = 9;
        target = new y.MessageDigester(this);
    }

    public final ImageHeaderParser.ImageType getImageType(u.HeaderParser parser) throws IOException {
        try {
            // The reset in finally runs even when parse throws, so the stream goes back to its
            // marked position for the next parser.
            return parser.parse((InputStream) target);
        } finally {
            ((InputStream) target).reset();
        }
    }

    public static final MultiRoleHandler readManifest(RandomAccessFile raf) throws IOException {
        // Layout is one version byte (must be 1), an int count, then a name and a hash as UTF
        // strings for each entry. For example, two libraries give byte 1, int 2, then four
        // strings.
        byte version = raf.readByte();
        if (version != 1) {
            throw new RuntimeException("wrong dso manifest version");
        }
        int count = raf.readInt();
        // A count of zero is accepted and yields an empty array. Only a negative count is rejected
        // before the array is allocated.
        if (count < 0) {
            throw new RuntimeException("illegal number of shared libraries");
        }
        v0.DsoEntry[] list = new v0.DsoEntry[count];
        for (int i = 0; i < count; i++) {
            list[i] = new v0.DsoEntry(raf.readUTF(), raf.readUTF(), 1);
        }
        // Kind 20 marks an instance whose target is the entry array that writeManifest expects.
        return new MultiRoleHandler(list, 20);
    }

    public final void writeManifest(RandomAccessFile raf) throws IOException {
        // Writes in exactly the order readManifest reads, so a written file reads back into an
        // equal list of names and hashes.
        raf.writeByte(1);
        raf.writeInt(((v0.DsoEntry[]) target).length);
        for (int i = 0; i < ((v0.DsoEntry[]) target).length; i++) {
            raf.writeUTF(((v0.DsoEntry[]) target)[i].name);
            raf.writeUTF(((v0.DsoEntry[]) target)[i].hash);
        }
    }

    @Override
    public final ModelLoader removeErrorForTransform(MultiLoaderFactory factories) {
        // Kind 6 expects an AssetManager target, 8 a LoaderSupport, and 11 ignores target. Any
        // other kind must hold a MultiRoleHandler (as kind 12 does), or the cast fails.
        switch (kind) {
            case 6:
                return new a0.AssetLoader((AssetManager) target, this);
            case 8:
                return new a0.DelegatingLoader((LoaderSupport) target, 1);
            case 11:
                return new ResourceFetcher(this);
            default:
                return new b0.WrappingLoader((MultiRoleHandler) target);
        }
    }

    @Override
    public final boolean writeStreamToFile(Object data, File file, u.EncodeOptions options) {
        final InputStream is = (InputStream) data;
        // Borrows a 65536-byte array from the pool. The finally block returns it whether or not
        // the copy succeeds.
        byte[] buffer = (byte[]) ((x.BufferPool) target).get(byte[].class, 65536);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int n;
            // Copies in chunks until read reports -1, writing only the n bytes actually read each
            // round.
            while ((n = is.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            os.close();
            // Set only after every chunk is written and the first close succeeds. Any IOException
            // leaves it false and may leave a partly written file.
            success = true;
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            // The stream is closed again here so that an exception part-way through the loop does
            // not leak the file handle.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {}
            }
            ((x.BufferPool) target).put(buffer);
        }
        return success;
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 createAssetFetcher(AssetManager am, String str) {
        return new com.bumptech.glide.load.data.k_2(am, str, 1);
    }

    @Override
    public final e1.CloseableBitmap obtainPoolItem(int i) {
        // Looks the frame up by index in the target's frames collection.
        return ((c2.AnimationHost) target).frames.getFrame(i);
    }

    @Override
    public final Object toByteStream(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    @Override
    public final void attachTarget(u0.ImageTarget request) {
        ((m2.RequestManagerHolder) target).getClass();
    }

    @Override
    public final void detachTarget(u0.ImageTarget request) {
        ((m2.RequestManagerHolder) target).getClass();
    }

    @Override
    public final void releaseTarget(u0.ImageTarget request) {
        ((m2.RequestManagerHolder) target).getClass();
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 createUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2(((ContentResolver) target), uri, 1);
    }

    @Override
    public final void reset2() {
    }

    @Override
    public final Object createDigest() {
        try {
            // SHA-256 must be present on every Java platform, so the checked exception is
            // rewrapped instead of being passed to callers.
            return new y.DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public final void setActive(Object item, boolean z) {
        u0.ImageTarget request = (u0.ImageTarget) item;
        h.LockedSet set = (h.LockedSet) this.target;
        // Adding and removing happen under the set's own monitor, so concurrent callers see
        // consistent membership. Adding a request already present does nothing, and LinkedHashSet
        // keeps insertion order.
        synchronized (set) {
            if (z) {
                ((LinkedHashSet) set.items).add(request);
            } else {
                ((LinkedHashSet) set.items).remove(request);
            }
        }
    }

    @Override
    public final void onError(int errorType, String message, Throwable th) {
        if (((h4.CameraHolder) target).cameraView.c != null) {
            ((d4.CameraCallback) ((h4.CameraHolder) target).cameraView.c).getClass();
            int ignored = PictureCustomCameraActivity.q;
        }
    }

    @Override
    public final void accept(Object used, Object value) throws InterruptedException, ExecutionException {
        ((Map) used).put(((Mapper) target).apply(value), value);
    }

    public final void setResult(Object obj) {
        // trySetResult reports false once the task is already complete, so a second completion is
        // rejected instead of overwriting the first.
        if (((PendingTask) this.target).trySetResult(obj)) {
            return;
        }
        throw new IllegalStateException("Cannot set the result of a completed task.");
    }

    public final void setException(Exception exc) {
        boolean flag = false;
        PendingTask pendingTask = (PendingTask) this.target;
        // Completion is checked and set under the task's lock, so only the first setResult or
        // setException wins. notifyAll wakes threads waiting on that lock, and callbacks run
        // before the lock is released.
        synchronized (pendingTask.lock) {
            if (!pendingTask.complete) {
                pendingTask.complete = true;
                pendingTask.exception = exc;
                pendingTask.lock.notifyAll();
                pendingTask.notifyCallbacks();
                flag = true;
            }
        }
        if (flag) {
            return;
        }
        // The exception is thrown outside the synchronized block, after the lock is released.
        throw new IllegalStateException("Cannot set the error on a completed task.");
    }

    @Override
    public final void onVideoSaved(OutputFileResults outputFileResults) {
        // This early return needs all three checks to pass, including a successful delete. If the
        // delete fails, the saved video is still shown.
        if (((h4.CameraHolder) target).cameraView.m < 1500 && ((h4.CameraHolder) target).cameraView.n.exists() && ((h4.CameraHolder) target).cameraView.n.delete()) {
            return;
        }
        if (com.bumptech.glide.e_2.e() && com.bumptech.glide.c_2.D(((h4.CameraHolder) target).cameraView.b.L0)) {
            s4.TaskExecutor.runOnUi(new d4.SurfaceTask(this, 1));
        }
        ((h4.CameraHolder) target).cameraView.l.setVisibility(View.VISIBLE);
        ((h4.CameraHolder) target).cameraView.f.setVisibility(View.INVISIBLE);
        // When the view's surface is ready, playback starts now. Otherwise the camera view's
        // listener is installed so the same work runs once the surface appears.
        if (((h4.CameraHolder) target).cameraView.l.isAvailable()) {
            final CustomCameraView customCameraView2 = ((h4.CameraHolder) target).cameraView;
            CustomCameraView.a(customCameraView2, customCameraView2.n);
        } else {
            final CustomCameraView customCameraView3 = ((h4.CameraHolder) target).cameraView;
            customCameraView3.l.setSurfaceTextureListener(customCameraView3.p);
        }
    }

    @Override
    public final k2.AnimatedDrawableFactory createAnimationBackend(app.gif.ImageResult imageResult, Rect rect) {
        final AnimatedFactoryV2Impl animatedFactoryV2Impl = (AnimatedFactoryV2Impl)this.target;
        // The helper is created lazily on the first call and then reused by every later animation
        // backend built from the same factory.
        if (animatedFactoryV2Impl.g == null) {
            animatedFactoryV2Impl.g = new com.fennono.token.utils.AppUtils2(15);
        }
        return new k2.AnimatedDrawableFactory(animatedFactoryV2Impl.g, imageResult, rect, ((AnimatedFactoryV2Impl) target).d);
    }

    public static PendingIntent createDeleteIntent(final Context context, final r.PushPayload meta, int j) {
        final Intent intent = new Intent();
        // The explicit component in the app's own package routes the delete action to the push
        // service and no other receiver.
        intent.setClassName(context.getPackageName(), MsgService.class.getName());
        intent.setAction(p.PushConstants.action);
        intent.putExtra("action_type", "notification_delete");
        intent.putExtra("task_id", meta.taskId);
        intent.putExtra("extData", meta.extData);
        intent.putExtra("msgId", meta.messageId);
        intent.putExtra("title", meta.title);
        intent.putExtra("summary", meta.summary);
        intent.putExtra("notificationOpenType", meta.openType);
        intent.putExtra("notificationId", meta.notificationId);
        // A null extraMap leaves the extra absent. Otherwise the map travels as one JSON string.
        if (meta.extraMap != null) {
            final JSONObject extJson = new JSONObject(meta.extraMap);
            intent.putExtra("extraMap", extJson.toString());
        }
        ALog.d("MPS:MessageNotification", CommonHelper.newBuilder("delete content messageId:").append(meta.messageId).toString());
        intent.putExtra("appId", meta.appId);
        // The request code j keeps one PendingIntent per notification. Android matches
        // PendingIntents by request code and intent, and extras do not count in that match.
        return PendingIntent.getService(context, j, intent, 201326592);
    }

    public static PendingIntent createOpenIntent(final Context context, final r.PushPayload meta, final Intent intent, int j) {
        final Intent intent2 = new Intent();
        // Newer platforms, or apps targeting them, open an activity instead of the service. The
        // same test below picks getActivity or getService, so the component and the PendingIntent
        // type always agree.
        if (Build.VERSION.SDK_INT > 30 || context.getApplicationInfo().targetSdkVersion > 30) {
            intent2.setClassName(context.getPackageName(), NotificationActivity.class.getName());
        }
        else {
            intent2.setClassName(context.getPackageName(), MsgService.class.getName());
        }
        intent2.setAction(p.PushConstants.action);
        intent2.putExtra("action_type", "notification_open");
        intent2.putExtra("task_id", meta.taskId);
        intent2.putExtra("extData", meta.extData);
        // Most payload fields go onto the caller's intent, which is modified in place. The wrapper
        // carries only the action, task, extData and msgId, plus the caller's intent as
        // realIntent.
        intent.putExtra("title", meta.title);
        intent.putExtra("summary", meta.summary);
        intent.putExtra("msgId", meta.messageId);
        intent.putExtra("appId", meta.appId);
        intent.putExtra("notificationOpenType", meta.openType);
        intent.putExtra("notificationId", meta.notificationId);
        intent2.putExtra("msgId", meta.messageId);
        if (meta.extraMap != null) {
            final JSONObject extJson = new JSONObject(meta.extraMap);
            intent.putExtra("extraMap", extJson.toString());
        }
        ALog.d("MPS:MessageNotification", CommonHelper.newBuilder("build content messageId:").append(meta.messageId).toString());
        intent2.putExtra("realIntent", intent);
        if (Build.VERSION.SDK_INT > 30 || context.getApplicationInfo().targetSdkVersion > 30) {
            return PendingIntent.getActivity(context, j, intent2, 201326592);
        }
        return PendingIntent.getService(context, j, intent2, 201326592);
    }

    public static CPushMessage buildPushMessage(final String s, final Map<String, String> map, final String s2) {
        final String s3 = map.get("title");
        final String s4 = map.get("content");
        final String s5 = map.get("extData");
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank title or content
        // yields null and no message.
        if (TextUtils.isEmpty((CharSequence)s3) || TextUtils.isEmpty((CharSequence)s4)) {
            ALog.e("MPS:MessageNotification", CommonHelper.newBuilder("Message title or content is empty:").append(map.toString()).toString());
            return null;
        }
        final CPushMessage cPushMessage = new CPushMessage();
        cPushMessage.a = s2;
        cPushMessage.b = s;
        cPushMessage.c = s3;
        cPushMessage.d = s4;
        cPushMessage.e = s5;
        return cPushMessage;
    }

    public static r.PushPayload buildNotificationPayload(final String s, final Map<String, String> map, final String s2) {
        final String s3 = map.get("title");
        final String s4 = map.get("content");
        // Returns null when title or content is missing or blank, so callers must check for null
        // before building intents.
        if (TextUtils.isEmpty((CharSequence)s3) || TextUtils.isEmpty((CharSequence)s4)) {
            ALog.e("MPS:MessageNotification", "title or content of notify is empty: " + map);
            return null;
        }
        final r.PushPayload pushPayload = new r.PushPayload();
        String s5 = map.get("open");
        // A missing open type defaults to "1". Any non-numeric value makes Integer.parseInt below
        // throw NumberFormatException.
        if (TextUtils.isEmpty((CharSequence)s5)) {
            s5 = String.valueOf(1);
        }
        final String s6 = map.get("url");
        final String s7 = map.get("activity");
        final String s8 = map.get("ext");
        final String s9 = map.get("task_id");
        final String s10 = map.get("extData");
        final String s11 = map.get("notification_channel");
        final String s12 = map.get("notify_id");
        int j;
        if (!TextUtils.isEmpty(s12)) {
            // A supplied notify_id must parse as an int. A negative one such as "-7" becomes 7
            // below.
            j = Integer.parseInt(s12);
        }
        else {
            // Without a notify_id, ids count up from a random start.
            if (p.PushConstants.nextNotifyId == 0) {
                // The Random is seeded from the clock once and shared. The counter is reseeded
                // only while it is 0.
                if (p.PushConstants.random == null) {
                    p.PushConstants.random = new Random(System.currentTimeMillis());
                }
                // nextInt(1000000) gives a start between 0 and 999999.
                p.PushConstants.nextNotifyId = p.PushConstants.random.nextInt(1000000);
                if (p.PushConstants.nextNotifyId < 0) {
                    p.PushConstants.nextNotifyId *= -1;
                }
            }
            // Post-increment hands out the current value and then advances. A start of 4242 gives
            // ids 4242, then 4243, and so on.
            j = p.PushConstants.nextNotifyId++;
        }
        pushPayload.appId = s;
        pushPayload.messageId = s2;
        pushPayload.taskId = s9;
        pushPayload.extData = s10;
        pushPayload.messageSource = (String)map.get("message_source");
        pushPayload.title = s3;
        pushPayload.summary = s4;
        pushPayload.openType = Integer.parseInt(s5);
        // Blank url and activity are stored as null, so later code can test for null alone.
        pushPayload.url = (TextUtils.isEmpty((CharSequence)s6) ? null : s6);
        pushPayload.activity = (TextUtils.isEmpty((CharSequence)s7) ? null : s7);
        if (j < 0) {
            j *= -1;
        }
        pushPayload.notificationId = j;
        pushPayload.notificationChannel = s11;
        // Extra-map keys are written only when ext holds JSON. The map gets the final notification
        // id and a priority, which is "0" when none is given.
        if (!TextUtils.isEmpty((CharSequence)s8)) {
            try {
                final JSONObject jsonObject = new JSONObject(s8);
                final Map<String, String> map2 = JsonUtility.toMap(jsonObject);
                map2.put("_ALIYUN_NOTIFICATION_ID_", String.valueOf(pushPayload.notificationId));
                if (map2.containsKey("_ALIYUN_NOTIFICATION_PRIORITY_")) {
                    final String s13 = map2.get("_ALIYUN_NOTIFICATION_PRIORITY_");
                    pushPayload.setPriority(s13);
                }
                else {
                    pushPayload.setPriority(String.valueOf(0));
                }
                // Copies the outer map's message-id entry. If the outer map lacks it, the key is
                // stored with a null value.
                map2.put("_ALIYUN_NOTIFICATION_MSG_ID_", map.get("_ALIYUN_NOTIFICATION_MSG_ID_"));
                pushPayload.extraMap = map2;
            }
            catch (JSONException ex) {
                // A malformed ext is only logged. The payload is still returned, without extraMap
                // and without a priority set here.
                ALog.e("MPS:MessageNotification", "Parse inner json(ext) error:", ex, new Object[0]);
            }
        }
        return pushPayload;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final boolean test(Object o) {
        // Class.isInstance is false for null, so a null argument never passes this test.
        return ((Class) this.target).isInstance(o);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Reads item i from the research adapter three times for its URL, id and data type, and
        // opens the article page under the research page name.
        WebViewArticleActivity.start(((CoinDetailOverviewFragment) this.target).getContext(), ((ResearchBean) ((CoinDetailOverviewFragment) this.target).researchAdapter.getItem(i)).websiteUrl, PageEnum.research.getName(), CommonHelper.concat(new StringBuilder(), ((ResearchBean) ((CoinDetailOverviewFragment) this.target).researchAdapter.getItem(i)).id, ""), ((ResearchBean) ((CoinDetailOverviewFragment) this.target).researchAdapter.getItem(i)).dataType);
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 13:
                // Kind 13 appends the fragment record to the default text.
                return super.toString() + "{fragment=" + (i0.FragmentRecord) target + "}";
            case 14:
                BindingTarget connection = (BindingTarget) target;
                // Kind 14 renders the target as a tag, for example tag "div" and id "x" give <div
                // id="x">. A null target gives "".
                return connection != null ? String.format("<%s id=\"%s\">", new Object[]{connection.tagName(), ((BindingTarget) target).id}) : "";
            default:
                return super.toString();
        }

    }
}

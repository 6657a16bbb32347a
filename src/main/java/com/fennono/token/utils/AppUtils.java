/*
 * Static helpers shared by many screens; the only state is the webView field, kept for the
 * process, and the two drawable tables. getSignColor and getSignDrawable share the private sign
 * parser, so a value's text colour and tag background always agree. The picture helpers chain
 * together: captureView draws a view into a bitmap, and saveCropPicture writes one through
 * saveImageToGallery. setBlurredBackground runs stackBlur, whose two blurPass calls do the work.
 */
package com.fennono.token.utils;

import com.fennono.token.R;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.fennono.lib_base.utils.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.HashMap;

/**
 * App-wide helpers: rise/fall colours, sharing, saving and blurring pictures, QR codes, keyboard and
 * small view animations.
 */
public class AppUtils {
    /**
     * Opaque ARGB constants that getSignColor returns for positive, negative and zero values.
     */
    private static final int RISE_COLOR = 0xFF18F1BC;
    private static final int FALL_COLOR = 0xFFEB2F4D;
    private static final int FLAT_COLOR = 0xFF44444B;

    /**
     * The page preloaded by MainNewActivity and kept for the app's lifetime.
     */
    public static WebView webView;

    /**
     * Badges of the first six portfolios (rect_shape_100_6b36f8, _060ed1, _9d4bef, _ff8c00,
     * _3aba84, _ee4831).
     */
    public static int[] badgeIcons = {R.drawable.rect_shape_100_6b36f8, R.drawable.rect_shape_100_060ed1, R.drawable.rect_shape_100_9d4bef, R.drawable.rect_shape_100_ff8c00, R.drawable.rect_shape_100_3aba84, R.drawable.rect_shape_100_ee4831};

    // Portfolio card backgrounds: bg_5837b6_7c56ea, gradient_24_74c7fa_5373ee,
    // rect_shape_8_6684ff_66e3ff, rect_shape_16_fdb564_ffeed9, rect_gradient_8_f8f5ff_ebe3ff,
    // gradient_16_25262a_17171c.
    private static final int[] levelIcons = {R.drawable.bg_5837b6_7c56ea, R.drawable.gradient_24_74c7fa_5373ee, R.drawable.rect_shape_8_6684ff_66e3ff, R.drawable.rect_shape_16_fdb564_ffeed9, R.drawable.rect_gradient_8_f8f5ff_ebe3ff, R.drawable.gradient_16_25262a_17171c};

    /**
     * The card background of the portfolio at index; the six backgrounds repeat.
     */
    public static int getLevelIcon(int index) {
        // Index 7 gives 7 % 6 = 1, the second background. The index must not be negative, since
        // Java's remainder keeps the sign and the array lookup would throw.
        return levelIcons[index % levelIcons.length];
    }

    /**
     * Rise, fall or flat colour for a signed value such as "+1.2" or "-0.5"; empty or zero is flat.
     */
    public static int getSignColor(Context context, String change) {
        int sign = sign(change);
        // e.g. "-0.5%" parses to -0.5, so the sign is -1 and the result is FALL_COLOR.
        return sign > 0 ? RISE_COLOR : sign < 0 ? FALL_COLOR : FLAT_COLOR;
    }

    /**
     * The tag background matching getSignColor (rect_shape_4_1a18f1bc, _1aeb2f4d, _1a44444b).
     */
    public static Drawable getSignDrawable(Context context, String change) {
        int sign = sign(change);
        return ContextCompat.getDrawable(context, sign > 0 ? R.drawable.rect_shape_4_1a18f1bc : sign < 0 ? R.drawable.rect_shape_4_1aeb2f4d : R.drawable.rect_shape_4_1a44444b);
    }

    private static int sign(String value) {
        try {
            // Trace: " +1,234.5% " is trimmed and stripped to "+1234.5", signum 1. Null and text
            // such as "--" throw and are caught, giving 0; "0.00" also gives 0.
            return new BigDecimal(value.trim().replace("%", "").replace(",", "")).signum();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * True when a value is missing (null).
     */
    public static boolean isEmptyValue(BigDecimal value) {
        // A zero value is not empty here; only null counts.
        return value == null;
    }

    /**
     * The number in a string, or 0 when it is empty or not a number.
     */
    public static double parseValue(String value) {
        try {
            // Commas are not accepted, so "1,000" gives 0; null throws inside the try and also
            // gives 0.
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A chart x value as an index into a list of the given size, kept within 0..size-1.
     */
    public static int clampIndex(float value, int size) {
        // e.g. value 7.9 with size 5 truncates to 7 and clamps to 4, and -0.5 truncates to 0. With
        // size 0 it still returns 0, which is not a valid index.
        return Math.max(0, Math.min((int) value, size - 1));
    }

    /**
     * Label of a discover type or state: "0" not started, "1" ongoing, "2" ended, else "".
     */
    public static String getTypeLabel(Context context, String type) {
        // Only the exact strings "0", "1" and "2" match; "00" or " 1" fall through to "".
        if ("0".equals(type)) return context.getString(0x7f1001d9);
        if ("1".equals(type)) return context.getString(0x7f1000de);
        if ("2".equals(type)) return context.getString(0x7f1000e8);
        return "";
    }

    /**
     * Background of the getTypeLabel badge (rect_shape_100_4dfbe200, _4d3aba84, _4dee6855), null
     * for other types.
     */
    public static Drawable getTypeDrawable(Context context, String type) {
        if ("0".equals(type)) return ContextCompat.getDrawable(context, R.drawable.rect_shape_100_4dfbe200);
        if ("1".equals(type)) return ContextCompat.getDrawable(context, R.drawable.rect_shape_100_4d3aba84);
        if ("2".equals(type)) return ContextCompat.getDrawable(context, R.drawable.rect_shape_100_4dee6855);
        // Passing the null result to setBackground clears the view's background.
        return null;
    }

    /**
     * Tag colour of a rating such as "AA" or "BBB": A green, B yellow, C and D red, none grey.
     */
    public static int getLevelColor(Context context, String rating) {
        if (TextUtils.isEmpty(rating)) return 0xFFEEEEEE;
        // Only the first character decides, so "A" and "AAA" get the same colour, and lowercase
        // "a" takes the last branch.
        char grade = rating.charAt(0);
        return grade == 'A' ? 0xFF3ABA84 : grade == 'B' ? 0xFFFBE200 : 0xFFEE6855;
    }

    /**
     * Text colour on the getLevelColor tag.
     */
    public static int getNeutralColor(Context context, String rating) {
        // Grey text appears only when the rating is missing; any other rating, known or not, gets
        // white.
        return TextUtils.isEmpty(rating) ? 0xFF9E9E9E : Color.WHITE;
    }

    /**
     * The picked picture's file: the compressed or cropped copy when there is one.
     */
    public static String getMediaPath(LocalMedia media) {
        // Preference order is compressed, then cropped, then the Android Q copy, then the real
        // path, then the plain path; a compressed copy wins even when a cropped one exists.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) return media.getCompressPath();
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) return media.getCutPath();
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) return media.getAndroidQToPath();
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }

    /**
     * Opens the url in the browser.
     */
    public static void openUrl(Context context, int flags, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(flags);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
        // otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void sendEmail(Context context, String to, String subject, String body) {
        // SENDTO with a mailto uri offers only apps that handle email; the recipient is appended
        // as given.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(Intent.createChooser(intent, ""));
    }

    /**
     * Shares text, straight to the given app and activity when they are set.
     */
    public static void shareText(Context context, String content, String packageName, String className) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (!TextUtils.isEmpty(packageName)) intent.setPackage(packageName);
        // setPackage limits the chooser to one app, and setClassName then names the exact activity
        // inside packageName.
        if (!TextUtils.isEmpty(className)) intent.setClassName(packageName, className);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, ""));
    }

    /**
     * What the view shows, drawn into a bitmap of its size.
     */
    public static Bitmap captureView(View view) {
        // Width and height are kept at least 1 because createBitmap throws on zero; a view not yet
        // laid out therefore yields a blank 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the picture to the gallery and says whether it worked.
     */
    public static void saveCropPicture(Context context, Bitmap bitmap) {
        String path = saveImageToGallery(context.getContentResolver(), bitmap);
        // The toast's message is chosen by whether a path came back.
        ToastUtils.showCenterToast(context.getString(TextUtils.isEmpty(path) ? 0x7f100271 : 0x7f1002a2));
    }

    /**
     * Saves the picture as a PNG in Pictures; returns its content uri, or null when saving failed.
     */
    public static String saveImageToGallery(ContentResolver resolver, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The millisecond timestamp keeps names distinct unless two saves land in the same
        // millisecond.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "TI_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the provider refuses the row.
        if (uri == null) return null;
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // PNG is lossless, so the quality 100 is ignored; try-with-resources closes the stream
            // before the uri is returned.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return uri.toString();
        } catch (Exception e) {
            // Removes the row just inserted, so a failed write leaves no empty entry in the
            // gallery.
            resolver.delete(uri, null, null);
            return null;
        }
    }

    /**
     * A black-on-white QR code of the text, or null when it can't be encoded.
     */
    public static Bitmap createQrCode(String text) {
        // The bitmap is always 400 by 400 pixels, whatever the text's length.
        int size = 400;
        try {
            HashMap<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Sets a quiet zone of one module, narrower than the encoder's default.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Pixels are stored row by row: pixel (x 3, y 2) lands at 2 * 400 + 3 = 803.
                    // Set modules become black.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            // Covers encoding failures, such as text that is empty or too long for a QR code.
            return null;
        }
    }

    /**
     * A blurred copy: each pixel becomes the mean of the square of the given radius around it.
     */
    public static Bitmap stackBlur(int radius, Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        // The first pass blurs rows (length w, step 1, rows w apart). The second pass blurs the
        // columns of that result (length h, step w, columns 1 apart).
        pixels = blurPass(blurPass(pixels, w, h, radius, 1, w), h, w, radius, w, 1);
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    // Box blur along one axis: lines of length len, step apart; lines are lineStep apart.
    private static int[] blurPass(int[] in, int len, int lines, int r, int step, int lineStep) {
        int[] out = new int[in.length];
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges and n counts what remains: with r 10 at i 0,
                // k runs 0..10 and n is 11.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++, n++) {
                    int c = in[base + k * step];
                    // >>> keeps the alpha sum positive, since an opaque pixel's int is negative.
                    a += c >>> 24; red += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF;
                }
                // Integer division truncates each mean. The radius must be at least 0; otherwise n
                // stays 0 and this divides by zero.
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | b / n;
            }
        }
        return out;
    }

    /**
     * Puts a blurred copy of the picture behind the view.
     */
    public static void setBlurredBackground(Bitmap bitmap, View view) {
        // Radius 10 averages over windows of up to 21 by 21 pixels, and the work per pixel grows
        // with the radius.
        view.setBackground(new BitmapDrawable(view.getResources(), stackBlur(10, bitmap)));
    }

    public static void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) return;
        // The decor view's window token covers the whole window, so this works whichever view
        // holds focus.
        View focus = ((Activity) context).getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /**
     * Shows or hides the password typed so far, keeping the cursor at its end.
     */
    public static void togglePasswordVisibility(EditText editText, boolean show) {
        editText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
    }

    /**
     * Animates the view's height to target, which may be WRAP_CONTENT.
     */
    public static void animateHeight(View view, int target) {
        int end = target;
        if (target == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // The parent must already be laid out, because its width fixes the measured width; the
            // height is left UNSPECIFIED to get the natural height.
            int width = View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
            view.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            end = view.getMeasuredHeight();
        }
        // Starts from the current on-screen height and runs for 300 ms.
        ValueAnimator animator = ValueAnimator.ofInt(view.getHeight(), end);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The last frame writes target itself, so a WRAP_CONTENT target stays WRAP_CONTENT:
            // growing from 0 to a measured 240 px ends with the height set back to wrap.
            params.height = animation.getAnimatedFraction() == 1f ? target : (int) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        animator.start();
    }
}

/*
 * Converts between bracketed emoticon names such as "[微笑]" and image spans drawn from bitmaps in
 * the app's assets. A name's position in EMOTICON_DATA is also its asset file number.
 * editableFromString scans plain text and attaches a span to each recognized name.
 * stringFromEditable writes spans back as their names, and the input filter applies
 * editableFromString to strings typed or pasted into a TextView.
 */
package com.brareno.live.weight.chat.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Emoticon {

    public static final String[] EMOTICON_DATA = { "[惊讶]", "[撇嘴]", "[色]", "[发呆]", "[得意]", "[流泪]", "[害羞]", "[闭嘴]", "[睡]", "[大哭]", "[尴尬]", "[发怒]", "[调皮]", "[呲牙]", "[微笑]", "[难过]",
            "[酷]", "[冷汗]", "[抓狂]", "[吐]", "[偷笑]", "[可爱]", "[白眼]", "[傲慢]", "[饥饿]", "[困]", "[惊恐]", "[流汗]", "[憨笑]", "[大兵]", "[奋斗]", "[咒骂]", "[疑问]", "[嘘]", "[晕]"};

    /**
     * Maps each name to its array position for constant-time lookups; filled once in the static
     * block below.
     */
    private static final Map<String, Integer> EMOTICON_DATA_INDEX = new HashMap<>();

    static {
        for (int i = 0; i < EMOTICON_DATA.length; i++) { EMOTICON_DATA_INDEX.put(EMOTICON_DATA[i], i); }
    }

    public static ImageSpan emoticonFromName(TextView holder, String name) {
        int index = indexFromName(name);
        if (index == -1) return null;
        return emoticonFromIndex(holder, index);
    }

    public static ImageSpan emoticonFromIndex(TextView holder, int index) {
        Bitmap bitmap = emoticonBitmapFromIndex(holder.getContext(), index);
        if (bitmap != null) {
            Drawable drawable = new BitmapDrawable(holder.getResources(), bitmap);
            TextPaint paint = holder.getPaint();
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // The image is a square as tall as the font's top-to-bottom extent, e.g. top -20 and
            // bottom 5 give a 25 px square.
            int size = (int)Math.abs(metrics.top - metrics.bottom);
            Rect bounds = new Rect();
            bounds.set(0, 0, size, size);
            drawable.setBounds(bounds);
            // The name is kept as the span's source, which lets stringFromEditable turn the span
            // back into text.
            return new ImageSpan(drawable, EMOTICON_DATA[index]);
        }
        return null;
    }

    public static ImageSpan emoticonFromIndex(Context context, int index) {
        Bitmap bitmap = emoticonBitmapFromIndex(context, index);
        // This span is sized by the bitmap's own dimensions rather than the text size.
        if (bitmap != null) return new ImageSpan(context, bitmap);
        return null;
    }

    public static Bitmap emoticonBitmapFromIndex(Context context, int index) {
        // Index 2 reads "emoticon/2.gif"; a missing asset gives IOException, which is logged and
        // ends in null.
        String facePath = String.format(Locale.ROOT, "%s/%d.gif", "emoticon", index);
        try (InputStream is = context.getAssets().open(facePath)) {
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static byte[] dataFromIndex(int faceIndex) {
        // Throws for indexes outside 0 to 34.
        return EMOTICON_DATA[faceIndex].getBytes(StandardCharsets.UTF_8);
    }

    public static int indexFromName(String emoj) {
        // Null or empty names return -1, the same as unknown names.
        if (emoj == null || emoj.isEmpty()) return -1;

        Integer index = EMOTICON_DATA_INDEX.get(emoj);

        return index != null ? index : -1;
    }

    public static String stringFromEditable(Editable editable) {
        // Spans come in the order they were added, so they are put in text order first; they must
        // not overlap. Text between spans is copied unchanged.
        ImageSpan[] imageSpans = editable.getSpans(0, editable.length(), ImageSpan.class);
        Arrays.sort(imageSpans, (a, b) -> editable.getSpanStart(a) - editable.getSpanStart(b));
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (ImageSpan imageSpan : imageSpans) {
            int startIndex = editable.getSpanStart(imageSpan);
            int endIndex = editable.getSpanEnd(imageSpan);
            if (index < startIndex) sb.append(editable.subSequence(index, startIndex).toString());
            // The span's source text replaces the characters it covers.
            sb.append(imageSpan.getSource());
            index = endIndex;
        }
        // Copies any text after the last span.
        if (index < editable.length()) sb.append(editable.subSequence(index,editable.length()).toString());
        return sb.toString();
    }

    public static Editable editableFromString(TextView holder, String text) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        // 匹配到 emoj 起始标志索引
        int matchStartIndex = -1;

        StringBuilder emojNameBuilder = new StringBuilder();

        // State machine: matchStartIndex is -1 outside a candidate name, otherwise the position of
        // its opening bracket.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);

            if (matchStartIndex == -1) {
                // 还没有匹配的起始标志
                if (c != '[') {
                    // 普通字符，直接追加
                    sb.append(c);
                } else {
                    // emoj 名称开始匹配
                    matchStartIndex = i;
                    emojNameBuilder.setLength(0);
                    emojNameBuilder.append(c);
                }
            } else {
                // 有了起始标志
                if (i == matchStartIndex + 3 || c == ']') {
                    // 匹配结束
                    emojNameBuilder.append(c);
                    String emojName = emojNameBuilder.toString();

                    int spanStartIndex = sb.length();
                    sb.append(emojName);
                    ImageSpan span = emoticonFromName(holder, emojName);
                    if (span != null) {
                        sb.setSpan(span, spanStartIndex, spanStartIndex + emojName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    matchStartIndex = -1;
                } else if (c == '[')  {
                    // 匹配失败，重置
                    sb.append(emojNameBuilder);
                    matchStartIndex = i;
                    emojNameBuilder.setLength(0);
                    emojNameBuilder.append(c);
                } else emojNameBuilder.append(c);
            }
        }

        // Text left after an unclosed '[' is kept as plain text.
        if (matchStartIndex != -1) {
            // 末尾未匹配完成的字符原样追加
            sb.append(emojNameBuilder);
        }

        return sb;
    }

    public static InputFilter emoticonInputFilter(TextView textView) {
        return new EmoticonInputFilter(textView);
    }

    private static class EmoticonInputFilter implements InputFilter {

        private final WeakReference<TextView> mHolder;

        private EmoticonInputFilter(TextView holder) {
            mHolder = new WeakReference<>(holder);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            TextView textView = mHolder.get();
            // Returning null keeps the input unchanged, including after the TextView has been
            // collected.
            if (textView == null) return null;
            // The shortest names, like "[色]", are three characters, so shorter input can't contain
            // a name.
            if (source.length() < 3) return null;
            // Only String sources are converted, and the whole source is rescanned; spanned input
            // passes through untouched.
            if (source instanceof String) return editableFromString(textView, (String)source);
            return null;
        }
    }
}

/*
 * Replaces its children with one view that shows a file. show first hops to the main thread, then
 * puts up a message, a scrolling image, or a table. Non-image files are sorted by content: a zip
 * goes through readXlsx, which keeps the shared strings and worksheet parts in memory, picks the
 * lowest-numbered sheet and parses it with readSharedStrings and readSheet. Anything else goes
 * through readCsv. Both readers return rows of strings, which showTable lays out inside nested
 * scroll views; a read error or an empty result becomes a message instead.
 */
package com.brareno.mvvm.widget.x5;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Shows a downloaded file: a picture, or a sheet (.xlsx, read from its first worksheet, or
 * comma separated text) as a table that scrolls both ways. Other text shows one line a row.
 */
public class FileReaderView extends FrameLayout {

    public FileReaderView(Context context) {
        super(context);
    }

    public FileReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces what the view shows with the file at filePath; may be called from any thread.
     */
    public void show(String filePath, boolean isImage) {
        // Views may only be changed on the main thread, so calls from other threads repost
        // themselves to it.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> show(filePath, isImage));
            return;
        }
        // Cleared before any outcome, so each call replaces what an earlier one showed, including
        // when it ends in a message.
        removeAllViews();
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile()) {
            addView(message("文件不存在"));
            return;
        }
        if (isImage) {
            showImage(file);
            return;
        }
        List<List<String>> rows;
        try {
            // Chosen by content, not by extension: a file that doesn't start like a zip is parsed
            // as comma separated text whatever its name.
            rows = isZip(file) ? readXlsx(file) : readCsv(file);
        } catch (IOException | XmlPullParserException e) {
            addView(message("无法读取该文件"));
            return;
        }
        if (rows.isEmpty()) {
            addView(message("文件没有内容"));
            return;
        }
        showTable(rows);
    }

    private TextView message(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private void showImage(File file) {
        // Sampled down to about the screen width, so a big photo doesn't exhaust memory.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the image size and decodes no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int screen = getResources().getDisplayMetrics().widthPixels;
        int sample = 1;
        // Doubles the sample while halving again would still leave the width at or above the
        // screen's, e.g. 4000 px on a 1080 px screen: 2000 ≥ 1080 gives 2, and 1000 stops, so 2000
        // px are decoded.
        while (options.outWidth / (sample * 2) >= screen) {
            sample *= 2;
        }
        // New options, so inJustDecodeBounds from the first pass no longer applies.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            addView(message("无法显示该图片"));
            return;
        }
        ScrollView scroll = new ScrollView(getContext());
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageBitmap(bitmap);
        scroll.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void showTable(List<List<String>> rows) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (6 * density);
        TableLayout table = new TableLayout(context);
        for (int r = 0; r < rows.size(); r++) {
            TableRow row = new TableRow(context);
            for (String value : rows.get(r)) {
                TextView cell = new TextView(context);
                cell.setText(value);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                cell.setTextColor(0xFF333333);
                cell.setPadding(pad, pad, pad, pad);
                GradientDrawable border = new GradientDrawable();
                // The first row gets a shaded background, so it reads as a header.
                border.setColor(r == 0 ? 0xFFF2F2F2 : Color.WHITE);
                // Border is half a dp wide, but at least one pixel.
                border.setStroke(Math.max(1, (int) density / 2), 0xFFD0D0D0);
                cell.setBackground(border);
                row.addView(cell);
            }
            table.addView(row);
        }
        // The table sits in a horizontal scroller inside a vertical one, so wide sheets and long
        // sheets can both scroll.
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        horizontal.addView(table);
        ScrollView vertical = new ScrollView(context);
        vertical.addView(horizontal);
        addView(vertical, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static boolean isZip(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] magic = new byte[4];
            // Compares the first four bytes with the zip local-header signature; a file shorter
            // than four bytes is not a zip.
            return in.read(magic) == 4 && magic[0] == 'P' && magic[1] == 'K' && magic[2] == 3 && magic[3] == 4;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Rows of comma separated text; a quoted field may hold commas, doubled quotes and line breaks.
     */
    static List<List<String>> readCsv(File file) throws IOException {
        List<List<String>> rows = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        // The whole file is read into memory as UTF-8 before parsing starts.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            char[] buffer = new char[8192];
            int n;
            while ((n = reader.read(buffer)) > 0) {
                text.append(buffer, 0, n);
            }
        }
        // Drops a leading byte order mark, which would otherwise end up in the first cell.
        if (text.length() > 0 && text.charAt(0) == '\uFEFF') {
            text.deleteCharAt(0);
        }
        List<String> row = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (quoted) {
                if (c == '"') {
                    // Inside quotes a doubled quote is a literal quote, e.g. "a""b" gives a"b.
                    if (i + 1 < text.length() && text.charAt(i + 1) == '"') {
                        field.append('"');
                        i++;
                    } else {
                        // A single quote closes the quoted part; characters that follow are added
                        // to the same field.
                        quoted = false;
                    }
                } else {
                    field.append(c);
                }
            } else if (c == '"') {
                quoted = true;
            } else if (c == ',') {
                row.add(field.toString());
                field.setLength(0);
            } else if (c == '\n' || c == '\r') {
                // CR LF counts as one break, while a lone CR or LF each ends a row, so a blank
                // line gives a row holding one empty field.
                if (c == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n') {
                    i++;
                }
                row.add(field.toString());
                field.setLength(0);
                rows.add(row);
                row = new ArrayList<>();
            } else {
                field.append(c);
            }
        }
        // The last row is only added when it has content, so a trailing line break adds no empty
        // row.
        if (field.length() > 0 || !row.isEmpty()) {
            row.add(field.toString());
            rows.add(row);
        }
        return rows;
    }

    /**
     * Rows of the workbook's first worksheet, cells placed by their column letters, shared
     * strings resolved.
     */
    static List<List<String>> readXlsx(File file) throws IOException, XmlPullParserException {
        Map<String, byte[]> parts = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(file))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                String name = entry.getName();
                // Only shared strings and worksheet parts are kept; every other entry is skipped
                // unread.
                if (name.equals("xl/sharedStrings.xml") || name.startsWith("xl/worksheets/sheet")) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    // Reads just the current entry, up to its end.
                    while ((n = zip.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    parts.put(name, out.toByteArray());
                }
            }
        }
        List<String> shared = parts.containsKey("xl/sharedStrings.xml")
                ? readSharedStrings(parts.get("xl/sharedStrings.xml")) : new ArrayList<>();
        String sheet = null;
        for (String name : parts.keySet()) {
            // Compares by number because HashMap order is arbitrary, e.g. sheet2 wins over
            // sheet10.
            if (name.startsWith("xl/worksheets/sheet") && (sheet == null || sheetNumber(name) < sheetNumber(sheet))) {
                sheet = name;
            }
        }
        return sheet == null ? new ArrayList<>() : readSheet(parts.get(sheet), shared);
    }

    private static int sheetNumber(String name) {
        String digits = name.replaceAll("\\D", "");
        // Uses every digit in the name; a name with no digits sorts last.
        return digits.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(digits);
    }

    private static List<String> readSharedStrings(byte[] xml) throws IOException, XmlPullParserException {
        List<String> strings = new ArrayList<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new ByteArrayInputStream(xml), "UTF-8");
        StringBuilder current = null;
        boolean inText = false;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                // Each si element is one string, and cells refer to it by its position in this
                // list.
                if (parser.getName().equals("si")) {
                    current = new StringBuilder();
                } else if (parser.getName().equals("t")) {
                    inText = true;
                } else if (parser.getName().equals("rPh")) {
                    // Phonetic hints aren't part of the text.
                    skip(parser);
                }
            } else if (event == XmlPullParser.TEXT && inText && current != null) {
                // Text from several t elements inside one si (rich text runs) is joined.
                current.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                if (parser.getName().equals("t")) {
                    inText = false;
                } else if (parser.getName().equals("si") && current != null) {
                    strings.add(current.toString());
                    current = null;
                }
            }
        }
        return strings;
    }

    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Called just after a START_TAG and consumes events up to its matching END_TAG; depth
        // tracks nesting.
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            }
        }
    }

    private static List<List<String>> readSheet(byte[] xml, List<String> shared) throws IOException, XmlPullParserException {
        List<List<String>> rows = new ArrayList<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new ByteArrayInputStream(xml), "UTF-8");
        List<String> row = null;
        int column = 0;
        String type = null;
        StringBuilder value = null;
        boolean inValue = false;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String tag = parser.getName();
                if (tag.equals("row")) {
                    row = new ArrayList<>();
                    column = 0;
                } else if (tag.equals("c") && row != null) {
                    String ref = parser.getAttributeValue(null, "r");
                    if (ref != null) {
                        // A cell without an r attribute goes right after the previous cell,
                        // because column is set to the row size after each cell.
                        column = columnIndex(ref);
                    }
                    type = parser.getAttributeValue(null, "t");
                    value = new StringBuilder();
                } else if ((tag.equals("v") || tag.equals("t")) && value != null) {
                    // Both v values and inline t text are collected as the cell's text.
                    inValue = true;
                }
            } else if (event == XmlPullParser.TEXT && inValue) {
                value.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                String tag = parser.getName();
                if (tag.equals("v") || tag.equals("t")) {
                    inValue = false;
                } else if (tag.equals("c") && row != null && value != null) {
                    String text = value.toString();
                    // Type s means the value is an index into the shared strings; a non-number or
                    // out-of-range index gives an empty cell.
                    if ("s".equals(type)) {
                        try {
                            int index = Integer.parseInt(text.trim());
                            text = index >= 0 && index < shared.size() ? shared.get(index) : "";
                        } catch (NumberFormatException e) {
                            text = "";
                        }
                    } else if ("b".equals(type)) {
                        // Boolean cells show 1 as TRUE and anything else as FALSE.
                        text = "1".equals(text) ? "TRUE" : "FALSE";
                    } else if (text.endsWith(".0")) {
                        // Whole numbers stored with a trailing .0, such as 3.0, show as 3.
                        text = text.substring(0, text.length() - 2);
                    }
                    // Skipped columns become empty cells, e.g. a C cell after an A cell gets an
                    // empty B between them.
                    while (row.size() < column) {
                        row.add("");
                    }
                    row.add(text);
                    column = row.size();
                    value = null;
                } else if (tag.equals("row") && row != null) {
                    rows.add(row);
                    row = null;
                }
            }
        }
        // Rows are padded to the widest, so the table's columns line up.
        int width = 0;
        for (List<String> r : rows) {
            width = Math.max(width, r.size());
        }
        for (List<String> r : rows) {
            while (r.size() < width) {
                r.add("");
            }
        }
        return rows;
    }

    /**
     * The zero-based column of a cell reference: "A1" is 0, "AB12" is 27.
     */
    private static int columnIndex(String ref) {
        int index = 0;
        for (int i = 0; i < ref.length() && Character.isLetter(ref.charAt(i)); i++) {
            // Letters are read as base 26 with A = 1, so "AB" gives 1 × 26 + 2 = 28; reading stops
            // at the first non-letter, and a reference with no letters gives 0.
            index = index * 26 + (Character.toUpperCase(ref.charAt(i)) - 'A' + 1);
        }
        return Math.max(0, index - 1);
    }
}

/*
 * Stand-in for barteksc's decoding task (shrunk name b): reads the document from f_2's owner (a File,
 * byte[] or InputStream), checks the PDF header, counts the pages and reports to the view b.
 */
package com.github.barteksc.pdfviewer;

import android.os.AsyncTask;

import com.lanrano.aiimsgeneric.feedback.CallbackWrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class b extends AsyncTask<Void, Void, Throwable> {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");
    public CallbackWrapper f_2;
    public int g;
    public boolean a;
    public PDFView b;
    public String e;
    public Object c;
    private byte[] data;
    private int pages;

    @Override
    protected Throwable doInBackground(Void... params) {
        try {
            Object source = f_2.owner;
            if (source instanceof byte[]) {
                data = (byte[]) source;
            } else {
                try (InputStream in = source instanceof File ? new FileInputStream((File) source) : (InputStream) source) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    data = out.toByteArray();
                }
            }
            String text = new String(data, StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF-")) {
                return new IllegalArgumentException("Not a PDF document");
            }
            // Pages are counted by matching page dictionaries in the raw bytes, so "/Type/Page"
            // and "/Type /Page" count but "/Type /Pages" does not, and pages inside compressed
            // object streams are missed; the library opens the document with its native renderer
            // instead.
            Matcher m = PAGE.matcher(text);
            while (m.find()) {
                pages++;
            }
            if (g >= pages) {
                return new IllegalArgumentException("Page " + g + " out of " + pages);
            }
            return null;
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Throwable error) {
        if (a) {
            return;
        }
        if (error != null) {
            b.loadError(error);
        } else {
            b.loadComplete(data, pages);
        }
    }

    @Override
    protected void onCancelled() {
        a = true;
    }
}
